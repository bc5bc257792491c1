/*
 * Connects the text editor screen's views to its fields and sends clicks on the save view to the
 * activity's onClick. The save view is looked up once, cast for its field, and kept in tvAddView
 * so that unbind can remove its listener. unbind nulls every bound field and can run only once.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class InputCompanyDescActivity_ViewBinding implements Unbinder {
  private InputCompanyDescActivity target;

  private View tvAddView;

  public InputCompanyDescActivity_ViewBinding(InputCompanyDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputCompanyDescActivity_ViewBinding(final InputCompanyDescActivity target,
      View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // The description names both the field and the method, and it appears in the error if the id
    // is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    // The debouncing listener is the only route from the save view to onClick, which acts on the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InputCompanyDescActivity target = this.target;
    // A second unbind call throws here, before the code touches tvAddView, which has already been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_add = null;
    target.et_msg = null;
    target.ll_right = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
