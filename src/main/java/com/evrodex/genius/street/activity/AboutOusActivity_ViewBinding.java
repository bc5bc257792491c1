/*
 * Connects AboutOusActivity to its layout. The constructor looks up the two TextView fields and
 * the three clickable rows in a source view, and sends each row's clicks through a
 * DebouncingOnClickListener to target.onClick. The one-argument constructor uses the activity
 * window's decor view as that source. The row views are kept so unbind can detach their listeners.
 * unbind clears target first, so a second call throws IllegalStateException.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class AboutOusActivity_ViewBinding implements Unbinder {
  private AboutOusActivity target;

  private View rlMineCollectionView;

  private View rlYinsiView;

  private View tvYYzzView;

  public AboutOusActivity_ViewBinding(AboutOusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutOusActivity_ViewBinding(final AboutOusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from the source or the view is not a
    // TextView; the quoted text names the field in that failure.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_jsz_version = Utils.findRequiredViewAsType(source, R.id.tv_jsz_version, "field 'tv_jsz_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine_collection, "method 'onClick'");
    rlMineCollectionView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the next frame, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yinsi, "method 'onClick'");
    rlYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYYzz, "method 'onClick'");
    tvYYzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutOusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_jsz_version = null;

    // Removing the listeners releases the anonymous classes that keep a reference to the old
    // target.
    rlMineCollectionView.setOnClickListener(null);
    rlMineCollectionView = null;
    rlYinsiView.setOnClickListener(null);
    rlYinsiView = null;
    tvYYzzView.setOnClickListener(null);
    tvYYzzView = null;
  }
}
