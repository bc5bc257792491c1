/*
 * Wires OpinionActivity's layout into its fields and its submit button into the activity's
 * onClick. The constructor looks up four required views under a root view and casts each to its
 * field type. It then attaches a debouncing click listener to the submit view, so rapid repeated
 * taps are collapsed. unbind reverses this: it nulls the fields and detaches the listener, and it
 * may run only once per binding.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.MyGridView;

public class OpinionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is active. unbind nulls it, and that is how a second unbind is
   * detected.
   */
  private OpinionActivity target;

  /**
   * Keeps the submit view so unbind can remove the listener placed on it. By then the activity no
   * longer holds that view in a field.
   */
  private View view7f090816;

  public OpinionActivity_ViewBinding(OpinionActivity target) {
    // With no explicit root, the whole window's decor view is searched. So the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
    // Each description string appears in the error Butter Knife raises if the id is missing or the
    // view has the wrong type. Binding fails at once instead of leaving a null field.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_opinion_telephone = Utils.findRequiredViewAsType(source, R.id.et_opinion_telephone, "field 'et_opinion_telephone'", EditText.class);
    target.et_opinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'et_opinion'", EditText.class);
    target.gv_select_type = Utils.findRequiredViewAsType(source, R.id.gv_select_type, "field 'gv_select_type'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f090816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpinionActivity target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_opinion_telephone = null;
    target.et_opinion = null;
    target.gv_select_type = null;

    // Detaching the listener stops a late tap from calling onClick on an activity whose bindings
    // are gone.
    view7f090816.setOnClickListener(null);
    view7f090816 = null;
  }
}
