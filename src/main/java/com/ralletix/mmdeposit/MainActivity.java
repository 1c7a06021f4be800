/*
 * Hosts the app's four main screens under a bottom navigation bar and shows a privacy agreement
 * dialog until the user accepts it. onCreate builds one instance of each screen fragment and puts
 * the first one, or the one saved before recreation, into the frame container. It also registers
 * this activity as the bar's listener, so onNavigationItemSelected swaps screens from then on.
 * onSaveInstanceState records the checked menu position so a recreated activity can restore it.
 * The agreement answer is kept in a private preferences file: accepting stores true so later
 * launches skip the dialog, and declining closes the activities and ends the process.
 */
package com.ralletix.mmdeposit;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.ralletix.mmdeposit.frag_home.HomeFragment;
import com.ralletix.mmdeposit.frag_me.MeFragment;
import com.ralletix.mmdeposit.frag_tally.TallyFragment;
import com.ralletix.mmdeposit.frag_tool.ToolFragment;
import com.ralletix.mmdeposit.utils.AgreementDialog;
import com.ralletix.mmdeposit.utils.SpannableStringManager;

public class MainActivity extends AppCompatActivity implements NavigationBarView.OnItemSelectedListener {
    /**
     * Indices 0 to 3 hold the home, tally, tool and me fragments; onNavigationItemSelected maps
     * menu_home, menu_tally, menu_deposit and menu_me to them in that order.
     */
    private Fragment[] mFragments;
    private int lastFragIndex = 0;
    private FragmentManager fragmentManager;
    /**
     * Holds only the latest transaction; each screen change begins a fresh one because a committed
     * transaction cannot be committed again.
     */
    private FragmentTransaction fragmentTransaction;
    private BottomNavigationView mBottomNavigationView;

    private static final String PREFERENCES_NAME = "MyAppPreferences";
    private static final String KEY_HAS_AGREED_TO_PRIVACY_POLICY = "HasAgreedToPrivacyPolicy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Log.d("MainActivity", "----------------- onCreate");
        mFragments = new Fragment[]{
                new HomeFragment(),
                new TallyFragment(),
                new ToolFragment(),
                new MeFragment()
        };

        mBottomNavigationView = findViewById(R.id.bottomNavigationView);
        mBottomNavigationView.setOnItemSelectedListener(this);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        if (savedInstanceState == null) { // if the activity is created for the first time, add the first fragment
            Fragment selectedFragment = mFragments[0];
            fragmentTransaction.add(R.id.ll_frameLayout, selectedFragment);
            fragmentTransaction.commit();
        } else { // if the activity is recreated, get the saved fragment index and replace the fragment
            // The saved value is a menu position that is read here as an array index, so the
            // menu's item order must match the mFragments order; 0 is used when nothing was saved.
            int fragmentIndex = savedInstanceState.getInt("selectedFragmentIndex", 0);
            Fragment selectedFragment = mFragments[fragmentIndex];
            // replace rather than add, so any fragment the manager put back in the container
            // during recreation is swapped for the new instance.
            fragmentTransaction.replace(R.id.ll_frameLayout, selectedFragment);
            fragmentTransaction.commit();
        }

        //显示隐私协议
        final SharedPreferences preferences = getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
        //初次安装得到默认值为false
        boolean hasAgreeToPrivacyPolicy = preferences.getBoolean(KEY_HAS_AGREED_TO_PRIVACY_POLICY, false);
        // This check runs on every onCreate, recreation included, so the dialog keeps reappearing
        // until the user accepts.
        if (!hasAgreeToPrivacyPolicy) {
            SpannableString sp = SpannableStringManager.generateSp(this, getString(R.string.privacy_toast));
            AgreementDialog agreementDialog = new AgreementDialog(this, sp, null, "温馨提示");
            agreementDialog.setBtName("同意,开始使用", "不同意,退出")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SharedPreferences.Editor editor = preferences.edit();
                            switch (v.getId()) {
                                // Accepting persists true; apply writes in the background, and the
                                // next onCreate reads the stored value and skips the dialog.
                                case R.id.tv_dialog_ok:
                                    editor.putBoolean(KEY_HAS_AGREED_TO_PRIVACY_POLICY, true);
                                    editor.apply();
                                    break;
                                // Declining stores false, then finishAffinity closes this task's
                                // activities and System.exit ends the process, so the app is not
                                // usable without consent.
                                case R.id.tv_dialog_no:
                                    // 不同意隐私协议，处理相关逻辑，如退出应用等
                                    editor.putBoolean(KEY_HAS_AGREED_TO_PRIVACY_POLICY, false);
                                    editor.apply();
                                    finishAffinity(); //关闭该应用所有Activity
                                    System.exit(0);//退出整个程序
                                    break;
                                // Clicks on any other view in the dialog are ignored.
                                default:
                                    break;
                            }
                        }
                    }).show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // save the selected fragment index
        outState.putInt("selectedFragmentIndex", getSelectedFragmentIndex());
    }

    /**
     * Scans the bar's menu for the checked item and returns its position; if none is checked it
     * falls back to 0, the first screen.
     */
    private int getSelectedFragmentIndex() {
        // return the index of the selected fragment based on the selected item in the NavigationView
        int size = mBottomNavigationView.getMenu().size();
        for (int i = 0; i < size; i++) {
            if (mBottomNavigationView.getMenu().getItem(i).isChecked()) {
                return i;
            }
        }
        return 0;
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Each known id swaps in its fragment in a new transaction and returns true so the bar
        // marks the item selected; the case order differs from the array order, e.g. menu_deposit
        // shows mFragments[2].
        switch (item.getItemId()) {
            case R.id.menu_deposit:
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.ll_frameLayout, mFragments[2]);
                fragmentTransaction.commit();
                return true;
            case R.id.menu_home:
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.ll_frameLayout, mFragments[0]);
                fragmentTransaction.commit();
                return true;
            case R.id.menu_me:
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.ll_frameLayout, mFragments[3]);
                fragmentTransaction.commit();
                return true;
            case R.id.menu_tally:
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.ll_frameLayout, mFragments[1]);
                fragmentTransaction.commit();
                return true;
        }

        // Unknown ids return false, which leaves the current selection and screen unchanged.
        return false;
    }
}
