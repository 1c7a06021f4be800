/*
 * Collects a new card from a form, stores it through DBManager, then closes. A radio group sets
 * the card kind to 0, 1 or 2, and only kind 1 shows the billing-day and due-day rows and has them
 * checked before saving. A bank-picking dialog can fill in the name and the logo, and the logo's
 * image id is what gets saved; without a pick, a default card image is used. Cancel closes without
 * writing anything.
 */
package com.ralletix.mmdeposit.frag_tool;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class AddCardActivity extends AppCompatActivity implements View.OnClickListener, BankDialog.OnEnsureListener {

    RelativeLayout billingLv, dayLv;
    /**
     * Card kind saved with the bean: 0, 1 or 2 from the three radio buttons, starting at 0 to
     * match the first option.
     */
    int selectType;
    TextView cancelTv, saveTv;
    ImageView pullIv, logoIv;
    EditText nameEt, numberEt, billingEt, dayEt;
    /**
     * Image resource saved as the card's logo; it is replaced whenever a bank is confirmed in the
     * dialog.
     */
    int selectImageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);

        selectType = 0;
        selectImageId = R.mipmap.other_card;

        cancelTv = findViewById(R.id.add_card_cancel_tv);
        saveTv = findViewById(R.id.add_card_save_tv);
        cancelTv.setOnClickListener(this);
        saveTv.setOnClickListener(this);

        billingLv = findViewById(R.id.add_card_billing_lv);
        dayLv = findViewById(R.id.add_card_day_lv);
        logoIv = findViewById(R.id.add_card_logo_iv);
        pullIv = findViewById(R.id.add_card_pull_iv);
        pullIv.setOnClickListener(this);

        nameEt = findViewById(R.id.add_card_name_et);
        numberEt = findViewById(R.id.add_card_number_et);
        billingEt = findViewById(R.id.add_card_billing_day_et);
        dayEt = findViewById(R.id.add_card_day_et);

        RadioGroup radioGroup = findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_button_1:
                        selectType = 0;
                        // Kinds 0 and 2 hide the day rows, and insertItemToCard skips their checks
                        // for these kinds, so any text left in them is ignored.
                        billingLv.setVisibility(View.GONE);
                        dayLv.setVisibility(View.GONE);
                        break;
                    case R.id.radio_button_2:
                        selectType = 1;
                        billingLv.setVisibility(View.VISIBLE);
                        dayLv.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_button_3:
                        selectType = 2;
                        billingLv.setVisibility(View.GONE);
                        dayLv.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_card_cancel_tv:
                finish();
                break;
            case R.id.add_card_save_tv:
                insertItemToCard();
                break;
            case R.id.add_card_pull_iv:
                //自定义dialog弹窗
                BankDialog bankDialog = new BankDialog(this);
                bankDialog.show();
                bankDialog.setDialogSize();
                // The listener routes the bank confirmed in the dialog to onEnsure below.
                bankDialog.setOnEnsureListener(this);
                break;
        }
    }

    private void insertItemToCard() {
        CardBean bean = new CardBean();
        // Name and number are taken as typed, with no check, so either may be empty.
        bean.setKind(selectType);
        bean.setName(nameEt.getText().toString());
        bean.setNumber(numberEt.getText().toString());
        bean.setImageId(selectImageId);

        if (selectType == 1) {
            String billStr = billingEt.getText().toString();
            // Rejects empty, "0", text that is not all digits and values above 31; "00" passes here.
            if (TextUtils.isEmpty(billStr) || !TextUtils.isDigitsOnly(billStr) || billStr.equals("0") || Float.parseFloat(billStr) > 31) {
                Toast.makeText(this, "请填写有效的日期", Toast.LENGTH_SHORT).show();
                return;
            }
            // Parsing happens only after the check, so a value such as 15 reaches this line, while
            // 32 or 1a stops with a toast and nothing is saved.
            bean.setBillingDay(Integer.parseInt(billStr));

            String dayStr = dayEt.getText().toString();
            // The due day follows the same rule as the billing day; a failure here also stops the
            // save and leaves the form open.
            if (TextUtils.isEmpty(dayStr) || !TextUtils.isDigitsOnly(dayStr) || dayStr.equals("0") || Float.parseFloat(dayStr) > 31) {
                Toast.makeText(this, "请填写有效的日期", Toast.LENGTH_SHORT).show();
                return;
            }
            bean.setDay(Integer.parseInt(dayStr));
        }

        DBManager.insertItemToCardTb(bean);
        finish();
    }

    @Override
    public void onEnsure(BankBean bk) {
        nameEt.setText(bk.getBankName());
        // The name text, the logo view and the saved image id all come from the same bank, so the
        // stored logo matches the one shown.
        logoIv.setImageResource(bk.getImageId());
        selectImageId = bk.getImageId();
    }
}
