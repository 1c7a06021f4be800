/*
 * Records a wage entry with a title, an amount and a date, writes it through DBManager and closes.
 * The date starts as today and can be changed through a date picker. The picked year, month and
 * day are kept in fields and also written into timeTv, and both the text and the three numbers are
 * saved. Cancel closes without saving.
 */
package com.ralletix.mmdeposit.frag_tool;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.WagesBean;
import com.ralletix.mmdeposit.db.DBManager;

import java.util.Calendar;

public class AddWageActivity extends AppCompatActivity implements View.OnClickListener {
    TextView cancelTv, saveTv, timeTv;
    EditText nameEt, moneyEt;
    /**
     * Date parts saved with the entry, with the month kept 1-based so January is 1; they are set
     * in onCreate and replaced by each date chosen in the picker.
     */
    int selectYear, selectMonth, selectDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_wage);
        cancelTv = findViewById(R.id.add_wage_cancel_tv);
        saveTv = findViewById(R.id.add_wage_save_tv);
        nameEt = findViewById(R.id.add_wage_name_et);
        moneyEt = findViewById(R.id.add_wage_money_et);
        timeTv = findViewById(R.id.add_wage_time_tv);

        cancelTv.setOnClickListener(this);
        saveTv.setOnClickListener(this);
        timeTv.setOnClickListener(this);

        Calendar calendar = Calendar.getInstance();
        selectYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to store and show the usual month number.
        selectMonth = calendar.get(Calendar.MONTH) + 1;
        selectDay = calendar.get(Calendar.DAY_OF_MONTH);
        String defaultDate = selectYear + "年" + selectMonth + "月" + selectDay + "日";
        timeTv.setText(defaultDate);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_wage_cancel_tv:
                finish();
                break;
            case R.id.add_wage_save_tv:
                insertItemToWages();
                break;
            case R.id.add_wage_time_tv:
                showTimeDialog();
                break;
        }
    }

    /**
     * Both title and money must be filled in; a money value of "0" or a lone "." is rejected, but
     * "0.0" or ".5" would be parsed as is.
     */
    private void insertItemToWages() {
        if (TextUtils.isEmpty(nameEt.getText().toString())) {
            Toast.makeText(this, "请填写标题", Toast.LENGTH_SHORT).show();
            return;
        }
        String moneyStr = moneyEt.getText().toString();
        if (TextUtils.isEmpty(moneyStr) || moneyStr.equals("0") || moneyStr.equals(".")) {
            Toast.makeText(this, "请填写有效的金额", Toast.LENGTH_SHORT).show();
            return;
        }

        WagesBean bean = new WagesBean();
        bean.setName(nameEt.getText().toString());
        bean.setMoney(Float.parseFloat(moneyStr));
        // The displayed date text and the separate year, month and day fields are both stored;
        // they match because every place that sets one also sets the other.
        bean.setTime(timeTv.getText().toString());
        bean.setYear(selectYear);
        bean.setMonth(selectMonth);
        bean.setDay(selectDay);

        DBManager.insertItemToWagesTb(bean);
        finish();
    }

    private void showTimeDialog() {
        Calendar calendar = Calendar.getInstance();
        int initYear = calendar.get(Calendar.YEAR);
        // This stays 0-based because DatePickerDialog takes months in the same 0-based form as
        // Calendar.
        int initMonth = calendar.get(Calendar.MONTH);
        int initDay = calendar.get(Calendar.DAY_OF_MONTH);

        // The picker opens on today's date each time, not on a date chosen earlier.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.CustomDatePickerDialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker also reports a 0-based month, so a pick of month 0 becomes 1 before
                // it is shown and stored.
                month = month + 1;
                String date = "" + year + "年" + month + "月" + dayOfMonth + "日";
                selectYear = year;
                selectMonth = month;
                selectDay = dayOfMonth;
                timeTv.setText(date);
            }
        }, initYear, initMonth, initDay);
        datePickerDialog.show();
    }
}
