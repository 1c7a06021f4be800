/*
 * Covers the first start, the bottom tabs and recreation. The first start shows the agreement
 * dialog, whose policy link opens the privacy page and whose OK button stores the agreement flag.
 * After that the four tabs swap fragments in ll_frameLayout, and a later start shows no dialog.
 * shownFragment idles the main looper so that pending fragment transactions have run before the
 * fragment is looked up.
 */
package com.ralletix.mmdeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralletix.mmdeposit.frag_home.HomeFragment;
import com.ralletix.mmdeposit.frag_me.PrivacyActivity;
import com.ralletix.mmdeposit.frag_me.MeFragment;
import com.ralletix.mmdeposit.frag_tally.TallyFragment;
import com.ralletix.mmdeposit.frag_tool.ToolFragment;
import com.ralletix.mmdeposit.utils.AgreementDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, the privacy dialog and the bottom tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstStartAsksForAgreementOnceAndTabsSwitch() {
        // No agreement flag is stored yet, so the first start opens the AgreementDialog.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog);
        assertTrue(dialog.isShowing());
        // back does not close it, and the policy in its text opens the privacy page
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_sprint_content);
        // The dialog text holds exactly one clickable span. Clicking it starts PrivacyActivity
        // with the policy's asset address in the "url" extra.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(content);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("file:///android_asset/deposit_privacy.html", privacy.getStringExtra("url"));

        // OK dismisses the dialog and stores HasAgreedToPrivacyPolicy = true, the same flag that
        // AppScreens.startOnTab sets in advance.
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
                .getBoolean("HasAgreedToPrivacyPolicy", false));

        BottomNavigationView nav = activity.findViewById(R.id.bottomNavigationView);
        assertEquals(4, nav.getMenu().size());
        assertTrue(shownFragment(activity) instanceof HomeFragment);
        // No back arrow is found on the main screen on the home, tool or me tab.
        assertNull(activity.findViewById(R.id.nav_title_iv_back));
        nav.setSelectedItemId(R.id.menu_tally);
        assertTrue(shownFragment(activity) instanceof TallyFragment);
        // The menu_deposit item shows ToolFragment.
        nav.setSelectedItemId(R.id.menu_deposit);
        assertTrue(shownFragment(activity) instanceof ToolFragment);
        assertNull(activity.findViewById(R.id.nav_title_iv_back));
        nav.setSelectedItemId(R.id.menu_me);
        assertTrue(shownFragment(activity) instanceof MeFragment);
        assertNull(activity.findViewById(R.id.nav_title_iv_back));

        // Clearing the recorded dialogs makes the null check below prove that this second start,
        // with the flag now stored, opened none.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRecreatedScreenKeepsItsTab() {
        ActivityController<MainActivity> main = AppScreens.startOnTab(R.id.menu_deposit);
        // recreate() tears the activity down and rebuilds it from saved state. The selected tab
        // must come back as ToolFragment.
        main.recreate();
        assertTrue(shownFragment(main.get()) instanceof ToolFragment);
    }

    private Fragment shownFragment(MainActivity activity) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.ll_frameLayout);
    }
}
