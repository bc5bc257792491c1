/*
 * ButterKnife binding for MsgFragment. The constructor finds six views in the given root, stores
 * them in the fragment's fields and sends clicks on the system-message row to the fragment's
 * onClick. unbind reverses this and may run only once, because it clears the stored fragment
 * reference first.
 */
package com.evrodex.genius.street.user.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrodex.genius.street.R;

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;
  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View view_rl_system_msg;

  public MsgFragment_ViewBinding(final MsgFragment target, View source) {
    this.target = target;
    View view;
    // Looked up once with findRequiredView because the same view is both a field and a click
    // source. A missing id throws instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.rl_system_msg, "field 'rl_system_msg' and method 'onClick'");
    target.rl_system_msg = Utils.castView(view, R.id.rl_system_msg, "field 'rl_system_msg'", RelativeLayout.class);
    view_rl_system_msg = view;
    // The debouncing listener suppresses rapid repeat clicks before passing the clicked view to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_system_content = Utils.findRequiredViewAsType(source, R.id.tv_system_content, "field 'tv_system_content'", TextView.class);
    target.tv_system_time = Utils.findRequiredViewAsType(source, R.id.tv_system_time, "field 'tv_system_time'", TextView.class);
    target.tv_system_num = Utils.findRequiredViewAsType(source, R.id.tv_system_num, "field 'tv_system_num'", TextView.class);
    target.rcv_conversation = Utils.findRequiredViewAsType(source, R.id.rcv_conversation, "field 'rcv_conversation'", RecyclerView.class);
    target.tv_no_conversation = Utils.findRequiredViewAsType(source, R.id.tv_no_conversation, "field 'tv_no_conversation'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_system_msg = null;
    target.tv_system_content = null;
    target.tv_system_time = null;
    target.tv_system_num = null;
    target.rcv_conversation = null;
    target.tv_no_conversation = null;

    view_rl_system_msg.setOnClickListener(null);
    view_rl_system_msg = null;
  }
}
