// Stand-in for com.example.playerlibrary, a video-player module (not served on Maven Central):
// values shared by the receivers (controller layers) of a video view.
package com.example.playerlibrary.receiver;

import java.util.HashMap;
import java.util.Map;

public class GroupValue {
    private final Map<String, Object> mValues = new HashMap<>();

    public void putBoolean(String key, boolean value) {
        mValues.put(key, value);
    }
}
