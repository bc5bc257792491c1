/*
 * Looks up AuthCompanyActivity's views by id under a root view and stores them in the activity's
 * fields. It also routes clicks on five views to the activity's single onClick handler through
 * debouncing listeners. The constructor must run after the layout is set, because every lookup is
 * a required one. The five clickable views are kept in their own fields so that unbind can detach
 * their listeners. unbind clears every bound field and listener and may run only once.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.utils.ScrollEditText;

public class AuthCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is also the sign
   * that bindings are already cleared.
   */
  private AuthCompanyActivity target;

  /**
   * Holds the tv_next view so unbind can remove its click listener. The four fields below do the
   * same for tv_up, ll_xy, ll_return and rl_company_address.
   */
  private View view7f090a84;

  private View view7f090ba5;

  private View view7f09056c;

  private View view7f090514;

  private View view7f090730;

  /**
   * Uses the window's decor view as the lookup root, so it must be called after setContentView or
   * the required lookups fail.
   */
  public AuthCompanyActivity_ViewBinding(AuthCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthCompanyActivity_ViewBinding(final AuthCompanyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or if the view is not of
    // the given class. The quoted string names the field in that error.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.img_step = Utils.findRequiredViewAsType(source, R.id.img_step, "field 'img_step'", ImageView.class);
    target.scrview = Utils.findRequiredViewAsType(source, R.id.scrview, "field 'scrview'", NestedScrollView.class);
    target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
    target.ll_auth = Utils.findRequiredViewAsType(source, R.id.ll_auth, "field 'll_auth'", LinearLayout.class);
    // view_step1, view_step2 and view_step3 are bound as plain View with no type check.
    target.view_step1 = Utils.findRequiredView(source, R.id.view_step1, "field 'view_step1'");
    target.rl_header_picture = Utils.findRequiredViewAsType(source, R.id.rl_header_picture, "field 'rl_header_picture'", RelativeLayout.class);
    target.ll_input_cname = Utils.findRequiredViewAsType(source, R.id.ll_input_cname, "field 'll_input_cname'", RelativeLayout.class);
    target.ll_input_code = Utils.findRequiredViewAsType(source, R.id.ll_input_code, "field 'll_input_code'", RelativeLayout.class);
    target.ll_input_ctype = Utils.findRequiredViewAsType(source, R.id.ll_input_ctype, "field 'll_input_ctype'", RelativeLayout.class);
    target.ll_input_ctime = Utils.findRequiredViewAsType(source, R.id.ll_input_ctime, "field 'll_input_ctime'", RelativeLayout.class);
    // The field name edRegister differs from its id et_register. The description string uses the
    // field name.
    target.edRegister = Utils.findRequiredViewAsType(source, R.id.et_register, "field 'edRegister'", EditText.class);
    target.et_lage_name = Utils.findRequiredViewAsType(source, R.id.et_lage_name, "field 'et_lage_name'", EditText.class);
    target.view_step2 = Utils.findRequiredView(source, R.id.view_step2, "field 'view_step2'");
    target.rl_logo_picture = Utils.findRequiredViewAsType(source, R.id.rl_logo_picture, "field 'rl_logo_picture'", RelativeLayout.class);
    target.ll_input_cate = Utils.findRequiredViewAsType(source, R.id.ll_input_cate, "field 'll_input_cate'", RelativeLayout.class);
    target.ll_input_scale = Utils.findRequiredViewAsType(source, R.id.ll_input_scale, "field 'll_input_scale'", RelativeLayout.class);
    target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
    // tv_desc is cast to the project's ScrollEditText, so the layout must use that widget class
    // for this id.
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", ScrollEditText.class);
    target.view_step3 = Utils.findRequiredView(source, R.id.view_step3, "field 'view_step3'");
    // For a view that is both a field and a click target, the untyped view is found once, cast for
    // the field, kept for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view7f090a84 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. Every bound
    // click goes to the same target.onClick, which must tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_contact_name = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'et_contact_name'", EditText.class);
    target.et_id_card = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card'", EditText.class);
    target.et_contact_phone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'et_contact_phone'", EditText.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tv_up' and method 'onClick'");
    target.tv_up = Utils.castView(view, R.id.tv_up, "field 'tv_up'", TextView.class);
    view7f090ba5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_addr_detail = Utils.findRequiredViewAsType(source, R.id.tv_addr_detail, "field 'tv_addr_detail'", EditText.class);
    target.tv_fail_info = Utils.findRequiredViewAsType(source, R.id.tv_fail_info, "field 'tv_fail_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xy, "field 'll_xy' and method 'onClick'");
    target.ll_xy = Utils.castView(view, R.id.ll_xy, "field 'll_xy'", LinearLayout.class);
    view7f09056c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_sel = Utils.findRequiredViewAsType(source, R.id.img_sel, "field 'img_sel'", ImageView.class);
    target.ll_input_financing_type = Utils.findRequiredViewAsType(source, R.id.ll_input_financing_type, "field 'll_input_financing_type'", RelativeLayout.class);
    // ll_return and rl_company_address have no field on the activity. They are looked up only to
    // attach the click handler, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f090514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_address, "method 'onClick'");
    view7f090730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the nulling below still
    // has a reference to it.
    AuthCompanyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to every bound view.
    target.tv_page_name = null;
    target.img_step = null;
    target.scrview = null;
    target.ll_btm = null;
    target.ll_auth = null;
    target.view_step1 = null;
    target.rl_header_picture = null;
    target.ll_input_cname = null;
    target.ll_input_code = null;
    target.ll_input_ctype = null;
    target.ll_input_ctime = null;
    target.edRegister = null;
    target.et_lage_name = null;
    target.view_step2 = null;
    target.rl_logo_picture = null;
    target.ll_input_cate = null;
    target.ll_input_scale = null;
    target.tv_company_address = null;
    target.tv_desc = null;
    target.view_step3 = null;
    target.tv_next = null;
    target.et_contact_name = null;
    target.et_id_card = null;
    target.et_contact_phone = null;
    target.tv_reason = null;
    target.tv_up = null;
    target.tv_addr_detail = null;
    target.tv_fail_info = null;
    target.ll_xy = null;
    target.img_sel = null;
    target.ll_input_financing_type = null;

    // Each listener is removed before its view field is nulled. Nulling first would lose the view,
    // and the view would keep a listener that still points at the activity.
    view7f090a84.setOnClickListener(null);
    view7f090a84 = null;
    view7f090ba5.setOnClickListener(null);
    view7f090ba5 = null;
    view7f09056c.setOnClickListener(null);
    view7f09056c = null;
    view7f090514.setOnClickListener(null);
    view7f090514 = null;
    view7f090730.setOnClickListener(null);
    view7f090730 = null;
  }
}
