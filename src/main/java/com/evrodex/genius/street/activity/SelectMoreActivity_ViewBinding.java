/*
 * Connects the filter screen's fields and click handlers to its layout. The constructor looks up
 * each view by id in the given root, stores it on the activity, and routes clicks on the back,
 * reset and confirm views to the activity's single onClick. References to those three clickable
 * views are kept so that unbind can remove their listeners. unbind also clears every field, and
 * after that the binding cannot be used again.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.MyGridView;
import com.evrodex.genius.street.widget.SeekBarPressure;

public class SelectMoreActivity_ViewBinding implements Unbinder {
  private SelectMoreActivity target;

  /**
   * These clickable views are held only so that unbind can clear their listeners.
   */
  private View view7f0903f0;

  private View view7f0907fc;

  private View view7f0907fe;

  /**
   * With no root given, views are searched in the activity window's decor view, so setContentView
   * must already have run.
   */
  public SelectMoreActivity_ViewBinding(SelectMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectMoreActivity_ViewBinding(final SelectMoreActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the id is missing from the layout
    // or the view has a different type.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.gv_select_time = Utils.findRequiredViewAsType(source, R.id.gv_select_time, "field 'gv_select_time'", MyGridView.class);
    target.gv_select_job_type = Utils.findRequiredViewAsType(source, R.id.gv_select_job_type, "field 'gv_select_job_type'", MyGridView.class);
    target.gv_select_company_nature = Utils.findRequiredViewAsType(source, R.id.gv_select_company_nature, "field 'gv_select_company_nature'", MyGridView.class);
    target.gv_select_company_scale = Utils.findRequiredViewAsType(source, R.id.gv_select_company_scale, "field 'gv_select_company_scale'", MyGridView.class);
    target.gv_select_education = Utils.findRequiredViewAsType(source, R.id.gv_select_education, "field 'gv_select_education'", MyGridView.class);
    target.gv_select_internship_experience = Utils.findRequiredViewAsType(source, R.id.gv_select_internship_experience, "field 'gv_select_internship_experience'", MyGridView.class);
    target.seekBar_tg2 = Utils.findRequiredViewAsType(source, R.id.seekBar_tg2, "field 'seekBar_tg2'", SeekBarPressure.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f0903f0 = view;
    // The debounced listener ignores a click that arrives before the previous one has been
    // handled, and otherwise forwards the clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_again, "method 'onClick'");
    view7f0907fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_true, "method 'onClick'");
    view7f0907fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectMoreActivity target = this.target;
    // A second unbind is rejected with IllegalStateException, because target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.gv_select_time = null;
    target.gv_select_job_type = null;
    target.gv_select_company_nature = null;
    target.gv_select_company_scale = null;
    target.gv_select_education = null;
    target.gv_select_internship_experience = null;
    target.seekBar_tg2 = null;

    view7f0903f0.setOnClickListener(null);
    view7f0903f0 = null;
    view7f0907fc.setOnClickListener(null);
    view7f0907fc = null;
    view7f0907fe.setOnClickListener(null);
    view7f0907fe = null;
  }
}
