/*
 * Binds a ResumeDetailActivity to its inflated view tree: the constructor finds each view by
 * resource id, stores 68 of them in the activity's fields, and gives 20 views a debounced click
 * listener that forwards to the activity's single onClick. The 20 View fields below hold only
 * those clickable views, so that unbind can detach their listeners later. The constructor must run
 * after the activity's layout is in place, because every lookup is "required" and throws when an
 * id is absent. The target field doubles as the bound/unbound flag: unbind nulls it and refuses a
 * second call.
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

public class ResumeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind has run; unbind reads it to detect a repeated call.
   */
  private ResumeDetailActivity target;

  /**
   * This and the following View fields are kept only so unbind can clear the click listeners set
   * in the constructor; six of them (the chat, phone icon and top phone views) have no activity
   * field at all, so these are their only references.
   */
  private View civCvHeaderView;

  private View tvLoadView;

  private View tvNolikeView;

  private View tvYaoqiuView;

  private View tvPassView;

  private View tvGonoView;

  private View tvTagMsg1View;

  private View tvTagMsg2View;

  private View llInviteStatusView;

  private View llInviteStatus2View;

  private View ivReportView;

  private View ivPrintView;

  private View llIntentionView;

  private View llIntention2View;

  private View tvChatView;

  private View imgPhoneView;

  private View llPhoneTopView;

  private View tvChat2View;

  private View tvChat3View;

  private View tvChat4View;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window are
   * found; calling this before the content view is set makes the first required lookup fail.
   */
  public ResumeDetailActivity_ViewBinding(ResumeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works when the caller supplies a root other than the decor view; target is stored first so
   * unbind can later reach the activity even though every lookup below can throw.
   */
  public ResumeDetailActivity_ViewBinding(final ResumeDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts it to the given class,
    // throwing IllegalStateException with the quoted description if the view is missing or of
    // another type; the description text exists only for that error message.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    // Reused scratch variable for each view that needs both a field and a listener, since the same
    // View object must be cast into the field and also kept for unbind.
    View view;
    // Lookup and cast are split here, unlike the plain fields, because the uncast View is needed
    // for setOnClickListener and for the civCvHeaderView field; the description names both the
    // field and the method so a failure points at both bindings.
    view = Utils.findRequiredView(source, R.id.civ_cv_header, "field 'civ_cv_header' and method 'onClick'");
    target.civ_cv_header = Utils.castView(view, R.id.civ_cv_header, "field 'civ_cv_header'", CircleImageView.class);
    // Remembered so unbind can remove this listener; without it the anonymous listener would keep
    // referencing the activity after unbinding.
    civCvHeaderView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession and calls doClick for
    // the rest, so a rapid double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every one of the 20 listeners forwards to the same onClick with the clicked view, so the
        // activity must tell them apart, typically by p0's id; adding a new clickable id here also
        // needs a matching branch there.
        target.onClick(p0);
      }
    });
    // Display-only views: each is found and cast in one step and gets no listener, so only
    // unbind's null assignment touches it again.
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
    // Same field-plus-listener pattern as the header image; tv_load is both kept in the activity
    // and routed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_load, "field 'tv_load' and method 'onClick'");
    target.tv_load = Utils.castView(view, R.id.tv_load, "field 'tv_load'", TextView.class);
    tvLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Download, tips and status containers bound as plain LinearLayouts; a layout change to
    // another container type makes this cast throw.
    target.ll_download = Utils.findRequiredViewAsType(source, R.id.ll_download, "field 'll_download'", LinearLayout.class);
    target.tv_icon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tv_icon'", TextView.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    target.ll_nomal = Utils.findRequiredViewAsType(source, R.id.ll_nomal, "field 'll_nomal'", LinearLayout.class);
    target.ll_mianshi = Utils.findRequiredViewAsType(source, R.id.ll_mianshi, "field 'll_mianshi'", LinearLayout.class);
    target.ll_msg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'll_msg'", LinearLayout.class);
    // Start of six consecutive clickable text views (tv_nolike through tv_tag_msg2); each gets its
    // own listener instance, but all end in the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_nolike, "field 'tv_nolike' and method 'onClick'");
    target.tv_nolike = Utils.castView(view, R.id.tv_nolike, "field 'tv_nolike'", TextView.class);
    tvNolikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yaoqiu, "field 'tv_yaoqiu' and method 'onClick'");
    target.tv_yaoqiu = Utils.castView(view, R.id.tv_yaoqiu, "field 'tv_yaoqiu'", TextView.class);
    tvYaoqiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tv_pass' and method 'onClick'");
    target.tv_pass = Utils.castView(view, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    tvPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gono, "field 'tv_gono' and method 'onClick'");
    target.tv_gono = Utils.castView(view, R.id.tv_gono, "field 'tv_gono'", TextView.class);
    tvGonoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag_msg1, "field 'tv_tag_msg1' and method 'onClick'");
    target.tv_tag_msg1 = Utils.castView(view, R.id.tv_tag_msg1, "field 'tv_tag_msg1'", TextView.class);
    tvTagMsg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag_msg2, "field 'tv_tag_msg2' and method 'onClick'");
    target.tv_tag_msg2 = Utils.castView(view, R.id.tv_tag_msg2, "field 'tv_tag_msg2'", TextView.class);
    tvTagMsg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlSizeTips is cast to RelativeLayout, unlike the surrounding LinearLayout containers, so the
    // layout must declare it with that type.
    target.rlSizeTips = Utils.findRequiredViewAsType(source, R.id.rlSizeTips, "field 'rlSizeTips'", RelativeLayout.class);
    target.llStatus1 = Utils.findRequiredViewAsType(source, R.id.llStatus1, "field 'llStatus1'", LinearLayout.class);
    target.llStatus2 = Utils.findRequiredViewAsType(source, R.id.llStatus2, "field 'llStatus2'", LinearLayout.class);
    // Clickable containers work the same as clickable text views: the whole LinearLayout receives
    // the listener, not its child text views bound just below.
    view = Utils.findRequiredView(source, R.id.ll_invite_status, "field 'll_invite_status' and method 'onClick'");
    target.ll_invite_status = Utils.castView(view, R.id.ll_invite_status, "field 'll_invite_status'", LinearLayout.class);
    llInviteStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_status2, "field 'll_invite_status2' and method 'onClick'");
    target.ll_invite_status2 = Utils.castView(view, R.id.ll_invite_status2, "field 'll_invite_status2'", LinearLayout.class);
    llInviteStatus2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The status and time text views inside the two invite containers are plain fields; taps on
    // them reach onClick only through the enclosing ll_invite_status or ll_invite_status2
    // listener, if they don't consume the click themselves.
    target.tv_invite_status = Utils.findRequiredViewAsType(source, R.id.tv_invite_status, "field 'tv_invite_status'", TextView.class);
    target.tv_invite_status2 = Utils.findRequiredViewAsType(source, R.id.tv_invite_status2, "field 'tv_invite_status2'", TextView.class);
    target.tv_invite_time = Utils.findRequiredViewAsType(source, R.id.tv_invite_time, "field 'tv_invite_time'", TextView.class);
    target.tv_invite_time2 = Utils.findRequiredViewAsType(source, R.id.tv_invite_time2, "field 'tv_invite_time2'", TextView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.llMsg, "field 'llMsg'", LinearLayout.class);
    target.llTot = Utils.findRequiredViewAsType(source, R.id.llTot, "field 'llTot'", LinearLayout.class);
    target.llUserMsg = Utils.findRequiredViewAsType(source, R.id.llUserMsg, "field 'llUserMsg'", LinearLayout.class);
    target.tv_cv_phone2 = Utils.findRequiredViewAsType(source, R.id.tv_cv_phone2, "field 'tv_cv_phone2'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    target.tv_work_experience = Utils.findRequiredViewAsType(source, R.id.tv_work_experience, "field 'tv_work_experience'", TextView.class);
    target.ll_print = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'll_print'", LinearLayout.class);
    // Report and print icons are cast to ImageView and made clickable; ll_print bound just above
    // is their plain container field.
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'iv_report' and method 'onClick'");
    target.iv_report = Utils.castView(view, R.id.iv_report, "field 'iv_report'", ImageView.class);
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_print, "field 'iv_print' and method 'onClick'");
    target.iv_print = Utils.castView(view, R.id.iv_print, "field 'iv_print'", ImageView.class);
    ivPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two intention containers are clickable LinearLayouts, parallel to the paired invite
    // containers above.
    view = Utils.findRequiredView(source, R.id.ll_intention, "field 'll_intention' and method 'onClick'");
    target.ll_intention = Utils.castView(view, R.id.ll_intention, "field 'll_intention'", LinearLayout.class);
    llIntentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_intention2, "field 'll_intention2' and method 'onClick'");
    target.ll_intention2 = Utils.castView(view, R.id.ll_intention2, "field 'll_intention2'", LinearLayout.class);
    llIntention2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tv_send_time'", TextView.class);
    target.tv_send_time2 = Utils.findRequiredViewAsType(source, R.id.tv_send_time2, "field 'tv_send_time2'", TextView.class);
    target.tv_intention_job = Utils.findRequiredViewAsType(source, R.id.tv_intention_job, "field 'tv_intention_job'", TextView.class);
    target.tv_intention_job2 = Utils.findRequiredViewAsType(source, R.id.tv_intention_job2, "field 'tv_intention_job2'", TextView.class);
    // Only the RecyclerView reference is bound here; its adapter and layout manager are left for
    // the activity to set.
    target.rv_work_experience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rv_work_experience'", RecyclerView.class);
    target.iv_cxb = Utils.findRequiredViewAsType(source, R.id.iv_cxb, "field 'iv_cxb'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // rl_attach_resume is cast to LinearLayout despite its prefix, so the layout must declare it
    // as a LinearLayout or this throws.
    target.rl_attach_resume = Utils.findRequiredViewAsType(source, R.id.rl_attach_resume, "field 'rl_attach_resume'", LinearLayout.class);
    // PDFView comes from the barteksc pdf viewer library; only the reference is bound, and loading
    // a document is left to the activity.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.rl_pdf = Utils.findRequiredViewAsType(source, R.id.rl_pdf, "field 'rl_pdf'", RelativeLayout.class);
    target.ll_unAble = Utils.findRequiredViewAsType(source, R.id.ll_unAble, "field 'll_unAble'", LinearLayout.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    target.nsv_online = Utils.findRequiredViewAsType(source, R.id.nsv_online, "field 'nsv_online'", NestedScrollView.class);
    // Listener-only binding: no activity field is assigned, and the description mentions just the
    // method, so a missing id reports only the onClick binding.
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onClick'");
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone icon is also listener-only; the activity can reach it only through the clicked
    // view passed to onClick.
    view = Utils.findRequiredView(source, R.id.imgPhone, "method 'onClick'");
    imgPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The top phone container is listener-only as well.
    view = Utils.findRequiredView(source, R.id.llPhoneTop, "method 'onClick'");
    llPhoneTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_chat2 to tv_chat4 repeat the tv_chat binding; all four chat views call the same onClick,
    // so any difference in behaviour depends on their ids.
    view = Utils.findRequiredView(source, R.id.tv_chat2, "method 'onClick'");
    tvChat2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat3, "method 'onClick'");
    tvChat3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat4, "method 'onClick'");
    tvChat4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor: clears the target, nulls every activity field it assigned and detaches
   * all 20 listeners; it must run at most once per binding instance.
   */
  @Override
  public void unbind() {
    ResumeDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the binding counts as unbound even if a later step throws.
    this.target = null;

    // Nulls all 68 fields the constructor assigned (14 clickable plus 54 display-only), so any
    // code in the activity that reads them after unbind gets null.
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
    target.tv_load = null;
    target.ll_download = null;
    target.tv_icon = null;
    target.ll_tips = null;
    target.ll_nomal = null;
    target.ll_mianshi = null;
    target.ll_msg = null;
    target.tv_nolike = null;
    target.tv_yaoqiu = null;
    target.tv_pass = null;
    target.tv_gono = null;
    target.tv_tag_msg1 = null;
    target.tv_tag_msg2 = null;
    target.rlSizeTips = null;
    target.llStatus1 = null;
    target.llStatus2 = null;
    target.ll_invite_status = null;
    target.ll_invite_status2 = null;
    target.tv_invite_status = null;
    target.tv_invite_status2 = null;
    target.tv_invite_time = null;
    target.tv_invite_time2 = null;
    target.llMsg = null;
    target.llTot = null;
    target.llUserMsg = null;
    target.tv_cv_phone2 = null;
    target.llPhone = null;
    target.tv_work_experience = null;
    target.ll_print = null;
    target.iv_report = null;
    target.iv_print = null;
    target.ll_intention = null;
    target.ll_intention2 = null;
    target.tv_send_time = null;
    target.tv_send_time2 = null;
    target.tv_intention_job = null;
    target.tv_intention_job2 = null;
    target.rv_work_experience = null;
    target.iv_cxb = null;
    target.iv_vip = null;
    target.rl_attach_resume = null;
    target.pdfView = null;
    target.rl_pdf = null;
    target.ll_unAble = null;
    target.ll_progress = null;
    target.nsv_online = null;

    // Each listener is removed before its reference is dropped because the anonymous listener
    // captures target; left attached, the view would keep the activity reachable.
    civCvHeaderView.setOnClickListener(null);
    civCvHeaderView = null;
    tvLoadView.setOnClickListener(null);
    tvLoadView = null;
    tvNolikeView.setOnClickListener(null);
    tvNolikeView = null;
    tvYaoqiuView.setOnClickListener(null);
    tvYaoqiuView = null;
    tvPassView.setOnClickListener(null);
    tvPassView = null;
    tvGonoView.setOnClickListener(null);
    tvGonoView = null;
    tvTagMsg1View.setOnClickListener(null);
    tvTagMsg1View = null;
    tvTagMsg2View.setOnClickListener(null);
    tvTagMsg2View = null;
    llInviteStatusView.setOnClickListener(null);
    llInviteStatusView = null;
    llInviteStatus2View.setOnClickListener(null);
    llInviteStatus2View = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    ivPrintView.setOnClickListener(null);
    ivPrintView = null;
    llIntentionView.setOnClickListener(null);
    llIntentionView = null;
    llIntention2View.setOnClickListener(null);
    llIntention2View = null;
    // The six listener-only views are cleared last; these lines are the only place their listeners
    // are removed, since the activity holds no reference to them.
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    imgPhoneView.setOnClickListener(null);
    imgPhoneView = null;
    llPhoneTopView.setOnClickListener(null);
    llPhoneTopView = null;
    tvChat2View.setOnClickListener(null);
    tvChat2View = null;
    tvChat3View.setOnClickListener(null);
    tvChat3View = null;
    tvChat4View.setOnClickListener(null);
    tvChat4View = null;
  }
}
