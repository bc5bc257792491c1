/*
 * Binds the job-manager screen's title, tab indicator, view pager, right-hand container and add
 * button into the activity's fields, and sends taps on the add button to onClick. The uncast add
 * view is also held here so that unbind can remove its listener. unbind clears the five fields and
 * the listener once; a second call throws IllegalStateException.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Looks up the screen's views by id and writes them into its fields; unbind clears them.
 * Taps on the bound views go to onClick.
 */
public class JobMangerActivity_ViewBinding implements Unbinder {
  private JobMangerActivity target;

  /**
   * Same view as target.tv_add, kept as a plain View so unbind can clear the listener after the
   * target's field is nulled.
   */
  private View tvAddView;

  public JobMangerActivity_ViewBinding(JobMangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobMangerActivity_ViewBinding(final JobMangerActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.mi_my_collection = Utils.findRequiredViewAsType(source, R.id.mi_my_collection, "field 'mi_my_collection'", MagicIndicator.class);
    // CustomViewPager is the app's own pager class; the cast fails at bind time if the layout uses
    // another class under this id.
    target.vp_my_collection = Utils.findRequiredViewAsType(source, R.id.vp_my_collection, "field 'vp_my_collection'", CustomViewPager.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    // tv_add is both a field and a click source, so it is found once with findRequiredView, then
    // cast for the field, and the uncast view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobMangerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw.
    this.target = null;

    target.tv_page_name = null;
    target.mi_my_collection = null;
    target.vp_my_collection = null;
    target.ll_right = null;
    target.tv_add = null;

    // The listener is removed from tvAddView, not from target.tv_add, because that field has just
    // been nulled.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
