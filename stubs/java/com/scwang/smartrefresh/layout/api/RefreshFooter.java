// Stand-in for com.scwang.smartrefresh:SmartRefreshLayout 1.x (not served on Maven Central): the
// view shown below the content while it is pulled up and while more is loaded.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}
