/*
 * Binds a JobMangerFragment to its layout by putting sixteen views into the fragment's fields.
 * Seven of those views also send clicks to the fragment's single onClick: the select-all row, the
 * operation and confirm buttons, and four type tabs. For a view that is both a field and a click
 * target, the constructor finds it once, casts it into the field and keeps the same object for
 * unbind. unbind clears the fields and listeners and may be called only once.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JobMangerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment held until unbind; null afterwards, and checked to reject a second unbind.
   */
  private JobMangerFragment target;

  /**
   * Each of these private View fields keeps one click target so unbind can remove its listener
   * after the fragment's field is cleared.
   */
  private View view7f0906ac;

  private View view7f090705;

  private View view7f090782;

  private View view7f0907c1;

  private View view7f0907c3;

  private View view7f0907c2;

  private View view7f0907c0;

  public JobMangerFragment_ViewBinding(final JobMangerFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_job_collection = Utils.findRequiredViewAsType(source, R.id.rv_job_collection, "field 'rv_job_collection'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // One local variable reused for every view that is both a field and a click target.
    View view;
    // The description names both the field and the method; it appears in the IllegalStateException
    // thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'll_all' and method 'onClick'");
    // castView checks the type separately from the lookup, so a wrong widget type fails here with
    // the field named.
    target.ll_all = Utils.castView(view, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    // The view is also kept here, so unbind doesn't depend on the fragment's field, which it nulls
    // first.
    view7f0906ac = view;
    // Debounced, so a quick second tap is ignored while the first click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_check = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", ImageView.class);
    target.ll_bottom_tips = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tips, "field 'll_bottom_tips'", LinearLayout.class);
    target.tv_sel_num = Utils.findRequiredViewAsType(source, R.id.tv_sel_num, "field 'tv_sel_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_operation, "field 'tv_operation' and method 'onClick'");
    target.tv_operation = Utils.castView(view, R.id.tv_operation, "field 'tv_operation'", TextView.class);
    view7f090705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view7f090782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // The four type tabs all call onClick, which has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_type_all, "field 'tv_type_all' and method 'onClick'");
    target.tv_type_all = Utils.castView(view, R.id.tv_type_all, "field 'tv_type_all'", TextView.class);
    view7f0907c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_one, "field 'tv_type_one' and method 'onClick'");
    target.tv_type_one = Utils.castView(view, R.id.tv_type_one, "field 'tv_type_one'", TextView.class);
    view7f0907c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_two, "field 'tv_type_two' and method 'onClick'");
    target.tv_type_two = Utils.castView(view, R.id.tv_type_two, "field 'tv_type_two'", TextView.class);
    view7f0907c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_three, "field 'tv_type_three' and method 'onClick'");
    target.tv_type_three = Utils.castView(view, R.id.tv_type_three, "field 'tv_type_three'", TextView.class);
    view7f0907c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JobMangerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields so the guard above catches any later call.
    this.target = null;

    target.srl = null;
    target.rv_job_collection = null;
    target.viewEmpty = null;
    target.ll_bottom = null;
    target.ll_all = null;
    target.img_check = null;
    target.ll_bottom_tips = null;
    target.tv_sel_num = null;
    target.tv_operation = null;
    target.tv_confirm = null;
    target.tv_tips = null;
    target.tv_type_all = null;
    target.tv_type_one = null;
    target.tv_type_two = null;
    target.tv_type_three = null;
    target.ll_type = null;

    // Listeners are removed through this object's own references, since the fragment's fields were
    // already nulled above.
    view7f0906ac.setOnClickListener(null);
    view7f0906ac = null;
    view7f090705.setOnClickListener(null);
    view7f090705 = null;
    view7f090782.setOnClickListener(null);
    view7f090782 = null;
    view7f0907c1.setOnClickListener(null);
    view7f0907c1 = null;
    view7f0907c3.setOnClickListener(null);
    view7f0907c3 = null;
    view7f0907c2.setOnClickListener(null);
    view7f0907c2 = null;
    view7f0907c0.setOnClickListener(null);
    view7f0907c0 = null;
  }
}
