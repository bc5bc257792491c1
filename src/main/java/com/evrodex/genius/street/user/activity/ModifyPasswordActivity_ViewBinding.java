/*
 * Binds ModifyPasswordActivity's title and three password EditTexts by id and routes clicks on the
 * ll_ok view to the activity's onClick. The constructor does all lookups at once, so every id must
 * be present in the layout. unbind reverses this, nulling the fields and detaching the click
 * listener.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View llOkView;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_modify_password_old = Utils.findRequiredViewAsType(source, R.id.et_modify_password_old, "field 'et_modify_password_old'", EditText.class);
    target.et_modify_password_new = Utils.findRequiredViewAsType(source, R.id.et_modify_password_new, "field 'et_modify_password_new'", EditText.class);
    target.et_modify_password_ensure = Utils.findRequiredViewAsType(source, R.id.et_modify_password_ensure, "field 'et_modify_password_ensure'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_ok, "method 'onClick'");
    llOkView = view;
    // DebouncingOnClickListener forwards the click through doClick while filtering rapid repeats,
    // so a double tap does not send two password changes.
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
    // Throws on a second call, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_modify_password_old = null;
    target.et_modify_password_new = null;
    target.et_modify_password_ensure = null;

    llOkView.setOnClickListener(null);
    llOkView = null;
  }
}
