// Stand-in for com.example.playerlibrary, a video-player module (not served on Maven Central):
// builds the receiver group for a video view.
package com.example.playerlibrary.assist;

import android.content.Context;

import com.example.playerlibrary.receiver.GroupValue;
import com.example.playerlibrary.receiver.ReceiverGroup;

public class ReceiverGroupManager {
    private static final ReceiverGroupManager INSTANCE = new ReceiverGroupManager();

    public static ReceiverGroupManager get() {
        return INSTANCE;
    }

    /**
     * A group over groupValue (a new one when null). The flag picks a controller variant of the
     * module; this stand-in has no controller layers, so it is not used.
     */
    public ReceiverGroup getReceiverGroup(Context context, GroupValue groupValue, boolean flag) {
        return new ReceiverGroup(groupValue);
    }
}
