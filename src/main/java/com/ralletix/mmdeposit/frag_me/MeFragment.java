/*
 * Builds the "me" tab: seven text views share one click handler that switches on view id. Four of
 * them open activities (wealth list, help, privacy page, about) and three hand off to other apps
 * to rate, send feedback mail or share text. The privacy entry passes PrivacyActivity the page URL
 * and title as extras, since that screen has no defaults.
 */
package com.ralletix.mmdeposit.frag_me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ralletix.mmdeposit.R;

public class MeFragment extends Fragment implements View.OnClickListener {

    TextView titleTv;
    TextView aboutTv;
    TextView leftTv;
    TextView rightTv;

    TextView reviewTv;
    TextView feedbackTv;
    TextView shareTv;
    TextView privacyTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_me, container, false);

        titleTv = root.findViewById(R.id.nav_title_tv);
        // The bar title is blanked on this tab.
        titleTv.setText("");

        leftTv = root.findViewById(R.id.about_left_title);
        rightTv = root.findViewById(R.id.about_right_title);
        reviewTv = root.findViewById(R.id.me_frag_review);
        feedbackTv = root.findViewById(R.id.me_frag_feedback);
        shareTv = root.findViewById(R.id.me_frag_share);
        privacyTv = root.findViewById(R.id.me_frag_privacy);
        aboutTv = root.findViewById(R.id.me_frag_about);

        leftTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
        reviewTv.setOnClickListener(this);
        feedbackTv.setOnClickListener(this);
        shareTv.setOnClickListener(this);
        privacyTv.setOnClickListener(this);
        aboutTv.setOnClickListener(this);

        return root;
    }

    void tapToRate() {
        try {
            // The market link is built from this app's own package name; getContext() needs the
            // fragment to be attached.
            Uri marketUri = Uri.parse("market://details?id=" + getContext().getPackageName());
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // When no app handles the market scheme this throws, and the catch turns that into a
            // toast instead of a crash.
            startActivity(rateIntent);
        } catch (Exception e) {
            Toast.makeText(getActivity(),"您的手机没有安装Android应用市场",Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    //定义一个发送邮件的方法
    private void feedback(){
        //写一个邮件并跳转
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:feedback@mail.example")); // 仅邮件应用能够响应
        intent.putExtra(Intent.EXTRA_SUBJECT, "给慢慢存钱安卓版的反馈建议");
        intent.putExtra(Intent.EXTRA_TEXT, "反馈如下:");

        // Checking for a handler first means startActivity is only called when some app can take
        // the intent; otherwise the user gets a long toast.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(intent);
        }else{
            Toast.makeText(getActivity(),"请先安装一个邮件App哦！",Toast.LENGTH_LONG).show();
        }
    }

    //分享给好友
    private void share(){
        Intent it = new Intent();
        it.setAction(Intent.ACTION_SEND);
        it.setType("text/plain");
        it.putExtra(Intent.EXTRA_SUBJECT, "分享慢慢存钱");
        it.putExtra(Intent.EXTRA_TEXT, "发现一款存钱记账的App:慢慢存钱");
        // The chooser makes the system list the apps that accept plain text, each time, rather
        // than using a default.
        startActivity(Intent.createChooser(it,"分享"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.about_left_title:
                //跳转到财富中心
                Intent wealthIntent = new Intent(getActivity(),WealthActivity.class);
                startActivity(wealthIntent);
                break;
            case R.id.about_right_title:
                //跳转到更多帮助
                Intent moreIntent = new Intent(getActivity(),HelpActivity.class);
                startActivity(moreIntent);
                break;
            case R.id.me_frag_review:
                this.tapToRate();
                break;
            case R.id.me_frag_feedback:
                this.feedback();
                break;
            case R.id.me_frag_share:
                this.share();
                break;
            case R.id.me_frag_privacy:
                Intent intent = new Intent(getActivity(),PrivacyActivity.class);
                // PrivacyActivity reads these two extras as its page and title.
                intent.putExtra("url","file:///android_asset/deposit_privacy.html");
                intent.putExtra("title",getResources().getString(R.string.privacy));
                startActivity(intent);
                break;
            case R.id.me_frag_about:
                Intent aboutIntent = new Intent(getActivity(),AboutActivity.class);
                startActivity(aboutIntent);
                break;
            default:
                break;
        }
    }

}
