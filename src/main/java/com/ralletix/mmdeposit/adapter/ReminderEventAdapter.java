/*
 * Writes each string of the held list as the text of an item_reminder_event row. BeanListAdapter
 * inflates or reuses the row, so a reused row simply has its text overwritten.
 */
package com.ralletix.mmdeposit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;

import java.util.List;

/**
 * Rows of the reminder dialog: one event name each.
 */
public class ReminderEventAdapter extends BeanListAdapter<String> {

    public ReminderEventAdapter(Context context, List<String> mDatas) {
        super(context, mDatas, R.layout.item_reminder_event);
    }

    @Override
    protected void bind(View row, String bean) {
        ((TextView) row.findViewById(R.id.item_reminder_event_title_tv)).setText(bean);
    }
}
