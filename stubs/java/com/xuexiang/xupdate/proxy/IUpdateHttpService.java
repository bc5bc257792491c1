// Stand-in for com.github.xuexiangjys:XUpdate (not served on Maven Central): the download part of
// its network-service interface, which http.OKHttpUpdateHttpService implements.
package com.xuexiang.xupdate.proxy;

import java.io.File;

public interface IUpdateHttpService {

    /**
     * Downloads url into path/fileName and reports through callback.
     */
    void download(String url, String path, String fileName, DownloadCallback callback);

    interface DownloadCallback {
        void onStart();

        /**
         * @param progress 0..1
         * @param total    size in bytes
         */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
