package com.ralletix.mmdeposit.frag_home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.PropertyHistoryBean;

import java.util.List;

/**
 * Rows of an asset's history: when an amount was set and the amount.
 */
public class HistoryPropertyAdapter extends BaseAdapter {
    Context context;
    List<PropertyHistoryBean> mDatas;

    public HistoryPropertyAdapter(Context context, List<PropertyHistoryBean> mDatas) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_propertylv, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PropertyHistoryBean bean = mDatas.get(position);
        holder.timeTv.setText(bean.getTime());
        holder.moneyTv.setText("￥" + bean.getMoney());
        return convertView;
    }

    static class ViewHolder {
        TextView timeTv, moneyTv;

        ViewHolder(View view) {
            timeTv = view.findViewById(R.id.item_propertylv_time_tv);
            moneyTv = view.findViewById(R.id.item_propertylv_money_tv);
        }
    }
}
