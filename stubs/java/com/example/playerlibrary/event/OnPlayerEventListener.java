// Stand-in for com.example.playerlibrary, a video-player module (not served on Maven Central):
// hears the player's events.
package com.example.playerlibrary.event;

import android.os.Bundle;

public interface OnPlayerEventListener {
    /** Playback goes on after a pause. */
    int PLAYER_EVENT_ON_RESUME = -99006;
    /** The first video frame is shown. */
    int PLAYER_EVENT_ON_VIDEO_RENDER_START = -99015;
    /** Playback reached the end. */
    int PLAYER_EVENT_ON_PLAY_COMPLETE = -99016;

    void onPlayerEvent(int eventCode, Bundle bundle);
}
