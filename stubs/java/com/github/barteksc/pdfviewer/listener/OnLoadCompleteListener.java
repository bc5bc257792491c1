// Stand-in for com.github.barteksc:android-pdf-viewer (not served on Maven Central): called once
// the document is open, with its number of pages.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
