/*
 * Searches records by note text. The search icon reads the trimmed input, asks DBManager for
 * records whose note holds it, and refills the list that AccountAdapter wraps. Back closes the
 * page.
 */
package com.ralletix.mmdeposit.frag_tally;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.AccountBean;
import com.ralletix.mmdeposit.db.DBManager;
import com.ralletix.mmdeposit.frag_tally.adapter.AccountAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the records whose note holds the typed text; search_tv_empty shows when none does.
 */
public class SearchActivity extends AppCompatActivity implements View.OnClickListener {
    EditText searchEt;
    ListView searchLv;
    List<AccountBean> mDatas;
    AccountAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchEt = findViewById(R.id.search_et);
        findViewById(R.id.search_iv_back).setOnClickListener(this);
        findViewById(R.id.search_iv_sh).setOnClickListener(this);

        mDatas = new ArrayList<>();
        // The adapter wraps mDatas, which every search refills in place.
        adapter = new AccountAdapter(this, mDatas);
        searchLv = findViewById(R.id.search_lv);
        searchLv.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_iv_back) {
            finish();
            return;
        }
        // Trimming makes input of only spaces count as empty, so it gets the toast instead of a
        // query.
        String text = searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "输入内容不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        List<AccountBean> list = DBManager.getAccountListByRemarkFromAccountTable(text);
        // Old results are dropped so that each search shows only its own matches.
        mDatas.clear();
        mDatas.addAll(list);
        adapter.notifyDataSetChanged();
        //搜索之后才显示无结果提示
        searchLv.setEmptyView(findViewById(R.id.search_tv_empty));
    }
}
