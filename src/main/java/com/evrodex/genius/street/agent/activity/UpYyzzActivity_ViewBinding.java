/*
 * Binds UpYyzzActivity's title, picture and save views by id into its fields, and nulls them on
 * unbind. With no root given, the views are searched from the window's decor view.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrodex.genius.street.R;

public class UpYyzzActivity_ViewBinding implements Unbinder {
    private UpYyzzActivity target;

    public UpYyzzActivity_ViewBinding(UpYyzzActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpYyzzActivity_ViewBinding(UpYyzzActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another type, and names the field in the
        // error.
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.iv_picture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'iv_picture'", ImageView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    }

    @Override
    public void unbind() {
        UpYyzzActivity target = this.target;
        // Calling unbind twice throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Releases the activity before its fields are cleared.
        this.target = null;

        target.tv_page_name = null;
        target.iv_picture = null;
        target.tv_save = null;
    }
}
