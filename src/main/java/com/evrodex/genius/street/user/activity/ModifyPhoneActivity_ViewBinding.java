/*
 * Wires a ModifyPhoneActivity to its layout: the page title, the add label, the right container,
 * the phone-number and code edit fields and the validation-code label become activity fields. Two
 * of these, the add label and the validation-code label, forward debounced clicks to the same
 * onClick, which tells them apart by the view it is passed. unbind nulls all six fields, then
 * clears both listeners.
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

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  private View tvAddView;

  private View tvModifyValidationCodeView;

  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Steps run in order, so if a later id is missing the lookup throws after earlier fields and
   * listeners are already set on the activity. Passing the decor view, as the one-argument
   * constructor does, only works once the activity's content view is in place.
   */
  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    // The listener captures the final target parameter rather than this.target, so it keeps
    // calling the activity even after unbind nulls the field, until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.et_modify_phone_number = Utils.findRequiredViewAsType(source, R.id.et_modify_phone_number, "field 'et_modify_phone_number'", EditText.class);
    target.et_modify_phone_code = Utils.findRequiredViewAsType(source, R.id.et_modify_phone_code, "field 'et_modify_phone_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_modify_validation_code, "field 'tv_modify_validation_code' and method 'onClick'");
    target.tv_modify_validation_code = Utils.castView(view, R.id.tv_modify_validation_code, "field 'tv_modify_validation_code'", TextView.class);
    tvModifyValidationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_add = null;
    target.ll_right = null;
    target.et_modify_phone_number = null;
    target.et_modify_phone_code = null;
    target.tv_modify_validation_code = null;

    // Listener views are held apart from the activity's fields because unbind has already nulled
    // those fields and must not rely on them.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvModifyValidationCodeView.setOnClickListener(null);
    tvModifyValidationCodeView = null;
  }
}
