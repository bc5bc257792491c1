/*
 * Attaches the views of the company-info screen to the fields of a CompanyInfoActivity and routes
 * clicks on five of them to its onClick, then undoes both in unbind. The constructor looks up each
 * id under one root view with Butterknife's Utils helpers, which throw if a required view is
 * absent or has the wrong type. Each clickable view is also kept in a private field of this
 * binder, because unbind needs that reference to detach the listener. The flow is one construction
 * followed by at most one unbind, since a second unbind throws.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.MaxHeightLinearLayout;
import com.evrodex.genius.street.widget.ObserveScrollView;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private CompanyInfoActivity target;

  /**
   * Kept only so unbind can clear the click listener it set on this view; the other four
   * ...ClickView fields serve the same purpose for their views.
   */
  private View ivOneClickView;

  private View ivTwoClickView;

  private View jobClickView;

  private View llReturnClickView;

  private View llAreaClickView;

  @UiThread
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this binder is built; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    // Plain field bindings use findRequiredViewAsType, which finds the view and casts it in one
    // call and names the field in the exception if either step fails.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_page_name2 = Utils.findRequiredViewAsType(source, R.id.tv_page_name2, "field 'tv_page_name2'", TextView.class);
    target.layout_base_top = Utils.findRequiredViewAsType(source, R.id.layout_base_top, "field 'layout_base_top'", RelativeLayout.class);
    View view;
    // The lookup and the cast are split here because the same view both fills the iv_one field and
    // receives a click listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_one2, "field 'iv_one' and method 'onClick'");
    target.iv_one = Utils.castView(view, R.id.iv_one2, "field 'iv_one'", ImageView.class);
    ivOneClickView = view;
    // The debouncing listener ignores a rapid second click, so a double tap does not run onClick
    // twice; every click route in this constructor forwards the tapped view to the same
    // target.onClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two2, "field 'iv_two' and method 'onClick'");
    target.iv_two = Utils.castView(view, R.id.iv_two2, "field 'iv_two'", ImageView.class);
    ivTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_return2 = Utils.findRequiredViewAsType(source, R.id.iv_return2, "field 'iv_return2'", ImageView.class);
    target.osv_company_info = Utils.findRequiredViewAsType(source, R.id.osv_company_info, "field 'osv_company_info'", ObserveScrollView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_bg = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'tv_bg'", TextView.class);
    target.rv_company_info_picture = Utils.findRequiredViewAsType(source, R.id.rv_company_info_picture, "field 'rv_company_info_picture'", RecyclerView.class);
    target.tv_company_info_introduce = Utils.findRequiredViewAsType(source, R.id.tv_company_info_introduce, "field 'tv_company_info_introduce'", TextView.class);
    target.tv_company_info_name = Utils.findRequiredViewAsType(source, R.id.tv_company_info_name, "field 'tv_company_info_name'", TextView.class);
    target.tv_company_info_name_ = Utils.findRequiredViewAsType(source, R.id.tv_company_info_name_, "field 'tv_company_info_name_'", TextView.class);
    target.tv_company_info_info = Utils.findRequiredViewAsType(source, R.id.tv_company_info_info, "field 'tv_company_info_info'", TextView.class);
    target.iv_company_logo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'iv_company_logo'", ImageView.class);
    // The job text view is bound as a TextView field and also made clickable, following the same
    // pattern as the two image views above.
    view = Utils.findRequiredView(source, R.id.tv_company_info_job, "field 'tv_company_info_job' and method 'onClick'");
    target.tv_company_info_job = Utils.castView(view, R.id.tv_company_info_job, "field 'tv_company_info_job'", TextView.class);
    jobClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_company_info_boss = Utils.findRequiredViewAsType(source, R.id.tv_company_info_boss, "field 'tv_company_info_boss'", TextView.class);
    target.tv_company_info_money = Utils.findRequiredViewAsType(source, R.id.tv_company_info_money, "field 'tv_company_info_money'", TextView.class);
    target.tv_company_info_time = Utils.findRequiredViewAsType(source, R.id.tv_company_info_time, "field 'tv_company_info_time'", TextView.class);
    target.tv_company_info_type = Utils.findRequiredViewAsType(source, R.id.tv_company_info_type, "field 'tv_company_info_type'", TextView.class);
    target.rcvTask = Utils.findRequiredViewAsType(source, R.id.rcvTask, "field 'rcvTask'", RecyclerView.class);
    target.ll_bottom_sheet1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet1, "field 'll_bottom_sheet1'", MaxHeightLinearLayout.class);
    target.tv_job_num = Utils.findRequiredViewAsType(source, R.id.tv_job_num, "field 'tv_job_num'", TextView.class);
    // ll_return2 and ll_area have no field on the activity; they are only looked up so a click
    // listener can be attached.
    view = Utils.findRequiredView(source, R.id.ll_return2, "method 'onClick'");
    llReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_area, "method 'onClick'");
    llAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field first, so the nulling below still has the
    // activity while any later unbind sees null and throws.
    CompanyInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears every bound field so the activity holds no references to views after unbinding; a
    // field used after this point is null.
    target.tv_page_name = null;
    target.tv_page_name2 = null;
    target.layout_base_top = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_return2 = null;
    target.osv_company_info = null;
    target.tv_area = null;
    target.tv_bg = null;
    target.rv_company_info_picture = null;
    target.tv_company_info_introduce = null;
    target.tv_company_info_name = null;
    target.tv_company_info_name_ = null;
    target.tv_company_info_info = null;
    target.iv_company_logo = null;
    target.tv_company_info_job = null;
    target.tv_company_info_boss = null;
    target.tv_company_info_money = null;
    target.tv_company_info_time = null;
    target.tv_company_info_type = null;
    target.rcvTask = null;
    target.ll_bottom_sheet1 = null;
    target.tv_job_num = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // the activity; the stored view reference is then released too.
    ivOneClickView.setOnClickListener(null);
    ivOneClickView = null;
    ivTwoClickView.setOnClickListener(null);
    ivTwoClickView = null;
    jobClickView.setOnClickListener(null);
    jobClickView = null;
    llReturnClickView.setOnClickListener(null);
    llReturnClickView = null;
    llAreaClickView.setOnClickListener(null);
    llAreaClickView = null;
  }
}
