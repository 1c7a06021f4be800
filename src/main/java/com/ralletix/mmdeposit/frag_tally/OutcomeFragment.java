/*
 * Specializes the record-entry fragment for expenses: the type grid gets the kind-0 types from
 * DBManager, the entry's current type name is preselected, and saving uses kind 0. For a new
 * record onCreate sets a fixed default type name and icon, which loadDataToGv then looks up in the
 * grid. On the edit page the bean keeps its loaded type. Each time the fragment resumes, onResume
 * copies the bean's type name and icon back into the header views.
 */
package com.ralletix.mmdeposit.frag_tally;

import android.os.Bundle;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.TypeBean;
import com.ralletix.mmdeposit.db.DBManager;

import java.util.List;

public class OutcomeFragment extends BaseRecordFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!fromEditPage) {
            accountBean.setTypename("餐饮");
            accountBean.setsImageId(R.mipmap.out_01);
        }
    }

    @Override
    public void loadDataToGv() {
        super.loadDataToGv();
        List<TypeBean> outlist = DBManager.getTypeList(0);
        typeList.addAll(outlist);
        selectTypePosition = getTypeBeanPosition(typeList, accountBean.getTypename());
        adapter.selectPos = selectTypePosition;
        adapter.notifyDataSetChanged();
        if (fromEditPage) {
            typeTv.setText(accountBean.getTypename());
            typeIv.setImageResource(accountBean.getsImageId());
        } else {
            typeTv.setText("餐饮");
            typeIv.setImageResource(R.mipmap.out_01);
        }
    }

    /**
     * Linear search by exact name. Returns -1 when no type matches, and that -1 becomes the
     * adapter's selected position.
     */
    private int getTypeBeanPosition(List<TypeBean> list, String typename) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTypename().equals(typename))
                return i;
        }
        return -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        typeTv.setText(accountBean.getTypename());
        typeIv.setImageResource(accountBean.getsImageId());
    }

    @Override
    public void saveAccountToDB() {
        // Kind 0 is the value TallyFragment sums as monthly outcome, so expense rows must carry it
        // before the insert or update.
        accountBean.setKind(0);
        if (fromEditPage) {
            DBManager.updateItemFromAccountTb(accountBean);
        } else {
            DBManager.insertItemToAccountTb(accountBean);
        }
    }
}
