package com.ralletix.mmdeposit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.BankBean;

import java.util.List;

/**
 * Rows of the bank dialog: logo and bank name.
 */
public class BankAdapter extends BaseAdapter {
    Context context;
    List<BankBean> mDatas;

    public BankAdapter(Context context, List<BankBean> mDatas) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bank, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BankBean bean = mDatas.get(position);
        holder.logoIv.setImageResource(bean.getImageId());
        holder.nameTv.setText(bean.getBankName());
        return convertView;
    }

    static class ViewHolder {
        ImageView logoIv;
        TextView nameTv;

        ViewHolder(View view) {
            logoIv = view.findViewById(R.id.item_bank_iv);
            nameTv = view.findViewById(R.id.item_bank_title_tv);
        }
    }
}
