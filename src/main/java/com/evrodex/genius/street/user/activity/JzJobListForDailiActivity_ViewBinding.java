/*
 * Connects a JzJobListForDailiActivity to the views in its layout through ButterKnife. The
 * constructor looks up each required view by id, stores it in the activity's fields, and routes
 * clicks on five of those views to the activity's onClick. unbind reverses all of this. The five
 * clickable views are also kept here because unbind needs them to remove the listeners it
 * attached. The constructor must run after the activity's content view is set, and unbind works
 * only once.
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

public class JzJobListForDailiActivity_ViewBinding implements Unbinder {
  private JzJobListForDailiActivity target;

  /**
   * Each of these five fields holds a view that was given a click listener. They are set in the
   * constructor and exist only so unbind can remove those listeners.
   */
  private View llCityView;

  private View rlTab2View;

  private View rlTab3View;

  private View llFilter1View;

  private View rlTitleWhiteView;

  /**
   * The lookups search the whole window through its decor view, so setContentView must already
   * have run. Otherwise the first required lookup throws.
   */
  public JzJobListForDailiActivity_ViewBinding(JzJobListForDailiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JzJobListForDailiActivity_ViewBinding(final JzJobListForDailiActivity target, View source) {
    this.target = target;

    // The same local is reused for each clickable view. It lets one found View be cast into the
    // activity's field, saved for unbind, and given its listener.
    View view;
    // Each findRequired lookup throws IllegalStateException if the id is missing from source or
    // the view has another type. The quoted text names the field in that message.
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", StickyScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_title_white, "field 'rl_title_white' and method 'onClick'");
    target.rl_title_white = Utils.castView(view, R.id.rl_title_white, "field 'rl_title_white'", RelativeLayout.class);
    rlTitleWhiteView = view;
    // The DebouncingOnClickListener wrapper filters rapid repeat taps before doClick runs. Every
    // listener here passes the clicked view to the same target.onClick, so that method must tell
    // the controls apart by the view it receives.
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
    llCityView = view;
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
    rlTab2View = view;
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
    rlTab3View = view;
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
    llFilter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_filter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tv_filter1'", TextView.class);
    target.iv_filter1 = Utils.findRequiredViewAsType(source, R.id.iv_filter1, "field 'iv_filter1'", ImageView.class);
    // Lookups run in this order. If a required id is missing, the constructor throws at that
    // point: the fields before it stay set, and no binding object is returned to undo them.
    target.rcv_jz = Utils.findRequiredViewAsType(source, R.id.rcv_jz, "field 'rcv_jz'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before anything else. A second
    // unbind therefore throws instead of clearing the views again.
    JzJobListForDailiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from keeping its old view tree reachable after
    // unbinding.
    target.nsv = null;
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
    target.rcv_jz = null;

    // Each listener is removed before its view is forgotten. Each listener refers to the activity
    // through target, so a view that kept its listener would keep the activity reachable.
    llCityView.setOnClickListener(null);
    llCityView = null;
    rlTab2View.setOnClickListener(null);
    rlTab2View = null;
    rlTab3View.setOnClickListener(null);
    rlTab3View = null;
    llFilter1View.setOnClickListener(null);
    llFilter1View = null;
    rlTitleWhiteView.setOnClickListener(null);
    rlTitleWhiteView = null;
  }
}
