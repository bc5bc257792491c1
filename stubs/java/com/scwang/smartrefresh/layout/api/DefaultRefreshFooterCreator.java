// Stand-in for com.scwang.smartrefresh:SmartRefreshLayout 1.x (not served on Maven Central): makes
// the footer of every SmartRefreshLayout that has none in its layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
