// Stand-in for com.contrarywind:Android-PickerView (not served on Maven Central): called with the
// picker's custom layout once it is inflated, so the app can wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
