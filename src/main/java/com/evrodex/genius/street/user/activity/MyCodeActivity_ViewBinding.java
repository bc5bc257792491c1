/*
 * ButterKnife binder for MyCodeActivity. The constructor looks up each view by id in the given
 * root, by default the window's decor view, and assigns it to the matching activity field.
 * share_content is bound to R.id.rl_content, not to an id of its own name. unbind sets all of
 * these fields back to null.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class MyCodeActivity_ViewBinding implements Unbinder {
    private MyCodeActivity target;

    public MyCodeActivity_ViewBinding(MyCodeActivity target) {
        // Using the decor view means binding only works after setContentView, because the ids must
        // exist in the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    public MyCodeActivity_ViewBinding(MyCodeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // every layout used with this activity must contain all thirteen views.
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.share_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'share_content'", RelativeLayout.class);
        target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
        target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
        target.img_code = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'img_code'", ImageView.class);
        target.ll_rule=Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'll_rule'", LinearLayout.class);
        target.tv_title1=Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
        target.tv_txt1=Utils.findRequiredViewAsType(source, R.id.tv_txt1, "field 'tv_txt1'", TextView.class);
        target.tv_txt2=Utils.findRequiredViewAsType(source, R.id.tv_txt2, "field 'tv_txt2'", TextView.class);
        target.tv_title2=Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
        target.tv_txt3=Utils.findRequiredViewAsType(source, R.id.tv_txt3, "field 'tv_txt3'", TextView.class);
        target.tv_title3=Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tv_title3'", TextView.class);
        target.tv_txt4=Utils.findRequiredViewAsType(source, R.id.tv_txt4, "field 'tv_txt4'", TextView.class);

    }

    @Override
    public void unbind() {
        MyCodeActivity target = this.target;
        // A second unbind call throws, since target is cleared on the first call and is never set
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_page_name = null;
        target.share_content = null;
        target.ll_right = null;
        target.iv_one = null;
        target.img_code = null;
        target.ll_rule=null;
        target.tv_title1=null;
        target.tv_txt1=null;
        target.tv_txt2=null;
        target.tv_title2=null;
        target.tv_txt3=null;
        target.tv_title3=null;
        target.tv_txt4=null;
    }
}
