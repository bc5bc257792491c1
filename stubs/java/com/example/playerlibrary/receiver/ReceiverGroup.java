// Stand-in for com.example.playerlibrary, a video-player module (not served on Maven Central):
// the set of receivers (controller layers) over a video view, with their shared values. This
// stand-in has no receivers, only the shared values.
package com.example.playerlibrary.receiver;

public class ReceiverGroup {
    private final GroupValue mGroupValue;

    public ReceiverGroup(GroupValue groupValue) {
        mGroupValue = groupValue == null ? new GroupValue() : groupValue;
    }

    public GroupValue getGroupValue() {
        return mGroupValue;
    }
}
