/*
 * Wires SelResumeActivity's views and click handling. The constructor looks up the six required
 * views in the given root and assigns them to the activity's fields. It also attaches a debouncing
 * click listener to four layouts, and each listener forwards to the activity's onClick. The four
 * view fields keep those layouts so unbind can remove the listeners. unbind nulls everything and
 * may run only once.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.SearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelResumeActivity_ViewBinding implements Unbinder {
    private SelResumeActivity target;

    private View view7f090451;
    private View view7f0904c1;
    private View view7f0904c3;
    private View view7f0904c2;

    public SelResumeActivity_ViewBinding(SelResumeActivity target) {
        // The lookup root is the window's decor view, so the activity's layout must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public SelResumeActivity_ViewBinding(final SelResumeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // names the field in its message.
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.rv_selector_job = Utils.findRequiredViewAsType(source, R.id.rv_selector_job, "field 'rv_selector_job'", RecyclerView.class);
        target.sv_job_select = Utils.findRequiredViewAsType(source, R.id.sv_job_select, "field 'sv_job_select'", SearchView.class);
        target.tv_select_one = Utils.findRequiredViewAsType(source, R.id.tv_select_one, "field 'tv_select_one'", TextView.class);
        target.tv_select_two = Utils.findRequiredViewAsType(source, R.id.tv_select_two, "field 'tv_select_two'", TextView.class);
        target.tv_select_three = Utils.findRequiredViewAsType(source, R.id.tv_select_three, "field 'tv_select_three'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_backe, "method 'onClick'");
        view7f090451 = view;
        // DebouncingOnClickListener collapses rapid repeat taps into one onClick call, so a double
        // tap does not open a picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_job_select_one, "method 'onClick'");
        view7f0904c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_job_select_two, "method 'onClick'");
        view7f0904c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_job_select_three, "method 'onClick'");
        view7f0904c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelResumeActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;

        target.srl = null;
        target.rv_selector_job = null;
        target.sv_job_select = null;
        target.tv_select_one = null;
        target.tv_select_two = null;
        target.tv_select_three = null;

        // Removing the listeners drops their references to the activity, so the layouts no longer
        // keep it reachable.
        view7f090451.setOnClickListener(null);
        view7f090451 = null;
        view7f0904c1.setOnClickListener(null);
        view7f0904c1 = null;
        view7f0904c3.setOnClickListener(null);
        view7f0904c3 = null;
        view7f0904c2.setOnClickListener(null);
        view7f0904c2 = null;
    }
}
