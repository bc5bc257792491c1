/*
 * Binds fifteen views of the invest-detail screen into the activity's fields and attaches no
 * listeners. Binding throws at once if any id is missing or its view is of another class. unbind
 * nulls all fifteen fields and can run only once; a second call throws IllegalStateException.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

/**
 * Looks up the screen's views by id and writes them into its fields; unbind clears them.
 */
public class InvestDetailActivity_ViewBinding implements Unbinder {
  /**
   * The only state; it is nulled by unbind, which is how a repeated call is detected.
   */
  private InvestDetailActivity target;

  public InvestDetailActivity_ViewBinding(InvestDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvestDetailActivity_ViewBinding(final InvestDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts, naming the quoted field in its error, so a
    // layout change shows up at bind time.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.ll_resume = Utils.findRequiredViewAsType(source, R.id.ll_resume, "field 'll_resume'", LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_resume_name = Utils.findRequiredViewAsType(source, R.id.tv_resume_name, "field 'tv_resume_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // view1, view2 and view_stub are taken as plain View, so no cast is done and a view of any
    // type under these ids is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.view_stub = Utils.findRequiredView(source, R.id.view_stub, "field 'view_stub'");
    target.tv_tag_time = Utils.findRequiredViewAsType(source, R.id.tv_tag_time, "field 'tv_tag_time'", TextView.class);
    target.tv_amount_zs = Utils.findRequiredViewAsType(source, R.id.tv_amount_zs, "field 'tv_amount_zs'", TextView.class);
  }

  @Override
  public void unbind() {
    InvestDetailActivity target = this.target;
    // The check runs before anything is cleared, so a second call changes nothing and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other, or the activity keeps a reference to a stale view.
    target.tv_page_name = null;
    target.tv_order_num = null;
    target.ll_resume = null;
    target.tv_num = null;
    target.tv_resume_name = null;
    target.tv_type = null;
    target.tv_price = null;
    target.tv_time = null;
    target.view1 = null;
    target.ll1 = null;
    target.view2 = null;
    target.ll2 = null;
    target.view_stub = null;
    target.tv_tag_time = null;
    target.tv_amount_zs = null;
  }
}
