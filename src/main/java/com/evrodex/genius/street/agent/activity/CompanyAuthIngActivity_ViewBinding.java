/*
 * Fills the two TextView fields of a CompanyAuthIngActivity with views looked up by id under a
 * root view, and clears them again on unbind, which is allowed once per binding.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrodex.genius.street.R;

public class CompanyAuthIngActivity_ViewBinding implements Unbinder {
    private CompanyAuthIngActivity target;

    public CompanyAuthIngActivity_ViewBinding(CompanyAuthIngActivity target) {
        // With no root given, the lookup uses the activity window's decor view, so it covers the
        // whole content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyAuthIngActivity_ViewBinding(CompanyAuthIngActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes this lookup throw rather than leave the
        // field null.
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    }

    @Override
    public void unbind() {
        CompanyAuthIngActivity target = this.target;
        // The target reference is nulled on the first unbind, so a second call fails here instead
        // of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_page_name = null;
        target.tv_back = null;
    }
}
