/*
 * Connects the resume preview screen's views to the activity's fields: a PDF viewer, a web view,
 * progress and unavailable panels, the title and a back row. Taps on the back row go to the
 * activity's onClick, and unbind undoes both so the views can be released.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.github.barteksc.pdfviewer.PDFView;

public class AttachResumePreviewActivity_ViewBinding implements Unbinder {
  private AttachResumePreviewActivity target;

  /**
   * Kept apart from target.ll_return because unbind nulls the target fields first and still needs
   * this reference to detach the listener.
   */
  private View llReturnView;

  public AttachResumePreviewActivity_ViewBinding(AttachResumePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttachResumePreviewActivity_ViewBinding(final AttachResumePreviewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view is of another type, so the layout must contain every one of these.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.rl_pdf = Utils.findRequiredViewAsType(source, R.id.rl_pdf, "field 'rl_pdf'", RelativeLayout.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    target.ll_unAble = Utils.findRequiredViewAsType(source, R.id.ll_unAble, "field 'll_unAble'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onClick'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // dispatched, so a fast double tap on back acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttachResumePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.rl_pdf = null;
    target.ll_progress = null;
    target.ll_unAble = null;
    target.webView = null;
    target.tv_page_name = null;
    target.ll_return = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
