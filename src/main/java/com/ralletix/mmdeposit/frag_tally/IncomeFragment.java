/*
 * Specializes the record-entry fragment for income: the type grid gets the kind-1 types from
 * DBManager, the entry's current type name is preselected, and saving uses kind 1. For a new
 * record onCreate sets a fixed default type name and icon, which loadDataToGv then looks up in the
 * grid. On the edit page the bean keeps its loaded type. saveAccountToDB updates the existing row
 * when editing and inserts a new one otherwise.
 */
package com.ralletix.mmdeposit.frag_tally;

import android.os.Bundle;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.TypeBean;
import com.ralletix.mmdeposit.db.DBManager;

import java.util.List;

public class IncomeFragment extends BaseRecordFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!fromEditPage) {
            accountBean.setTypename("工资");
            accountBean.setsImageId(R.mipmap.sr_1);
        }
    }

    @Override
    public void loadDataToGv() {
        super.loadDataToGv();
        List<TypeBean> inlist = DBManager.getTypeList(1);
        typeList.addAll(inlist);
        selectTypePosition = getTypeBeanPosition(typeList, accountBean.getTypename());
        adapter.selectPos = selectTypePosition;
        adapter.notifyDataSetChanged();
        if (fromEditPage) {
            typeTv.setText(accountBean.getTypename());
            typeIv.setImageResource(accountBean.getsImageId());
        } else {
            typeTv.setText("工资");
            typeIv.setImageResource(R.mipmap.sr_1);
        }
    }

    /**
     * Linear search by exact name. Returns -1 when no type matches, and that -1 is handed to the
     * adapter as its selected position.
     */
    private int getTypeBeanPosition(List<TypeBean> list, String typename) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTypename().equals(typename))
                return i;
        }
        return -1;
    }

    @Override
    public void saveAccountToDB() {
        accountBean.setKind(1);
        if (fromEditPage) {
            DBManager.updateItemFromAccountTb(accountBean);
        } else {
            DBManager.insertItemToAccountTb(accountBean);
        }
    }
}
