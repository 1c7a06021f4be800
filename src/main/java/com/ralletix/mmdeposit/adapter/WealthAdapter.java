/*
 * Binds each AvocationBean to an item_wealth row, writing its title and its full content string
 * into two text views. This code does no shortening of the content itself.
 */
package com.ralletix.mmdeposit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.AvocationBean;

import java.util.List;

/**
 * Rows of the avocation list: title and the start of the content.
 */
public class WealthAdapter extends BeanListAdapter<AvocationBean> {

    public WealthAdapter(Context context, List<AvocationBean> mDatas) {
        super(context, mDatas, R.layout.item_wealth);
    }

    @Override
    protected void bind(View row, AvocationBean bean) {
        ((TextView) row.findViewById(R.id.item_wealth_title_tv)).setText(bean.getTitle());
        ((TextView) row.findViewById(R.id.item_wealth_content_tv)).setText(bean.getContent());
    }
}
