// Stand-in for com.github.ZhaoKaiQiang:KLog (not served on Maven Central): logs messages, and
// JSON text indented when it parses.
package com.socks.library;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KLog {
    private static final String TAG = "KLog";
    private static final int JSON_INDENT = 4;

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /**
     * Logs the text as indented JSON when it is a JSON object or array, otherwise as it is.
     */
    public static void json(String json) {
        String text = json == null ? "null" : json.trim();
        try {
            if (text.startsWith("{")) {
                text = new JSONObject(text).toString(JSON_INDENT);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(JSON_INDENT);
            }
        } catch (JSONException e) {
            // Not JSON after all: logged unchanged.
        }
        Log.d(TAG, text);
    }
}
