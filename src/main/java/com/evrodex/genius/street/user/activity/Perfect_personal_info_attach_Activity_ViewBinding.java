/*
 * Connects the activity's layout to its fields and click handling: the constructor looks up each
 * view by resource id under a root view, stores it in the matching field of the activity, and
 * wires eight views to the activity's single onClick method. Those eight clickable views are also
 * kept in this object, so unbind can later clear both the activity's fields and the listeners. The
 * constructor must run after the layout exists, and unbind can succeed at most once per binding.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CircleImageView;

/**
 * Holds the bound activity until unbind; a null target marks the binding as already cleared.
 */
public class Perfect_personal_info_attach_Activity_ViewBinding implements Unbinder {
  private Perfect_personal_info_attach_Activity target;

  /**
   * Each of these eight fields keeps a view that received a click listener, only so unbind can
   * detach that listener; views bound without a listener are not remembered here.
   */
  private View returnView;

  private View locationView;

  private View sel1View;

  private View sel2View;

  private View positioningView;

  private View nextView;

  private View headerView;

  private View birthdayView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window;
   * the activity's content view must already be set, or the required lookups fail.
   */
  public Perfect_personal_info_attach_Activity_ViewBinding(Perfect_personal_info_attach_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, so callers can search a subtree instead of the full
   * window.
   */
  public Perfect_personal_info_attach_Activity_ViewBinding(final Perfect_personal_info_attach_Activity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw instead of leaving a null
    // field; the quoted text only names the member in that error message.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.civ_personal_info_header = Utils.findRequiredViewAsType(source, R.id.civ_personal_info_header, "field 'civ_personal_info_header'", CircleImageView.class);
    target.et_personal_info_name = Utils.findRequiredViewAsType(source, R.id.et_personal_info_name, "field 'et_personal_info_name'", EditText.class);
    target.et_personal_info_id_card = Utils.findRequiredViewAsType(source, R.id.et_personal_info_id_card, "field 'et_personal_info_id_card'", EditText.class);
    target.et_personal_info_self_evaluation = Utils.findRequiredViewAsType(source, R.id.et_personal_info_self_evaluation, "field 'et_personal_info_self_evaluation'", EditText.class);
    // Views that also get a click handler are first found as a plain View and then cast, so the
    // same object can be stored in the typed field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_personal_info_location, "field 'tv_personal_info_location' and method 'onClick'");
    target.tv_personal_info_location = Utils.castView(view, R.id.tv_personal_info_location, "field 'tv_personal_info_location'", TextView.class);
    locationView = view;
    // The library's debouncing listener sits between the tap and the activity; every handler
    // passes the clicked view to onClick, which must tell the views apart by itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_personal_info_phone = Utils.findRequiredViewAsType(source, R.id.et_personal_info_phone, "field 'et_personal_info_phone'", EditText.class);
    target.et_personal_info_email = Utils.findRequiredViewAsType(source, R.id.et_personal_info_email, "field 'et_personal_info_email'", EditText.class);
    target.tvNUm = Utils.findRequiredViewAsType(source, R.id.tvNUm, "field 'tvNUm'", TextView.class);
    // Follows the same pattern as the location view: the birthday view is stored typed in the
    // activity and also kept in this binding for its listener.
    view = Utils.findRequiredView(source, R.id.tv_personal_data_birthday, "field 'tv_personal_data_birthday' and method 'onClick'");
    target.tv_personal_data_birthday = Utils.castView(view, R.id.tv_personal_data_birthday, "field 'tv_personal_data_birthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tip layouts below come in sets of a container plus success and fail layouts for name,
    // sex, birthday, phone, email and evaluation; all are plain lookups with no handler.
    target.imgSel1 = Utils.findRequiredViewAsType(source, R.id.imgSel1, "field 'imgSel1'", ImageView.class);
    target.imgSel2 = Utils.findRequiredViewAsType(source, R.id.imgSel2, "field 'imgSel2'", ImageView.class);
    target.tvSel1 = Utils.findRequiredViewAsType(source, R.id.tvSel1, "field 'tvSel1'", TextView.class);
    target.tvSel2 = Utils.findRequiredViewAsType(source, R.id.tvSel2, "field 'tvSel2'", TextView.class);
    target.rl_name_tip = Utils.findRequiredViewAsType(source, R.id.rl_name_tip, "field 'rl_name_tip'", RelativeLayout.class);
    target.ll_name_tip_success = Utils.findRequiredViewAsType(source, R.id.ll_name_tip_success, "field 'll_name_tip_success'", LinearLayout.class);
    target.ll_name_tip_fail = Utils.findRequiredViewAsType(source, R.id.ll_name_tip_fail, "field 'll_name_tip_fail'", LinearLayout.class);
    target.rl_sex_tip = Utils.findRequiredViewAsType(source, R.id.rl_sex_tip, "field 'rl_sex_tip'", RelativeLayout.class);
    target.ll_sex_tip_success = Utils.findRequiredViewAsType(source, R.id.ll_sex_tip_success, "field 'll_sex_tip_success'", LinearLayout.class);
    target.ll_sex_tip_fail = Utils.findRequiredViewAsType(source, R.id.ll_sex_tip_fail, "field 'll_sex_tip_fail'", LinearLayout.class);
    target.rl_birthday_tip = Utils.findRequiredViewAsType(source, R.id.rl_birthday_tip, "field 'rl_birthday_tip'", RelativeLayout.class);
    target.ll_birthday_tip_success = Utils.findRequiredViewAsType(source, R.id.ll_birthday_tip_success, "field 'll_birthday_tip_success'", LinearLayout.class);
    target.ll_birthday_tip_fail = Utils.findRequiredViewAsType(source, R.id.ll_birthday_tip_fail, "field 'll_birthday_tip_fail'", LinearLayout.class);
    target.rl_phone_tip = Utils.findRequiredViewAsType(source, R.id.rl_phone_tip, "field 'rl_phone_tip'", RelativeLayout.class);
    target.ll_phone_tip_success = Utils.findRequiredViewAsType(source, R.id.ll_phone_tip_success, "field 'll_phone_tip_success'", LinearLayout.class);
    target.ll_phone_tip_fail = Utils.findRequiredViewAsType(source, R.id.ll_phone_tip_fail, "field 'll_phone_tip_fail'", LinearLayout.class);
    target.rl_email_tip = Utils.findRequiredViewAsType(source, R.id.rl_email_tip, "field 'rl_email_tip'", RelativeLayout.class);
    target.ll_email_tip_success = Utils.findRequiredViewAsType(source, R.id.ll_email_tip_success, "field 'll_email_tip_success'", LinearLayout.class);
    target.ll_email_tip_fail = Utils.findRequiredViewAsType(source, R.id.ll_email_tip_fail, "field 'll_email_tip_fail'", LinearLayout.class);
    target.rl_evaluation_tip = Utils.findRequiredViewAsType(source, R.id.rl_evaluation_tip, "field 'rl_evaluation_tip'", RelativeLayout.class);
    target.ll_evaluation_tip_success = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_tip_success, "field 'll_evaluation_tip_success'", LinearLayout.class);
    target.ll_evaluation_tip_fail = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_tip_fail, "field 'll_evaluation_tip_fail'", LinearLayout.class);
    // From here on the views have a click handler but no field in the activity, so they are kept
    // only in this binding's own fields.
    view = Utils.findRequiredView(source, R.id.llSel1, "method 'onClick'");
    sel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSel2, "method 'onClick'");
    sel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_info_header, "method 'onClick'");
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_info_positioning, "method 'onClick'");
    positioningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_data_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases every reference the constructor created, so the activity can be collected once its
   * views are gone.
   */
  @Override
  public void unbind() {
    Perfect_personal_info_attach_Activity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means a repeated call is rejected even if a later step in
    // this method fails.
    this.target = null;

    // Nulls every field set in the constructor, so activity code that reaches a view after unbind
    // sees null.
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
    target.rl_name_tip = null;
    target.ll_name_tip_success = null;
    target.ll_name_tip_fail = null;
    target.rl_sex_tip = null;
    target.ll_sex_tip_success = null;
    target.ll_sex_tip_fail = null;
    target.rl_birthday_tip = null;
    target.ll_birthday_tip_success = null;
    target.ll_birthday_tip_fail = null;
    target.rl_phone_tip = null;
    target.ll_phone_tip_success = null;
    target.ll_phone_tip_fail = null;
    target.rl_email_tip = null;
    target.ll_email_tip_success = null;
    target.ll_email_tip_fail = null;
    target.rl_evaluation_tip = null;
    target.ll_evaluation_tip_success = null;
    target.ll_evaluation_tip_fail = null;

    // Each anonymous listener captures the activity, so it is removed from its view before the
    // view reference is dropped; otherwise a view that outlives the activity would keep the
    // activity reachable.
    locationView.setOnClickListener(null);
    locationView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    sel1View.setOnClickListener(null);
    sel1View = null;
    sel2View.setOnClickListener(null);
    sel2View = null;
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
