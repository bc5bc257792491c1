/*
 * Connects one SearchAllFragment to its inflated layout in two groups. The tips area holds the
 * history header, clear icon, history chips and the hot-major and hot-school sections, and the
 * results area holds the refresh layout, empty view and resume list. The constructor fills all
 * eleven fields from the root view and unbind nulls them, so the fragment holds no views once its
 * view is gone. Binding must come before initView, which reads them.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchAllFragment_ViewBinding implements Unbinder {
    private SearchAllFragment target;

    public SearchAllFragment_ViewBinding(SearchAllFragment target, View source) {
        this.target = target;

        // Every lookup throws if its id is missing or its view has another class, naming the
        // quoted field in the message.
        target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
        target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
        target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        target.rcv_history = Utils.findRequiredViewAsType(source, R.id.rcv_history, "field 'rcv_history'", RecyclerView.class);
        target.ll_hot_major = Utils.findRequiredViewAsType(source, R.id.ll_hot_major, "field 'll_hot_major'", LinearLayout.class);
        target.rcv_hot_major = Utils.findRequiredViewAsType(source, R.id.rcv_hot_major, "field 'rcv_hot_major'", RecyclerView.class);
        target.ll_hot_school = Utils.findRequiredViewAsType(source, R.id.ll_hot_school, "field 'll_hot_school'", LinearLayout.class);
        target.rcv_hot_school = Utils.findRequiredViewAsType(source, R.id.rcv_hot_school, "field 'rcv_hot_school'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        // viewEmpty is requested as plain View, so any view type under that id is accepted.
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", View.class);
        target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchAllFragment target = this.target;
        // target was nulled by the first unbind, so a repeated call throws rather than touching
        // the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_tips = null;
        target.ll_history = null;
        target.iv_clear = null;
        target.rcv_history = null;
        target.ll_hot_major = null;
        target.rcv_hot_major = null;
        target.ll_hot_school = null;
        target.rcv_hot_school = null;
        target.srl = null;
        target.viewEmpty = null;
        target.rv_company_collection = null;
    }
}
