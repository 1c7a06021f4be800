/*
 * Shows a bundled help page in a WebView under a titled bar; the activity's one click listener
 * closes the screen.
 */
package com.ralletix.mmdeposit.frag_me;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.mmdeposit.R;

public class HelpActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView backIv;
    TextView titleTv;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        backIv = findViewById(R.id.nav_title_iv_back);
        backIv.setOnClickListener(this);
        titleTv = findViewById(R.id.nav_title_tv);
        titleTv.setText("更多帮助");

        webView = findViewById(R.id.help_webView);
        // Uses a cached copy when one exists and loads otherwise; the page comes from the app's
        // assets folder.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.loadUrl("file:///android_asset/help.html");

    }

    /**
     * Only the back icon is given this listener, so any click that reaches here means "go back".
     */
    @Override
    public void onClick(View view) {
        HelpActivity.this.finish();
    }
}
