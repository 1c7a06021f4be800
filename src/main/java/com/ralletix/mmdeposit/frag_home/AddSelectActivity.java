/*
 * Lets the user pick the kind of asset to add and opens the entry form for it. Each type button
 * fills an intent with a display name and a logo resource and starts AddPropertyActivity through
 * selectActivityResultLauncher. The bank button instead opens a BankDialog, and onEnsure builds
 * the same kind of intent from the chosen bank. When the form reports a successful save, the
 * result callback closes this screen too, so both screens leave together; cancelling the form
 * leaves this list open.
 */
package com.ralletix.mmdeposit.frag_home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.BankBean;
import com.ralletix.mmdeposit.utils.BankDialog;

public class AddSelectActivity extends AppCompatActivity implements View.OnClickListener, BankDialog.OnEnsureListener {

    TextView bankTv, cashTv, wechatTv, zfbTv, fundTv, stockTv, insuranceTv, otherTv, cancelTv;

    /**
     * Sent to the form as an extra and compared with the "requestCode" value the form sends back.
     */
    private final int REQUEST_CODE = 1;

    /**
     * Registered as a field initializer, so it exists before the activity reaches STARTED, which
     * registerForActivityResult requires; registering later, for example inside a click handler,
     * throws.
     */
    ActivityResultLauncher<Intent> selectActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // getData() is non-null whenever the result is RESULT_OK, because AddPropertyActivity
            // always sets an intent with that result. Back presses return a cancel result and leave
            // this screen open.
            if (result.getResultCode() == RESULT_OK && result.getData().getIntExtra("requestCode",0) == REQUEST_CODE){
                Log.d("ActivityResultLauncher ", "requestCode == REQUEST_CODE");
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_select);
        
        initView();
    }

    private void initView() {
        bankTv = findViewById(R.id.add_select_bank_tv);
        cashTv = findViewById(R.id.add_select_cash_tv);
        wechatTv = findViewById(R.id.add_select_wechat_tv);
        zfbTv = findViewById(R.id.add_select_zfb_tv);
        fundTv = findViewById(R.id.add_select_fund_tv);
        stockTv = findViewById(R.id.add_select_stock_tv);
        insuranceTv = findViewById(R.id.add_select_insurance_tv);
        otherTv = findViewById(R.id.add_select_other_tv);
        cancelTv = findViewById(R.id.add_select_cancel_tv);

        bankTv.setOnClickListener(this);
        cashTv.setOnClickListener(this);
        wechatTv.setOnClickListener(this);
        zfbTv.setOnClickListener(this);
        fundTv.setOnClickListener(this);
        stockTv.setOnClickListener(this);
        insuranceTv.setOnClickListener(this);
        otherTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The intent is built on every click, but only the type cases use it; the bank case passes
        // its data later through onEnsure, and cancel just finishes.
        Intent intent = new Intent(AddSelectActivity.this,AddPropertyActivity.class);
        intent.putExtra("requestCode",REQUEST_CODE);
        switch (v.getId()){
            case R.id.add_select_bank_tv:
                // The dialog is shown, then sized, then given the listener; all three run on the
                // main thread before any tap in the dialog can be handled, so onEnsure is still
                // reached.
                BankDialog dialog = new BankDialog(this);
                dialog.show();
                dialog.setDialogSize();
                dialog.setOnEnsureListener(this);
                break;
            case R.id.add_select_cash_tv:
                intent.putExtra("logo", R.mipmap.type02);
                intent.putExtra("name", "现金");
                selectActivityResultLauncher.launch(intent);
                break;
            case R.id.add_select_wechat_tv:
                intent.putExtra("logo", R.mipmap.type03);
                intent.putExtra("name", "微信");
                selectActivityResultLauncher.launch(intent);
                break;
            case R.id.add_select_zfb_tv:
                intent.putExtra("logo", R.mipmap.type04);
                intent.putExtra("name", "支付宝");
                selectActivityResultLauncher.launch(intent);
                break;
            case R.id.add_select_fund_tv:
                intent.putExtra("logo", R.mipmap.type05);
                intent.putExtra("name", "基金");
                selectActivityResultLauncher.launch(intent);
                break;
            case R.id.add_select_stock_tv:
                intent.putExtra("logo", R.mipmap.type06);
                intent.putExtra("name", "股票");
                selectActivityResultLauncher.launch(intent);
                break;
            case R.id.add_select_insurance_tv:
                intent.putExtra("logo", R.mipmap.type07);
                intent.putExtra("name", "保险");
                selectActivityResultLauncher.launch(intent);
                break;
            case R.id.add_select_cancel_tv:
                finish();
                break;
            case R.id.add_select_other_tv:
                intent.putExtra("logo", R.mipmap.type08);
                intent.putExtra("name", "其他");
                selectActivityResultLauncher.launch(intent);
                break;
            default:
                break;
        }

    }

    @Override
    public void onEnsure(BankBean bean) {
        Intent intent = new Intent(AddSelectActivity.this,AddPropertyActivity.class);
        intent.putExtra("requestCode",REQUEST_CODE);
        intent.putExtra("name", bean.getBankName());
        intent.putExtra("logo", bean.getImageId());
        selectActivityResultLauncher.launch(intent);
    }

}
