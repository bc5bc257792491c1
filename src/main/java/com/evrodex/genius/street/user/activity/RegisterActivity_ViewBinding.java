/*
 * Connects a RegisterActivity to its layout. The constructor looks up each required view by id and
 * stores the text and input views into the activity's fields. It attaches debounced click
 * listeners that all call the activity's single onClick method. The view fields keep the clickable
 * views so unbind can later detach their listeners. unbind clears the activity's view fields and
 * those listeners, and a second call throws.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as already cleared.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Each of these six fields keeps one view whose click listener this binding installed, so unbind
   * can remove it; they are assigned only in the two-argument constructor.
   */
  private View view2131299038;

  private View view2131297556;

  private View view2131299145;

  private View view2131299267;

  private View view2131298194;

  private View view2131299273;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // The validation-code text is both a field and a click target, so it is fetched once as a
    // plain View, cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_register_validation_code, "field 'tv_register_validation_code' and method 'onClick'");
    target.tv_register_validation_code = Utils.castView(view, R.id.tv_register_validation_code, "field 'tv_register_validation_code'", TextView.class);
    view2131299038 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still pending,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_register_phone_number = Utils.findRequiredViewAsType(source, R.id.et_register_phone_number, "field 'et_register_phone_number'", EditText.class);
    target.et_register_v_code = Utils.findRequiredViewAsType(source, R.id.et_register_v_code, "field 'et_register_v_code'", EditText.class);
    target.et_register_password = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'et_register_password'", EditText.class);
    target.et_register_password_sure = Utils.findRequiredViewAsType(source, R.id.et_register_password_sure, "field 'et_register_password_sure'", EditText.class);
    target.et_register_invite_code = Utils.findRequiredViewAsType(source, R.id.et_register_invite_code, "field 'et_register_invite_code'", EditText.class);
    target.img_sel = Utils.findRequiredViewAsType(source, R.id.img_sel, "field 'img_sel'", ImageView.class);
    // Return, submit, the two agreement texts and the selection row are click-only: no activity
    // field is assigned, only the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view2131297556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view2131299145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onClick'");
    view2131299267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sel, "method 'onClick'");
    view2131298194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onClick'");
    view2131299273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before nulling the field, so the steps below can still clear
    // its views.
    RegisterActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling first makes any later unbind call hit the exception above.
    this.target = null;

    target.tv_page_name = null;
    target.tv_register_validation_code = null;
    target.et_register_phone_number = null;
    target.et_register_v_code = null;
    target.et_register_password = null;
    target.et_register_password_sure = null;
    target.et_register_invite_code = null;
    target.img_sel = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    view2131299038.setOnClickListener(null);
    view2131299038 = null;
    view2131297556.setOnClickListener(null);
    view2131297556 = null;
    view2131299145.setOnClickListener(null);
    view2131299145 = null;
    view2131299267.setOnClickListener(null);
    view2131299267 = null;
    view2131298194.setOnClickListener(null);
    view2131298194 = null;
    view2131299273.setOnClickListener(null);
    view2131299273 = null;
  }
}
