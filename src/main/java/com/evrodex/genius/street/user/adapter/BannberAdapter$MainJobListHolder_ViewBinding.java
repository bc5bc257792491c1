/*
 * Binds the single banner image field of a BannberAdapter row holder to the RoundImageView in the
 * inflated row, and clears it on unbind. ButterKnife.bind in the holder's constructor finds this
 * class by name and calls its constructor.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.RoundImageView;

/**
 * BannberAdapter MainJobListHolder_ViewBinding
 *
 */
public class BannberAdapter$MainJobListHolder_ViewBinding implements Unbinder {
    private BannberAdapter.MainJobListHolder target;

    public BannberAdapter$MainJobListHolder_ViewBinding(BannberAdapter.MainJobListHolder target,
                                                        View source) {
        this.target = target;

        target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", RoundImageView.class);
    }

    @Override
    public void unbind() {
        BannberAdapter.MainJobListHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_banner = null;
    }
}
