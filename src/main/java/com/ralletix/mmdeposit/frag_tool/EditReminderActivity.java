/*
 * Edits one reminder received under "bean" in the intent. onCreate fills the name, day, money and
 * note fields from it. Save checks the day and the money, writes the updated object through
 * DBManager and closes the screen. The title bar's right icon is switched to a delete image and
 * removes the reminder after confirmation.
 */
package com.ralletix.mmdeposit.frag_tool;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

public class EditReminderActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView backIv, rightIv;
    TextView titleTv, saveTv;
    EditText nameEt, dayEt, moneyEt, markEt;
    ReminderBean selectBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_reminder);

        initView();
        //接收bean
        ReminderBean bean = (ReminderBean) getIntent().getSerializableExtra("bean");
        selectBean = bean;
        //初始化
        nameEt.setText(bean.getEventName());
        // Prefixing with "" turns the numeric day and amount into text for the fields.
        dayEt.setText("" + bean.getDay());
        moneyEt.setText("" + bean.getMoney());
        markEt.setText(bean.getMark());
    }

    /**
     * 绑定、初始化控件
     */
    private void initView() {
        backIv = findViewById(R.id.nav_title_iv_back);
        backIv.setOnClickListener(this);
        titleTv = findViewById(R.id.nav_title_tv);
        titleTv.setText("编辑财务日历");
        // The shared title bar's right icon is reused as the delete button, and onClick routes it
        // to the confirm dialog.
        rightIv = findViewById(R.id.nav_title_logo_iv);
        rightIv.setImageResource(R.mipmap.home_delete);
        rightIv.setOnClickListener(this);

        nameEt = findViewById(R.id.update_reminder_name_et);
        dayEt = findViewById(R.id.update_reminder_day_et);
        moneyEt = findViewById(R.id.update_reminder_money_et);
        markEt = findViewById(R.id.update_reminder_mark_et);
        saveTv = findViewById(R.id.update_reminder_save_tv);
        saveTv.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_title_iv_back:
                finish();
                break;
            case R.id.update_reminder_save_tv:
                updateItem();
                break;
            case R.id.nav_title_logo_iv:
                //删除
                showDeleteItemDialog(selectBean);
                break;
        }
    }

    /**
     * 更新校验
     */
    private void updateItem() {
        // Name and note are copied before any check and are never refused, even when empty.
        selectBean.setEventName(nameEt.getText().toString());
        selectBean.setMark(markEt.getText().toString());

        String day = dayEt.getText().toString();
        // The day must be digits from 1 to 31: "0", "7.5" and empty are refused.
        if (TextUtils.isEmpty(day) || !TextUtils.isDigitsOnly(day) || day.equals("0") || Float.parseFloat(day) > 31) {
            Toast.makeText(EditReminderActivity.this, "请填写有效的日期", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only digit strings from 1 to 31 reach this point, so the parse yields, for example, 15
        // for "15".
        int reminderDay = Integer.parseInt(day);
        // The day is stored on the bean before the money check. A refused amount therefore leaves
        // the new day in memory without a database write.
        selectBean.setDay(reminderDay);


        String money = moneyEt.getText().toString();
        // Only empty, the literal "0" and a lone "." are refused; "0.0" or "-3" pass and are stored.
        if (TextUtils.isEmpty(money) || money.equals("0") || money.equals(".")) {
            Toast.makeText(EditReminderActivity.this, "请填写有效的金额", Toast.LENGTH_SHORT).show();
            return;
        }
        // For example, "12.5" is parsed and stored as 12.5.
        Float moneyFloat = Float.parseFloat(money);
        selectBean.setMoney(moneyFloat);

        DBManager.updateItemFromReminderBean(selectBean);
        finish();
    }


    /**
     * dialog确认删除
     *
     * @param clickBean 传递的bean对象
     */
    private void showDeleteItemDialog(final ReminderBean clickBean) {
        // Confirming deletes by the reminder's id and closes the screen. Cancelling only dismisses
        // the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DeleteAlertDialogTheme);
        builder.setTitle("提示信息").setMessage("您确定要删除这条财务日历吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //删除db数据库当前的item
                        DBManager.deleteItemFromReminderById(clickBean.getId());
                        finish();
                    }
                });
        builder.create().show();
    }
}
