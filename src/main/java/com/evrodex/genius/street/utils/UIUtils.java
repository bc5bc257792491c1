package com.evrodex.genius.street.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;

/**
 * Screen navigation helpers. Every form puts the optional bundle into the intent's extras.
 * <ul>
 * <li>intentActivity(cls, bundle): from the activity on top of {@link AppManager}'s stack, or from
 * the application in a new task when no activity is open (push notification taps).</li>
 * <li>intentActivity(cls, bundle, context): from the given context.</li>
 * <li>intentActivity2: opens the screen sliding up from the bottom; those screens slide back down
 * when they finish.</li>
 * <li>intentActivity3(cls, bundle): from the application context in a new task.</li>
 * <li>intentActivityForResult: plain startActivityForResult; 2 slides the picker in from the
 * bottom, 3 slides in from the right (the agent screens slide out to the right), 4 slides up from
 * the bottom like intentActivity2.</li>
 * </ul>
 */
public class UIUtils {

    public static Context getContext() {
        return BaseApplication.getInstance();
    }

    /**
     * versionName of the installed app, sent as the client-version header.
     */
    public static String getVersion() {
        try {
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static Intent newIntent(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    public static void intentActivity(Class<?> cls, Bundle bundle) {
        Activity top = AppManager.getInstance().currentActivity();
        if (top != null && !top.isFinishing()) {
            top.startActivity(newIntent(top, cls, bundle));
        } else {
            intentActivity3(cls, bundle);
        }
    }

    public static void intentActivity(Class<?> cls, Bundle bundle, Context context) {
        Intent intent = newIntent(context, cls, bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void intentActivity2(Class<?> cls, Bundle bundle, Activity activity) {
        activity.startActivity(newIntent(activity, cls, bundle));
        activity.overridePendingTransition(R.anim.anim_enter_from_bottom, R.anim.anim_exit_from_top);
    }

    public static void intentActivity3(Class<?> cls, Bundle bundle) {
        Intent intent = newIntent(getContext(), cls, bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    public static void intentActivityForResult(Class<?> cls, Bundle bundle, int requestCode, Activity activity) {
        activity.startActivityForResult(newIntent(activity, cls, bundle), requestCode);
    }

    public static void intentActivityForResult2(Class<?> cls, Bundle bundle, int requestCode, Activity activity) {
        activity.startActivityForResult(newIntent(activity, cls, bundle), requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, 0);
    }

    public static void intentActivityForResult3(Class<?> cls, Bundle bundle, int requestCode, Activity activity) {
        activity.startActivityForResult(newIntent(activity, cls, bundle), requestCode);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public static void intentActivityForResult4(Class<?> cls, Bundle bundle, int requestCode, Activity activity) {
        activity.startActivityForResult(newIntent(activity, cls, bundle), requestCode);
        activity.overridePendingTransition(R.anim.anim_enter_from_bottom, R.anim.anim_exit_from_top);
    }
}
