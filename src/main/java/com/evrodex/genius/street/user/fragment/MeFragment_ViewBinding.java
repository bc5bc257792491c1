/*
 * Connects MeFragment's views to its fields by id and installs its click handling. The constructor
 * looks up each view in source; some views are only stored in a field, some only get a click
 * listener, and some get both. Every listener forwards the tapped view to the one target.onClick,
 * so the view passed in is all that tells the taps apart. Each clickable view is also kept in a
 * private field here, so unbind can detach its listener after it has nulled the fragment's fields.
 * unbind works once and throws if called again.
 */
package com.evrodex.genius.street.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MeFragment target;

  /**
   * The private View fields hold every view given a click listener, so unbind can remove it; each
   * view is assigned where its listener is set.
   */
  private View rlVipStatus3View;

  private View rlVipStatus1View;

  /**
   * For the mine-section rows bound with a method only, such as this one, these private fields are
   * the only references the binding keeps.
   */
  private View llMineDeliveryView;

  private View llMineLookView;

  private View llMineInterviewView;

  private View ivHonestyView;

  private View imgCloseTipsView;

  private View rlYwyView;

  private View llMineInterviewHasView;

  private View rlMineCollectionView;

  private View llMineNotFitView;

  private View rlSettingView;

  private View rlDailiView;

  private View rlShareCollectionView;

  private View llMainMineInfoView;

  private View rlMineAboutOusView;

  private View rlMineOpinionView;

  private View rlResumeView;

  private View tvAuthVipView;

  private View llStatusView;

  private View llRefreshView;

  private View rlJzView;

  private View ivVipView;

  private View tvAttendView;

  private View ivGuideView;

  private View rlUserPicView;

  /**
   * target is final because the anonymous listeners capture it; source is the root the ids are
   * searched under.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a listener.
    View view;
    // The description names both the field and the method, so a missing view throws an
    // IllegalStateException naming both.
    view = Utils.findRequiredView(source, R.id.iv_guide, "field 'iv_guide' and method 'onClick'");
    // castView checks the found view is an ImageView before it is stored on the fragment.
    target.iv_guide = Utils.castView(view, R.id.iv_guide, "field 'iv_guide'", ImageView.class);
    // Kept so unbind can clear this listener.
    ivGuideView = view;
    // Butter Knife's debouncing listener keeps one static enabled flag across all such listeners,
    // so rapid taps, even on different rows, produce only one onClick until the flag is set again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the tapped view itself, which is how onClick tells this view apart from the
        // others.
        target.onClick(p0);
      }
    });
    // The refresh layout is bound without a click listener.
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    // Same pattern as the guide image: a stored ImageView with a forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_vip, "field 'iv_vip' and method 'onClick'");
    target.iv_vip = Utils.castView(view, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    ivVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text views bound this way are display-only; unbind just nulls them.
    target.tv_free_vip_tips_end = Utils.findRequiredViewAsType(source, R.id.tv_free_vip_tips_end, "field 'tv_free_vip_tips_end'", TextView.class);
    // A LinearLayout can take taps too; this one is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.ll_status, "field 'll_status' and method 'onClick'");
    target.ll_status = Utils.castView(view, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    llStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed as the app's CircleImageView, so the layout's view with this id must be of that class
    // or binding throws.
    target.civ_main_mine = Utils.findRequiredViewAsType(source, R.id.civ_main_mine, "field 'civ_main_mine'", CircleImageView.class);
    target.tv_main_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_name, "field 'tv_main_mine_name'", TextView.class);
    // Another stored image that also forwards taps to onClick.
    view = Utils.findRequiredView(source, R.id.iv_honesty, "field 'iv_honesty' and method 'onClick'");
    target.iv_honesty = Utils.castView(view, R.id.iv_honesty, "field 'iv_honesty'", ImageView.class);
    ivHonestyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views from here through tv_auth_school_btm are looked up with a type check and
    // get no listener.
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_degree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tv_degree'", TextView.class);
    target.tv_major = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tv_major'", TextView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
    target.tv_num3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tv_num3'", TextView.class);
    target.tv_num4 = Utils.findRequiredViewAsType(source, R.id.tv_num4, "field 'tv_num4'", TextView.class);
    target.tv_num5 = Utils.findRequiredViewAsType(source, R.id.tv_num5, "field 'tv_num5'", TextView.class);
    target.tv_free_vip_end_time = Utils.findRequiredViewAsType(source, R.id.tv_free_vip_end_time, "field 'tv_free_vip_end_time'", TextView.class);
    target.tv_free_vip_end_time2 = Utils.findRequiredViewAsType(source, R.id.tv_free_vip_end_time2, "field 'tv_free_vip_end_time2'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_jz_num = Utils.findRequiredViewAsType(source, R.id.tv_jz_num, "field 'tv_jz_num'", TextView.class);
    target.tv_jz_editor_num = Utils.findRequiredViewAsType(source, R.id.tv_jz_editor_num, "field 'tv_jz_editor_num'", TextView.class);
    // This container is stored for the fragment to use but gets no tap handling here.
    target.rl_auth_school = Utils.findRequiredViewAsType(source, R.id.rl_auth_school, "field 'rl_auth_school'", RelativeLayout.class);
    target.tv_auth_school_tips = Utils.findRequiredViewAsType(source, R.id.tv_auth_school_tips, "field 'tv_auth_school_tips'", TextView.class);
    target.tv_auth_school_btm = Utils.findRequiredViewAsType(source, R.id.tv_auth_school_btm, "field 'tv_auth_school_btm'", TextView.class);
    // A TextView acting as a button: stored and given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_auth_vip, "field 'tv_auth_vip' and method 'onClick'");
    target.tv_auth_vip = Utils.castView(view, R.id.tv_auth_vip, "field 'tv_auth_vip'", TextView.class);
    tvAuthVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five message tags are bound one by one, each needing its own id in the layout.
    target.tv_msg_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_msg_tag1, "field 'tv_msg_tag1'", TextView.class);
    target.tv_msg_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_msg_tag2, "field 'tv_msg_tag2'", TextView.class);
    target.tv_msg_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_msg_tag3, "field 'tv_msg_tag3'", TextView.class);
    target.tv_msg_tag4 = Utils.findRequiredViewAsType(source, R.id.tv_msg_tag4, "field 'tv_msg_tag4'", TextView.class);
    target.tv_msg_tag5 = Utils.findRequiredViewAsType(source, R.id.tv_msg_tag5, "field 'tv_msg_tag5'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tv_tips2'", TextView.class);
    // Two info containers, both stored without listeners.
    target.ll_person_info = Utils.findRequiredViewAsType(source, R.id.ll_person_info, "field 'll_person_info'", LinearLayout.class);
    target.ll_person_info_vip = Utils.findRequiredViewAsType(source, R.id.ll_person_info_vip, "field 'll_person_info_vip'", LinearLayout.class);
    // The id is camel case, unlike most ids here; the field description and R.id name must match
    // it exactly.
    view = Utils.findRequiredView(source, R.id.imgCloseTips, "field 'imgCloseTips' and method 'onClick'");
    target.imgCloseTips = Utils.castView(view, R.id.imgCloseTips, "field 'imgCloseTips'", ImageView.class);
    imgCloseTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a LinearLayout, so the view with this id must be one.
    target.viewBtm = Utils.findRequiredViewAsType(source, R.id.viewBtm, "field 'viewBtm'", LinearLayout.class);
    target.imgResume = Utils.findRequiredViewAsType(source, R.id.imgResume, "field 'imgResume'", ImageView.class);
    target.tv_share_day = Utils.findRequiredViewAsType(source, R.id.tv_share_day, "field 'tv_share_day'", TextView.class);
    // Stored as a RelativeLayout and also given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.rl_share_collection, "field 'rl_share_collection' and method 'onClick'");
    target.rl_share_collection = Utils.castView(view, R.id.rl_share_collection, "field 'rl_share_collection'", RelativeLayout.class);
    rlShareCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only container and text, with no listener.
    target.rl_perfect_vip = Utils.findRequiredViewAsType(source, R.id.rl_perfect_vip, "field 'rl_perfect_vip'", RelativeLayout.class);
    target.tv_perfect_vip = Utils.findRequiredViewAsType(source, R.id.tv_perfect_vip, "field 'tv_perfect_vip'", TextView.class);
    // The first VIP status container is both stored and clickable.
    view = Utils.findRequiredView(source, R.id.rl_vip_status1, "field 'rl_vip_status1' and method 'onClick'");
    target.rl_vip_status1 = Utils.castView(view, R.id.rl_vip_status1, "field 'rl_vip_status1'", RelativeLayout.class);
    rlVipStatus1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The third VIP status container is handled the same way and shares the same onClick.
    view = Utils.findRequiredView(source, R.id.rl_vip_status3, "field 'rl_vip_status3' and method 'onClick'");
    target.rl_vip_status3 = Utils.castView(view, R.id.rl_vip_status3, "field 'rl_vip_status3'", RelativeLayout.class);
    rlVipStatus3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only text, with no listener.
    target.tv_tpis = Utils.findRequiredViewAsType(source, R.id.tv_tpis, "field 'tv_tpis'", TextView.class);
    // A LinearLayout used as a tap target, also stored in a field.
    view = Utils.findRequiredView(source, R.id.ll_refresh, "field 'll_refresh' and method 'onClick'");
    target.ll_refresh = Utils.castView(view, R.id.ll_refresh, "field 'll_refresh'", LinearLayout.class);
    llRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_setting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    // Stored and clickable; taps reach the same onClick as every other view.
    view = Utils.findRequiredView(source, R.id.rl_daili, "field 'rl_daili' and method 'onClick'");
    target.rl_daili = Utils.castView(view, R.id.rl_daili, "field 'rl_daili'", RelativeLayout.class);
    rlDailiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored and clickable, same as the row above.
    view = Utils.findRequiredView(source, R.id.rl_ywy, "field 'rl_ywy' and method 'onClick'");
    target.rl_ywy = Utils.castView(view, R.id.rl_ywy, "field 'rl_ywy'", RelativeLayout.class);
    rlYwyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only text, with no listener.
    target.tv_tpis0 = Utils.findRequiredViewAsType(source, R.id.tv_tpis0, "field 'tv_tpis0'", TextView.class);
    // The last view that is both stored on the fragment and clickable.
    view = Utils.findRequiredView(source, R.id.tvAttend, "field 'tvAttend' and method 'onClick'");
    target.tvAttend = Utils.castView(view, R.id.tvAttend, "field 'tvAttend'", TextView.class);
    tvAttendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the descriptions name only the method: these views get no fragment field, only a
    // listener and a private reference here.
    view = Utils.findRequiredView(source, R.id.ll_mine_delivery, "method 'onClick'");
    llMineDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only, forwarding to the shared onClick.
    view = Utils.findRequiredView(source, R.id.ll_mine_look, "method 'onClick'");
    llMineLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only; the two interview rows have distinct ids, so onClick can tell them apart.
    view = Utils.findRequiredView(source, R.id.ll_mine_interview, "method 'onClick'");
    llMineInterviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_interview_has, "method 'onClick'");
    llMineInterviewHasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only collection row.
    view = Utils.findRequiredView(source, R.id.rl_mine_collection, "method 'onClick'");
    rlMineCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only row, same forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_mine_not_fit, "method 'onClick'");
    llMineNotFitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only settings row; the settings text above is a separate, display-only field.
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only info area.
    view = Utils.findRequiredView(source, R.id.ll_main_mine_info, "method 'onClick'");
    llMainMineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only row.
    view = Utils.findRequiredView(source, R.id.rl_mine_about_ous, "method 'onClick'");
    rlMineAboutOusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only row.
    view = Utils.findRequiredView(source, R.id.rl_mine_opinion, "method 'onClick'");
    rlMineOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only row; the id is camel case, and the stored image of the same section is bound
    // separately.
    view = Utils.findRequiredView(source, R.id.rlResume, "method 'onClick'");
    rlResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only row.
    view = Utils.findRequiredView(source, R.id.rl_jz, "method 'onClick'");
    rlJzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last click-only view; after this every listener the constructor sets is tracked by a
    // private field.
    view = Utils.findRequiredView(source, R.id.rl_user_pic, "method 'onClick'");
    rlUserPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Removes the fragment's view references and detaches every listener this binding installed; it
   * must be called at most once.
   */
  @Override
  public void unbind() {
    // Read into a local so the fields can still be cleared after the instance field is nulled.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a repeated call hits the throw above.
    this.target = null;

    // Nulls every field the constructor set on the fragment, so the fragment stops holding the
    // view tree.
    target.iv_guide = null;
    target.srf = null;
    target.iv_vip = null;
    target.tv_free_vip_tips_end = null;
    target.ll_status = null;
    target.civ_main_mine = null;
    target.tv_main_mine_name = null;
    target.iv_honesty = null;
    target.tv_age = null;
    target.tv_degree = null;
    target.tv_major = null;
    target.tv_num1 = null;
    target.tv_num2 = null;
    target.tv_num3 = null;
    target.tv_num4 = null;
    target.tv_num5 = null;
    target.tv_free_vip_end_time = null;
    target.tv_free_vip_end_time2 = null;
    target.iv_status = null;
    target.tv_status = null;
    target.tv_jz_num = null;
    target.tv_jz_editor_num = null;
    target.rl_auth_school = null;
    target.tv_auth_school_tips = null;
    target.tv_auth_school_btm = null;
    target.tv_auth_vip = null;
    target.tv_msg_tag1 = null;
    target.tv_msg_tag2 = null;
    target.tv_msg_tag3 = null;
    target.tv_msg_tag4 = null;
    target.tv_msg_tag5 = null;
    target.tv_tips = null;
    target.tv_tips2 = null;
    target.ll_person_info = null;
    target.ll_person_info_vip = null;
    target.imgCloseTips = null;
    target.viewBtm = null;
    target.imgResume = null;
    target.tv_share_day = null;
    target.rl_share_collection = null;
    target.rl_perfect_vip = null;
    target.tv_perfect_vip = null;
    target.rl_vip_status1 = null;
    target.rl_vip_status3 = null;
    target.tv_tpis = null;
    target.ll_refresh = null;
    target.tv_setting = null;
    target.rl_daili = null;
    target.rl_ywy = null;
    target.tv_tpis0 = null;
    target.tvAttend = null;

    // Each tracked view has its listener removed, since each listener captures the fragment, and
    // then the reference here is dropped.
    rlVipStatus3View.setOnClickListener(null);
    rlVipStatus3View = null;
    rlVipStatus1View.setOnClickListener(null);
    rlVipStatus1View = null;
    llMineDeliveryView.setOnClickListener(null);
    llMineDeliveryView = null;
    llMineLookView.setOnClickListener(null);
    llMineLookView = null;
    llMineInterviewView.setOnClickListener(null);
    llMineInterviewView = null;
    ivHonestyView.setOnClickListener(null);
    ivHonestyView = null;
    imgCloseTipsView.setOnClickListener(null);
    imgCloseTipsView = null;
    rlYwyView.setOnClickListener(null);
    rlYwyView = null;
    llMineInterviewHasView.setOnClickListener(null);
    llMineInterviewHasView = null;
    rlMineCollectionView.setOnClickListener(null);
    rlMineCollectionView = null;
    llMineNotFitView.setOnClickListener(null);
    llMineNotFitView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlDailiView.setOnClickListener(null);
    rlDailiView = null;
    rlShareCollectionView.setOnClickListener(null);
    rlShareCollectionView = null;
    llMainMineInfoView.setOnClickListener(null);
    llMainMineInfoView = null;
    rlMineAboutOusView.setOnClickListener(null);
    rlMineAboutOusView = null;
    rlMineOpinionView.setOnClickListener(null);
    rlMineOpinionView = null;
    rlResumeView.setOnClickListener(null);
    rlResumeView = null;
    // The order of these pairs does not matter; each only touches its own view.
    tvAuthVipView.setOnClickListener(null);
    tvAuthVipView = null;
    llStatusView.setOnClickListener(null);
    llStatusView = null;
    llRefreshView.setOnClickListener(null);
    llRefreshView = null;
    rlJzView.setOnClickListener(null);
    rlJzView = null;
    ivVipView.setOnClickListener(null);
    ivVipView = null;
    tvAttendView.setOnClickListener(null);
    tvAttendView = null;
    ivGuideView.setOnClickListener(null);
    ivGuideView = null;
    // After this the binding holds no views and no fragment.
    rlUserPicView.setOnClickListener(null);
    rlUserPicView = null;
  }
}
