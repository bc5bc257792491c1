/*
 * Connects a JobInfoActivity to its inflated layout. The constructor looks up each view by
 * resource id, stores it in a field of the activity, and gives nine of them a click listener that
 * forwards to the activity's onClick. unbind then reverses this, clearing the activity's view
 * fields and detaching every listener. The binding object keeps the activity and the nine
 * clickable views between the two calls, so unbind can undo exactly what the constructor set up.
 * Create it once, after the layout exists, and call unbind at most once.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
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
 * Implements ButterKnife's Unbinder so the owner can keep one handle and release every binding in
 * a single unbind call.
 */
public class JobInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private JobInfoActivity target;

    /**
     * These nine fields keep the views that got click listeners, so unbind can detach those
     * listeners later; two of the views are kept only here, with no matching field on the
     * activity.
     */
    private View ivOneClickView;

    private View ivTwoClickView;

    private View ivThreeClickView;

    private View btnDeliveryClickView;

    private View btnChatClickView;

    private View btnSignupClickView;

    private View rlParentClickView;

    private View btnPhoneClickView;

    private View rlAreaClickView;

    /**
     * Searches the activity's whole window hierarchy, through its decor view. So the content view
     * must already be set, or the first required lookup fails.
     */
    public JobInfoActivity_ViewBinding(JobInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing from source, so a layout without any one of these
     * views fails here instead of leaving a null field. The quoted description string is only used
     * to name the field in that error message.
     */
    public JobInfoActivity_ViewBinding(final JobInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it to the given class in one step,
        // so a view of the wrong type fails here rather than later in the activity.
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.tv_job_info_name = Utils.findRequiredViewAsType(source, R.id.tv_job_info_name, "field 'tv_job_info_name'", TextView.class);
        target.tv_job_info_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_info_salary, "field 'tv_job_info_salary'", TextView.class);
        target.tv_settlement_type = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tv_settlement_type'", TextView.class);
        target.tv_job_info_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info_info, "field 'tv_job_info_info'", TextView.class);
        target.iv_job_info_company_logo = Utils.findRequiredViewAsType(source, R.id.iv_job_info_company_logo, "field 'iv_job_info_company_logo'", ImageView.class);
        target.tv_job_info_company_name = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_name, "field 'tv_job_info_company_name'", TextView.class);
        target.tv_job_info_company_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_info, "field 'tv_job_info_company_info'", TextView.class);
        target.tv_job_info_company_time = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_time, "field 'tv_job_info_company_time'", TextView.class);
        // The field name and the id differ here: flowLayout is filled from id_flowlayout and must
        // be a TagFlowLayout.
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowLayout'", TagFlowLayout.class);
        target.tv_job_info_responsibilities = Utils.findRequiredViewAsType(source, R.id.tv_job_info_responsibilities, "field 'tv_job_info_responsibilities'", TextView.class);
        target.tv_job_info_demand = Utils.findRequiredViewAsType(source, R.id.tv_job_info_demand, "field 'tv_job_info_demand'", TextView.class);
        target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
        target.iv_job_info_company_logo_ = Utils.findRequiredViewAsType(source, R.id.iv_job_info_company_logo_, "field 'iv_job_info_company_logo_'", ImageView.class);
        target.tv_job_info_company_name_ = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_name_, "field 'tv_job_info_company_name_'", TextView.class);
        target.tv_job_info_company_info_ = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_info_, "field 'tv_job_info_company_info_'", TextView.class);

        // Reused for each clickable view: find it once, cast it into the activity's field,
        // remember it for unbind, then attach the listener.
        View view;
        // findRequiredView returns a plain View; the castView on the next line checks the type
        // separately, because the same untyped view is also stored and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_one, "field 'iv_one' and method 'onClick'");
        target.iv_one = Utils.castView(view, R.id.iv_one, "field 'iv_one'", ImageView.class);
        ivOneClickView = view;
        // DebouncingOnClickListener calls doClick only for a click it accepts; a rapid repeat
        // click is dropped. Every bound view routes to the same target.onClick, which has to tell
        // the views apart by the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_two, "field 'iv_two' and method 'onClick'");
        target.iv_two = Utils.castView(view, R.id.iv_two, "field 'iv_two'", ImageView.class);
        ivTwoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_three, "field 'iv_three' and method 'onClick'");
        target.iv_three = Utils.castView(view, R.id.iv_three, "field 'iv_three'", ImageView.class);
        ivThreeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // A plain lookup with no listener, so tapping this layout does nothing unless the activity
        // adds its own handler.
        target.ll_job_info_to_company = Utils.findRequiredViewAsType(source, R.id.ll_job_info_to_company, "field 'll_job_info_to_company'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_job_info_delivery, "field 'btn_job_info_delivery' and method 'onClick'");
        target.btn_job_info_delivery = Utils.castView(view, R.id.btn_job_info_delivery, "field 'btn_job_info_delivery'", Button.class);
        btnDeliveryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_job_info_chat, "field 'btn_job_info_chat' and method 'onClick'");
        target.btn_job_info_chat = Utils.castView(view, R.id.btn_job_info_chat, "field 'btn_job_info_chat'", Button.class);
        btnChatClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_job_info_signup, "field 'btn_job_info_signup' and method 'onClick'");
        target.btn_job_info_signup = Utils.castView(view, R.id.btn_job_info_signup, "field 'btn_job_info_signup'", Button.class);
        btnSignupClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);

        // The rl_parent field is filled from the ll_item_main id and cast to LinearLayout, so the
        // layout must use that id for this view.
        view = Utils.findRequiredView(source, R.id.ll_item_main, "field 'rl_parent' and method 'onClick'");
        target.rl_parent = Utils.castView(view, R.id.ll_item_main, "field 'rl_parent'", LinearLayout.class);
        rlParentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // This run of lookups only fills fields; none of these views gets a click listener from
        // this class.
        target.llViewParent = Utils.findRequiredViewAsType(source, R.id.ll_view_parent, "field 'llViewParent'", LinearLayout.class);
        target.llParentShare = Utils.findRequiredViewAsType(source, R.id.ll_parent_share, "field 'llParentShare'", LinearLayout.class);
        target.tvSarlary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSarlary'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_job_msg, "field 'tvMsg'", TextView.class);
        target.tv_exp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tv_exp'", TextView.class);
        // The WebView is only assigned here; loading content into it and tearing it down are left
        // to the activity.
        target.mapWebView = Utils.findRequiredViewAsType(source, R.id.mapWebView, "field 'mapWebView'", WebView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.ll_bottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'll_bottom2'", LinearLayout.class);
        target.tv_company_tip_part = Utils.findRequiredViewAsType(source, R.id.tv_company_tip_part, "field 'tv_company_tip_part'", TextView.class);
        target.ll_work_time_part = Utils.findRequiredViewAsType(source, R.id.ll_work_time_part, "field 'll_work_time_part'", LinearLayout.class);
        target.ll_wearfare = Utils.findRequiredViewAsType(source, R.id.ll_wearfare, "field 'll_wearfare'", LinearLayout.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.tv_part_all_time = Utils.findRequiredViewAsType(source, R.id.tv_part_all_time, "field 'tv_part_all_time'", TextView.class);
        target.tv_job_info_company_tag_str = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_tag_str, "field 'tv_job_info_company_tag_str'", TextView.class);
        target.tv_job_info_company_financing_type_str = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_financing_type_str, "field 'tv_job_info_company_financing_type_str'", TextView.class);
        target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);

        // Only a listener is bound here: no activity field receives this view, so
        // btnPhoneClickView is the only reference to it, kept so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.btn_job_info_phone, "method 'onClick'");
        btnPhoneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Same pattern as the phone button. The rl_area view is found only to route its clicks to
        // target.onClick, and is kept in rlAreaClickView for unbind.
        view = Utils.findRequiredView(source, R.id.rl_area, "method 'onClick'");
        rlAreaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Makes the activity's view fields unusable, so the activity must not touch them after this
     * call returns.
     */
    @Override
    public void unbind() {
        JobInfoActivity target = this.target;
        // A second call finds target already null and throws here, before it reaches the
        // click-view fields, which were set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the field before the rest of the work, so that if a later step fails the binding
        // still counts as released.
        this.target = null;

        // Each field is set back to null so the activity no longer holds references to views of
        // the released layout.
        target.tv_page_name = null;
        target.tv_job_info_name = null;
        target.tv_job_info_salary = null;
        target.tv_settlement_type = null;
        target.tv_job_info_info = null;
        target.iv_job_info_company_logo = null;
        target.tv_job_info_company_name = null;
        target.tv_job_info_company_info = null;
        target.tv_job_info_company_time = null;
        target.flowLayout = null;
        target.tv_job_info_responsibilities = null;
        target.tv_job_info_demand = null;
        target.tv_area = null;
        target.iv_job_info_company_logo_ = null;
        target.tv_job_info_company_name_ = null;
        target.tv_job_info_company_info_ = null;
        target.iv_one = null;
        target.iv_two = null;
        target.iv_three = null;
        target.ll_job_info_to_company = null;
        target.btn_job_info_delivery = null;
        target.btn_job_info_chat = null;
        target.btn_job_info_signup = null;
        target.ll_right = null;
        target.rl_parent = null;
        target.llViewParent = null;
        target.llParentShare = null;
        target.tvSarlary = null;
        target.tvInfo = null;
        target.tvMsg = null;
        target.tv_exp = null;
        target.mapWebView = null;
        target.ll_bottom = null;
        target.ll_bottom2 = null;
        target.tv_company_tip_part = null;
        target.ll_work_time_part = null;
        target.ll_wearfare = null;
        target.rcv = null;
        target.tv_end_time = null;
        target.tv_tips = null;
        target.tv_part_all_time = null;
        target.tv_job_info_company_tag_str = null;
        target.tv_job_info_company_financing_type_str = null;
        target.ll_tag = null;

        // Removing each listener drops the anonymous DebouncingOnClickListener, which holds a
        // reference to target; without this step the views would keep the activity reachable.
        ivOneClickView.setOnClickListener(null);
        ivOneClickView = null;

        ivTwoClickView.setOnClickListener(null);
        ivTwoClickView = null;

        ivThreeClickView.setOnClickListener(null);
        ivThreeClickView = null;

        btnDeliveryClickView.setOnClickListener(null);
        btnDeliveryClickView = null;

        btnChatClickView.setOnClickListener(null);
        btnChatClickView = null;

        btnSignupClickView.setOnClickListener(null);
        btnSignupClickView = null;

        rlParentClickView.setOnClickListener(null);
        rlParentClickView = null;

        // These last two views have no activity field to clear, so detaching their listeners and
        // dropping these references is the only cleanup they get.
        btnPhoneClickView.setOnClickListener(null);
        btnPhoneClickView = null;

        rlAreaClickView.setOnClickListener(null);
        rlAreaClickView = null;
    }
}
