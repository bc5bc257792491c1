package com.evrodex.genius.street.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

/**
 * Device facts: maker, process name, network address, location permission state.
 */
public class SystemUtil {

    public static final String[] permissionsLocation = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static boolean isHuaWei() {
        String brand = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        return brand.equalsIgnoreCase("HUAWEI") || brand.equalsIgnoreCase("HONOR");
    }

    /** Name of the process with this pid, or null when it is not found. */
    public static String getProcessName(int pid) {
        ActivityManager am = (ActivityManager) UIUtils.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /**
     * The device's IPv4 address on its active network (the first one that is not loopback), sent
     * as the client-ip header; "" when there is none.
     */
    public static String getNetExtraNetIpAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            RDZLog.e("ip: " + e.getMessage());
        }
        return "";
    }

    /** See PermissionUtils.isRefusePermission. */
    public static boolean isRefusePermission(Activity activity, String[] permissions) {
        return PermissionUtils.isRefusePermission(activity, permissions);
    }
}
