/*
 * Shows the home ledger: a header with this month's income, expense and remaining budget, followed
 * by an expandable list grouping records from today, yesterday and the day before. onResume
 * refreshes the date, rebuilds the day groups through loadDBData and recomputes the header totals
 * through setTopTvData. Deleting a record runs the same two refreshes. The budget is kept in the
 * "budget" shared preferences under "bmoney". Header buttons and the edit and search controls open
 * other activities, and tapping a record opens it for editing by id.
 */
package com.ralletix.mmdeposit.frag_tally;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.AccountBean;
import com.ralletix.mmdeposit.bean.TallyHeaderBean;
import com.ralletix.mmdeposit.db.DBManager;
import com.ralletix.mmdeposit.frag_tally.adapter.TallyAdapter;
import com.ralletix.mmdeposit.utils.BudgetDialog;
import com.ralletix.mmdeposit.utils.TimeTool;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TallyFragment extends Fragment implements View.OnClickListener {
    ExpandableListView todayLv;
    ImageView searchIv;
    Button editBtn;
    ImageButton moreBtn;

    View headerView;
    TextView topOutTv, topInTv, topBudgetTv;
    ImageView topShowIv;
    TextView topCategoryBtn, topBudgetBtn, topHistoryBtn;

    int day, month, year;
    /**
     * Starts true, meaning the header amounts are shown unmasked; toggleShow flips it on each tap
     * of the eye icon.
     */
    boolean isShow = true;
    SharedPreferences sharedPreferences;
    /**
     * Parallel lists: index i of mHeaderDatas describes the day whose records are in mDatas at
     * index i, so both lists must always be appended together.
     */
    List<TallyHeaderBean> mHeaderDatas;
    List<List<AccountBean>> mDatas;
    TallyAdapter adapter;
    View footerView;
    /**
     * Tracks whether footerView is attached, so loadDBData never adds it twice or removes it when
     * it is absent.
     */
    boolean hasFooter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tally, container, false);
        hasFooter = false;
        // Inflated once and reused; loadDBData attaches or detaches this same view depending on
        // whether any of the three days has records.
        footerView = getLayoutInflater().inflate(R.layout.footer_nodata,null);
        TextView tv= footerView.findViewById(R.id.home_tv_empty);
        tv.setText("近3日无数据,请查看全部");
        // Sets year, month and day before any query runs; onResume sets them again.
        initTime();
        initView(view);
        sharedPreferences = getContext().getSharedPreferences("budget", Context.MODE_PRIVATE);
        // Needs todayLv from initView, and adds the header before setAdapter, which older Android
        // versions require for list header views.
        addLVHeaderView();
        mHeaderDatas = new ArrayList<>();
        mDatas = new ArrayList<>();
        // The adapter keeps references to these two list objects, so loadDBData clears and refills
        // them in place rather than assigning new lists.
        adapter = new TallyAdapter(getContext(), mHeaderDatas, mDatas);

        todayLv.setAdapter(adapter);
        todayLv.setGroupIndicator(null);
        // The lists are still empty at this point; loadDBData expands the groups again after it
        // fills them.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            todayLv.expandGroup(i);
        }
        return view;
    }

    private void initView(View view) {
        todayLv = view.findViewById(R.id.main_lv);
        editBtn = view.findViewById(R.id.main_btn_edit);
        editBtn.setAlpha(0.9f);
        searchIv = view.findViewById(R.id.main_iv_search);
        editBtn.setOnClickListener(this);
        searchIv.setOnClickListener(this);
        setLVLongClickListener();
    }

    private void setLVLongClickListener() {
        todayLv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The flat position counts the header row, so it is converted to a packed
                // group/child position before indexing mDatas.
                long pos = todayLv.getExpandableListPosition(position);
                int groupPos = ExpandableListView.getPackedPositionGroup(pos);
                int childPos = ExpandableListView.getPackedPositionChild(pos);
                // Header, footer and group rows have no record to delete
                if (groupPos < 0 || childPos < 0) {
                    return false;
                }
                AccountBean clickBean = mDatas.get(groupPos).get(childPos);
                showDeleteItemDialog(clickBean);
                return true;
            }
        });

        todayLv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Group and child positions index straight into mDatas because groups are built in
                // the same order as the adapter's data.
                AccountBean clickBean = mDatas.get(groupPosition).get(childPosition);
                Intent intent = new Intent(getActivity(), EditTallyActivity.class);
                // Only the record id is passed; the edit screen is expected to load the row itself
                // by "beanId".
                intent.putExtra("beanId", clickBean.getId());
                startActivity(intent);
                return false;
            }
        });
    }

    private void showDeleteItemDialog(AccountBean clickBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),R.style.DeleteAlertDialogTheme);
                builder.setTitle("提示信息")
                .setMessage("您确定要删除这条记录吗？")
                .setNegativeButton("取消",null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // After the row is removed, both the day groups and the month totals are
                        // rebuilt, because the deleted amount may count in either.
                        DBManager.deleteItemFromAccounttbById(clickBean.getId());
                        loadDBData();
                        setTopTvData();
                    }
                });
        builder.create().show();
    }

    private void addLVHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.item_mainlv_top, null);
        todayLv.addHeaderView(headerView);
        topOutTv = headerView.findViewById(R.id.item_mainlv_top_tv_out);
        topInTv = headerView.findViewById(R.id.item_mainlv_top_in);
        topBudgetTv = headerView.findViewById(R.id.item_mainlv_top_tv_budget);
        topShowIv = headerView.findViewById(R.id.item_mainlv_top_hide);
        topCategoryBtn = headerView.findViewById(R.id.item_mainlv_top_category_btn);
        topBudgetBtn = headerView.findViewById(R.id.item_mainlv_top_budget_btn);
        topHistoryBtn = headerView.findViewById(R.id.item_mainlv_top_history_btn);

        topBudgetTv.setOnClickListener(this);
        topShowIv.setOnClickListener(this);
        topCategoryBtn.setOnClickListener(this);
        topBudgetBtn.setOnClickListener(this);
        topHistoryBtn.setOnClickListener(this);
    }

    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so month is stored as 1 to 12, the same range the
        // DBManager queries in this class receive.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the clock again on each resume moves the "today" group forward if the date has
        // changed while the fragment was paused.
        initTime();
        loadDBData();
        setTopTvData();
    }

    private void setTopTvData() {
        float incomeOneMonth = DBManager.getSumMoneyOneMonth(year, month, 1);
        float outcomeOneMonth = DBManager.getSumMoneyOneMonth(year, month, 0);
        // The float is concatenated directly, so an income of 100 displays as "￥100.0" and 350.5
        // displays as "￥350.5".
        topInTv.setText("￥" + incomeOneMonth);
        topOutTv.setText("￥" + outcomeOneMonth);

        float bmoney = sharedPreferences.getFloat("bmoney", 0);
        // A stored budget of 0, which is also the default when none was ever saved, shows "￥ 0"
        // instead of a negative remainder.
        if (bmoney == 0) {
            topBudgetTv.setText("￥ 0");
        } else {
            // Remaining budget equals the budget minus this month's expenses. For example, a
            // budget of 2000 and expenses of 350.5 give "￥1649.5". If spending goes over, the
            // value shown is negative.
            float budget = bmoney - outcomeOneMonth;
            topBudgetTv.setText("￥" + budget);
        }
    }

    private void loadDBData() {
        // Both lists are rebuilt from scratch on every call, keeping them parallel and dropping
        // records that have since been deleted.
        mHeaderDatas.clear();
        mDatas.clear();
        List<AccountBean> listDay1 = DBManager.getAccountListOneDayFromAccountTable(year, month, day);
        float incomeOneDay1 = DBManager.getSumMoneyOneDay(year, month, day, 1);
        float outcomeOneDay1 = DBManager.getSumMoneyOneDay(year, month, day, 0);
        // A day becomes a group only if it has at least one record, so the group count ranges from
        // 0 to 3. Its sums are queried even when that day is skipped.
        if (listDay1.size() > 0) {
            mDatas.add(listDay1);
            TallyHeaderBean todayTallyHeaderBean = new TallyHeaderBean();
            // The date label has no zero padding; for example, month 3 and day 5 appear as 3 and
            // 5.
            todayTallyHeaderBean.setDate(year+"-"+month+"-"+day);
            todayTallyHeaderBean.setIncome(incomeOneDay1);
            todayTallyHeaderBean.setOutcome(outcomeOneDay1);
            mHeaderDatas.add(todayTallyHeaderBean);
        }

        // The arrays are read as year, month and day at indexes 0, 1 and 2, in the same argument
        // order as the today queries.
        int[] yesterdayDate = TimeTool.getYesterdayDate();
        int[] beforeYesDate = TimeTool.getBeforeYesterdayDate();

        List<AccountBean> listDay2 = DBManager.getAccountListOneDayFromAccountTable(yesterdayDate[0], yesterdayDate[1], yesterdayDate[2]);
        float incomeOneDay2 = DBManager.getSumMoneyOneDay(yesterdayDate[0], yesterdayDate[1], yesterdayDate[2], 1);
        float outcomeOneDay2 = DBManager.getSumMoneyOneDay(yesterdayDate[0], yesterdayDate[1], yesterdayDate[2], 0);
        if (listDay2.size() > 0) {
            mDatas.add(listDay2);
            TallyHeaderBean yesterdayHeaderBean = new TallyHeaderBean();
            yesterdayHeaderBean.setDate(yesterdayDate[0]+"-"+yesterdayDate[1]+"-"+yesterdayDate[2]);
            yesterdayHeaderBean.setIncome(incomeOneDay2);
            yesterdayHeaderBean.setOutcome(outcomeOneDay2);
            mHeaderDatas.add(yesterdayHeaderBean);
        }

        List<AccountBean> listDay3 = DBManager.getAccountListOneDayFromAccountTable(beforeYesDate[0], beforeYesDate[1], beforeYesDate[2]);
        float incomeOneDay3 = DBManager.getSumMoneyOneDay(beforeYesDate[0], beforeYesDate[1], beforeYesDate[2], 1);
        float outcomeOneDay3 = DBManager.getSumMoneyOneDay(beforeYesDate[0], beforeYesDate[1], beforeYesDate[2], 0);
        if (listDay3.size() > 0) {
            mDatas.add(listDay3);
            TallyHeaderBean before2YesHeaderBean = new TallyHeaderBean();
            before2YesHeaderBean.setDate(beforeYesDate[0]+"-"+beforeYesDate[1]+"-"+beforeYesDate[2]);
            before2YesHeaderBean.setIncome(incomeOneDay3);
            before2YesHeaderBean.setOutcome(outcomeOneDay3);
            mHeaderDatas.add(before2YesHeaderBean);
        }

        // Expands every group so each day's records are visible without a tap.
        for (int i=0;i<adapter.getGroupCount();i++){
            todayLv.expandGroup(i);
        }

        // With no groups at all, the footer message pointing to the full history takes the list's
        // place. It is removed again once any day has records.
        if (mDatas.size()==0){
            if (!hasFooter){
                todayLv.addFooterView(footerView);
                hasFooter = true;
            }
        }else{
            if (hasFooter){
                todayLv.removeFooterView(footerView);
                hasFooter = false;
            }
        }
        // Tells the adapter its shared lists have been refilled, so the list redraws with the new
        // groups.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; each header and toolbar listener registered in initView and
        // addLVHeaderView arrives here.
        switch (v.getId()) {
            case R.id.item_mainlv_top_budget_btn:
                showBudgetDialog();
                break;
            case R.id.item_mainlv_top_hide:
                toggleShow();
                break;
            case R.id.item_mainlv_top_category_btn:
                Intent intent = new Intent();
                intent.setClass(getActivity(), CategoryChartActivity.class);
                startActivity(intent);
                break;
            case R.id.item_mainlv_top_history_btn:
                startActivity(new Intent(getActivity(), HistoryActivity.class));
                break;
            case R.id.main_btn_edit:
                startActivity(new Intent(getActivity(), RecordActivity.class));
                break;
            case R.id.main_iv_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    private void showBudgetDialog() {
        // Pre-fills the dialog with the saved budget, or 0 when none has been stored.
        float bmoney = sharedPreferences.getFloat("bmoney", 0);
        BudgetDialog dialog = new BudgetDialog(getContext());
        dialog.show();
        dialog.setMoney(bmoney);
        dialog.setDialogSize();
        dialog.setOnEnsureListener(new BudgetDialog.OnEnsureListener() {
            @Override
            public void onEnSure(float money) {
                // commit writes synchronously, so the new value is saved before setTopTvData reads
                // "bmoney" back.
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putFloat("bmoney", money);
                edit.commit();
                // setTopTvData shows the new budget by the same rule as on resume.
                setTopTvData();
            }
        });
    }

    private void toggleShow() {
        // PasswordTransformationMethod masks the three amounts as dots without changing their
        // text, and HideReturnsTransformationMethod shows them plainly again. Refreshed values
        // stay masked until the next toggle.
        if (isShow) {
            PasswordTransformationMethod ptm = PasswordTransformationMethod.getInstance();
            topInTv.setTransformationMethod(ptm);
            topOutTv.setTransformationMethod(ptm);
            topBudgetTv.setTransformationMethod(ptm);
            topShowIv.setImageResource(R.mipmap.ih_hide);
            isShow = false;
        } else {
            HideReturnsTransformationMethod hrtm = HideReturnsTransformationMethod.getInstance();
            topInTv.setTransformationMethod(hrtm);
            topOutTv.setTransformationMethod(hrtm);
            topBudgetTv.setTransformationMethod(hrtm);
            topShowIv.setImageResource(R.mipmap.ih_show);
            isShow = true;
        }
    }
}
