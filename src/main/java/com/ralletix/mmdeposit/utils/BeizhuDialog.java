/*
 * Note-entry dialog laid across the bottom of the screen. The caller sets an OnEnsureListener and
 * shows the dialog. On ensure, the listener reads the text through getEditText. onClick leaves the
 * dialog open in that case, so closing it falls to the listener.
 */
package com.ralletix.mmdeposit.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.ralletix.mmdeposit.R;

/**
 * Bottom sheet to type a record's note; ensure calls the listener, which reads getEditText.
 */
public class BeizhuDialog extends Dialog implements View.OnClickListener {
    EditText et;
    OnEnsureListener onEnsureListener;

    public interface OnEnsureListener {
        void onEnsure();
    }

    public void setOnEnsureListener(OnEnsureListener onEnsureListener) {
        this.onEnsureListener = onEnsureListener;
    }

    public BeizhuDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_beizhu);
        et = findViewById(R.id.dialog_beizhu_et);
        findViewById(R.id.dialog_beizhu_btn_cancel).setOnClickListener(this);
        findViewById(R.id.dialog_beizhu_btn_ensure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ensure with a listener only calls the listener. The cancel button, or ensure with no
        // listener set, cancels the dialog.
        if (v.getId() == R.id.dialog_beizhu_btn_ensure && onEnsureListener != null) {
            onEnsureListener.onEnsure();
        } else {
            cancel();
        }
    }

    /**
     * et is assigned in onCreate, so this works only once the dialog has been shown; surrounding
     * spaces are stripped.
     */
    public String getEditText() {
        return et.getText().toString().trim();
    }

    public void setDialogSize() {
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The window is stretched to the display's width and pinned to the bottom, and its
        // background is made transparent so only the layout's own background shows.
        wlp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        wlp.gravity = Gravity.BOTTOM;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(wlp);
    }
}
