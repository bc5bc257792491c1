/*
 * Wires SelectAreaAgentActivity to its layout. The constructor stores four required views in the
 * activity's fields and attaches debouncing listeners to four clickable ids (tv_add, ll_return,
 * tv_submit, tv_all), all forwarding to the activity's single onClick, which branches on the id.
 * tv_add is both a field and a click target, so it is looked up once and then cast. The four
 * clickable views are kept so unbind can clear their listeners; unbind runs only once.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SelectAreaAgentActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects this and throws.
   */
  private SelectAreaAgentActivity target;

  /**
   * The four view fields keep the click targets (tv_add, ll_return, tv_submit, tv_all in that
   * order) so unbind can remove their listeners.
   */
  private View view7f09090b;

  private View view7f090514;

  private View view7f090b49;

  private View view7f09091a;

  public SelectAreaAgentActivity_ViewBinding(SelectAreaAgentActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAreaAgentActivity_ViewBinding(final SelectAreaAgentActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // One lookup serves both uses: castView checks that the found view is a TextView before it is
    // stored in tv_add.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view7f09090b = view;
    // Debouncing lets only one of several quick taps through, so a burst of taps does not open the
    // city picker or finish the screen repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_area = Utils.findRequiredViewAsType(source, R.id.lv_area, "field 'lv_area'", ListView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f090514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f090b49 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    view7f09091a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAreaAgentActivity target = this.target;
    // The bound fields are cleared and the listeners removed only on the first call; later calls
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_add = null;
    target.lv_area = null;
    target.ll_right = null;

    // Removing the listeners drops their reference to the activity held in target, so the views no
    // longer call into it.
    view7f09090b.setOnClickListener(null);
    view7f09090b = null;
    view7f090514.setOnClickListener(null);
    view7f090514 = null;
    view7f090b49.setOnClickListener(null);
    view7f090b49 = null;
    view7f09091a.setOnClickListener(null);
    view7f09091a = null;
  }
}
