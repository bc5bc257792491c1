/*
 * Butterknife binder for SelLoginActivity: the constructor fills three view fields and routes taps
 * on img_check, tvWx, tvPwd and ll_return to the activity's onClick. It keeps those four views so
 * that unbind can detach their listeners after nulling the fields.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

/**
 * Looks up the screen's views by id and writes them into its fields, and sends the clicks of its
 * @OnClick ids to target.onClick; unbind clears them.
 */
public class SelLoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SelLoginActivity target;

  private View viewTvWx;

  private View viewTvPwd;

  private View viewLlReturn;

  private View viewImgCheck;

  public SelLoginActivity_ViewBinding(SelLoginActivity target) {
    // Resolves views under the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SelLoginActivity_ViewBinding(final SelLoginActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // img_check is looked up once and serves as both the field and a click target.
    view = Utils.findRequiredView(source, R.id.img_check, "field 'img_check' and method 'onClick'");
    target.img_check = Utils.castView(view, R.id.img_check, "field 'img_check'", ImageView.class);
    viewImgCheck = view;
    // Debouncing ignores further clicks until the main thread re-enables them, so rapid taps do
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvWx, "method 'onClick'");
    viewTvWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPwd, "method 'onClick'");
    viewTvPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    viewLlReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelLoginActivity target = this.target;
    // Throws on a second call rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.img_check = null;
    target.tv_agreement = null;

    // Listeners are cleared before the view references are dropped, so no tap can reach the
    // released activity.
    viewTvWx.setOnClickListener(null);
    viewTvWx = null;
    viewTvPwd.setOnClickListener(null);
    viewTvPwd = null;
    viewLlReturn.setOnClickListener(null);
    viewLlReturn = null;
    viewImgCheck.setOnClickListener(null);
    viewImgCheck = null;
  }
}
