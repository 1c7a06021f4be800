package com.ralletix.mmdeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralletix.mmdeposit.frag_home.HomeFragment;
import com.ralletix.mmdeposit.frag_me.MeFragment;
import com.ralletix.mmdeposit.frag_tally.TallyFragment;
import com.ralletix.mmdeposit.frag_tool.ToolFragment;
import com.ralletix.mmdeposit.utils.AgreementDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * J1: the start, the privacy dialog and the bottom tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstStartAsksForAgreementOnceAndTabsSwitch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
                .getBoolean("HasAgreedToPrivacyPolicy", false));

        BottomNavigationView nav = activity.findViewById(R.id.bottomNavigationView);
        assertEquals(4, nav.getMenu().size());
        assertTrue(shownFragment(activity) instanceof HomeFragment);
        nav.setSelectedItemId(R.id.menu_tally);
        assertTrue(shownFragment(activity) instanceof TallyFragment);
        nav.setSelectedItemId(R.id.menu_deposit);
        assertTrue(shownFragment(activity) instanceof ToolFragment);
        nav.setSelectedItemId(R.id.menu_me);
        assertTrue(shownFragment(activity) instanceof MeFragment);

        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    private Fragment shownFragment(MainActivity activity) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.ll_frameLayout);
    }
}
