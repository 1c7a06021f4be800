/*
 * Draws a solid rectangle that fills the view and blinks on a 500 ms cycle, like a text cursor.
 * Each constructor calls init, which starts a self-reposting Handler task. That task flips a
 * visibility flag and the paint colour, then invalidates, and onDraw paints the rectangle only
 * while the flag is true. Detaching from the window clears all pending posts, which stops the
 * loop.
 */
package com.ralletix.mmdeposit.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class CustomCursorView extends View {

    private boolean mIsVisible = true;
    private final Paint mPaint = new Paint();
    private final Handler mHandler = new Handler();
    /**
     * Reposts itself after every toggle, so the single post in init keeps the blink going until it
     * is removed. The white colour set in the hidden phase is never painted, because onDraw skips
     * drawing then.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mIsVisible = !mIsVisible;
            if (mIsVisible) {
                mPaint.setColor(Color.BLACK); // 设置闪烁时的背景颜色
            } else {
                mPaint.setColor(Color.WHITE); // 设置闪烁时的背景颜色
            }
            invalidate(); // 重新绘制视图

            mHandler.postDelayed(this, 500); // 每隔500毫秒执行
        }
    };

    public CustomCursorView(Context context) {
        super(context);
        init();
    }

    public CustomCursorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomCursorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setColor(Color.BLACK); // 设置初始背景颜色
        mPaint.setStyle(Paint.Style.FILL);
        mHandler.postDelayed(mRunnable, 500); // 初始时间间隔为500毫秒
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIsVisible) {
            // 如果视图可见，则绘制
            canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A null token removes every callback and message on this handler, which breaks the repost
        // chain so the runnable stops invalidating a detached view.
        mHandler.removeCallbacksAndMessages(null); // 移除所有消息
        super.onDetachedFromWindow();
    }
}
