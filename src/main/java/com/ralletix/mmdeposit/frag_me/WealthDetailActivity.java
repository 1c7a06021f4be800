/*
 * Shows the title and content of the AvocationBean that WealthActivity passes as the "bean" extra;
 * the back icon closes it.
 */
package com.ralletix.mmdeposit.frag_me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.AvocationBean;

public class WealthDetailActivity extends AppCompatActivity implements View.OnClickListener{
    ImageView backIv;
    TextView titleTv;
    TextView contentTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wealth_detail);
        // The extra must hold an AvocationBean, as WealthActivity sends; any other type fails this
        // cast.
        AvocationBean bean = (AvocationBean)getIntent().getSerializableExtra("bean");

        backIv = findViewById(R.id.nav_title_iv_back);
        backIv.setOnClickListener(this);
        titleTv = findViewById(R.id.wealth_detail_title_tv);
        contentTv = findViewById(R.id.wealth_detail_content_tv);

        titleTv.setText(bean.getTitle());
        contentTv.setText(bean.getContent());

    }

    @Override
    public void onClick(View view) {
        // Only the back icon has this listener, so every click here closes the screen.
        WealthDetailActivity.this.finish();
    }
}
