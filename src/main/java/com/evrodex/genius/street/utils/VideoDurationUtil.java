/*
 * Reads a video's length with MediaMetadataRetriever on an io thread and hands it, with the
 * caller's list position, to the callback on the main thread. When reading fails the error is only
 * logged and the callback is not called.
 */
package com.evrodex.genius.street.utils;

import android.media.MediaMetadataRetriever;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads the length of an online video without playing it.
 */
public class VideoDurationUtil {

    public interface OnDurationCallback {
        /** On the main thread: the list position passed in and the length in milliseconds. */
        void onResult(int pos, long duration);
    }

    public static void getDuration(final int pos, final String url, final OnDurationCallback callback) {
        Observable.fromCallable(() -> {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        // Passing a headers map selects the overload for network URLs rather than
                        // local paths.
                        retriever.setDataSource(url, new HashMap<String, String>());
                        String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        // Missing duration metadata gives 0 rather than an error.
                        return value == null ? 0L : Long.parseLong(value);
                    } finally {
                        // Runs even when setDataSource throws, so the retriever is always freed.
                        retriever.release();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(duration -> callback.onResult(pos, duration),
                        e -> RDZLog.e("video duration: " + e.getMessage()));
    }
}
