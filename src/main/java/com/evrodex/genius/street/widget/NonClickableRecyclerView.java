package com.evrodex.genius.street.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that only shows (the tag row inside a job card): it takes no touches, so a tap on it
 * reaches the card underneath.
 */
public class NonClickableRecyclerView extends RecyclerView {

    public NonClickableRecyclerView(Context context) {
        super(context);
    }

    public NonClickableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
