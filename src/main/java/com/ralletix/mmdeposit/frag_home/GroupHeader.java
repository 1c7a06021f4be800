/*
 * A RelativeLayout that inflates the group_header layout into itself and offers only a title
 * setter. Every constructor calls initView, so the title view is found whether the view is created
 * from code or from XML.
 */
package com.ralletix.mmdeposit.frag_home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;

public class GroupHeader extends RelativeLayout {

    // The title text
    private TextView mTitleTextView;

    public GroupHeader(Context context) {
        super(context);
        initView(context);
    }

    public GroupHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GroupHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's views as children, which lets
        // findViewById below find the title.
        inflater.inflate(R.layout.group_header, this);
        mTitleTextView = findViewById(R.id.group_header_title);
    }

    // Sets the header title.
    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }
}
