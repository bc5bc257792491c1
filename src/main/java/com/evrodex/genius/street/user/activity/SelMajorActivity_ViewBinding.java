/*
 * Connects SelMajorActivity's view fields and its onClick handler to the views of its layout. The
 * constructor looks up each view by id in the source view, checks its type and stores it in the
 * matching field. It gives the two tabs and the submit button a debouncing listener that forwards
 * to onClick. unbind reverses this by nulling the fields and removing those three listeners. Every
 * lookup is required, so the layout must already be inflated when the constructor runs.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SelMajorActivity_ViewBinding implements Unbinder {
    private SelMajorActivity target;

    private View rlTitle1View;
    private View rlTitle2View;
    private View tvSubmitView;

    public SelMajorActivity_ViewBinding(SelMajorActivity target) {
        // The one-argument form searches the window's decor view, so it finds the views only after
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public SelMajorActivity_ViewBinding(final SelMajorActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is missing, naming both the
        // field and the method that depend on the view.
        view = Utils.findRequiredView(source, R.id.rl_title1, "field 'rl_title1' and method 'onClick'");
        target.rl_title1 = Utils.castView(view, R.id.rl_title1, "field 'rl_title1'", RelativeLayout.class);
        // Kept only so unbind can remove the click listener from this view.
        rlTitle1View = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
        target.tv_title1_underline = Utils.findRequiredViewAsType(source, R.id.tv_title1_underline, "field 'tv_title1_underline'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_title2, "field 'rl_title2' and method 'onClick'");
        target.rl_title2 = Utils.castView(view, R.id.rl_title2, "field 'rl_title2'", RelativeLayout.class);
        rlTitle2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
        target.tv_title2_underline = Utils.findRequiredViewAsType(source, R.id.tv_title2_underline, "field 'tv_title2_underline'", TextView.class);
        target.ll_return2 = Utils.findRequiredViewAsType(source, R.id.ll_return2, "field 'll_return2'", LinearLayout.class);
        target.rcvShop = Utils.findRequiredViewAsType(source, R.id.rcv_shop, "field 'rcvShop'", RecyclerView.class);
        target.rcvCate = Utils.findRequiredViewAsType(source, R.id.rcv_cate, "field 'rcvCate'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_content2 = Utils.findRequiredViewAsType(source, R.id.ll_content2, "field 'll_content2'", LinearLayout.class);
        target.view_top = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'view_top'", LinearLayout.class);
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search_name, "field 'rl_search'", RelativeLayout.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    }

    @Override
    public void unbind() {
        SelMajorActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_title1 = null;
        target.tv_title1 = null;
        target.tv_title1_underline = null;
        target.rl_title2 = null;
        target.tv_title2 = null;
        target.tv_title2_underline = null;
        target.ll_return2 = null;
        target.rcvShop = null;
        target.rcvCate = null;
        target.tv_submit = null;
        target.ll_content2 = null;
        target.view_top = null;
        target.rl_search = null;
        target.et_name = null;

        // Removing the listeners drops the reference to the activity that each anonymous listener
        // holds.
        rlTitle1View.setOnClickListener(null);
        rlTitle1View = null;
        rlTitle2View.setOnClickListener(null);
        rlTitle2View = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
