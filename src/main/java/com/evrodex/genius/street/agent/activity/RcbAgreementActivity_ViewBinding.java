/*
 * Butter Knife binding for RcbAgreementActivity: finds the single tv_page_name text view under the
 * given root, or under the window decor view by default, and stores it in the activity; unbind
 * nulls that field and drops the activity reference, throwing if called twice.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrodex.genius.street.R;

public class RcbAgreementActivity_ViewBinding implements Unbinder {
    private RcbAgreementActivity target;

    public RcbAgreementActivity_ViewBinding(RcbAgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RcbAgreementActivity_ViewBinding(RcbAgreementActivity target, View source) {
        this.target = target;

        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    }

    @Override
    public void unbind() {
        RcbAgreementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_page_name = null;
    }
}
