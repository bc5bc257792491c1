/*
 * Connects an IndustryPopupWindow to its inflated layout. Each required view is looked up by id
 * and stored in the matching field of the window, and the three clickable views forward their taps
 * to onViewClicked. The clickable views are also kept here so that unbind can detach their
 * listeners. unbind clears every field and may be called only once.
 */
package com.evrodex.genius.street.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.PickerView;
import com.evrodex.genius.street.widget.ScrollSelector;

public class IndustryPopupWindow_ViewBinding implements Unbinder {
  private IndustryPopupWindow target;

  private View btnCancelView;
  private View btnOkView;
  private View viewTopView;

  /**
   * Looking up a required id fails with an exception if the layout lacks that view. The
   * description string names the field in that message.
   */
  public IndustryPopupWindow_ViewBinding(final IndustryPopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    btnCancelView = view;
    // DebouncingOnClickListener ignores further taps until the first one has been handled, so a
    // quick double tap on Confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onViewClicked'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_top, "field 'view_top' and method 'onViewClicked'");
    target.view_top = view;
    viewTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The picker views and selectors are bound without listeners; their behaviour is set up in the
    // window's init.
    target.pickerview1 = Utils.findRequiredViewAsType(source, R.id.pickerview1, "field 'pickerview1'", PickerView.class);
    target.pickerview2 = Utils.findRequiredViewAsType(source, R.id.pickerview2, "field 'pickerview2'", PickerView.class);
    target.scrollSelector1 = Utils.findRequiredViewAsType(source, R.id.sel_view1, "field 'scrollSelector1'", ScrollSelector.class);
    target.scrollSelector2 = Utils.findRequiredViewAsType(source, R.id.sel_view2, "field 'scrollSelector2'", ScrollSelector.class);
  }

  @Override
  public void unbind() {
    IndustryPopupWindow target = this.target;
    // Nulling target first makes a second unbind throw rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_cancel = null;
    target.btn_ok = null;
    target.view_top = null;
    target.pickerview1 = null;
    target.pickerview2 = null;
    target.scrollSelector1 = null;
    target.scrollSelector2 = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the window.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    viewTopView.setOnClickListener(null);
    viewTopView = null;
  }
}
