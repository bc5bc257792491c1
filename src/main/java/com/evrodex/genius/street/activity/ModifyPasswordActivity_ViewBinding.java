/*
 * Looks up the four views the password screen needs and routes confirm-button clicks to the
 * activity's onClick. unbind undoes both. The one-argument constructor searches the window's decor
 * view.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * The confirm button, kept only so unbind can remove its listener and drop the reference.
   */
  private View llOkView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_modify_password_old = Utils.findRequiredViewAsType(source, R.id.et_modify_password_old, "field 'et_modify_password_old'", EditText.class);
    target.et_modify_password_new = Utils.findRequiredViewAsType(source, R.id.et_modify_password_new, "field 'et_modify_password_new'", EditText.class);
    target.et_modify_password_ensure = Utils.findRequiredViewAsType(source, R.id.et_modify_password_ensure, "field 'et_modify_password_ensure'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_ok, "method 'onClick'");
    llOkView = view;
    // ButterKnife's debouncing listener ignores a click arriving before the previous one has
    // finished dispatching. A fast double tap therefore calls onClick once and sends one password
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A repeated unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_modify_password_old = null;
    target.et_modify_password_new = null;
    target.et_modify_password_ensure = null;

    // Removing the listener releases the anonymous class, which holds a reference to the activity.
    llOkView.setOnClickListener(null);
    llOkView = null;
  }
}
