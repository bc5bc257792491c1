/*
 * ButterKnife binding for DailiActivity. The constructor looks up nine views into the activity's
 * fields. It also finds ten clickable views, keeps each in a field of its own and gives it a
 * debouncing listener that forwards to the activity's single onClick. unbind clears the activity
 * fields, removes and drops every stored listener, and can run only once. The stored click views
 * are what let unbind reach the listeners after the activity's own references are gone.
 */
package com.evrodex.genius.street.user.activity;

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
   * Kept only so unbind can remove this view's click listener later; the activity holds no field
   * for it.
   */
  private View llEditorJz;

  private View llShareJz;

  private View llBack;

  private View llWallet;

  private View llSubUser;

  private View llSetting;

  private View llStu;

  private View imgTop;

  private View llTag2;

  private View llTag3;

  public DailiActivity_ViewBinding(DailiActivity target) {
    // Without an explicit root, lookups search the whole decor view of the activity window.
    this(target, target.getWindow().getDecorView());
  }

  public DailiActivity_ViewBinding(final DailiActivity target, View source) {
    this.target = target;

    // Reused for each click view in turn; each one is copied into its own field right after
    // lookup.
    View view;
    // The lookup throws if the id is absent or of the wrong class, naming the field in the
    // message.
    target.layout_base_top = Utils.findRequiredViewAsType(source, R.id.layout_base_top, "field 'layout_base_top'", RelativeLayout.class);
    target.tv_main_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_name, "field 'tv_main_mine_name'", TextView.class);
    target.civ_main_mine = Utils.findRequiredViewAsType(source, R.id.civ_main_mine, "field 'civ_main_mine'", CircleImageView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_money1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tv_money1'", TextView.class);
    target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
    target.tv_money3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tv_money3'", TextView.class);
    target.tv_jz_num = Utils.findRequiredViewAsType(source, R.id.tv_jz_num, "field 'tv_jz_num'", TextView.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // Uses a plain View lookup, since only a click listener is needed; the quoted text names the
    // method in any error.
    view = Utils.findRequiredView(source, R.id.ll_editor_jz, "method 'onClick'");
    llEditorJz = view;
    // The debouncing listener drops repeat clicks that come in quick succession before passing the
    // click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every one of the ten listeners calls the same onClick, which tells them apart by the
        // view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_jz, "method 'onClick'");
    llShareJz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onClick'");
    llWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sub_user, "method 'onClick'");
    llSubUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    llSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stu, "method 'onClick'");
    llStu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_top, "method 'onClick'");
    imgTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tag2, "method 'onClick'");
    llTag2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tag3, "method 'onClick'");
    llTag3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailiActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the activity's references to the layout.
    target.layout_base_top = null;
    target.tv_main_mine_name = null;
    target.civ_main_mine = null;
    target.tv_school = null;
    target.tv_money1 = null;
    target.tv_money2 = null;
    target.tv_money3 = null;
    target.tv_jz_num = null;
    target.tv_page_name = null;

    // The listener is removed before the field is dropped; the anonymous listener holds the
    // activity, so leaving it set would keep the activity reachable from the view.
    llEditorJz.setOnClickListener(null);
    llEditorJz = null;
    llShareJz.setOnClickListener(null);
    llShareJz = null;
    llBack.setOnClickListener(null);
    llBack = null;
    llWallet.setOnClickListener(null);
    llWallet = null;
    llSubUser.setOnClickListener(null);
    llSubUser = null;
    llSetting.setOnClickListener(null);
    llSetting = null;
    llStu.setOnClickListener(null);
    llStu = null;
    imgTop.setOnClickListener(null);
    imgTop = null;
    llTag2.setOnClickListener(null);
    llTag2 = null;
    llTag3.setOnClickListener(null);
    llTag3 = null;
  }
}
