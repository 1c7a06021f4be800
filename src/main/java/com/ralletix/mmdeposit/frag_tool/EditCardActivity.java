/*
 * Edits one card record passed in the launching intent under "bean". onCreate fills the fields
 * from that record. The radio group and the bank picker dialog change the working kind and logo.
 * Saving copies the fields back into the same object, writes it through DBManager and closes the
 * screen. selectType, selectImageId and selectBean carry the state between these callbacks. Kind 1
 * is the only kind that shows and checks the billing-day and repayment-day rows. Deleting asks for
 * confirmation first and removes the row by the record's id.
 */
package com.ralletix.mmdeposit.frag_tool;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.BankBean;
import com.ralletix.mmdeposit.bean.CardBean;
import com.ralletix.mmdeposit.db.DBManager;
import com.ralletix.mmdeposit.utils.BankDialog;

public class EditCardActivity extends AppCompatActivity implements View.OnClickListener, BankDialog.OnEnsureListener {

    TextView cancelTv,deleteTv, saveTv;
    RadioButton radioBtn1, radioBtn2, radioBtn3;
    RelativeLayout billingLv, dayLv;
    ImageView logoIv, pullIv;
    EditText nameEt, numberEt, billingEt, dayEt;

    //卡片type  0、1（信用卡，显示账单日和还款日）、2
    int selectType;
    //logo
    int selectImageId;
    //修改的bean
    CardBean selectBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_card);

        cancelTv = findViewById(R.id.edit_card_cancel_tv);
        saveTv = findViewById(R.id.edit_card_save_tv);
        cancelTv.setOnClickListener(this);
        saveTv.setOnClickListener(this);
        deleteTv = findViewById(R.id.edit_card_delete_tv);
        deleteTv.setOnClickListener(this);

        radioBtn1 = findViewById(R.id.edit_radio_button_1);
        radioBtn2 = findViewById(R.id.edit_radio_button_2);
        radioBtn3 = findViewById(R.id.edit_radio_button_3);
        billingLv = findViewById(R.id.edit_card_billing_lv);
        dayLv = findViewById(R.id.edit_card_day_lv);

        logoIv = findViewById(R.id.edit_card_logo_iv);
        pullIv = findViewById(R.id.edit_card_pull_iv);
        pullIv.setOnClickListener(this);

        nameEt = findViewById(R.id.edit_card_name_et);
        numberEt = findViewById(R.id.edit_card_number_et);
        billingEt = findViewById(R.id.edit_card_billing_day_et);
        dayEt = findViewById(R.id.edit_card_day_et);

        RadioGroup radioGroup = findViewById(R.id.edit_radio_group);
        // Keeps selectType and the visibility of the two date rows in step with the checked
        // button. The rows are shown only for the second button (kind 1).
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.edit_radio_button_1:
                        selectType = 0;
                        billingLv.setVisibility(View.GONE);
                        dayLv.setVisibility(View.GONE);
                        break;
                    case R.id.edit_radio_button_2:
                        selectType = 1;
                        billingLv.setVisibility(View.VISIBLE);
                        dayLv.setVisibility(View.VISIBLE);
                        break;
                    case R.id.edit_radio_button_3:
                        selectType = 2;
                        billingLv.setVisibility(View.GONE);
                        dayLv.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // The launching intent must carry a CardBean under "bean", because the lines below use it
        // directly.
        CardBean bean = (CardBean) getIntent().getSerializableExtra("bean");
        selectBean = bean;
        // Starting from the stored logo means a save without picking a bank keeps the card's
        // current image.
        selectImageId = bean.getImageId();
        //初始化各个控件的值
        nameEt.setText(bean.getName());
        numberEt.setText(bean.getNumber());
        logoIv.setImageResource(bean.getImageId());
        // Each case sets selectType and the row visibility itself, so the state is right even when
        // checking the button does not change the group's selection and its listener does not
        // fire. Any other kind leaves selectType at its default 0 with no button checked by this
        // code.
        switch (bean.getKind()) {
            case 1:
                selectType = 1;
                billingLv.setVisibility(View.VISIBLE);
                dayLv.setVisibility(View.VISIBLE);
                // Only credit cards (kind 1) get their billing day and repayment day copied into
                // the fields.
                billingEt.setText("" + bean.getBillingDay());
                dayEt.setText("" + bean.getDay());
                radioBtn2.setChecked(true);
                break;
            case 0:
                selectType = 0;
                billingLv.setVisibility(View.GONE);
                dayLv.setVisibility(View.GONE);
                radioBtn1.setChecked(true);
                break;
            case 2:
                selectType = 2;
                billingLv.setVisibility(View.GONE);
                dayLv.setVisibility(View.GONE);
                radioBtn3.setChecked(true);
                break;
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.edit_card_cancel_tv:
                finish();
                break;
            case R.id.edit_card_pull_iv:
                //弹出对话框
                BankDialog dialog = new BankDialog(this);
                dialog.show();
                //设置大小
                dialog.setDialogSize();
                //设置监听机制
                dialog.setOnEnsureListener(this);
                break;
            case R.id.edit_card_save_tv:
                //保存卡片
                updateItemFromCard();
                break;
            case R.id.edit_card_delete_tv:
                showDeleteItemDialog(selectBean);
                break;
        }
    }

    /**
     * 从控件中  更新卡片信息
     */
    private void updateItemFromCard() {
        // Kind, name, number and logo are copied into selectBean before the date checks. A refused
        // save therefore leaves them changed in memory but not written, and the next save copies
        // them again. For kinds 0 and 2 the bean's billing day and repayment day are left as they
        // were.
        selectBean.setKind(selectType);
        selectBean.setName(nameEt.getText().toString());
        selectBean.setNumber(numberEt.getText().toString());
        selectBean.setImageId(selectImageId);

        //如果是信用卡
        if (selectType == 1) {
            //账单日
            String billing = billingEt.getText().toString();
            // The check is against the text: "0" and text that is not all digits, such as "31.0"
            // or "-5", are refused, but "00" passes.
            if (TextUtils.isEmpty(billing) || !TextUtils.isDigitsOnly(billing) || billing.equals("0") || Float.parseFloat(billing) > 31) {
                Toast.makeText(this, "请填写有效的日期", Toast.LENGTH_SHORT).show();
                return;
            }
            // The checks above guarantee digits only and a value of at most 31, so this parse
            // gets, for example, "12" as 12 or "031" as 31.
            int billingDay = Integer.parseInt(billing);
            selectBean.setBillingDay(billingDay);
            //还款日
            String day = dayEt.getText().toString();
            // Same rule as the billing day. If this check fails, the billing day has already been
            // set on the bean but nothing is written.
            if (TextUtils.isEmpty(day) || !TextUtils.isDigitsOnly(day) || day.equals("0") || Float.parseFloat(day) > 31) {
                Toast.makeText(this, "请填写有效的日期", Toast.LENGTH_SHORT).show();
                return;
            }
            int repayDay = Integer.parseInt(day);
            selectBean.setDay(repayDay);
        }

        //更新字段
        DBManager.updateItemFromCardBean(selectBean);
        // The screen closes only after the database write. Every refused check returns earlier and
        // keeps the screen open.
        finish();
    }

    /**
     * dialog确认删除
     *
     * @param clickBean 传递的bean对象
     */
    private void showDeleteItemDialog(final CardBean clickBean) {
        // The negative button has no listener, so it only dismisses the dialog. The positive
        // button deletes by the record's id and closes the screen without saving any pending
        // edits.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DeleteAlertDialogTheme);
        builder.setTitle("提示信息").setMessage("您确定要删除这张卡片吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //删除db数据库当前的item
                        DBManager.deleteItemFromCardById(clickBean.getId());
                        finish();
                    }
                });
        builder.create().show();
    }

    /**
     * 选择银行后回填名称和logo
     * @param bean 选中的银行
     */
    @Override
    public void onEnsure(BankBean bean) {
        // Overwrites any name the user typed with the bank's name. It also updates selectImageId
        // so the next save stores the new logo.
        nameEt.setText(bean.getBankName());
        logoIv.setImageResource(bean.getImageId());
        selectImageId = bean.getImageId();
    }
}
