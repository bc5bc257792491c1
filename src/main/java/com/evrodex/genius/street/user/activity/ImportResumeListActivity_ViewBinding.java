package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

/**
 * Binds the import resume list screen's close icon, upload and confirm texts and recycler to the
 * activity and clears them on unbind. It attaches no click handlers.
 */
public class ImportResumeListActivity_ViewBinding implements Unbinder {
  private ImportResumeListActivity target;

  public ImportResumeListActivity_ViewBinding(ImportResumeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImportResumeListActivity_ViewBinding(ImportResumeListActivity target, View source) {
    this.target = target;

    // Every view here is required: a missing id or a view of the wrong type makes the constructor
    // throw IllegalStateException with the quoted field name.
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ImportResumeListActivity target = this.target;
    // Guards against a second unbind after the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.tv_upload = null;
    target.tv_confirm = null;
    target.rcv = null;
  }
}
