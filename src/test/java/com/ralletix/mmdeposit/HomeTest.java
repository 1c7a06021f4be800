/*
 * Drives the home tab through the AppScreens helpers: each test starts MainActivity on the home
 * tab, adds, edits or deletes assets, and then reads the texts and totals the home screen shows.
 * addAsset chains the picker and add pages by hand, hands the add page's result back to the
 * picker, and then resumes the main screen so that its list refreshes. The sums asserted assume no
 * assets exist when a test starts.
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
import static com.ralletix.mmdeposit.AppScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.ralletix.mmdeposit.frag_home.AddPropertyActivity;
import com.ralletix.mmdeposit.frag_home.AddSelectActivity;
import com.ralletix.mmdeposit.frag_home.EditPropertyActivity;
import com.ralletix.mmdeposit.frag_home.PropertyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Adding assets, and viewing, updating and deleting one, on the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** From the home tab's add icon through the type picker to a saved asset. */
    private void addAsset(ActivityController<MainActivity> main, int typeId, String money) {
        // The add icon in the home header opens the type picker.
        click(main.get(), R.id.group_header_add_iv);
        AddSelectActivity select = opened(main.get(), AddSelectActivity.class);
        if (typeId == R.id.add_select_bank_tv) {
            click(select, typeId);
            // The bank choice first opens a dialog listing the banks. Its first entry is the bank
            // that the listing test later expects to see as 工商银行.
            ListView banks = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bank_lv);
            assertEquals(50, banks.getAdapter().getCount());
            banks.performItemClick(null, 0, 0);
        } else {
            click(select, typeId);
        }
        // The picker starts the add page for a result, so that intent, extras included, is the one
        // used to build the add page.
        Intent addIntent = shadowOf(select).getNextStartedActivityForResult().intent;
        // Pops the plain started-activity queue as well, so that no leftover entry is there for a
        // later lookup.
        shadowOf(select).getNextStartedActivity();
        AddPropertyActivity add = Robolectric.buildActivity(AddPropertyActivity.class, addIntent).setup().get();
        type(add, R.id.add_property_money_et, money);
        click(add, R.id.add_property_save_tv);
        // A valid amount saves and closes the add page at once.
        assertTrue(add.isFinishing());
        // Activities built here are not linked, so the add page's result is handed to the picker
        // by hand. On RESULT_OK the picker closes too.
        shadowOf(select).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        assertTrue(select.isFinishing());
        // Pausing and resuming the main screen is what makes the home list reload the stored
        // assets.
        comeBack(main);
    }

    @Test
    public void addingCashAndABankCardListsThemWithTheTotal() {
        ActivityController<MainActivity> main = startOnTab(R.id.menu_home);
        View home = main.get().findViewById(R.id.ll_frameLayout);
        addAsset(main, R.id.add_select_cash_tv, "100");
        addAsset(main, R.id.add_select_bank_tv, "50.5");

        // texts() measures and lays out the view first, so the list rows exist before their texts
        // are read.
        List<String> shown = texts(home);
        // Each asset row shows "￥ " with a space and one decimal. The total shows no space: 100 +
        // 50.5 gives ￥150.5.
        assertTrue(shown.toString(), shown.contains("现金") && shown.contains("￥ 100.0"));
        assertTrue(shown.toString(), shown.contains("工商银行") && shown.contains("￥ 50.5"));
        assertEquals("￥150.5", text(home, R.id.item_homelv_top_all_tv));
        assertEquals(new SimpleDateFormat("yyyy年M月d日").format(new Date()), text(home, R.id.item_homelv_top_time_tv));
        assertEquals("￥0.0", text(home, R.id.item_homelv_top_money_tv));
    }

    @Test
    public void savingWithoutAnAmountSavesNothing() {
        ActivityController<MainActivity> main = startOnTab(R.id.menu_home);
        click(main.get(), R.id.group_header_add_iv);
        AddSelectActivity select = opened(main.get(), AddSelectActivity.class);
        click(select, R.id.add_select_cash_tv);
        AddPropertyActivity add = opened(select, AddPropertyActivity.class);
        click(add, R.id.add_property_save_tv);
        // An empty amount gives a toast, and the add page stays open.
        assertEquals("请填写有效的金额", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // A lone "." is not a valid amount either, so a second toast is shown and nothing is
        // saved.
        type(add, R.id.add_property_money_et, ".");
        click(add, R.id.add_property_save_tv);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(add.isFinishing());
        comeBack(main);
        assertEquals("￥0.0", text(main.get(), R.id.item_homelv_top_all_tv));
    }

    @Test
    public void anAssetsPageUpdatesItsAmountAndDeletesIt() {
        ActivityController<MainActivity> main = startOnTab(R.id.menu_home);
        addAsset(main, R.id.add_select_cash_tv, "100");
        ExpandableListView list = main.get().findViewById(R.id.home_lv);
        // The list has no child views until it has been laid out, and getChildAt(2) below depends
        // on this call.
        texts(list);
        // flat position 0 is the summary header, 1 the group, 2 the first asset
        list.performItemClick(list.getChildAt(2), 2, 0);
        // The controller is kept so that comeBack can resume this page after the edit page closes.
        ActivityController<PropertyActivity> pageController = openedPage(main.get(), PropertyActivity.class);
        PropertyActivity page = pageController.get();
        assertEquals("当前金额:￥100.0", text(page, R.id.property_money_tv));

        click(page, R.id.property_update_tv);
        EditPropertyActivity edit = opened(page, EditPropertyActivity.class);
        type(edit, R.id.edit_property_money_et, ".");
        click(edit, R.id.edit_property_save_tv);
        assertEquals("请填写有效的金额", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        type(edit, R.id.edit_property_money_et, "80");
        click(edit, R.id.edit_property_save_tv);
        assertTrue(edit.isFinishing());
        comeBack(pageController);
        assertEquals("当前金额:￥80.0", text(page, R.id.property_money_tv));
        ListView history = page.findViewById(R.id.property_lv);
        // The history holds two entries: the first amount of 100 and the update to 80.
        assertEquals(2, history.getAdapter().getCount());

        // On this page the title logo icon deletes the asset. confirmAlert also checks that the
        // confirm button uses the red delete style.
        click(page, R.id.nav_title_logo_iv);
        confirmAlert();
        assertTrue(page.isFinishing());
        comeBack(main);
        assertEquals("￥0.0", text(main.get(), R.id.item_homelv_top_all_tv));
    }

    @Test
    public void aLongPressOnTheHomeListDeletesAfterConfirming() {
        ActivityController<MainActivity> main = startOnTab(R.id.menu_home);
        addAsset(main, R.id.add_select_cash_tv, "100");
        ExpandableListView list = main.get().findViewById(R.id.home_lv);
        // A long press on the group row at position 1 is not handled. On the asset row at position
        // 2 it is handled and asks for confirmation.
        assertFalse(list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0));
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 0));
        confirmAlert();
        assertEquals("￥0.0", text(main.get(), R.id.item_homelv_top_all_tv));
        assertFalse(texts(list).contains("现金"));
    }
}
