package com.ralletix.mmdeposit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app's own screens as a user does: start, tabs, the pages they open, texts shown.
 */
public class AppScreens {

    /** The app as it starts once the privacy agreement was given, on the given bottom tab. */
    public static ActivityController<MainActivity> startOnTab(int menuId) {
        // commit() writes at once, so the flag is stored before setup() starts MainActivity and
        // the agreement dialog stays away.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("HasAgreedToPrivacyPolicy", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        BottomNavigationView nav = controller.get().findViewById(R.id.bottomNavigationView);
        nav.setSelectedItemId(menuId);
        // The tab switch shows its fragment through work posted on the main looper. Running that
        // work here lets callers find the tab's views.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** The page that the last tap on {@code from} opened, started as Android starts it. */
    public static <T extends Activity> T opened(Activity from, Class<T> page) {
        return openedPage(from, page).get();
    }

    public static <T extends Activity> ActivityController<T> openedPage(Activity from, Class<T> page) {
        // This takes the started intent off the queue, so each tap's page can be read only once. A
        // second call sees the next start, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        // The page is built from the very intent the app sent, so its extras arrive as they would
        // on a device.
        return Robolectric.buildActivity(page, intent).setup();
    }

    /** Coming back to a page: it pauses and resumes, as when a page it opened closes. */
    public static void comeBack(ActivityController<?> controller) {
        // Pages refresh what they show on resume. The tests rely on this to see changes made on
        // pages they opened.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
    }

    public static void confirmAlert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // This also checks that the positive button carries the red of the delete style, not only
        // that it exists.
        assertEquals("the delete style's red", dialog.getContext().getColor(R.color.red_d56f66), ok.getCurrentTextColor());
        ok.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every text the visible views under root show, after the pending layout has run. */
    public static List<String> texts(View root) {
        // Lists only create their row views once laid out. The fixed 1080 by 4000 frame is tall
        // enough to lay out every row these tests add.
        ShadowLooper.idleMainLooper();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden subtrees are skipped. Empty TextViews still add "", which keeps row texts at
        // fixed offsets from each other.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
