/*
 * Draws a vertical text wheel and scrolls it by touch, with scrollPos as the state everything
 * shares. onDraw places each row from scrollPos, a drag moves it directly, and after release the
 * OverScroller moves it while computeScroll applies its offsets. When an animation ends, snap
 * moves the wheel to the nearest row boundary, and settle then picks the row index. The listener
 * is told only from settle, so setSelectedIndex and setItemContents move the wheel without
 * reporting. With loop on, indexes wrap modulo the item count and scrollPos is folded back into
 * one turn when the wheel settles.
 */
package com.evrodex.genius.street.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items. The item in the middle row, between the two divider lines, is
 * the selected one; it is drawn larger and in the selected colour. Dragging or flinging scrolls
 * the wheel, which then settles on the nearest item and reports it through the listener.
 */
public class ScrollSelector extends View {

    /** Told after the user has scrolled the wheel onto another item. */
    public interface OnSelectedListener {
        void onSelect();
    }

    private final List<String> items = new ArrayList<>();
    private int selectedIndex;
    /** Scroll position in pixels: selectedIndex * itemHeight while at rest. */
    private int scrollPos;
    private int visibleCount = 5;
    private boolean loop;

    private int textNormalColor = Color.GRAY;
    private int textSelectorColor = Color.BLACK;
    private int dividerColor = Color.LTGRAY;
    private final float textSize;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float lastY;
    private boolean scrolling;

    private OnSelectedListener onSelectedListener;

    public ScrollSelector(Context context) {
        this(context, null);
    }

    public ScrollSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This is 16 sp in pixels; both onMeasure's row height and itemHeight's fallback are 2.4
        // times it.
        textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Divider lines are one dp thick, but never thinner than one pixel.
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setItemContents(List<String> contents) {
        items.clear();
        if (contents != null) {
            items.addAll(contents);
        }
        scroller.forceFinished(true);
        // The previous index is kept if it still fits the new list, otherwise it is clamped to the
        // last item; an empty list gives 0.
        setSelectedIndex(Math.min(selectedIndex, Math.max(items.size() - 1, 0)));
    }

    /** Moves to the item without telling the listener. */
    public void setSelectedIndex(int index) {
        scroller.forceFinished(true);
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        // Before layout, itemHeight uses the text-size fallback; onSizeChanged recomputes
        // scrollPos once the real height is known.
        scrollPos = selectedIndex * itemHeight();
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.onSelectedListener = listener;
    }

    public void setTextNormalColor(int color) {
        textNormalColor = color;
        invalidate();
    }

