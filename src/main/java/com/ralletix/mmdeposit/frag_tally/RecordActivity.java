/*
 * Hosts the expense and income record fragments in a ViewPager, with one tab for each. The
 * intent's edit flag and record are copied into both fragments before the pager attaches them, so
 * either tab starts from the same record. When editing, the pager opens on the page whose index
 * equals the record's kind.
 */
package com.ralletix.mmdeposit.frag_tally;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralletix.mmdeposit.R;
import com.ralletix.mmdeposit.bean.AccountBean;

/**
 * The record page: an expense tab and an income tab. Opened from EditTallyActivity with
 * "FROM_EDIT_PAGE" and "bean", both tabs edit that record and the page opens on its kind.
 */
public class RecordActivity extends AppCompatActivity {
    /**
     * Tab titles are looked up by page position and must stay in the same order as the fragments
     * array.
     */
    private final String[] titles = {"支出", "收入"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        findViewById(R.id.record_iv_back).setOnClickListener(v -> finish());

        // Index 0 is the expense page and index 1 the income page; setCurrentItem below relies on
        // this order to match a record's kind.
        BaseRecordFragment[] fragments = {new OutcomeFragment(), new IncomeFragment()};
        boolean fromEditPage = getIntent().getBooleanExtra("FROM_EDIT_PAGE", false);
        // The record is always read from the intent, but the fragments get it only when the edit
        // flag is set.
        AccountBean bean = (AccountBean) getIntent().getSerializableExtra("bean");
        for (BaseRecordFragment fragment : fragments) {
            fragment.fromEditPage = fromEditPage;
            if (fromEditPage) {
                fragment.setSelectBean(bean);
            }
        }

        ViewPager viewPager = findViewById(R.id.record_vp);
        // With this behaviour, only the visible page reaches the resumed state; the other stays
        // started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        TabLayout tabLayout = findViewById(R.id.record_tabs);
        tabLayout.setupWithViewPager(viewPager);
        if (fromEditPage) {
            // A record of kind 0 opens the expense page and kind 1 the income page.
            viewPager.setCurrentItem(bean.getKind());
        }
    }
}
