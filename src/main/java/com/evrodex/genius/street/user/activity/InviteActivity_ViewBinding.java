/*
 * ButterKnife binding for InviteActivity: the constructor looks up each view by id under a root
 * view, stores it in the activity's fields, and connects iv_benefit and ll_share to the activity's
 * onClick through debounced listeners. The two clickable views are also kept in this object so
 * that unbind can detach their listeners after it nulls every bound field. unbind may run only
 * once.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.StickyScrollView;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  /**
   * Kept only so that unbind can clear the iv_benefit click listener.
   */
  private View view7f090362;

  private View view7f090530;

  /**
   * Uses the window's decor view as the lookup root, so it must run after setContentView has
   * inflated the layout.
   */
  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    View view;
    // A required lookup: if the layout lacks this id, binding fails at once instead of leaving a
    // null field. The same holds for every findRequired call here.
    view = Utils.findRequiredView(source, R.id.iv_benefit, "field 'iv_benefit' and method 'onClick'");
    target.iv_benefit = Utils.castView(view, R.id.iv_benefit, "field 'iv_benefit'", ImageView.class);
    view7f090362 = view;
    // Both clickable views share target.onClick and pass it the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_share_day = Utils.findRequiredViewAsType(source, R.id.tv_share_day, "field 'tv_share_day'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onClick'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    view7f090530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_people_num = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tv_people_num'", TextView.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.sticky_scrollview = Utils.findRequiredViewAsType(source, R.id.sticky_scrollview, "field 'sticky_scrollview'", StickyScrollView.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // A second call fails here, because target is cleared below before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.iv_benefit = null;
    target.tv_share_day = null;
    target.ll_share = null;
    target.tv_people_num = null;
    target.tv_days = null;
    target.tv_tips = null;
    target.rcv = null;
    target.sticky_scrollview = null;
    target.ll_list = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    view7f090362.setOnClickListener(null);
    view7f090362 = null;
    view7f090530.setOnClickListener(null);
    view7f090530 = null;
  }
}
