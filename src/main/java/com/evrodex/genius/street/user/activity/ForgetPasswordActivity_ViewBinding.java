/*
 * ButterKnife binding for ForgetPasswordActivity. The constructor looks up each required view
 * under the given root and assigns the annotated fields. It routes clicks on tv_code, iv_look,
 * ll_return and tv_submit to target.onClick through DebouncingOnClickListener. The clicked views
 * are also kept in the four view fields, so unbind can clear their listeners after nulling the
 * activity's fields.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and doubles as the marker that bindings are already cleared.
   */
  private ForgetPasswordActivity target;

  private View view7f09094d;

  private View view7f0903a6;

  private View view7f090514;

  private View view7f090b49;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the view is missing or of the
    // wrong type.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_modify_phone_number = Utils.findRequiredViewAsType(source, R.id.et_modify_phone_number, "field 'et_modify_phone_number'", EditText.class);
    target.et_forget_password_v_code = Utils.findRequiredViewAsType(source, R.id.et_forget_password_v_code, "field 'et_forget_password_v_code'", EditText.class);
    target.et_modify_password_new = Utils.findRequiredViewAsType(source, R.id.et_modify_password_new, "field 'et_modify_password_new'", EditText.class);
    target.et_modify_password_sure = Utils.findRequiredViewAsType(source, R.id.et_modify_password_sure, "field 'et_modify_password_sure'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    view7f09094d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_look, "field 'iv_look' and method 'onClick'");
    target.iv_look = Utils.castView(view, R.id.iv_look, "field 'iv_look'", ImageView.class);
    view7f0903a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_return and tv_submit get only a listener, since the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f090514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f090b49 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_modify_phone_number = null;
    target.et_forget_password_v_code = null;
    target.et_modify_password_new = null;
    target.et_modify_password_sure = null;
    target.tv_code = null;
    target.iv_look = null;

    // Removing the listeners drops their references to the activity.
    view7f09094d.setOnClickListener(null);
    view7f09094d = null;
    view7f0903a6.setOnClickListener(null);
    view7f0903a6 = null;
    view7f090514.setOnClickListener(null);
    view7f090514 = null;
    view7f090b49.setOnClickListener(null);
    view7f090b49 = null;
  }
}
