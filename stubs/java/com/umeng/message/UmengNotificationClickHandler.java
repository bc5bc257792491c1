// Stand-in for com.umeng.umsdk:push (not served on Maven Central with the com.umeng.message.api API
// that the code calls; the served push 6.0.1 lacks that package and registers through another
// callback): handles a tap on a push notification.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    /** Opens the app at its launcher screen. */
    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Messages of this stand-in carry no URL, so there is nothing to open. */
    public void openUrl(Context context, UMessage msg) {
    }

    /** Messages of this stand-in carry no activity name, so there is nothing to open. */
    public void openActivity(Context context, UMessage msg) {
    }

    /** Subclasses handle custom actions. */
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
