package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Process-wide start state: -1 until the splash screen (or the privacy dialog) sets 1. A screen
 * that finds -1 knows the system recreated it in a fresh process and restarts the app.
 */
public class AppStatusManager {
    private static final AppStatusManager INSTANCE = new AppStatusManager();

    private int appStatus = -1;

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
