/*
 * Binds AccountBean records into item_historylv rows; BeanListAdapter holds the list and the
 * layout, and this class supplies only the per-row binding.
 */
package com.ralletix.mmdeposit.frag_tally.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.adapter.BeanListAdapter;
import com.ralletix.mmdeposit.bean.AccountBean;

import java.util.List;

/**
 * Rows of records on the history and search pages.
 */
public class AccountAdapter extends BeanListAdapter<AccountBean> {

    public AccountAdapter(Context context, List<AccountBean> mDatas) {
        super(context, mDatas, R.layout.item_historylv);
    }

    /**
     * The icon comes from getsImageId. Kind 0 is shown as spending with a minus sign and any other
     * kind as income with a plus sign; for example, kind 0 with money 30 shows -￥30 and kind 1
     * shows +￥30.
     */
    @Override
    protected void bind(View row, AccountBean bean) {
        ((ImageView) row.findViewById(R.id.item_historylv_iv)).setImageResource(bean.getsImageId());
        ((TextView) row.findViewById(R.id.item_historylv_tv_title)).setText(bean.getTypename());
        ((TextView) row.findViewById(R.id.item_historylv_tv_beizhu)).setText(bean.getBeizhu());
        ((TextView) row.findViewById(R.id.item_historylv_tv_time)).setText(bean.getTime());
        ((TextView) row.findViewById(R.id.item_historylv_tv_money)).setText((bean.getKind() == 0 ? "-￥" : "+￥") + bean.getMoney());
    }
}
