/*
 * A ButterKnife Unbinder that finds each @BindView view of SelSchoolActivity in a view tree,
 * stores it in the matching field, and nulls those fields again in unbind. The target reference
 * works as a one-shot guard, so a binding can be cleared only once.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SelSchoolActivity_ViewBinding implements Unbinder {
  private SelSchoolActivity target;

  public SelSchoolActivity_ViewBinding(SelSchoolActivity target) {
    // Uses the window's decor view, so setContentView must already have run, or the lookups below
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public SelSchoolActivity_ViewBinding(SelSchoolActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used only in that error message.
    target.tv_page_name2 = Utils.findRequiredViewAsType(source, R.id.tv_page_name2, "field 'tv_page_name2'", TextView.class);
    target.ll_return2 = Utils.findRequiredViewAsType(source, R.id.ll_return2, "field 'll_return2'", LinearLayout.class);
    target.rcvShop = Utils.findRequiredViewAsType(source, R.id.rcv_shop, "field 'rcvShop'", RecyclerView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.tv_add2 = Utils.findRequiredViewAsType(source, R.id.tv_add2, "field 'tv_add2'", TextView.class);
    target.view_top = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'view_top'", LinearLayout.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search_name, "field 'rl_search'", RelativeLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
  }

  @Override
  public void unbind() {
    SelSchoolActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from holding its views after unbinding.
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
