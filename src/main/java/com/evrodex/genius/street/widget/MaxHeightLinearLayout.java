/*
 * Caps the height passed to LinearLayout's own measuring at a maximum read from the layout or
 * derived from the screen.
 */
package com.evrodex.genius.street.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evrodex.genius.street.R;

/**
 * A LinearLayout never taller than app:mhl_maxHeight (default: three quarters of the screen),
 * e.g. the job list sheet over the company page.
 */
public class MaxHeightLinearLayout extends LinearLayout {

    private final int maxHeight;

    public MaxHeightLinearLayout(Context context) {
        this(context, null);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLinearLayout);
        // The default is computed when the view is created, for example 3/4 of 2400 px gives 1800.
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightLinearLayout_mhl_maxHeight,
                getResources().getDisplayMetrics().heightPixels * 3 / 4);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // UNSPECIFIED, as inside a ScrollView, would let the layout grow without limit, so it
        // becomes AT_MOST the cap. Any larger size is also turned into AT_MOST, so an AT_MOST 2000
        // under an 1800 cap lets 900 px of content stay 900. An EXACTLY size at or below the cap
        // is kept.
        if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
