/*
 * Base screen for entering one income or expense record: it inflates the record layout, fills a
 * type grid, binds a custom keyboard to the money field, and opens dialogs for the note and the
 * time. Each user choice is copied straight into the shared accountBean as it is made. When the
 * keyboard's confirm key fires, the typed amount is parsed into the bean, the subclass's
 * saveAccountToDB persists it, and the activity closes. In edit mode no new bean is created, so
 * the bean must come from setSelectBean before the fragment is created.
 */
package com.ralletix.mmdeposit.frag_tally;

import android.graphics.Color;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.AccountBean;
import com.ralletix.mmdeposit.bean.TypeBean;
import com.ralletix.mmdeposit.frag_tally.adapter.TypeBaseAdapter;
import com.ralletix.mmdeposit.utils.BeizhuDialog;
import com.ralletix.mmdeposit.utils.BlinkingView;
import com.ralletix.mmdeposit.utils.KeyboardUtils;
import com.ralletix.mmdeposit.utils.SelectTimeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class BaseRecordFragment extends Fragment implements View.OnClickListener{
    TypeBaseAdapter adapter;

    /**
     * Same list object the adapter displays, so a grid click position indexes straight into it.
     */
    List<TypeBean> typeList;

    //支出和收入面板：获取软件盘的视图
    KeyboardView keyboardView;

    //显示金额的editText
    EditText moneyEt;

    //显示备注的textView
    TextView markTv;

    //帐单信息实体
    AccountBean accountBean;

    //显示时间的TextView
    TextView timeTv;

    //支出或收入的GradView控件
    GridView typeGv;

    //被选中的TypeBean图标
    ImageView typeIv;

    //被选中的TypeBean名称
    TextView typeTv;

    /**
     * Set by the creator before the fragment is created; when true, onCreate keeps the bean given
     * through setSelectBean and onCreateView shows that bean's stored time instead of the clock.
     */
    public boolean fromEditPage;

    int selectTypePosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!fromEditPage){
            accountBean=new AccountBean();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_outcome,container,false);
        initView(view);

        if (fromEditPage){
            timeTv.setText(accountBean.getTime());
        }else {
            setInitTime();
        }

        // Must come before the grid listener can fire, because clicks read typeList, which
        // loadDataToGv creates.
        loadDataToGv();
        setGVListener();
        return view;
    }

    /**
     * When fromEditPage is true this has to be called before onCreate, otherwise accountBean stays
     * null when onCreateView reads its time.
     */
    public void setSelectBean(AccountBean accountBean){
        this.accountBean=accountBean;
    }

    //将帐单中已有的金额和备注显示到界面上
    @Override
    public void onResume() {
        super.onResume();
        // A zero amount is treated as not yet entered, so a new record's field stays empty; for
        // example, 12.5 becomes the text "12.5" and the cursor is placed after its fourth
        // character.
        if (accountBean.getMoney()>0){
            moneyEt.setText(""+accountBean.getMoney());
            moneyEt.setSelection(moneyEt.getText().length());
        }

        // A null note leaves markTv as the layout set it.
        if (accountBean.getBeizhu()!=null){
            markTv.setText(accountBean.getBeizhu());
        }
    }


    //设置系统时间
    private void setInitTime() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String time = sdf.format(date);
        timeTv.setText(time);
        accountBean.setTime(time);
        // Calendar.MONTH counts from 0, so March reads as 2 and is stored as 3.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        accountBean.setYear(year);
        accountBean.setMonth(month);
        accountBean.setDay(day);
    }

    //对gv控件设置setOnItemClickListener()监听事件，进而更改选中项的背景。
    private void setGVListener() {
        typeGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter highlights the cell at selectPos; invalidating makes the grid redraw
                // its cells so the previous highlight clears.
                adapter.selectPos = position;
                adapter.notifyDataSetInvalidated();
                TypeBean typeBean = typeList.get(position);
                String typeName = typeBean.getTypename();
                int imageId = typeBean.getImageId();
                typeTv.setText(typeName);
                typeIv.setImageResource(imageId);

                // Name and icon both go into the bean, so the saved record carries the chosen type
                // without another lookup.
                accountBean.setTypename(typeName);
                accountBean.setsImageId(imageId);
            }
        });

    }

    public void loadDataToGv() {
        // Each call starts a new list and builds a new adapter on it, so the grid positions and
        // typeList stay in step.
        typeList=new ArrayList<>();

        adapter = new TypeBaseAdapter(getContext(),typeList);
        typeGv.setAdapter(adapter);
    }

    //初始化控件
    private void initView(View view) {
        keyboardView = view.findViewById(R.id.frag_record_keyboard);
        BlinkingView cursorView =view.findViewById(R.id.cursor_view);
        cursorView.setCursorColor(Color.GRAY);
        cursorView.setBlinkInterval(500);
        moneyEt =view.findViewById(R.id.frag_record_et_money);
        typeIv =view.findViewById(R.id.frag_record_iv);
        typeGv =view.findViewById(R.id.frag_record_gv);
        typeTv =view.findViewById(R.id.frag_record_tv_type);
        markTv =view.findViewById(R.id.frag_record_tv_beizhu);
        timeTv=view.findViewById(R.id.frag_record_tv_time);

        timeTv.setOnClickListener(this);
        markTv.setOnClickListener(this);

        KeyboardUtils util = new KeyboardUtils(keyboardView, moneyEt);
        util.showKeyboard();
        //点击确定按钮，保存数据
        util.setOnEnsureListener(new KeyboardUtils.OnEnsureListener() {
            @Override
            public void onEnsure() {
                //点击确定之后，获取录入的钱数，以及产生该条记录的时间等；
                String moneyStr = moneyEt.getText().toString();
                // An empty amount, exactly "0" or a lone "." closes the page without saving; other
                // zero forms such as "0.0" still reach parseFloat and are saved.
                if (TextUtils.isEmpty(moneyStr) || moneyStr.equals("0") || moneyStr.equals(".")) {
                    getActivity().finish();//点击对号，不填写写记录时，直接关闭页面，如果不加此if判断，则会报错。
                    return;
                }
                // Example: "12.5" parses to 12.5f. The amount goes into the bean before
                // saveAccountToDB so the subclass stores it.
                Float money = Float.parseFloat(moneyStr);
                accountBean.setMoney(money);
                saveAccountToDB();
                getActivity().finish();

            }
        });
    }

    /**
     * Called from the confirm handler only after the amount is set in accountBean; implementations
     * persist that bean, and the activity is finished right after.
     */
    public abstract void saveAccountToDB();

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.frag_record_tv_beizhu:
                showBZDialog();
                break;
            case R.id.frag_record_tv_time:
                showTimeDialog();
                break;
        }
    }

    //时间选择器对话框
    private void showTimeDialog() {
        SelectTimeDialog dialog = new SelectTimeDialog(getContext());
        dialog.show();
        // The dialog returns both the display text and the numeric year, month and day; all four
        // go into the bean, so the stored date fields match what timeTv shows.
        dialog.setOnEnsureListener(new SelectTimeDialog.OnEnsureListener() {
            @Override
            public void onEnsure(String time,int year,int month,int day) {
                timeTv.setText(time);

                accountBean.setTime(time);
                accountBean.setYear(year);
                accountBean.setMonth(month);
                accountBean.setDay(day);
            }
        });
    }

    public void showBZDialog() {
        BeizhuDialog dialog = new BeizhuDialog(getContext());
        dialog.show();
        dialog.setDialogSize();
        //设置确定按钮的监听事件，获取备注信息
        dialog.setOnEnsureListener(new BeizhuDialog.OnEnsureListener() {
            @Override
            public void onEnsure() {
                String mark = dialog.getEditText();
                // An empty note keeps the previous note, and the dialog is cancelled either way.
                if (!TextUtils.isEmpty(mark)) {
                    markTv.setText(mark);

                    accountBean.setBeizhu(mark);

                }
                dialog.cancel();
            }
        });
    }

    //编辑页面中，获取TypeBean的位置
    private int getTypeBeanPosition(List<TypeBean> tbList, String typeBeanName) {
        // Returns the index of the first entry whose name equals typeBeanName, or -1 when none
        // does; each entry's typename must be non-null because equals is called on it.
        int pos=-1;
        for (int i=0;i<tbList.size();i++){
            TypeBean typeBean= tbList.get(i);
            if (typeBean.getTypename().equals(typeBeanName)){
                pos=i;
                break;
            }
        }
        return pos;
    }

}
