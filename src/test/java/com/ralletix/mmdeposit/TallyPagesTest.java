/*
 * Exercises the tally tab's category chart, history and search pages. Records are written straight
 * into the database through DBManager before MainActivity starts. They are dated either in the
 * current month or in March of the previous year. pickMonth drives the calendar dialog that both
 * the chart and the history pages open, and every expected total, percentage and list entry
 * follows from the amounts seeded at the start of each test.
 */
package com.ralletix.mmdeposit;

import static com.ralletix.mmdeposit.AppScreens.click;
import static com.ralletix.mmdeposit.AppScreens.confirmAlert;
import static com.ralletix.mmdeposit.AppScreens.opened;
import static com.ralletix.mmdeposit.AppScreens.startOnTab;
import static com.ralletix.mmdeposit.AppScreens.text;
import static com.ralletix.mmdeposit.AppScreens.texts;
import static com.ralletix.mmdeposit.AppScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralletix.mmdeposit.bean.AccountBean;
import com.ralletix.mmdeposit.db.DBManager;
import com.ralletix.mmdeposit.frag_tally.CategoryChartActivity;
import com.ralletix.mmdeposit.frag_tally.HistoryActivity;
import com.ralletix.mmdeposit.frag_tally.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/**
 * The category page, the history page and the search page.
 */
@RunWith(RobolectricTestRunner.class)
public class TallyPagesTest {
    /**
     * Both fields are read when the test instance is created, with the month made 1-based to match
     * the "年" and "月" titles the pages show.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);
    private final int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    /**
     * Each record falls on day 1 at 10:00 with the same image. The time text uses the page format:
     * year, 年, month, 月1日 10:00. As the chart totals show, kind 0 counts as outcome and kind 1 as
     * income.
     */
    private static void record(String type, float money, String note, int kind, int year, int month) {
        AccountBean bean = new AccountBean();
        bean.setTypename(type);
        bean.setsImageId(R.mipmap.out_02);
        bean.setMoney(money);
        bean.setBeizhu(note);
        bean.setTime(year + "年" + month + "月1日 10:00");
        bean.setYear(year);
        bean.setMonth(month);
        bean.setDay(1);
        bean.setKind(kind);
        DBManager.insertItemToAccountTb(bean);
    }

    /** Picks a month in the calendar dialog the page opened: the year at yearPosition, then month. */
    private static void pickMonth(int yearPosition, int month) {
        // The latest dialog is the calendar that the page just opened.
        Dialog calendar = ShadowDialog.getLatestDialog();
        LinearLayout years = calendar.findViewById(R.id.dialog_calendar_layout);
        // Each child of the year row holds a clickable year label. In these tests, position 0
        // selects the previous year, as the title checks after picking show.
        years.getChildAt(yearPosition).findViewById(R.id.item_dialogcal_gv_hsv_tv).performClick();
        GridView months = calendar.findViewById(R.id.dialog_calendar_gv);
        assertEquals(12, months.getAdapter().getCount());
        // Month m sits at position m - 1. Picking a month closes the dialog.
        months.performItemClick(null, month - 1, month - 1);
        assertFalse(calendar.isShowing());
    }

