/*
 * Binds views from one layout to fields of VipBenefitActivity and routes clicks on ten of those
 * views to the activity's single onClick method, using ButterKnife's Utils lookups. The
 * constructor looks up each id under a source view and assigns the typed fields. For each
 * clickable view it also keeps the View in a private field so the listener can be detached later.
 * unbind may run only once after construction: it nulls the activity's view fields and removes
 * every listener this class set, and a second call throws.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CircleImageView;
import com.evrodex.genius.street.widget.MyGridView;

public class VipBenefitActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this class fills. unbind sets it to null, which is how a repeated unbind
   * call is detected.
   */
  private VipBenefitActivity target;

  /**
   * The ten view fields below exist only so unbind can clear the listeners. Each one matches one
   * setOnClickListener call in the constructor.
   */
  private View view7f0906fd;

  private View view7f090759;

  private View view7f0906fc;

  private View view7f0907f3;

  private View view7f090705;

  private View view7f0905ad;

  private View view7f0905ae;

  private View view7f0903f1;

  private View view7f0907e3;

  private View view7f0903f7;

  public VipBenefitActivity_ViewBinding(VipBenefitActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this constructor runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VipBenefitActivity_ViewBinding(final VipBenefitActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class, and the quoted string names the field in that error. A failure partway
    // through leaves the earlier fields already assigned on target.
    target.rl_bottom_status4 = Utils.findRequiredViewAsType(source, R.id.rl_bottom_status4, "field 'rl_bottom_status4'", RelativeLayout.class);
    target.tv_retrun_fail_reason = Utils.findRequiredViewAsType(source, R.id.tv_retrun_fail_reason, "field 'tv_retrun_fail_reason'", TextView.class);
    target.tv_retrun_fail_amount = Utils.findRequiredViewAsType(source, R.id.tv_retrun_fail_amount, "field 'tv_retrun_fail_amount'", TextView.class);
    target.tv_return_apply__time = Utils.findRequiredViewAsType(source, R.id.tv_return_apply__time, "field 'tv_return_apply__time'", TextView.class);
    target.tv_return_company = Utils.findRequiredViewAsType(source, R.id.tv_return_company, "field 'tv_return_company'", TextView.class);
    target.ll_return_pic = Utils.findRequiredViewAsType(source, R.id.ll_return_pic, "field 'll_return_pic'", LinearLayout.class);
    target.rcv_child = Utils.findRequiredViewAsType(source, R.id.rcv_child, "field 'rcv_child'", MyGridView.class);
    // For a view that is both a field and a click target, the view is found untyped first and then
    // cast. This way the same View object gets the listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_apply_again, "field 'tv_apply_again' and method 'onClick'");
    target.tv_apply_again = Utils.castView(view, R.id.tv_apply_again, "field 'tv_apply_again'", TextView.class);
    view7f0906fd = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run a re-enable
    // step posted by the accepted click, so a rapid double tap reaches onClick once. Every handler
    // here forwards to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the activity's onClick must branch on its id to tell which of
        // the ten views fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'onClick'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    view7f090759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_bottom_status3 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_status3, "field 'll_bottom_status3'", LinearLayout.class);
    target.ll_bottom_status2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_status2, "field 'll_bottom_status2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tv_apply' and method 'onClick'");
    target.tv_apply = Utils.castView(view, R.id.tv_apply, "field 'tv_apply'", TextView.class);
    view7f0906fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_check_rule = Utils.findRequiredViewAsType(source, R.id.iv_check_rule, "field 'iv_check_rule'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tv_rule' and method 'onClick'");
    target.tv_rule = Utils.castView(view, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    view7f0907f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_amount_price = Utils.findRequiredViewAsType(source, R.id.tv_amount_price, "field 'tv_amount_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClick'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    view7f090705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Several of these groups are fetched only as fields with no listener. Showing or hiding them
    // is left to the activity.
    target.ll_status1 = Utils.findRequiredViewAsType(source, R.id.ll_status1, "field 'll_status1'", LinearLayout.class);
    target.ll_bottom_status1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_status1, "field 'll_bottom_status1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_wx, "field 'rl_pay_wx' and method 'onClick'");
    target.rl_pay_wx = Utils.castView(view, R.id.rl_pay_wx, "field 'rl_pay_wx'", RelativeLayout.class);
    view7f0905ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_pay_wx = Utils.findRequiredViewAsType(source, R.id.iv_pay_wx, "field 'iv_pay_wx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_zfb, "field 'rl_pay_zfb' and method 'onClick'");
    target.rl_pay_zfb = Utils.castView(view, R.id.rl_pay_zfb, "field 'rl_pay_zfb'", RelativeLayout.class);
    view7f0905ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_pay_zfb = Utils.findRequiredViewAsType(source, R.id.iv_pay_zfb, "field 'iv_pay_zfb'", ImageView.class);
    target.ll_serivce_info = Utils.findRequiredViewAsType(source, R.id.ll_serivce_info, "field 'll_serivce_info'", LinearLayout.class);
    target.civ_main_mine = Utils.findRequiredViewAsType(source, R.id.civ_main_mine, "field 'civ_main_mine'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_info_day = Utils.findRequiredViewAsType(source, R.id.tv_info_day, "field 'tv_info_day'", TextView.class);
    target.tv_info1_job = Utils.findRequiredViewAsType(source, R.id.tv_info1_job, "field 'tv_info1_job'", TextView.class);
    target.tv_info1_company = Utils.findRequiredViewAsType(source, R.id.tv_info1_company, "field 'tv_info1_company'", TextView.class);
    target.tv_info2_company = Utils.findRequiredViewAsType(source, R.id.tv_info2_company, "field 'tv_info2_company'", TextView.class);
    target.tv_info2_chat = Utils.findRequiredViewAsType(source, R.id.tv_info2_chat, "field 'tv_info2_chat'", TextView.class);
    target.tv_refuse_reason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tv_refuse_reason'", TextView.class);
    // view_stub is kept as a plain View with no cast, so any view type with that id is accepted.
    target.view_stub = Utils.findRequiredView(source, R.id.view_stub, "field 'view_stub'");
    // These last three views get a click listener but no field on the activity, which is why the
    // description string mentions only the method.
    view = Utils.findRequiredView(source, R.id.ll_return2, "method 'onClick'");
    view7f0903f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onClick'");
    view7f0907e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rule, "method 'onClick'");
    view7f0903f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the clearing steps below still have
    // the activity to work on.
    VipBenefitActivity target = this.target;
    // A second unbind finds target null and throws here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout once the bindings end.
    target.rl_bottom_status4 = null;
    target.tv_retrun_fail_reason = null;
    target.tv_retrun_fail_amount = null;
    target.tv_return_apply__time = null;
    target.tv_return_company = null;
    target.ll_return_pic = null;
    target.rcv_child = null;
    target.tv_apply_again = null;
    target.tv_finish = null;
    target.ll_bottom_status3 = null;
    target.ll_bottom_status2 = null;
    target.tv_apply = null;
    target.iv_check_rule = null;
    target.tv_rule = null;
    target.tv_amount_price = null;
    target.tv_buy = null;
    target.ll_status1 = null;
    target.ll_bottom_status1 = null;
    target.rl_pay_wx = null;
    target.iv_pay_wx = null;
    target.rl_pay_zfb = null;
    target.iv_pay_zfb = null;
    target.ll_serivce_info = null;
    target.civ_main_mine = null;
    target.tv_name = null;
    target.tv_info_day = null;
    target.tv_info1_job = null;
    target.tv_info1_company = null;
    target.tv_info2_company = null;
    target.tv_info2_chat = null;
    target.tv_refuse_reason = null;
    target.view_stub = null;

    // Removing each listener breaks the link from the view to an anonymous listener that still
    // holds target. The saved views are non-null here because a finished constructor has assigned
    // all ten.
    view7f0906fd.setOnClickListener(null);
    view7f0906fd = null;
    view7f090759.setOnClickListener(null);
    view7f090759 = null;
    view7f0906fc.setOnClickListener(null);
    view7f0906fc = null;
    view7f0907f3.setOnClickListener(null);
    view7f0907f3 = null;
    view7f090705.setOnClickListener(null);
    view7f090705 = null;
    view7f0905ad.setOnClickListener(null);
    view7f0905ad = null;
    view7f0905ae.setOnClickListener(null);
    view7f0905ae = null;
    view7f0903f1.setOnClickListener(null);
    view7f0903f1 = null;
    view7f0907e3.setOnClickListener(null);
    view7f0907e3 = null;
    // This is the last listener removed; afterwards the binding holds no views and cannot be used
    // again.
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
  }
}
