// Stand-in for com.umeng.umsdk:share-core (not served on Maven Central): the entry point that
// receives the activity results of share screens. No share screen is ever opened by this
// stand-in, so there is never a result to pass on.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI sInstance;

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
