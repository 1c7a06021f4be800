/*
 * Feeds a list of card records to a ListView, inflating a row only when no recycled one is
 * offered. getView binds the name, number, logo image and a type label chosen from the record's
 * kind. ViewHolder caches each row's views in the view tag, so the lookups run once per inflated
 * row rather than on every bind.
 */
package com.ralletix.mmdeposit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.CardBean;

import java.util.List;

public class CardAdapter extends BaseAdapter {
    /**
     * The adapter reads this list directly on every call, so its size and order decide the rows
     * shown.
     */
    List<CardBean> mDatas;
    Context context;

    public CardAdapter(Context context, List<CardBean> mDatas) {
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
        // Row ids are simply positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mVh;
        if (convertView == null) {
            //创建新的行视图
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cardlv, null);
            mVh = new ViewHolder(convertView);
            convertView.setTag(mVh);

        } else {
            mVh = (ViewHolder) convertView.getTag();
        }
        CardBean bean = mDatas.get(position);
        mVh.nameTv.setText(bean.getName());
        mVh.numberTv.setText(bean.getNumber());
        mVh.logoIv.setImageResource(bean.getImageId());
        // Kind 0 is a savings card, 1 a credit card and 2 other; any other value leaves the label
        // untouched, which on a recycled row keeps the previous row's text.
        switch (bean.getKind()) {
            case 0:
                mVh.typeTv.setText("储蓄卡");
                break;
            case 1:
                mVh.typeTv.setText("信用卡");
                break;
            case 2:
                mVh.typeTv.setText("其他");
                break;
        }


        return convertView;
    }

    class ViewHolder {
        TextView nameTv, numberTv, typeTv;
        ImageView logoIv;

        public ViewHolder(View view) {
            nameTv = view.findViewById(R.id.item_cardlv_name_tv);
            numberTv = view.findViewById(R.id.item_cardlv_number_tv);
            typeTv = view.findViewById(R.id.item_cardlv_type_tv);
            logoIv = view.findViewById(R.id.item_cardlv_logo_iv);
        }
    }
}
