/*
 * Butter Knife binding for MyCvActivity. The constructor looks up every bound id under a root view
 * and writes each result into a field on the activity. Ids tied to the click handler get a
 * DebouncingOnClickListener that forwards to target.onClick, and each of those views is also kept
 * in a field here. unbind later uses those fields to detach the listeners. All lookups must
 * succeed when the binding is built, so the layout has to be set first. unbind may run only once;
 * it clears every field on the activity and every listener attached here.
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
import com.evrodex.genius.street.widget.CircleImageView;

public class MyCvActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it and uses that to reject a second call.
   */
  private MyCvActivity target;

  /**
   * Each stored view below is kept only to remove its click listener in unbind; some of them have
   * no matching field on the activity.
   */
  private View imgAdd1View;

  private View llShcoolEduView;

  private View llPrintView;

  private View tvPdfView;

  private View llIntentionView;

  private View ivDeitView;

  private View llBaseInfoView;

  private View llUserInfoView;

  private View imgEdit1View;

  private View imgAdd3View;

  private View addWorkExpView;

  private View imgAdd2View;

  private View ivItemModifyInfoView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public MyCvActivity_ViewBinding(MyCvActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source is the root that every id below is searched under; it can be any view that contains the
   * full layout.
   */
  public MyCvActivity_ViewBinding(final MyCvActivity target, View source) {
    this.target = target;

    // Finds the view by id and casts it to the given class; the description string only labels the
    // failure if the id is missing or the type is wrong.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.civ_cv_header = Utils.findRequiredViewAsType(source, R.id.civ_cv_header, "field 'civ_cv_header'", CircleImageView.class);
    target.tv_cv_name = Utils.findRequiredViewAsType(source, R.id.tv_cv_name, "field 'tv_cv_name'", TextView.class);
    target.tv_cv_base_info_sex = Utils.findRequiredViewAsType(source, R.id.tv_cv_base_info_sex, "field 'tv_cv_base_info_sex'", TextView.class);
    target.tv_cv_base_info_age = Utils.findRequiredViewAsType(source, R.id.tv_cv_base_info_age, "field 'tv_cv_base_info_age'", TextView.class);
    target.tv_cv_base_info_addr = Utils.findRequiredViewAsType(source, R.id.tv_cv_base_info_addr, "field 'tv_cv_base_info_addr'", TextView.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
    target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tv_tag2'", TextView.class);
    target.tv_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tv_tag3'", TextView.class);
    target.tv_cv_phone = Utils.findRequiredViewAsType(source, R.id.tv_cv_phone, "field 'tv_cv_phone'", TextView.class);
    target.tv_cv_email = Utils.findRequiredViewAsType(source, R.id.tv_cv_email, "field 'tv_cv_email'", TextView.class);
    target.tv_cv_status = Utils.findRequiredViewAsType(source, R.id.tv_cv_status, "field 'tv_cv_status'", TextView.class);
    target.tv_school_suffer = Utils.findRequiredViewAsType(source, R.id.tv_school_suffer, "field 'tv_school_suffer'", TextView.class);
    // One local reused for every click-bound lookup, so each stored view field must be assigned
    // before view is overwritten.
    View view;
    // The description names both the field and the handler because this id feeds an activity field
    // and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.imgAdd1, "field 'imgAdd1' and method 'onClick'");
    // The view is found once and then cast, so the same object lands in the activity field and in
    // imgAdd1View.
    target.imgAdd1 = Utils.castView(view, R.id.imgAdd1, "field 'imgAdd1'", ImageView.class);
    imgAdd1View = view;
    // The debouncing listener suppresses further clicks until the main thread re-enables it, so a
    // fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the single target.onClick(View), which has to
        // tell the sources apart by view id.
        target.onClick(p0);
      }
    });
    target.tv_my_cv_modify_self_assessment = Utils.findRequiredViewAsType(source, R.id.tv_my_cv_modify_self_assessment, "field 'tv_my_cv_modify_self_assessment'", TextView.class);
    target.tv_cv_location = Utils.findRequiredViewAsType(source, R.id.tv_cv_location, "field 'tv_cv_location'", TextView.class);
    target.tv_job_desc = Utils.findRequiredViewAsType(source, R.id.tv_job_desc, "field 'tv_job_desc'", TextView.class);
    target.tv_job_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_job_desc2, "field 'tv_job_desc2'", TextView.class);
    target.tv_job_intent = Utils.findRequiredViewAsType(source, R.id.tv_job_intent, "field 'tv_job_intent'", TextView.class);
    target.tv_cv_job = Utils.findRequiredViewAsType(source, R.id.tv_cv_job, "field 'tv_cv_job'", TextView.class);
    target.tv_cv_wage = Utils.findRequiredViewAsType(source, R.id.tv_cv_wage, "field 'tv_cv_wage'", TextView.class);
    target.tv_cv_job_type = Utils.findRequiredViewAsType(source, R.id.tv_cv_job_type, "field 'tv_cv_job_type'", TextView.class);
    target.tv_cv_industry = Utils.findRequiredViewAsType(source, R.id.tv_cv_industry, "field 'tv_cv_industry'", TextView.class);
    target.rv_work_experience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rv_work_experience'", RecyclerView.class);
    target.rv_education_experience = Utils.findRequiredViewAsType(source, R.id.rv_education_experience, "field 'rv_education_experience'", RecyclerView.class);
    // Same pattern as imgAdd1: field on the activity plus a stored view for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_shcool_edu, "field 'll_shcool_edu' and method 'onClick'");
    target.ll_shcool_edu = Utils.castView(view, R.id.ll_shcool_edu, "field 'll_shcool_edu'", LinearLayout.class);
    llShcoolEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    target.tv_school_time = Utils.findRequiredViewAsType(source, R.id.tv_school_time, "field 'tv_school_time'", TextView.class);
    target.tv_shool_desc = Utils.findRequiredViewAsType(source, R.id.tv_shool_desc, "field 'tv_shool_desc'", TextView.class);
    target.llSelf = Utils.findRequiredViewAsType(source, R.id.llSelf, "field 'llSelf'", LinearLayout.class);
    target.llNoWorkExp = Utils.findRequiredViewAsType(source, R.id.llNoWorkExp, "field 'llNoWorkExp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_print, "field 'll_print' and method 'onClick'");
    target.ll_print = Utils.castView(view, R.id.ll_print, "field 'll_print'", LinearLayout.class);
    llPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pdf, "field 'tv_pdf' and method 'onClick'");
    target.tv_pdf = Utils.castView(view, R.id.tv_pdf, "field 'tv_pdf'", TextView.class);
    tvPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings with no listener, so they need no stored view here.
    target.iv_cxb = Utils.findRequiredViewAsType(source, R.id.iv_cxb, "field 'iv_cxb'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_intention, "field 'll_intention' and method 'onClick'");
    target.ll_intention = Utils.castView(view, R.id.ll_intention, "field 'll_intention'", LinearLayout.class);
    llIntentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_intention_location = Utils.findRequiredViewAsType(source, R.id.tv_intention_location, "field 'tv_intention_location'", TextView.class);
    // Bound only for clicks: the activity has no field for iv_deit, so the stored view here is the
    // only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_deit, "method 'onClick'");
    ivDeitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The base-info row, the user-info row, the edit icon and the add icons that follow are
    // likewise click-only bindings.
    view = Utils.findRequiredView(source, R.id.ll_base_info, "method 'onClick'");
    llBaseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUserInfo, "method 'onClick'");
    llUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEdit1, "method 'onClick'");
    imgEdit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAdd3, "method 'onClick'");
    imgAdd3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addWorkExp, "method 'onClick'");
    addWorkExpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAdd2, "method 'onClick'");
    imgAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last click binding; once the constructor returns, every required id was found or
    // construction failed.
    view = Utils.findRequiredView(source, R.id.iv_item_modify_info, "method 'onClick'");
    ivItemModifyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call this once when the activity is done with its views.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first and the activity's fields still cleared
    // through the local.
    MyCvActivity target = this.target;
    // A second unbind fails here instead of hitting null stored views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views after unbind; any later use of
    // these fields sees null.
    target.tv_page_name = null;
    target.civ_cv_header = null;
    target.tv_cv_name = null;
    target.tv_cv_base_info_sex = null;
    target.tv_cv_base_info_age = null;
    target.tv_cv_base_info_addr = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;
    target.tv_tag3 = null;
    target.tv_cv_phone = null;
    target.tv_cv_email = null;
    target.tv_cv_status = null;
    target.tv_school_suffer = null;
    target.imgAdd1 = null;
    target.tv_my_cv_modify_self_assessment = null;
    target.tv_cv_location = null;
    target.tv_job_desc = null;
    target.tv_job_desc2 = null;
    target.tv_job_intent = null;
    target.tv_cv_job = null;
    target.tv_cv_wage = null;
    target.tv_cv_job_type = null;
    target.tv_cv_industry = null;
    target.rv_work_experience = null;
    target.rv_education_experience = null;
    target.ll_shcool_edu = null;
    target.tv_school_name = null;
    target.tv_school_time = null;
    target.tv_shool_desc = null;
    target.llSelf = null;
    target.llNoWorkExp = null;
    target.ll_print = null;
    target.tv_pdf = null;
    target.iv_cxb = null;
    target.iv_vip = null;
    target.ll_intention = null;
    target.tv_intention_location = null;

    // Removing the listener drops the view's reference back to the activity through the forwarding
    // listener before the stored view is released.
    imgAdd1View.setOnClickListener(null);
    imgAdd1View = null;
    llShcoolEduView.setOnClickListener(null);
    llShcoolEduView = null;
    llPrintView.setOnClickListener(null);
    llPrintView = null;
    tvPdfView.setOnClickListener(null);
    tvPdfView = null;
    llIntentionView.setOnClickListener(null);
    llIntentionView = null;
    ivDeitView.setOnClickListener(null);
    ivDeitView = null;
    llBaseInfoView.setOnClickListener(null);
    llBaseInfoView = null;
    llUserInfoView.setOnClickListener(null);
    llUserInfoView = null;
    imgEdit1View.setOnClickListener(null);
    imgEdit1View = null;
    imgAdd3View.setOnClickListener(null);
    imgAdd3View = null;
    addWorkExpView.setOnClickListener(null);
    addWorkExpView = null;
    imgAdd2View.setOnClickListener(null);
    imgAdd2View = null;
    // Must mirror the constructor: each listener set there is removed here.
    ivItemModifyInfoView.setOnClickListener(null);
    ivItemModifyInfoView = null;
  }
}
