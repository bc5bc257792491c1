/*
 * Butter Knife binding for ResumeMessageListActivity: it finds the title text, the recycler view
 * and the SmartRefreshLayout under a root view by id and stores them in the activity, and unbind
 * nulls the three fields.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResumeMessageListActivity_ViewBinding implements Unbinder {
    private ResumeMessageListActivity target;

    public ResumeMessageListActivity_ViewBinding(ResumeMessageListActivity target) {
        // Searches from the window decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public ResumeMessageListActivity_ViewBinding(ResumeMessageListActivity target, View source) {
        this.target = target;

        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.rv_system_message = Utils.findRequiredViewAsType(source, R.id.rv_system_message, "field 'rv_system_message'", RecyclerView.class);
        // A view with id srf that is not a SmartRefreshLayout makes this lookup throw.
        target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ResumeMessageListActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_page_name = null;
        target.rv_system_message = null;
        target.srf = null;
    }
}
