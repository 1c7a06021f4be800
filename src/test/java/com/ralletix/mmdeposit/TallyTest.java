/*
 * Drives the tally tab of MainActivity under Robolectric. It covers opening RecordActivity from
 * the edit button, entering amounts on the record page's own keyboard, filling the note and time
 * dialogs, editing and deleting records from the grouped list, and setting the budget. Results are
 * checked both on screen and through DBManager queries. Helpers find a fragment's view inside
 * RecordActivity, press keyboard codes, and insert AccountBean rows directly so that list and
 * budget tests start from known data. Dates come from today(), which gives the month counted from
 * 1.
 */
package com.ralletix.mmdeposit;

import static com.ralletix.mmdeposit.AppScreens.click;
import static com.ralletix.mmdeposit.AppScreens.comeBack;
import static com.ralletix.mmdeposit.AppScreens.confirmAlert;
import static com.ralletix.mmdeposit.AppScreens.opened;
import static com.ralletix.mmdeposit.AppScreens.openedPage;
import static com.ralletix.mmdeposit.AppScreens.startOnTab;
import static com.ralletix.mmdeposit.AppScreens.text;
import static com.ralletix.mmdeposit.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralletix.mmdeposit.bean.AccountBean;
import com.ralletix.mmdeposit.db.DBManager;
import com.ralletix.mmdeposit.frag_tally.EditTallyActivity;
import com.ralletix.mmdeposit.frag_tally.IncomeFragment;
import com.ralletix.mmdeposit.frag_tally.OutcomeFragment;
import com.ralletix.mmdeposit.frag_tally.RecordActivity;
import com.ralletix.mmdeposit.utils.TimeTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/**
 * Recording income and expense, the recent list and editing a record, and the budget.
 */
@RunWith(RobolectricTestRunner.class)
public class TallyTest {

