/*
 * Binds four TextViews into SystemMsgDetailAgentActivity's fields, and unbind nulls them. The
 * decor-view constructor must run after setContentView, because every id is required and a missing
 * one throws. With no listeners set, unbind only has to clear the fields. It throws if called a
 * second time.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrodex.genius.street.R;

public class SystemMsgDetailAgentActivity_ViewBinding implements Unbinder {
    private SystemMsgDetailAgentActivity target;

    public SystemMsgDetailAgentActivity_ViewBinding(SystemMsgDetailAgentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SystemMsgDetailAgentActivity_ViewBinding(SystemMsgDetailAgentActivity target, View source) {
        this.target = target;

        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    public void unbind() {
        SystemMsgDetailAgentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first ensures a second unbind fails at the check above.
        this.target = null;

        target.tv_page_name = null;
        target.tv_title = null;
        target.tv_time = null;
        target.tv_content = null;
    }
}
