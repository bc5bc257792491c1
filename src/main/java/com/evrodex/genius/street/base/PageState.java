package com.evrodex.genius.street.base;

/**
 * Display states a screen can be set to through BaseView.setPageState.
 */
public enum PageState {
    NORMAL,
    // 空页面
    EMPTY,
    // 错误页面
    ERROR,
    // 加载页面
    LOADING,
}
