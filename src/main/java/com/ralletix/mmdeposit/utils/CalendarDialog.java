/*
 * Month-picker dialog. onCreate loads the years that have records, adds the current year when it
 * is missing and resolves a -1 selection to today. It then builds one year label per entry and a
 * 12-cell month grid. Tapping a year only moves the highlight, while tapping a month reports the
 * year position, year and month through OnRefreshListener and closes the dialog. The caller can
 * keep the reported position and month and pass them back to the constructor on the next opening.
 */
package com.ralletix.mmdeposit.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.adapter.BeanListAdapter;
import com.ralletix.mmdeposit.db.DBManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Month picker: a row of the years that have records (the current year at least) over a grid of
 * the 12 months. Tapping a month hands its year's position, the year and the month (1-12) to the
 * listener and closes the dialog. selectPos -1 points at the current year or month.
 */
public class CalendarDialog extends Dialog implements View.OnClickListener {
    /**
     * Year positions index this list, in the order DBManager returns it, with the current year
     * appended at the end if it was missing.
     */
    List<Integer> yearList;
    /**
     * Holds an index into yearList, not a year.
     */
    int selectYearPos;
    /**
     * Holds a month number (1-12) rather than a grid position, even though the constructor
     * parameter is named as a position.
     */
    int selectMonth;
    LinearLayout yearLayout;
    GridView monthGv;
    MonthAdapter monthAdapter;
    OnRefreshListener onRefreshListener;

    public interface OnRefreshListener {
        void onRefresh(int yearPosition, int year, int month);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public CalendarDialog(Context context, int selectYearPos, int selectMonthPos) {
        super(context);
        this.selectYearPos = selectYearPos;
        this.selectMonth = selectMonthPos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_calendar);
        findViewById(R.id.dialog_calendar_iv_close).setOnClickListener(this);
        yearLayout = findViewById(R.id.dialog_calendar_layout);
        monthGv = findViewById(R.id.dialog_calendar_gv);

        Calendar calendar = Calendar.getInstance();
        yearList = DBManager.getYearListFromAccountTable();
        int currentYear = calendar.get(Calendar.YEAR);
        // For example, two stored years that do not include the current one give a three-entry
        // list with the current year at position 2.
        if (!yearList.contains(currentYear)) {
            yearList.add(currentYear);
        }
        // indexOf always finds the current year here, because the step above guarantees the list
        // holds it.
        if (selectYearPos == -1) {
            selectYearPos = yearList.indexOf(currentYear);
        }
        if (selectMonth == -1) {
            selectMonth = calendar.get(Calendar.MONTH) + 1;
        }
        // Child i of yearLayout belongs to yearList.get(i), and showSelectedYear relies on that
        // match.
        for (int i = 0; i < yearList.size(); i++) {
            View item = getLayoutInflater().inflate(R.layout.item_dialogcal_hsv, yearLayout, false);
            TextView yearTv = item.findViewById(R.id.item_dialogcal_gv_hsv_tv);
            yearTv.setText(yearList.get(i) + "");
            // The lambda needs an effectively final copy of the loop index.
            final int position = i;
            yearTv.setOnClickListener(v -> {
                selectYearPos = position;
                showSelectedYear();
            });
            yearLayout.addView(item);
        }
        // The highlight is applied only after all labels exist, since showSelectedYear walks
        // yearLayout's children.
        showSelectedYear();

        monthAdapter = new MonthAdapter();
        monthGv.setAdapter(monthAdapter);
        monthGv.setOnItemClickListener((parent, view, position, id) -> {
            // Grid positions 0-11 become months 1-12, so the third cell gives 3.
            selectMonth = position + 1;
            monthAdapter.notifyDataSetChanged();
            if (onRefreshListener != null) {
                // The year reported is whichever label is highlighted now, which a year tap may
                // have changed before this month tap.
                onRefreshListener.onRefresh(selectYearPos, yearList.get(selectYearPos), selectMonth);
            }
            cancel();
        });
    }

    private void showSelectedYear() {
        for (int i = 0; i < yearLayout.getChildCount(); i++) {
            TextView yearTv = yearLayout.getChildAt(i).findViewById(R.id.item_dialogcal_gv_hsv_tv);
            // Both the selected state and the text colour are set, so only the chosen year stands
            // out.
            yearTv.setSelected(i == selectYearPos);
            yearTv.setTextColor(i == selectYearPos ? Color.WHITE : Color.BLACK);
        }
    }

    @Override
    public void onClick(View v) {
        // The close icon is the only view with this listener, and it closes the dialog without
        // calling the refresh listener.
        cancel();
    }

    public void setDialogSize() {
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        // Unlike the note and budget sheets, this window is pinned to the top of the screen.
        wlp.gravity = Gravity.TOP;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(wlp);
    }

    /**
     * Backed by a fixed list of the numbers 1 to 12, one cell per month.
     */
    class MonthAdapter extends BeanListAdapter<Integer> {
        MonthAdapter() {
            super(getContext(), Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12), R.layout.item_dialogcal_gv);
        }

        @Override
        protected void bind(View row, Integer month) {
            TextView monthTv = row.findViewById(R.id.item_dialogcal_gv_tv);
            monthTv.setText(month + "月");
            // month is unboxed before the comparison, so the cell matching selectMonth is
            // highlighted.
            monthTv.setSelected(month == selectMonth);
            monthTv.setTextColor(month == selectMonth ? Color.WHITE : Color.BLACK);
        }
    }
}
