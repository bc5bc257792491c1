package com.evrodex.genius.street.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wheel the listeners of this package report on; the same text wheel as
 * widget.WheelView.
 */
public class WheelView extends com.evrodex.genius.street.widget.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
