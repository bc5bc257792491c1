/*
 * Butter Knife binding for QybzjActivity: the constructor finds thirteen views under a root view
 * by resource id, casts each to its declared type and stores it in the matching activity field,
 * and unbind sets all of those fields back to null. The binding keeps the activity reference only
 * until unbind, so a second unbind fails.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrodex.genius.street.R;

public class QybzjActivity_ViewBinding implements Unbinder {
    private QybzjActivity target;

    public QybzjActivity_ViewBinding(QybzjActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set with
        // setContentView before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public QybzjActivity_ViewBinding(QybzjActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class; the quoted string names the field in that error message.
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.tv_use_earnest = Utils.findRequiredViewAsType(source, R.id.tv_use_earnest, "field 'tv_use_earnest'", TextView.class);
        target.tv_earnest_amount = Utils.findRequiredViewAsType(source, R.id.tv_earnest_amount, "field 'tv_earnest_amount'", TextView.class);
        target.tv_earnest_deduct = Utils.findRequiredViewAsType(source, R.id.tv_earnest_deduct, "field 'tv_earnest_deduct'", TextView.class);
        target.tv_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tv_pay_amount'", TextView.class);
        target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
        target.ll_rule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'll_rule'", LinearLayout.class);
        target.iv_xy = Utils.findRequiredViewAsType(source, R.id.iv_xy, "field 'iv_xy'", ImageView.class);
        target.tv_xy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tv_xy'", TextView.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
        target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
        target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tv_title3'", TextView.class);
    }

    @Override
    public void unbind() {
        QybzjActivity target = this.target;
        // A null target means unbind already ran, so a repeated call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.tv_page_name = null;
        target.tv_use_earnest = null;
        target.tv_earnest_amount = null;
        target.tv_earnest_deduct = null;
        target.tv_pay_amount = null;
        target.ll_pay = null;
        target.ll_rule = null;
        target.iv_xy = null;
        target.tv_xy = null;
        target.tv_confirm = null;
        target.tv_title1 = null;
        target.tv_title2 = null;
        target.tv_title3 = null;
    }
}
