/*
 * Feeds an ExpandableListView with days as groups and each day's records as children. It keeps two
 * parallel lists: mHeaderDatas gives the group headers and mDatas the child lists, and both are
 * indexed by the same group position, so they need the same length and order. Both lists are held
 * by reference, so a caller that changes them must notify the adapter.
 */
package com.ralletix.mmdeposit.frag_tally.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.AccountBean;
import com.ralletix.mmdeposit.bean.TallyHeaderBean;

import java.util.List;

/**
 * One group per day: the header at index i owns the records mDatas.get(i).
 */
public class TallyAdapter extends BaseExpandableListAdapter {
    Context context;
    List<TallyHeaderBean> mHeaderDatas;
    /**
     * getGroupCount reads only mHeaderDatas, so mDatas needs an inner list, which may be empty,
     * for every header.
     */
    List<List<AccountBean>> mDatas;

    public TallyAdapter(Context context, List<TallyHeaderBean> mHeaderDatas, List<List<AccountBean>> mDatas) {
        this.context = context;
        this.mHeaderDatas = mHeaderDatas;
        this.mDatas = mDatas;
    }

    @Override
    public int getGroupCount() {
        return mHeaderDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mDatas.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mHeaderDatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDatas.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds returns false, so the list does not keep ids
        // across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled header view is reused as it is, and a new one is inflated only when none is
        // offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tally_group_header, parent, false);
        }
        TextView dateTv = convertView.findViewById(R.id.tally_group_header_title);
        TextView descTv = convertView.findViewById(R.id.tally_group_header_desc_tv);
        TallyHeaderBean bean = mHeaderDatas.get(groupPosition);
        dateTv.setText(bean.getDate());
        // Each header shows the day's income and outcome totals as its TallyHeaderBean gives them.
        descTv.setText("收入 ￥" + bean.getIncome() + "  支出 ￥" + bean.getOutcome());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mainlv, parent, false);
        }
        ImageView typeIv = convertView.findViewById(R.id.item_mainlv_iv);
        TextView titleTv = convertView.findViewById(R.id.item_mainlv_tv_title);
        TextView beizhuTv = convertView.findViewById(R.id.item_mainlv_tv_beizhu);
        TextView moneyTv = convertView.findViewById(R.id.item_mainlv_tv_money);
        AccountBean bean = mDatas.get(groupPosition).get(childPosition);
        typeIv.setImageResource(bean.getsImageId());
        titleTv.setText(bean.getTypename());
        beizhuTv.setText(bean.getBeizhu());
        // Uses the same sign rule as AccountAdapter: kind 0 gets a minus sign and any other kind a
        // plus sign.
        moneyTv.setText((bean.getKind() == 0 ? "-￥" : "+￥") + bean.getMoney());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on a child record reach an OnChildClickListener.
        return true;
    }
}
