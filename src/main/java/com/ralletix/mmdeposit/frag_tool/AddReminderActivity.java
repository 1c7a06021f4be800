/*
 * Builds a monthly reminder from a form, writes it through DBManager, then closes. The name is
 * required and may be typed or picked from a dialog of preset events. The day of the month must be
 * a whole number from 1 to 31, and the amount and note are optional. Any failed check shows a
 * toast and returns with nothing saved.
 */
package com.ralletix.mmdeposit.frag_tool;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.ReminderBean;
import com.ralletix.mmdeposit.db.DBManager;
import com.ralletix.mmdeposit.utils.ReminderDialog;

public class AddReminderActivity extends AppCompatActivity implements View.OnClickListener, ReminderDialog.OnEnsureListener {
    ImageView backIv, pullIv;
    TextView titleTv, saveTv;
    EditText nameEt, moneyEt, dayEt, markEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reminder);
        initView();
    }

    private void initView() {
        backIv = findViewById(R.id.nav_title_iv_back);
        backIv.setOnClickListener(this);
        pullIv = findViewById(R.id.add_reminder_pull_iv);
        pullIv.setOnClickListener(this);
        titleTv = findViewById(R.id.nav_title_tv);
        titleTv.setText("新增财务日历");

        nameEt = findViewById(R.id.add_reminder_name_et);
        dayEt = findViewById(R.id.add_reminder_day_et);
        moneyEt = findViewById(R.id.add_reminder_money_et);
        markEt = findViewById(R.id.add_reminder_mark_et);
        saveTv = findViewById(R.id.add_reminder_save_tv);
        saveTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_title_iv_back:
                finish();
                break;
            case R.id.add_reminder_pull_iv:
                //自定义dialog弹窗
                ReminderDialog reminderDialog = new ReminderDialog(this);
                reminderDialog.show();
                reminderDialog.setDialogSize();
                // Choosing an event in the dialog calls onEnsure, which overwrites the name field.
                reminderDialog.setOnEnsureListener(this);
                break;
            case R.id.add_reminder_save_tv:
                insertItem();
                break;
        }
    }

    private void insertItem() {
        ReminderBean bean = new ReminderBean();

        // Only an empty string fails here; a name made only of spaces passes.
        if (TextUtils.isEmpty(nameEt.getText().toString())) {
            Toast.makeText(this, "请填写有效名称", Toast.LENGTH_SHORT).show();
            return;
        }

        bean.setEventName(nameEt.getText().toString());
        // The note is stored as typed, even when it is empty.
        bean.setMark(markEt.getText().toString());

        String dayStr = dayEt.getText().toString();
        // Allows 1 to 31 by value, written in digits only, so "1.5" is refused.
        if (TextUtils.isEmpty(dayStr) || !TextUtils.isDigitsOnly(dayStr) || dayStr.equals("0") || Float.parseFloat(dayStr) > 31) {
            Toast.makeText(this, "请填写有效的日期", Toast.LENGTH_SHORT).show();
            return;
        }
        // For input 07 the check passes and the stored day is 7.
        bean.setDay(Integer.parseInt(dayStr));

        String moneyStr = moneyEt.getText().toString();
        // An empty amount leaves the bean's money at whatever its default is; only the literal "0"
        // and a lone "." are rejected, so "0.0" is accepted.
        if (!TextUtils.isEmpty(moneyStr)) {
            if (moneyStr.equals("0") || moneyStr.equals(".")) {
                Toast.makeText(this, "请填写有效的金额", Toast.LENGTH_SHORT).show();
                return;
            }
            // For input 12.5 the stored money is 12.5, and for 0.0 it is zero.
            bean.setMoney(Float.parseFloat(moneyStr));
        }

        DBManager.insertItemToReminderTb(bean);
        finish();
    }

    @Override
    public void onEnsure(String event) {
        nameEt.setText(event);
    }
}
