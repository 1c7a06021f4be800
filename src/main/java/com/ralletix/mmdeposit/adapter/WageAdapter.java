package com.ralletix.mmdeposit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.WagesBean;

import java.util.List;

/**
 * Rows of this year's wages: title, date and amount.
 */
public class WageAdapter extends BaseAdapter {
    Context context;
    List<WagesBean> mDatas;

    public WageAdapter(Context context, List<WagesBean> mDatas) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wageslv, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WagesBean bean = mDatas.get(position);
        holder.nameTv.setText(bean.getName());
        holder.timeTv.setText(bean.getTime());
        holder.moneyTv.setText("￥" + bean.getMoney());
        return convertView;
    }

    static class ViewHolder {
        TextView nameTv, timeTv, moneyTv;

        ViewHolder(View view) {
            nameTv = view.findViewById(R.id.item_wages_name_tv);
            timeTv = view.findViewById(R.id.item_wages_time_tv);
            moneyTv = view.findViewById(R.id.item_wages_money_tv);
        }
    }
}
