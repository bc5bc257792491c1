package com.evrodex.genius.street.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The salary range bar of the job filter: the two-thumb bar of {@link SeekBarPressure2}, whose
 * listener reports this view.
 */
public class SeekBarPressure extends SeekBarPressure2 {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(SeekBarPressure seekBar, double progressLow, double progressHigh);

        void onProgressBefore();

        void onProgressAfter();
    }

    public SeekBarPressure(Context context) {
        super(context);
    }

    public SeekBarPressure(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekBarChangeListener(final OnSeekBarChangeListener listener) {
        super.setOnSeekBarChangeListener(new SeekBarPressure2.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBarPressure2 seekBar, double progressLow, double progressHigh) {
                listener.onProgressChanged(SeekBarPressure.this, progressLow, progressHigh);
            }

            @Override
            public void onProgressBefore() {
                listener.onProgressBefore();
            }

            @Override
            public void onProgressAfter() {
                listener.onProgressAfter();
            }
        });
    }
}
