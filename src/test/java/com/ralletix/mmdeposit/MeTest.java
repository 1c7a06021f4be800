/*
 * Walks the me tab: the wealth article list and one article, the help, privacy and about pages and
 * their back icons, and the rate, feedback and share actions. Each test starts on the me tab
 * through startOnTab and follows each started activity with opened or the started-intent queue.
 * The two action tests differ in whether any activity can resolve the intents, which decides
 * between a toast and a started intent.
 */
package com.ralletix.mmdeposit;

import static com.ralletix.mmdeposit.AppScreens.click;
import static com.ralletix.mmdeposit.AppScreens.opened;
import static com.ralletix.mmdeposit.AppScreens.startOnTab;
import static com.ralletix.mmdeposit.AppScreens.text;
import static com.ralletix.mmdeposit.AppScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ListView;

import com.ralletix.mmdeposit.frag_me.AboutActivity;
import com.ralletix.mmdeposit.frag_me.HelpActivity;
import com.ralletix.mmdeposit.frag_me.PrivacyActivity;
import com.ralletix.mmdeposit.frag_me.WealthActivity;
import com.ralletix.mmdeposit.frag_me.WealthDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Wealth articles; help, privacy and about; rate, feedback and share; on the me tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    @Test
    public void wealthListsEveryArticleAndOpensOne() {
        MainActivity main = startOnTab(R.id.menu_me).get();
        // about_left_title is the entry that opens the wealth list.
        click(main, R.id.about_left_title);
        WealthActivity wealth = opened(main, WealthActivity.class);
        assertEquals("生财有术", text(wealth, R.id.nav_title_tv));
        ListView list = wealth.findViewById(R.id.wealth_lv);
        // The adapter holds one row beyond the five articles, and position 1 is a clickable
        // article.
        assertEquals(1 + 5, list.getAdapter().getCount());
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("每月固定储蓄") && shown.contains("建立应急资金"));

        list.performItemClick(null, 1, 0);
        WealthDetailActivity detail = opened(wealth, WealthDetailActivity.class);
        String title = text(detail, R.id.wealth_detail_title_tv);
        // The detail title must be one of the titles shown in the list.
        assertTrue(shown.contains(title));
        assertTrue(text(detail, R.id.wealth_detail_content_tv).length() > 0);
        click(detail, R.id.nav_title_iv_back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void helpPrivacyAndAboutShowTheirPages() {
        MainActivity main = startOnTab(R.id.menu_me).get();
        click(main, R.id.about_right_title);
        HelpActivity help = opened(main, HelpActivity.class);
        assertEquals("更多帮助", text(help, R.id.nav_title_tv));
        // The help page loads a bundled asset page into its WebView. Robolectric's WebView shadow
        // records the last address loaded.
        assertEquals("file:///android_asset/help.html", shadowOf((WebView) help.findViewById(R.id.help_webView)).getLastLoadedUrl());

        // The earlier pages were built separately, so the main screen still takes clicks here.
        click(main, R.id.me_frag_privacy);
        PrivacyActivity privacy = opened(main, PrivacyActivity.class);
        assertEquals("隐私政策", text(privacy, R.id.nav_title_tv));
        assertEquals("file:///android_asset/deposit_privacy.html",
                shadowOf((WebView) privacy.findViewById(R.id.privacy_webView)).getLastLoadedUrl());

        click(main, R.id.me_frag_about);
        AboutActivity about = opened(main, AboutActivity.class);
        assertEquals("关于我们", text(about, R.id.nav_title_tv));
        assertEquals("版本号:1.0.1", text(about, R.id.about_desc));

        // Each page's back icon finishes it.
        for (Activity page : new Activity[]{help, privacy, about}) {
            click(page, R.id.nav_title_iv_back);
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void rateAndFeedbackSayWhenNoAppCanOpenThem() {
        // With activity checking on, starting an intent that nothing resolves fails. So with no
        // market or mail app present, both clicks end in toasts and no activity is recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = startOnTab(R.id.menu_me).get();
        click(main, R.id.me_frag_review);
        assertEquals("您的手机没有安装Android应用市场", ShadowToast.getTextOfLatestToast());
        click(main, R.id.me_frag_feedback);
        assertEquals("请先安装一个邮件App哦！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void rateFeedbackAndShareOpenTheApps() {
        // A fake mail app is registered with a SENDTO filter for mailto, so that the feedback
        // intent resolves.
        IntentFilter mail = new IntentFilter(Intent.ACTION_SENDTO);
        mail.addCategory(Intent.CATEGORY_DEFAULT);
        mail.addDataScheme("mailto");
        ComponentName mailApp = new ComponentName("mail.app", "mail.app.Compose");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mailApp, mail);
        MainActivity main = startOnTab(R.id.menu_me).get();

        click(main, R.id.me_frag_review);
        Intent rate = shadowOf(main).getNextStartedActivity();
        // Rating opens a market URI that names this app's package.
        assertEquals(Uri.parse("market://details?id=com.ralletix.mmdeposit"), rate.getData());

        click(main, R.id.me_frag_feedback);
        Intent feedback = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto", feedback.getData().getScheme());

        click(main, R.id.me_frag_share);
        // Sharing starts a chooser. The real ACTION_SEND intent rides in its EXTRA_INTENT, with
        // text that begins with the app's share message.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("发现一款存钱记账的App:"));
    }
}
