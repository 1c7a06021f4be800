/*
 * Works out dates and labels from the device's current date through java.util.Calendar in the
 * default time zone. Two public helpers step back one or two days through daysBefore and return
 * {year, month 1-12, day}. getWeekdayFromDay names the weekday of a day in the current month, and
 * getRepaymentStatus compares a day of the month with today to build a label whose number or text
 * is colored red.
 */
package com.ralletix.mmdeposit.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates relative to today. Dates come back as {year, month 1-12, day}.
 */
public class TimeTool {
    /**
     * Ordered from Sunday because Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so
     * DAY_OF_WEEK - 1 indexes this array.
     */
    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Calendar.add rolls month and year over as needed: days = 1 on March 1 gives the last day of
     * February. Adding 1 to MONTH turns Calendar's zero-based month into 1-12.
     */
    private static int[] daysBefore(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    public static int[] getYesterdayDate() {
        return daysBefore(1);
    }

    public static int[] getBeforeYesterdayDate() {
        return daysBefore(2);
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    //本月某一天是星期几
    public static String getWeekdayFromDay(int day) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        // Month and day are unpadded to match the "yyyy-M-d" pattern: month 3 and day 7 give text
        // ending in "-3-7".
        String text = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + day;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d");
        // Strict parsing makes a day that the current month lacks, such as 0 or 31 in a 30-day
        // month, throw ParseException instead of rolling into a neighbouring month.
        format.setLenient(false);
        Date date = format.parse(text);
        calendar.setTime(date);
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    //距本月该日还有几天，或今天到期，或本月已过
    public static SpannableString getRepaymentStatus(int day) {
        // Only the day of the month is compared, so the result ignores which month it is.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (day == today) {
            SpannableString status = new SpannableString("今天到期");
            status.setSpan(new ForegroundColorSpan(Color.RED), 0, status.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return status;
        }
        if (day < today) {
            return new SpannableString("本月已过");
        }
        // Today 10 and day 25 give "15" and the text "还有15天". The span runs from 2 to 4, past the
        // two-character prefix, so only the digits turn red.
        String count = String.valueOf(day - today);
        SpannableString status = new SpannableString("还有" + count + "天");
        status.setSpan(new ForegroundColorSpan(Color.RED), 2, 2 + count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return status;
    }
}
