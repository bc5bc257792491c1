/*
 * Links the eight view fields of MajorListDetailActivity to views in its layout, looking each one
 * up by id, and sets them back to null on unbind. The one-argument constructor searches the
 * activity's window decor view. Each lookup goes through ButterKnife's Utils.findRequired helpers,
 * which require the id to exist and the view to have the expected type, and they use the quoted
 * field name when that check fails.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MajorListDetailActivity_ViewBinding implements Unbinder {
  private MajorListDetailActivity target;

  public MajorListDetailActivity_ViewBinding(MajorListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MajorListDetailActivity_ViewBinding(MajorListDetailActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_cv_message = Utils.findRequiredViewAsType(source, R.id.rv_cv_message, "field 'rv_cv_message'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.btnRelease = Utils.findRequiredViewAsType(source, R.id.btn_release, "field 'btnRelease'", Button.class);
    target.ll_top_list = Utils.findRequiredViewAsType(source, R.id.ll_top_list, "field 'll_top_list'", LinearLayout.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.rcvTitle = Utils.findRequiredViewAsType(source, R.id.rcv_title, "field 'rcvTitle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MajorListDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated call is caught by the check
    // above.
    this.target = null;

    target.tv_page_name = null;
    target.srf = null;
    target.rv_cv_message = null;
    target.viewEmpty = null;
    target.btnRelease = null;
    target.ll_top_list = null;
    target.ll_select = null;
    target.rcvTitle = null;
  }
}
