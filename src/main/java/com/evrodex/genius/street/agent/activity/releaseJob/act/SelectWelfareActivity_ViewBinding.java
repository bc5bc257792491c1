/*
 * Binds SelectWelfareActivity's title, grid and confirm views by id into its fields, and nulls
 * them on unbind. The one-argument constructor searches the window's decor view.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrodex.genius.street.R;

public class SelectWelfareActivity_ViewBinding implements Unbinder {
    private SelectWelfareActivity target;

    public SelectWelfareActivity_ViewBinding(SelectWelfareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectWelfareActivity_ViewBinding(SelectWelfareActivity target, View source) {
        this.target = target;

        // Throws if an id is missing or the view has another type, and names the field in the
        // error.
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectWelfareActivity target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Releases the activity before nulling its fields, so this binding no longer holds it.
        this.target = null;

        target.tv_page_name = null;
        target.rcv = null;
        target.tv_confirm = null;
    }
}
