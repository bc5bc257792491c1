// Stand-in for com.umeng.umsdk:share-core (not served on Maven Central): the app keys of the
// share platforms. This stand-in shares nothing, so it has no use for them.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String id, String key) {
    }

    public static void setQQFileProvider(String authority) {
    }
}
