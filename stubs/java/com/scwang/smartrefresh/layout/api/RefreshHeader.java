// Stand-in for com.scwang.smartrefresh:SmartRefreshLayout 1.x (not served on Maven Central): the
// view shown above the content while it is pulled down and while it refreshes.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
