package com.ralletix.mmdeposit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;

import java.util.List;

/**
 * Rows of the reminder dialog: one event name each.
 */
public class ReminderEventAdapter extends BaseAdapter {
    Context context;
    List<String> mDatas;

    public ReminderEventAdapter(Context context, List<String> mDatas) {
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_reminder_event, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String bean = mDatas.get(position);
        holder.titleTv.setText(bean);
        return convertView;
    }

    static class ViewHolder {
        TextView titleTv;

        ViewHolder(View view) {
            titleTv = view.findViewById(R.id.item_reminder_event_title_tv);
        }
    }
}
