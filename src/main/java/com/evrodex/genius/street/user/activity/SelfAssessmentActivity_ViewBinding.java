/*
 * Binds the self-assessment screen: five views from the given root go into the activity's fields,
 * and tv_add also gets a debounced listener that calls the activity's onClick. unbind clears the
 * fields and that listener, and throws if it is called a second time.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SelfAssessmentActivity_ViewBinding implements Unbinder {
  private SelfAssessmentActivity target;

  /**
   * Kept apart from target.tv_add because unbind nulls the activity's field first and still has to
   * reach the view to remove its listener.
   */
  private View tvAddView;

  public SelfAssessmentActivity_ViewBinding(SelfAssessmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfAssessmentActivity_ViewBinding(final SelfAssessmentActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // Found as a plain View and then cast to TextView, so one object serves as both field and
    // click source; the lookup throws an exception naming the field if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.tv_text_count = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tv_text_count'", TextView.class);
    // et_self_assessment must be an EditText in the layout, or the typed lookup fails at bind
    // time.
    target.et_self_assessment = Utils.findRequiredViewAsType(source, R.id.et_self_assessment, "field 'et_self_assessment'", EditText.class);
  }

  @Override
  public void unbind() {
    SelfAssessmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_add = null;
    target.ll_right = null;
    target.tv_text_count = null;
    target.et_self_assessment = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
