// Stand-in for com.scwang.smartrefresh:SmartRefreshLayout 1.x (not served on Maven Central):
// decides in place of the layout whether the content is at its top (a pull down may refresh) or at
// its end (a pull up may load more).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface ScrollBoundaryDecider {
    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
