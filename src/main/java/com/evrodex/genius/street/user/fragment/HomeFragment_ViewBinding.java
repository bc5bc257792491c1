/*
 * Connects a HomeFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each required view by resource id, casts it to the field's type and stores
 * it on the fragment. It also wires thirteen views so that a click calls the fragment's onClick
 * with the clicked view, and keeps those thirteen in this object's own fields. unbind must be
 * called once after the views are no longer used: it clears every fragment field and every
 * listener, and a second call throws.
 */
package com.evrodex.genius.street.user.fragment;

import android.view.View;
import android.widget.ImageView;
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
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each clickable view is held here, including those with no fragment field, so unbind can detach
   * its listener.
   */
  private View llMainFindView;

  private View rlTab4View;

  private View rlTab3View;

  private View rlTab2View;

  private View llHomeSelectLocationView;

  private View llTopicNextView;

  private View ivShareView;

  private View llMoreView;

  private View llFilterView;

  private View ivTopicTitleView;

  private View rlTab1View;

  private View imgTag1View;

  private View imgTag2View;

  /**
   * A missing id or a type mismatch makes the Utils lookups throw, and the string argument names
   * the field or method for that error message. The layout must therefore contain every id used
   * here.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv_home = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rv_home'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // view is reused for each clickable view: it is found once, cast into the fragment field if
    // there is one, saved in this object, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_main_find, "field 'll_main_find' and method 'onClick'");
    target.ll_main_find = Utils.castView(view, R.id.ll_main_find, "field 'll_main_find'", LinearLayout.class);
    llMainFindView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before forwarding to
    // doClick, so one tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is filled from R.id.tv_location, so the layout must keep that id for this lookup
    // to succeed.
    target.tv_home_select_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_home_select_location'", TextView.class);
    target.tv_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
    target.tv_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
    target.tv_tab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tv_tab3'", TextView.class);
    target.tv_tab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tv_tab4'", TextView.class);
    target.tv_tag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tv_tag4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab4, "field 'rl_tab4' and method 'onClick'");
    target.rl_tab4 = Utils.castView(view, R.id.rl_tab4, "field 'rl_tab4'", RelativeLayout.class);
    rlTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab3, "field 'rl_tab3' and method 'onClick'");
    target.rl_tab3 = Utils.castView(view, R.id.rl_tab3, "field 'rl_tab3'", RelativeLayout.class);
    rlTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab2, "field 'rl_tab2' and method 'onClick'");
    target.rl_tab2 = Utils.castView(view, R.id.rl_tab2, "field 'rl_tab2'", RelativeLayout.class);
    rlTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_job = Utils.findRequiredViewAsType(source, R.id.ll_job, "field 'll_job'", LinearLayout.class);
    // viewLine1 is bound as a plain View, while viewLine2 to viewLine4 are cast to LinearLayout,
    // so only those three must be LinearLayouts in the layout.
    target.viewLine1 = Utils.findRequiredView(source, R.id.viewLine1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredViewAsType(source, R.id.viewLine2, "field 'viewLine2'", LinearLayout.class);
    target.viewLine3 = Utils.findRequiredViewAsType(source, R.id.viewLine3, "field 'viewLine3'", LinearLayout.class);
    target.viewLine4 = Utils.findRequiredViewAsType(source, R.id.viewLine4, "field 'viewLine4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_home_select_location, "field 'll_home_select_location' and method 'onClick'");
    target.ll_home_select_location = Utils.castView(view, R.id.ll_home_select_location, "field 'll_home_select_location'", LinearLayout.class);
    llHomeSelectLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcv_home_topics = Utils.findRequiredViewAsType(source, R.id.rcv_home_topics, "field 'rcv_home_topics'", RecyclerView.class);
    target.rcv_jz = Utils.findRequiredViewAsType(source, R.id.rcv_jz, "field 'rcv_jz'", RecyclerView.class);
    target.ll_dots_layout = Utils.findRequiredViewAsType(source, R.id.ll_dots_layout, "field 'll_dots_layout'", LinearLayout.class);
    target.ll_topics = Utils.findRequiredViewAsType(source, R.id.ll_topics, "field 'll_topics'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_topic_next, "field 'll_topic_next' and method 'onClick'");
    target.ll_topic_next = Utils.castView(view, R.id.ll_topic_next, "field 'll_topic_next'", LinearLayout.class);
    llTopicNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_filter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    target.ll_part_list = Utils.findRequiredViewAsType(source, R.id.ll_part_list, "field 'll_part_list'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // From here on the clickable views have no fragment field; only the listener and this object's
    // saved reference are set up.
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onClick'");
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onClick'");
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topic_title, "method 'onClick'");
    ivTopicTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_tab1 gets a listener but no field, unlike rl_tab2 to rl_tab4, which are also stored on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.rl_tab1, "method 'onClick'");
    rlTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTag1, "method 'onClick'");
    imgTag1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTag2, "method 'onClick'");
    imgTag2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the fragment's fields can still be
    // nulled after this object lets go of it.
    HomeFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the fragment no longer keeps the bound views reachable through
    // them.
    target.banner = null;
    target.rv_home = null;
    target.srl = null;
    target.ll_main_find = null;
    target.tv_home_select_location = null;
    target.tv_tab1 = null;
    target.tv_tab2 = null;
    target.tv_tab3 = null;
    target.tv_tab4 = null;
    target.tv_tag4 = null;
    target.rl_tab4 = null;
    target.rl_tab3 = null;
    target.rl_tab2 = null;
    target.ll_job = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.viewLine3 = null;
    target.viewLine4 = null;
    target.ll_home_select_location = null;
    target.rcv_home_topics = null;
    target.rcv_jz = null;
    target.ll_dots_layout = null;
    target.ll_topics = null;
    target.ll_topic_next = null;
    target.iv_filter = null;
    target.iv_share = null;
    target.tv_filter = null;
    target.ll_part_list = null;
    target.nsv = null;

    // Removing each listener cuts the link from the view to the anonymous listener, which holds
    // the fragment as target; the saved references are then nulled too.
    llMainFindView.setOnClickListener(null);
    llMainFindView = null;
    rlTab4View.setOnClickListener(null);
    rlTab4View = null;
    rlTab3View.setOnClickListener(null);
    rlTab3View = null;
    rlTab2View.setOnClickListener(null);
    rlTab2View = null;
    llHomeSelectLocationView.setOnClickListener(null);
    llHomeSelectLocationView = null;
    llTopicNextView.setOnClickListener(null);
    llTopicNextView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
    ivTopicTitleView.setOnClickListener(null);
    ivTopicTitleView = null;
    rlTab1View.setOnClickListener(null);
    rlTab1View = null;
    imgTag1View.setOnClickListener(null);
    imgTag1View = null;
    imgTag2View.setOnClickListener(null);
    imgTag2View = null;
  }
}
