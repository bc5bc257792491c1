/*
 * Binds the step-three job release screen's views into fields of ReleaseJobStep3Activity and wires
 * its click handling, then undoes both in unbind. The constructor looks up each view by id in a
 * source view. It casts the view to the field's declared widget type and assigns it straight into
 * the activity's fields, so it must run after the activity's layout is inflated. Each clickable
 * view gets a debouncing listener that forwards to the activity's single onClick method, and is
 * also kept in a private field here so unbind can detach it. unbind may run once; it nulls the
 * activity's fields and removes every listener.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ReleaseJobStep3Activity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private ReleaseJobStep3Activity target;

  /**
   * These View fields exist only so unbind can clear the click listener set on each view. The five
   * from ivCheckAllRuleView onward point at views that have no field in the activity and are
   * reached only through these references.
   */
  private View tvNext1View;

  private View llSalaryUnitJzView;

  private View tvRecruitmentJzType1View;

  private View tvRecruitmentJzType2View;

  private View tvWokrAddrJzView;

  private View tvJzWorkTime1View;

  private View tvJzWorkTime2View;

  private View ivWorkTimeAddView;

  private View rlEndTimeJzView;

  private View tvNextView;

  private View ivCheckAllView;

  private View ivCheckAllRuleView;

  private View llSettlementTypeJzView;

  private View rlSalaryView;

  private View rlFuliView;

  private View rlWorkeAddrView;

  /**
   * Binds against the activity's window decor view, so every id is searched in the whole window,
   * including the content set with setContentView. Calling this before the layout is set makes the
   * first required lookup fail.
   */
  public ReleaseJobStep3Activity_ViewBinding(ReleaseJobStep3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. If any id is missing from source, Utils.findRequiredView
   * throws an IllegalStateException whose message includes the description string, and bindings
   * made before that point stay assigned.
   */
  public ReleaseJobStep3Activity_ViewBinding(final ReleaseJobStep3Activity target, View source) {
    this.target = target;

    // One temporary is reused for every view that needs both a field and a listener, so the same
    // reference can be cast into the activity field and saved for unbind.
    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // Two-step form: findRequiredView fetches the untyped view, and castView checks it against
    // TextView and throws if the layout uses another widget type. The untyped reference is kept so
    // its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_next1, "field 'tv_next1' and method 'onClick'");
    target.tv_next1 = Utils.castView(view, R.id.tv_next1, "field 'tv_next1'", TextView.class);
    tvNext1View = view;
    // DebouncingOnClickListener filters out repeated clicks that land before the main thread gets
    // back to it, so a fast double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same onClick, so the activity must tell the
        // sources apart by the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_fuli = Utils.findRequiredViewAsType(source, R.id.tv_fuli, "field 'tv_fuli'", TextView.class);
    target.tv_wokr_addr = Utils.findRequiredViewAsType(source, R.id.tv_wokr_addr, "field 'tv_wokr_addr'", TextView.class);
    // RecyclerView fields are only bound here; adapters and layout managers have to be set up by
    // the activity itself.
    target.rcv_fl = Utils.findRequiredViewAsType(source, R.id.rcv_fl, "field 'rcv_fl'", RecyclerView.class);
    target.ll_type1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'll_type1'", LinearLayout.class);
    target.ll_type2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'll_type2'", LinearLayout.class);
    // Bound as an EditText without any listener; reading or watching its text is left to the
    // activity.
    target.et_salary_jz = Utils.findRequiredViewAsType(source, R.id.et_salary_jz, "field 'et_salary_jz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_salary_unit_jz, "field 'll_salary_unit_jz' and method 'onClick'");
    target.ll_salary_unit_jz = Utils.castView(view, R.id.ll_salary_unit_jz, "field 'll_salary_unit_jz'", LinearLayout.class);
    llSalaryUnitJzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_salary_unit_jz = Utils.findRequiredViewAsType(source, R.id.tv_salary_unit_jz, "field 'tv_salary_unit_jz'", TextView.class);
    target.tv_settlement_type_jz = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type_jz, "field 'tv_settlement_type_jz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recruitment_jz_type1, "field 'tv_recruitment_jz_type1' and method 'onClick'");
    target.tv_recruitment_jz_type1 = Utils.castView(view, R.id.tv_recruitment_jz_type1, "field 'tv_recruitment_jz_type1'", TextView.class);
    tvRecruitmentJzType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recruitment_jz_type2, "field 'tv_recruitment_jz_type2' and method 'onClick'");
    target.tv_recruitment_jz_type2 = Utils.castView(view, R.id.tv_recruitment_jz_type2, "field 'tv_recruitment_jz_type2'", TextView.class);
    tvRecruitmentJzType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcv_time = Utils.findRequiredViewAsType(source, R.id.rcv_time, "field 'rcv_time'", RecyclerView.class);
    target.tv_jz_times_sel = Utils.findRequiredViewAsType(source, R.id.tv_jz_times_sel, "field 'tv_jz_times_sel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wokr_addr_jz, "field 'tv_wokr_addr_jz' and method 'onClick'");
    target.tv_wokr_addr_jz = Utils.castView(view, R.id.tv_wokr_addr_jz, "field 'tv_wokr_addr_jz'", TextView.class);
    tvWokrAddrJzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jz_work_time1, "field 'tv_jz_work_time1' and method 'onClick'");
    target.tv_jz_work_time1 = Utils.castView(view, R.id.tv_jz_work_time1, "field 'tv_jz_work_time1'", TextView.class);
    tvJzWorkTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jz_work_time2, "field 'tv_jz_work_time2' and method 'onClick'");
    target.tv_jz_work_time2 = Utils.castView(view, R.id.tv_jz_work_time2, "field 'tv_jz_work_time2'", TextView.class);
    tvJzWorkTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_work_time_add, "field 'iv_work_time_add' and method 'onClick'");
    target.iv_work_time_add = Utils.castView(view, R.id.iv_work_time_add, "field 'iv_work_time_add'", ImageView.class);
    ivWorkTimeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcv_time_jz1 = Utils.findRequiredViewAsType(source, R.id.rcv_time_jz1, "field 'rcv_time_jz1'", RecyclerView.class);
    target.rcv_time_jz2 = Utils.findRequiredViewAsType(source, R.id.rcv_time_jz2, "field 'rcv_time_jz2'", RecyclerView.class);
    target.tv_end_time_jz = Utils.findRequiredViewAsType(source, R.id.tv_end_time_jz, "field 'tv_end_time_jz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time_jz, "field 'rl_end_time_jz' and method 'onClick'");
    // Cast to LinearLayout, so castView throws unless the layout element with this id is a
    // LinearLayout or a subclass of it.
    target.rl_end_time_jz = Utils.castView(view, R.id.rl_end_time_jz, "field 'rl_end_time_jz'", LinearLayout.class);
    rlEndTimeJzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_sjx = Utils.findRequiredViewAsType(source, R.id.iv_sjx, "field 'iv_sjx'", ImageView.class);
    target.tv_sjx_tip = Utils.findRequiredViewAsType(source, R.id.tv_sjx_tip, "field 'tv_sjx_tip'", TextView.class);
    target.tv_recruitment_jz_sel = Utils.findRequiredViewAsType(source, R.id.tv_recruitment_jz_sel, "field 'tv_recruitment_jz_sel'", TextView.class);
    target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_check_all, "field 'iv_check_all' and method 'onClick'");
    target.iv_check_all = Utils.castView(view, R.id.iv_check_all, "field 'iv_check_all'", ImageView.class);
    ivCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_all_time = Utils.findRequiredViewAsType(source, R.id.ll_all_time, "field 'll_all_time'", LinearLayout.class);
    target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
    // From here on, views are looked up only for their click listener. The description names just
    // the method, nothing is cast and no activity field is assigned, so the activity can react to
    // these views only in onClick.
    view = Utils.findRequiredView(source, R.id.iv_check_all_rule, "method 'onClick'");
    ivCheckAllRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_settlement_type_jz, "method 'onClick'");
    llSettlementTypeJzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_salary, "method 'onClick'");
    rlSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fuli, "method 'onClick'");
    rlFuliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_worke_addr, "method 'onClick'");
    rlWorkeAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Copies the target into a local and clears the field first, so a second call hits the null
   * check and throws instead of touching the views again.
   */
  @Override
  public void unbind() {
    ReleaseJobStep3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; any later access to
    // these fields in the activity gets null.
    target.tv_page_name = null;
    target.tv_next1 = null;
    target.tv_salary = null;
    target.tv_fuli = null;
    target.tv_wokr_addr = null;
    target.rcv_fl = null;
    target.ll_type1 = null;
    target.ll_type2 = null;
    target.et_salary_jz = null;
    target.ll_salary_unit_jz = null;
    target.tv_salary_unit_jz = null;
    target.tv_settlement_type_jz = null;
    target.tv_recruitment_jz_type1 = null;
    target.tv_recruitment_jz_type2 = null;
    target.rcv_time = null;
    target.tv_jz_times_sel = null;
    target.tv_wokr_addr_jz = null;
    target.tv_jz_work_time1 = null;
    target.tv_jz_work_time2 = null;
    target.iv_work_time_add = null;
    target.rcv_time_jz1 = null;
    target.rcv_time_jz2 = null;
    target.tv_end_time_jz = null;
    target.rl_end_time_jz = null;
    target.iv_sjx = null;
    target.tv_sjx_tip = null;
    target.tv_recruitment_jz_sel = null;
    target.ll_add = null;
    target.ll_price = null;
    target.tv_next = null;
    target.tv_price = null;
    target.iv_check_all = null;
    target.ll_all_time = null;
    target.ll_btm = null;

    // Each listener is an anonymous class that captures the activity, so removing it from the view
    // breaks the link from view to activity; the private reference is then cleared as well.
    tvNext1View.setOnClickListener(null);
    tvNext1View = null;
    llSalaryUnitJzView.setOnClickListener(null);
    llSalaryUnitJzView = null;
    tvRecruitmentJzType1View.setOnClickListener(null);
    tvRecruitmentJzType1View = null;
    tvRecruitmentJzType2View.setOnClickListener(null);
    tvRecruitmentJzType2View = null;
    tvWokrAddrJzView.setOnClickListener(null);
    tvWokrAddrJzView = null;
    tvJzWorkTime1View.setOnClickListener(null);
    tvJzWorkTime1View = null;
    tvJzWorkTime2View.setOnClickListener(null);
    tvJzWorkTime2View = null;
    ivWorkTimeAddView.setOnClickListener(null);
    ivWorkTimeAddView = null;
    rlEndTimeJzView.setOnClickListener(null);
    rlEndTimeJzView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivCheckAllView.setOnClickListener(null);
    ivCheckAllView = null;
    ivCheckAllRuleView.setOnClickListener(null);
    ivCheckAllRuleView = null;
    llSettlementTypeJzView.setOnClickListener(null);
    llSettlementTypeJzView = null;
    rlSalaryView.setOnClickListener(null);
    rlSalaryView = null;
    rlFuliView.setOnClickListener(null);
    rlFuliView = null;
    rlWorkeAddrView.setOnClickListener(null);
    rlWorkeAddrView = null;
  }
}
