// Stand-in for com.contrarywind:Android-PickerView (not served on Maven Central): a picker with up
// to three linked wheels (the second lists the entries of the first wheel's choice, the third
// those of the first two), shown at the bottom of the activity over a dimmed background.
// returnData hands the wheels' indexes to the select listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> {
    private final PickerOptions mOptions;
    private final FrameLayout mRootView;
    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private final NumberPicker mWheel3;

    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    public OptionsPickerView(PickerOptions options) {
        mOptions = options;
        mRootView = new FrameLayout(options.context);
        mRootView.setBackgroundColor(0x60000000);
        mRootView.setClickable(true);
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOptions.cancelable) {
                    dismiss();
                }
            }
        });

        View content = LayoutInflater.from(options.context).inflate(options.layoutRes, mRootView, false);
        FrameLayout.LayoutParams contentLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        content.setClickable(true);
        mRootView.addView(content, contentLp);

        mWheel1 = newWheel(options.cyclic1);
        mWheel2 = newWheel(options.cyclic2);
        mWheel3 = newWheel(options.cyclic3);
        ViewGroup wheels = wheelContainer(content);
        if (wheels != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            wheels.addView(mWheel1, lp);
            wheels.addView(mWheel2, new LinearLayout.LayoutParams(lp));
            wheels.addView(mWheel3, new LinearLayout.LayoutParams(lp));
        }
        mWheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillWheel2(mWheel2.getValue());
                fillWheel3(mWheel3.getValue());
            }
        });
        mWheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillWheel3(mWheel3.getValue());
            }
        });

        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
    }

    /**
     * The wheels go into the layout's ViewGroup with the id "optionspicker", or else into a new row
     * at the end of the layout.
     */
    private ViewGroup wheelContainer(View content) {
        int id = content.getResources().getIdentifier("optionspicker", "id", content.getContext().getPackageName());
        View found = id == 0 ? null : content.findViewById(id);
        if (found instanceof ViewGroup) {
            return (ViewGroup) found;
        }
        if (content instanceof ViewGroup) {
            LinearLayout row = new LinearLayout(content.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            ((ViewGroup) content).addView(row, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return row;
        }
        return null;
    }

    private NumberPicker newWheel(boolean cyclic) {
        NumberPicker wheel = new NumberPicker(mOptions.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(cyclic);
        // This stub applies text colour and size only on Android 10 and later, where NumberPicker
        // has these setters, and ignores them on older versions, unlike the library, whose own
        // wheels always use them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(mOptions.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mOptions.textSizeContent, mOptions.context.getResources().getDisplayMetrics()));
        }
        return wheel;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        setValues(mWheel1, mOptions1Items, mOptions.cyclic1, option1);
        fillWheel2(option2);
        fillWheel3(option3);
    }

    private void fillWheel2(int selected) {
        List<T> items = mOptions2Items == null ? null : itemAt(mOptions2Items, mWheel1.getValue());
        setValues(mWheel2, items, mOptions.cyclic2, selected);
        mWheel2.setVisibility(mOptions2Items == null ? View.GONE : View.VISIBLE);
    }

    private void fillWheel3(int selected) {
        List<List<T>> months = mOptions3Items == null ? null : itemAt(mOptions3Items, mWheel1.getValue());
        List<T> items = months == null ? null : itemAt(months, mWheel2.getValue());
        setValues(mWheel3, items, mOptions.cyclic3, selected);
        mWheel3.setVisibility(mOptions3Items == null ? View.GONE : View.VISIBLE);
    }

    private static <E> E itemAt(List<E> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /**
     * Shows the items' text on the wheel and selects the index, kept within the list. An empty
     * list shows one blank row.
     */
    private static void setValues(NumberPicker wheel, List<?> items, boolean cyclic, int selected) {
        int count = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
    }

    public void show() {
        if (mRootView.getParent() != null) {
            return;
        }
        ViewGroup decor = ((Activity) mOptions.context).findViewById(android.R.id.content);
        decor.addView(mRootView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
    }

    /**
     * Passes the current index of each wheel to the select listener.
     */
    public void returnData() {
        if (mOptions.optionsSelectListener != null) {
            // This stub always passes null as the view, whereas the library passes the view the
            // picker was shown for.
            mOptions.optionsSelectListener.onOptionsSelect(mWheel1.getValue(), mWheel2.getValue(),
                    mWheel3.getValue(), null);
        }
    }
}
