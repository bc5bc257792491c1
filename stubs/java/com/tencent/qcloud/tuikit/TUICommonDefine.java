// Stand-in for Tencent TUIKit common definitions (not served): outcome of a TUIKit call.
package com.tencent.qcloud.tuikit;

public class TUICommonDefine {
    public interface Callback {
        void onSuccess();

        void onError(int errCode, String errMsg);
    }
}
