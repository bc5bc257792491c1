/*
 * ButterKnife binding for JobListForInviteActivity. The constructor looks up each view the
 * activity marks with @BindView inside source and assigns it to the matching field. source
 * defaults to the window's decor view, so the layout must already be set when binding happens.
 * findRequiredViewAsType throws, naming the field in its message, when an id is absent or its view
 * has the wrong type. unbind clears every reference and refuses a second call.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.ScrollSelector;
import com.evrodex.genius.street.widget.datepicker.MyDatePickerView;

public class JobListForInviteActivity_ViewBinding implements Unbinder {
  private JobListForInviteActivity target;

  public JobListForInviteActivity_ViewBinding(JobListForInviteActivity target) {
    // The one-argument form binds against the whole window, so it must run after setContentView
    // has attached the layout.
    this(target, target.getWindow().getDecorView());
  }

  public JobListForInviteActivity_ViewBinding(JobListForInviteActivity target, View source) {
    this.target = target;

    target.myPickerView = Utils.findRequiredViewAsType(source, R.id.myPickerView, "field 'myPickerView'", MyDatePickerView.class);
    target.scrollSelector1 = Utils.findRequiredViewAsType(source, R.id.sel_view1, "field 'scrollSelector1'", ScrollSelector.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    JobListForInviteActivity target = this.target;
    // A second unbind call throws here, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myPickerView = null;
    target.scrollSelector1 = null;
    target.tv_ok = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.view1 = null;
    target.view2 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.img_close = null;
  }
}
