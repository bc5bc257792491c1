/*
 * Binds the eight views of the school and major picker into SelSchoolAgentActivity's fields, and
 * unbind sets them back to null. No click listeners are attached here; the activity adds them
 * after binding. Every lookup is required, so the layout must contain all eight ids or the
 * constructor throws. Construction must follow setContentView when the decor-view constructor is
 * used.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrodex.genius.street.R;

public class SelSchoolAgentActivity_ViewBinding implements Unbinder {
    private SelSchoolAgentActivity target;

    /**
     * Uses the window's decor view as root, so it only finds views after the content view is set.
     */
    public SelSchoolAgentActivity_ViewBinding(SelSchoolAgentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelSchoolAgentActivity_ViewBinding(SelSchoolAgentActivity target, View source) {
        this.target = target;

        target.tv_page_name2 = Utils.findRequiredViewAsType(source, R.id.tv_page_name2, "field 'tv_page_name2'", TextView.class);
        target.ll_return2 = Utils.findRequiredViewAsType(source, R.id.ll_return2, "field 'll_return2'", LinearLayout.class);
        target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
        target.tv_add2 = Utils.findRequiredViewAsType(source, R.id.tv_add2, "field 'tv_add2'", TextView.class);
        // The field names rcvShop and rl_search differ from their ids, rcv_shop and
        // rl_search_name. The description string uses the field name, so an error message points
        // at the field.
        target.rcvShop = Utils.findRequiredViewAsType(source, R.id.rcv_shop, "field 'rcvShop'", RecyclerView.class);
        target.view_top = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'view_top'", LinearLayout.class);
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search_name, "field 'rl_search'", RelativeLayout.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    }

    @Override
    public void unbind() {
        SelSchoolAgentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        target.tv_page_name2 = null;
        target.ll_return2 = null;
        target.ll_right = null;
        target.tv_add2 = null;
        target.rcvShop = null;
        target.view_top = null;
        target.rl_search = null;
        target.et_name = null;
    }
}
