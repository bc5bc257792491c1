package com.tencent.qcloud.tuikit.tuichat.util;

/**
 * The chat module's name for the app's MD5 helper (getStringMD5).
 */
public class MD5Utils extends com.evrodex.genius.street.utils.MD5Utils {
}
