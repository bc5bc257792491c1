// Stand-in for Tencent TUICore (not served): reacts to a tap on an extension's view.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public abstract class TUIExtensionEventListener {
    public void onClicked(Map<String, Object> param) {
    }
}
