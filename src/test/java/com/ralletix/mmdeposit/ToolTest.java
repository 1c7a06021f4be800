/*
 * Exercises the tool tab and the pages it opens: financial-calendar reminders, wage records and a
 * card memo. Each flow adds through a form, checks the toast for invalid input, edits, and deletes
 * by button or by long press after an alert is confirmed. The shared pick helper selects a row in
 * the latest picker dialog. Results are checked in the shown texts and through DBManager's stored
 * lists.
 */
package com.ralletix.mmdeposit;

import static com.ralletix.mmdeposit.AppScreens.click;
import static com.ralletix.mmdeposit.AppScreens.comeBack;
import static com.ralletix.mmdeposit.AppScreens.confirmAlert;
import static com.ralletix.mmdeposit.AppScreens.opened;
import static com.ralletix.mmdeposit.AppScreens.startOnTab;
import static com.ralletix.mmdeposit.AppScreens.text;
import static com.ralletix.mmdeposit.AppScreens.texts;
import static com.ralletix.mmdeposit.AppScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.ralletix.mmdeposit.bean.CardBean;
import com.ralletix.mmdeposit.db.DBManager;
import com.ralletix.mmdeposit.frag_tool.AddCardActivity;
import com.ralletix.mmdeposit.frag_tool.AddReminderActivity;
import com.ralletix.mmdeposit.frag_tool.AddWageActivity;
import com.ralletix.mmdeposit.frag_tool.CardListActivity;
import com.ralletix.mmdeposit.frag_tool.EditCardActivity;
import com.ralletix.mmdeposit.frag_tool.EditReminderActivity;
import com.ralletix.mmdeposit.frag_tool.EditWageActivity;
import com.ralletix.mmdeposit.frag_tool.WageHistoryActivity;
import com.ralletix.mmdeposit.frag_tool.WagesActivity;
import com.ralletix.mmdeposit.utils.TimeTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/**
 * The financial calendar, wages and cards, on the tool tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolTest {
    /**
     * The current year, used to move an edited wage into the previous year.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);

    private static void pick(int position) {
        // Looks up the bank list in the latest dialog and falls back to the reminder list when it
        // is absent, so one helper serves both pickers.
        ListView list = ShadowDialog.getLatestDialog().findViewById(
                ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bank_lv) != null ? R.id.dialog_bank_lv : R.id.dialog_reminder_lv);
        list.performItemClick(null, position, position);
    }

    @Test
    public void aReminderIsAddedWithItsWeekdayAndStatusEditedAndDeleted() throws Exception {
        ActivityController<MainActivity> main = startOnTab(R.id.menu_deposit);
        View tool = main.get().findViewById(R.id.ll_frameLayout);
        // With no reminders stored, the tool list shows this placeholder.
        assertTrue(texts(tool).contains("暂无提醒日历，点击+添加"));
        click(main.get(), R.id.item_toollv_top_add_iv);
        AddReminderActivity add = opened(main.get(), AddReminderActivity.class);
        assertEquals("新增财务日历", text(add, R.id.nav_title_tv));
        click(add, R.id.add_reminder_pull_iv);
        // Picking row 2 of the name picker fills the name field with that preset.
        pick(2);
        assertEquals("信用卡还款提醒", text(add, R.id.add_reminder_name_et));
        type(add, R.id.add_reminder_money_et, ".");
        type(add, R.id.add_reminder_day_et, "15");
        click(add, R.id.add_reminder_save_tv);
        // A lone "." is refused as money. A toast explains why, and the page stays open.
        assertEquals("请填写有效的金额", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        type(add, R.id.add_reminder_money_et, "500");
        // Days 0 and 32 are both refused with the date toast, while 15 is later accepted.
        for (String day : new String[]{"0", "32"}) {
            type(add, R.id.add_reminder_day_et, day);
            click(add, R.id.add_reminder_save_tv);
            assertEquals("请填写有效的日期", ShadowToast.getTextOfLatestToast());
            assertFalse(add.isFinishing());
        }
        type(add, R.id.add_reminder_day_et, "15");
        click(add, R.id.add_reminder_save_tv);
        assertTrue(add.isFinishing());
        comeBack(main);
        List<String> shown = texts(tool);
        assertTrue(shown.toString(), shown.contains("信用卡还款提醒") && shown.contains("15"));
        // Weekday and status are worked out through TimeTool so the check holds in any month.
        assertTrue(shown.contains(TimeTool.getWeekdayFromDay(15)));
        assertTrue(shown.contains(TimeTool.getRepaymentStatus(15).toString()));

        ListView list = main.get().findViewById(R.id.frag_tool_lv);
        // Position 1 is the first reminder, because position 0 is the list's top row, which a long
        // press ignores.
        list.performItemClick(null, 1, 0);
        EditReminderActivity edit = opened(main.get(), EditReminderActivity.class);
        assertEquals("编辑财务日历", text(edit, R.id.nav_title_tv));
        assertEquals("15", text(edit, R.id.update_reminder_day_et));
        type(edit, R.id.update_reminder_money_et, ".");
        click(edit, R.id.update_reminder_save_tv);
        assertEquals("请填写有效的金额", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        type(edit, R.id.update_reminder_money_et, "500");
        type(edit, R.id.update_reminder_day_et, "20");
        click(edit, R.id.update_reminder_save_tv);
        assertTrue(edit.isFinishing());
        comeBack(main);
        assertTrue(texts(tool).contains("20"));

        list.performItemClick(null, 1, 0);
        edit = opened(main.get(), EditReminderActivity.class);
        // On the edit page the title logo starts a delete, which takes effect only after the alert
        // is confirmed.
        click(edit, R.id.nav_title_logo_iv);
        confirmAlert();
        assertTrue(edit.isFinishing());
        assertTrue(DBManager.getAllReminder().isEmpty());
    }

    @Test
    public void aLongPressDeletesAReminderAfterConfirming() {
        ActivityController<MainActivity> main = startOnTab(R.id.menu_deposit);
        click(main.get(), R.id.item_toollv_top_add_iv);
        AddReminderActivity add = opened(main.get(), AddReminderActivity.class);
        // No money is entered, yet the reminder is saved, since the long press below finds and
        // deletes it.
        type(add, R.id.add_reminder_name_et, "缴纳房租提醒");
        type(add, R.id.add_reminder_day_et, "1");
        click(add, R.id.add_reminder_save_tv);
        comeBack(main);
        ListView list = main.get().findViewById(R.id.frag_tool_lv);
        // A long press on the top row returns false and deletes nothing.
        assertFalse(list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0));
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0));
        confirmAlert();
        assertTrue(DBManager.getAllReminder().isEmpty());
        assertFalse(texts(list).contains("缴纳房租提醒"));
    }

    private static void addWage(ActivityController<WagesActivity> wages, String money) {
        // Adds one wage named 工资 with the given amount, asserts the form closed, and brings the
        // wage list back so its totals reload.
        click(wages.get(), R.id.wages_btn_add);
        AddWageActivity add = opened(wages.get(), AddWageActivity.class);
        type(add, R.id.add_wage_name_et, "工资");
        type(add, R.id.add_wage_money_et, money);
        click(add, R.id.add_wage_save_tv);
        assertTrue(add.isFinishing());
        comeBack(wages);
    }

    @Test
    public void wagesAddUpForTheYearAndAreEditedAndGroupedByYear() {
        MainActivity main = startOnTab(R.id.menu_deposit).get();
        click(main, R.id.item_toollv_top_wages_tv);
        ActivityController<WagesActivity> wages = AppScreens.openedPage(main, WagesActivity.class);
        View page = wages.get().getWindow().getDecorView();
        assertEquals("工资记录", text(page, R.id.nav_title_tv));
        click(wages.get(), R.id.wages_btn_add);
        AddWageActivity add = opened(wages.get(), AddWageActivity.class);
        type(add, R.id.add_wage_name_et, "工资");
        type(add, R.id.add_wage_money_et, ".");
        click(add, R.id.add_wage_save_tv);
        assertEquals("请填写有效的金额", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        addWage(wages, "6000");
        // The top row shows this year's total and count: 6000.0 and 1, then 6500.0 and 2.
        assertEquals("￥6000.0", text(page, R.id.item_wages_top_all_tv));
        assertEquals("1 笔", text(page, R.id.item_wages_top_count_tv));
        addWage(wages, "500");
        assertEquals("￥6500.0", text(page, R.id.item_wages_top_all_tv));
        assertEquals("2 笔", text(page, R.id.item_wages_top_count_tv));

        ListView list = wages.get().findViewById(R.id.wages_lv);
        list.performItemClick(null, 1, 0);
        EditWageActivity edit = opened(wages.get(), EditWageActivity.class);
        // Keeps the shown amount so it can be restored after the invalid "." is rejected.
        String money = text(edit, R.id.edit_wage_money_et);
        type(edit, R.id.edit_wage_money_et, ".");
        click(edit, R.id.edit_wage_save_tv);
        assertEquals("请填写有效的金额", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        type(edit, R.id.edit_wage_money_et, money);
        click(edit, R.id.edit_wage_time_tv);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January. The edit page shows the date unpadded as year年1月2日.
        picker.updateDate(year - 1, 0, 2);
        // The picker's confirm button is drawn in the app's orange.
        assertEquals(edit.getColor(R.color.orange_ffa447), picker.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date callback update the time field before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals((year - 1) + "年1月2日", text(edit, R.id.edit_wage_time_tv));
        click(edit, R.id.edit_wage_save_tv);
        assertTrue(edit.isFinishing());
        comeBack(wages);
        // The moved wage now falls in last year, so this year's count drops from 2 to 1.
        assertEquals("1 笔", text(page, R.id.item_wages_top_count_tv));

        click(wages.get(), R.id.nav_title_logo_iv);
        WageHistoryActivity history = opened(wages.get(), WageHistoryActivity.class);
        List<String> shown = texts(history.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains((year - 1) + "年") && shown.contains(year + "年"));
        // History groups wages by year. Each of the two years holds one wage, so "1笔收入" appears
        // twice.
        assertEquals(2, java.util.Collections.frequency(shown, "1笔收入"));

        // The same list handle is reused. Position 1 is now the only wage left this year.
        list.performItemClick(null, 1, 0);
        edit = opened(wages.get(), EditWageActivity.class);
        click(edit, R.id.edit_wage_delete_tv);
        confirmAlert();
        assertTrue(edit.isFinishing());
        comeBack(wages);
        assertEquals("0 笔", text(page, R.id.item_wages_top_count_tv));
    }

    @Test
    public void aCreditCardKeepsItsBankDaysAndIsEditedAndDeleted() {
        MainActivity main = startOnTab(R.id.menu_deposit).get();
        click(main, R.id.item_toollv_top_account_tv);
        ActivityController<CardListActivity> cards = AppScreens.openedPage(main, CardListActivity.class);
        View page = cards.get().getWindow().getDecorView();
        assertEquals("卡片备忘录", text(page, R.id.nav_title_tv));
        // With no cards stored, the empty label is visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.card_tv_empty).getVisibility());

        click(cards.get(), R.id.card_add_tv);
        AddCardActivity add = opened(cards.get(), AddCardActivity.class);
        ((RadioButton) add.findViewById(R.id.radio_button_2)).setChecked(true);
        assertEquals(View.VISIBLE, add.findViewById(R.id.add_card_billing_lv).getVisibility());
        click(add, R.id.add_card_pull_iv);
        // Row 1 of the bank picker fills the card name.
        pick(1);
        assertEquals("建设银行", text(add, R.id.add_card_name_et));
        type(add, R.id.add_card_number_et, "6227001234");
        type(add, R.id.add_card_billing_day_et, "5");
        type(add, R.id.add_card_day_et, "25");
        click(add, R.id.add_card_save_tv);
        assertTrue(add.isFinishing());
        comeBack(cards);
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.contains("建设银行") && shown.contains("6227001234") && shown.contains("信用卡"));
        CardBean saved = DBManager.getAllCard().get(0);
        // The saved card keeps the icon set by the credit-card choice and both the billing day and
        // the due day.
        assertEquals(R.mipmap.f02, saved.getImageId());
        assertEquals(5, saved.getBillingDay());
        assertEquals(25, saved.getDay());

        ListView list = cards.get().findViewById(R.id.card_listView);
        // The card list has no top row, so position 0 is the first card.
        list.performItemClick(null, 0, 0);
        EditCardActivity edit = opened(cards.get(), EditCardActivity.class);
        // The edit page restores the credit-card radio choice and both days from the stored card.
        assertTrue(((RadioButton) edit.findViewById(R.id.edit_radio_button_2)).isChecked());
        assertEquals("5", text(edit, R.id.edit_card_billing_day_et));
        assertEquals("25", text(edit, R.id.edit_card_day_et));
        type(edit, R.id.edit_card_number_et, "6227009999");
        click(edit, R.id.edit_card_save_tv);
        assertTrue(edit.isFinishing());
        comeBack(cards);
        assertTrue(texts(page).contains("6227009999"));

        list.performItemClick(null, 0, 0);
        edit = opened(cards.get(), EditCardActivity.class);
        click(edit, R.id.edit_card_delete_tv);
        confirmAlert();
        assertTrue(edit.isFinishing());
        assertTrue(DBManager.getAllCard().isEmpty());
    }

    @Test
    public void aLongPressDeletesACardAfterConfirming() {
        MainActivity main = startOnTab(R.id.menu_deposit).get();
        click(main, R.id.item_toollv_top_account_tv);
        ActivityController<CardListActivity> cards = AppScreens.openedPage(main, CardListActivity.class);
        click(cards.get(), R.id.card_add_tv);
        AddCardActivity add = opened(cards.get(), AddCardActivity.class);
        // Only a name is entered, yet the card is saved.
        type(add, R.id.add_card_name_et, "现金卡");
        click(add, R.id.add_card_save_tv);
        comeBack(cards);
        ListView list = cards.get().findViewById(R.id.card_listView);
        // Position 0 is the card itself. The press is handled and the delete waits on the alert.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0));
        confirmAlert();
        assertTrue(DBManager.getAllCard().isEmpty());
        // Confirming removes the card from both the database and the list's adapter.
        assertEquals(0, list.getAdapter().getCount());
    }
}
