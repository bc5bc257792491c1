// Stand-in for Tencent TUICallEngine (not served): what a call is (audio or video) and its
// parameters.
package com.tencent.qcloud.tuikit.tuicallengine;

public class TUICallDefine {
    public enum MediaType {
        Audio, Video
    }

    public static class CallParams {
        public OfflinePushInfo offlinePushInfo;
        /**
         * Seconds to ring.
         */
        public int timeout;
        public String userData;
    }

    /**
     * The push sent to a callee who is offline.
     */
    public static class OfflinePushInfo {
    }
}
