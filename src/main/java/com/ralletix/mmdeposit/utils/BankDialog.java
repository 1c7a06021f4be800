/*
 * Bottom-anchored dialog that lists the banks from DBManager.getBankList and hands the tapped one
 * to an optional OnEnsureListener before closing. The list is loaded in onCreate, so it reflects
 * the database as it was when the dialog was first shown. setDialogSize stretches the window to
 * the display width and pins it to the bottom. Tapping the cancel row closes the dialog without
 * calling the listener.
 */
package com.ralletix.mmdeposit.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.adapter.BankAdapter;
import com.ralletix.mmdeposit.bean.BankBean;
import com.ralletix.mmdeposit.db.DBManager;

import java.util.List;

public class BankDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    LinearLayout cancelLayout;
    ListView bankLv;
    List<BankBean> mDatas;

    private BankAdapter bankAdapter;

    private final int REQUEST_CODE = 1;
    OnEnsureListener onEnsureListener;

    public void setOnEnsureListener(OnEnsureListener onEnsureListener) {
        this.onEnsureListener = onEnsureListener;
    }

    public BankDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bank);

        cancelLayout = findViewById(R.id.dialog_bank_cancel_ly);
        cancelLayout.setOnClickListener(this);
        bankLv = findViewById(R.id.dialog_bank_lv);
        // mDatas is the list given to the adapter, and the list has no header rows, so a row's
        // position indexes it directly.
        mDatas = DBManager.getBankList();
        bankAdapter = new BankAdapter(getContext(), mDatas);
        bankLv.setAdapter(bankAdapter);
        bankLv.setOnItemClickListener(this);
    }

    public void setDialogSize() {
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        Display d = window.getWindowManager().getDefaultDisplay();
        // The full display width and a transparent window background let the layout's own
        // background show edge to edge along the bottom.
        wlp.width = d.getWidth();
        wlp.gravity = Gravity.BOTTOM;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(wlp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_bank_cancel_ly) {
            this.cancel();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BankBean curBankBean = mDatas.get(position);
        // The listener is optional; when none is set, a tap only closes the dialog.
        if (onEnsureListener != null) {
            onEnsureListener.onEnsure(curBankBean);
        }
        this.cancel();
    }

    public interface OnEnsureListener {
        public void onEnsure(BankBean bankBean);
    }
}
