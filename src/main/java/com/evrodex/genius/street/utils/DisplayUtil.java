/*
 * Reads the current display width in pixels from the context's resources.
 */
package com.evrodex.genius.street.utils;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public class DisplayUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
