/*
 * Shows one stored record, looked up by the database id passed in the "beanId" extra, with its
 * icon, type, amount, time, note and a title that depends on its kind. The record is reloaded on
 * each resume, so edits made elsewhere appear on return. The delete control removes the row and
 * closes the page. Tapping the record opens RecordActivity in edit mode and passes it the loaded
 * bean.
 */
package com.ralletix.mmdeposit.frag_tally;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.AccountBean;
import com.ralletix.mmdeposit.db.DBManager;

public class EditTallyActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView backIv;

    TextView deleteTv;

    RelativeLayout layout;

    ImageView iconIv;

    TextView nameTv;

    TextView moneyTv;

    TextView titleTv;

    TextView timeTv;

    TextView markTv;

    //选中项对应在数据库中的id
    int selectBeanId;

    AccountBean selectBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_tally);

        backIv=findViewById(R.id.edit_tally_back_iv);
        deleteTv=findViewById(R.id.edit_tally_delete_tv);
        layout=findViewById(R.id.edit_tally_ly);
        iconIv=findViewById(R.id.edit_tally_icon_iv);
        nameTv=findViewById(R.id.edit_tally_name_tv);
        moneyTv=findViewById(R.id.edit_tally_money_tv);
        titleTv=findViewById(R.id.edit_tally_title_tv);
        timeTv=findViewById(R.id.edit_tally_time_tv);
        markTv=findViewById(R.id.edit_tally_mark_tv);

        backIv.setOnClickListener(this);
        deleteTv.setOnClickListener(this);
        layout.setOnClickListener(this);

        Intent intent = getIntent();
        //获取选中的bean的id号(在数据库中的主键)
        selectBeanId=intent.getIntExtra("beanId",0);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up changes made in RecordActivity when the user comes back.
        loadData();
    }

    //加载选中记录信息到界面中
    private void loadData() {
        AccountBean accountBean = DBManager.getAccountBeanById(selectBeanId);

        iconIv.setImageResource(accountBean.getsImageId());
        nameTv.setText(accountBean.getTypename());
        moneyTv.setText("￥"+accountBean.getMoney());
        timeTv.setText(accountBean.getTime());
        markTv.setText(accountBean.getBeizhu());

        //保存起来，便于第二个Activity获取
        selectBean=accountBean;

        // Kind 0 gets the expense-edit title; any other value gets the income-edit title.
        if (accountBean.getKind()==0){
            titleTv.setText("编辑支出");
        }else {
            titleTv.setText("编辑收入");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.edit_tally_back_iv:
                finish();
                break;
            case R.id.edit_tally_delete_tv:
                // The row is deleted by id and the page closes without reloading.
                DBManager.deleteItemFromAccounttbById(selectBeanId);
                finish();
                break;
            case R.id.edit_tally_ly:
                Intent intent = new Intent(this, RecordActivity.class);
                // RecordActivity receives the flag and the bean that loadData stored; putExtra
                // accepts the bean only because AccountBean is Serializable or Parcelable.
                intent.putExtra("FROM_EDIT_PAGE",true);
                intent.putExtra("bean",selectBean);
                startActivity(intent);
                break;
        }

    }
}
