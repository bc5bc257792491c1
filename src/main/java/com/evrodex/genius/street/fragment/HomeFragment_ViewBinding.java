/*
 * Butter Knife binding for HomeFragment: the constructor finds views inside source, stores them in
 * the fragment's fields and attaches debounced click listeners that all forward to target.onClick,
 * and unbind reverses this. Eight views get click listeners. Three of them, ll_main_find, rl_tab4
 * and ll_home_select_location, are also stored in fragment fields. The other five are held only in
 * the view7f… fields so that their listeners can be removed later. unbind may run once; a second
 * call throws because target has already been cleared.
 */
package com.evrodex.genius.street.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  private View view7f0903db;

  private View view7f0905c7;

  private View view7f0903c6;

  private View view7f0905c4;

  private View view7f0905c5;

  private View view7f0905c6;

  private View view7f0902cd;

  private View view7f0902ce;

  /**
   * Every lookup is required: a missing id fails with the quoted description instead of leaving a
   * field null, so the layout in source must contain all of these ids.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv_home = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rv_home'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // Looked up once and used both for the field and for the click listener, which is why the
    // description names both uses.
    View view = Utils.findRequiredView(source, R.id.ll_main_find, "field 'll_main_find' and method 'onClick'");
    target.ll_main_find = Utils.castView(view, R.id.ll_main_find, "field 'll_main_find'", LinearLayout.class);
    view7f0903db = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field tv_home_select_location is bound to the view with id tv_location, not to an id of
    // the same name.
    target.tv_home_select_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_home_select_location'", TextView.class);
    target.tv_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
    target.tv_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
    target.tv_tab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tv_tab3'", TextView.class);
    target.tv_tab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tv_tab4'", TextView.class);
    target.tv_tag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tv_tag4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab4, "field 'rl_tab4' and method 'onClick'");
    target.rl_tab4 = Utils.castView(view, R.id.rl_tab4, "field 'rl_tab4'", RelativeLayout.class);
    view7f0905c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewLine1 is kept as a plain View, while viewLine2 to viewLine4 are cast to LinearLayout.
    target.viewLine1 = Utils.findRequiredView(source, R.id.viewLine1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredViewAsType(source, R.id.viewLine2, "field 'viewLine2'", LinearLayout.class);
    target.viewLine3 = Utils.findRequiredViewAsType(source, R.id.viewLine3, "field 'viewLine3'", LinearLayout.class);
    target.viewLine4 = Utils.findRequiredViewAsType(source, R.id.viewLine4, "field 'viewLine4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_home_select_location, "field 'll_home_select_location' and method 'onClick'");
    target.ll_home_select_location = Utils.castView(view, R.id.ll_home_select_location, "field 'll_home_select_location'", LinearLayout.class);
    view7f0903c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_tab1 to rl_tab3, imgTag1 and imgTag2 are not stored in the fragment; they only get
    // listeners, all calling the same onClick, which must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.rl_tab1, "method 'onClick'");
    view7f0905c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab2, "method 'onClick'");
    view7f0905c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab3, "method 'onClick'");
    view7f0905c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTag1, "method 'onClick'");
    view7f0902cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTag2, "method 'onClick'");
    view7f0902ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Reading and clearing target first makes a second unbind fail at once instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.viewLine3 = null;
    target.viewLine4 = null;
    target.ll_home_select_location = null;

    // Removing each listener drops the captured fragment reference from views that may outlive the
    // binding.
    view7f0903db.setOnClickListener(null);
    view7f0903db = null;
    view7f0905c7.setOnClickListener(null);
    view7f0905c7 = null;
    view7f0903c6.setOnClickListener(null);
    view7f0903c6 = null;
    view7f0905c4.setOnClickListener(null);
    view7f0905c4 = null;
    view7f0905c5.setOnClickListener(null);
    view7f0905c5 = null;
    view7f0905c6.setOnClickListener(null);
    view7f0905c6 = null;
    view7f0902cd.setOnClickListener(null);
    view7f0902cd = null;
    view7f0902ce.setOnClickListener(null);
    view7f0902ce = null;
  }
}
