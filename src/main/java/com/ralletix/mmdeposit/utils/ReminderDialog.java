/*
 * Shows a fixed list of eleven reminder event labels and hands the tapped one back to the caller.
 * onCreate inflates the layout and fills mDatas, then binds it to the ListView through
 * ReminderEventAdapter. Tapping a row passes its label to the OnEnsureListener, if one is set, and
 * then closes the dialog. Tapping the cancel layout only closes it. setDialogSize is not called
 * here; the owner calls it to stretch the dialog along the bottom of the screen.
 */
package com.ralletix.mmdeposit.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.adapter.ReminderEventAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReminderDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    List<String> mDatas;
    LinearLayout cancelLayout;
    ListView reminderLv;

    /**
     * Optional; while it is null, a tapped row only closes the dialog.
     */
    OnEnsureListener onEnsureListener;

    public void setOnEnsureListener(OnEnsureListener onEnsureListener) {
        this.onEnsureListener = onEnsureListener;
    }

    public ReminderDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reminder);
        //点击外面消失
        cancelLayout = findViewById(R.id.dialog_reminder_cancel_ly);
        cancelLayout.setOnClickListener(this);
        reminderLv = findViewById(R.id.dialog_reminder_lv);
        mDatas = new ArrayList<>();
        mDatas.addAll(Arrays.asList(new String[]{"每月还房贷",
                "每月还车贷",
                "信用卡还款提醒",
                "花呗还款提醒",
                "每月意外保险",
                "定投基金日",
                "缴纳房租提醒",
                "缴纳社保提醒",
                "收房租的日子",
                "定期存款提醒",
                "每月发工资提醒"}));
        ReminderEventAdapter adapter = new ReminderEventAdapter(getContext(), mDatas);
        reminderLv.setAdapter(adapter);
        reminderLv.setOnItemClickListener(this);

    }

    @Override
    public void onClick(View
                                v) {
        if (v.getId() ==  R.id.dialog_reminder_cancel_ly) {
            cancel();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mDatas directly, since the adapter was built from the same list; rows
        // and labels must stay in the same order.
        String event = mDatas.get(position);
        if (onEnsureListener != null) {
            onEnsureListener.onEnsure(event);
        }
        cancel();
    }

    /**
     * 设置dialog大小
     */
    public void setDialogSize() {
        //为获取屏幕宽、高
        Window window = this.getWindow();
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = window.getAttributes();
        //宽度充满屏幕
        p.width = window.getWindowManager().getDefaultDisplay().getWidth();
        // The width is the full display width in pixels, and the gravity pins the dialog to the
        // bottom edge. The transparent background drops the default dialog frame, so only the
        // layout shows.
        p.gravity = Gravity.BOTTOM;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(p);
    }

    public interface OnEnsureListener {
        void onEnsure(String event);
    }
}
