/*
 * Reads whether notifications, drawing over other apps and the battery-optimisation exemption are
 * in place, and opens the system screen where the user can turn each one on. Below API 23 (M) the
 * overlay and battery checks report true, since the methods that read them only exist from M.
 * Auto-start has no readable state, so its check reuses the battery result. Its settings opener
 * tries a fixed activity chosen from Build.MANUFACTURER and falls back to the app details page.
 * Every screen is launched through start, which adds FLAG_ACTIVITY_NEW_TASK so an application
 * context can open it too.
 */
package com.evrodex.genius.street.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.util.Locale;

/**
 * The settings that keep push messages arriving: notifications, drawing over other apps, battery
 * optimisation and the makers' auto-start / background pages.
 */
public class PushPermissionUtil {

    public static boolean hasNotificationPermission(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean hasOverlayPermission(Context context) {
        // Short-circuits before M, where Settings.canDrawOverlays does not exist and overlay
        // access counts as granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // A null PowerManager makes the app count as not exempt, so callers go on asking for the
        // exemption.
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Android has no API to read the makers' auto-start switch; the basic check is whether the
     * app is exempt from battery optimisation, which is what lets it run in the background.
     */
    public static boolean hasAutoStartPermission(Context context) {
        return isIgnoringBatteryOptimizations(context);
    }

    public static void gotoNotificationSettings(Context context) {
        Intent intent;
        // The per-app notification screen exists from API 26 (O); older systems get the general
        // app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = appDetails(context);
        }
        start(context, intent);
    }

    public static void gotoOverlaySettings(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            start(context, new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName())));
        } else {
            start(context, appDetails(context));
        }
    }

    public static void requestIgnoreBatteryOptimization(Context context) {
        // Below M nothing is opened and the caller gets no sign of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            start(context, new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + context.getPackageName())));
        }
    }

    /** The maker's auto-start manager when known, otherwise the app's settings page. */
    public static void gotoAutoStartSettings(Context context) {
        ComponentName component = autoStartComponent();
        if (component != null) {
            Intent intent = new Intent();
            intent.setComponent(component);
            // resolveActivity is null when no installed activity matches the maker's component, so
            // the app details page is opened instead of a launch that cannot start.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                start(context, intent);
                return;
            }
        }
        start(context, appDetails(context));
    }

    /** The maker's page for running in the background; the same pages as auto-start. */
    public static void gotoManufacturerBackgroundSettings(Context context) {
        gotoAutoStartSettings(context);
    }

    private static ComponentName autoStartComponent() {
        // Locale.ROOT keeps the lower-casing independent of the device language. A null
        // manufacturer becomes "" and matches no brand, so the method returns null. Because the
        // test is contains, "HONOR" becomes "honor" and gets the same component as Huawei.
        String brand = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        if (brand.contains("huawei") || brand.contains("honor")) {
            return new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } else if (brand.contains("xiaomi") || brand.contains("redmi")) {
            return new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } else if (brand.contains("oppo")) {
            return new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        } else if (brand.contains("vivo")) {
            return new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
        }
        return null;
    }

    private static Intent appDetails(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    private static void start(Context context, Intent intent) {
        // Needed because a context that is not an Activity cannot start an activity without a new
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
