/*
 * Connects JobDetailActivity to its layout. The constructor looks up each view by id in a root
 * view and stores it in the matching activity field. It also gives thirteen clickable views a
 * listener that forwards every click to the activity's single onClick(View), which can tell the
 * buttons apart by the view passed in. Each clickable view is also kept in a private field of this
 * class so that unbind can remove its listener. The constructor must run after the activity's
 * content view is set, because every lookup is required. unbind reverses all of this and may run
 * only once per instance.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * One instance holds one activity. unbind releases that activity and leaves the instance unusable
 * afterwards.
 */
public class JobDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  private JobDetailActivity target;

  /**
   * Views that received click listeners. They are held here because some of them, such as
   * ll_return, have no field in the activity, so unbind can only reach them through these fields.
   */
  private View btnRefreshView;
  private View btnUpPartView;
  private View btnUnpushPartView;
  private View btnDelPartView;
  private View btnEditPartView;
  private View btnRefreshPartView;
  private View btnPayPartView;
  private View llReturnView;
  private View llPayWxPartView;
  private View llAliPayPartView;
  private View btnEditView;
  private View btnUnpushView;
  private View rlAreaView;

  /**
   * Uses the window's decor view as the search root, so every id must exist in the activity's
   * current content view.
   */
  public JobDetailActivity_ViewBinding(JobDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required. A missing id or a view of the wrong class throws at once, and
   * the quoted text names the field or method in that error. Nothing is bound partially without
   * failing.
   */
  public JobDetailActivity_ViewBinding(final JobDetailActivity target, View source) {
    this.target = target;

    // Plain field bindings: the view is found, checked against the given class, and assigned with
    // no listener.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_job_info_name = Utils.findRequiredViewAsType(source, R.id.tv_job_info_name, "field 'tv_job_info_name'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
    target.tv_job_info_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_info_salary, "field 'tv_job_info_salary'", TextView.class);
    target.tv_settlement_type = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tv_settlement_type'", TextView.class);
    target.tv_job_info_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info_info, "field 'tv_job_info_info'", TextView.class);
    target.iv_job_info_company_logo = Utils.findRequiredViewAsType(source, R.id.iv_job_info_company_logo, "field 'iv_job_info_company_logo'", ImageView.class);
    target.tv_job_info_company_name = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_name, "field 'tv_job_info_company_name'", TextView.class);
    target.tv_job_info_company_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_info, "field 'tv_job_info_company_info'", TextView.class);
    // The field name differs from the layout id here, so the id id_flowlayout is what the layout
    // must contain.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    target.tv_job_info_responsibilities = Utils.findRequiredViewAsType(source, R.id.tv_job_info_responsibilities, "field 'tv_job_info_responsibilities'", TextView.class);
    target.tv_job_info_demand = Utils.findRequiredViewAsType(source, R.id.tv_job_info_demand, "field 'tv_job_info_demand'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    // These trailing-underscore fields are separate ids and views from the similarly named fields
    // above; both sets must be present in the layout.
    target.iv_job_info_company_logo_ = Utils.findRequiredViewAsType(source, R.id.iv_job_info_company_logo_, "field 'iv_job_info_company_logo_'", ImageView.class);
    target.tv_job_info_company_name_ = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_name_, "field 'tv_job_info_company_name_'", TextView.class);
    target.tv_job_info_company_info_ = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_info_, "field 'tv_job_info_company_info_'", TextView.class);
    target.ll_job_info_to_company = Utils.findRequiredViewAsType(source, R.id.ll_job_info_to_company, "field 'll_job_info_to_company'", LinearLayout.class);
    target.tv_job_info_company_tag_str = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_tag_str, "field 'tv_job_info_company_tag_str'", TextView.class);
    target.tv_job_info_company_financing_type_str = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_financing_type_str, "field 'tv_job_info_company_financing_type_str'", TextView.class);
    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View, then cast
    // to its field type. The same reference is used for the listener and for the saved field.
    View view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btn_refresh' and method 'onClick'");
    target.btn_refresh = Utils.castView(view, R.id.btn_refresh, "field 'btn_refresh'", TextView.class);
    btnRefreshView = view;
    // The debouncing listener drops further clicks that arrive before the previous one has been
    // processed, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_job_info_major = Utils.findRequiredViewAsType(source, R.id.tv_job_info_major, "field 'tv_job_info_major'", TextView.class);
    // The map WebView is only assigned here; loading content into it is left to the activity.
    target.mapWebView = Utils.findRequiredViewAsType(source, R.id.mapWebView, "field 'mapWebView'", WebView.class);
    target.tv_part_tip = Utils.findRequiredViewAsType(source, R.id.tv_part_tip, "field 'tv_part_tip'", TextView.class);
    target.ll_part_pay = Utils.findRequiredViewAsType(source, R.id.ll_part_pay, "field 'll_part_pay'", LinearLayout.class);
    target.iv_pay_wx_part = Utils.findRequiredViewAsType(source, R.id.iv_pay_wx_part, "field 'iv_pay_wx_part'", ImageView.class);
    target.iv_ali_pay_part = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay_part, "field 'iv_ali_pay_part'", ImageView.class);
    target.tv_part_amount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tv_part_amount'", TextView.class);
    target.tv_part_days = Utils.findRequiredViewAsType(source, R.id.tv_part_days, "field 'tv_part_days'", TextView.class);
    target.tv_company_tip_part = Utils.findRequiredViewAsType(source, R.id.tv_company_tip_part, "field 'tv_company_tip_part'", TextView.class);
    target.ll_bottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'll_bottom1'", LinearLayout.class);
    target.ll_bottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'll_bottom2'", LinearLayout.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    // The local view variable is reused for each clickable view. Each value is copied into its own
    // field before being overwritten, which is what lets unbind find every one of them.
    view = Utils.findRequiredView(source, R.id.btn_up_part, "field 'btn_up_part' and method 'onClick'");
    target.btn_up_part = Utils.castView(view, R.id.btn_up_part, "field 'btn_up_part'", TextView.class);
    btnUpPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unpush_part, "field 'btn_unpush_part' and method 'onClick'");
    target.btn_unpush_part = Utils.castView(view, R.id.btn_unpush_part, "field 'btn_unpush_part'", TextView.class);
    btnUnpushPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del_part, "field 'btn_del_part' and method 'onClick'");
    target.btn_del_part = Utils.castView(view, R.id.btn_del_part, "field 'btn_del_part'", TextView.class);
    btnDelPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_part, "field 'btn_edit_part' and method 'onClick'");
    target.btn_edit_part = Utils.castView(view, R.id.btn_edit_part, "field 'btn_edit_part'", TextView.class);
    btnEditPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh_part, "field 'btn_refresh_part' and method 'onClick'");
    target.btn_refresh_part = Utils.castView(view, R.id.btn_refresh_part, "field 'btn_refresh_part'", TextView.class);
    btnRefreshPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pay button follows the same pattern, forwarding to the shared onClick like all the
    // others.
    view = Utils.findRequiredView(source, R.id.btn_pay_part, "field 'btn_pay_part' and method 'onClick'");
    target.btn_pay_part = Utils.castView(view, R.id.btn_pay_part, "field 'btn_pay_part'", TextView.class);
    btnPayPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // More plain field bindings, including the RecyclerView, which is only located here; its
    // adapter and layout manager are set elsewhere.
    target.ll_work_time_part = Utils.findRequiredViewAsType(source, R.id.ll_work_time_part, "field 'll_work_time_part'", LinearLayout.class);
    target.ll_wearfare = Utils.findRequiredViewAsType(source, R.id.ll_wearfare, "field 'll_wearfare'", LinearLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.ll_part_info = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'll_part_info'", LinearLayout.class);
    target.tv_part_type = Utils.findRequiredViewAsType(source, R.id.tv_part_type, "field 'tv_part_type'", TextView.class);
    target.ll_part_amount = Utils.findRequiredViewAsType(source, R.id.ll_part_amount, "field 'll_part_amount'", LinearLayout.class);
    target.tv_part_amount_btm = Utils.findRequiredViewAsType(source, R.id.tv_part_amount_btm, "field 'tv_part_amount_btm'", TextView.class);
    target.ll_part_pay_time = Utils.findRequiredViewAsType(source, R.id.ll_part_pay_time, "field 'll_part_pay_time'", LinearLayout.class);
    target.tv_part_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_part_pay_time, "field 'tv_part_pay_time'", TextView.class);
    target.tv_part_time = Utils.findRequiredViewAsType(source, R.id.tv_part_time, "field 'tv_part_time'", TextView.class);
    target.tv_part_all_time = Utils.findRequiredViewAsType(source, R.id.tv_part_all_time, "field 'tv_part_all_time'", TextView.class);
    target.ll_end_time = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'll_end_time'", LinearLayout.class);
    // From here on the views are click targets only, with no activity field. That is why the
    // lookup message mentions only the method, and why the saved reference is the only handle on
    // them.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two payment-method rows forward to onClick as well. The activity receives them with the
    // same method as the part-pay button and must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_pay_wx_part, "method 'onClick'");
    llPayWxPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ali_pay_part, "method 'onClick'");
    llAliPayPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unpush, "method 'onClick'");
    btnUnpushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last required lookup; a missing rl_area still fails the whole binding after the earlier
    // fields have been assigned.
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onClick'");
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears both the activity's view fields and the listeners, so neither this object nor the views
   * keep the activity alive after it is destroyed.
   */
  @Override
  public void unbind() {
    JobDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so even if a later step failed, a
    // repeated call would still be rejected.
    this.target = null;

    // Only fields assigned in the constructor are cleared here; the six click-only views never had
    // activity fields.
    target.tv_page_name = null;
    target.tv_job_info_name = null;
    target.tv_create_time = null;
    target.tv_update_time = null;
    target.tv_job_info_salary = null;
    target.tv_settlement_type = null;
    target.tv_job_info_info = null;
    target.iv_job_info_company_logo = null;
    target.tv_job_info_company_name = null;
    target.tv_job_info_company_info = null;
    target.flowLayout = null;
    target.tv_job_info_responsibilities = null;
    target.tv_job_info_demand = null;
    target.tv_area = null;
    target.iv_job_info_company_logo_ = null;
    target.tv_job_info_company_name_ = null;
    target.tv_job_info_company_info_ = null;
    target.ll_job_info_to_company = null;
    target.tv_job_info_company_tag_str = null;
    target.tv_job_info_company_financing_type_str = null;
    target.ll_tag = null;
    target.ll_right = null;
    target.tv_add = null;
    // btn_refresh is nulled in the activity here, but its listener is removed separately below
    // through btnRefreshView.
    target.btn_refresh = null;
    target.tv_job_info_major = null;
    target.mapWebView = null;
    target.tv_part_tip = null;
    target.ll_part_pay = null;
    target.iv_pay_wx_part = null;
    target.iv_ali_pay_part = null;
    target.tv_part_amount = null;
    target.tv_part_days = null;
    target.tv_company_tip_part = null;
    target.ll_bottom1 = null;
    target.ll_bottom2 = null;
    target.tv_end_time = null;
    target.btn_up_part = null;
    target.btn_unpush_part = null;
    target.btn_del_part = null;
    target.btn_edit_part = null;
    target.btn_refresh_part = null;
    target.btn_pay_part = null;
    target.ll_work_time_part = null;
    target.ll_wearfare = null;
    target.rcv = null;
    target.ll_part_info = null;
    target.tv_part_type = null;
    target.ll_part_amount = null;
    target.tv_part_amount_btm = null;
    target.ll_part_pay_time = null;
    target.tv_part_pay_time = null;
    target.tv_part_time = null;
    target.tv_part_all_time = null;
    target.ll_end_time = null;

    // Removing each listener breaks the listener's reference to target. Nulling the saved field
    // then releases the view from this object. All thirteen saved views are handled this way.
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    btnUpPartView.setOnClickListener(null);
    btnUpPartView = null;
    btnUnpushPartView.setOnClickListener(null);
    btnUnpushPartView = null;
    btnDelPartView.setOnClickListener(null);
    btnDelPartView = null;
    btnEditPartView.setOnClickListener(null);
    btnEditPartView = null;
    btnRefreshPartView.setOnClickListener(null);
    btnRefreshPartView = null;
    btnPayPartView.setOnClickListener(null);
    btnPayPartView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    llPayWxPartView.setOnClickListener(null);
    llPayWxPartView = null;
    llAliPayPartView.setOnClickListener(null);
    llAliPayPartView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnUnpushView.setOnClickListener(null);
    btnUnpushView = null;
    // Last saved view; after this line the instance holds no view or activity references.
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
  }
}
