package com.evrodex.genius.street.http;

import java.util.Arrays;
import java.util.List;

/**
 * Server address and the fixed choice lists of the resume forms.
 */
public class Constant {
    /**
     * The setting that names the API server, e.g. -Dapp.baseUrl=http://127.0.0.1:8080/ (ends with
     * a slash, as Retrofit requires). Without it the app talks to its own server.
     */
    public static final String BASE_URL_PROPERTY = "app.baseUrl";
    private static final String DEFAULT_BASEURL = "http://api.app.example/";

    /**
     * Read by RetrofitUtils, OkHttp3Util callers and BaseApplication; not a compile-time constant,
     * so every reader sees the value set at start.
     */
    public static String BASEURL = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASEURL);

    /**
     * Highest education, in the order of the server's ids: position 0 is id 1.
     */
    public static List<String> educationList = Arrays.asList("大专", "本科", "硕士", "博士");

    /**
     * Monthly pay of a past job.
     */
    public static List<String> wageList = Arrays.asList("3K以下", "3K-5K", "5K-8K", "8K-12K", "12K-20K", "20K以上");

    /**
     * Called once at start. Only one server is known, so the formal and the test choice both read
     * the app.baseUrl setting, falling back to the app's server.
     */
    public static void setBaseUrl(boolean isFormalService) {
        BASEURL = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASEURL);
    }
}
