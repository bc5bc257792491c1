/*
 * Wires the password-recovery screen's views into the activity's fields and sends their clicks to
 * the activity's single onClick handler. The two-argument constructor looks up each id under the
 * given root view and assigns typed references. It also attaches debouncing listeners to the code,
 * look, return and submit views. unbind undoes both steps, and a second call fails.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ForgetPasswordAgentActivity_ViewBinding implements Unbinder {
  private ForgetPasswordAgentActivity target;

  private View tvCodeView;

  private View ivLookView;

  private View llReturnView;

  private View tvSubmitView;

  public ForgetPasswordAgentActivity_ViewBinding(ForgetPasswordAgentActivity target) {
    // Using the window's decor view as the root means the lookup covers the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordAgentActivity_ViewBinding(final ForgetPasswordAgentActivity target,
      View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_modify_phone_number = Utils.findRequiredViewAsType(source, R.id.et_modify_phone_number, "field 'et_modify_phone_number'", EditText.class);
    target.et_forget_password_v_code = Utils.findRequiredViewAsType(source, R.id.et_forget_password_v_code, "field 'et_forget_password_v_code'", EditText.class);
    target.et_modify_password_new = Utils.findRequiredViewAsType(source, R.id.et_modify_password_new, "field 'et_modify_password_new'", EditText.class);
    target.et_modify_password_sure = Utils.findRequiredViewAsType(source, R.id.et_modify_password_sure, "field 'et_modify_password_sure'", EditText.class);
    // One lookup serves both the field and the click listener. The description string is the text
    // the library puts in its error when the id is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    // All four listeners call the same target.onClick, so the activity must tell the views apart
    // by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_look, "field 'iv_look' and method 'onClick'");
    target.iv_look = Utils.castView(view, R.id.iv_look, "field 'iv_look'", ImageView.class);
    ivLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The return and submit views get no activity field, only a listener. They are kept in this
    // binding only so that unbind can detach them.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordAgentActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here, before it touches views whose
    // references were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_modify_phone_number = null;
    target.et_forget_password_v_code = null;
    target.et_modify_password_new = null;
    target.et_modify_password_sure = null;
    target.tv_code = null;
    target.iv_look = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so a view that
    // outlives the screen does not keep the activity reachable.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    ivLookView.setOnClickListener(null);
    ivLookView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
