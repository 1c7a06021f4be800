/*
 * Binds each WagesBean to an item_wageslv row, setting the name, time and amount texts.
 * BeanListAdapter.getView inflates or reuses the row before calling bind.
 */
package com.ralletix.mmdeposit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.WagesBean;

import java.util.List;

/**
 * Rows of this year's wages: title, date and amount.
 */
public class WageAdapter extends BeanListAdapter<WagesBean> {

    public WageAdapter(Context context, List<WagesBean> mDatas) {
        super(context, mDatas, R.layout.item_wageslv);
    }

    /**
     * The float amount is appended after a ￥ sign with Java's default float formatting, so 3000
     * shows as ￥3000.0.
     */
    @Override
    protected void bind(View row, WagesBean bean) {
        ((TextView) row.findViewById(R.id.item_wages_name_tv)).setText(bean.getName());
        ((TextView) row.findViewById(R.id.item_wages_time_tv)).setText(bean.getTime());
        ((TextView) row.findViewById(R.id.item_wages_money_tv)).setText("￥" + bean.getMoney());
    }
}
