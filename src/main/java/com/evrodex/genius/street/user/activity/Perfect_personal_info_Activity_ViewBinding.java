/*
 * Connects a Perfect_personal_info_Activity to the views in its layout. The constructor looks up
 * each required view by id and stores it in one of the activity's fields. It also attaches click
 * listeners, and every one of them forwards to the activity's single onClick(View). Views that
 * only carry a click handler are kept in this object's own fields, so unbind can later detach
 * their listeners. After binding, unbind should be called once; it nulls both the activity's
 * fields and this object's references, and a second call throws.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CircleImageView;

public class Perfect_personal_info_Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value marks the bindings as cleared, which is how unbind
   * detects a repeated call.
   */
  private Perfect_personal_info_Activity target;

  /**
   * These references exist only so unbind can remove the listeners set in the constructor. Several
   * of these views have no matching field in the activity.
   */
  private View locationView;
  private View birthdayView;
  private View llSel1View;
  private View llSel2View;
  private View returnView;
  private View headerView;
  private View positioningView;
  private View nextView;

  public Perfect_personal_info_Activity_ViewBinding(Perfect_personal_info_Activity target) {
    // Uses the window's decor view as the root for every lookup. The activity's content view must
    // therefore already be set, otherwise the required views are not found and the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is absent from source or the view has a different
   * type. The quoted description names the field or method in that error message.
   */
  public Perfect_personal_info_Activity_ViewBinding(final Perfect_personal_info_Activity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.civ_personal_info_header = Utils.findRequiredViewAsType(source, R.id.civ_personal_info_header, "field 'civ_personal_info_header'", CircleImageView.class);
    target.et_personal_info_name = Utils.findRequiredViewAsType(source, R.id.et_personal_info_name, "field 'et_personal_info_name'", EditText.class);
    target.et_personal_info_id_card = Utils.findRequiredViewAsType(source, R.id.et_personal_info_id_card, "field 'et_personal_info_id_card'", EditText.class);
    target.et_personal_info_self_evaluation = Utils.findRequiredViewAsType(source, R.id.et_personal_info_self_evaluation, "field 'et_personal_info_self_evaluation'", EditText.class);
    // The view is looked up once as a plain View and then cast, because the same view both fills
    // an activity field and receives a click listener.
    View view = Utils.findRequiredView(source, R.id.tv_personal_info_location, "field 'tv_personal_info_location' and method 'onClick'");
    target.tv_personal_info_location = Utils.castView(view, R.id.tv_personal_info_location, "field 'tv_personal_info_location'", TextView.class);
    locationView = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // dispatched, so rapid taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, so the activity must tell the views apart by
        // p0's id.
        target.onClick(p0);
      }
    });
    target.et_personal_info_phone = Utils.findRequiredViewAsType(source, R.id.et_personal_info_phone, "field 'et_personal_info_phone'", EditText.class);
    target.et_personal_info_email = Utils.findRequiredViewAsType(source, R.id.et_personal_info_email, "field 'et_personal_info_email'", EditText.class);
    target.tvNUm = Utils.findRequiredViewAsType(source, R.id.tvNUm, "field 'tvNUm'", TextView.class);
    View view2 = Utils.findRequiredView(source, R.id.tv_personal_data_birthday, "field 'tv_personal_data_birthday' and method 'onClick'");
    target.tv_personal_data_birthday = Utils.castView(view2, R.id.tv_personal_data_birthday, "field 'tv_personal_data_birthday'", TextView.class);
    birthdayView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSel1 = Utils.findRequiredViewAsType(source, R.id.imgSel1, "field 'imgSel1'", ImageView.class);
    target.imgSel2 = Utils.findRequiredViewAsType(source, R.id.imgSel2, "field 'imgSel2'", ImageView.class);
    target.tvSel1 = Utils.findRequiredViewAsType(source, R.id.tvSel1, "field 'tvSel1'", TextView.class);
    target.tvSel2 = Utils.findRequiredViewAsType(source, R.id.tvSel2, "field 'tvSel2'", TextView.class);
    // llSel1 only needs a click handler, so no activity field is assigned. The view is kept in
    // llSel1View so unbind can reach it.
    View view3 = Utils.findRequiredView(source, R.id.llSel1, "method 'onClick'");
    llSel1View = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.llSel2, "method 'onClick'");
    llSel2View = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    returnView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view6 = Utils.findRequiredView(source, R.id.rl_personal_info_header, "method 'onClick'");
    headerView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view7 = Utils.findRequiredView(source, R.id.tv_personal_info_positioning, "method 'onClick'");
    positioningView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view8 = Utils.findRequiredView(source, R.id.iv_personal_data_next, "method 'onClick'");
    nextView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Perfect_personal_info_Activity target = this.target;
    // Clearing target before anything else means a repeated call fails here instead of working on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // outlives its layout.
    target.tv_page_name = null;
    target.civ_personal_info_header = null;
    target.et_personal_info_name = null;
    target.et_personal_info_id_card = null;
    target.et_personal_info_self_evaluation = null;
    target.tv_personal_info_location = null;
    target.et_personal_info_phone = null;
    target.et_personal_info_email = null;
    target.tvNUm = null;
    target.tv_personal_data_birthday = null;
    target.imgSel1 = null;
    target.imgSel2 = null;
    target.tvSel1 = null;
    target.tvSel2 = null;

    // Removing each listener drops the anonymous listener that captured target, so the views no
    // longer hold a reference back to the activity.
    locationView.setOnClickListener(null);
    locationView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    llSel1View.setOnClickListener(null);
    llSel1View = null;
    llSel2View.setOnClickListener(null);
    llSel2View = null;
    returnView.setOnClickListener(null);
    returnView = null;
    headerView.setOnClickListener(null);
    headerView = null;
    positioningView.setOnClickListener(null);
    positioningView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
