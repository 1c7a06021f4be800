/*
 * Date-and-time dialog: a DatePicker gives the date, and two EditTexts give the hour and minute.
 * Pressing ensure with a listener set formats the text and passes it on with the year, month and
 * day. Either button then closes the dialog.
 */
package com.ralletix.mmdeposit.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.ralletix.mmdeposit.R;

import java.util.Locale;

/**
 * Picks a record's date and time; ensure hands the text "yyyy年MM月dd日 HH:mm" and the date
 * (month 1-12) to the listener. An empty hour or minute counts as 0.
 */
public class SelectTimeDialog extends Dialog implements View.OnClickListener {
    EditText hourEt, minuteEt;
    DatePicker datePicker;
    OnEnsureListener onEnsureListener;

    public interface OnEnsureListener {
        void onEnsure(String time, int year, int month, int day);
    }

    public void setOnEnsureListener(OnEnsureListener onEnsureListener) {
        this.onEnsureListener = onEnsureListener;
    }

    public SelectTimeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time);
        datePicker = findViewById(R.id.dialog_time_dp);
        hourEt = findViewById(R.id.dialog_time_et_hour);
        minuteEt = findViewById(R.id.dialog_time_et_minute);
        findViewById(R.id.dialog_time_btn_ensure).setOnClickListener(this);
        findViewById(R.id.dialog_time_btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_time_btn_ensure && onEnsureListener != null) {
            int year = datePicker.getYear();
            // DatePicker counts months from 0, so 1 is added to give 1-12 for both the text and
            // the listener.
            int month = datePicker.getMonth() + 1;
            int day = datePicker.getDayOfMonth();
            // The fields are zero-padded, so an hour of "7" and an empty minute give "07:00". The
            // fixed locale keeps the format from depending on the device's language setting.
            String time = String.format(Locale.CHINA, "%04d年%02d月%02d日 %02d:%02d", year, month, day,
                    parse(hourEt.getText().toString()), parse(minuteEt.getText().toString()));
            onEnsureListener.onEnsure(time, year, month, day);
        }
        // Both buttons close the dialog; ensure with no listener set just closes it too.
        cancel();
    }

    /**
     * An empty field counts as 0, and any other text is parsed as a whole number.
     */
    private int parse(String number) {
        return TextUtils.isEmpty(number) ? 0 : Integer.parseInt(number);
    }
}
