/*
 * A ListView that takes every touch sequence for itself and, while its content is scrolled away
 * from the top, asks its parent not to intercept, so a drag scrolls the list instead of the
 * enclosing scroll container.
 */
package com.evrodex.genius.street.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ListView;

public class BottomSheetListView extends ListView {

    public BottomSheetListView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent pEvent) {
        // Returning true sends every event, even one over a child row, to this view's own
        // onTouchEvent, so the scroll check below runs on each event.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent pEvent) {
        if (canScrollVertically(this)) {
            ViewParent parent = getParent();
            parent.requestDisallowInterceptTouchEvent(true); // ScrollView禁止自己拦截触摸事件
        }
        return super.onTouchEvent(pEvent);
    }

    public boolean canScrollVertically(AbsListView view) {
        if (view == null) {
            return false;
        }
        int childCount = view.getChildCount();
        if (childCount <= 0) {
            return false;
        }
        // Counts as scrolled when a later row is first on screen or row 0 is shifted; e.g.
        // position 0 with top -20 gives true.
        boolean firstItemNotVisible = (view.getFirstVisiblePosition() != 0 || view.getChildAt(0).getTop() != 0);
        boolean lastItemNotVisible = (firstItemNotVisible && getLastVisiblePosition() == view.getChildCount());
        return (firstItemNotVisible || lastItemNotVisible);
    }
}
