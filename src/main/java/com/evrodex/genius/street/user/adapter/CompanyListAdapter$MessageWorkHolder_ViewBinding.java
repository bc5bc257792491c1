/*
 * Looks up the five views of a CompanyListAdapter company row by id and stores them in
 * MessageWorkHolder's fields. It runs when the holder's constructor calls ButterKnife.bind. unbind
 * nulls the holder reference first, so a repeated call is rejected, and then drops each view
 * reference held by the holder.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class CompanyListAdapter$MessageWorkHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private CompanyListAdapter.MessageWorkHolder target;

  public CompanyListAdapter$MessageWorkHolder_ViewBinding(CompanyListAdapter.MessageWorkHolder target,
      View source) {
    this.target = target;

    // If any id is missing from the row, or a view has the wrong class, construction throws, and
    // the message names the quoted field.
    target.ll_cv_message_list = Utils.findRequiredViewAsType(source, R.id.ll_cv_message_list, "field 'll_cv_message_list'", LinearLayout.class);
    target.tv_cv_message_list_time = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_time, "field 'tv_cv_message_list_time'", TextView.class);
    target.tv_cv_message_list_comment = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_comment, "field 'tv_cv_message_list_comment'", TextView.class);
    target.tv_cv_message_list_name = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_name, "field 'tv_cv_message_list_name'", TextView.class);
    target.iv_cv_message_list = Utils.findRequiredViewAsType(source, R.id.iv_cv_message_list, "field 'iv_cv_message_list'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompanyListAdapter.MessageWorkHolder target = this.target;
    // Because target was nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_cv_message_list = null;
    target.tv_cv_message_list_time = null;
    target.tv_cv_message_list_comment = null;
    target.tv_cv_message_list_name = null;
    target.iv_cv_message_list = null;
  }
}
