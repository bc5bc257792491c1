/*
 * Binds UpCompanyPicActivity's title, grid, counter and save views by id into its fields, and
 * clears them on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one accepts any root view.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrodex.genius.street.R;

public class UpCompanyPicActivity_ViewBinding implements Unbinder {
    private UpCompanyPicActivity target;

    public UpCompanyPicActivity_ViewBinding(UpCompanyPicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpCompanyPicActivity_ViewBinding(UpCompanyPicActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type, and names the field in the
        // error.
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    }

    @Override
    public void unbind() {
        UpCompanyPicActivity target = this.target;
        // A second unbind fails at once instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the reference to the activity before clearing its fields, so this binding no
        // longer holds the activity.
        this.target = null;

        target.tv_page_name = null;
        target.recycler = null;
        target.tv_num = null;
        target.tv_save = null;
    }
}
