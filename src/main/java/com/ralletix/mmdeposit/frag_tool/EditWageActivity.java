/*
 * Edits one wage record given under "bean". onCreate loads its name, money and date text into the
 * fields. Tapping the date text opens a DatePickerDialog that updates the three date fields and
 * the shown text. Save checks the title and the amount, then writes everything back into the same
 * record through DBManager. selectYear, selectMonth and selectDay hold the chosen date between the
 * picker callback and the save, with the month counted from 1. Delete asks for confirmation before
 * removing the row by its id.
 */
package com.ralletix.mmdeposit.frag_tool;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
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

public class EditWageActivity extends AppCompatActivity implements View.OnClickListener {

    TextView cancelTv, saveTv, timeTv, deleteTv;
    EditText nameEt, moneyEt;

    /**
     * These start from the stored record, so saving without opening the picker keeps the original
     * date.
     */
    int selectYear;
    int selectMonth;
    int selectDay;
    WagesBean selectBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_wage);

        cancelTv = findViewById(R.id.edit_wage_cancel_tv);
        saveTv = findViewById(R.id.edit_wage_save_tv);
        nameEt = findViewById(R.id.edit_wage_name_et);
        moneyEt = findViewById(R.id.edit_wage_money_et);
        timeTv = findViewById(R.id.edit_wage_time_tv);
        deleteTv = findViewById(R.id.edit_wage_delete_tv);

        cancelTv.setOnClickListener(this);
        saveTv.setOnClickListener(this);
        timeTv.setOnClickListener(this);
        deleteTv.setOnClickListener(this);

        //接收传递过来的数据
        WagesBean bean = (WagesBean) getIntent().getSerializableExtra("bean");
        selectBean = bean;
        selectYear = bean.getYear();
        selectMonth = bean.getMonth();
        selectDay = bean.getDay();

        //初始化值
        nameEt.setText(bean.getName());
        moneyEt.setText("" + bean.getMoney());
        // The stored time text is shown as it is. Picking a date replaces it with text built from
        // the picked numbers.
        timeTv.setText(bean.getTime());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_wage_cancel_tv:
                finish();
                break;
            case R.id.edit_wage_save_tv:
                updateItemWages();
                break;
            case R.id.edit_wage_time_tv:
                showTimeDialog();
                break;
            case R.id.edit_wage_delete_tv:
                showDeleteItemDialog(selectBean);
                break;
        }
    }

    /**
     * 更新工资
     */
    private void updateItemWages() {
        //标题，金额不能为空
        if (TextUtils.isEmpty(nameEt.getText().toString())) {
            Toast.makeText(this, "请填写标题", Toast.LENGTH_SHORT).show();
            return;
        }
        // The amount text is read once and used for both the check and the parse.
        String moneyText = moneyEt.getText().toString();
        // A money of "0" or a lone "." is refused, but "0.0" passes and is saved.
        if (TextUtils.isEmpty(moneyText) || moneyText.equals("0") || moneyText.equals(".")) {
            Toast.makeText(this, "请填写有效的金额", Toast.LENGTH_SHORT).show();
            return;
        }
        //更新信息
        selectBean.setName(nameEt.getText().toString());
        // Every check has passed by this point, so a refused save leaves selectBean untouched.
        float money = Float.parseFloat(moneyText);
        selectBean.setMoney(money);
        // The display text and the three numeric date fields are written together, so a record
        // keeps its date text and its year, month and day values matching.
        selectBean.setTime(timeTv.getText().toString());
        selectBean.setYear(selectYear);
        selectBean.setMonth(selectMonth);
        selectBean.setDay(selectDay);
        //更新db数据
        DBManager.updateItemFromWagesBean(selectBean);
        //结束
        finish();
    }


    /**
     * 展示日期选择器
     */
    private void showTimeDialog() {
        //获取日历的一个对象
        Calendar calendar = Calendar.getInstance();
        //开启的时候 日历上显示的是当前时间。
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog takes. That is why no
        // +1 is added here. The picker always opens on today, not on the record's saved date.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        //参数1  上下文
        //参数2  主题样式
        //参数3  一个时间监听器  当你选择日期文件的时候 会回调这个接口的方法。
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.CustomDatePickerDialog, new DatePickerDialog.OnDateSetListener() {
            //参数1：代表当前的日期选择器对象。
            //参数2：代表当前 你选择的年
            //参数3 ：代表当前你选择的月
            //参数4 ：代表当前你选择的日
            @Override
            public void onDateSet(DatePicker datePicker, int pickedYear, int pickedMonth, int pickedDay) {
                //pickedMonth + 1  补充月份
                selectYear = pickedYear;
                // The picker reports months from 0 to 11, so index 4 is stored as month 5. The
                // same +1 is used in the text below.
                selectMonth = pickedMonth + 1;
                selectDay = pickedDay;
                //设置时间
                String time = pickedYear + "年" + (pickedMonth + 1) + "月" + pickedDay + "日";
                timeTv.setText(time);
            }
        }, year, month, day);

        datePickerDialog.show();
    }

    /**
     * dialog确认删除
     *
     * @param clickBean 传递的bean对象
     */
    private void showDeleteItemDialog(final WagesBean clickBean) {
        // Confirming deletes by the record's id and closes the screen. Cancelling only dismisses
        // the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DeleteAlertDialogTheme);
        builder.setTitle("提示信息").setMessage("您确定要删除这条工资记录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //删除db数据库当前的item
                        DBManager.deleteItemFromWagesById(clickBean.getId());
                        finish();
                    }
                });
        builder.create().show();
    }
}
