/*
 * Looks up the fragment's picture list and number label in the inflated view and stores them in
 * the fragment's fields, then clears both fields on unbind.
 */
package com.evrodex.genius.street.agent.xyp_base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

/**
 * Binds UpPicFragment's picture grid and its counter. Subclass bindings call this constructor
 * first and unbind it last.
 */
public class UpPicFragment_ViewBinding implements Unbinder {
    private UpPicFragment target;

    public UpPicFragment_ViewBinding(UpPicFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, so a layout without recycler or tv_num fails here rather than later.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    }

    @Override
    public void unbind() {
        UpPicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tv_num = null;
    }
}
