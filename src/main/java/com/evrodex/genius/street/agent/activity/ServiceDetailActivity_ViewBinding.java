/*
 * Binds views from the layout into fields of ServiceDetailActivity by resource id and routes
 * clicks on the round header image to the activity's onClick. The binding has the same shape as
 * the ServiceDetailActivity2 binding, but it also binds second time labels and a second
 * RecyclerView (tv_ruzhi_time2, tv_create_time2, rcv_child2). It also requests rl_attach_resume as
 * a LinearLayout and nsv_online as a NestedScrollView. Construction binds everything in one pass
 * and throws if any id is absent or has the wrong class. unbind undoes it once, nulling each field
 * and detaching the header's listener.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CircleImageView;

public class ServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind relies on this to reject a second
   * call.
   */
  private ServiceDetailActivity target;

  /**
   * Holds the header view apart from the activity field so that its listener can still be removed
   * after that field has been cleared.
   */
  private View civCvHeaderView;

  /**
   * Uses the decor view as the search root, so it has to run after the content view is in place;
   * otherwise the required lookups throw.
   */
  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below is looked up under source, so source must contain the whole layout that
   * declares these views.
   */
  public ServiceDetailActivity_ViewBinding(final ServiceDetailActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    // Fetched untyped first because this view is both stored as a field and given a click
    // listener; the description mentions both so that a failure names each.
    View view = Utils.findRequiredView(source, R.id.civ_cv_header, "field 'civ_cv_header' and method 'onClick'");
    target.civ_cv_header = Utils.castView(view, R.id.civ_cv_header, "field 'civ_cv_header'", CircleImageView.class);
    civCvHeaderView = view;
    // The debouncing listener ignores a click that comes while an earlier one is still being
    // handled, so quick repeated taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view to the activity's onClick, using the target captured from the
        // final constructor parameter.
        target.onClick(p0);
      }
    });
    target.tv_cv_name = Utils.findRequiredViewAsType(source, R.id.tv_cv_name, "field 'tv_cv_name'", TextView.class);
    target.tv_cv_base_info = Utils.findRequiredViewAsType(source, R.id.tv_cv_base_info, "field 'tv_cv_base_info'", TextView.class);
    target.tv_cv_phone = Utils.findRequiredViewAsType(source, R.id.tv_cv_phone, "field 'tv_cv_phone'", TextView.class);
    target.ll_email = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'll_email'", LinearLayout.class);
    target.tv_cv_email = Utils.findRequiredViewAsType(source, R.id.tv_cv_email, "field 'tv_cv_email'", TextView.class);
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    target.tv_shcool_status = Utils.findRequiredViewAsType(source, R.id.tv_shcool_status, "field 'tv_shcool_status'", TextView.class);
    target.tv_school_time = Utils.findRequiredViewAsType(source, R.id.tv_school_time, "field 'tv_school_time'", TextView.class);
    target.tv_school_time2 = Utils.findRequiredViewAsType(source, R.id.tv_school_time2, "field 'tv_school_time2'", TextView.class);
    target.tv_xueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'tv_xueli'", TextView.class);
    target.tv_shool_desc = Utils.findRequiredViewAsType(source, R.id.tv_shool_desc, "field 'tv_shool_desc'", TextView.class);
    target.tv_shool_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_shool_desc2, "field 'tv_shool_desc2'", TextView.class);
    target.tv_my_cv_modify_self_assessment = Utils.findRequiredViewAsType(source, R.id.tv_my_cv_modify_self_assessment, "field 'tv_my_cv_modify_self_assessment'", TextView.class);
    target.tv_cv_location = Utils.findRequiredViewAsType(source, R.id.tv_cv_location, "field 'tv_cv_location'", TextView.class);
    target.tv_cv_job = Utils.findRequiredViewAsType(source, R.id.tv_cv_job, "field 'tv_cv_job'", TextView.class);
    target.tv_cv_wage = Utils.findRequiredViewAsType(source, R.id.tv_cv_wage, "field 'tv_cv_wage'", TextView.class);
    target.tv_cv_job_type = Utils.findRequiredViewAsType(source, R.id.tv_cv_job_type, "field 'tv_cv_job_type'", TextView.class);
    target.tv_cv_industry = Utils.findRequiredViewAsType(source, R.id.tv_cv_industry, "field 'tv_cv_industry'", TextView.class);
    target.tv_my_cv_modify_school_experience = Utils.findRequiredViewAsType(source, R.id.tv_my_cv_modify_school_experience, "field 'tv_my_cv_modify_school_experience'", TextView.class);
    target.llStatus1 = Utils.findRequiredViewAsType(source, R.id.llStatus1, "field 'llStatus1'", LinearLayout.class);
    target.llStatus2 = Utils.findRequiredViewAsType(source, R.id.llStatus2, "field 'llStatus2'", LinearLayout.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.llMsg, "field 'llMsg'", LinearLayout.class);
    target.llUserMsg = Utils.findRequiredViewAsType(source, R.id.llUserMsg, "field 'llUserMsg'", LinearLayout.class);
    target.tv_work_experience = Utils.findRequiredViewAsType(source, R.id.tv_work_experience, "field 'tv_work_experience'", TextView.class);
    target.ll_print = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'll_print'", LinearLayout.class);
    target.iv_report = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'iv_report'", ImageView.class);
    target.iv_print = Utils.findRequiredViewAsType(source, R.id.iv_print, "field 'iv_print'", ImageView.class);
    target.tv_ruzhi_time = Utils.findRequiredViewAsType(source, R.id.tv_ruzhi_time, "field 'tv_ruzhi_time'", TextView.class);
    // This field and tv_create_time2 and rcv_child2 below have no counterpart in the
    // ServiceDetailActivity2 binding, so this layout must include all three ids.
    target.tv_ruzhi_time2 = Utils.findRequiredViewAsType(source, R.id.tv_ruzhi_time2, "field 'tv_ruzhi_time2'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_create_time2 = Utils.findRequiredViewAsType(source, R.id.tv_create_time2, "field 'tv_create_time2'", TextView.class);
    target.rcv_child = Utils.findRequiredViewAsType(source, R.id.rcv_child, "field 'rcv_child'", RecyclerView.class);
    target.rcv_child2 = Utils.findRequiredViewAsType(source, R.id.rcv_child2, "field 'rcv_child2'", RecyclerView.class);
    target.rv_work_experience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rv_work_experience'", RecyclerView.class);
    target.iv_cxb = Utils.findRequiredViewAsType(source, R.id.iv_cxb, "field 'iv_cxb'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // Requested as a LinearLayout. If the layout declares this id with another class, the cast
    // fails and binding throws.
    target.rl_attach_resume = Utils.findRequiredViewAsType(source, R.id.rl_attach_resume, "field 'rl_attach_resume'", LinearLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.rl_pdf = Utils.findRequiredViewAsType(source, R.id.rl_pdf, "field 'rl_pdf'", RelativeLayout.class);
    target.ll_unAble = Utils.findRequiredViewAsType(source, R.id.ll_unAble, "field 'll_unAble'", LinearLayout.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    // Bound as a NestedScrollView, so the activity field and the layout view must both be that
    // class or a subclass.
    target.nsv_online = Utils.findRequiredViewAsType(source, R.id.nsv_online, "field 'nsv_online'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Held in a local because the member is cleared right away; any later unbind then meets a null
    // target.
    ServiceDetailActivity target = this.target;
    // Fails loudly on a second unbind rather than repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset so the activity keeps no references to views after unbinding; code that
    // touches these fields afterwards gets null.
    target.tv_page_name = null;
    target.ll_right = null;
    target.civ_cv_header = null;
    target.tv_cv_name = null;
    target.tv_cv_base_info = null;
    target.tv_cv_phone = null;
    target.ll_email = null;
    target.tv_cv_email = null;
    target.tv_school_name = null;
    target.tv_shcool_status = null;
    target.tv_school_time = null;
    target.tv_school_time2 = null;
    target.tv_xueli = null;
    target.tv_shool_desc = null;
    target.tv_shool_desc2 = null;
    target.tv_my_cv_modify_self_assessment = null;
    target.tv_cv_location = null;
    target.tv_cv_job = null;
    target.tv_cv_wage = null;
    target.tv_cv_job_type = null;
    target.tv_cv_industry = null;
    target.tv_my_cv_modify_school_experience = null;
    target.llStatus1 = null;
    target.llStatus2 = null;
    target.llMsg = null;
    target.llUserMsg = null;
    target.tv_work_experience = null;
    target.ll_print = null;
    target.iv_report = null;
    target.iv_print = null;
    target.tv_ruzhi_time = null;
    target.tv_ruzhi_time2 = null;
    target.tv_create_time = null;
    target.tv_create_time2 = null;
    target.rcv_child = null;
    target.rcv_child2 = null;
    target.rv_work_experience = null;
    target.iv_cxb = null;
    target.iv_vip = null;
    target.rl_attach_resume = null;
    target.pdfView = null;
    target.rl_pdf = null;
    target.ll_unAble = null;
    target.ll_progress = null;
    target.nsv_online = null;

    // Detaching the listener drops its captured reference to the activity; the header is the only
    // view given a listener here, so it is the only one detached.
    civCvHeaderView.setOnClickListener(null);
    civCvHeaderView = null;
  }
}
