package com.evrodex.genius.street.utils;

/**
 * Values kept in memory for the running process: the push device token from registration.
 */
public class AppCache {

    private static String deviceToken;

    public static void setDeviceToken(String token) {
        deviceToken = token;
    }
}
