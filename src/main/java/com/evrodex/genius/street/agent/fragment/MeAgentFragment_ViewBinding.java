/*
 * Connects a MeAgentFragment to its inflated layout. The constructor fills 26 view fields of the
 * fragment. It also attaches click listeners to 18 views, all of which call the fragment's one
 * onClick method. Four views are both a field and a click target: rl_vip_status2, tv_auth_vip,
 * rl_invite and tv_gs_auth. The other 14 click targets have no fragment field; only this binding
 * holds them. unbind reverses all of this in one step, clearing the fields first and then the
 * listeners. It may be called at most once.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeAgentFragment_ViewBinding implements Unbinder {
  /**
   * Set for the lifetime of the binding. Nulling it in unbind marks the binding as spent.
   */
  private MeAgentFragment target;

  /**
   * There is one such field per clickable view. unbind needs each of them to remove the listener,
   * including for views the fragment never stores.
   */
  private View rlVipStatus2View;

  private View tvAuthVipView;

  private View rlInviteView;

  private View tvGsAuthView;

  private View rlJzJobMangerView;

  private View rlFaceBackView;

  private View rlAboutUsView;

  private View rlYueView;

  private View llHeadView;

  private View rlAuthView;

  private View rlOrderDetailView;

  private View rlJobMangerView;

  private View rlSettingView;

  private View rlRab1View;

  private View rlRab2View;

  private View rlRab3View;

  private View tvAliEditView;

  private View tvPcView;

  public MeAgentFragment_ViewBinding(final MeAgentFragment target, View source) {
    this.target = target;

    // Each lookup throws as soon as the id is missing from source or the view is not of the stated
    // class. The quoted text names the field in that error. For example, a layout without
    // civ_main_mine makes construction fail here instead of causing a null dereference later.
    target.civ_main_mine = Utils.findRequiredViewAsType(source, R.id.civ_main_mine, "field 'civ_main_mine'", CircleImageView.class);
    target.tv_main_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_name, "field 'tv_main_mine_name'", TextView.class);
    target.tv_main_mine_info = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_info, "field 'tv_main_mine_info'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_job_num = Utils.findRequiredViewAsType(source, R.id.tv_job_num, "field 'tv_job_num'", TextView.class);
    target.tv_no_auth = Utils.findRequiredViewAsType(source, R.id.tv_no_auth, "field 'tv_no_auth'", TextView.class);
    target.tv_fail_auth = Utils.findRequiredViewAsType(source, R.id.tv_fail_auth, "field 'tv_fail_auth'", TextView.class);
    target.img_auth_ok = Utils.findRequiredViewAsType(source, R.id.img_auth_ok, "field 'img_auth_ok'", ImageView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
    target.tv_num3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tv_num3'", TextView.class);
    target.tv_msg_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_msg_tag1, "field 'tv_msg_tag1'", TextView.class);
    target.rlTopAliStatus = Utils.findRequiredViewAsType(source, R.id.rlTopAliStatus, "field 'rlTopAliStatus'", RelativeLayout.class);
    // A scratch variable reused by each lookup that also needs a click listener. Every lookup
    // overwrites it before it is used.
    View view;
    // The description names both the field and onClick because this one view serves both. A
    // missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.rl_vip_status2, "field 'rl_vip_status2' and method 'onClick'");
    // castView only checks and narrows the type of the view already found. It does not search the
    // layout a second time.
    target.rl_vip_status2 = Utils.castView(view, R.id.rl_vip_status2, "field 'rl_vip_status2'", RelativeLayout.class);
    rlVipStatus2View = view;
    // DebouncingOnClickListener ignores a tap that lands before its main-thread re-enable has run,
    // which suppresses double taps. Every click target calls the same onClick, so the fragment has
    // to branch on the passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two vip status layouts are stored in fields but get no listener. Only rl_vip_status2
    // is clickable.
    target.rl_vip_status1 = Utils.findRequiredViewAsType(source, R.id.rl_vip_status1, "field 'rl_vip_status1'", RelativeLayout.class);
    target.rl_vip_status3 = Utils.findRequiredViewAsType(source, R.id.rl_vip_status3, "field 'rl_vip_status3'", RelativeLayout.class);
    target.tv_bzj_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_bzj_tip1, "field 'tv_bzj_tip1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_auth_vip, "field 'tv_auth_vip' and method 'onClick'");
    target.tv_auth_vip = Utils.castView(view, R.id.tv_auth_vip, "field 'tv_auth_vip'", TextView.class);
    tvAuthVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tpis_vip = Utils.findRequiredViewAsType(source, R.id.tv_tpis_vip, "field 'tv_tpis_vip'", TextView.class);
    target.tv_invite_new = Utils.findRequiredViewAsType(source, R.id.tv_invite_new, "field 'tv_invite_new'", TextView.class);
    // The SmartRefreshLayout is only bound here. Any refresh listener must be set up elsewhere.
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.img_excellent = Utils.findRequiredViewAsType(source, R.id.img_excellent, "field 'img_excellent'", ImageView.class);
    target.tv_share_invite_point = Utils.findRequiredViewAsType(source, R.id.tv_share_invite_point, "field 'tv_share_invite_point'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_invite, "field 'rl_invite' and method 'onClick'");
    target.rl_invite = Utils.castView(view, R.id.rl_invite, "field 'rl_invite'", RelativeLayout.class);
    rlInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_jz_job_num = Utils.findRequiredViewAsType(source, R.id.tv_jz_job_num, "field 'tv_jz_job_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gs_auth, "field 'tv_gs_auth' and method 'onClick'");
    target.tv_gs_auth = Utils.castView(view, R.id.tv_gs_auth, "field 'tv_gs_auth'", TextView.class);
    tvGsAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A click-only target with no fragment field. rlJzJobMangerView is the only reference kept,
    // and unbind relies on it. The same holds for every later view in the constructor.
    view = Utils.findRequiredView(source, R.id.rl_jz_job_manger, "method 'onClick'");
    rlJzJobMangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_face_back, "method 'onClick'");
    rlFaceBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onClick'");
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yue, "method 'onClick'");
    rlYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_head and rl_auth are looked up only for clicks. Unlike tv_auth_vip and tv_gs_auth, they
    // are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'onClick'");
    llHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_auth, "method 'onClick'");
    rlAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_detail, "method 'onClick'");
    rlOrderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_manger, "method 'onClick'");
    rlJobMangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rab1, "method 'onClick'");
    rlRab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rab2, "method 'onClick'");
    rlRab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rab3, "method 'onClick'");
    rlRab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvAliEdit is bound for clicks only. The rlTopAliStatus layout was bound earlier as a plain
    // field without a listener.
    view = Utils.findRequiredView(source, R.id.tvAliEdit, "method 'onClick'");
    tvAliEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last of the 18 listeners. unbind removes them in the same order they were
    // attached here.
    view = Utils.findRequiredView(source, R.id.tv_pc, "method 'onClick'");
    tvPcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeAgentFragment target = this.target;
    // A repeated unbind is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all 26 fields stops the fragment from holding views of this layout after unbinding.
    // Code in the fragment that reads these fields afterwards will see null.
    target.civ_main_mine = null;
    target.tv_main_mine_name = null;
    target.tv_main_mine_info = null;
    target.tv_num = null;
    target.tv_job_num = null;
    target.tv_no_auth = null;
    target.tv_fail_auth = null;
    target.img_auth_ok = null;
    target.tv_num1 = null;
    target.tv_num2 = null;
    target.tv_num3 = null;
    target.tv_msg_tag1 = null;
    target.rlTopAliStatus = null;
    target.rl_vip_status2 = null;
    target.rl_vip_status1 = null;
    target.rl_vip_status3 = null;
    target.tv_bzj_tip1 = null;
    target.tv_auth_vip = null;
    target.tv_tpis_vip = null;
    target.tv_invite_new = null;
    target.srf = null;
    target.img_excellent = null;
    target.tv_share_invite_point = null;
    target.rl_invite = null;
    target.tv_jz_job_num = null;
    target.tv_gs_auth = null;

    // Listeners are removed through the binding's own references, because the fragment fields are
    // already null. The 14 click-only views can be reached in no other way. Each reference is
    // nulled right after its listener is cleared.
    rlVipStatus2View.setOnClickListener(null);
    rlVipStatus2View = null;
    tvAuthVipView.setOnClickListener(null);
    tvAuthVipView = null;
    rlInviteView.setOnClickListener(null);
    rlInviteView = null;
    tvGsAuthView.setOnClickListener(null);
    tvGsAuthView = null;
    rlJzJobMangerView.setOnClickListener(null);
    rlJzJobMangerView = null;
    rlFaceBackView.setOnClickListener(null);
    rlFaceBackView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    rlYueView.setOnClickListener(null);
    rlYueView = null;
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    rlAuthView.setOnClickListener(null);
    rlAuthView = null;
    rlOrderDetailView.setOnClickListener(null);
    rlOrderDetailView = null;
    rlJobMangerView.setOnClickListener(null);
    rlJobMangerView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlRab1View.setOnClickListener(null);
    rlRab1View = null;
    rlRab2View.setOnClickListener(null);
    rlRab2View = null;
    rlRab3View.setOnClickListener(null);
    rlRab3View = null;
    tvAliEditView.setOnClickListener(null);
    tvAliEditView = null;
    tvPcView.setOnClickListener(null);
    tvPcView = null;
  }
}
