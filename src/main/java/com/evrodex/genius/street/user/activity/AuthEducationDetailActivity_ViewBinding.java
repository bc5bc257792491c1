/*
 * Wires the education authentication detail screen to its activity. It binds text views for card
 * number, name, school, major, education, school time and status tips, plus a recycler and a
 * cancel text whose taps go to the activity's onClick. Unbind releases all of them and detaches
 * that listener.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class AuthEducationDetailActivity_ViewBinding implements Unbinder {
  private AuthEducationDetailActivity target;

  /**
   * Holds the cancel view for unbind, which clears target.tv_cancel before it removes the
   * listener.
   */
  private View tvCancelView;

  public AuthEducationDetailActivity_ViewBinding(AuthEducationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthEducationDetailActivity_ViewBinding(final AuthEducationDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_card_num = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tv_card_num'", TextView.class);
    target.tv_personal_info_name = Utils.findRequiredViewAsType(source, R.id.tv_personal_info_name, "field 'tv_personal_info_name'", TextView.class);
    target.tv_perfect_education_experience_school = Utils.findRequiredViewAsType(source, R.id.tv_perfect_education_experience_school, "field 'tv_perfect_education_experience_school'", TextView.class);
    target.tv_perfect_education_experience_major = Utils.findRequiredViewAsType(source, R.id.tv_perfect_education_experience_major, "field 'tv_perfect_education_experience_major'", TextView.class);
    target.tv_perfect_education_experience_education = Utils.findRequiredViewAsType(source, R.id.tv_perfect_education_experience_education, "field 'tv_perfect_education_experience_education'", TextView.class);
    // The description names both the field and the method, so the IllegalStateException thrown for
    // a missing tv_cancel id reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    // castView reuses the view just found and only checks its type, avoiding a second lookup of
    // the same id.
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    // The anonymous listener captures target, which is why the constructor parameter is final and
    // why unbind must remove it before the activity can be collected.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tv_school_time = Utils.findRequiredViewAsType(source, R.id.tv_school_time, "field 'tv_school_time'", TextView.class);
    target.tv_status_tips = Utils.findRequiredViewAsType(source, R.id.tv_status_tips, "field 'tv_status_tips'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthEducationDetailActivity target = this.target;
    // A second unbind call fails here rather than reaching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_card_num = null;
    target.tv_personal_info_name = null;
    target.tv_perfect_education_experience_school = null;
    target.tv_perfect_education_experience_major = null;
    target.tv_perfect_education_experience_education = null;
    target.tv_cancel = null;
    target.recycler = null;
    target.tv_school_time = null;
    target.tv_status_tips = null;
    target.tv_tips = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
