// Stand-in for com.github.barteksc:android-pdf-viewer (not served on Maven Central): called when a
// page cannot be drawn.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
