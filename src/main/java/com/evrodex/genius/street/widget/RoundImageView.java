package com.evrodex.genius.street.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rounded-corner image view of agent.activity.releaseJob.view, under the package the layouts
 * and adapters use (corner radius from app:borderRadius, 18 px by default).
 */
public class RoundImageView extends com.evrodex.genius.street.agent.activity.releaseJob.view.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
