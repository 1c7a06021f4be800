/*
 * Lists the saved cards, opens a card for editing on tap, deletes a card after confirmation on
 * long press, and starts the add screen. A single list, mDatas, is shared with the adapter.
 * onResume refills it in place from DBManager, and the delete path removes the card from both the
 * database and this list; each is followed by notifyDataSetChanged. An empty-view message is shown
 * while the list has no rows.
 */
package com.ralletix.mmdeposit.frag_tool;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.adapter.CardAdapter;
import com.ralletix.mmdeposit.bean.CardBean;
import com.ralletix.mmdeposit.db.DBManager;

import java.util.ArrayList;
import java.util.List;

public class CardListActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView backIv;
    TextView addTv, sortTv, titleTv;
    private ListView mListView;
    private CardAdapter cardAdapter;
    /**
     * This list is handed to CardAdapter by reference, so it must be changed in place, not
     * reassigned, for the adapter to see the change.
     */
    List<CardBean> mDatas; // 存放全部数据
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_list);

        mContext = CardListActivity.this;
        mDatas = new ArrayList<>();

        titleTv = findViewById(R.id.nav_title_tv);
        titleTv.setText("卡片备忘录");
        backIv = findViewById(R.id.nav_title_iv_back);
        backIv.setOnClickListener(this);

        addTv = findViewById(R.id.card_add_tv);
        sortTv = findViewById(R.id.card_sort_tv);
        addTv.setOnClickListener(this);
        sortTv.setOnClickListener(this);

        mListView = findViewById(R.id.card_listView);
        cardAdapter = new CardAdapter(this, mDatas);
        mListView.setAdapter(cardAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent editIntent = new Intent(mContext, EditCardActivity.class);

                //减去表头数量得到数据中的位置
                position -= mListView.getHeaderViewsCount();
                // With no header views the offset is 0, so tapping the third row sends
                // mDatas.get(2); a negative result means a header was tapped, and nothing opens.
                if (position >= 0 && mDatas.size() > 0) {
                    // CardBean must be Serializable or Parcelable for this putExtra call to
                    // compile; EditCardActivity receives it under the key bean.
                    editIntent.putExtra("bean", mDatas.get(position));
                    startActivity(editIntent);
                }
            }

        });
        //长按弹出删除对话框
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                position -= mListView.getHeaderViewsCount();
                CardBean clickBean = mDatas.get(position);
                showDeleteItemDialog(clickBean);
                return true;
            }
        });

        //列表为空时显示提示文字
        TextView mEmpty = findViewById(R.id.card_tv_empty);
        mListView.setEmptyView(mEmpty);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, and not only in onCreate, makes cards added or edited in the screens
        // started from this one appear on return.
        loadData();
    }

    private void loadData() {
        List<CardBean> date = DBManager.getAllCard();
        // Clearing and refilling keeps the same list object that the adapter holds.
        mDatas.clear();
        mDatas.addAll(date);

        cardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card_add_tv:
                Intent addIntent = new Intent(this, AddCardActivity.class);
                startActivity(addIntent);
                break;
            case R.id.nav_title_iv_back:
                finish();
                break;
        }
    }

    private void showDeleteItemDialog(final CardBean clickBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DeleteAlertDialogTheme);
        builder.setTitle("提示信息")
                .setMessage("您确定要删除这张卡片吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DBManager.deleteItemFromCardById(clickBean.getId());
                        // Removing the same object from the local list updates the view at once,
                        // with no reload from the database.
                        mDatas.remove(clickBean);
                        cardAdapter.notifyDataSetChanged();
                    }
                });
        builder.create().show();
    }
}
