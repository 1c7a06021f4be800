/*
 * Generic page viewer: it loads the URL and shows the title that the caller puts in the "url" and
 * "title" extras, and closes from the back icon.
 */
package com.ralletix.mmdeposit.frag_me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.mmdeposit.R;

public class PrivacyActivity extends AppCompatActivity {
    ImageView backIv;
    TextView titleTv;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        titleTv = findViewById(R.id.nav_title_tv);

        backIv = findViewById(R.id.nav_title_iv_back);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.this.finish();
            }
        });

        Intent intent = getIntent();
        // Both extras come only from the launching intent; MeFragment sets them to a bundled asset
        // page and the privacy string.
        String urlString = intent.getStringExtra("url");
        String titleString = intent.getStringExtra("title");
        titleTv.setText(titleString);

        webView = findViewById(R.id.privacy_webView);
        // Prefers a cached copy of the page and loads it otherwise.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.loadUrl(urlString);
    }
}
