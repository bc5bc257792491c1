/*
 * Binds the views of a VIP benefit screen to fields on the activity and routes clicks on eight
 * views to the activity's single onClick method. The constructor looks up each view by id under a
 * source view, casts it to the field's declared type and assigns it to the activity. For each
 * clickable view it also keeps a private reference so that unbind can later remove the listener.
 * unbind is meant to be called once after construction: it nulls every bound field and listener,
 * and a second call throws.
 */
package com.evrodex.genius.street.user.activity;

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
import com.evrodex.genius.street.widget.CircleImageView;

/**
 * Implements Butter Knife's Unbinder so the activity can release every view reference it received
 * through one unbind call.
 */
public class VipBenefitActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it is set to null in unbind, which is how a repeated unbind
   * is detected.
   */
  private VipBenefitActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the other View fields below serve
   * the same purpose for their views.
   */
  private View tvRuleView;

  private View tvBuyView;

  private View rlPayWxView;

  private View rlPayZfbView;

  private View tvCreateResumeView;

  private View llReturn2View;

  private View tvRecordView;

  private View llRuleView;

  /**
   * Binds against the activity's whole window, so the content view must already be set or the
   * required lookups will fail.
   */
  public VipBenefitActivity_ViewBinding(VipBenefitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired lookup fails with an exception if the id is missing under source; its
   * description string names the field or method in that error.
   */
  public VipBenefitActivity_ViewBinding(final VipBenefitActivity target, View source) {
    this.target = target;

    target.iv_check_rule = Utils.findRequiredViewAsType(source, R.id.iv_check_rule, "field 'iv_check_rule'", ImageView.class);
    View view;
    // The description names both the field and the method because this one view fills tv_rule and
    // also takes clicks. findRequiredView plus castView is used instead of findRequiredViewAsType
    // so the raw view can be kept for listener cleanup.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tv_rule' and method 'onClick'");
    target.tv_rule = Utils.castView(view, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    tvRuleView = view;
    // Butter Knife's debouncing listener suppresses rapid repeated clicks, so a quick double tap
    // reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views share this one handler, so the activity must tell them apart
        // by the id of the view passed in.
        target.onClick(p0);
      }
    });
    target.tv_amount_price = Utils.findRequiredViewAsType(source, R.id.tv_amount_price, "field 'tv_amount_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClick'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_status1 = Utils.findRequiredViewAsType(source, R.id.ll_status1, "field 'll_status1'", LinearLayout.class);
    target.ll_bottom_status1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_status1, "field 'll_bottom_status1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_wx, "field 'rl_pay_wx' and method 'onClick'");
    target.rl_pay_wx = Utils.castView(view, R.id.rl_pay_wx, "field 'rl_pay_wx'", RelativeLayout.class);
    rlPayWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_pay_wx = Utils.findRequiredViewAsType(source, R.id.iv_pay_wx, "field 'iv_pay_wx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_zfb, "field 'rl_pay_zfb' and method 'onClick'");
    target.rl_pay_zfb = Utils.castView(view, R.id.rl_pay_zfb, "field 'rl_pay_zfb'", RelativeLayout.class);
    rlPayZfbView = view;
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
    target.tv_top_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_top_tip1, "field 'tv_top_tip1'", TextView.class);
    target.tv_top_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_top_tip2, "field 'tv_top_tip2'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.ll_vip_time = Utils.findRequiredViewAsType(source, R.id.ll_vip_time, "field 'll_vip_time'", LinearLayout.class);
    target.rl_free_vip = Utils.findRequiredViewAsType(source, R.id.rl_free_vip, "field 'rl_free_vip'", RelativeLayout.class);
    target.tv_free_day = Utils.findRequiredViewAsType(source, R.id.tv_free_day, "field 'tv_free_day'", TextView.class);
    // The last four clickable views are never stored on the activity. The private holder fields
    // are their only references here, used solely for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_create_resume, "method 'onClick'");
    tvCreateResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return2, "method 'onClick'");
    llReturn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onClick'");
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rule, "method 'onClick'");
    llRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and cleared before any field is touched, so a second unbind
    // finds null and throws instead of working on released bindings.
    VipBenefitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity keeps no views after
    // unbinding; a field added to the constructor needs a matching line here.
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
    target.tv_top_tip1 = null;
    target.tv_top_tip2 = null;
    target.tv_tips = null;
    target.rcv = null;
    target.tv_unit = null;
    target.ll_vip_time = null;
    target.rl_free_vip = null;
    target.tv_free_day = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which
    // captures the activity; the holder is then nulled so this binding no longer references the
    // view.
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    rlPayWxView.setOnClickListener(null);
    rlPayWxView = null;
    rlPayZfbView.setOnClickListener(null);
    rlPayZfbView = null;
    tvCreateResumeView.setOnClickListener(null);
    tvCreateResumeView = null;
    llReturn2View.setOnClickListener(null);
    llReturn2View = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    llRuleView.setOnClickListener(null);
    llRuleView = null;
  }
}
