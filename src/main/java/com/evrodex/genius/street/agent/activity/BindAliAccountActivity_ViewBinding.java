/*
 * Butterknife binder for BindAliAccountActivity: eight required lookups fill the form fields, and
 * tv_code and tv_commit get debounced listeners that call onClick. The two clicked views are kept
 * so that unbind can remove their listeners after clearing the fields.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

/**
 * Looks up the screen's views by id and writes them into its fields; unbind clears them.
 * Taps on the bound views go to onClick.
 */
public class BindAliAccountActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private BindAliAccountActivity target;

  private View tvCommitView;

  private View tvCodeView;

  public BindAliAccountActivity_ViewBinding(BindAliAccountActivity target) {
    // Resolves views under the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public BindAliAccountActivity_ViewBinding(final BindAliAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.layout_base_top = Utils.findRequiredViewAsType(source, R.id.layout_base_top, "field 'layout_base_top'", RelativeLayout.class);
    // An EditText lookup throws if the layout holds another widget type under this id.
    target.et_zfb_username = Utils.findRequiredViewAsType(source, R.id.et_zfb_username, "field 'et_zfb_username'", EditText.class);
    target.et_zfb_account = Utils.findRequiredViewAsType(source, R.id.et_zfb_account, "field 'et_zfb_account'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // tv_code is found once, cast for the field and given the listener, so the field and the click
    // target are the same view.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    // Debouncing ignores a second tap until the main thread has re-enabled clicks, so a double tap
    // runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // tv_commit is not an activity field, so the reference kept here is the only way unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindAliAccountActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.layout_base_top = null;
    target.et_zfb_username = null;
    target.et_zfb_account = null;
    target.tv_phone = null;
    target.tv_tips = null;
    target.tv_code = null;
    target.et_code = null;

    // Listeners are removed first and the references after, so no tap reaches the activity once it
    // is unbound.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
  }
}
