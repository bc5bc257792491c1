/*
 * Binds JzSignUpActivity's views and click handlers to a layout root. The constructor looks up
 * each annotated view by id, assigns it to the matching activity field, and attaches a click
 * listener that forwards to the activity's single onClick switch. The six clickable views are kept
 * in fields only so that unbind can later detach their listeners. unbind reverses the binding and
 * can run only once.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class JzSignUpActivity_ViewBinding implements Unbinder {
  private JzSignUpActivity target;

  private View llRuleClickView;
  private View tvRuleClickView;
  private View tvCommitClickView;
  private View llReturnClickView;
  private View rlWxClickView;
  private View rlAliClickView;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must already have run; the
   * activity calls ButterKnife.bind right after it.
   */
  public JzSignUpActivity_ViewBinding(JzSignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from the layout or has
   * the wrong type, so layout changes must keep every id listed here.
   */
  public JzSignUpActivity_ViewBinding(final JzSignUpActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.tv_work_time = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tv_work_time'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_bzj = Utils.findRequiredViewAsType(source, R.id.tv_bzj, "field 'tv_bzj'", TextView.class);
    target.iv_wx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'iv_wx'", ImageView.class);
    target.iv_ali = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'iv_ali'", ImageView.class);
    // ll_rule, tv_rule and tv_commit are both assigned to fields and made clickable, so each view
    // is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_rule, "field 'll_rule' and method 'onClick'");
    target.ll_rule = Utils.castView(view, R.id.ll_rule, "field 'll_rule'", LinearLayout.class);
    llRuleClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding, which keeps a quick
    // double tap from sending the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tv_rule' and method 'onClick'");
    target.tv_rule = Utils.castView(view, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    tvRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_pay_num = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tv_pay_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_return, rl_wx and rl_ali have no activity field, so only their listeners are set, and the
    // views are kept just for unbind.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onClick'");
    rlWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ali, "method 'onClick'");
    rlAliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JzSignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_job_name = null;
    target.tv_work_time = null;
    target.tv_salary = null;
    target.tv_bzj = null;
    target.iv_wx = null;
    target.iv_ali = null;
    target.ll_rule = null;
    target.iv_check = null;
    target.tv_rule = null;
    target.tv_pay_num = null;
    target.tv_commit = null;

    llRuleClickView.setOnClickListener(null);
    llRuleClickView = null;
    tvRuleClickView.setOnClickListener(null);
    tvRuleClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
    llReturnClickView.setOnClickListener(null);
    llReturnClickView = null;
    rlWxClickView.setOnClickListener(null);
    rlWxClickView = null;
    rlAliClickView.setOnClickListener(null);
    rlAliClickView = null;
  }
}
