// Stand-in for com.umeng.umsdk:share-core (not served on Maven Central): builds one share.
// The platform apps and their share SDKs are not part of this build, so share() reports to the
// listener what a share to an app that is not installed reports: onStart, then onError.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /** Nothing is sent, so the text is not kept. */
    public ShareAction withText(String text) {
        return this;
    }

    /** Nothing is sent, so the image is not kept. */
    public ShareAction withMedia(UMImage media) {
        return this;
    }

    public void share() {
        if (mListener == null) {
            return;
        }
        mListener.onStart(mPlatform);
        mListener.onError(mPlatform, new Throwable("share client not installed: " + mPlatform));
    }
}
