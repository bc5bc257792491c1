/*
 * Looks up the ChooseCityActivity2 screen's text views, search row, three city lists and third
 * list container by layout id and stores them in the activity's fields, then nulls those fields on
 * unbind. The constructor needs the content view already set, because every lookup is required and
 * fails on a missing id or a wrong view type; unbind may run only once per binding.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ChooseCityActivity2_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity; becoming null marks the binding as cleared.
     */
    private ChooseCityActivity2 target;

    public ChooseCityActivity2_ViewBinding(ChooseCityActivity2 target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseCityActivity2_ViewBinding(ChooseCityActivity2 target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is not a TextView; the
        // quoted field name goes into that error.
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
        target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
        target.tv_loca_tag = Utils.findRequiredViewAsType(source, R.id.tv_loca_tag, "field 'tv_loca_tag'", TextView.class);
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);

        target.rcvCity1 = Utils.findRequiredViewAsType(source, R.id.rcv_city1, "field 'rcvCity1'", RecyclerView.class);
        target.rcvCity2 = Utils.findRequiredViewAsType(source, R.id.rcv_city2, "field 'rcvCity2'", RecyclerView.class);
        target.rcvCity3 = Utils.findRequiredViewAsType(source, R.id.rcv_city3, "field 'rcvCity3'", RecyclerView.class);

        target.rl_list3 = Utils.findRequiredViewAsType(source, R.id.rl_list3, "field 'rl_list3'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        ChooseCityActivity2 target = this.target;
        // A second unbind call stops here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_page_name = null;
        target.tv_addr = null;
        target.tv_open = null;
        target.tv_loca_tag = null;
        target.ll_search = null;

        target.rcvCity1 = null;
        target.rcvCity2 = null;
        target.rcvCity3 = null;

        target.rl_list3 = null;

    }
}
