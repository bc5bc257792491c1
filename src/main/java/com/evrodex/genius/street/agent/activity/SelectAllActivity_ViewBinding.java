/*
 * Wires SelectAllActivity to its layout. The constructor looks up four required views by id,
 * stores them in the activity's fields, and attaches debouncing click listeners to the back and
 * find views that forward to the activity's onClick. Those two views are kept in fields so unbind
 * can remove their listeners and drop every reference.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SelectAllActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects this and throws.
   */
  private SelectAllActivity target;

  /**
   * Holds the ll_backe view so its listener can be removed in unbind.
   */
  private View view7f090451;

  /**
   * Holds the tv_find view for the same reason.
   */
  private View view7f0909c7;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public SelectAllActivity_ViewBinding(SelectAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAllActivity_ViewBinding(final SelectAllActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent or the
    // view has the wrong type, so layout mismatches surface at binding time.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.mi_send_cv = Utils.findRequiredViewAsType(source, R.id.mi_send_cv, "field 'mi_send_cv'", MagicIndicator.class);
    target.vp_send_cv = Utils.findRequiredViewAsType(source, R.id.vp_send_cv, "field 'vp_send_cv'", CustomViewPager.class);
    target.edt_key = Utils.findRequiredViewAsType(source, R.id.edt_key, "field 'edt_key'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_backe, "method 'onClick'");
    view7f090451 = view;
    // Debouncing drops rapid repeat taps, so one burst of taps on back or find reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find, "method 'onClick'");
    view7f0909c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAllActivity target = this.target;
    // Rejects a second unbind; the fields below are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.mi_send_cv = null;
    target.vp_send_cv = null;
    target.edt_key = null;

    view7f090451.setOnClickListener(null);
    view7f090451 = null;
    view7f0909c7.setOnClickListener(null);
    view7f0909c7 = null;
  }
}
