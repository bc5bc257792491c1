package com.evrodex.genius.street.tuim;

/**
 * The student's IM identity: account id (wy_accid), name and avatar, set by the screens that log in
 * to IM or load the profile.
 */
public class SettingsConfig {
    public static String userId = "";
    public static String userName = "";
    public static String userAvatar = "";
}
