/*
 * Butter Knife binding for ResumeMangerActivity: the constructor looks up the title text, the tab
 * indicator, the custom pager, the right-hand button and its label under a root view by id and
 * stores each, typed, in the activity; unbind clears those five fields.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CustomViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ResumeMangerActivity_ViewBinding implements Unbinder {
    private ResumeMangerActivity target;

    public ResumeMangerActivity_ViewBinding(ResumeMangerActivity target) {
        // Defaults the search root to the window decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ResumeMangerActivity_ViewBinding(ResumeMangerActivity target, View source) {
        this.target = target;

        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.mi_my_collection = Utils.findRequiredViewAsType(source, R.id.mi_my_collection, "field 'mi_my_collection'", MagicIndicator.class);
        // The view under vp_my_collection must be a CustomViewPager; any other class makes the
        // lookup throw.
        target.vp_my_collection = Utils.findRequiredViewAsType(source, R.id.vp_my_collection, "field 'vp_my_collection'", CustomViewPager.class);
        target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
        target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    }

    @Override
    public void unbind() {
        ResumeMangerActivity target = this.target;
        // Throws on a second unbind because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_page_name = null;
        target.mi_my_collection = null;
        target.vp_my_collection = null;
        target.ll_right = null;
        target.tv_add = null;
    }
}
