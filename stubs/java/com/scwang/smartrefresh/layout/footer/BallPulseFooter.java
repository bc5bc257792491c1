// Stand-in for com.scwang.smartrefresh:SmartRefreshLayout 1.x (not served on Maven Central): a
// footer of three balls that pulse while more is loading.
package com.scwang.smartrefresh.layout.footer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class BallPulseFooter extends View implements RefreshFooter {
    private static final int HEIGHT_DP = 60;
    private static final int BALL_COUNT = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private int mNormalColor = 0xFFEEEEEE;
    private int mAnimatingColor = 0xFFEEEEEE;
    private ValueAnimator mAnimator;
    /** 0..1, the phase of the pulse while loading. */
    private float mPhase;

    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    /** Ball colour while idle. */
    public void setNormalColor(int color) {
        mNormalColor = color;
        invalidate();
    }

    /** Ball colour while loading. */
    public void setAnimatingColor(int color) {
        mAnimatingColor = color;
        invalidate();
    }

    @Override
    public View getView() {
        return this;
    }

    /** The first colour is the background. */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // The pulse is driven by state changes here, whereas the library's footer starts it from
        // onStartAnimator and stops it from onFinish, which the layout calls itself.
        if (newState == RefreshState.Loading) {
            startPulse();
        } else if (oldState == RefreshState.Loading) {
            stopPulse();
        }
    }

    private void startPulse() {
        stopPulse();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(750);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    private void stopPulse() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mPhase = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPulse();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (HEIGHT_DP * mDensity);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 4 * mDensity;
        float gap = 6 * mDensity;
        float step = radius * 2 + gap;
        float cx = getWidth() / 2f - step;
        float cy = getHeight() / 2f;
        boolean animating = mAnimator != null;
        mPaint.setColor(animating ? mAnimatingColor : mNormalColor);
        for (int i = 0; i < BALL_COUNT; i++) {
            float scale = 1f;
            if (animating) {
                // Each ball lags the previous one by a third of the cycle.
                double angle = 2 * Math.PI * (mPhase - i / (float) BALL_COUNT);
                scale = 0.6f + 0.4f * (float) (0.5 + 0.5 * Math.cos(angle));
            }
            canvas.drawCircle(cx + i * step, cy, radius * scale, mPaint);
        }
    }
}
