/*
 * Binds the phone-change screen's number and code inputs, title, right-hand container and two
 * clickable text views into the activity's fields. Taps on the validation-code view and on the add
 * view both go to the same onClick, which has to tell them apart by the view it receives. unbind
 * nulls the six fields, detaches both listeners, and throws if called again.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ModifyPhoneAgentActivity_ViewBinding implements Unbinder {
  private ModifyPhoneAgentActivity target;

  /**
   * This view and the one below are kept so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View tvAddView;

  private View tvModifyValidationCodeView;

  public ModifyPhoneAgentActivity_ViewBinding(ModifyPhoneAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneAgentActivity_ViewBinding(final ModifyPhoneAgentActivity target, View source) {
    this.target = target;

    View view;
    target.et_modify_phone_number = Utils.findRequiredViewAsType(source, R.id.et_modify_phone_number, "field 'et_modify_phone_number'", EditText.class);
    target.et_modify_phone_code = Utils.findRequiredViewAsType(source, R.id.et_modify_phone_code, "field 'et_modify_phone_code'", EditText.class);
    // Found uncast first because the same view serves both as a field and as a click source;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_modify_validation_code, "field 'tv_modify_validation_code' and method 'onClick'");
    target.tv_modify_validation_code = Utils.castView(view, R.id.tv_modify_validation_code, "field 'tv_modify_validation_code'", TextView.class);
    tvModifyValidationCodeView = view;
    // Debounced, so a fast double tap on the code button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    // Reuses the local view variable; the previous view is already saved in
    // tvModifyValidationCodeView, so overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneAgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws before touching anything.
    this.target = null;

    target.et_modify_phone_number = null;
    target.et_modify_phone_code = null;
    target.tv_modify_validation_code = null;
    target.tv_page_name = null;
    target.ll_right = null;
    target.tv_add = null;

    // Listeners are removed from the saved views because the matching target fields were nulled
    // just above.
    tvModifyValidationCodeView.setOnClickListener(null);
    tvModifyValidationCodeView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
