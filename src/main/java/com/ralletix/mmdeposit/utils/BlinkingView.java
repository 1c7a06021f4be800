package com.ralletix.mmdeposit.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class BlinkingView extends View {

    private boolean mIsBlinking = false;  // 是否正在闪烁
    private int mBlinkInterval = 500;  // 闪烁时间间隔，单位为毫秒
    private int mCursorColor = Color.BLACK;  // 光标颜色

    private Handler mHandler;
    /**
     * Each run flips the state and reschedules itself, so the blink cycle continues until the
     * view leaves its window.
     */
    private Runnable mBlinkRunnable = new Runnable() {
        @Override
        public void run() {
            // Here mIsBlinking means "draw the filled block now", toggled every interval.
            mIsBlinking = !mIsBlinking;  // 切换光标显示状态
            invalidate();  // 更新视图
            // A new interval set through setBlinkInterval takes effect from the next toggle.
            mHandler.postDelayed(this, mBlinkInterval);  // 再次触发闪烁任务
        }
    };

    public BlinkingView(Context context) {
        super(context);
        init();
    }

    public BlinkingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BlinkingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Blinking starts at construction time, before the view is attached or measured.
        mHandler = new Handler();
        mHandler.post(mBlinkRunnable);  // 开始闪烁任务
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mHandler.removeCallbacks(mBlinkRunnable);
        mHandler.post(mBlinkRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The runnable reposts itself, so it is removed here to let the view and its page go.
        mHandler.removeCallbacks(mBlinkRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIsBlinking) {
            // 绘制光标
            Paint paint = new Paint();
            paint.setColor(mCursorColor);
            // The whole view area is filled, so the view's size is the cursor's size.
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
    }

    public void setBlinkInterval(int interval) {
        mBlinkInterval = interval;
    }

    /**
     * The new colour appears on the next toggle, because only the runnable calls invalidate().
     */
    public void setCursorColor(int color) {
        mCursorColor = color;
    }
}
