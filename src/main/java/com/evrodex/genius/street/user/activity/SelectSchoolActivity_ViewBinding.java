/*
 * Looks up SelectSchoolActivity's views and routes clicks on tv_add, tv_select_school_cancel and
 * ll_return to its onClick. tv_add and the cancel button are both stored on the activity and given
 * listeners, while ll_return only gets a listener. The three clicked views are kept here so unbind
 * can remove their listeners. unbind clears everything and throws if it is called twice.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SelectSchoolActivity_ViewBinding implements Unbinder {
  private SelectSchoolActivity target;

  private View view7f090184;

  private View view7f098571;

  private View view7f098486;

  public SelectSchoolActivity_ViewBinding(SelectSchoolActivity target) {
    // The lookups search under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectSchoolActivity_ViewBinding(final SelectSchoolActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // The view is found once as a plain View. It then serves both as the field, after castView
    // checks its type, and as the source of clicks.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view7f098571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.et_select_school = Utils.findRequiredViewAsType(source, R.id.et_select_school, "field 'et_select_school'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_school_cancel, "field 'tv_select_school_cancel' and method 'onClick'");
    target.tv_select_school_cancel = Utils.castView(view, R.id.tv_select_school_cancel, "field 'tv_select_school_cancel'", TextView.class);
    view7f098486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_select_school = Utils.findRequiredViewAsType(source, R.id.rv_select_school, "field 'rv_select_school'", RecyclerView.class);
    // ll_return has no field on the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f090184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectSchoolActivity target = this.target;
    // Detects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_add = null;
    target.ll_right = null;
    target.et_select_school = null;
    target.tv_select_school_cancel = null;
    target.rv_select_school = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listener classes.
    view7f098571.setOnClickListener(null);
    view7f098571 = null;
    view7f098486.setOnClickListener(null);
    view7f098486 = null;
    view7f090184.setOnClickListener(null);
    view7f090184 = null;
  }
}