    @Test
    public void theCategoryPageSharesTheMonthByTypeAndPicksOtherMonths() {
        // This month's outcome is 20 + 10 + 10 = 40, with 交通 at 30 (75%) and 餐饮 at 10 (25%), and
        // its income is 3000 alone. Last March has 8 of outcome and an income entry of 0.
        record("交通", 20, "", 0, year, month);
        record("餐饮", 10, "", 0, year, month);
        record("交通", 10, "", 0, year, month);
        record("工资", 3000, "", 1, year, month);
        record("餐饮", 8, "", 0, year - 1, 3);
        record("奖金", 0, "", 1, year - 1, 3);
        MainActivity main = startOnTab(R.id.menu_tally).get();
        click(main, R.id.item_mainlv_top_category_btn);
        CategoryChartActivity chart = opened(main, CategoryChartActivity.class);
        View page = chart.getWindow().getDecorView();
        assertEquals(year + "年" + month + "月", text(page, R.id.category_time_tv));
        assertEquals("￥3000.0", text(page, R.id.item_chartfrag_top_income_tv));
        assertEquals("￥40.0", text(page, R.id.item_chartfrag_top_outcome_tv));
        List<String> shown = texts(page);
        // Laid-out texts run row by row: type, percentage, then amount. The larger share comes
        // first, so 交通 precedes 餐饮.
        int transport = shown.indexOf("交通");
        assertEquals(shown.toString(), "75.0%", shown.get(transport + 1));
        assertEquals("￥30.0", shown.get(transport + 2));
        int food = shown.indexOf("餐饮");
        assertTrue(food > transport);
        assertEquals("25.0%", shown.get(food + 1));

        // Switching to income hides the outcome rows, and 工资 holds 100% of the 3000.
        click(chart, R.id.item_chartfrag_top_radio_btn_in);
        shown = texts(page);
        assertTrue(shown.contains("工资") && shown.contains("100.0%"));
        assertFalse(shown.contains("交通"));

        click(chart, R.id.item_chartfrag_top_radio_btn_out);
        click(chart, R.id.category_time_tv);
        pickMonth(0, 3);
        assertEquals((year - 1) + "年3月", text(page, R.id.category_time_tv));
        shown = texts(page);
        assertTrue(shown.contains("餐饮") && shown.contains("100.0%") && !shown.contains("交通"));
        click(chart, R.id.item_chartfrag_top_radio_btn_in);
        shown = texts(page);
        // An income of 0 still gets a row, shown as 0.0%.
        assertTrue(shown.toString(), shown.contains("奖金") && shown.contains("0.0%"));

        click(chart, R.id.category_time_tv);
        // Last year's April has no records. With the income tab still selected, the page shows its
        // empty-income message.
        pickMonth(0, 4);
        assertTrue(texts(page).contains("本月无收入数据"));
    }

    @Test
    public void theHistoryPageListsAMonthPicksAnotherAndDeletes() {
        // One record is dated this month and one last March, each with its own note, so the notes
        // show which month is listed.
        record("交通", 20, "地铁", 0, year, month);
        record("餐饮", 8, "早饭", 0, year - 1, 3);
        MainActivity main = startOnTab(R.id.menu_tally).get();
        click(main, R.id.item_mainlv_top_history_btn);
        HistoryActivity history = opened(main, HistoryActivity.class);
        View page = history.getWindow().getDecorView();
        assertEquals(year + "年" + month + "月", text(page, R.id.history_tv_time));
        assertTrue(texts(page).contains("地铁"));

        click(history, R.id.history_iv_rili);
        pickMonth(0, 3);
        List<String> shown = texts(page);
        assertTrue(shown.contains("早饭") && !shown.contains("地铁"));

        ListView list = history.findViewById(R.id.history_lv);
        // After picking March, position 0 is its only record. Confirming the long press deletes it
        // from the list and from the database.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        confirmAlert();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(texts(page).contains("本月无记录"));
        assertTrue(DBManager.getAccountListOneMonthFromAccountTable(year - 1, 3).isEmpty());
    }

    @Test
    public void searchListsTheRecordsWhoseNoteHoldsTheText() {
        record("交通", 20, "去公司的地铁", 0, year, month);
        record("餐饮", 8, "早饭", 0, year, month);
        MainActivity main = startOnTab(R.id.menu_tally).get();
        click(main, R.id.main_iv_search);
        SearchActivity search = opened(main, SearchActivity.class);
        View page = search.getWindow().getDecorView();

        // Searching with an empty box gives a toast instead of a search.
        click(search, R.id.search_iv_sh);
        assertEquals("输入内容不能为空！", ShadowToast.getTextOfLatestToast());

        type(search, R.id.search_et, "地铁");
        click(search, R.id.search_iv_sh);
        List<String> shown = texts(page);
        // The search matches text inside notes, so "地铁" finds "去公司的地铁" but not "早饭".
        assertTrue(shown.contains("去公司的地铁") && !shown.contains("早饭"));

        type(search, R.id.search_et, "火车");
        click(search, R.id.search_iv_sh);
        // When nothing matches, the empty view is made visible.
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_tv_empty).getVisibility());
    }
}
