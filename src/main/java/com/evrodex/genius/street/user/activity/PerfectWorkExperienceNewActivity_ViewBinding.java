/*
 * Looks up the views of the work-experience screen in a given root view, stores them in the
 * activity's fields and routes clicks on six of them to the activity's single onClick method. The
 * constructor does all of the binding. unbind undoes it once: it clears the activity's view fields
 * and detaches the six listeners, so the activity no longer holds these views or gets their
 * clicks. The private View fields exist so unbind can still reach the clicked views, including
 * three that have no field on the activity.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class PerfectWorkExperienceNewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private PerfectWorkExperienceNewActivity target;

  private View llReturnView;

  private View tvUpView;

  private View llSel1View;

  private View llSel2View;

  private View tvAddView;

  private View ivPersonalDataNextView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole window content;
   * the content view must already be set, or the lookups fail.
   */
  public PerfectWorkExperienceNewActivity_ViewBinding(PerfectWorkExperienceNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerfectWorkExperienceNewActivity_ViewBinding(final PerfectWorkExperienceNewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // is not of the stated type, so a layout change shows up at bind time rather than as a later
    // null.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.rlStep = Utils.findRequiredViewAsType(source, R.id.rlStep, "field 'rlStep'", RelativeLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.llSelTop = Utils.findRequiredViewAsType(source, R.id.llSelTop, "field 'llSelTop'", LinearLayout.class);
    target.imgSel1 = Utils.findRequiredViewAsType(source, R.id.imgSel1, "field 'imgSel1'", ImageView.class);
    target.tvSel1 = Utils.findRequiredViewAsType(source, R.id.tvSel1, "field 'tvSel1'", TextView.class);
    target.imgSel2 = Utils.findRequiredViewAsType(source, R.id.imgSel2, "field 'imgSel2'", ImageView.class);
    target.tvSel2 = Utils.findRequiredViewAsType(source, R.id.tvSel2, "field 'tvSel2'", TextView.class);
    // Views that are both a field and a click target are found once as a plain View and then cast,
    // so the same object gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    // Every listener here calls the same target.onClick with the clicked view, so that view is the
    // only thing telling the six clicks apart; the debouncing base drops a click that comes right
    // after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tv_up' and method 'onClick'");
    target.tv_up = Utils.castView(view, R.id.tv_up, "field 'tv_up'", TextView.class);
    tvUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_data_next, "field 'iv_personal_data_next' and method 'onClick'");
    // Cast to TextView, so the layout element with this id must be a TextView or a subclass, or
    // the check fails at bind time.
    target.iv_personal_data_next = Utils.castView(view, R.id.iv_personal_data_next, "field 'iv_personal_data_next'", TextView.class);
    ivPersonalDataNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_return, llSel1 and llSel2 have no field on the activity; they are kept only in this class
    // so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSel1, "method 'onClick'");
    llSel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSel2, "method 'onClick'");
    llSel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectWorkExperienceNewActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.rlStep = null;
    target.nsv = null;
    target.llSelTop = null;
    target.imgSel1 = null;
    target.tvSel1 = null;
    target.imgSel2 = null;
    target.tvSel2 = null;
    target.tv_add = null;
    target.tv_page_name = null;
    target.tv_up = null;
    target.iv_personal_data_next = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
    llSel1View.setOnClickListener(null);
    llSel1View = null;
    llSel2View.setOnClickListener(null);
    llSel2View = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivPersonalDataNextView.setOnClickListener(null);
    ivPersonalDataNextView = null;
  }
}
