/*
 * Downloads a file from url into path/fileName with OkHttp and reports progress to the XUpdate
 * DownloadCallback. onStart runs on the calling thread before the request is queued, and the later
 * results are posted to the main looper. The body is streamed to disk in 8 KB chunks, with
 * progress reported only when the size is known.
 */
package com.evrodex.genius.street.http;

import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new APK for XUpdate with OkHttp. Every callback runs on the main thread, because
 * the callers update the update dialog from them.
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {
    /**
     * Each service instance has its own client with OkHttp's default timeouts.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void download(String url, String path, String fileName, final DownloadCallback callback) {
        // FileOutputStream creates this file or truncates an existing one, so a repeated download
        // starts from empty.
        final File file = new File(path, fileName);
        callback.onStart();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status becomes an IOException so the catch below reports it
                    // through onError, e.g. status 404 gives the message "HTTP 404".
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // OkHttp returns -1 when the length is unknown, and the check below then skips
                    // progress updates.
                    final long total = response.body().contentLength();
                    long done = 0;
                    try (InputStream in = response.body().byteStream();
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                // Example: with total 16384, after the first full 8192-byte read
                                // the progress is 0.5. A read can return fewer bytes, so the steps
                                // can be uneven.
                                final float progress = done / (float) total;
                                // progress and total are final copies, so each posted message
                                // keeps its own values. One message is posted per read.
                                mainHandler.post(() -> callback.onProgress(progress, total));
                            }
                        }
                    }
                    // Success is posted only after try-with-resources has closed both streams, so
                    // the file is fully written when onSuccess receives it.
                    mainHandler.post(() -> callback.onSuccess(file));
                } catch (final IOException e) {
                    mainHandler.post(() -> callback.onError(e));
                } finally {
                    // The response is closed on every path, including the status error and a
                    // failed write.
                    response.close();
                }
            }
        });
    }
}
