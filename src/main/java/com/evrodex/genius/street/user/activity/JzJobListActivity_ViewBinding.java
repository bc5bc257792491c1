/*
 * Wires the views of a JzJobListActivity layout into that activity's fields and sends clicks on
 * seven of them to its onClick, then undoes all of this in unbind. The constructor looks up each
 * id under the source view and casts it to the field's type. For each clickable view it also keeps
 * the View in a private field and attaches a debouncing listener. The activity must have inflated
 * its content before binding, and unbind may run only once per binding object.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.StickyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JzJobListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private JzJobListActivity target;

  /**
   * These seven Views are kept only so unbind can detach their click listeners; each is the same
   * object written into the matching field of target.
   */
  private View rl_title_black_view;

  private View rl_title_white_view;

  private View ll_city_view;

  private View rl_tab2_view;

  private View rl_tab3_view;

  private View ll_filter1_view;

  private View ll_filter2_view;

  public JzJobListActivity_ViewBinding(JzJobListActivity target) {
    // Searches from the window's decor view, so the activity must already have called
    // setContentView or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public JzJobListActivity_ViewBinding(final JzJobListActivity target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException, naming the field, when the id is absent or
    // the view has another type, so a broken layout fails here rather than later with a
    // NullPointerException.
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", StickyScrollView.class);
    View view;
    // Clickable views are found and cast in two steps so the error text can name both the field
    // and the onClick method that depend on this id.
    view = Utils.findRequiredView(source, R.id.rl_title_black, "field 'rl_title_black' and method 'onClick'");
    target.rl_title_black = Utils.castView(view, R.id.rl_title_black, "field 'rl_title_black'", RelativeLayout.class);
    rl_title_black_view = view;
    // Every listener forwards to the same target.onClick, which tells the views apart by id; the
    // debouncing base filters rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title_white, "field 'rl_title_white' and method 'onClick'");
    target.rl_title_white = Utils.castView(view, R.id.rl_title_white, "field 'rl_title_white'", RelativeLayout.class);
    rl_title_white_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_job = Utils.findRequiredViewAsType(source, R.id.ll_job, "field 'll_job'", LinearLayout.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'll_city' and method 'onClick'");
    target.ll_city = Utils.castView(view, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    ll_city_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.ic_search = Utils.findRequiredViewAsType(source, R.id.ic_search, "field 'ic_search'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_tab2, "field 'rl_tab2' and method 'onClick'");
    target.rl_tab2 = Utils.castView(view, R.id.rl_tab2, "field 'rl_tab2'", RelativeLayout.class);
    rl_tab2_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewLine2 = Utils.findRequiredViewAsType(source, R.id.viewLine2, "field 'viewLine2'", LinearLayout.class);
    target.tv_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab3, "field 'rl_tab3' and method 'onClick'");
    target.rl_tab3 = Utils.castView(view, R.id.rl_tab3, "field 'rl_tab3'", RelativeLayout.class);
    rl_tab3_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewLine3 = Utils.findRequiredViewAsType(source, R.id.viewLine3, "field 'viewLine3'", LinearLayout.class);
    target.tv_tab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tv_tab3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter1, "field 'll_filter1' and method 'onClick'");
    target.ll_filter1 = Utils.castView(view, R.id.ll_filter1, "field 'll_filter1'", LinearLayout.class);
    ll_filter1_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_filter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tv_filter1'", TextView.class);
    target.iv_filter1 = Utils.findRequiredViewAsType(source, R.id.iv_filter1, "field 'iv_filter1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter2, "field 'll_filter2' and method 'onClick'");
    target.ll_filter2 = Utils.castView(view, R.id.ll_filter2, "field 'll_filter2'", LinearLayout.class);
    ll_filter2_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_filter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tv_filter2'", TextView.class);
    target.iv_filter2 = Utils.findRequiredViewAsType(source, R.id.iv_filter2, "field 'iv_filter2'", ImageView.class);
    target.rcv_jz = Utils.findRequiredViewAsType(source, R.id.rcv_jz, "field 'rcv_jz'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JzJobListActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so any later unbind sees null and throws even if the clearing
    // below fails partway.
    this.target = null;

    target.nsv = null;
    target.rl_title_black = null;
    target.rl_title_white = null;
    target.srl = null;
    target.ll_top = null;
    target.ll_job = null;
    target.tv_city = null;
    target.ll_city = null;
    target.ll_search = null;
    target.ic_search = null;
    target.et_search = null;
    target.rl_tab2 = null;
    target.viewLine2 = null;
    target.tv_tab2 = null;
    target.rl_tab3 = null;
    target.viewLine3 = null;
    target.tv_tab3 = null;
    target.ll_filter1 = null;
    target.tv_filter1 = null;
    target.iv_filter1 = null;
    target.ll_filter2 = null;
    target.tv_filter2 = null;
    target.iv_filter2 = null;
    target.rcv_jz = null;

    // Each anonymous listener captures target, so detaching them stops the views from keeping the
    // activity reachable after unbind.
    rl_title_black_view.setOnClickListener(null);
    rl_title_black_view = null;
    rl_title_white_view.setOnClickListener(null);
    rl_title_white_view = null;
    ll_city_view.setOnClickListener(null);
    ll_city_view = null;
    rl_tab2_view.setOnClickListener(null);
    rl_tab2_view = null;
    rl_tab3_view.setOnClickListener(null);
    rl_tab3_view = null;
    ll_filter1_view.setOnClickListener(null);
    ll_filter1_view = null;
    ll_filter2_view.setOnClickListener(null);
    ll_filter2_view = null;
  }
}
