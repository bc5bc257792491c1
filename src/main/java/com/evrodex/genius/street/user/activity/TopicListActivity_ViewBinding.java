/*
 * Binds the views of a TopicListActivity layout into the activity's fields and wires click
 * handling. The constructor looks up each required id under a root view and casts it to the
 * field's type. Six clickable containers get debounced listeners, and every one of them forwards
 * to the single target.onClick. The constructor must run once, after the activity's content view
 * exists. unbind must run at most once: it nulls every bound field, then detaches the listeners
 * through this class's own saved view references.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null in unbind, and that null is the signal that bindings
   * are already cleared.
   */
  private TopicListActivity target;

  /**
   * The clickable views are also kept here, because unbind nulls the activity's fields before it
   * removes the listeners.
   */
  private View rlTab2View;

  private View rlTab3View;

  private View rlTab2TitleView;

  private View rlTab3TitleView;

  private View llBackView;

  private View llBack2View;

  /**
   * The search root is the window's decor view, so setContentView must already have run. Otherwise
   * the required lookups find nothing and throw.
   */
  public TopicListActivity_ViewBinding(TopicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicListActivity_ViewBinding(final TopicListActivity target, View source) {
    this.target = target;

    // Finds the view and casts it in one call. The quoted description is only used in the
    // exception raised when the id is missing or the view has the wrong type.
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    View view;
    // Clickable views are found once, with a description that names both the field and onClick.
    // The same View is then cast for the field, saved for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_tab2, "field 'rl_tab2' and method 'onClick'");
    target.rl_tab2 = Utils.castView(view, R.id.rl_tab2, "field 'rl_tab2'", RelativeLayout.class);
    rlTab2View = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every wired view calls the same handler with itself as the argument, so the activity has
        // to tell the sources apart by view id.
        target.onClick(p0);
      }
    });
    target.viewLine2 = Utils.findRequiredViewAsType(source, R.id.viewLine2, "field 'viewLine2'", LinearLayout.class);
    target.tv_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab3, "field 'rl_tab3' and method 'onClick'");
    target.rl_tab3 = Utils.castView(view, R.id.rl_tab3, "field 'rl_tab3'", RelativeLayout.class);
    rlTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewLine3 = Utils.findRequiredViewAsType(source, R.id.viewLine3, "field 'viewLine3'", LinearLayout.class);
    target.tv_tab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tv_tab3'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // The views whose ids end in _title form a second tab-and-search set, distinct from rl_tab2
    // and rl_tab3. The two clickable ones are wired to the same onClick in the same way.
    view = Utils.findRequiredView(source, R.id.rl_tab2_title, "field 'rl_tab2_title' and method 'onClick'");
    target.rl_tab2_title = Utils.castView(view, R.id.rl_tab2_title, "field 'rl_tab2_title'", RelativeLayout.class);
    rlTab2TitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewLine2_title = Utils.findRequiredViewAsType(source, R.id.viewLine2_title, "field 'viewLine2_title'", LinearLayout.class);
    target.tv_tab2_title = Utils.findRequiredViewAsType(source, R.id.tv_tab2_title, "field 'tv_tab2_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab3_title, "field 'rl_tab3_title' and method 'onClick'");
    target.rl_tab3_title = Utils.castView(view, R.id.rl_tab3_title, "field 'rl_tab3_title'", RelativeLayout.class);
    rlTab3TitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewLine3_title = Utils.findRequiredViewAsType(source, R.id.viewLine3_title, "field 'viewLine3_title'", LinearLayout.class);
    target.tv_tab3_title = Utils.findRequiredViewAsType(source, R.id.tv_tab3_title, "field 'tv_tab3_title'", TextView.class);
    target.ll_search_title = Utils.findRequiredViewAsType(source, R.id.ll_search_title, "field 'll_search_title'", LinearLayout.class);
    target.et_search_title = Utils.findRequiredViewAsType(source, R.id.et_search_title, "field 'et_search_title'", EditText.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.layout_base_top = Utils.findRequiredViewAsType(source, R.id.layout_base_top, "field 'layout_base_top'", RelativeLayout.class);
    // Both back containers, ll_back and ll_back2, are clickable and route to onClick like the tabs
    // do.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_base_top2 = Utils.findRequiredViewAsType(source, R.id.layout_base_top2, "field 'layout_base_top2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back2, "field 'll_back2' and method 'onClick'");
    target.ll_back2 = Utils.castView(view, R.id.ll_back2, "field 'll_back2'", LinearLayout.class);
    llBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_title_right = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'll_title_right'", LinearLayout.class);
    target.ll_title_right2 = Utils.findRequiredViewAsType(source, R.id.ll_title_right2, "field 'll_title_right2'", LinearLayout.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TopicListActivity target = this.target;
    // A second unbind fails fast instead of running setOnClickListener on views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the activity even if
    // a later step throws.
    this.target = null;

    // Nulling the fields releases the activity's references to views from the old layout.
    target.nsv = null;
    target.rl_tab2 = null;
    target.viewLine2 = null;
    target.tv_tab2 = null;
    target.rl_tab3 = null;
    target.viewLine3 = null;
    target.tv_tab3 = null;
    target.ll_search = null;
    target.et_search = null;
    target.rl_tab2_title = null;
    target.viewLine2_title = null;
    target.tv_tab2_title = null;
    target.rl_tab3_title = null;
    target.viewLine3_title = null;
    target.tv_tab3_title = null;
    target.ll_search_title = null;
    target.et_search_title = null;
    target.rcv = null;
    target.layout_base_top = null;
    target.ll_back = null;
    target.layout_base_top2 = null;
    target.ll_back2 = null;
    target.ll_title_right = null;
    target.ll_title_right2 = null;
    target.srf = null;

    // Removing the listeners matters because each anonymous listener captures target. Without
    // this, the views would keep the activity reachable.
    rlTab2View.setOnClickListener(null);
    rlTab2View = null;
    rlTab3View.setOnClickListener(null);
    rlTab3View = null;
    rlTab2TitleView.setOnClickListener(null);
    rlTab2TitleView = null;
    rlTab3TitleView.setOnClickListener(null);
    rlTab3TitleView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llBack2View.setOnClickListener(null);
    llBack2View = null;
  }
}
