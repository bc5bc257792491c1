/*
 * Binds views from an inflated hierarchy to fields of a ResumeOnlineFragment and routes clicks on
 * seventeen views into its single onClick method. The constructor finds each view in the source
 * hierarchy by id and stores typed references on the fragment. It attaches a debouncing click
 * listener to every clickable view and keeps that view in a field of its own. unbind reverses
 * this: it clears the fragment's view fields, then detaches and forgets every listener view. The
 * constructor runs once per hierarchy, and unbind may be called at most once afterwards, since a
 * second call throws.
 */
package com.evrodex.genius.street.user.fragment;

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
import com.evrodex.genius.street.widget.CircleImageView;

/**
 * Implements the Unbinder contract so the owner can release all bindings with one unbind call when
 * its view hierarchy goes away.
 */
public class ResumeOnlineFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind. unbind sets it to null and treats that null as
     * the sign that the bindings are already cleared.
     */
    private ResumeOnlineFragment target;

    /**
     * Each of these seventeen fields keeps a view that received a click listener. unbind needs it
     * to remove the listener, even when the fragment has no field for that view.
     */
    private View view7f090300;
    private View view7f090538;
    private View view7f0904b4;
    private View view7f0904a8;
    private View view7f0909e2;
    private View view7f090969;
    private View view7f090374;
    private View view7f090457;
    private View view7f090530;
    private View view7f09043d;
    private View view7f090306;
    private View view7f090302;
    private View view7f090056;
    private View view7f090301;
    private View view7f09039b;
    private View view7f090ad9;
    private View view7f090aca;

    /**
     * Every lookup here is required. If source lacks an id, or the view is not of the requested
     * class, ButterKnife's Utils throws IllegalStateException with the quoted description in its
     * message. So a layout without tv_cv_phone fails here instead of leaving a null field to crash
     * later. Lookups run in order, so a failure part way leaves earlier fields already set on the
     * fragment.
     */
    public ResumeOnlineFragment_ViewBinding(final ResumeOnlineFragment target, View source) {
        this.target = target;

        // Scratch variable for views that need a listener. Each block overwrites it before use.
        View view;
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);

        target.civ_cv_header = Utils.findRequiredViewAsType(source, R.id.civ_cv_header, "field 'civ_cv_header'", CircleImageView.class);
        target.tv_cv_name = Utils.findRequiredViewAsType(source, R.id.tv_cv_name, "field 'tv_cv_name'", TextView.class);
        target.tv_cv_base_info_sex = Utils.findRequiredViewAsType(source, R.id.tv_cv_base_info_sex, "field 'tv_cv_base_info_sex'", TextView.class);
        target.tv_cv_base_info_age = Utils.findRequiredViewAsType(source, R.id.tv_cv_base_info_age, "field 'tv_cv_base_info_age'", TextView.class);
        target.tv_cv_base_info_addr = Utils.findRequiredViewAsType(source, R.id.tv_cv_base_info_addr, "field 'tv_cv_base_info_addr'", TextView.class);
        target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
        target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tv_tag2'", TextView.class);
        target.tv_cv_phone = Utils.findRequiredViewAsType(source, R.id.tv_cv_phone, "field 'tv_cv_phone'", TextView.class);
        target.tv_cv_email = Utils.findRequiredViewAsType(source, R.id.tv_cv_email, "field 'tv_cv_email'", TextView.class);
        target.tv_cv_status = Utils.findRequiredViewAsType(source, R.id.tv_cv_status, "field 'tv_cv_status'", TextView.class);
        target.tv_school_suffer = Utils.findRequiredViewAsType(source, R.id.tv_school_suffer, "field 'tv_school_suffer'", TextView.class);
        // A view that is both a field and a click target is found once untyped, then cast for the
        // field, so the same instance gets the listener. The description names both uses, so a
        // missing-view error points at either one.
        view = Utils.findRequiredView(source, R.id.imgAdd1, "field 'imgAdd1' and method 'onClick'");
        // castView throws IllegalStateException if the found view is not an ImageView, and the
        // message names imgAdd1.
        target.imgAdd1 = Utils.castView(view, R.id.imgAdd1, "field 'imgAdd1'", ImageView.class);
        view7f090300 = view;
        // DebouncingOnClickListener ignores a click while it is disabled and re-enables itself by
        // posting to the main thread. Its enabled flag is shared by all instances, so a fast
        // double tap yields one onClick call, even when the two taps land on two different views
        // here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the constructor's target parameter, not
                // this.target, so it keeps the fragment reachable until unbind removes the
                // listener. The clicked view is passed through, so onClick has to branch on the
                // view's id to tell the seventeen sources apart.
                target.onClick(p0);
            }
        });
        target.tv_my_cv_modify_self_assessment = Utils.findRequiredViewAsType(source, R.id.tv_my_cv_modify_self_assessment, "field 'tv_my_cv_modify_self_assessment'", TextView.class);
        target.tv_cv_location = Utils.findRequiredViewAsType(source, R.id.tv_cv_location, "field 'tv_cv_location'", TextView.class);

        target.tv_job_desc = Utils.findRequiredViewAsType(source, R.id.tv_job_desc, "field 'tv_job_desc'", TextView.class);
        target.tv_job_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_job_desc2, "field 'tv_job_desc2'", TextView.class);
        target.tv_job_intent = Utils.findRequiredViewAsType(source, R.id.tv_job_intent, "field 'tv_job_intent'", TextView.class);
        target.tv_cv_job = Utils.findRequiredViewAsType(source, R.id.tv_cv_job, "field 'tv_cv_job'", TextView.class);
        target.tv_cv_wage = Utils.findRequiredViewAsType(source, R.id.tv_cv_wage, "field 'tv_cv_wage'", TextView.class);
        target.tv_cv_job_type = Utils.findRequiredViewAsType(source, R.id.tv_cv_job_type, "field 'tv_cv_job_type'", TextView.class);
        target.tv_cv_industry = Utils.findRequiredViewAsType(source, R.id.tv_cv_industry, "field 'tv_cv_industry'", TextView.class);
        target.rv_work_experience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rv_work_experience'", RecyclerView.class);
        target.rv_education_experience = Utils.findRequiredViewAsType(source, R.id.rv_education_experience, "field 'rv_education_experience'", RecyclerView.class);
        // Same pattern as imgAdd1: one lookup feeds both the LinearLayout field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_shcool_edu, "field 'll_shcool_edu' and method 'onClick'");
        target.ll_shcool_edu = Utils.castView(view, R.id.ll_shcool_edu, "field 'll_shcool_edu'", LinearLayout.class);
        view7f090538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
        target.tv_school_time = Utils.findRequiredViewAsType(source, R.id.tv_school_time, "field 'tv_school_time'", TextView.class);
        target.tv_shool_desc = Utils.findRequiredViewAsType(source, R.id.tv_shool_desc, "field 'tv_shool_desc'", TextView.class);
        target.llSelf = Utils.findRequiredViewAsType(source, R.id.llSelf, "field 'llSelf'", LinearLayout.class);
        target.llNoWorkExp = Utils.findRequiredViewAsType(source, R.id.llNoWorkExp, "field 'llNoWorkExp'", LinearLayout.class);
        target.iv_cxb = Utils.findRequiredViewAsType(source, R.id.iv_cxb, "field 'iv_cxb'", ImageView.class);
        target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
        // ll_intention is the third and last view that serves as both field and click target.
        // Below it come plain fields, then views that only get a listener.
        view = Utils.findRequiredView(source, R.id.ll_intention, "field 'll_intention' and method 'onClick'");
        target.ll_intention = Utils.castView(view, R.id.ll_intention, "field 'll_intention'", LinearLayout.class);
        view7f0904b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_intention_location = Utils.findRequiredViewAsType(source, R.id.tv_intention_location, "field 'tv_intention_location'", TextView.class);

        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);

        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.tv_refresh_time = Utils.findRequiredViewAsType(source, R.id.tv_refresh_time, "field 'tv_refresh_time'", TextView.class);
        target.ll_tip1 = Utils.findRequiredViewAsType(source, R.id.ll_tip1, "field 'll_tip1'", LinearLayout.class);
        target.tv_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tv_tip1'", TextView.class);
        target.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tv_tip2'", TextView.class);

        // From here on, the views are click targets only and the fragment has no field for them.
        // The binding field is the only reference that lets unbind detach the listener. The
        // description names just the method, so a missing-view error mentions onClick alone.
        view = Utils.findRequiredView(source, R.id.ll_import, "method 'onClick'");
        view7f0904a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_import_resume, "method 'onClick'");
        view7f0909e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_create, "method 'onClick'");
        view7f090969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_deit, "method 'onClick'");
        view7f090374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_base_info, "method 'onClick'");
        view7f090457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
        view7f090530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llUserInfo, "method 'onClick'");
        view7f09043d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgEdit1, "method 'onClick'");
        view7f090306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgAdd3, "method 'onClick'");
        view7f090302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.addWorkExp, "method 'onClick'");
        view7f090056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgAdd2, "method 'onClick'");
        view7f090301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_item_modify_info, "method 'onClick'");
        view7f09039b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
        view7f090ad9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last listener view. Once the constructor returns, the fragment's view fields are set and
        // all seventeen click targets forward to onClick.
        view = Utils.findRequiredView(source, R.id.tv_preview, "method 'onClick'");
        view7f090aca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local first so it can be nulled before the fragment is cleared.
        // A second unbind call then finds null and throws instead of clearing twice.
        ResumeOnlineFragment target = this.target;
        // This exception means unbind has already run on this instance. Bindings are one-shot, and
        // nothing here binds again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields drops its references to views of a hierarchy that is
        // being discarded. Fragment code that reads these fields after unbind gets null.
        target.rl_root = null;

        target.civ_cv_header = null;
        target.tv_cv_name = null;
        target.tv_cv_base_info_sex = null;
        target.tv_cv_base_info_age = null;
        target.tv_cv_base_info_addr = null;
        target.tv_tag1 = null;
        target.tv_tag2 = null;
        target.tv_cv_phone = null;
        target.tv_cv_email = null;
        target.tv_cv_status = null;
        target.tv_school_suffer = null;
        target.imgAdd1 = null;
        target.tv_my_cv_modify_self_assessment = null;
        target.tv_cv_location = null;
        target.tv_job_desc = null;
        target.tv_job_desc2 = null;
        target.tv_job_intent = null;
        target.tv_cv_job = null;
        target.tv_cv_wage = null;
        target.tv_cv_job_type = null;
        target.tv_cv_industry = null;
        target.rv_work_experience = null;
        target.rv_education_experience = null;
        target.ll_shcool_edu = null;
        target.tv_school_name = null;
        target.tv_school_time = null;
        target.tv_shool_desc = null;
        target.llSelf = null;
        target.llNoWorkExp = null;
        target.iv_cxb = null;
        target.iv_vip = null;
        target.ll_intention = null;
        target.tv_intention_location = null;
        target.rl_content = null;
        target.ll_empty = null;
        target.tv_refresh_time = null;
        target.ll_tip1 = null;
        target.tv_tip1 = null;
        target.tv_tip2 = null;

        // Removing the listener drops the view's reference back to the fragment, which the
        // anonymous listener holds. Nulling the field then drops this object's reference to the
        // view. The only order that matters is listener first, since the field is the only handle
        // to the view.
        view7f090300.setOnClickListener(null);
        view7f090300 = null;
        view7f090538.setOnClickListener(null);
        view7f090538 = null;
        view7f0904b4.setOnClickListener(null);
        view7f0904b4 = null;
        view7f0904a8.setOnClickListener(null);
        view7f0904a8 = null;
        view7f0909e2.setOnClickListener(null);
        view7f0909e2 = null;
        view7f090969.setOnClickListener(null);
        view7f090969 = null;
        view7f090374.setOnClickListener(null);
        view7f090374 = null;
        view7f090457.setOnClickListener(null);
        view7f090457 = null;
        view7f090530.setOnClickListener(null);
        view7f090530 = null;
        view7f09043d.setOnClickListener(null);
        view7f09043d = null;
        view7f090306.setOnClickListener(null);
        view7f090306 = null;
        view7f090302.setOnClickListener(null);
        view7f090302 = null;
        view7f090056.setOnClickListener(null);
        view7f090056 = null;
        view7f090301.setOnClickListener(null);
        view7f090301 = null;
        view7f09039b.setOnClickListener(null);
        view7f09039b = null;
        view7f090ad9.setOnClickListener(null);
        view7f090ad9 = null;
        // Last of the seventeen. After this the instance holds no views and no fragment.
        view7f090aca.setOnClickListener(null);
        view7f090aca = null;
    }
}
