// Stand-in for com.example.playerlibrary, a video-player module (not served on Maven Central):
// a view that plays the video of a DataSource with Android's VideoView and reports start after
// pause, first frame and end of playback to its OnPlayerEventListener.
package com.example.playerlibrary.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.example.playerlibrary.assist.OnVideoViewEventHandler;
import com.example.playerlibrary.entity.DataSource;
import com.example.playerlibrary.event.OnPlayerEventListener;
import com.example.playerlibrary.receiver.ReceiverGroup;

public class BaseVideoView extends FrameLayout {
    private static final String TAG = "BaseVideoView";

    private final VideoView mVideoView;
    private OnPlayerEventListener mOnPlayerEventListener;
    private boolean mPaused;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    dispatch(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START);
                }
                return false;
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                dispatch(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE);
            }
        });
        // Handled here so that VideoView shows no error dialog of its own.
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "play error what=" + what + " extra=" + extra);
                return true;
            }
        });
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        mOnPlayerEventListener = listener;
    }

    /** No controller layers send requests in this stand-in; accepted for the callers. */
    public void setEventHandler(OnVideoViewEventHandler handler) {
    }

    /** No controller layers are drawn in this stand-in; accepted for the callers. */
    public void setReceiverGroup(ReceiverGroup receiverGroup) {
    }

    public void setDataSource(DataSource dataSource) {
        mPaused = false;
        mVideoView.setVideoPath(dataSource.getData());
    }

    public void start() {
        mVideoView.start();
        if (mPaused) {
            mPaused = false;
            dispatch(OnPlayerEventListener.PLAYER_EVENT_ON_RESUME);
        }
    }

    public void pause() {
        mVideoView.pause();
        mPaused = true;
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    /** Stops and releases the player; setDataSource and start play again. */
    public void stop() {
        mVideoView.stopPlayback();
        mPaused = false;
    }

    public void stopPlayback() {
        stop();
    }

    private void dispatch(int eventCode) {
        if (mOnPlayerEventListener != null) {
            mOnPlayerEventListener.onPlayerEvent(eventCode, null);
        }
    }
}
