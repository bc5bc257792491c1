package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.SearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Wires the job selection screen to its activity: the title, the keyword row and its cancel icon,
 * the search view and find text, the three selector rows with their labels, the refresh layout,
 * the results recycler, the history area and a tag flow layout. Seven views get debounced click
 * listeners that all forward to the activity's one onClick. Unbind clears the thirteen fields and
 * then detaches those seven listeners through the views saved here.
 */
public class JobSelectActivity_ViewBinding implements Unbinder {
  private JobSelectActivity target;

  /**
   * One saved click source per listener. Five of them (ll_backe, the three ll_job_select rows and
   * iv_cancel) have no activity field, so unbind can reach them only here.
   */
  private View llBackeView;

  private View ivSelectKeywordCancelView;

  private View llJobSelectOneView;

  private View llJobSelectTwoView;

  private View llJobSelectThreeView;

  private View tvFindView;

  private View ivCancelView;

  public JobSelectActivity_ViewBinding(JobSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobSelectActivity_ViewBinding(final JobSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // The keyword cancel icon is both a field and a click source, so it is found once and then
    // type-checked by castView.
    view = Utils.findRequiredView(source, R.id.iv_select_keyword_cancel, "field 'iv_select_keyword_cancel' and method 'onClick'");
    target.iv_select_keyword_cancel = Utils.castView(view, R.id.iv_select_keyword_cancel, "field 'iv_select_keyword_cancel'", ImageView.class);
    ivSelectKeywordCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_keyword = Utils.findRequiredViewAsType(source, R.id.ll_keyword, "field 'll_keyword'", LinearLayout.class);
    target.tv_keyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tv_keyword'", TextView.class);
    // sv_job_select must be an instance of the app's own SearchView widget, or the type check
    // throws.
    target.sv_job_select = Utils.findRequiredViewAsType(source, R.id.sv_job_select, "field 'sv_job_select'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.tv_find, "field 'tv_find' and method 'onClick'");
    target.tv_find = Utils.castView(view, R.id.tv_find, "field 'tv_find'", TextView.class);
    tvFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_job_select_one = Utils.findRequiredViewAsType(source, R.id.tv_job_select_one, "field 'tv_job_select_one'", TextView.class);
    target.tv_job_select_two = Utils.findRequiredViewAsType(source, R.id.tv_job_select_two, "field 'tv_job_select_two'", TextView.class);
    target.tv_job_select_three = Utils.findRequiredViewAsType(source, R.id.tv_job_select_three, "field 'tv_job_select_three'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_selector_job = Utils.findRequiredViewAsType(source, R.id.rv_selector_job, "field 'rv_selector_job'", RecyclerView.class);
    target.rl_history = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rl_history'", RelativeLayout.class);
    // flowLayout comes from id id_flowlayout and must be a TagFlowLayout.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    // The back row, the three selector rows below and iv_cancel are click-only: each is looked up
    // without a cast and kept only in its saved view.
    view = Utils.findRequiredView(source, R.id.ll_backe, "method 'onClick'");
    llBackeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three selector rows share onClick with every other control here, so that method has to
    // tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_job_select_one, "method 'onClick'");
    llJobSelectOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_two, "method 'onClick'");
    llJobSelectTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_three, "method 'onClick'");
    llJobSelectThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must run at most once; nulling this.target first makes a second call throw instead of touching
   * released views.
   */
  @Override
  public void unbind() {
    JobSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.iv_select_keyword_cancel = null;
    target.ll_keyword = null;
    target.tv_keyword = null;
    target.sv_job_select = null;
    target.tv_find = null;
    target.tv_job_select_one = null;
    target.tv_job_select_two = null;
    target.tv_job_select_three = null;
    target.srl = null;
    target.rv_selector_job = null;
    target.rl_history = null;
    target.flowLayout = null;

    // Listeners are removed after the fields are nulled and in a different order from binding; the
    // order does not matter because each view is reached through its own saved reference.
    llBackeView.setOnClickListener(null);
    llBackeView = null;
    ivSelectKeywordCancelView.setOnClickListener(null);
    ivSelectKeywordCancelView = null;
    llJobSelectOneView.setOnClickListener(null);
    llJobSelectOneView = null;
    llJobSelectTwoView.setOnClickListener(null);
    llJobSelectTwoView = null;
    llJobSelectThreeView.setOnClickListener(null);
    llJobSelectThreeView = null;
    tvFindView.setOnClickListener(null);
    tvFindView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
