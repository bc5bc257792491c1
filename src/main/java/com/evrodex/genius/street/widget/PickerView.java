package com.evrodex.genius.street.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text wheel picker; the same wheel as {@link ScrollSelector}.
 */
public class PickerView extends ScrollSelector {

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
