package com.evrodex.genius.street.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks for several permissions at once.
 */
public class PermissionUtils {

    private static final String ASKED_PREFIX = "permission_asked_";

    public interface PermissionCheckCallBack {
        /** Every permission is granted. */
        void onHasPermission();

        /** Some are missing and may be asked for (never asked, or refused once). */
        void onUserHasAlreadyTurnedDown(String... permission);

        /** Some were refused with "don't ask again"; only the app settings can grant them. */
        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    /** The permissions of the list that are not granted yet. */
    public static List<String> checkMorePermissions(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static void checkMorePermissions(Context context, String[] permissions, PermissionCheckCallBack callBack) {
        List<String> denied = checkMorePermissions(context, permissions);
        if (denied.isEmpty()) {
            callBack.onHasPermission();
            return;
        }
        String[] missing = denied.toArray(new String[0]);
        boolean blocked = false;
        if (context instanceof Activity) {
            for (String permission : missing) {
                if (SPUtils.getBoolean(ASKED_PREFIX + permission, false)
                        && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                    blocked = true;
                }
            }
        }
        if (blocked) {
            callBack.onUserHasAlreadyTurnedDownAndDontAsk(missing);
        } else {
            callBack.onUserHasAlreadyTurnedDown(missing);
        }
    }

    /**
     * Whether the user has already refused one of the permissions once (the system would now show
     * a rationale), so asking again at once should be avoided.
     */
    public static boolean isRefusePermission(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static void requestMorePermissions(Activity activity, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            SPUtils.putBoolean(ASKED_PREFIX + permission, true);
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** Opens this app's page in the system settings. */
    public static void toAppSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
