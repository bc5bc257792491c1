/*
 * Binds AboutOusActivity's two text fields and four clickable rows to views found under a root
 * view, and later detaches them. The one-argument constructor uses the window's decor view as that
 * root. Each row gets a listener that forwards to target.onClick. The row views are kept in fields
 * only so unbind can remove those listeners. unbind works once; a second call throws.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class AboutOusActivity_ViewBinding implements Unbinder {
    private AboutOusActivity target;

    private View rlMineCollectionView;
    private View rlYinsiView;
    private View tvYYzzView;
    private View rlKefuView;

    public AboutOusActivity_ViewBinding(AboutOusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired lookup fails at once if the layout lacks the id, and the description
     * string names the field or method in that error.
     */
    public AboutOusActivity_ViewBinding(final AboutOusActivity target, View source) {
        this.target = target;

        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.tv_jsz_version = Utils.findRequiredViewAsType(source, R.id.tv_jsz_version, "field 'tv_jsz_version'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_mine_collection, "method 'onClick'");
        rlMineCollectionView = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yinsi, "method 'onClick'");
        rlYinsiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvYYzz, "method 'onClick'");
        tvYYzzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_kefu, "method 'onClick'");
        rlKefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying and then nulling target makes the null check catch any later call, which then
        // throws instead of touching cleared fields.
        AboutOusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_page_name = null;
        target.tv_jsz_version = null;

        // Removing each listener drops the anonymous listener objects, each of which holds a
        // reference to the activity.
        rlMineCollectionView.setOnClickListener(null);
        rlMineCollectionView = null;
        rlYinsiView.setOnClickListener(null);
        rlYinsiView = null;
        tvYYzzView.setOnClickListener(null);
        tvYYzzView = null;
        rlKefuView.setOnClickListener(null);
        rlKefuView = null;
    }
}
