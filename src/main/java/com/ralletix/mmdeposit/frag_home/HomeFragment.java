/*
 * Home screen listing every stored property under a single expandable group, with a summary header
 * above it. onCreate prepares the no-data footer and fills mDatas from DBManager; onCreateView
 * builds the header, adapter and listeners. onResume reloads the list and the totals, so changes
 * made on the add, edit and detail screens show on return. The adapter shares mDatas, so
 * loadDBData refills that same list rather than replacing it. The group's add button opens
 * AddSelectActivity, tapping an item opens PropertyActivity with its id, and a long press offers
 * deletion.
 */
package com.ralletix.mmdeposit.frag_home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.PropertyBean;
import com.ralletix.mmdeposit.db.DBManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeFragment extends Fragment implements HomeExpandableListAdapter.OnGroupHeaderButtonClickListener {

    TextView titleTv, emptyTv;
    ExpandableListView listView;

    //显示在listview头部的相关Tv
    TextView timeTv, allMoneyTv, monthInTv, monthOutTv;

    List<PropertyBean> mDatas;
    HomeExpandableListAdapter adapter;

    //用于管理设置无数据页面
    View footerView;//无数据显示的页面
    /**
     * Stops the footer from being added twice or removed when it was never added; loadDBData
     * switches this flag together with the footer.
     */
    boolean hasFooter;//记录无数据页面是否有添加


    public HomeFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hasFooter = false;
        // Inflated once and reused, because removeFooterView needs the same view object that was
        // added.
        footerView = getLayoutInflater().inflate(R.layout.footer_nodata,null);
        TextView tv = footerView.findViewById(R.id.home_tv_empty);
        Drawable dw = ResourcesCompat.getDrawable(getResources(), R.mipmap.home_nodata_down, null);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set first;
        // without them the icon would have zero size.
        dw.setBounds(0,0,dw.getMinimumWidth(), dw.getMinimumHeight());
        tv.setCompoundDrawables(null,dw,null,null);

        // The list must exist before onCreateView, because the adapter is built with this same
        // object.
        mDatas = new ArrayList<>();

        //加载数据
        List<PropertyBean> list = DBManager.getAllProperty();
        mDatas.clear();
        mDatas.addAll(list);

    }

    @Override
    public void onResume() {
        super.onResume();
        //设置数据的代码应该放在数据库改变后重新加载的地方
        loadDBData();
        setTopTvData();//设置Tv的代码
    }

    //Tools方法：设置顶部显示的金额数据
    private void setTopTvData() {

        //由存储在PropertyTb中的数据之和计算总金额
        float allMoney = DBManager.getSumMoneyFromPropertyTable();
        allMoneyTv.setText("￥" + allMoney);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);

        // Calendar.MONTH starts at 0, so January gives 0, and the +1 turns it into 1 for display
        // and for the monthly query.
        int month = calendar.get(Calendar.MONTH)+1;

        int date = calendar.get(Calendar.DATE);
        timeTv.setText(year + "年" + month + "月" + date + "日");

        // The third argument 1 fills the month-in figure and 0 the month-out figure; both use the
        // current year and the 1-based month.
        float monthIn  = DBManager.getSumMoneyOneMonth(year, month,1);
        float monthOut  = DBManager.getSumMoneyOneMonth(year, month,0);

        monthInTv.setText("￥" + monthIn);
        monthOutTv.setText("￥" + monthOut);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        initView(view);
        setLVLongClickListener();
        setLVItemClickListener();
        return view;
    }

    private void initView(View view) {
        titleTv = view.findViewById(R.id.nav_title_tv);
        emptyTv = view.findViewById(R.id.home_tv_empty);
        titleTv.setText("慢慢存钱");

        listView = view.findViewById(R.id.home_lv);
        //设置lv顶部的数据
        View topView = getLayoutInflater().inflate(R.layout.item_homelv_top, null);
        timeTv = topView.findViewById(R.id.item_homelv_top_time_tv);
        allMoneyTv = topView.findViewById(R.id.item_homelv_top_all_tv);
        monthInTv = topView.findViewById(R.id.item_homelv_top_money_tv);
        monthOutTv = topView.findViewById(R.id.item_homelv_top_outcome_tv);
        listView.addHeaderView(topView);//设置头部布局的添加，需要放在列表适配器绑定之前

        listView.setGroupIndicator(null);//取消默认的箭头指示显示状态
        // Receives mDatas itself, so later clear and addAll calls in loadDBData change what the
        // adapter shows.
        adapter = new HomeExpandableListAdapter(getContext(),mDatas);
        adapter.setOnGroupHeaderButtonClickListener(this);
        listView.setAdapter(adapter);
        //默认展开所有group
        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            listView.expandGroup(i);
        }

    }

    //调用DBManager中的方法，更新adapter的dataList
    private void loadDBData() {
        List<PropertyBean> dataList = DBManager.getAllProperty();

        mDatas.clear();
        mDatas.addAll(dataList);
        adapter.notifyDataSetChanged();

        // Deleting the last asset empties mDatas, so the footer is added and hasFooter becomes
        // true; adding an asset later removes the footer again.
        if (mDatas.size() == 0){
            //加载空白页面
            if (!hasFooter){
                listView.addFooterView(footerView);
                hasFooter = true;
            }
        }else {
            //去掉空白页面
            if (hasFooter){
                listView.removeFooterView(footerView);
                hasFooter = false;
            }
        }

    }

    //接口回调的方法实现，用于显示类型选择页面
    @Override
    public void onGroupHeaderButtonClicked(int groupPosition) {
        // Started without a result; the list picks up any new asset through onResume.
        startActivity(new Intent(getContext(), AddSelectActivity.class));
    }

    //设置长按出现弹开条目删除按钮，注意使用Header后position的改变，注意排除顶部的两个View
    private void setLVLongClickListener(){
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                //同时排除列表底部的无数据页面
                if (position == 0 || position == 1 || position - 2 >= mDatas.size()){
                    return false;
                }else {
                    PropertyBean bean = mDatas.get(position -2);
                    showDeleteItemDialog(bean);
                    return true;
                }
            }
        });
    }

    private void setLVItemClickListener(){
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // 如果不操作自己的count（上面group），那么childPosition不需要修改（下面children）
                Intent intent = new Intent(getActivity(), PropertyActivity.class);
                // childPosition counts only within the group, so the header rows do not shift it
                // and it indexes mDatas directly; only the bean's id is passed on.
                PropertyBean bean = mDatas.get(childPosition);
                //把当前点击项的资产数据id传过去
                intent.putExtra("beanId",bean.getId());
                startActivity(intent);
                return false;
            }
        });
    }

    /**
     * Asks for confirmation before deleting clickBean. The cancel button has no listener and just
     * closes the dialog; only confirm deletes the row by id, then refreshes the list and the
     * totals from the database.
     */
    private void showDeleteItemDialog(PropertyBean clickBean) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),R.style.DeleteAlertDialogTheme);
        builder.setTitle("提示信息")
                .setMessage("您确定要删除这条记录吗？")
                .setNegativeButton("取消",null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        //通过id在数据表中删除
                        DBManager.deleteItemFromPropertytbById(clickBean.getId());
                        // Reloads the list, so the empty-state footer shows once the last asset
                        // is gone.
                        loadDBData();
                        //计算钱数的方法
                        setTopTvData();
                    }
                });
        builder.create().show();
    }

}
