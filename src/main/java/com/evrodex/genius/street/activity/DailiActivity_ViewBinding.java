/*
 * Binds DailiActivity's seven display views and eight clickable rows from a root view. Every row's
 * click goes to the activity's single onClick, which tells them apart by view id. Each row view is
 * kept in its own field so unbind can remove its listener after clearing the activity's fields.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CircleImageView;

public class DailiActivity_ViewBinding implements Unbinder {
  private DailiActivity target;

  /**
   * The click views are held here only so unbind can reach them; the activity itself has no fields
   * for them.
   */
  private View viewLlReturn2;

  private View viewLlWallet;

  private View viewLlSubUser;

  private View viewLlSetting;

  private View viewLlStu;

  private View viewImgTop;

  private View viewLlTag2;

  private View viewLlTag3;

  /**
   * The decor-view root needs setContentView to have run first, or every required lookup fails.
   */
  public DailiActivity_ViewBinding(DailiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailiActivity_ViewBinding(final DailiActivity target, View source) {
    this.target = target;

    // The quoted description goes into the exception message if the id is missing or the view is
    // not a RelativeLayout.
    target.layout_base_top = Utils.findRequiredViewAsType(source, R.id.layout_base_top, "field 'layout_base_top'", RelativeLayout.class);
    target.tv_main_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_name, "field 'tv_main_mine_name'", TextView.class);
    target.civ_main_mine = Utils.findRequiredViewAsType(source, R.id.civ_main_mine, "field 'civ_main_mine'", CircleImageView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_money1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tv_money1'", TextView.class);
    target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
    target.tv_money3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tv_money3'", TextView.class);
    // One local variable is reused for every row: find the view, remember it, attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_return2, "method 'onClick'");
    viewLlReturn2 = view;
    // ButterKnife's debouncing listener drops a click that comes before the previous one has been
    // handled on the main thread, which prevents double navigation from a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the activity can tell the rows apart by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onClick'");
    viewLlWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sub_user, "method 'onClick'");
    viewLlSubUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    viewLlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stu, "method 'onClick'");
    viewLlStu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_top, "method 'onClick'");
    viewImgTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tag2, "method 'onClick'");
    viewLlTag2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tag3, "method 'onClick'");
    viewLlTag3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes any second unbind call fail fast rather than clear things twice.
    DailiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_base_top = null;
    target.tv_main_mine_name = null;
    target.civ_main_mine = null;
    target.tv_school = null;
    target.tv_money1 = null;
    target.tv_money2 = null;
    target.tv_money3 = null;

    // Removing each listener drops the view's reference to the activity's onClick through the
    // anonymous listener.
    viewLlReturn2.setOnClickListener(null);
    viewLlReturn2 = null;
    viewLlWallet.setOnClickListener(null);
    viewLlWallet = null;
    viewLlSubUser.setOnClickListener(null);
    viewLlSubUser = null;
    viewLlSetting.setOnClickListener(null);
    viewLlSetting = null;
    viewLlStu.setOnClickListener(null);
    viewLlStu = null;
    viewImgTop.setOnClickListener(null);
    viewImgTop = null;
    viewLlTag2.setOnClickListener(null);
    viewLlTag2 = null;
    viewLlTag3.setOnClickListener(null);
    viewLlTag3 = null;
  }
}
