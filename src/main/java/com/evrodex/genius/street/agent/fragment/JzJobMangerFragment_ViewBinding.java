/*
 * Connects a JzJobMangerFragment to its inflated layout. The constructor looks up nine views under
 * the given root and stores them in the fragment's fields. It also sends clicks on the two filter
 * rows to the fragment's single onClick method. unbind later clears those fields and detaches both
 * listeners. The constructor therefore has to run before the fragment reads any of these fields,
 * and unbind may be called only once per binding.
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

public class JzJobMangerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Setting it to null is how a second unbind call is
   * detected and rejected.
   */
  private JzJobMangerFragment target;

  /**
   * The binding keeps its own reference to each clickable row. unbind nulls the fragment's field
   * before it removes the listeners, so this reference is what it uses to reach the row
   * afterwards.
   */
  private View llFilter1View;

  private View llFilter2View;

  public JzJobMangerFragment_ViewBinding(final JzJobMangerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from source or the view has another
    // type. The quoted description names the field in that error.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_job_collection = Utils.findRequiredViewAsType(source, R.id.rv_job_collection, "field 'rv_job_collection'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    View view;
    // The same lookup backs both the ll_filter1 field and the click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.ll_filter1, "field 'll_filter1' and method 'onClick'");
    target.ll_filter1 = Utils.castView(view, R.id.ll_filter1, "field 'll_filter1'", LinearLayout.class);
    llFilter1View = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before its re-enable
    // has run on the main thread. A fast double tap on a filter row therefore reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both filter rows call the same onClick. The fragment must tell them apart by the id of
        // the view passed in.
        target.onClick(p0);
      }
    });
    target.tv_filter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tv_filter1'", TextView.class);
    target.iv_filter1 = Utils.findRequiredViewAsType(source, R.id.iv_filter1, "field 'iv_filter1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter2, "field 'll_filter2' and method 'onClick'");
    target.ll_filter2 = Utils.castView(view, R.id.ll_filter2, "field 'll_filter2'", LinearLayout.class);
    llFilter2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_filter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tv_filter2'", TextView.class);
    target.iv_filter2 = Utils.findRequiredViewAsType(source, R.id.iv_filter2, "field 'iv_filter2'", ImageView.class);
  }

  @Override
  public void unbind() {
    JzJobMangerFragment target = this.target;
    // A second unbind call fails here rather than dereferencing nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv_job_collection = null;
    target.viewEmpty = null;
    target.ll_filter1 = null;
    target.tv_filter1 = null;
    target.iv_filter1 = null;
    target.ll_filter2 = null;
    target.tv_filter2 = null;
    target.iv_filter2 = null;

    // Removing the listeners drops the anonymous classes that hold the fragment. The views can
    // then no longer keep the fragment reachable.
    llFilter1View.setOnClickListener(null);
    llFilter1View = null;
    llFilter2View.setOnClickListener(null);
    llFilter2View = null;
  }
}
