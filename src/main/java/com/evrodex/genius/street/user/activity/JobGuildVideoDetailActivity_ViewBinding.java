/*
 * Binds the video guide screen's view fields and click handlers from a root view, and unbind
 * undoes both. The constructor looks up each view by id, casts it to its field's type and stores
 * it on the target. Three views, the two return buttons and the play button, also get a debouncing
 * listener that forwards to the target's onClick. Those three views are kept in fields of their
 * own so that unbind can detach their listeners after clearing the target's fields.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.playerlibrary.widget.BaseVideoView;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.ExpandableTextView;

public class JobGuildVideoDetailActivity_ViewBinding implements Unbinder {
  private JobGuildVideoDetailActivity target;

  private View view2131297560;

  private View view2131297062;

  private View view2131297561;

  /**
   * Searches from the activity's decor view, so setContentView must have run before binding.
   */
  public JobGuildVideoDetailActivity_ViewBinding(JobGuildVideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobGuildVideoDetailActivity_ViewBinding(final JobGuildVideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is absent or the view has a
    // different type.
    view = Utils.findRequiredView(source, R.id.ll_return_white, "field 'll_return_white' and method 'onClick'");
    target.ll_return_white = Utils.castView(view, R.id.ll_return_white, "field 'll_return_white'", LinearLayout.class);
    view2131297560 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so one fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_title_white = Utils.findRequiredViewAsType(source, R.id.rl_title_white, "field 'rl_title_white'", RelativeLayout.class);
    target.tv_item_message_notice_desc = Utils.findRequiredViewAsType(source, R.id.tv_item_message_notice_desc, "field 'tv_item_message_notice_desc'", ExpandableTextView.class);
    target.tv_item_message_notice_title = Utils.findRequiredViewAsType(source, R.id.tv_item_message_notice_title, "field 'tv_item_message_notice_title'", TextView.class);
    target.rl_title_white2 = Utils.findRequiredViewAsType(source, R.id.rl_title_white2, "field 'rl_title_white2'", RelativeLayout.class);
    target.tv_item_message_notice_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_item_message_notice_desc2, "field 'tv_item_message_notice_desc2'", ExpandableTextView.class);
    target.tv_item_message_notice_title2 = Utils.findRequiredViewAsType(source, R.id.tv_item_message_notice_title2, "field 'tv_item_message_notice_title2'", TextView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.baseVideoView, "field 'mVideoView'", BaseVideoView.class);
    target.img_cover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'img_cover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_play, "field 'img_play' and method 'onClick'");
    target.img_play = Utils.castView(view, R.id.img_play, "field 'img_play'", ImageView.class);
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_bottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'll_bottom2'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // ll_return_white2 has no field on the target, so it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_return_white2, "method 'onClick'");
    view2131297561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobGuildVideoDetailActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_return_white = null;
    target.rl_title_white = null;
    target.tv_item_message_notice_desc = null;
    target.tv_item_message_notice_title = null;
    target.rl_title_white2 = null;
    target.tv_item_message_notice_desc2 = null;
    target.tv_item_message_notice_title2 = null;
    target.mVideoView = null;
    target.img_cover = null;
    target.img_play = null;
    target.ll_bottom2 = null;
    target.ll_bottom = null;

    // Removing the listeners stops these views from holding references back to the activity.
    view2131297560.setOnClickListener(null);
    view2131297560 = null;
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131297561.setOnClickListener(null);
    view2131297561 = null;

    this.target = null;
  }
}
