package com.ralletix.mmdeposit.frag_tally.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.ChartItemBean;
import com.ralletix.mmdeposit.utils.FloatUtils;

import java.util.List;

/**
 * Rows of the category page: a type's icon, name, share of the month and sum.
 */
public class ChartItemAdapter extends BaseAdapter {
    Context context;
    List<ChartItemBean> mDatas;

    public ChartItemAdapter(Context context, List<ChartItemBean> mDatas) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chartfrag_lv, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChartItemBean bean = mDatas.get(position);
        holder.iconIv.setImageResource(bean.getSImageId());
        holder.typeTv.setText(bean.getType());
        holder.ratioTv.setText(FloatUtils.ratioToPercent(bean.getRatio()));
        holder.sumTv.setText("￥" + bean.getTotalMoney());
        return convertView;
    }

    static class ViewHolder {
        ImageView iconIv;
        TextView typeTv, ratioTv, sumTv;

        ViewHolder(View view) {
            iconIv = view.findViewById(R.id.item_chartfrag_iv);
            typeTv = view.findViewById(R.id.item_chartfrag_tv_type);
            ratioTv = view.findViewById(R.id.item_chartfrag_tv_per);
            sumTv = view.findViewById(R.id.item_chartfrag_tv_sum);
        }
    }
}