    public void setTextSelectorColor(int color) {
        textSelectorColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    /** Whether scrolling past the last item continues with the first. */
    public void setIsLoop(boolean loop) {
        this.loop = loop;
        invalidate();
    }

    /** Number of rows shown, odd so that one row is in the middle. */
    protected void setVisibleCount(int count) {
        // For example, 4 becomes 5 and 5 stays 5.
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    /** Called when the wheel has settled on another item after a user scroll. */
    protected void onItemSelected(int index) {
        if (onSelectedListener != null) {
            onSelectedListener.onSelect();
        }
    }

    protected List<String> getItems() {
        return items;
    }

    private int itemHeight() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Rows share the padded height equally, e.g. 500 px over 5 rows gives 100 px; before the
        // view has a height, 2.4 times the text size is used instead.
        return h > 0 ? h / visibleCount : (int) (textSize * 2.4f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for visibleCount rows plus padding; resolveSize lets an exact or smaller limit from
        // the parent override it.
        int height = (int) (textSize * 2.4f) * visibleCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the selected row centred when the height, and so itemHeight, changes.
        scrollPos = selectedIndex * itemHeight();
    }

    private int maxScroll() {
        // The scroll position of the last item; it is 0 for an empty or single-item list.
        return Math.max(items.size() - 1, 0) * itemHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;

        dividerPaint.setColor(dividerColor);
        // The lines sit half a row above and below the vertical centre, framing the selected row.
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, dividerPaint);

        if (items.isEmpty() || itemHeight == 0) {
            return;
        }
        int center = Math.round((float) scrollPos / itemHeight);
        // center is the row nearest the middle; drawing half rows on each side also covers rows
        // partly scrolled in at the edges, e.g. visibleCount 5 gives half 3, so 7 rows are drawn.
        int half = visibleCount / 2 + 1;
        for (int i = center - half; i <= center + half; i++) {
            int index = i;
            if (loop) {
                // Wraps the index into range: with 4 items, i = -1 gives 3 and i = 5 gives 1.
                index = ((i % items.size()) + items.size()) % items.size();
            } else if (i < 0 || i >= items.size()) {
                continue;
            }
            // Row i sits i rows down the list, shifted up by scrollPos, so at rest the selected
            // row lands on centerY.
            float y = centerY + i * itemHeight - scrollPos;
            float distance = Math.min(Math.abs(y - centerY) / itemHeight, 1f);
            // distance is measured in rows and capped at 1; text shrinks from 1.15 times textSize
            // at the centre to 0.9 times at a row or more away.
            textPaint.setTextSize(textSize * (1.15f - 0.25f * distance));
            textPaint.setColor(distance < 0.5f ? textSelectorColor : textNormalColor);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs vertically on y.
            canvas.drawText(items.get(index), centerX, y - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty() || !isEnabled()) {
            // An empty or disabled wheel does not consume touches, so they reach the parent.
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                scrolling = true;
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up (smaller y) raises scrollPos, bringing later items into view.
                scrollTo((int) (scrollPos + lastY - event.getY()));
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                // The tracker is cleared here; computeScroll reads its absence as the finger being
                // up.
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    // In loop mode the bounds are half the int range either way, so items never
                    // stop the fling; otherwise it stops at the first and last item.
                    int min = loop ? Integer.MIN_VALUE / 2 : 0;
                    int max = loop ? Integer.MAX_VALUE / 2 : maxScroll();
                    // The velocity is negated because a downward swipe (positive y velocity) must
                    // lower scrollPos.
                    scroller.fling(0, scrollPos, 0, -velocity, 0, 0, min, max);
                } else {
                    snap();
                }
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    private void scrollTo(int pos) {
        // Without loop, the position is clamped between the first and the last item.
        scrollPos = loop ? pos : Math.max(0, Math.min(pos, maxScroll()));
        invalidate();
    }

    private void snap() {
        int itemHeight = itemHeight();
        // Rounds to the nearest row: with 100 px rows, 260 goes to 300 and 240 goes to 200.
        int target = Math.round((float) scrollPos / itemHeight) * itemHeight;
        if (!loop) {
            target = Math.max(0, Math.min(target, maxScroll()));
        }
        if (target != scrollPos) {
            // When this 200 ms animation ends, computeScroll calls snap again, which then finds
            // the target reached and settles.
            scroller.startScroll(0, scrollPos, 0, target - scrollPos, 200);
        } else {
            settle();
        }
    }

    private void settle() {
        // scrolling is set only on finger down, so only user gestures reach the listener, and each
        // gesture reports at most once.
        if (!scrolling) {
            return;
        }
        scrolling = false;
        int count = items.size();
        int index = Math.round((float) scrollPos / itemHeight());
        if (loop) {
            index = ((index % count) + count) % count;
            // Folds the wrapped position back into one turn, e.g. with 4 items and 100 px rows,
            // scrollPos 500 gives index 1 and scrollPos 100.
            scrollPos = index * itemHeight();
        }
        // Settling back on the same item does not call the listener.
        if (index != selectedIndex) {
            selectedIndex = index;
            onItemSelected(index);
        }
    }

    @Override
    public void computeScroll() {
        // While an animation runs, its offset is applied each frame, and once it finishes the
        // wheel is snapped to a row boundary.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrY());
            if (scroller.isFinished()) {
                snap();
            }
            postInvalidateOnAnimation();
        } else if (scrolling && velocityTracker == null) {
            snap();
        }
    }
}
