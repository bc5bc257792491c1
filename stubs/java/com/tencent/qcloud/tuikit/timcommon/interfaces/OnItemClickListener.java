// Stand-in for Tencent TUIKit timcommon (not served): taps on the message list's rows.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class OnItemClickListener {
    public void onMessageLongClick(View view, TUIMessageBean messageInfo) {
    }
}
