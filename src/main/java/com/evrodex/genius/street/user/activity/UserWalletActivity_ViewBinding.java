/*
 * Connects a layout's views to a wallet activity's fields and sends clicks from seven views to the
 * activity's single onClick method, then undoes both in unbind. The constructor looks up each id
 * under the given root view and fails at once if a required view is missing or has the wrong type.
 * Views that take a click listener are also kept in this object's own fields, because unbind needs
 * them to remove the listeners and two of them are never stored on the activity. unbind may run
 * once per binding, and a second call throws.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.StickyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserWalletActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and that null is how a
   * later unbind call detects that the bindings were already cleared.
   */
  private UserWalletActivity target;

  /**
   * Each clickable view is kept here only so that unbind can later set its listener back to null.
   */
  private View tvCancelView;
  private View tvTakeMoneyView;
  private View tvTab1View;
  private View tvTab2View;
  private View tvTab3View;
  private View rlTopTab1View;
  private View rlTopTab2View;

  public UserWalletActivity_ViewBinding(UserWalletActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found. The activity's layout has to be set before this runs, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public UserWalletActivity_ViewBinding(final UserWalletActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    View view;
    // findRequiredView throws IllegalStateException if the id is not under source. The description
    // string is used only to build that error message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    // castView checks the view that was already found against TextView and throws if the type does
    // not match.
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);

    tvCancelView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before an earlier debounced
    // click has been re-enabled, so a quick double tap gives only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick, so the activity must tell them apart by the
        // id of p0.
        target.onClick(p0);
      }
    });
    target.tv_edu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tv_edu'", TextView.class);
    target.tv_major = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tv_major'", TextView.class);
    target.tv_school_time = Utils.findRequiredViewAsType(source, R.id.tv_school_time, "field 'tv_school_time'", TextView.class);
    target.tv_money_total = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'tv_money_total'", TextView.class);

    view = Utils.findRequiredView(source, R.id.tv_take_money, "field 'tv_take_money' and method 'onClick'");
    target.tv_take_money = Utils.castView(view, R.id.tv_take_money, "field 'tv_take_money'", TextView.class);

    tvTakeMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_top_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_top_tab1, "field 'tv_top_tab1'", TextView.class);
    target.tv_top_tip_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_top_tip_tab1, "field 'tv_top_tip_tab1'", TextView.class);
    target.tv_top_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_top_tab2, "field 'tv_top_tab2'", TextView.class);
    target.tv_top_tip_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_top_tip_tab2, "field 'tv_top_tip_tab2'", TextView.class);
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tv_tab1' and method 'onClick'");
    target.tv_tab1 = Utils.castView(view, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);

    tvTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tv_tab2' and method 'onClick'");
    target.tv_tab2 = Utils.castView(view, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);

    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'tv_tab3' and method 'onClick'");
    target.tv_tab3 = Utils.castView(view, R.id.tv_tab3, "field 'tv_tab3'", TextView.class);

    tvTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // The field is named nsv but its view id is sticky_scrollview. The description string uses the
    // field name.
    target.nsv = Utils.findRequiredViewAsType(source, R.id.sticky_scrollview, "field 'nsv'", StickyScrollView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);

    // This view is bound only for clicks and has no matching field on the activity, so
    // rlTopTab1View holds the only reference to it.
    view = Utils.findRequiredView(source, R.id.rl_top_tab1, "method 'onClick'");

    rlTopTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_top_tab2, "method 'onClick'");

    rlTopTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserWalletActivity target = this.target;
    // The local copy lets target be cleared before the fields are reset. Calling unbind again
    // throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means the activity no longer holds the view hierarchy after
    // unbinding.
    target.tv_page_name = null;
    target.tv_school_name = null;
    target.tv_cancel = null;
    target.tv_edu = null;
    target.tv_major = null;
    target.tv_school_time = null;
    target.tv_money_total = null;
    target.tv_take_money = null;
    target.tv_money = null;
    target.tv_top_tab1 = null;
    target.tv_top_tip_tab1 = null;
    target.tv_top_tab2 = null;
    target.tv_top_tip_tab2 = null;
    target.ll_type = null;
    target.tv_tab1 = null;
    target.tv_tab2 = null;
    target.tv_tab3 = null;
    target.rcv = null;
    target.srl = null;
    target.nsv = null;
    target.ll_tab = null;

    // Removing each listener drops the anonymous listener, and with it the reference to target
    // that it captured.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvTakeMoneyView.setOnClickListener(null);
    tvTakeMoneyView = null;
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    tvTab3View.setOnClickListener(null);
    tvTab3View = null;
    rlTopTab1View.setOnClickListener(null);
    rlTopTab1View = null;
    rlTopTab2View.setOnClickListener(null);
    rlTopTab2View = null;
  }
}
