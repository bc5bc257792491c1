/*
 * ButterKnife binding for DailiSubUserListActivity. The constructor looks up each bound view by id
 * under the given root, which is the window's decor view by default, and stores it in the
 * activity's field. It also routes iv_clear clicks to the activity's onClick. unbind clears those
 * fields and the click listener again.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DailiSubUserListActivity_ViewBinding implements Unbinder {
    private DailiSubUserListActivity target;

    private View ivClearView;

    public DailiSubUserListActivity_ViewBinding(DailiSubUserListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DailiSubUserListActivity_ViewBinding(final DailiSubUserListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing from the layout or the view has another type.
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
        target.tv_search_name = Utils.findRequiredViewAsType(source, R.id.tv_search_name, "field 'tv_search_name'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onClick'");
        target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        // Kept so unbind can detach the click listener later.
        ivClearView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, then forwards to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    }

    @Override
    public void unbind() {
        DailiSubUserListActivity target = this.target;
        // target is cleared on the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_page_name = null;
        target.srl = null;
        target.rv_company_collection = null;
        target.tv_search_name = null;
        target.iv_clear = null;
        target.viewEmpty = null;

        // Removing the listener stops the view from calling back into the activity after
        // unbinding.
        ivClearView.setOnClickListener(null);
        ivClearView = null;
    }
}
