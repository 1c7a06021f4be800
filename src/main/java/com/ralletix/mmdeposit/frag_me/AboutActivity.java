/*
 * Static "about" screen that sets the bar title, shows a version line and closes when the back
 * icon is tapped.
 */
package com.ralletix.mmdeposit.frag_me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.mmdeposit.R;

public class AboutActivity extends AppCompatActivity {
    ImageView backIv;
    TextView titleTv;
    TextView versionTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        titleTv = findViewById(R.id.nav_title_tv);
        titleTv.setText("关于我们");

        backIv = findViewById(R.id.nav_title_iv_back);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutActivity.this.finish();
            }
        });

        versionTv = findViewById(R.id.about_desc);
        // The version shown is this fixed text, not read from the installed package, so it must be
        // edited by hand on each release.
        versionTv.setText("版本号:"+ "1.0.1");
    }
}