    /**
     * Returns the root view of the first attached fragment of the given class. It throws an
     * AssertionError naming the class, so a test fails at once instead of later on a null view.
     */
    private static View page(RecordActivity record, Class<? extends Fragment> kind) {
        for (Fragment fragment : record.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** Presses keys of the record page's own keyboard (codes of R.xml.key). */
    private static void keys(View page, int... codes) throws Exception {
        // The getter for the keyboard's action listener is not public on KeyboardView, so
        // reflection with setAccessible reaches it. Each code is then handed to onKey as a real
        // key press would be, with null for the key-code array.
        KeyboardView keyboard = page.findViewById(R.id.frag_record_keyboard);
        Method listener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        listener.setAccessible(true);
        for (int code : codes) {
            ((KeyboardView.OnKeyboardActionListener) listener.invoke(keyboard)).onKey(code, null);
        }
        // Idles the main looper so that work posted by the key handlers has run before the test
        // reads the amount field.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Inserts a record straight into the account table, bypassing the record page. Kind 0 gets an
     * expense icon and any other kind an income icon. The date is {year, month from 1, day},
     * written both as time text at 10:00 and as separate year, month and day fields, so {2025, 1,
     * 5} becomes "2025年1月5日 10:00".
     */
    private static AccountBean record(String type, float money, String note, int kind, int[] date) {
        AccountBean bean = new AccountBean();
        bean.setTypename(type);
        bean.setsImageId(kind == 0 ? R.mipmap.out_02 : R.mipmap.sr_1);
        bean.setMoney(money);
        bean.setBeizhu(note);
        bean.setTime(date[0] + "年" + date[1] + "月" + date[2] + "日 10:00");
        bean.setYear(date[0]);
        bean.setMonth(date[1]);
        bean.setDay(date[2]);
        bean.setKind(kind);
        DBManager.insertItemToAccountTb(bean);
        return bean;
    }

    private static int[] today() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to match the month from 1 that record() and
        // the DBManager queries take.
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    @Test
    public void theRecordPageSavesAnExpenseAndAnIncome() throws Exception {
        ActivityController<MainActivity> main = startOnTab(R.id.menu_tally);
        click(main.get(), R.id.main_btn_edit);
        RecordActivity record = opened(main.get(), RecordActivity.class);
        View outcome = page(record, OutcomeFragment.class);
        GridView types = outcome.findViewById(R.id.frag_record_gv);
        // The expense grid holds 23 types. Clicking position 1 selects the second type, and the
        // type label then shows its name.
        assertEquals(23, types.getAdapter().getCount());
        types.performItemClick(null, 1, 1);
        assertEquals("交通", text(outcome, R.id.frag_record_tv_type));
        // Character codes type their own digit or point, so these four presses build "12.5".
        keys(outcome, '1', '2', '.', '5');
        assertEquals("12.5", text(outcome, R.id.frag_record_et_money));

        outcome.findViewById(R.id.frag_record_tv_beizhu).performClick();
        // The note dialog is taken as the latest dialog, so it must be fetched right after the
        // click that opens it.
        Dialog note = ShadowDialog.getLatestDialog();
        ((TextView) note.findViewById(R.id.dialog_beizhu_et)).setText("地铁");
        note.findViewById(R.id.dialog_beizhu_btn_ensure).performClick();
        assertEquals("地铁", text(outcome, R.id.frag_record_tv_beizhu));

        outcome.findViewById(R.id.frag_record_tv_time).performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        ((DatePicker) time.findViewById(R.id.dialog_time_dp)).updateDate(2025, 0, 5);
        ((TextView) time.findViewById(R.id.dialog_time_et_hour)).setText("9");
        ((TextView) time.findViewById(R.id.dialog_time_et_minute)).setText("30");
        time.findViewById(R.id.dialog_time_btn_ensure).performClick();
        // updateDate counts months from 0, so (2025, 0, 5) is 5 January. The label pads month, day
        // and hour to two digits, so hour 9 and minute 30 read "09:30".
        assertEquals("2025年01月05日 09:30", text(outcome, R.id.frag_record_tv_time));

        // -4 is the done key code: it saves the record and finishes the page.
        keys(outcome, -4);
        assertTrue(record.isFinishing());
        // The saved row is looked up by the picked date (month 1), not by today.
        List<AccountBean> saved = DBManager.getAccountListOneDayFromAccountTable(2025, 1, 5);
        assertEquals(1, saved.size());
        assertEquals("交通", saved.get(0).getTypename());
        assertEquals(12.5f, saved.get(0).getMoney(), 0);
        assertEquals("地铁", saved.get(0).getBeizhu());
        assertEquals(0, saved.get(0).getKind());

        click(main.get(), R.id.main_btn_edit);
        record = opened(main.get(), RecordActivity.class);
        ((ViewPager) record.findViewById(R.id.record_vp)).setCurrentItem(1);
        // Switching the pager to item 1 brings up the income page, and idling lets the pager
        // attach it before page() searches for it.
        ShadowLooper.idleMainLooper();
        View income = page(record, IncomeFragment.class);
        assertEquals(10, ((GridView) income.findViewById(R.id.frag_record_gv)).getAdapter().getCount());
        // The income page already shows a selected type without any grid click.
        assertEquals("工资", text(income, R.id.frag_record_tv_type));
        keys(income, '3', '0', '0', '0', -4);
        int[] today = today();
        // No time was picked, so the income is stored under today. Kind 1 sums incomes only,
        // giving 3000.
        assertEquals(3000f, DBManager.getSumMoneyOneDay(today[0], today[1], today[2], 1), 0);
    }

    @Test
    public void ensureWithoutAnAmountSavesNothing() throws Exception {
        ActivityController<MainActivity> main = startOnTab(R.id.menu_tally);
        click(main.get(), R.id.main_btn_edit);
        ActivityController<RecordActivity> record = openedPage(main.get(), RecordActivity.class);
        // '5' is typed and then removed with the delete code -5, leaving an empty amount, so -4
        // finishes the page without saving.
        keys(page(record.get(), OutcomeFragment.class), '5', -5, -4);
        assertTrue(record.get().isFinishing());
        // Takes the finished page through pause, stop and destroy before the next page is opened.
        record.pause().stop().destroy();

        // a lone point, even pressed twice, saves nothing; the page's blinking cursor stops with it
        click(main.get(), R.id.main_btn_edit);
        record = openedPage(main.get(), RecordActivity.class);
        keys(page(record.get(), OutcomeFragment.class), '.', '.', -4);
        assertTrue(record.get().isFinishing());
        record.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        // Once the page is destroyed and the looper idled, nothing is left scheduled on the main
        // looper.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        int[] today = today();
        // Neither attempt added a row for today.
        assertTrue(DBManager.getAccountListOneDayFromAccountTable(today[0], today[1], today[2]).isEmpty());
    }

    @Test
    public void theListGroupsTheLastDaysAndEditsAndDeletesRecords() throws Exception {
        ActivityController<MainActivity> main = startOnTab(R.id.menu_tally);
        View tally = main.get().findViewById(R.id.ll_frameLayout);
        // With an empty table, the list shows this placeholder instead of day groups.
        assertTrue(texts(tally).contains("近3日无数据,请查看全部"));

        int[] today = today();
        int[] yesterday = TimeTool.getYesterdayDate();
        record("交通", 30, "公交", 0, today);
        record("工资", 3000, "十二月", 1, today);
        record("餐饮", 10, "午饭", 0, yesterday);
        // The rows were inserted while the tab was already showing, so the tab is brought back
        // before its texts are read.
        comeBack(main);
        List<String> shown = texts(tally);
        assertFalse(shown.contains("近3日无数据,请查看全部"));
        // Group headers show the date unpadded, as year-month-day.
        assertTrue(shown.toString(), shown.contains(today[0] + "-" + today[1] + "-" + today[2]));
        // Today's header sums both kinds: income 3000.0 and expense 30.0.
        assertTrue(shown.toString(), shown.contains("收入 ￥3000.0  支出 ￥30.0"));
        assertTrue(shown.toString(), shown.contains(yesterday[0] + "-" + yesterday[1] + "-" + yesterday[2]));
        assertTrue(shown.contains("午饭") && shown.contains("-￥10.0"));
        assertEquals("￥3000.0", text(tally, R.id.item_mainlv_top_in));

        // today's group: flat 0 header, 1 group, 2 the newest record (工资), 3 交通
        ExpandableListView list = main.get().findViewById(R.id.main_lv);
        // The id argument 0 is not what selects the row; the flat position picks the 交通 record.
        list.performItemClick(null, 3, 0);
        ActivityController<EditTallyActivity> editPage = openedPage(main.get(), EditTallyActivity.class);
        EditTallyActivity edit = editPage.get();
        assertEquals("编辑支出", text(edit, R.id.edit_tally_title_tv));
        assertEquals("￥30.0", text(edit, R.id.edit_tally_money_tv));
        assertEquals("公交", text(edit, R.id.edit_tally_mark_tv));

        click(edit, R.id.edit_tally_ly);
        RecordActivity record = opened(edit, RecordActivity.class);
        View outcome = page(record, OutcomeFragment.class);
        // A record page opened from the edit page is prefilled with the record's amount and type.
        assertEquals("30.0", text(outcome, R.id.frag_record_et_money));
        assertEquals("交通", text(outcome, R.id.frag_record_tv_type));
        // -3 clears "30.0", 45 is typed, and -4 saves. The save replaces the record, because today
        // still holds 2 rows afterwards.
        keys(outcome, -3, '4', '5', -4);
        assertTrue(record.isFinishing());
        comeBack(editPage);
        assertEquals("￥45.0", text(edit, R.id.edit_tally_money_tv));
        assertEquals(2, DBManager.getAccountListOneDayFromAccountTable(today[0], today[1], today[2]).size());

        click(edit, R.id.edit_tally_delete_tv);
        assertTrue(edit.isFinishing());
        comeBack(main);
        // The top panel's expense counts only the current month. With 交通 deleted, only yesterday's
        // 10 remains, and it counts only when yesterday falls in this month: 10.0 or 0.0.
        float yesterdayInThisMonth = yesterday[1] == today[1] ? 10 : 0;
        assertEquals("￥" + yesterdayInThisMonth, text(tally, R.id.item_mainlv_top_tv_out));

        // a long press on a group row does nothing; on a record it deletes after confirming
        assertFalse(list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0));
        // With 交通 gone, position 2 is the 工资 record. True means the press was handled and a
        // confirm dialog was raised.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 0));
        confirmAlert();
        // Deleting 工资 brings the month's income in the top panel down to 0.0.
        assertEquals("￥0.0", text(tally, R.id.item_mainlv_top_in));
    }

    @Test
    public void theBudgetShowsWhatIsLeftAndTheEyeHidesTheAmounts() {
        record("交通", 30, "", 0, today());
        ActivityController<MainActivity> main = startOnTab(R.id.menu_tally);
        // With no budget set, the label shows "￥ 0" even though an expense exists.
        assertEquals("￥ 0", text(main.get(), R.id.item_mainlv_top_tv_budget));
        click(main.get(), R.id.item_mainlv_top_budget_btn);
        Dialog budget = ShadowDialog.getLatestDialog();
        ((TextView) budget.findViewById(R.id.dialog_budget_et)).setText("2000");
        budget.findViewById(R.id.dialog_budget_btn_ensure).performClick();
        assertFalse(budget.isShowing());
        // Left over is the budget minus this month's spending: 2000 - 30 = 1970.0.
        assertEquals("￥1970.0", text(main.get(), R.id.item_mainlv_top_tv_budget));
        comeBack(main);
        // The value survives coming back to the tab, so it is not held only by the dialog.
        assertEquals("￥1970.0", text(main.get(), R.id.item_mainlv_top_tv_budget));
        click(main.get(), R.id.item_mainlv_top_budget_btn);
        budget = ShadowDialog.getLatestDialog();
        ((TextView) budget.findViewById(R.id.dialog_budget_et)).setText(".");
        // A lone "." still closes the dialog.
        budget.findViewById(R.id.dialog_budget_btn_ensure).performClick();
        assertFalse(budget.isShowing());

        TextView out = main.get().findViewById(R.id.item_mainlv_top_tv_out);
        // The eye button switches the amounts to a masked display and back on each press.
        click(main.get(), R.id.item_mainlv_top_hide);
        assertTrue(out.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(main.get(), R.id.item_mainlv_top_hide);
        assertFalse(out.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
