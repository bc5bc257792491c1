/*
 * Callbacks for an update download's stages (start, size known, progress, pause, finish, failure),
 * most of them carrying the download URL.
 */
package com.evrodex.genius.street.updata;

/**
 * 更新回调
 */

public interface UpdateDownloadListener {
    void onStart();

    void onProgressChanged(int progress, String downloadUrl);

    void onFinished(int completeSize, String downloadUrl);

    void onFailure();

    void onPrepared(long size, String downloadUrl);

    void onPaused(int progress, int completeSize, String downloadUrl);
}
