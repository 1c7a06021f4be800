/*
 * Modal dialog built from a title, a content text and two button labels. The constructor stores
 * the texts and turns off cancelling. setBtName and setOnClickListener can be chained before
 * show(), and onCreate, which runs on the first show, puts everything into widget_user_dialog.
 * Both buttons go through onClick, which closes the dialog and then forwards the tapped view, so
 * the caller tells the buttons apart by view id.
 */
package com.ralletix.mmdeposit.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;

/**
 * Dialog with a title, a text with links and two buttons; it can only be left through a button,
 * which closes it and then reaches the click listener.
 */
public class AgreementDialog extends Dialog implements View.OnClickListener {
    private final SpannableString content;
    private final String plainContent;
    private final String title;
    private String okName, noName;
    private View.OnClickListener onClickListener;

    /**
     * plainContent is shown when content is null.
     */
    public AgreementDialog(Context context, SpannableString content, String plainContent, String title) {
        super(context);
        this.content = content;
        this.plainContent = plainContent;
        this.title = title;
        // With cancelling off, neither the back key nor a touch outside closes the dialog.
        setCancelable(false);
    }

    /**
     * The labels are read in onCreate, so they must be set before the first show().
     */
    public AgreementDialog setBtName(String okName, String noName) {
        this.okName = okName;
        this.noName = noName;
        return this;
    }

    public AgreementDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_user_dialog);
        TextView titleTv = findViewById(R.id.tv_sprint_title);
        TextView contentTv = findViewById(R.id.tv_sprint_content);
        TextView okTv = findViewById(R.id.tv_dialog_ok);
        TextView noTv = findViewById(R.id.tv_dialog_no);
        titleTv.setText(title);
        // A SpannableString takes precedence so that its ClickableSpans reach the view, and the
        // movement method below makes them respond to taps.
        contentTv.setText(content != null ? content : plainContent);
        //链接可点击
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        okTv.setText(okName);
        noTv.setText(noName);
        okTv.setOnClickListener(this);
        noTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs, so the listener always finds it
        // already closed; with no listener, a tap just closes it.
        dismiss();
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }
}
