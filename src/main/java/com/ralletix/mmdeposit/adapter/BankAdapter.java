/*
 * Fills each inflated item_bank row from a BankBean. The drawable resource from getImageId goes
 * into the image view and getBankName goes into the title text. Inflating and reusing rows is left
 * to BeanListAdapter.getView, which calls bind.
 */
package com.ralletix.mmdeposit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.BankBean;

import java.util.List;

/**
 * Rows of the bank dialog: logo and bank name.
 */
public class BankAdapter extends BeanListAdapter<BankBean> {

    public BankAdapter(Context context, List<BankBean> mDatas) {
        super(context, mDatas, R.layout.item_bank);
    }

    @Override
    protected void bind(View row, BankBean bean) {
        ((ImageView) row.findViewById(R.id.item_bank_iv)).setImageResource(bean.getImageId());
        ((TextView) row.findViewById(R.id.item_bank_title_tv)).setText(bean.getBankName());
    }
}
