/*
 * Binds the edit-auth screen's views into the activity's fields and sends taps on the two id-card
 * choice views to the activity's single onClick. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any root view it is given. unbind may run
 * only once after binding: it nulls the four target fields, detaches both listeners, and a second
 * call throws IllegalStateException.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CustomViewPager;

/**
 * Looks up the screen's views by id and writes them into its fields; unbind clears them.
 * Taps on the bound views go to onClick.
 */
public class EditAuthInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind detects that it has
   * already run.
   */
  private EditAuthInfoActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the view is also stored on the
   * target as tv_has_idcard2.
   */
  private View tvHasIdcard2View;

  private View tvNotIdcard2View;

  public EditAuthInfoActivity_ViewBinding(EditAuthInfoActivity target) {
    // The decor view is the root of the activity's window, so every id in the activity's content
    // view can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public EditAuthInfoActivity_ViewBinding(final EditAuthInfoActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView throws with this description, so a
    // renamed layout id fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_has_idcard2, "field 'tv_has_idcard2' and method 'onClick'");
    target.tv_has_idcard2 = Utils.castView(view, R.id.tv_has_idcard2, "field 'tv_has_idcard2'", TextView.class);
    tvHasIdcard2View = view;
    // ButterKnife's debouncing listener drops a tap that follows too closely on one already
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_idcard2, "field 'tv_not_idcard2' and method 'onClick'");
    target.tv_not_idcard2 = Utils.castView(view, R.id.tv_not_idcard2, "field 'tv_not_idcard2'", TextView.class);
    tvNotIdcard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType looks up the view and casts it in one step, throwing with the quoted
    // field name if the view is absent or of another class.
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.custom_viewPager, "field 'customViewPager'", CustomViewPager.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
  }

  @Override
  public void unbind() {
    EditAuthInfoActivity target = this.target;
    // Reading target into a local and then nulling the field makes any later unbind call fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_has_idcard2 = null;
    target.tv_not_idcard2 = null;
    target.customViewPager = null;
    target.tv_page_name = null;

    // Removing the listener drops the anonymous class, which holds a reference to the activity.
    tvHasIdcard2View.setOnClickListener(null);
    tvHasIdcard2View = null;
    tvNotIdcard2View.setOnClickListener(null);
    tvNotIdcard2View = null;
  }
}
