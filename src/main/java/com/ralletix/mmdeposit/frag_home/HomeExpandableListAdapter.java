/*
 * Feeds an ExpandableListView with one fixed group whose children are the PropertyBean items in
 * mDatas. The list is the caller's own object, so the owner changes its contents and then calls
 * notifyDataSetChanged. Group rows carry an add button whose taps go to the registered
 * OnGroupHeaderButtonClickListener. Child rows show each item's logo, name and amount through a
 * recycled ChildViewHolder.
 */
package com.ralletix.mmdeposit.frag_home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.PropertyBean;

import java.util.List;

public class HomeExpandableListAdapter extends BaseExpandableListAdapter {

    List<PropertyBean> mDatas;
    Context context;
    /**
     * One entry means getGroupCount returns 1, and every child belongs to that group.
     */
    private String[] groups = {"金钱资产"};

    //分组头部添加按钮的点击回调接口
    public interface OnGroupHeaderButtonClickListener{
        void onGroupHeaderButtonClicked(int groupPosition);
    }

    private OnGroupHeaderButtonClickListener mListener;

    public void setOnGroupHeaderButtonClickListener(OnGroupHeaderButtonClickListener listener){
        this.mListener = listener;
    }

    public HomeExpandableListAdapter(Context context) {
        this.context = context;
    }

    public HomeExpandableListAdapter(Context context, List<PropertyBean> datas) {
        this.context = context;
        this.mDatas = datas;
    }

    @Override
    public int getGroupCount() {
        return groups.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // groupPosition is ignored: with only one group, every item in mDatas is its child.
        return mDatas.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Indexes mDatas by childPosition alone, like getChildView, so child 2 is the third bean.
        return mDatas.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Returns the position itself; the bean's database id is not used here.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.group_header, parent,false);
        }

        // Handles button clicks in the "Add" column.
        ImageView addIv = convertView.findViewById(R.id.group_header_add_iv);
        // A new listener is set on every bind, so a recycled header always reports the
        // groupPosition it currently shows; with no listener registered, a tap does nothing.
        addIv.setOnClickListener(v -> {
            // Call the group button callback, if it exists.
            if (mListener != null) {
                mListener.onGroupHeaderButtonClicked(groupPosition);
            }
        });

        // Disable manual expanding/collapsing by clicking the listItemHeader.
        convertView.setOnClickListener(null);

        TextView title = convertView.findViewById(R.id.group_header_title);
        title.setText((String) getGroup(groupPosition));

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // The holder is created once per inflated row and kept in the tag, so recycled rows skip
        // the findViewById calls.
        if (convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homelv,parent,false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ChildViewHolder) convertView.getTag();
        }


        PropertyBean bean = mDatas.get(childPosition);
        // The amount is shown as the float's default text, for example 100.0 appears as "￥ 100.0".
        holder.moneyTv.setText("￥ " + bean.getMoney());
        holder.titleTv.setText(bean.getName());
        holder.logoIv.setImageResource(bean.getImageId());
        return convertView;
        }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean isEmpty() {
        // Emptiness depends only on groups, so the list never reports empty even with no beans;
        // the fragment shows its no-data footer instead.
        return getGroupCount() == 0;
    }

    /**
     * Caches the logo, title and amount views of one item_homelv row.
     */
    static class ChildViewHolder {

        ImageView logoIv;
        TextView titleTv, descTv, moneyTv;

        ChildViewHolder(View view) {
            logoIv = view.findViewById(R.id.item_homelv_iv);
            titleTv = view.findViewById(R.id.item_homelv_title_tv);
            moneyTv = view.findViewById(R.id.item_homelv_money_tv);
        }
    }
}
