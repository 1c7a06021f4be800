/*
 * Budget-entry dialog laid across the bottom of the screen. setMoney pre-fills the current budget,
 * and the ensure button parses the field and passes the amount to OnEnsureListener. Every button
 * closes the dialog after handling its tap.
 */
package com.ralletix.mmdeposit.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.ralletix.mmdeposit.R;

/**
 * Bottom sheet to enter the monthly budget; ensure hands the amount (0 when empty) to the listener.
 */
public class BudgetDialog extends Dialog implements View.OnClickListener {
    EditText moneyEt;
    OnEnsureListener onEnsureListener;

    public interface OnEnsureListener {
        void onEnSure(float money);
    }

    public void setOnEnsureListener(OnEnsureListener onEnsureListener) {
        this.onEnsureListener = onEnsureListener;
    }

    public BudgetDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_budget);
        moneyEt = findViewById(R.id.dialog_budget_et);
        findViewById(R.id.dialog_budget_iv_error).setOnClickListener(this);
        findViewById(R.id.dialog_budget_btn_ensure).setOnClickListener(this);
    }

    //显示已有的预算
    public void setMoney(float money) {
        // moneyEt is assigned in onCreate, so this must run after show(). An amount of 0 or less
        // leaves the field untouched.
        if (money > 0) {
            moneyEt.setText(String.valueOf(money));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_budget_btn_ensure) {
            String moneyStr = moneyEt.getText().toString();
            // A field holding "12.5" yields 12.5f. An empty field or a lone point yields 0,
            // because Float.parseFloat would throw on either.
            float money = TextUtils.isEmpty(moneyStr) || moneyStr.equals(".") ? 0 : Float.parseFloat(moneyStr);
            if (onEnsureListener != null) {
                onEnsureListener.onEnSure(money);
            }
        }
        // Both buttons close the dialog; the close icon skips the callback.
        cancel();
    }

    public void setDialogSize() {
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The window is stretched to the full display width, pinned to the bottom and given a
        // transparent background.
        wlp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        wlp.gravity = Gravity.BOTTOM;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(wlp);
    }
}
