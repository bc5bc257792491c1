package com.evrodex.genius.street.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * The text wheel of the year / month / option pop-ups: offset rows above and below the selected
 * one, and a listener told the chosen index and text.
 */
public class WheelView extends ScrollSelector {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Rows shown above and below the selected row. */
    public void setOffset(int offset) {
        setVisibleCount(offset * 2 + 1);
    }

    public void setItems(List<String> list) {
        setItemContents(list);
    }

    /** Selects the item at this index of the list (the listener is not told). */
    public void setSeletion(int position) {
        setSelectedIndex(position);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.onWheelViewListener = listener;
    }

    @Override
    protected void onItemSelected(int index) {
        super.onItemSelected(index);
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(index, getItems().get(index));
        }
    }
}
