package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrodex.genius.street.R;

/**
 * Binds the title and content text views for CXBAgreementActivity, which uses the same layout ids
 * as AgreementActivity, and clears them again on unbind.
 */
public class CXBAgreementActivity_ViewBinding implements Unbinder {
  private CXBAgreementActivity target;

  public CXBAgreementActivity_ViewBinding(CXBAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CXBAgreementActivity_ViewBinding(final CXBAgreementActivity target, View source) {
    this.target = target;
    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    CXBAgreementActivity target = this.target;
    // unbind can run only once: this.target is nulled before the fields, so any repeat call hits
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_content = null;
  }
}
