/*
 * Adapter that fills item_propertylv rows with PropertyHistoryBean entries; BeanListAdapter holds
 * the list and the layout id, and this class only supplies the per-row binding.
 */
package com.ralletix.mmdeposit.frag_home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.adapter.BeanListAdapter;
import com.ralletix.mmdeposit.bean.PropertyHistoryBean;

import java.util.List;

/**
 * Rows of an asset's history: when an amount was set and the amount.
 */
public class HistoryPropertyAdapter extends BeanListAdapter<PropertyHistoryBean> {

    public HistoryPropertyAdapter(Context context, List<PropertyHistoryBean> mDatas) {
        super(context, mDatas, R.layout.item_propertylv);
    }

    /**
     * The time text is shown as stored, and the yuan sign is prepended to whatever getMoney
     * returns.
     */
    @Override
    protected void bind(View row, PropertyHistoryBean bean) {
        ((TextView) row.findViewById(R.id.item_propertylv_time_tv)).setText(bean.getTime());
        ((TextView) row.findViewById(R.id.item_propertylv_money_tv)).setText("￥" + bean.getMoney());
    }
}
