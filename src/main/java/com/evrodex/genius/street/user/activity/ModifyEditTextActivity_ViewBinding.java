/*
 * Wires a ModifyEditTextActivity to its layout: the add label, the right-side container, the page
 * title and the edit field are stored in the activity. Clicks on the add label go through a
 * debouncing listener to the activity's onClick. unbind nulls the four fields and then detaches
 * that listener, failing if called a second time.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ModifyEditTextActivity_ViewBinding implements Unbinder {
  private ModifyEditTextActivity target;

  private View tvAddView;

  public ModifyEditTextActivity_ViewBinding(ModifyEditTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyEditTextActivity_ViewBinding(final ModifyEditTextActivity target, View source) {
    this.target = target;

    View view;
    // The found view is kept in tvAddView as well as cast into tv_add, so unbind can still reach
    // it to remove the listener. A missing id makes the lookup throw IllegalStateException with
    // this description.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_modify = Utils.findRequiredViewAsType(source, R.id.et_modify, "field 'et_modify'", EditText.class);
  }

  @Override
  public void unbind() {
    ModifyEditTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_add = null;
    target.ll_right = null;
    target.tv_page_name = null;
    target.et_modify = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
