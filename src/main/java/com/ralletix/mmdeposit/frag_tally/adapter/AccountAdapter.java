package com.ralletix.mmdeposit.frag_tally.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.AccountBean;

import java.util.List;

/**
 * Rows of records on the history and search pages.
 */
public class AccountAdapter extends BaseAdapter {
    Context context;
    List<AccountBean> mDatas;

    public AccountAdapter(Context context, List<AccountBean> mDatas) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_historylv, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AccountBean bean = mDatas.get(position);
        holder.typeIv.setImageResource(bean.getsImageId());
        holder.titleTv.setText(bean.getTypename());
        holder.beizhuTv.setText(bean.getBeizhu());
        holder.timeTv.setText(bean.getTime());
        holder.moneyTv.setText((bean.getKind() == 0 ? "-￥" : "+￥") + bean.getMoney());
        return convertView;
    }

    static class ViewHolder {
        ImageView typeIv;
        TextView titleTv, beizhuTv, timeTv, moneyTv;

        ViewHolder(View view) {
            typeIv = view.findViewById(R.id.item_historylv_iv);
            titleTv = view.findViewById(R.id.item_historylv_tv_title);
            beizhuTv = view.findViewById(R.id.item_historylv_tv_beizhu);
            timeTv = view.findViewById(R.id.item_historylv_tv_time);
            moneyTv = view.findViewById(R.id.item_historylv_tv_money);
        }
    }
}
