package com.evrodex.genius.street.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks and app version text.
 */
public class StringUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /** Chinese names (with the middle dot of minority names) or Latin letters and spaces. */
    private static final Pattern NAME = Pattern.compile("^([\\u4e00-\\u9fa5·]{2,20}|[A-Za-z][A-Za-z ]{1,29})$");

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhone(Context context, String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    /**
     * A login password of 6 to 16 characters. On failure it shows the reason itself; the callers
     * just return.
     */
    public static boolean isPassword(Context context, String password) {
        if (TextUtils.isEmpty(password)) {
            ToastUtil.getInstance(context, "请输入密码").show();
            return false;
        }
        if (password.length() < 6 || password.length() > 16) {
            ToastUtil.getInstance(context, "请输入6-16位密码").show();
            return false;
        }
        return true;
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    public static boolean isName(String name) {
        return !TextUtils.isEmpty(name) && NAME.matcher(name).matches();
    }

    /**
     * Replaces the characters from start (inclusive) to end (exclusive) with replacement, e.g.
     * ("13812345678", 3, 7, "****") gives "138****5678". Text shorter than end is returned as is.
     */
    public static String replaceStr(String text, int start, int end, String replacement) {
        if (text == null || text.length() < end) {
            return text;
        }
        return text.substring(0, start) + replacement + text.substring(end);
    }

    private static PackageInfo packageInfo() {
        Context context = UIUtils.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** versionName, e.g. "1.2.0". */
    public static String getVersion() {
        return packageInfo().versionName;
    }

    /** versionCode as text; the update check compares it with the server's integer version. */
    public static String getVersionCode() {
        return String.valueOf(packageInfo().versionCode);
    }
}
