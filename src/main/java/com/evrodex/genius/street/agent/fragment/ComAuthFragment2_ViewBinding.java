/*
 * Finds eleven views in a ComAuthFragment2 layout and stores them in the fragment's fields. No
 * click handlers are attached, so unbind only has to null those fields. unbind may run once; a
 * second call throws IllegalStateException.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ComAuthFragment2_ViewBinding implements Unbinder {
  private ComAuthFragment2 target;

  public ComAuthFragment2_ViewBinding(ComAuthFragment2 target, View source) {
    // Kept so unbind can reach the fragment; null marks the binding as released.
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws
    // IllegalStateException naming the quoted field, so the layout must contain all eleven ids.
    target.rl_header_picture = Utils.findRequiredViewAsType(source, R.id.rl_header_picture, "field 'rl_header_picture'", RelativeLayout.class);
    target.ll_input_cname = Utils.findRequiredViewAsType(source, R.id.ll_input_cname, "field 'll_input_cname'", RelativeLayout.class);
    target.ll_input_code = Utils.findRequiredViewAsType(source, R.id.ll_input_code, "field 'll_input_code'", RelativeLayout.class);
    target.ll_input_ctype = Utils.findRequiredViewAsType(source, R.id.ll_input_ctype, "field 'll_input_ctype'", RelativeLayout.class);
    target.ll_input_financing_type = Utils.findRequiredViewAsType(source, R.id.ll_input_financing_type, "field 'll_input_financing_type'", RelativeLayout.class);
    target.ll_input_ctime = Utils.findRequiredViewAsType(source, R.id.ll_input_ctime, "field 'll_input_ctime'", RelativeLayout.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // The field name and the id differ here, so renaming either one means updating the id, the
    // field and the quoted description together.
    target.edRegister = Utils.findRequiredViewAsType(source, R.id.et_register, "field 'edRegister'", EditText.class);
    target.et_lage_name = Utils.findRequiredViewAsType(source, R.id.et_lage_name, "field 'et_lage_name'", EditText.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_gs_reason = Utils.findRequiredViewAsType(source, R.id.tv_gs_reason, "field 'tv_gs_reason'", TextView.class);
  }

  @Override
  public void unbind() {
    ComAuthFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above catches any later call.
    this.target = null;

    target.rl_header_picture = null;
    target.ll_input_cname = null;
    target.ll_input_code = null;
    target.ll_input_ctype = null;
    target.ll_input_financing_type = null;
    target.ll_input_ctime = null;
    target.tv_save = null;
    target.edRegister = null;
    target.et_lage_name = null;
    target.ll_empty = null;
    target.tv_gs_reason = null;
  }
}
