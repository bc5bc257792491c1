/*
 * Binds the password-change screen's title and its two password inputs into the activity's fields,
 * and sends taps on the OK view to onClick. The OK view is held only by this binder so that unbind
 * can detach its listener. unbind runs once; a second call throws IllegalStateException.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ModifyPasswordAgentActivity_ViewBinding implements Unbinder {
  private ModifyPasswordAgentActivity target;

  /**
   * Held for unbind only; the activity has no field for the OK view.
   */
  private View llOkView;

  public ModifyPasswordAgentActivity_ViewBinding(ModifyPasswordAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordAgentActivity_ViewBinding(final ModifyPasswordAgentActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_modify_password_new = Utils.findRequiredViewAsType(source, R.id.et_modify_password_new, "field 'et_modify_password_new'", EditText.class);
    target.et_modify_password_ensure = Utils.findRequiredViewAsType(source, R.id.et_modify_password_ensure, "field 'et_modify_password_ensure'", EditText.class);
    // Looked up for its click alone, so no cast is done and any view type under ll_ok is accepted.
    view = Utils.findRequiredView(source, R.id.ll_ok, "method 'onClick'");
    llOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordAgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails at the check above.
    this.target = null;

    target.tv_page_name = null;
    target.et_modify_password_new = null;
    target.et_modify_password_ensure = null;

    llOkView.setOnClickListener(null);
    llOkView = null;
  }
}
