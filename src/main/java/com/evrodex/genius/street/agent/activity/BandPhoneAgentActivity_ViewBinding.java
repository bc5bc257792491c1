/*
 * Generated ButterKnife binder that fills BandPhoneAgentActivity's view fields from a root view
 * and sends clicks on four views to the activity's single onClick, passing the clicked view. The
 * constructor does all lookups and listener wiring at once. unbind() reverses it: it nulls the
 * activity's fields and detaches every listener. The binder is single-use, and calling unbind a
 * second time throws.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class BandPhoneAgentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. Its null value marks a binder that has already
   * been unbound.
   */
  private BandPhoneAgentActivity target;

  /**
   * Keeps its own references to the clickable views, because unbind clears the activity's fields
   * and the return row has no field on the activity at all.
   */
  private View imgCheckView;
  private View tvGetCodeView;
  private View btnBandView;
  private View llReturnView;

  public BandPhoneAgentActivity_ViewBinding(BandPhoneAgentActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BandPhoneAgentActivity_ViewBinding(final BandPhoneAgentActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // findRequiredView throws if the id is absent from the layout. The description string is used
    // only to build that error message.
    View imgCheck = Utils.findRequiredView(source, R.id.img_check, "field 'img_check' and method 'onClick'");
    target.img_check = Utils.castView(imgCheck, R.id.img_check, "field 'img_check'", ImageView.class);
    imgCheckView = imgCheck;
    // Every listener forwards the clicked view to the same target.onClick, so the activity must
    // tell the four views apart by their id.
    imgCheck.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View tvGetCode = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(tvGetCode, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = tvGetCode;
    tvGetCode.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View btnBand = Utils.findRequiredView(source, R.id.btn_band, "field 'btn_band' and method 'onClick'");
    target.btn_band = Utils.castView(btnBand, R.id.btn_band, "field 'btn_band'", Button.class);
    btnBandView = btnBand;
    btnBand.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The return row is wired only for clicks and gets no field on the activity.
    View llReturn = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = llReturn;
    llReturn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BandPhoneAgentActivity target = this.target;
    // A second unbind fails here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tvAgreement = null;
    target.etPhone = null;
    target.etCode = null;
    target.img_check = null;
    target.tvGetCode = null;
    target.btn_band = null;

    // Removes the listeners so the views stop holding the anonymous classes that point at the
    // activity.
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
