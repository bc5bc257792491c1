/*
 * Looks up the activity's views by resource id, stores them in the activity's fields and routes
 * clicks on six of them to the activity's single onClick method. The constructor does all lookups
 * and listener wiring in one pass. unbind reverses it: it clears the activity's fields, detaches
 * every listener and drops this object's own view references. The target field is the shared state
 * that marks whether bindings are live.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

/**
 * 完善资料-工作经验附件 Activity 的 View 绑定类
 */
public class PerfectWorkExperienceAttachActivity_ViewBinding implements Unbinder {

    /**
     * Held so unbind can clear the activity's fields; it is set to null there, which marks the
     * bindings as cleared.
     */
    private PerfectWorkExperienceAttachActivity target;

    public PerfectWorkExperienceAttachActivity_ViewBinding(PerfectWorkExperienceAttachActivity target) {
        // Uses the window's decor view as the search root, so every view set with setContentView
        // can be found; this must run after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public PerfectWorkExperienceAttachActivity_ViewBinding(final PerfectWorkExperienceAttachActivity target, View source) {

        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has the
        // wrong type, and the quoted text names the field in that error.
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
        // Find and cast are separate steps because the untyped View is also kept in this class, so
        // its listener can be removed on unbind.
        this.tvAddView = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
        target.tv_add = Utils.castView(tvAddView, R.id.tv_add, "field 'tv_add'", TextView.class);
        // All click listeners forward to the same onClick, so the activity must tell the views
        // apart by id; the debouncing base class drops rapid repeat clicks.
        tvAddView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        this.ivPersonalDataNextView = Utils.findRequiredView(source, R.id.iv_personal_data_next, "field 'iv_personal_data_next' and method 'onClick'");
        target.iv_personal_data_next = Utils.castView(ivPersonalDataNextView, R.id.iv_personal_data_next, "field 'iv_personal_data_next'", TextView.class);
        ivPersonalDataNextView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        this.tvUpView = Utils.findRequiredView(source, R.id.tv_up, "field 'tv_up' and method 'onClick'");
        target.tv_up = Utils.castView(tvUpView, R.id.tv_up, "field 'tv_up'", TextView.class);
        tvUpView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llSelTop = Utils.findRequiredViewAsType(source, R.id.llSelTop, "field 'llSelTop'", LinearLayout.class);
        target.imgSel1 = Utils.findRequiredViewAsType(source, R.id.imgSel1, "field 'imgSel1'", ImageView.class);
        target.imgSel2 = Utils.findRequiredViewAsType(source, R.id.imgSel2, "field 'imgSel2'", ImageView.class);
        target.tvSel1 = Utils.findRequiredViewAsType(source, R.id.tvSel1, "field 'tvSel1'", TextView.class);
        target.tvSel2 = Utils.findRequiredViewAsType(source, R.id.tvSel2, "field 'tvSel2'", TextView.class);

        // These three views have click handlers but no activity field, so only this class holds
        // them.
        this.llReturnView = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
        llReturnView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        this.llSel1View = Utils.findRequiredView(source, R.id.llSel1, "method 'onClick'");
        llSel1View.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        this.llSel2View = Utils.findRequiredView(source, R.id.llSel2, "method 'onClick'");
        llSel2View.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {

        // Copied to a local so the fields can still be cleared after this.target is set to null.
        PerfectWorkExperienceAttachActivity target = this.target;

        // A second unbind call fails here, because the first one nulled the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.tv_page_name = null;
        target.llParent = null;
        target.tv_add = null;

        target.nsv = null;
        target.iv_personal_data_next = null;
        target.tv_up = null;
        target.llSelTop = null;
        target.imgSel1 = null;
        target.imgSel2 = null;
        target.tvSel1 = null;
        target.tvSel2 = null;

        // Listeners are detached because each anonymous listener captures the activity, and the
        // views would otherwise keep it reachable.
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        ivPersonalDataNextView.setOnClickListener(null);
        ivPersonalDataNextView = null;
        tvUpView.setOnClickListener(null);
        tvUpView = null;

        llReturnView.setOnClickListener(null);
        llReturnView = null;
        llSel1View.setOnClickListener(null);
        llSel1View = null;
        llSel2View.setOnClickListener(null);
        llSel2View = null;

    }

    /**
     * Kept only for views that have click listeners, so unbind can detach them.
     */
    private View tvAddView;
    private View ivPersonalDataNextView;
    private View tvUpView;

    private View llReturnView;
    private View llSel1View;
    private View llSel2View;
}
