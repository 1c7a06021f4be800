/*
 * Collects a mark and an amount for an asset type chosen on the previous screen and stores it as a
 * new property. onCreate takes the type's name and logo from the launching intent and keeps them
 * in selectName and selectImageId. Pressing save runs insertItem, which validates the amount,
 * attaches a first history entry, writes the bean through DBManager and returns RESULT_OK. Back
 * only finishes, with no result set.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddPropertyActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView backIv, logoIv;
    TextView titleTv, saveTv;
    EditText nameEt, markEt, moneyEt;

    /**
     * Name and logo come only from the intent; insertItem reads these fields and not the name text
     * box, so editing the name field does not change what is stored.
     */
    String selectName;
    int selectImageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_property);

        backIv = findViewById(R.id.nav_title_iv_back);
        titleTv = findViewById(R.id.nav_title_tv);
        logoIv = findViewById(R.id.nav_title_logo_iv);
        nameEt = findViewById(R.id.add_property_name_et);
        markEt = findViewById(R.id.add_property_mark_et);
        moneyEt = findViewById(R.id.add_property_money_et);
        saveTv = findViewById(R.id.add_property_save_tv);

        backIv.setOnClickListener(this);
        saveTv.setOnClickListener(this);

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        titleTv.setText(name);
        nameEt.setText(name);
        // When no logo extra is present, the type01 image is used.
        int id = intent.getIntExtra("logo",R.mipmap.type01);
        logoIv.setImageResource(id);

        selectName = name;
        selectImageId = id;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.nav_title_iv_back:
                finish();
                break;
            case R.id.add_property_save_tv:
                insertItem();
                break;
            default:
                break;
        }
    }

    private void insertItem() {
        PropertyBean bean = new PropertyBean();
        bean.setName(selectName);
        bean.setImageId(selectImageId);
        bean.setMark(markEt.getText().toString());

        // Parsing happens only after the empty and "." checks, so those inputs show the toast
        // instead of reaching Float.parseFloat. For example "0.00" parses to 0 and is rejected,
        // while "12.5" is stored as 12.5.
        String moneyStr = moneyEt.getText().toString();
        // Rejects an empty amount, a lone "." and any form of zero.
        if (TextUtils.isEmpty(moneyStr) || moneyStr.equals(".") || Float.parseFloat(moneyStr) == 0){
            Toast.makeText(this, "请填写有效的金额", Toast.LENGTH_SHORT).show();
        }else {
            Float money = Float.parseFloat(moneyStr);
            bean.setMoney(money);

            //新目标的历史记录也需要实时保存
            PropertyHistoryBean historyBean = new PropertyHistoryBean();
            historyBean.setMoney(money);
            //获取当前时间并转换为String
            Date date = new Date();//得到当前系统时间
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = format.format(date);
            historyBean.setTime(time);

            // A new property starts with exactly one history entry, holding its opening amount and
            // the save time as zero-padded 24-hour text.
            List<PropertyHistoryBean> list = new ArrayList<>();
            list.add(historyBean);
            bean.setHistoryBeans(list);
            //存储到数据库中
            DBManager.insertItemToPropertyTb(bean);

            //传回结果数据
            Intent intent = new Intent();
            // The value 1 matches REQUEST_CODE in the selection screen, whose result callback then
            // finishes that screen as well.
            intent.putExtra("requestCode",1);
            //告诉返回调用的Activity，请关闭
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    //点击背景去掉唤起的键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on ACTION_DOWN, and the event is still passed on, so the
        // touched view keeps its normal handling.
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideKeyboardOnBlank(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }

}
