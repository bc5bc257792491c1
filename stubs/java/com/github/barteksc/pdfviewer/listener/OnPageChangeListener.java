// Stand-in for com.github.barteksc:android-pdf-viewer (not served on Maven Central): called when
// another page (0-based) becomes the current one.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
