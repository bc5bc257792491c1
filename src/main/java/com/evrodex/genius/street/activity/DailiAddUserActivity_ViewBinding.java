/*
 * Binds DailiAddUserActivity's title, search box, clear button, refresh layout, list and empty
 * view from a root view. The clear button is both a field and a click target, and its clicks go to
 * the activity's onClick. unbind clears the fields and that listener.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DailiAddUserActivity_ViewBinding implements Unbinder {
  private DailiAddUserActivity target;

  private View viewIvClear;

  public DailiAddUserActivity_ViewBinding(DailiAddUserActivity target) {
    // Takes the decor view as root, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public DailiAddUserActivity_ViewBinding(final DailiAddUserActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_search_name = Utils.findRequiredViewAsType(source, R.id.tv_search_name, "field 'tv_search_name'", EditText.class);
    // The view is looked up once and used twice. castView checks that it is an ImageView for the
    // field, and the same view gets the click listener.
    View view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onClick'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    viewIvClear = view;
    // Debounced, so a click that comes before the previous one has been handled on the main thread
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
    // Bound as a plain View, so any view type under that id is accepted.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
  }

  @Override
  public void unbind() {
    DailiAddUserActivity target = this.target;
    // unbind is single-use; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_search_name = null;
    target.iv_clear = null;
    target.srl = null;
    target.rv_company_collection = null;
    target.viewEmpty = null;

    // Removing the listener stops the clear button from holding on to the activity.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
  }
}
