/*
 * Fills the two fields of the list adapter's empty-state holder, an image and a text view, by
 * looking them up by id in the inflated row, and clears them again on unbind. The object holds the
 * holder only until unbind, which may be called once.
 */
package com.evrodex.genius.street.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class CompanyRecruitmentListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private CompanyRecruitmentListAdapter.NothingHolder target;

  public CompanyRecruitmentListAdapter$NothingHolder_ViewBinding(CompanyRecruitmentListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Both views must exist in the inflated layout with the declared types, or construction fails
    // here.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyRecruitmentListAdapter.NothingHolder target = this.target;
    // Throws when unbind is called again after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
