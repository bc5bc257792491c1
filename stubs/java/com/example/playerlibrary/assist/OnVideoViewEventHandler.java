// Stand-in for com.example.playerlibrary, a video-player module (not served on Maven Central):
// handles the requests that controller layers send to the video view (pause, full screen ...).
// This stand-in has no controller layers, so no request arrives; subclasses add their own
// handling on top of this empty base.
package com.example.playerlibrary.assist;

import android.os.Bundle;

import com.example.playerlibrary.widget.BaseVideoView;

public class OnVideoViewEventHandler {

    public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
    }
}
