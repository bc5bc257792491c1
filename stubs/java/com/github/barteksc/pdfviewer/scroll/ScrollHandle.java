// Stand-in for com.github.barteksc:android-pdf-viewer (not served on Maven Central): the draggable
// page handle beside the document; the app passes none (null).
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
