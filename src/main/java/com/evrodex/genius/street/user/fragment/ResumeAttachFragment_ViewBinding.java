/*
 * ButterKnife binding for ResumeAttachFragment. It assigns three views to fields and wires two
 * buttons, tv_create and tv_create2, to the same fragment onClick, which can tell them apart only
 * by the view passed in. unbind clears the fields and both listeners.
 */
package com.evrodex.genius.street.user.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ResumeAttachFragment_ViewBinding implements Unbinder {
  private ResumeAttachFragment target;

  /**
   * Held only so unbind can remove the listener; the button itself is not a fragment field.
   */
  private View tvCreateView;

  private View tvCreate2View;

  public ResumeAttachFragment_ViewBinding(final ResumeAttachFragment target, View source) {
    this.target = target;

    View view;
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    // Uses findRequiredView without a cast because only a click source is needed here, not a typed
    // field.
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'onClick'");
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create2, "method 'onClick'");
    tvCreate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeAttachFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_empty = null;
    target.rl_root = null;
    target.rcv = null;

    // Each anonymous listener captures the final target, so removing it drops the view's reference
    // to the fragment.
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    tvCreate2View.setOnClickListener(null);
    tvCreate2View = null;
  }
}
