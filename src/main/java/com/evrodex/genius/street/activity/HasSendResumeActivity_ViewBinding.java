/*
 * Binds the title TextView, SmartRefreshLayout and RecyclerView of HasSendResumeActivity by view
 * id with ButterKnife, and clears them again on unbind. Views are looked up once in the
 * constructor, and unbind may run only once per binding.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HasSendResumeActivity_ViewBinding implements Unbinder {
  private HasSendResumeActivity target;

  @UiThread
  public HasSendResumeActivity_ViewBinding(HasSendResumeActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HasSendResumeActivity_ViewBinding(HasSendResumeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has a different type.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_cv_message = Utils.findRequiredViewAsType(source, R.id.rv_cv_message, "field 'rv_cv_message'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasSendResumeActivity target = this.target;
    // Clearing target below makes a second unbind fail here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the activity holds no view references after unbinding.
    target.tv_page_name = null;
    target.srf = null;
    target.rv_cv_message = null;
  }
}
