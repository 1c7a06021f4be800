/*
 * Base adapter that reads its count and items straight from the list it was given and draws every
 * row from one layout. getView inflates a row only when the ListView offers none to reuse, then
 * hands the row and its bean to the subclass's bind.
 */
package com.ralletix.mmdeposit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list over a list its page shares and refills: every row is one layout, filled by bind.
 */
public abstract class BeanListAdapter<T> extends BaseAdapter {
    Context context;
    List<T> mDatas;
    private final int layoutId;

    protected BeanListAdapter(Context context, List<T> mDatas, int layoutId) {
        this.context = context;
        this.mDatas = mDatas;
        this.layoutId = layoutId;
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
        // Ids are plain positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row still shows an earlier bean, so bind has to set every view it touches.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        bind(convertView, mDatas.get(position));
        return convertView;
    }

    protected abstract void bind(View row, T bean);
}
