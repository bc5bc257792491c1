/*
 * Binds BandPhoneActivity's views into its fields and sends clicks on four views to the activity's
 * single onClick method, using ButterKnife's Utils lookups and DebouncingOnClickListener. The
 * constructor does every lookup and listener setup at once. unbind reverses this by clearing the
 * activity's fields and the listeners, and it may be called only once per binding.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class BandPhoneActivity_ViewBinding implements Unbinder {
  private BandPhoneActivity target;

  /**
   * These hold the clickable views so that unbind can detach their listeners later. They are
   * separate from the activity's own fields.
   */
  private View imgCheckView;
  private View tvGetCodeView;
  private View btnBandView;
  private View llReturnView;

  public BandPhoneActivity_ViewBinding(BandPhoneActivity target) {
    // The decor view is used as the search root, so the activity's layout must already be set or
    // the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  public BandPhoneActivity_ViewBinding(final BandPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type. The quoted text names the field in that error message.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // img_check needs both a field and a listener, so it is looked up once, then cast for the
    // field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.img_check, "field 'img_check' and method 'onClick'");
    target.img_check = Utils.castView(view, R.id.img_check, "field 'img_check'", ImageView.class);
    imgCheckView = view;
    // DebouncingOnClickListener suppresses a second tap that arrives in quick succession, so a
    // fast double tap on any of these views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, so the activity must tell the views apart by
        // their id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_band, "field 'btn_band' and method 'onClick'");
    target.btn_band = Utils.castView(view, R.id.btn_band, "field 'btn_band'", Button.class);
    btnBandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_return is bound only for its click, with no activity field, so unbind has no field to
    // clear for it.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BandPhoneActivity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tvAgreement = null;
    target.etPhone = null;
    target.etCode = null;
    target.img_check = null;
    target.tvGetCode = null;
    target.btn_band = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    imgCheckView.setOnClickListener(null);
    imgCheckView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnBandView.setOnClickListener(null);
    btnBandView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
