/*
 * A horizontal segmented control with three equal-width text tabs, where at most one tab is
 * highlighted. The constructor reads the text colour, selected background colour and padding from
 * XML attributes, falling back to black, light grey and 16dp, and then adds the tabs. Clicking a
 * tab finds its child index (0, 1 or 2 in insertion order) and marks that tab selected while
 * clearing the others. It then reports the index to the optional OnSegmentClickListener. Calling
 * setSelectedIndex directly preselects a tab without notifying the listener.
 */
package com.ralletix.mmdeposit.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralletix.mmdeposit.R;

public class SegmentView extends LinearLayout implements View.OnClickListener {

    private static final int DEFAULT_TEXT_COLOR = Color.BLACK;
    private static final int DEFAULT_SELECTED_BACKGROUND_COLOR = Color.LTGRAY;
    private static final int DEFAULT_PADDING = 16; // 默认内边距为16dp

    private int mTextColor = DEFAULT_TEXT_COLOR;
    private int mSelectedBackgroundColor = DEFAULT_SELECTED_BACKGROUND_COLOR;
    /**
     * The constructor overwrites this with the attribute lookup, so the initializer value matters
     * only until then.
     */
    private int mPadding = dpToPx(DEFAULT_PADDING); // 内边距，默认转换为px

    private OnSegmentClickListener mOnSegmentClickListener;

    public SegmentView(Context context) {
        // Passing null attrs makes every attribute lookup fall back to its default colour or
        // padding.
        this(context, null);
    }

    public SegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER);

        // These attributes must be read before the addTab calls below, because each tab copies
        // mTextColor and mPadding when it is created. Changing them later does not restyle
        // existing tabs.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SegmentView);
        mTextColor = typedArray.getColor(R.styleable.SegmentView_textColor, DEFAULT_TEXT_COLOR);
        mSelectedBackgroundColor = typedArray.getColor(R.styleable.SegmentView_selectedBackgroundColor, DEFAULT_SELECTED_BACKGROUND_COLOR);
        mPadding = typedArray.getDimensionPixelSize(R.styleable.SegmentView_android_padding, dpToPx(DEFAULT_PADDING));
        typedArray.recycle();

        addTab("储值卡");
        addTab("信用卡");
        addTab("其他");
    }

    private void addTab(String text) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setTextColor(createTextColorStateList());
        tab.setBackgroundResource(R.drawable.segment_view_tab_background);
        tab.setPadding(mPadding, mPadding, mPadding, mPadding);
        tab.setOnClickListener(this);

        // A width of zero with weight 1 splits the row's width equally among the tabs, whatever
        // the label lengths.
        LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        addView(tab, layoutParams);
    }

    private ColorStateList createTextColorStateList() {
        int[][] states = {
                {android.R.attr.state_selected},
                {}
        };
        int[] colors = {
                mTextColor,
                mTextColor
        };
        return new ColorStateList(states, colors);
    }

    private Drawable createSelectedBackgroundDrawable() {
        return new ColorDrawable(mSelectedBackgroundColor);
    }

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setOnSegmentClickListener(OnSegmentClickListener listener) {
        this.mOnSegmentClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        int index = indexOfChild(v);
        setSelectedIndex(index);
        if (mOnSegmentClickListener != null) {
            mOnSegmentClickListener.onSegmentClick(index);
        }
    }

    /**
     * The selected tab gets a new ColorDrawable in place of its resource background. Every other
     * tab loses its background, including the one set in addTab. An out-of-range index such as -1
     * leaves all tabs unselected and bare.
     */
    public void setSelectedIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == index);
            if (child.isSelected()) {
                child.setBackground(createSelectedBackgroundDrawable());
            } else {
                child.setBackground(null);
            }
        }
    }

    public interface OnSegmentClickListener {
        void onSegmentClick(int index);
    }
}
