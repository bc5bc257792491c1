/*
 * Binds views from a ComAuthFragment1 layout to the fragment's fields on top of the bindings its
 * superclass makes. It also sends clicks from the address row and the save button to the
 * fragment's onClick. The constructor and unbind work as a pair: unbind clears this class's fields
 * and listeners first and then calls the parent's unbind.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.utils.ScrollEditText;
import com.evrodex.genius.street.agent.xyp_base.UpPicFragment_ViewBinding;

public class ComAuthFragment1_ViewBinding extends UpPicFragment_ViewBinding {
  /**
   * Kept so unbind can reach the fragment; it is null after unbind, which is how a second call is
   * detected.
   */
  private ComAuthFragment1 target;

  /**
   * Kept so unbind can remove the click listener from the address row.
   */
  private View view7f090509;

  private View view7f0905a7;

  public ComAuthFragment1_ViewBinding(final ComAuthFragment1 target, View source) {
    // The parent binds first, so its fields are set before any of the lookups below.
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException with the quoted field description if the
    // id is missing or the view has a different type.
    target.rl_logo_picture = Utils.findRequiredViewAsType(source, R.id.rl_logo_picture, "field 'rl_logo_picture'", RelativeLayout.class);
    target.ll_input_cate = Utils.findRequiredViewAsType(source, R.id.ll_input_cate, "field 'll_input_cate'", RelativeLayout.class);
    target.ll_input_scale = Utils.findRequiredViewAsType(source, R.id.ll_input_scale, "field 'll_input_scale'", RelativeLayout.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", ScrollEditText.class);
    target.tv_company_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_company_address_detail, "field 'tv_company_address_detail'", EditText.class);
    target.tv_company_address = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tv_company_address'", TextView.class);
    view7f090509 = Utils.findRequiredView(source, R.id.rl_company_address, "method 'onClick'");
    // Butter Knife's debouncing listener ignores a click that arrives while an earlier one is
    // still pending on the main thread.
    view7f090509.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f0905a7 = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view7f0905a7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComAuthFragment1 target = this.target;
    // A second unbind fails here rather than calling methods on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_logo_picture = null;
    target.ll_input_cate = null;
    target.ll_input_scale = null;
    target.tv_desc = null;
    target.tv_company_address_detail = null;
    target.tv_company_address = null;

    view7f090509.setOnClickListener(null);
    view7f090509 = null;
    view7f0905a7.setOnClickListener(null);
    view7f0905a7 = null;

    // Runs last, so the parent's bindings are released after this level's.
    super.unbind();
  }
}
