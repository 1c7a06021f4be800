/*
 * Shows one month's records from DBManager in a list, starting at the current month. year and
 * month hold the month on screen, and loadData rereads that month into mDatas, the list the
 * adapter wraps, then refreshes the title and the rows. The calendar icon opens CalendarDialog,
 * whose callback replaces year and month and calls loadData again. A confirmed long press deletes
 * a record from the table and from mDatas.
 */
package com.ralletix.mmdeposit.frag_tally;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.AccountBean;
import com.ralletix.mmdeposit.db.DBManager;
import com.ralletix.mmdeposit.frag_tally.adapter.AccountAdapter;
import com.ralletix.mmdeposit.utils.CalendarDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One month's records, this month first; the calendar icon picks another month and a long press
 * deletes a record after confirming.
 */
public class HistoryActivity extends AppCompatActivity implements View.OnClickListener {
    ListView historyLv;
    TextView timeTv;
    List<AccountBean> mDatas;
    AccountAdapter adapter;
    int year, month;
    /**
     * Kept between dialog openings so the picker reopens on the last chosen year; -1 lets
     * CalendarDialog use the current year's position.
     */
    int dialogSelectYearPos = -1;
    /**
     * Despite the name, this holds the chosen month number (1-12), which CalendarDialog stores as
     * its selected month; -1 means the current month.
     */
    int dialogSelectMonthPos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        historyLv = findViewById(R.id.history_lv);
        timeTv = findViewById(R.id.history_tv_time);
        findViewById(R.id.history_iv_back).setOnClickListener(this);
        findViewById(R.id.history_iv_rili).setOnClickListener(this);

        // mDatas is created once and handed to the adapter, so later loads refill it in place
        // instead of replacing it.
        mDatas = new ArrayList<>();
        adapter = new AccountAdapter(this, mDatas);
        historyLv.setAdapter(adapter);
        // The empty view replaces the list whenever the chosen month has no records.
        historyLv.setEmptyView(findViewById(R.id.history_tv_empty));
        historyLv.setOnItemLongClickListener((parent, view, position, id) -> {
            showDeleteItemDialog(mDatas.get(position));
            return true;
        });

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar counts months from 0, so 1 is added to get the 1-12 form that the title shows
        // and CalendarDialog hands back.
        month = calendar.get(Calendar.MONTH) + 1;
        loadData();
    }

    private void loadData() {
        timeTv.setText(year + "年" + month + "月");
        // Clearing first makes a newly picked month replace the old rows rather than add to them.
        mDatas.clear();
        mDatas.addAll(DBManager.getAccountListOneMonthFromAccountTable(year, month));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.history_iv_back) {
            finish();
            return;
        }
        // Only the back and calendar icons have this listener, so any click that is not back opens
        // the picker.
        CalendarDialog dialog = new CalendarDialog(this, dialogSelectYearPos, dialogSelectMonthPos);
        dialog.show();
        dialog.setDialogSize();
        // The picker's year position and month are saved for the next opening before the list is
        // reloaded for the picked month.
        dialog.setOnRefreshListener((yearPosition, selectYear, selectMonth) -> {
            dialogSelectYearPos = yearPosition;
            dialogSelectMonthPos = selectMonth;
            year = selectYear;
            month = selectMonth;
            loadData();
        });
    }

    private void showDeleteItemDialog(AccountBean clickBean) {
        new AlertDialog.Builder(this, R.style.DeleteAlertDialogTheme)
                .setTitle("提示信息")
                .setMessage("您确定要删除这条记录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The row is deleted from the table first, and then the same object is removed
                    // from mDatas, so the list updates without requerying the month.
                    DBManager.deleteItemFromAccounttbById(clickBean.getId());
                    mDatas.remove(clickBean);
                    adapter.notifyDataSetChanged();
                })
                .create().show();
    }
}
