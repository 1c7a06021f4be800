/*
 * Shows the income and expense totals for one chosen month, and a list of per-category items for
 * one kind (0 expense, 1 income). A header view holds the totals and a radio group that switches
 * the kind. A footer with an empty-month message is attached only while the list is empty. The
 * selected year, month and kind live in fields that each reload reads, and onResume reloads from
 * them. Picking a month in CalendarDialog updates those fields and the dialog's remembered
 * positions.
 */
package com.ralletix.mmdeposit.frag_tally;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.ChartItemBean;
import com.ralletix.mmdeposit.db.DBManager;
import com.ralletix.mmdeposit.frag_tally.adapter.ChartItemAdapter;
import com.ralletix.mmdeposit.utils.CalendarDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CategoryChartActivity extends AppCompatActivity implements View.OnClickListener{
    ImageView backIv;
    TextView timeTv;
    /**
     * Assigned in addLVHeaderView, so setTopTvData can only run after onCreate has added the
     * header.
     */
    TextView incomeTv,outcomeTv;

    ListView categoryLv;

    View headerView;

    //ListView的数据源，该数据源经过加工，由AccountBean聚合而来。一类对应一个ChartItemBean。
    List<ChartItemBean> mDatas;

    ChartItemAdapter chartItemAdapter;
    //页面下方footerView中的textView
    TextView emptyTv;

    //选择了哪一年
    int selectYear;
    //选择了哪一月
    int selectMonth;

    //CalendarDialog对话框被点击之后，对话框中的年和月指针默认指向什么位置，默认-1，这样就可以默认指向当前的年和月
    int dialogSelectYearPos=-1;
    int dialogSelectMonthPos=-1;

    //标记当前收入or支出版
    int kind;

    View footerView;
    //标记是否添加footerView
    boolean hasFooter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_chart);

        //默认是支出版
        kind=0;
        //初始时未添加footerView
        hasFooter=false;

        // Inflated once with no parent and then reused, so the same instance is added to and
        // removed from the list.
        footerView = getLayoutInflater().inflate(R.layout.footer_nodata, null);
        emptyTv = footerView.findViewById(R.id.home_tv_empty);
        emptyTv.setText("本月无支出数据");

        Calendar calendar = Calendar.getInstance();
        selectYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get the calendar month.
        selectMonth = calendar.get(Calendar.MONTH) + 1;

        backIv=findViewById(R.id.category_nav_title_iv_back);
        backIv.setOnClickListener(this);

        timeTv=findViewById(R.id.category_time_tv);
        timeTv.setText(selectYear + "年" + selectMonth + "月");
        timeTv.setOnClickListener(this);

        mDatas=new ArrayList<>();
        categoryLv = findViewById(R.id.category_chart_lv);
        chartItemAdapter=new ChartItemAdapter(CategoryChartActivity.this,mDatas);
        categoryLv.setAdapter(chartItemAdapter);

        addLVHeaderView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.category_nav_title_iv_back:
                finish();
                break;
            case R.id.category_time_tv:
                // The dialog opens at the remembered positions; the initial -1 makes it point at
                // the current month.
                CalendarDialog dialog=new CalendarDialog(CategoryChartActivity.this,dialogSelectYearPos,dialogSelectMonthPos);
                dialog.show();
                dialog.setDialogSize();
                dialog.setOnRefreshListener(new CalendarDialog.OnRefreshListener() {
                    @Override
                    public void onRefresh(int yearPosition, int year, int month) {
                        timeTv.setText(year + "年" + month + "月");
                        // The new year and month are passed in directly because selectYear and
                        // selectMonth are only updated afterwards.
                        loadDatas(year,month,kind);
                        setTopTvData(year,month);
                        //刷新完成，记录所选中的年和月份，以便下次点击该dialog时，指针直接默认指向该位置而不是当前月份。
                        selectYear=year;
                        selectMonth=month;
                        dialogSelectYearPos=yearPosition;
                        dialogSelectMonthPos=month;
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDatas(selectYear,selectMonth,kind);
        setTopTvData(selectYear,selectMonth);
    }

    private void setTopTvData(int year,int month) {
        // Both totals are read whatever the kind is, so switching the radio group changes only the
        // list.
        float incomeOneMonth = DBManager.getSumMoneyOneMonth(year, month, 1);
        float outcomeOneMonth = DBManager.getSumMoneyOneMonth(year, month, 0);

        incomeTv.setText("￥" + incomeOneMonth);
        outcomeTv.setText("￥" + outcomeOneMonth);
    }

    private void addLVHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.item_chartfrag_top, null);
        incomeTv = headerView.findViewById(R.id.item_chartfrag_top_income_tv);
        outcomeTv = headerView.findViewById(R.id.item_chartfrag_top_outcome_tv);
        RadioGroup rg = headerView.findViewById(R.id.item_chartfrag_top_radio_group);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.item_chartfrag_top_radio_btn_in:
                        kind=1;
                        loadDatas(selectYear,selectMonth,kind);
                        setTopTvData(selectYear,selectMonth);
                        emptyTv.setText("本月无收入数据");
                        break;
                    case R.id.item_chartfrag_top_radio_btn_out:
                        kind=0;
                        loadDatas(selectYear,selectMonth,kind);
                        setTopTvData(selectYear,selectMonth);
                        emptyTv.setText("本月无支出数据");
                        break;
                }
            }
        });
        categoryLv.addHeaderView(headerView);
    }

    public void loadDatas(int year,int month,int kind){
        List<ChartItemBean> smallDatatList = DBManager.getChartListFromAccountTable(year, month, kind);
        // The list is cleared and refilled in place because the adapter holds this same list
        // object; assigning a new list to mDatas would leave the adapter showing the old one.
        mDatas.clear();
        mDatas.addAll(smallDatatList);
        chartItemAdapter.notifyDataSetChanged();

        //当mDatas的size为0时，说明无记录，无记录需要添加emptyView
        if (mDatas.size()==0){
            //当前无footerView时才需要添加
            if (!hasFooter){
                categoryLv.addFooterView(footerView);
                hasFooter=true;
            }
        }else {
            //如果有emptyView，removeView。
            if (hasFooter){
                // Example: an empty March adds the footer and sets the flag; switching to an April
                // with data removes it. A second empty month in a row does not add the footer
                // twice.
                categoryLv.removeFooterView(footerView);
                hasFooter=false;
            }
        }
    }


}
