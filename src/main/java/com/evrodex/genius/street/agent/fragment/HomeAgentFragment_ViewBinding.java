/*
 * Connects a HomeAgentFragment to its layout by storing eleven views in the fragment's fields. Ten
 * clickable views also send their clicks to the fragment's single onClick: the location, search
 * and release rows, four tabs, a select row, a release image and a release text. Because every
 * click arrives in one method, that method has to tell the sources apart by the view it receives.
 * The constructor binds everything at once; unbind releases it and throws on a second call.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;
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

public class HomeAgentFragment_ViewBinding implements Unbinder {
  /**
   * Reference to the fragment used by unbind; it is set to null there and doubles as the
   * already-released flag.
   */
  private HomeAgentFragment target;

  /**
   * Each private View field keeps one clickable view so unbind can remove its listener; none of
   * them is shared with the fragment.
   */
  private View view7f090038;

  private View view7f0900dc;

  private View view7f0900fc;

  private View view7f0906f3;

  private View view7f0906f4;

  private View view7f0906f5;

  private View view7f0906f6;

  private View view7f0901cc;

  private View view7f0902e6;

  private View view7f090745;

  public HomeAgentFragment_ViewBinding(final HomeAgentFragment target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view can't be cast, so the layout and the fields must stay in step.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.sv_home = Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'sv_home'", StickyScrollView.class);
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
    // Uses the untyped lookup because the field is a plain View.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.rcvTitle = Utils.findRequiredViewAsType(source, R.id.rcv_title, "field 'rcvTitle'", RecyclerView.class);
    target.ll_top_list = Utils.findRequiredViewAsType(source, R.id.ll_top_list, "field 'll_top_list'", LinearLayout.class);
    target.tv_bottom_tips = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tips, "field 'tv_bottom_tips'", TextView.class);
    target.rlBtm = Utils.findRequiredViewAsType(source, R.id.rlBtm, "field 'rlBtm'", RelativeLayout.class);
    target.iv_filter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    view7f090038 = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending on the main thread.
    view7f090038.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0900dc = Utils.findRequiredView(source, R.id.ll_sreach, "method 'onClick'");
    view7f0900dc.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0900fc = Utils.findRequiredView(source, R.id.ll_release, "method 'onClick'");
    view7f0900fc.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four tabs share one handler and are told apart only by the view passed to onClick.
    view7f0906f3 = Utils.findRequiredView(source, R.id.rl_tab1, "method 'onClick'");
    view7f0906f3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0906f4 = Utils.findRequiredView(source, R.id.rl_tab2, "method 'onClick'");
    view7f0906f4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0906f5 = Utils.findRequiredView(source, R.id.rl_tab3, "method 'onClick'");
    view7f0906f5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0906f6 = Utils.findRequiredView(source, R.id.rl_tab4, "method 'onClick'");
    view7f0906f6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0901cc = Utils.findRequiredView(source, R.id.ll_select, "method 'onClick'");
    view7f0901cc.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0902e6 = Utils.findRequiredView(source, R.id.img_release, "method 'onClick'");
    view7f0902e6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f090745 = Utils.findRequiredView(source, R.id.tvRelease, "method 'onClick'");
    view7f090745.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeAgentFragment target = this.target;
    // Rejects a second unbind, after which the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before anything else so the guard trips on any later call.
    this.target = null;

    target.srl = null;
    target.sv_home = null;
    target.rv_company_collection = null;
    target.viewEmpty = null;
    target.tv_location = null;
    target.rcvTitle = null;
    target.ll_top_list = null;
    target.tv_bottom_tips = null;
    target.rlBtm = null;
    target.iv_filter = null;
    target.tv_filter = null;

    // Removing each listener, not just dropping the reference, stops the views from holding
    // anonymous listeners that capture the fragment.
    view7f090038.setOnClickListener(null);
    view7f090038 = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
    view7f0906f3.setOnClickListener(null);
    view7f0906f3 = null;
    view7f0906f4.setOnClickListener(null);
    view7f0906f4 = null;
    view7f0906f5.setOnClickListener(null);
    view7f0906f5 = null;
    view7f0906f6.setOnClickListener(null);
    view7f0906f6 = null;
    view7f0901cc.setOnClickListener(null);
    view7f0901cc = null;
    view7f0902e6.setOnClickListener(null);
    view7f0902e6 = null;
    view7f090745.setOnClickListener(null);
    view7f090745 = null;
  }
}
