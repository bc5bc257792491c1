/*
 * Finds OpinionActivity's title, phone field, message field and category grid under a root view
 * and assigns them to the activity's fields. It also wires taps on the submit button to the
 * activity's onClick. unbind clears the fields and the listener afterwards and throws if run
 * twice.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.MyGridView;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  /**
   * Holds the submit button so unbind can detach its listener.
   */
  private View view7f090b49;

  /**
   * Uses the window's decor view as root, so setContentView must have run first.
   */
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_opinion_telephone = Utils.findRequiredViewAsType(source, R.id.et_opinion_telephone, "field 'et_opinion_telephone'", EditText.class);
    target.et_opinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'et_opinion'", EditText.class);
    target.gv_select_type = Utils.findRequiredViewAsType(source, R.id.gv_select_type, "field 'gv_select_type'", MyGridView.class);
    // The quoted text appears in the error if the submit button is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f090b49 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so the activity's switch on getId selects the submit
        // branch.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpinionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_opinion_telephone = null;
    target.et_opinion = null;
    target.gv_select_type = null;

    // Removing the listener breaks the button's link back to the activity after unbinding.
    view7f090b49.setOnClickListener(null);
    view7f090b49 = null;
  }
}
