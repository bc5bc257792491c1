/*
 * Wires LoginActivity to its layout through ButterKnife. The constructor looks up each required
 * view, fills fifteen of the activity's fields, and gives twelve views a debounced click listener
 * that calls the activity's single onClick. Five of the clickable views have no field on the
 * activity and are referenced only here. unbind clears the activity's fields and then removes
 * every listener it added. It can run only once.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These twelve fields exist for unbind: each holds a view that got a listener, so the listener
   * can be removed later. For the five views that have no field on the activity, this is the only
   * reference kept.
   */
  private View llLoginReturnView;

  private View tvXieyiView;

  private View tvYinsiView;

  private View tvLoginView;

  private View llLoginUserView;

  private View llLoginPasswordView;

  private View tvLoginVerificationCodeView;

  private View tvLoginForgetPasswordView;

  private View tvLoginLoginPasswordView;

  private View tvLoginValidationCodeView;

  private View rlSelView;

  private View imgWxLoginView;

  /**
   * The decor view is the search root, so the activity's content view must be set before this
   * runs, or the first lookup throws.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order. The first id missing from the layout throws
    // IllegalStateException, leaving later fields unset while earlier ones keep their views and
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_login_login_password, "field 'tv_login_login_password' and method 'onClick'");
    // castView checks the found view against TextView and throws with the quoted description if it
    // is another type.
    target.tv_login_login_password = Utils.castView(view, R.id.tv_login_login_password, "field 'tv_login_login_password'", TextView.class);
    tvLoginLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view to the same target.onClick, so that method must
        // tell the twelve controls apart by the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_validation_code, "field 'tv_login_validation_code' and method 'onClick'");
    target.tv_login_validation_code = Utils.castView(view, R.id.tv_login_validation_code, "field 'tv_login_validation_code'", TextView.class);
    tvLoginValidationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget_password, "field 'tv_login_forget_password' and method 'onClick'");
    target.tv_login_forget_password = Utils.castView(view, R.id.tv_login_forget_password, "field 'tv_login_forget_password'", TextView.class);
    tvLoginForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_login_password = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'et_login_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_login_return, "field 'll_login_return' and method 'onClick'");
    target.ll_login_return = Utils.castView(view, R.id.ll_login_return, "field 'll_login_return'", LinearLayout.class);
    llLoginReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_verification_code, "field 'tv_login_verification_code' and method 'onClick'");
    target.tv_login_verification_code = Utils.castView(view, R.id.tv_login_verification_code, "field 'tv_login_verification_code'", TextView.class);
    tvLoginVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_sel = Utils.findRequiredViewAsType(source, R.id.img_sel, "field 'img_sel'", ImageView.class);
    target.et_login_user = Utils.findRequiredViewAsType(source, R.id.et_login_user, "field 'et_login_user'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_login_user, "field 'll_login_user' and method 'onClick'");
    target.ll_login_user = Utils.castView(view, R.id.ll_login_user, "field 'll_login_user'", LinearLayout.class);
    llLoginUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_password, "field 'll_login_password' and method 'onClick'");
    target.ll_login_password = Utils.castView(view, R.id.ll_login_password, "field 'll_login_password'", LinearLayout.class);
    llLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_test = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tv_test'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_release = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tv_release'", TextView.class);
    target.rlBtm = Utils.findRequiredViewAsType(source, R.id.rlBtm, "field 'rlBtm'", RelativeLayout.class);
    target.ll_test1 = Utils.findRequiredViewAsType(source, R.id.ll_test1, "field 'll_test1'", LinearLayout.class);
    // From here on, views are bound for the click method alone. They get a listener but are not
    // stored on the activity, so the View fields of this class are their only handle.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onClick'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onClick'");
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sel, "method 'onClick'");
    rlSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgWxLogin, "method 'onClick'");
    imgWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is nulled before anything else, so a second unbind throws IllegalStateException.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from keeping its old view tree reachable after
    // unbinding.
    target.tv_login_login_password = null;
    target.tv_login_validation_code = null;
    target.tv_login_forget_password = null;
    target.et_login_password = null;
    target.ll_login_return = null;
    target.tv_login_verification_code = null;
    target.img_sel = null;
    target.et_login_user = null;
    target.ll_login_user = null;
    target.ll_login_password = null;
    target.tv_test = null;
    target.tv_tag = null;
    target.tv_release = null;
    target.rlBtm = null;
    target.ll_test1 = null;

    // Each reference is dropped only after its listener is removed. Otherwise the view would keep
    // the activity reachable through the listener's target.
    llLoginReturnView.setOnClickListener(null);
    llLoginReturnView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    llLoginUserView.setOnClickListener(null);
    llLoginUserView = null;
    llLoginPasswordView.setOnClickListener(null);
    llLoginPasswordView = null;
    tvLoginVerificationCodeView.setOnClickListener(null);
    tvLoginVerificationCodeView = null;
    tvLoginForgetPasswordView.setOnClickListener(null);
    tvLoginForgetPasswordView = null;
    tvLoginLoginPasswordView.setOnClickListener(null);
    tvLoginLoginPasswordView = null;
    tvLoginValidationCodeView.setOnClickListener(null);
    tvLoginValidationCodeView = null;
    rlSelView.setOnClickListener(null);
    rlSelView = null;
    imgWxLoginView.setOnClickListener(null);
    imgWxLoginView = null;
  }
}
