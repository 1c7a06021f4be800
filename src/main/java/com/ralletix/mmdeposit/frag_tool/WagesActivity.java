/*
 * Shows the current calendar year's wages under a summary header with the year's total and record
 * count, plus a hint footer while the year has none. onResume reloads the rows through loadData
 * and the header through setTopTvData, and a confirmed delete calls the same pair. A tap on a row
 * opens it in EditWageActivity, and a long press asks before deleting it. The add button opens
 * AddWageActivity, and the logo in the navigation bar opens WageHistoryActivity.
 */
package com.ralletix.mmdeposit.frag_tool;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.adapter.WageAdapter;
import com.ralletix.mmdeposit.bean.WagesBean;
import com.ralletix.mmdeposit.db.DBManager;
import com.ralletix.mmdeposit.utils.TimeTool;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WagesActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView backIv;
    TextView titleTv;
    Button addBtn;

    ListView mListView;
    TextView topTitleTv, topMoneyTv, topCountTv;
    View footerView;
    /**
     * Records whether footerView is attached, so repeated onResume calls add or remove it at most
     * once per change between empty and non-empty.
     */
    boolean hasFooter;
    List<WagesBean> mDatas;

    private WageAdapter wageAdapter;

    private String[] mYears = new String[]{
            "2021", "2022", "2023", "2024"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wages);
        hasFooter = false;
        footerView = getLayoutInflater().inflate(R.layout.footer_nodata, null);
        TextView mTv = footerView.findViewById(R.id.home_tv_empty);
        mTv.setText("暂无工资记录,点击'添加'新增");
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.wage_nodata, null);
        // setCompoundDrawables draws only within the drawable's bounds, so they are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTv.setCompoundDrawables(null, drawable, null, null);

        mDatas = new ArrayList<>();

        backIv = findViewById(R.id.nav_title_iv_back);
        backIv.setOnClickListener(this);
        titleTv = findViewById(R.id.nav_title_tv);
        titleTv.setText("工资记录");
        ImageView logoIv = findViewById(R.id.nav_title_logo_iv);
        logoIv.setImageResource(R.mipmap.history);
        logoIv.setOnClickListener(this);

        addBtn = findViewById(R.id.wages_btn_add);
        addBtn.setOnClickListener(this);

        mListView = findViewById(R.id.wages_lv);
        wageAdapter = new WageAdapter(this, mDatas);
        mListView.setAdapter(wageAdapter);

        View headerView = getLayoutInflater().inflate(R.layout.item_wages_top, null);
        topTitleTv = headerView.findViewById(R.id.item_wages_top_title_tv);
        topMoneyTv = headerView.findViewById(R.id.item_wages_top_all_tv);
        topCountTv = headerView.findViewById(R.id.item_wages_top_count_tv);
        // The summary header takes list position 0 and shifts every wage row down, so the click
        // handlers subtract the header count to get mDatas indices.
        mListView.addHeaderView(headerView);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(WagesActivity.this, EditWageActivity.class);
                // With one header, position 1 maps to realPos 0, the first wage; a tap on the
                // header gives -1, and a tap on the empty-state footer points past an empty
                // mDatas, so both are ignored.
                int realPos = position - mListView.getHeaderViewsCount();
                if (realPos >= 0 && mDatas.size() > 0) {
                    WagesBean bean = mDatas.get(realPos);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
            }
        });

        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                int headCount = mListView.getHeaderViewsCount();
                // Position 0 is the summary header, so a long press there is left unconsumed.
                if (position == 0) {
                    return false;
                } else {
                    int realPos = position - headCount;
                    // 空数据时的底部提示项不可删除
                    if (realPos < 0 || realPos >= mDatas.size()) {
                        return false;
                    }
                    WagesBean bean = mDatas.get(realPos);
                    showDeleteItemDialog(bean);
                    // Returning true consumes the long press, so the row's normal click does not
                    // also open the edit page.
                    return true;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
        setTopTvData();
    }

    private void setTopTvData() {
        // The sum and count are queried for the Calendar year, while the title shows the year from
        // TimeTool.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int currentFrom = TimeTool.getCurrentYear();
        topTitleTv.setText(currentFrom + "年工资总额");
        // 钱数
        float sum = DBManager.getSumMoneyFromWagesTableOneYear(currentYear);
        // The float is appended with Java's default formatting, so a total of 3500 shows as
        // ￥3500.0.
        topMoneyTv.setText("￥" + sum);
        // 笔数
        int count = DBManager.getCountItemFromWagesTableOneYear(currentYear);
        topCountTv.setText(count + " 笔");
    }

    private void loadData() {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        List<WagesBean> destData = sortArray(DBManager.getAllWagesOneYear(currentYear));
        mDatas.clear();
        // mDatas is refilled in place because it is the list the adapter was built with.
        mDatas.addAll(destData);
        wageAdapter.notifyDataSetChanged();
        // The footer is attached while the year has no wages and detached as soon as one exists.
        if (mDatas.size() == 0) {
            if (!hasFooter) {
                mListView.addFooterView(footerView);
                hasFooter = true;
            }
        } else {
            if (hasFooter) {
                mListView.removeFooterView(footerView);
                hasFooter = false;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_title_iv_back:
                this.finish();
                break;
            case R.id.wages_btn_add:
                Intent intent = new Intent(this, AddWageActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_title_logo_iv:
                Intent historyIntent = new Intent(this, WageHistoryActivity.class);
                startActivity(historyIntent);
                break;
        }
    }

    /**
     * Same ordering as on the history page: sorts in place, earliest first, by the parsed
     * yyyy年MM月dd日 time, and throws IllegalArgumentException on a time that does not parse.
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

    /**
     * The cancel button has no listener, so it only dismisses the dialog and nothing is deleted.
     */
    private void showDeleteItemDialog(final WagesBean clickBean) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.DeleteAlertDialogTheme);
        dialog.setTitle("提示信息").setMessage("您确定要删除这条工资记录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The row is deleted by id, then the list is reloaded, so the empty-state
                        // footer shows once the last wage is gone.
                        DBManager.deleteItemFromWagesById(clickBean.getId());
                        loadData();
                        // The header totals are recomputed too, so they no longer include the
                        // deleted wage.
                        setTopTvData();
                    }
                });
        dialog.create().show();
    }
}
