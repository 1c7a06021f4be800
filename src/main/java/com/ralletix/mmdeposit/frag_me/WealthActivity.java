/*
 * Lists AvocationBean items read through JsonUtils below a fixed header row, in a new random order
 * each time the screen resumes. Taps on a row open WealthDetailActivity with that item. mDatas is
 * the adapter's own list and is refilled in place.
 */
package com.ralletix.mmdeposit.frag_me;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.adapter.WealthAdapter;
import com.ralletix.mmdeposit.bean.AvocationBean;
import com.ralletix.mmdeposit.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WealthActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener{
    ImageView backIv;
    TextView titleTv;
    WealthAdapter wealthAdapter;

    List<AvocationBean> mDatas;
    ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wealth);

        backIv = findViewById(R.id.nav_title_iv_back);
        backIv.setOnClickListener(this);
        titleTv = findViewById(R.id.nav_title_tv);
        titleTv.setText("生财有术");
        mDatas = new ArrayList<>();

        mListView = findViewById(R.id.wealth_lv);
        wealthAdapter = new WealthAdapter(WealthActivity.this,mDatas);
        mListView.setAdapter(wealthAdapter);
        mListView.setOnItemClickListener(this);

        View headerView = getLayoutInflater().inflate(R.layout.item_wealth_top,null);
        // The header takes list position 0, which onItemClick subtracts from positions.
        mListView.addHeaderView(headerView);
    }

    @Override
    public void onClick(View view) {
        WealthActivity.this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not in onCreate, reshuffles the list every time the user comes back from
        // a detail page.
        loadData();
    }

    private void loadData(){

        //加载每日一言
        Log.d("WealthActivity","每日一言  "+JsonUtils.getDailyBeans(this).size());
        List<AvocationBean> tempAvocationBeans = JsonUtils.getAllAvocationBeans(this);
        //shuffle布局
        shuffle(tempAvocationBeans);
        mDatas.clear();
        // The adapter keeps its reference to mDatas, so the shuffled items are copied into it
        // rather than swapped for a new list.
        mDatas.addAll(tempAvocationBeans);
        wealthAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(WealthActivity.this,WealthDetailActivity.class);
        // With one header, position 1 gives index 0; a tap on the header gives -1 and is ignored
        // by the check below.
        int currentIndex = position - mListView.getHeaderViewsCount();
        if(currentIndex >=0 && mDatas.size()>0){
            intent.putExtra("bean",mDatas.get(currentIndex));
            startActivity(intent);
        }

    }

    /**
     * 将List里面的内容随机排放
     * @param lst
     */
    public void shuffle(List<AvocationBean> lst) {
        // Shuffles in place with the default random source, so the list the caller passed is the
        // one reordered.
        Collections. shuffle(lst);
    }
}
