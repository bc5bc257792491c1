// Stand-in for com.contrarywind:Android-PickerView (not served on Maven Central): the settings that
// OptionsPickerBuilder collects for OptionsPickerView.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public boolean cancelable = true;
    /** Wheel text size in sp. */
    public int textSizeContent = 18;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    /** Wheel text colour. */
    public int textColorCenter = 0xFF2A2A2A;
}
