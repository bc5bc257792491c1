package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the sub-user screen's title, selection row, refresh layout, search field, clear icon and
 * recycler to the activity. Debounced taps on the selection row, clear icon and add-user text all
 * go to the activity's single onClick. Unbind nulls the fields and then detaches the three
 * listeners through the views saved here.
 */
public class DailiSubUserActivity_ViewBinding implements Unbinder {
  private DailiSubUserActivity target;

  /**
   * These three views are kept so unbind can remove their listeners after the target's fields are
   * gone; tv_add_user has no activity field at all.
   */
  private View ivClearView;

  private View llSelectView;

  private View tvAddUserView;

  public DailiSubUserActivity_ViewBinding(DailiSubUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailiSubUserActivity_ViewBinding(final DailiSubUserActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'll_select' and method 'onClick'");
    target.ll_select = Utils.castView(view, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    llSelectView = view;
    // All three listeners call the same onClick(View), so that method has to tell the sources
    // apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // Field et_search_name is filled from id tv_search_name, and that view must be an EditText or
    // this call throws.
    target.et_search_name = Utils.findRequiredViewAsType(source, R.id.tv_search_name, "field 'et_search_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onClick'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
    // tv_add_user is bound for its click only, so it is looked up with findRequiredView and never
    // cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_add_user, "method 'onClick'");
    tvAddUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailiSubUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_select = null;
    target.ll_select = null;
    target.srl = null;
    target.et_search_name = null;
    target.iv_clear = null;
    target.rv_company_collection = null;

    ivClearView.setOnClickListener(null);
    ivClearView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    tvAddUserView.setOnClickListener(null);
    tvAddUserView = null;
  }
}
