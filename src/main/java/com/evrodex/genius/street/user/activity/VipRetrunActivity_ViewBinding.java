/*
 * Binds VipRetrunActivity's view fields and click handlers to its layout, then releases them on
 * unbind. The constructor looks up each id in the source view and assigns the result to the
 * matching field. Five clickable views are kept in fields and routed to the activity's onClick,
 * which then branches on the view id. unbind nulls the fields and detaches the listeners, and it
 * may run only once.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class VipRetrunActivity_ViewBinding implements Unbinder {
    private VipRetrunActivity target;

    private View view7f090951;
    private View view7f09055c;
    private View view7f09055d;
    private View view7f09072f;
    private View view7f090738;

    public VipRetrunActivity_ViewBinding(VipRetrunActivity target) {
        // Binds against the window's decor view, so setContentView must already have run when this
        // constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    public VipRetrunActivity_ViewBinding(final VipRetrunActivity target, View source) {
        this.target = target;

        // Each lookup fails immediately when the id is missing from the layout or the view has
        // another type, so the layout must contain every bound id.
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.iv_camera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'iv_camera'", ImageView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
        target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
        target.ll_amount_total = Utils.findRequiredViewAsType(source, R.id.ll_amount_total, "field 'll_amount_total'", LinearLayout.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.tv_bottom_tips = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tips, "field 'tv_bottom_tips'", TextView.class);
        target.iv_type1 = Utils.findRequiredViewAsType(source, R.id.iv_type1, "field 'iv_type1'", ImageView.class);
        target.iv_type2 = Utils.findRequiredViewAsType(source, R.id.iv_type2, "field 'iv_type2'", ImageView.class);
        target.key = Utils.findRequiredViewAsType(source, R.id.key, "field 'key'", TextView.class);
        target.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tv_tip2'", TextView.class);
        // Click views are kept in fields so that unbind can later detach their listeners.
        view7f090951 = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
        // DebouncingOnClickListener drops a click that follows another too quickly, which keeps a
        // fast double tap from running onClick twice.
        view7f090951.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f09055c = Utils.findRequiredView(source, R.id.ll_type1, "method 'onClick'");
        view7f09055c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f09055d = Utils.findRequiredView(source, R.id.ll_type2, "method 'onClick'");
        view7f09055d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f09072f = Utils.findRequiredView(source, R.id.rl_company, "method 'onClick'");
        view7f09072f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090738 = Utils.findRequiredView(source, R.id.rl_data, "method 'onClick'");
        view7f090738.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target before clearing it, so the fields can still be nulled through the local
        // reference.
        VipRetrunActivity target = this.target;
        // A second unbind throws, because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_page_name = null;
        target.tv_company = null;
        target.tv_date = null;
        target.iv_camera = null;
        target.tv_amount = null;
        target.mRecyclerView = null;
        target.ll_status = null;
        target.ll_amount = null;
        target.ll_amount_total = null;
        target.tv_tip = null;
        target.tv_bottom_tips = null;
        target.iv_type1 = null;
        target.iv_type2 = null;
        target.key = null;
        target.tv_tip2 = null;

        // Detaching the listeners stops these views from keeping the activity reachable after
        // unbind.
        view7f090951.setOnClickListener(null);
        view7f090951 = null;
        view7f09055c.setOnClickListener(null);
        view7f09055c = null;
        view7f09055d.setOnClickListener(null);
        view7f09055d = null;
        view7f09072f.setOnClickListener(null);
        view7f09072f = null;
        view7f090738.setOnClickListener(null);
        view7f090738 = null;
    }
}
