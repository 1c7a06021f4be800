/*
 * Checks TimeTool's date helpers against values worked out in the test with java.util.Calendar, so
 * the expectations follow whatever day the suite runs on.
 */
package com.ralletix.mmdeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ralletix.mmdeposit.utils.TimeTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.ParseException;
import java.util.Calendar;

/**
 * The date rules the tally list and the financial calendar rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeToolTest {

    @Test
    public void theDaysBeforeTodayFollowTheCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add moves back across month and year ends. getBeforeYesterdayDate returns
        // {year, month from 1, day}.
        calendar.add(Calendar.DAY_OF_MONTH, -2);
        int[] before = TimeTool.getBeforeYesterdayDate();
        assertEquals(calendar.get(Calendar.YEAR), before[0]);
        assertEquals(calendar.get(Calendar.MONTH) + 1, before[1]);
        assertEquals(calendar.get(Calendar.DAY_OF_MONTH), before[2]);
    }

    @Test
    public void theWeekdayIsThatOfTheDayInThisMonthAndADayItLacksIsRefused() throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String[] names = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 indexes the name array starting at Sunday.
        assertEquals(names[calendar.get(Calendar.DAY_OF_WEEK) - 1], TimeTool.getWeekdayFromDay(1));
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // A day one past this month's last, such as 31 in a 30-day month, is refused with a
        // ParseException.
        assertThrows(ParseException.class, () -> TimeTool.getWeekdayFromDay(lastDay + 1));
    }

    @Test
    public void theStatusSaysDueTodayPastOrDaysLeft() {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // The status for today reads due today, an earlier day reads already past, and a later day
        // gives the days left, such as 3.
        assertEquals("今天到期", TimeTool.getRepaymentStatus(today).toString());
        assertEquals("本月已过", TimeTool.getRepaymentStatus(today - 1).toString());
        assertEquals("还有3天", TimeTool.getRepaymentStatus(today + 3).toString());
    }
}
