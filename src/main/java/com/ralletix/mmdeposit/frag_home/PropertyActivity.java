/*
 * Shows one stored property record, chosen by the "beanId" int extra, with its history newest
 * first, and lets the user delete it or open it in EditPropertyActivity. The record is read from
 * DBManager in onResume rather than onCreate, so coming back from the editor shows fresh values.
 * mDatas is the one list the history adapter was built with, and each reload refills it in place
 * before the adapter is notified.
 */
package com.ralletix.mmdeposit.frag_home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.PropertyBean;
import com.ralletix.mmdeposit.bean.PropertyHistoryBean;
import com.ralletix.mmdeposit.db.DBManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PropertyActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView backIv;
    ImageView rightIv;
    TextView navTitleTv;

    ImageView logoIv;
    TextView nameTv;
    TextView moneyTv;
    TextView updateTv;

    ListView historyLv;
    /**
     * Shared with historyPropertyAdapter: only clear and addAll are used on it, so the adapter
     * never needs a new list.
     */
    List<PropertyHistoryBean> mDatas;
    private HistoryPropertyAdapter historyPropertyAdapter;

    /**
     * Replaced on each reload; the delete dialog and the edit intent both read whatever the last
     * onResume loaded.
     */
    PropertyBean currentBean;
    int selectBeanId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property);
        mDatas = new ArrayList<>();
        backIv = findViewById(R.id.nav_title_iv_back);
        navTitleTv = findViewById(R.id.nav_title_tv);
        rightIv = findViewById(R.id.nav_title_logo_iv);
        historyLv = findViewById(R.id.property_lv);
        logoIv = findViewById(R.id.property_logo_iv);
        nameTv = findViewById(R.id.property_name_tv);
        moneyTv = findViewById(R.id.property_money_tv);
        updateTv = findViewById(R.id.property_update_tv);

        rightIv.setImageResource(R.mipmap.home_delete);

        backIv.setOnClickListener(this);
        rightIv.setOnClickListener(this);
        updateTv.setOnClickListener(this);

        // Falls back to 0 when the caller sets no "beanId" extra.
        selectBeanId = getIntent().getIntExtra("beanId",0);
        // Empty placeholder that only lasts until the first onResume replaces it from the
        // database.
        currentBean = new PropertyBean();
        historyPropertyAdapter = new HistoryPropertyAdapter(this,mDatas);
        historyLv.setAdapter(historyPropertyAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show and on every return, for example from EditPropertyActivity, so
        // the header and history match what is stored.
        loadPropertyBeanData(selectBeanId);
    }

    //从数据库重新加载当前bean
    private void loadPropertyBeanData(int beanId){
        currentBean = DBManager.getItemFromPropertyTableById(beanId);
        navTitleTv.setText(currentBean.getName());
        logoIv.setImageResource(currentBean.getImageId());
        nameTv.setText(currentBean.getName());
        moneyTv.setText("当前金额:￥"+currentBean.getMoney());

        List<PropertyHistoryBean> tempList = new ArrayList<>();
        // The reversal below works on this copy, not on the list the bean returns, so the bean's
        // own order is left as it was.
        tempList.addAll(currentBean.getHistoryBeans());
        //reverse to now list
        Collections.reverse(tempList);
        mDatas.clear();
        mDatas.addAll(tempList);
        // Needed because the list was changed in place rather than handed to the adapter again.
        historyPropertyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.nav_title_iv_back:
                this.finish();
                break;
            case R.id.nav_title_logo_iv:
                    showDeleteItemDialog(currentBean);
                break;
            case R.id.property_update_tv:
                //跳转到编辑页面
                Intent intent = new Intent(PropertyActivity.this,EditPropertyActivity.class);
                // Hands the editor the whole loaded bean, not just its id.
                intent.putExtra("bean",currentBean);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    //点击删除
    private void showDeleteItemDialog(PropertyBean clickBean){
        AlertDialog.Builder builder = new AlertDialog.Builder(PropertyActivity.this,R.style.DeleteAlertDialogTheme);
        builder.setTitle("提示信息")
                .setMessage("您确定要删除这条记录吗？")
                .setNegativeButton("取消",null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The row is removed by id and the screen closes at once, so no reload
                        // follows the delete.
                        DBManager.deleteItemFromPropertytbById(clickBean.getId());
                        PropertyActivity.this.finish();
                    }
                });
        builder.create().show();
    }
}
