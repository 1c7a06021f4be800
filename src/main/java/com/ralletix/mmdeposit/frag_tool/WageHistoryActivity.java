/*
 * Lists each year that has wage records as a group, headed by that year's total and record count,
 * with the year's wages sorted by date as its children and every group expanded. onResume rebuilds
 * both lists from DBManager through loadDBData. The header list and the child list are parallel,
 * so group i's header and wages sit at index i of each. The child click handler relies on that to
 * find the tapped wage, which it opens in EditWageActivity.
 */
package com.ralletix.mmdeposit.frag_tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.adapter.WealthHistoryAdapter;
import com.ralletix.mmdeposit.bean.WagesBean;
import com.ralletix.mmdeposit.bean.WagesYearBean;
import com.ralletix.mmdeposit.db.DBManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WageHistoryActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView backIv;
    ExpandableListView mListView;
    WealthHistoryAdapter adapter;
    /**
     * Both lists are handed to the adapter once and afterwards only cleared and refilled, never
     * replaced, so the adapter keeps seeing the same lists.
     */
    List<WagesYearBean> mHeaderDatas;
    List<List<WagesBean>> mDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wage_history);
        initNavView();

        mListView = findViewById(R.id.wage_history_lv);

        mHeaderDatas = new ArrayList<>();
        mDatas = new ArrayList<>();
        adapter = new WealthHistoryAdapter(this, mHeaderDatas, mDatas);
        mListView.setAdapter(adapter);
        mListView.setGroupIndicator(null);  // 移除折叠标志

        mListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Group and child positions index straight into mDatas because its order matches
                // the adapter's groups; returning false leaves the click unconsumed.
                WagesBean bean = mDatas.get(groupPosition).get(childPosition);
                Intent intent = new Intent(WageHistoryActivity.this,EditWageActivity.class);
                intent.putExtra("bean",bean);
                startActivity(intent);
                return false;
            }
        });
    }

    void initNavView() {
        backIv = findViewById(R.id.nav_title_iv_back);
        backIv.setOnClickListener(this);
        TextView navTv = findViewById(R.id.nav_title_tv);
        navTv.setText("历史工资记录");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets the list reflect database changes made while another page
        // was on top.
        loadDBData();
        setTopTvData();
    }

    private void loadDBData() {
        mHeaderDatas.clear();
        mDatas.clear();
        List<Integer> yearList = DBManager.getYearListFromWagesTable();
        int size = yearList.size();
        // With no records the year list is empty, so the current year is added to still show one
        // group instead of a blank screen.
        if (size == 0) {
            // 没有工资记录时、默认添加当年
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            yearList.add(currentYear);
        }
        for (int i = 0; i < yearList.size(); i++) {
            int year = yearList.get(i);
            WagesYearBean headerBean = new WagesYearBean();
            headerBean.setYear(year);
            float sumMoney = DBManager.getSumMoneyFromWagesTableOneYear(year);
            headerBean.setMoney(sumMoney);
            int currentYearItemCount = DBManager.getCountItemFromWagesTableOneYear(year);
            headerBean.setCount(currentYearItemCount);
            mHeaderDatas.add(headerBean);

            // 一年的数据
            List<WagesBean> beans = sortArray(DBManager.getAllWagesOneYear(year));
            mDatas.add(beans);
        }
        adapter.notifyDataSetChanged();
        // Expanding runs after notifyDataSetChanged so that getGroupCount already reports the
        // rebuilt groups.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            mListView.expandGroup(i);  // 全展开
        }
    }

    private void setTopTvData() {

    }

    /**
     * Sorts the list in place, earliest first, by parsing each time with the pattern yyyy年MM月dd日
     * and comparing the dates, then returns that same list; a time that does not parse throws
     * IllegalArgumentException and aborts the sort.
     */
    private List<WagesBean> sortArray(List<WagesBean> dataList) {
        Collections.sort(dataList, new Comparator<WagesBean>() {
            final DateFormat df = new SimpleDateFormat("yyyy年MM月dd日");

            @Override
            public int compare(WagesBean p1, WagesBean p2) {
                try {
                    return df.parse(p1.getTime()).compareTo(df.parse(p2.getTime()));
                } catch (ParseException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });
        return dataList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_title_iv_back:
                this.finish();
                break;
        }
    }
}
