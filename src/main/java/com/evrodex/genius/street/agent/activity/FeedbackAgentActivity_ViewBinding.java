/*
 * Binds four views of the feedback screen into the activity's fields and sends taps on the commit
 * view to the activity's onClick. The commit view is stored only in this binder, not on the
 * activity, so that unbind can clear its listener. unbind nulls the fields once, and a second call
 * throws IllegalStateException.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class FeedbackAgentActivity_ViewBinding implements Unbinder {
  private FeedbackAgentActivity target;

  /**
   * Holds the commit view for unbind alone; the activity has no field for it.
   */
  private View tvCommitView;

  public FeedbackAgentActivity_ViewBinding(FeedbackAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackAgentActivity_ViewBinding(final FeedbackAgentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view has a
    // different class, so binding either fills every field or fails.
    target.ll_complaint_suggest_pictures = Utils.findRequiredViewAsType(source, R.id.ll_complaint_suggest_pictures, "field 'll_complaint_suggest_pictures'", RelativeLayout.class);
    target.ll_complaint_suggest_content = Utils.findRequiredViewAsType(source, R.id.ll_complaint_suggest_content, "field 'll_complaint_suggest_content'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // Bound for its click only: the description names just the method, and the result is not cast
    // or written to the target.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    // target is final in the constructor so this anonymous listener can capture it and forward
    // each tap to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackAgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared means a repeated unbind throws at the check
    // above instead of running again.
    this.target = null;

    target.ll_complaint_suggest_pictures = null;
    target.ll_complaint_suggest_content = null;
    target.mRecyclerView = null;
    target.tv_page_name = null;

    // Without this, the view would keep the listener, and through it the activity, after unbind.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
