/*
 * Looks up SelectMoreActivity's views from its layout, stores them on the activity, and routes
 * clicks on three views to the activity's onClick. The constructor searches under a root view,
 * which is the window's decor view by default, and casts each match to the type of its field. It
 * keeps the three clickable views in fields of its own so that unbind can detach their listeners.
 * unbind clears every view field and listener, and it may run only once, because a second call
 * throws.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CustomViewPager;
import com.evrodex.genius.street.widget.MyGridView;
import com.evrodex.genius.street.widget.SeekBarPressure;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SelectMoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private SelectMoreActivity target;

  /**
   * Holds the ll_return view so unbind can remove its click listener.
   */
  private View view7f090199;

  /**
   * Holds the tv_search_true view so unbind can remove its click listener.
   */
  private View view7f090970;

  /**
   * Holds the tv_search_again view so unbind can remove its click listener.
   */
  private View view7f090972;

  public SelectMoreActivity_ViewBinding(SelectMoreActivity target) {
    // Every lookup below searches under the decor view, so the activity must have called
    // setContentView before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectMoreActivity_ViewBinding(final SelectMoreActivity target, View source) {
    this.target = target;

    View view;
    // Each call finds the id under source and casts it to the given class. The quoted text names
    // the field in the error raised when the view is missing or has a different type.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.gv_select_time = Utils.findRequiredViewAsType(source, R.id.gv_select_time, "field 'gv_select_time'", MyGridView.class);
    target.gv_select_job_type = Utils.findRequiredViewAsType(source, R.id.gv_select_job_type, "field 'gv_select_job_type'", MyGridView.class);
    target.gv_select_company_nature = Utils.findRequiredViewAsType(source, R.id.gv_select_company_nature, "field 'gv_select_company_nature'", MyGridView.class);
    target.gv_select_company_scale = Utils.findRequiredViewAsType(source, R.id.gv_select_company_scale, "field 'gv_select_company_scale'", MyGridView.class);
    // The welfare and industry lists are RecyclerViews while the other gv_ lists are MyGridView,
    // so the activity's field types must match these classes.
    target.gv_select_company_welfare = Utils.findRequiredViewAsType(source, R.id.gv_select_company_welfare, "field 'gv_select_company_welfare'", RecyclerView.class);
    target.gv_select_company_industry = Utils.findRequiredViewAsType(source, R.id.gv_select_company_industry, "field 'gv_select_company_industry'", RecyclerView.class);
    target.gv_select_education = Utils.findRequiredViewAsType(source, R.id.gv_select_education, "field 'gv_select_education'", MyGridView.class);
    target.gv_select_internship_experience = Utils.findRequiredViewAsType(source, R.id.gv_select_internship_experience, "field 'gv_select_internship_experience'", MyGridView.class);
    target.seekBar_tg2 = Utils.findRequiredViewAsType(source, R.id.seekBar_tg2, "field 'seekBar_tg2'", SeekBarPressure.class);
    target.tv_type1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    target.tv_type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    target.tv_type3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tv_type3'", TextView.class);
    target.tv_type4 = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'tv_type4'", TextView.class);
    target.tv_type5 = Utils.findRequiredViewAsType(source, R.id.tv_type5, "field 'tv_type5'", TextView.class);
    target.tv_type6 = Utils.findRequiredViewAsType(source, R.id.tv_type6, "field 'tv_type6'", TextView.class);
    target.tv_type7 = Utils.findRequiredViewAsType(source, R.id.tv_type7, "field 'tv_type7'", TextView.class);
    target.tv_type8 = Utils.findRequiredViewAsType(source, R.id.tv_type8, "field 'tv_type8'", TextView.class);
    target.tv_type9 = Utils.findRequiredViewAsType(source, R.id.tv_type9, "field 'tv_type9'", TextView.class);
    target.ll_indicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'll_indicator'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.custom_viewPager, "field 'customViewPager'", CustomViewPager.class);
    // This is a click-only binding: the view is not stored on the activity. All three listeners
    // forward to the same target.onClick, which must tell the views apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f090199 = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after one it has already
    // handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_again, "method 'onClick'");
    view7f090972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_true, "method 'onClick'");
    view7f090970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectMoreActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the check above catches any later call.
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.tv_page_name = null;
    target.gv_select_time = null;
    target.gv_select_job_type = null;
    target.gv_select_company_nature = null;
    target.gv_select_company_scale = null;
    target.gv_select_company_welfare = null;
    target.gv_select_company_industry = null;
    target.gv_select_education = null;
    target.gv_select_internship_experience = null;
    target.seekBar_tg2 = null;
    target.tv_type1 = null;
    target.tv_type2 = null;
    target.tv_type3 = null;
    target.tv_type4 = null;
    target.tv_type5 = null;
    target.tv_type6 = null;
    target.tv_type7 = null;
    target.tv_type8 = null;
    target.tv_type9 = null;
    target.ll_indicator = null;
    target.magicIndicator = null;
    target.nsv = null;
    target.customViewPager = null;

    // Removing each listener drops that anonymous class's reference to the activity before the
    // stored view is forgotten.
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
    view7f090972.setOnClickListener(null);
    view7f090972 = null;
    view7f090970.setOnClickListener(null);
    view7f090970 = null;
  }
}
