/*
 * Attaches a CvMessageAdapter.MessageWorkHolder to the views of its message row. The constructor
 * finds a container, four text views and an image by resource id in the source view and assigns
 * each one, cast to its declared type, to the holder field of the same name. unbind nulls all six
 * fields and drops the holder reference. After that the object cannot be unbound again, because
 * the cleared reference makes a second call throw.
 */
package com.evrodex.genius.street.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class CvMessageAdapter$MessageWorkHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its null state is what signals that the bindings
   * were cleared.
   */
  private CvMessageAdapter.MessageWorkHolder target;

  public CvMessageAdapter$MessageWorkHolder_ViewBinding(CvMessageAdapter.MessageWorkHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a mismatched widget type stops construction here
    // instead of leaving a null field.
    target.ll_cv_message_list = Utils.findRequiredViewAsType(source, R.id.ll_cv_message_list, "field 'll_cv_message_list'", LinearLayout.class);
    target.tv_cv_message_list_time = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_time, "field 'tv_cv_message_list_time'", TextView.class);
    target.tv_cv_message_list_comment = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_comment, "field 'tv_cv_message_list_comment'", TextView.class);
    target.tv_cv_message_list_name = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_name, "field 'tv_cv_message_list_name'", TextView.class);
    target.tv_cv_message_list_number = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_number, "field 'tv_cv_message_list_number'", TextView.class);
    target.iv_cv_message_list = Utils.findRequiredViewAsType(source, R.id.iv_cv_message_list, "field 'iv_cv_message_list'", ImageView.class);
  }

  @Override
  public void unbind() {
    CvMessageAdapter.MessageWorkHolder target = this.target;
    // Guards against a repeated unbind, since the line below clears target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_cv_message_list = null;
    target.tv_cv_message_list_time = null;
    target.tv_cv_message_list_comment = null;
    target.tv_cv_message_list_name = null;
    target.tv_cv_message_list_number = null;
    target.iv_cv_message_list = null;
  }
}
