/*
 * Wires the views of ResumeStepTwoActivity's layout into the activity's fields and sends taps on
 * five of them to the activity's single onClick method. The constructor looks up every view by id,
 * stores it on the target, and for clickable views also keeps a private reference so the listener
 * can be detached later. unbind reverses this work and may run only once per binding.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ResumeStepTwoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then makes a second unbind call fail instead of touching views
     * that were already released.
     */
    private ResumeStepTwoActivity target;

    private View llLoginReturnView;
    private View tvSchoolView;
    private View tvMajorView;
    private View tvNextView;
    /**
     * Searches the whole window by starting from its decor view, so the activity's content must
     * already be set before this runs or the required lookups below will throw.
     */
    public ResumeStepTwoActivity_ViewBinding(ResumeStepTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResumeStepTwoActivity_ViewBinding(final ResumeStepTwoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the quoted text is only
        // used to build that error message.
        view = Utils.findRequiredView(source, R.id.ll_login_return, "field 'll_login_return' and method 'onClick'");
        target.ll_login_return = Utils.castView(view, R.id.ll_login_return, "field 'll_login_return'", LinearLayout.class);
        llLoginReturnView = view;
        // The anonymous listener captures target, so the view holds a reference to the activity
        // until unbind clears the listener; the debouncing base class ignores rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_school, "field 'tv_school' and method 'onClick'");
        target.tv_school = Utils.castView(view, R.id.tv_school, "field 'tv_school'", TextView.class);
        tvSchoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_major, "field 'tv_major' and method 'onClick'");
        target.tv_major = Utils.castView(view, R.id.tv_major, "field 'tv_major'", TextView.class);
        tvMajorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three views get fields but no click handling, so unbind only nulls their fields
        // and keeps no separate view reference for them.
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
        target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view only forwards clicks and has no field on the activity; the binding keeps the
        // only reference to it, in llSchoolTimeView.
        view = Utils.findRequiredView(source, R.id.ll_school_time, "method 'onClick'");
        llSchoolTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Declared after the constructor but assigned inside it like the other view references.
     */
    private View llSchoolTimeView;

    @Override
    public void unbind() {
        ResumeStepTwoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released, so an exception thrown partway through still
        // leaves the binding marked as unbound.
        this.target = null;

        target.ll_login_return = null;
        target.tv_school = null;
        target.tv_major = null;
        target.rcv = null;
        target.tv_start = null;
        target.tv_end = null;
        target.tv_next = null;

        // Removing each listener drops the captured reference to the activity held by the view.
        llLoginReturnView.setOnClickListener(null);
        llLoginReturnView = null;
        tvSchoolView.setOnClickListener(null);
        tvSchoolView = null;
        tvMajorView.setOnClickListener(null);
        tvMajorView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        llSchoolTimeView.setOnClickListener(null);
        llSchoolTimeView = null;
    }
}
