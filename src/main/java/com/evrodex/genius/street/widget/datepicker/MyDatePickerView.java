package com.evrodex.genius.street.widget.datepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.evrodex.genius.street.widget.ScrollSelector;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * An in-page date and time picker: wheels for year, month, day, hour and minute side by side,
 * limited to the range given to setCustomDatePicker. Every time the user moves a wheel the
 * handler gets the chosen moment as "yyyy-MM-dd HH:mm".
 */
public class MyDatePickerView extends LinearLayout {

    public interface ResultHandler {
        void handle(String time);
    }

    private static final String PATTERN = "yyyy-MM-dd HH:mm";
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] UNITS = {"年", "月", "日", "时", "分"};

    private final ScrollSelector[] wheels = new ScrollSelector[5];
    /** The numbers each wheel currently offers (months 1-12). */
    private final List<List<Integer>> values = new ArrayList<>();

    private ResultHandler handler;
    private Calendar start;
    private Calendar end;
    private final Calendar selected = Calendar.getInstance();

    public MyDatePickerView(Context context) {
        this(context, null);
    }

    public MyDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            final int column = i;
            ScrollSelector wheel = new ScrollSelector(context);
            wheel.setTextNormalColor(Color.parseColor("#999999"));
            wheel.setTextSelectorColor(Color.parseColor("#333333"));
            wheel.setDividerColor(Color.parseColor("#E5E5E5"));
            wheel.setOnSelectedListener(() -> onWheelMoved(column));
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
            values.add(new ArrayList<>());
        }
    }

    /**
     * Sets the handler and the range; both bounds are "yyyy-MM-dd HH:mm". The title is not shown
     * in the page version.
     */
    public void setCustomDatePicker(Context context, String title, ResultHandler handler, String startDate, String endDate) {
        this.handler = handler;
        this.start = parse(startDate);
        this.end = parse(endDate);
    }

    /**
     * Shows the chosen moment (clamped to the range): "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM" or
     * "yyyy"; empty or unreadable text means now.
     */
    public void show(String time) {
        Calendar c = parse(time);
        selected.setTimeInMillis(c == null ? System.currentTimeMillis() : c.getTimeInMillis());
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        clamp();
        refreshWheels();
    }

    /** Shows or hides the hour and minute wheels. */
    public void showSpecificTime(boolean show) {
        setWheelVisible(HOUR, show);
        setWheelVisible(MINUTE, show);
    }

    /** Year only: shows or hides month, day, hour and minute together. */
    public void showSpecificTime2(boolean show) {
        setWheelVisible(MONTH, show);
        setWheelVisible(DAY, show);
        showSpecificTime(show);
    }

    public void showYear(boolean show) {
        setWheelVisible(YEAR, show);
    }

    public void showMonth(boolean show) {
        setWheelVisible(MONTH, show);
    }

    public void showDay(boolean show) {
        setWheelVisible(DAY, show);
    }

    public void setIsLoop(boolean isLoop) {
        for (ScrollSelector wheel : wheels) {
            wheel.setIsLoop(isLoop);
        }
    }

    /** The chosen moment as "yyyy-MM-dd HH:mm". */
    public String getTime() {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(selected.getTime());
    }

    private void setWheelVisible(int column, boolean show) {
        wheels[column].setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private static Calendar parse(String text) {
        if (text == null) {
            return null;
        }
        String s = text.trim();
        for (String pattern : new String[]{PATTERN, "yyyy-MM-dd", "yyyy-MM", "yyyy"}) {
            if (s.length() < pattern.length()) {
                continue;
            }
            try {
                Calendar c = Calendar.getInstance();
                c.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(s));
                return c;
            } catch (ParseException ignored) {
                // try the shorter form
            }
        }
        return null;
    }

    private void clamp() {
        if (start != null && selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /**
     * Whether every field before this column equals the same field of the bound, so that the
     * bound limits this column.
     */
    private boolean sameUpTo(Calendar bound, int column) {
        if (bound == null) {
            return false;
        }
        for (int i = 0; i < column; i++) {
            if (selected.get(FIELDS[i]) != bound.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    /** Rebuilds every wheel's numbers for the current choice and range, then shows the choice. */
    private void refreshWheels() {
        for (int column = 0; column < wheels.length; column++) {
            int min = selected.getActualMinimum(FIELDS[column]);
            int max = selected.getActualMaximum(FIELDS[column]);
            if (column == YEAR) {
                min = start != null ? start.get(Calendar.YEAR) : selected.get(Calendar.YEAR) - 100;
                max = end != null ? end.get(Calendar.YEAR) : selected.get(Calendar.YEAR) + 100;
            }
            if (sameUpTo(start, column)) {
                min = Math.max(min, start.get(FIELDS[column]));
            }
            if (sameUpTo(end, column)) {
                max = Math.min(max, end.get(FIELDS[column]));
            }
            int current = Math.max(min, Math.min(selected.get(FIELDS[column]), max));
            selected.set(FIELDS[column], current);

            List<Integer> numbers = values.get(column);
            numbers.clear();
            List<String> labels = new ArrayList<>();
            int offset = column == MONTH ? 1 : 0;
            for (int v = min; v <= max; v++) {
                numbers.add(v);
                labels.add(String.format(Locale.CHINA, column == YEAR ? "%d%s" : "%02d%s", v + offset, UNITS[column]));
            }
            wheels[column].setItemContents(labels);
            wheels[column].setSelectedIndex(current - min);
        }
    }

    private void onWheelMoved(int column) {
        int index = wheels[column].getSelectedIndex();
        List<Integer> numbers = values.get(column);
        if (index < 0 || index >= numbers.size()) {
            return;
        }
        if (column == YEAR || column == MONTH) {
            // Keep the day valid for the new month, e.g. 31 January to February.
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(FIELDS[column], numbers.get(index));
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(FIELDS[column], numbers.get(index));
        }
        clamp();
        refreshWheels();
        if (handler != null) {
            handler.handle(getTime());
        }
    }
}
