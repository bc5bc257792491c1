/*
 * Binds four views from the layout into SelMapAddrActivity2's fields and later clears them. The
 * one-argument constructor searches the activity window's decor view, so it must run after
 * setContentView. The two-argument constructor searches any given root. A missing id or a view of
 * the wrong type makes findRequiredViewAsType throw while binding.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrodex.genius.street.R;

public class SelMapAddrActivity2_ViewBinding implements Unbinder {
    private SelMapAddrActivity2 target;

    public SelMapAddrActivity2_ViewBinding(SelMapAddrActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelMapAddrActivity2_ViewBinding(SelMapAddrActivity2 target, View source) {
        this.target = target;

        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    }

    @Override
    public void unbind() {
        SelMapAddrActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields means a second unbind fails at the check above
        // instead of clearing an already cleared activity.
        this.target = null;

        target.tv_page_name = null;
        target.tv_city = null;
        target.et_address = null;
        target.tv_confirm = null;
    }
}
