// Stand-in for com.github.barteksc:android-pdf-viewer (not served on Maven Central): how a page is
// scaled to the view.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    /** Page as wide as the view. */
    WIDTH,
    /** Page as high as the view. */
    HEIGHT,
    /** Whole page inside the view. */
    BOTH
}
