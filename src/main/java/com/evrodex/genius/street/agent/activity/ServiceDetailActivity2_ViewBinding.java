/*
 * Looks up views by resource id and stores each one in its field on the ServiceDetailActivity2
 * instance, then makes a click on the round header image call the activity's onClick. The
 * constructor does all the binding at once, and unbind reverses it by nulling every field and
 * detaching the click listener. Call unbind at most once per binding, because the cleared target
 * is how a repeat call is caught. Every lookup is required, so a layout that lacks a listed id, or
 * holds a view of another class, fails during construction instead of leaving a null field.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CircleImageView;

public class ServiceDetailActivity2_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and cleared first in unbind, so null here
   * means the bindings were already released.
   */
  private ServiceDetailActivity2 target;

  /**
   * The same object as target.civ_cv_header, kept separately so unbind can still reach it to
   * remove the listener after the activity's field is nulled.
   */
  private View civCvHeaderView;

  /**
   * Searches the whole window from the decor view, so it works only after the activity has set its
   * content view; before that, the required lookups find nothing and throw.
   */
  public ServiceDetailActivity2_ViewBinding(ServiceDetailActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceDetailActivity2_ViewBinding(final ServiceDetailActivity2 target, View source) {
    this.target = target;

    // The quoted description is used only in the exception message when the id is missing or the
    // view has the wrong class, so the message names the field that failed.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    // The header is first fetched as a plain View because it is both a typed field and a click
    // target, and its description names both roles.
    View view = Utils.findRequiredView(source, R.id.civ_cv_header, "field 'civ_cv_header' and method 'onClick'");
    target.civ_cv_header = Utils.castView(view, R.id.civ_cv_header, "field 'civ_cv_header'", CircleImageView.class);
    civCvHeaderView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener; passing the clicked
        // view through lets onClick tell which view fired.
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
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.rcv_child = Utils.findRequiredViewAsType(source, R.id.rcv_child, "field 'rcv_child'", RecyclerView.class);
    target.rv_work_experience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rv_work_experience'", RecyclerView.class);
    target.iv_cxb = Utils.findRequiredViewAsType(source, R.id.iv_cxb, "field 'iv_cxb'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // rl_attach_resume is requested as a RelativeLayout here, so the view with this id in the
    // layout must be one, or binding throws.
    target.rl_attach_resume = Utils.findRequiredViewAsType(source, R.id.rl_attach_resume, "field 'rl_attach_resume'", RelativeLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.rl_pdf = Utils.findRequiredViewAsType(source, R.id.rl_pdf, "field 'rl_pdf'", RelativeLayout.class);
    target.ll_unAble = Utils.findRequiredViewAsType(source, R.id.ll_unAble, "field 'll_unAble'", LinearLayout.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    // nsv_online is requested as a LinearLayout; the activity's field type and the layout's view
    // must both agree with this class.
    target.nsv_online = Utils.findRequiredViewAsType(source, R.id.nsv_online, "field 'nsv_online'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the member can be cleared before the fields are, which makes any
    // repeat call stop at the null check.
    ServiceDetailActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views after teardown, so any later
    // use of these fields in the activity sees null.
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
    target.tv_create_time = null;
    target.rcv_child = null;
    target.rv_work_experience = null;
    target.iv_cxb = null;
    target.iv_vip = null;
    target.rl_attach_resume = null;
    target.pdfView = null;
    target.rl_pdf = null;
    target.ll_unAble = null;
    target.ll_progress = null;
    target.nsv_online = null;

    // Removing the listener also releases the activity reference captured by the anonymous
    // listener; the header is the only view given a listener, so it is the only one that needs
    // this step.
    civCvHeaderView.setOnClickListener(null);
    civCvHeaderView = null;
  }
}
