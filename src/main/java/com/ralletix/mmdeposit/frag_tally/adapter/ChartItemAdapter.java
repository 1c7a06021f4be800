/*
 * Binds ChartItemBean entries into item_chartfrag_lv rows; BeanListAdapter holds the list and the
 * layout, and this class only fills in each row.
 */
package com.ralletix.mmdeposit.frag_tally.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.adapter.BeanListAdapter;
import com.ralletix.mmdeposit.bean.ChartItemBean;
import com.ralletix.mmdeposit.utils.FloatUtils;

import java.util.List;

/**
 * Rows of the category page: a type's icon, name, share of the month and sum.
 */
public class ChartItemAdapter extends BeanListAdapter<ChartItemBean> {

    public ChartItemAdapter(Context context, List<ChartItemBean> mDatas) {
        super(context, mDatas, R.layout.item_chartfrag_lv);
    }

    /**
     * The ratio is turned into display text by FloatUtils.ratioToPercent, while the total gets a
     * yuan sign in front of whatever getTotalMoney returns.
     */
    @Override
    protected void bind(View row, ChartItemBean bean) {
        ((ImageView) row.findViewById(R.id.item_chartfrag_iv)).setImageResource(bean.getSImageId());
        ((TextView) row.findViewById(R.id.item_chartfrag_tv_type)).setText(bean.getType());
        ((TextView) row.findViewById(R.id.item_chartfrag_tv_per)).setText(FloatUtils.ratioToPercent(bean.getRatio()));
        ((TextView) row.findViewById(R.id.item_chartfrag_tv_sum)).setText("￥" + bean.getTotalMoney());
    }
}
