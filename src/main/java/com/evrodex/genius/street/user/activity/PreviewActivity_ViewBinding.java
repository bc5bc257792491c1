/*
 * Binds PreviewActivity's views, including a PDFView and its surrounding layouts, to the
 * activity's fields. The constructor looks up every required id under one root and routes three
 * debounced click listeners to the activity's onClick. unbind() clears the fields and listeners
 * once; a second call throws.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.evrodex.genius.street.R;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  private View llReturnView;

  private View llPrintView;

  /**
   * The bottom view has no field on the activity, so this reference alone lets unbind() remove its
   * listener.
   */
  private View tvBottomView;

  /**
   * The decor view as root requires the content view to be set already, otherwise the required
   * lookups throw.
   */
  public PreviewActivity_ViewBinding(PreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view type throws at once, leaving earlier fields assigned.
   */
  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onClick'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // Bound through ButterKnife like any other view; castView fails if the layout's element is not
    // this library's PDFView.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.rl_pdf = Utils.findRequiredViewAsType(source, R.id.rl_pdf, "field 'rl_pdf'", RelativeLayout.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_print, "field 'll_print' and method 'onClick'");
    target.ll_print = Utils.castView(view, R.id.ll_print, "field 'll_print'", LinearLayout.class);
    llPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_print = Utils.findRequiredViewAsType(source, R.id.iv_print, "field 'iv_print'", ImageView.class);
    target.iv_report = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'iv_report'", ImageView.class);
    target.tv_pdf = Utils.findRequiredViewAsType(source, R.id.tv_pdf, "field 'tv_pdf'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // Looked up only to attach a listener; it is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_bottom, "method 'onClick'");
    tvBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares onClick with return and print, so the activity must branch on the clicked view.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreviewActivity target = this.target;
    // The target is nulled before clearing, so only the first unbind() gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_return = null;
    target.tv_page_name = null;
    target.pdfView = null;
    target.rl_pdf = null;
    target.ll_progress = null;
    target.ll_print = null;
    target.iv_print = null;
    target.iv_report = null;
    target.tv_pdf = null;
    target.ll_bottom = null;

    // The listeners capture the activity, so they are removed before the references are dropped.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    llPrintView.setOnClickListener(null);
    llPrintView = null;
    tvBottomView.setOnClickListener(null);
    tvBottomView = null;
  }
}
