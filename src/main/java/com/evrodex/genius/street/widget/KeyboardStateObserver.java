/*
 * Registers a global layout listener on the activity's content view and, on each layout pass,
 * compares the visible window frame with the root height. The listener is told only when the
 * judged keyboard state changes. The layout listener is not removed by this class.
 */
package com.evrodex.genius.street.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, judged from how much of the window stays visible
 * (the keyboard covers more than a quarter of the screen).
 */
public class KeyboardStateObserver {

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    private final View contentView;
    private OnKeyboardVisibilityListener listener;
    /**
     * Starts false, so a keyboard already open at the first layout pass is reported as a show.
     */
    private boolean keyboardShown;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                check();
            }
        });
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    private void check() {
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = contentView.getRootView().getHeight();
        // Root height 2000 with visible bottom 1200 leaves 800, which is more than 500, so the
        // keyboard counts as shown. A bottom of 1900 leaves only 100 for a navigation bar, so it
        // does not count.
        boolean shown = screenHeight - visible.bottom > screenHeight / 4;
        // Repeated layouts while the keyboard stays open or closed fire nothing.
        if (shown != keyboardShown) {
            keyboardShown = shown;
            if (listener != null) {
                if (shown) {
                    listener.onKeyboardShow();
                } else {
                    listener.onKeyboardHide();
                }
            }
        }
    }
}
