/*
 * Shows the tools screen. A header row offers entries to add a reminder, open the wages screen and
 * open the card list. Below it is a list of all reminders, reloaded from DBManager on every
 * onResume. Tapping a reminder opens EditReminderActivity with it under "bean", and long-pressing
 * asks to delete it and then reloads the list. mDatas backs the adapter and is refilled in place.
 * hasFooter tracks whether the empty-state footer is attached.
 */
package com.ralletix.mmdeposit.frag_tool;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.adapter.ReminderAdapter;
import com.ralletix.mmdeposit.bean.ReminderBean;
import com.ralletix.mmdeposit.db.DBManager;

import java.util.ArrayList;
import java.util.List;

public class ToolFragment extends Fragment implements View.OnClickListener {

    ListView toolLv;
    TextView titleTv;
    View footerView;
    /**
     * True exactly while footerView is attached to toolLv. loadDBData adds or removes the footer
     * only when this flag says it is needed.
     */
    boolean hasFooter;

    /**
     * The same list object is handed to the adapter, so it must be cleared and refilled, never
     * reassigned, for the adapter to see new data.
     */
    List<ReminderBean> mDatas;
    ReminderAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before onCreateView builds the adapter on it.
        mDatas = new ArrayList<>();
        hasFooter = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tool, container, false);
        titleTv = view.findViewById(R.id.nav_title_tv);
        titleTv.setText("工具");

        toolLv = view.findViewById(R.id.frag_tool_lv);
        //获取头部view
        View headerView = getLayoutInflater().inflate(R.layout.item_toollv_top, null);
        ImageView addIv = headerView.findViewById(R.id.item_toollv_top_add_iv);
        TextView wagesTv = headerView.findViewById(R.id.item_toollv_top_wages_tv);
        TextView accountTv = headerView.findViewById(R.id.item_toollv_top_account_tv);
        //点击事件
        wagesTv.setOnClickListener(this);
        accountTv.setOnClickListener(this);
        addIv.setOnClickListener(this);
        // The header takes list position 0, so every position in the click listeners is shifted by
        // getHeaderViewsCount before it indexes mDatas.
        toolLv.addHeaderView(headerView);

        adapter = new ReminderAdapter(getContext(), mDatas);
        toolLv.setAdapter(adapter);
        //长按
        setLVLongClickListener();
        //设置点击
        toolLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), EditReminderActivity.class);
                // With one header, a tap at position 3 becomes index 2. A header tap gives a
                // negative index and is ignored. The footer is attached only while mDatas is
                // empty, so the size check also skips taps on the footer.
                position -= toolLv.getHeaderViewsCount();
                if (position >= 0 && mDatas.size() > 0) {
                    ReminderBean bean = mDatas.get(position);
                    intent.putExtra("bean", bean);//serializable传递
                    startActivity(intent);
                }
            }
        });

        //添加布局底部
        setFooterView();
        return view;
    }

    /**
     * list长按
     */
    private void setLVLongClickListener() {
        toolLv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // With one header and three reminders, positions 1 to 3 map to indices 0 to 2.
                // Returning false for the header or footer leaves those long presses unconsumed.
                position -= toolLv.getHeaderViewsCount();
                //头部或底部视图不对应数据
                if (position < 0 || position >= mDatas.size()) {
                    return false;
                }
                ReminderBean bean = mDatas.get(position);
                showDeleteItemDialog(bean);
                return true;
            }
        });
    }

    /**
     * 添加footer视图
     */
    private void setFooterView() {

        // Built once per view creation but not attached here. loadDBData attaches it only when
        // there are no reminders.
        footerView = getLayoutInflater().inflate(R.layout.footer_nodata, null);
        footerView.setBackgroundColor(Color.WHITE);
        TextView emptyTv = footerView.findViewById(R.id.home_tv_empty);
        emptyTv.setText("暂无提醒日历，点击+添加");
        Drawable top = ResourcesCompat.getDrawable(getResources(), R.mipmap.box_nodata, null);
        //设置图片的大小
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        //setCompoundDrawables, left, top, right, bottom,
        emptyTv.setCompoundDrawables(null, top, null, null);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows reminders added, edited or deleted in the activities
        // launched from this screen.
        loadDBData();
    }

    /**
     * 读取数据库数据
     */
    private void loadDBData() {
        List<ReminderBean> allReminder = DBManager.getAllReminder();
        // Clearing and refilling keeps the adapter's list object, and notifyDataSetChanged then
        // redraws the rows.
        mDatas.clear();
        mDatas.addAll(allReminder);
        adapter.notifyDataSetChanged();
        // An empty list attaches the empty-state footer once, and a non-empty list detaches it
        // once. hasFooter guards against adding or removing it twice.
        if (mDatas.size() == 0) {
            if (!hasFooter) {
                toolLv.addFooterView(footerView);
                hasFooter = true;
            }
        } else {
            if (hasFooter) {
                toolLv.removeFooterView(footerView);
                hasFooter = false;
            }
        }

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // These cases are the three entries wired up on the header view.
            case R.id.item_toollv_top_add_iv:
                //添加事件
                intent = new Intent(getContext(), AddReminderActivity.class);
                startActivity(intent);
                break;
            case R.id.item_toollv_top_wages_tv:
                //工资
                intent = new Intent(getContext(), WagesActivity.class);
                startActivity(intent);
                break;
            case R.id.item_toollv_top_account_tv:
                //账户
                intent = new Intent(getContext(), CardListActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * dialog确认删除
     *
     * @param clickBean 传递的bean对象
     */
    private void showDeleteItemDialog(final ReminderBean clickBean) {
        // Confirming deletes by the reminder's id and reloads the list in place. Cancelling only
        // dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DeleteAlertDialogTheme);
        builder.setTitle("提示信息").setMessage("您确定要删除这个财务日历吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //删除db数据库当前的item
                        DBManager.deleteItemFromReminderById(clickBean.getId());
                        // The list is reloaded, so the footer shows once the last item is gone.
                        loadDBData();
                    }
                });
        builder.create().show();
    }
}
