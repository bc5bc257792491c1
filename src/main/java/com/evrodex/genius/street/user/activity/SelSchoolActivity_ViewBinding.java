/*
 * Butter Knife binding that finds eight views of a SelSchoolActivity by resource id and stores
 * them in its fields, then clears those fields on unbind.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SelSchoolActivity_ViewBinding implements Unbinder {
  private SelSchoolActivity target;

  @UiThread
  public SelSchoolActivity_ViewBinding(SelSchoolActivity target) {
    // The search root is the window's decor view, so the content layout must already be set when
    // this runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelSchoolActivity_ViewBinding(SelSchoolActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in the hierarchy or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.tv_page_name2 = Utils.findRequiredViewAsType(source, R.id.tv_page_name2, "field 'tv_page_name2'", TextView.class);
    target.ll_return2 = Utils.findRequiredViewAsType(source, R.id.ll_return2, "field 'll_return2'", LinearLayout.class);
    target.rcvShop = Utils.findRequiredViewAsType(source, R.id.rcv_shop, "field 'rcvShop'", RecyclerView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.tv_add2 = Utils.findRequiredViewAsType(source, R.id.tv_add2, "field 'tv_add2'", TextView.class);
    target.view_top = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'view_top'", LinearLayout.class);
    // The rl_search field is filled from the view whose id is rl_search_name, not rl_search.
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search_name, "field 'rl_search'", RelativeLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelSchoolActivity target = this.target;
    // A second unbind throws, because the first one nulls target below; callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.tv_page_name2 = null;
    target.ll_return2 = null;
    target.rcvShop = null;
    target.ll_right = null;
    target.tv_add2 = null;
    target.view_top = null;
    target.rl_search = null;
    target.et_name = null;
  }
}
