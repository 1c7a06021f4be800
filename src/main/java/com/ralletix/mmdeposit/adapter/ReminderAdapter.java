/*
 * Binds reminder records to list rows showing the event name, its day of the month, that day's
 * weekday, an optional amount and a repayment status. getView reuses recycled rows through
 * ViewHolder and asks TimeTool for both the weekday and the styled status text. Every field it
 * does not fill is cleared, so a recycled row never shows another reminder's values.
 */
package com.ralletix.mmdeposit.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.ReminderBean;
import com.ralletix.mmdeposit.utils.TimeTool;

import java.text.ParseException;
import java.util.List;

public class ReminderAdapter extends BaseAdapter {
    List<ReminderBean> mDatas;
    Context context;

    public ReminderAdapter(Context context, List<ReminderBean> mDatas) {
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
        // Row ids are simply positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mVh;
        if (convertView == null) {
            //创建新的行视图
            convertView = LayoutInflater.from(context).inflate(R.layout.item_toollv, null);
            mVh = new ViewHolder(convertView);
            convertView.setTag(mVh);

        } else {
            mVh = (ViewHolder) convertView.getTag();
        }
        ReminderBean bean = mDatas.get(position);
        mVh.nameTv.setText(bean.getEventName());
        // Concatenating with an empty string turns the day into text, whereas a bare int passed to
        // setText would be taken as a string resource id.
        mVh.dayTv.setText(bean.getDay() + "");
        // A day this month lacks, such as 31 in a 30-day month, has no weekday and leaves it blank.
        try {
            String week = TimeTool.getWeekdayFromDay(bean.getDay());
            mVh.weekdayTv.setText(week);
        } catch (ParseException e) {
            e.printStackTrace();
            mVh.weekdayTv.setText("");
        }

        // The amount line appears only when the mark is non-empty, yet it shows the money value
        // rather than the mark; an empty mark uses GONE so the line takes no space.
        if (bean.getMark().length() > 0) {
            mVh.markTv.setVisibility(View.VISIBLE);
            mVh.markTv.setText("金额:" + bean.getMoney());
        } else {
            mVh.markTv.setVisibility(View.GONE);
            // Clearing the text keeps a recycled row from carrying over another reminder's amount.
            mVh.markTv.setText(null);
        }
        // The status comes back as a SpannableString, so any styling spans TimeTool attaches are
        // kept by the TextView.
        SpannableString stringSpan = TimeTool.getRepaymentStatus(bean.getDay());
        mVh.countTv.setText(stringSpan);

        return convertView;
    }

    class ViewHolder {
        TextView dayTv, weekdayTv, nameTv, markTv, countTv;


        public ViewHolder(View view) {
            dayTv = view.findViewById(R.id.item_toollv_day_tv);
            weekdayTv = view.findViewById(R.id.item_toollv_weekday_tv);
            nameTv = view.findViewById(R.id.item_toollv_name_tv);
            markTv = view.findViewById(R.id.item_toollv_mark_tv);
            countTv = view.findViewById(R.id.item_toollv_count_tv);
        }
    }
}
