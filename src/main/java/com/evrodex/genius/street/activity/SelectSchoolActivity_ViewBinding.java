/*
 * Wires the school-search screen to its layout. Each field is looked up by id in the given root,
 * and clicks on the save, clear and back views are forwarded to the activity's onClick. Those
 * three views are kept so that unbind can remove their listeners and null every field.
 */
package com.evrodex.genius.street.activity;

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

  private View view7f0906f0;

  private View view7f090803;

  private View view7f0903f0;

  /**
   * The window's decor view is used as the root, so the content view must be set first.
   */
  public SelectSchoolActivity_ViewBinding(SelectSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectSchoolActivity_ViewBinding(final SelectSchoolActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // tv_add is both a field and a click target. It is found once as a plain view, then cast for
    // the field, and the same view is reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view7f0906f0 = view;
    // Debounced: a click that arrives before the previous one has been handled is ignored.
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
    view7f090803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_select_school = Utils.findRequiredViewAsType(source, R.id.rv_select_school, "field 'rv_select_school'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f0903f0 = view;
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
    // Calling unbind twice throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_add = null;
    target.ll_right = null;
    target.et_select_school = null;
    target.tv_select_school_cancel = null;
    target.rv_select_school = null;

    view7f0906f0.setOnClickListener(null);
    view7f0906f0 = null;
    view7f090803.setOnClickListener(null);
    view7f090803 = null;
    view7f0903f0.setOnClickListener(null);
    view7f0903f0 = null;
  }
}
