package com.ralletix.mmdeposit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.AvocationBean;

import java.util.List;

/**
 * Rows of the avocation list: title and the start of the content.
 */
public class WealthAdapter extends BaseAdapter {
    Context context;
    List<AvocationBean> mDatas;

    public WealthAdapter(Context context, List<AvocationBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wealth, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AvocationBean bean = mDatas.get(position);
        holder.titleTv.setText(bean.getTitle());
        holder.contentTv.setText(bean.getContent());
        return convertView;
    }

    static class ViewHolder {
        TextView titleTv, contentTv;

        ViewHolder(View view) {
            titleTv = view.findViewById(R.id.item_wealth_title_tv);
            contentTv = view.findViewById(R.id.item_wealth_content_tv);
        }
    }
}
