// Stand-in for com.scwang.smartrefresh:SmartRefreshLayout 1.x (not served on Maven Central): the
// refresh layout as seen by listeners, header creators and headers.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /**
     * Colours the header and footer: the first colour is the background, a second one the
     * foreground (text).
     */
    void setPrimaryColorsId(int... primaryColorId);
}
