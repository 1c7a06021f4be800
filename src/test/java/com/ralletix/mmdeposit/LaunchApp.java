/*
 * Starts MainActivity under Robolectric's native graphics on a fixed screen configuration and
 * prints each non-empty text of the visible views, then those of the latest dialog if there is
 * one. It then draws the screen into a bitmap, dims it and draws the dialog over it at nine tenths
 * of the width, centred, and writes the result as a PNG under target, relative to the working
 * directory.
 */
package com.ralletix.mmdeposit;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as a user opens it: Robolectric builds MainActivity under the manifest's
 * application. Prints the texts the first screen shows and writes it to target/app-start.png.
 * Run with: mvn test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LaunchApp {

    @Test
    public void launch() throws IOException {
        // setup() runs create, start and resume, so any dialog the first start opens is already
        // recorded. getLatestDialog returns null when none was opened.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== " + activity.getString(R.string.app_name) + " ==");
        printTexts(screen);
        if (dialog != null) {
            System.out.println("== dialog ==");
            printTexts(dialog.getWindow().getDecorView());
        }

        // The qualifiers ask for a 411 by 891 dp screen at xxhdpi, which is three pixels per dp.
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        int height = screen.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(screen, canvas, width, height);
        if (dialog != null) {
            View dialogView = dialog.getWindow().getDecorView();
            // An alpha of 0x99 is 153 of 255, a black veil at about 60% over the screen.
            canvas.drawColor(0x99000000);
            // The dialog gets exactly 9/10 of the width, in integer pixels. Its height may grow up
            // to the full screen height but no further.
            int size = View.MeasureSpec.makeMeasureSpec(width * 9 / 10, View.MeasureSpec.EXACTLY);
            dialogView.measure(size, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            dialogView.layout(0, 0, dialogView.getMeasuredWidth(), dialogView.getMeasuredHeight());
            // Shifting by width/20 centres the 9/10-wide dialog horizontally, since (width - 0.9 ×
            // width) / 2 = width / 20. The vertical shift centres its measured height.
            canvas.translate(width / 20f, (height - dialogView.getMeasuredHeight()) / 2f);
            dialogView.draw(canvas);
        }
        // The stream is closed by try-with-resources. If the target directory does not exist, the
        // IOException fails the test.
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/app-start.png");
    }

    private static void draw(View view, Canvas canvas, int width, int height) {
        // Measuring and laying out at the full screen size before drawing makes the decor view
        // draw at that size.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        view.draw(canvas);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
