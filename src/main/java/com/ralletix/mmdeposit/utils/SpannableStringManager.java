/*
 * Turns every pair of 《 and 》 marks in a text into a ClickableSpan over the marks and what lies
 * between them. Every link opens the bundled privacy page in PrivacyActivity, and AgreementDialog
 * is built to display such text.
 */
package com.ralletix.mmdeposit.utils;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.frag_me.PrivacyActivity;

/**
 * Makes each 《…》 in a text a link that opens the privacy policy in PrivacyActivity.
 */
public class SpannableStringManager {

    public static SpannableString generateSp(Context context, String text) {
        SpannableString sp = new SpannableString(text);
        int start = text.indexOf('《');
        while (start >= 0) {
            // The closing mark is searched for from the opening one, so it always lies after it.
            int end = text.indexOf('》', start);
            // An opening mark with no closing one after it ends the scan, and links already set
            // stay in place.
            if (end < 0) {
                break;
            }
            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Each link passes the same asset path and the privacy title string to
                    // PrivacyActivity.
                    Intent intent = new Intent(context, PrivacyActivity.class);
                    intent.putExtra("url", "file:///android_asset/deposit_privacy.html");
                    intent.putExtra("title", context.getString(R.string.privacy));
                    context.startActivity(intent);
                }
            }, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The scan resumes from the closing mark, so the next pair is searched for after the
            // current one.
            start = text.indexOf('《', end);
        }
        return sp;
    }
}
