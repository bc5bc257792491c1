/*
 * Connects a CompanyInfoActivity to the views of its layout and later releases them. The
 * constructor looks up each required view by id, stores it in the matching activity field, and
 * attaches debounced click listeners to five views that all forward to the activity's single
 * onClick; those five views are also kept here. unbind reverses this: it clears every field it
 * set, then removes the five listeners, and it may run only once per binding.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.MaxHeightLinearLayout;
import com.evrodex.genius.street.widget.ObserveScrollView;

/**
 * Non-null from construction until unbind; unbind relies on null here to detect a second call.
 */
public class CompanyInfoActivity_ViewBinding implements Unbinder {
  private CompanyInfoActivity target;

  /**
   * Held only so unbind can remove this view's listener later; the four click-view fields below
   * follow the same pattern.
   */
  private View ivOneClickView;

  private View ivTwoClickView;

  private View tvCompanyInfoJobClickView;

  private View llReturn2ClickView;

  private View llAreaClickView;

  /**
   * Uses the window's decor view as the search root, so every id below must be found somewhere in
   * the activity's whole view tree.
   */
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType both looks up and type-checks the view; a missing id or a wrong
    // class throws, and the quoted text names the field in that error.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_page_name2 = Utils.findRequiredViewAsType(source, R.id.tv_page_name2, "field 'tv_page_name2'", TextView.class);
    target.layout_base_top = Utils.findRequiredViewAsType(source, R.id.layout_base_top, "field 'layout_base_top'", RelativeLayout.class);
    View view;
    // The field iv_one is bound to the view with id iv_one2, and iv_two to iv_two2 below; lookup
    // and cast are split so the same view object can also get a listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_one2, "field 'iv_one' and method 'onClick'");
    target.iv_one = Utils.castView(view, R.id.iv_one2, "field 'iv_one'", ImageView.class);
    ivOneClickView = view;
    // The debouncing listener drops a repeat click fired before the previous one has finished; the
    // anonymous class captures target, which is why unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, so the activity must tell them apart by the
        // clicked view's id.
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
    view = Utils.findRequiredView(source, R.id.tv_company_info_job, "field 'tv_company_info_job' and method 'onClick'");
    target.tv_company_info_job = Utils.castView(view, R.id.tv_company_info_job, "field 'tv_company_info_job'", TextView.class);
    tvCompanyInfoJobClickView = view;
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
    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
    target.tv_tag_str = Utils.findRequiredViewAsType(source, R.id.tv_tag_str, "field 'tv_tag_str'", TextView.class);
    target.tv_financing_type_str = Utils.findRequiredViewAsType(source, R.id.tv_financing_type_str, "field 'tv_financing_type_str'", TextView.class);
    // ll_return2 and ll_area get only a click handler and no activity field, so unbind has nothing
    // to clear for them except the listener and the saved view.
    view = Utils.findRequiredView(source, R.id.ll_return2, "method 'onClick'");
    llReturn2ClickView = view;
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

  /**
   * Throws on a second call because target is already null; target is cleared before anything
   * else, so that check holds even if a later step fails.
   */
  @Override
  public void unbind() {
    CompanyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds views from the
    // released layout.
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
    target.ll_tag = null;
    target.tv_tag_str = null;
    target.tv_financing_type_str = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target; the saved view reference is dropped afterwards.
    ivOneClickView.setOnClickListener(null);
    ivOneClickView = null;
    ivTwoClickView.setOnClickListener(null);
    ivTwoClickView = null;
    tvCompanyInfoJobClickView.setOnClickListener(null);
    tvCompanyInfoJobClickView = null;
    llReturn2ClickView.setOnClickListener(null);
    llReturn2ClickView = null;
    llAreaClickView.setOnClickListener(null);
    llAreaClickView = null;
  }
}
