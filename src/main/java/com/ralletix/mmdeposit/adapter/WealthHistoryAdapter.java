/*
 * Presents income history as an expandable list in which each group is a year summary and its
 * children are that year's individual income entries. The two lists are parallel: mDatas.get(i)
 * must hold the entries for mHeaderDatas.get(i), and mDatas needs at least as many inner lists as
 * there are headers. getGroupView fills a header row with the year, total and count. getChildView
 * fills an entry row and reuses recycled rows through ChildViewHolder.
 */
package com.ralletix.mmdeposit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.WagesBean;
import com.ralletix.mmdeposit.bean.WagesYearBean;

import java.util.List;

public class WealthHistoryAdapter extends BaseExpandableListAdapter {
    List<WagesYearBean> mHeaderDatas;
    /**
     * Inner list i holds the entries shown under header i.
     */
    List<List<WagesBean>> mDatas;
    Context context;

    public WealthHistoryAdapter(Context context, List<WagesYearBean> mHeaderDatas, List<List<WagesBean>> mDatas) {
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
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within their group, so they repeat across groups; the first
        // entry of every year has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Group and child ids are positions, so each id stays tied to the same item only while the
        // lists keep their order.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Group rows have no holder, so their three views are looked up again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.wage_group_header, parent, false);
        }
        TextView yearTv = convertView.findViewById(R.id.wage_header_year_tv);
        TextView moneyTv = convertView.findViewById(R.id.wage_header_money_tv);
        TextView countTv = convertView.findViewById(R.id.wage_header_count_tv);

        WagesYearBean bean = mHeaderDatas.get(groupPosition);
        // For a header with money 5000 and count 3, the two lines below read "共收入 ￥5000" and
        // "3笔收入"; the year gets the suffix 年.
        yearTv.setText(bean.getYear() + "年");
        moneyTv.setText("共收入 ￥" + bean.getMoney());
        countTv.setText(bean.getCount() + "笔收入");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder mVh;
        if (convertView == null) {
            // Inflated against the parent to get its layout params but not attached, since the
            // list attaches the row itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wages_history_lv, parent, false);
            mVh = new ChildViewHolder(convertView);
            convertView.setTag(mVh);
        } else {
            mVh = (ChildViewHolder) convertView.getTag();
        }

        WagesBean bean = mDatas.get(groupPosition).get(childPosition);
        mVh.nameTv.setText(bean.getName());
        mVh.timeTv.setText(bean.getTime());
        mVh.moneyTv.setText(bean.getMoney() + "");
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive click events.
        return true;
    }

    class ChildViewHolder {
        TextView nameTv, timeTv, moneyTv;

        public ChildViewHolder(View view) {
            nameTv = view.findViewById(R.id.item_wages_history_name_tv);
            timeTv = view.findViewById(R.id.item_wages_history_time_tv);
            moneyTv = view.findViewById(R.id.item_wages_history_money_tv);
        }
    }
}
