/*
 * Binds the image and text fields of an ActivityAdapter no-data holder to views in the inflated
 * no-data row, the same way as the content-card binding. unbind clears both fields again.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

/**
 * ActivityAdapter NothingHolder_ViewBinding
 *
 */
public class ActivityAdapter$NothingHolder_ViewBinding implements Unbinder {
    private ActivityAdapter.NothingHolder target;

    public ActivityAdapter$NothingHolder_ViewBinding(ActivityAdapter.NothingHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row's layout lacks the id or holds a view of another class
        // under it.
        target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
        target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityAdapter.NothingHolder target = this.target;
        // A second unbind call stops here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_nothing = null;
        target.tv_nothing = null;
    }
}
