/*
 * Supplies a grid of category entries, each showing a type's name and icon. The single entry at
 * selectPos is drawn with its highlighted icon and black text, and every other entry with its
 * plain icon and grey text. The list passed in is held by reference, so its current size and
 * contents drive getCount and getView directly.
 */
package com.ralletix.mmdeposit.frag_tally.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.TypeBean;

import java.util.List;

public class TypeBaseAdapter extends BaseAdapter {

    Context context;
    /**
     * Index into mDatas of the highlighted entry, starting at the first; getView reads it at draw
     * time, so a new value shows only once the rows are redrawn.
     */
    public int selectPos = 0;//选择的位置
    List<TypeBean> mDatas;

    public TypeBaseAdapter(Context context, List<TypeBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recordfrag_gv, parent, false);
        ImageView iv = view.findViewById(R.id.item_recordfrag_iv);
        TextView textView = view.findViewById(R.id.item_recordfrag_tv);

        TypeBean typeBean = mDatas.get(position);

        textView.setText(typeBean.getTypename());

        //当前选中项显示选中图标和黑色文字
        if (position == selectPos) {
            iv.setImageResource(typeBean.getSImageId());
            textView.setTextColor(Color.BLACK);
        } else {
            iv.setImageResource(typeBean.getImageId());
            textView.setTextColor(Color.GRAY);
        }
        return view;
    }
}
