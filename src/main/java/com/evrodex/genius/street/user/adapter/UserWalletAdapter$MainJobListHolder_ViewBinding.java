/*
 * Fills the view fields of a UserWalletAdapter.MainJobListHolder from an inflated row, and clears
 * them again when the holder is released. The constructor looks up each view by id in the given
 * source view and stores it on the holder. unbind nulls the same fields. unbind can succeed only
 * once per binding, because a second call finds no target and throws.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class UserWalletAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private UserWalletAdapter.MainJobListHolder target;

  public UserWalletAdapter$MainJobListHolder_ViewBinding(UserWalletAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's Utils throws if the row layout lacks the id or holds
    // a view of another class, and the quoted field name appears in the error message.
    target.ll_type1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'll_type1'", LinearLayout.class);
    target.tv_title_type1 = Utils.findRequiredViewAsType(source, R.id.tv_title_type1, "field 'tv_title_type1'", TextView.class);
    target.tv_num_type1 = Utils.findRequiredViewAsType(source, R.id.tv_num_type1, "field 'tv_num_type1'", TextView.class);
    target.tv_company_type1 = Utils.findRequiredViewAsType(source, R.id.tv_company_type1, "field 'tv_company_type1'", TextView.class);
    target.tv_time_type1 = Utils.findRequiredViewAsType(source, R.id.tv_time_type1, "field 'tv_time_type1'", TextView.class);
    target.rl_type2 = Utils.findRequiredViewAsType(source, R.id.rl_type2, "field 'rl_type2'", RelativeLayout.class);
    target.tv_title_type2 = Utils.findRequiredViewAsType(source, R.id.tv_title_type2, "field 'tv_title_type2'", TextView.class);
    target.tv_status_type2 = Utils.findRequiredViewAsType(source, R.id.tv_status_type2, "field 'tv_status_type2'", TextView.class);
    target.tv_time_type2 = Utils.findRequiredViewAsType(source, R.id.tv_time_type2, "field 'tv_time_type2'", TextView.class);
    target.tv_amount_type2 = Utils.findRequiredViewAsType(source, R.id.tv_amount_type2, "field 'tv_amount_type2'", TextView.class);
    target.tv_num_type2 = Utils.findRequiredViewAsType(source, R.id.tv_num_type2, "field 'tv_num_type2'", TextView.class);
  }

  @Override
  public void unbind() {
    UserWalletAdapter.MainJobListHolder target = this.target;
    // A null target means unbind has already run, so a repeated call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the holder's fields is what makes the check above reject
    // every later call.
    this.target = null;

    target.ll_type1 = null;
    target.tv_title_type1 = null;
    target.tv_num_type1 = null;
    target.tv_company_type1 = null;
    target.tv_time_type1 = null;
    target.rl_type2 = null;
    target.tv_title_type2 = null;
    target.tv_status_type2 = null;
    target.tv_time_type2 = null;
    target.tv_amount_type2 = null;
    target.tv_num_type2 = null;
  }
}
