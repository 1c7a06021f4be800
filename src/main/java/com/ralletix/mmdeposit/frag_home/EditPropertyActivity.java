/*
 * Edits an existing property passed in as a serialized bean under "bean". onCreate fills the form
 * from that bean. Saving runs updateItem, which checks the amount with the same rules as the add
 * screen, appends a history entry with the amount and the current time, and writes the whole bean
 * back through DBManager. No result is set, so the caller sees the changes by reloading, as
 * HomeFragment does in onResume.
 */
package com.ralletix.mmdeposit.frag_home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.PropertyBean;
import com.ralletix.mmdeposit.bean.PropertyHistoryBean;
import com.ralletix.mmdeposit.db.DBManager;
import com.ralletix.mmdeposit.utils.KeyboardUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EditPropertyActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView backIv, logoIv;
    TextView titleTv, saveTv;
    EditText nameEt, markEt, moneyEt;

    /**
     * Holds the bean read from the intent extra; this is the object changed in memory and then
     * passed to DBManager.
     */
    PropertyBean selectBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_property);

        backIv = findViewById(R.id.nav_title_iv_back);
        titleTv = findViewById(R.id.nav_title_tv);
        logoIv = findViewById(R.id.nav_title_logo_iv);
        nameEt = findViewById(R.id.edit_property_name_et);
        markEt = findViewById(R.id.edit_property_mark_et);
        moneyEt = findViewById(R.id.edit_property_money_et);
        saveTv = findViewById(R.id.edit_property_save_tv);

        backIv.setOnClickListener(this);
        saveTv.setOnClickListener(this);

        Intent intent = getIntent();
        // The cast expects a PropertyBean under "bean"; the next lines call its getters, so the
        // extra must be present.
        PropertyBean bean = (PropertyBean) intent.getSerializableExtra("bean");
        selectBean = bean;
        titleTv.setText("更新");
        nameEt.setText(bean.getName());
        markEt.setText(bean.getMark());
        // Shows the float as text, for example 100.0, which the amount check on save parses.
        moneyEt.setText(bean.getMoney() + "");
        logoIv.setImageResource(bean.getImageId());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.nav_title_iv_back:
                finish();
                break;
            case R.id.edit_property_save_tv:
                updateItem();
                break;
            default:
                break;
        }
    }

    private void updateItem() {
        // The mark is copied before the amount is checked, so with an invalid amount the new mark
        // stays in memory only, because nothing is written until the amount passes. The name field
        // is not read back.
        selectBean.setMark(markEt.getText().toString());

        String moneyStr = moneyEt.getText().toString();
        if (TextUtils.isEmpty(moneyStr) || moneyStr.equals(".") || Float.parseFloat(moneyStr) == 0) {
            Toast.makeText(this, "请填写有效的金额", Toast.LENGTH_SHORT).show();
        } else {
            Float money = Float.parseFloat(moneyStr);
            selectBean.setMoney(money);

            //添加改变时候的金额到数据库中
            List<PropertyHistoryBean> historyBeans = selectBean.getHistoryBeans();
            // Every save adds one history entry, even when the amount is unchanged; saving 100.0
            // twice gives two entries of 100.0.
            PropertyHistoryBean bean = new PropertyHistoryBean();
            bean.setMoney(money);
            //获取当前时间并转换为String
            Date date = new Date();//得到当前系统时间
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = format.format(date);
            bean.setTime(time);

            historyBeans.add(bean);
            selectBean.setHistoryBeans(historyBeans);

            //存储到数据库中
            DBManager.updateItemFromPropertyBean(selectBean);
            finish();
        }
    }

    //点击背景去掉唤起的键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideKeyboardOnBlank(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }

}
