// Stand-in for Tencent TUIKit TUIChat (not served): an entry the app adds to the chat input's
// "more" menu; onAction runs when it is picked, with the chat's IM id.
package com.tencent.qcloud.tuikit.tuichat.bean;

public abstract class InputMoreItem {
    private String name;
    private int priority;
    private int iconResId;
    private int actionId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public abstract void onAction(String id, int peerType);
}
