/*
 * Bridges OkHttp's Callback to OkHttp3Util.MyCallback through one shared main-looper Handler, so
 * the MyCallback always runs on the main thread. A failure is sorted by exception type into one of
 * three OkHttp3Util codes and handed to OkHttp3Util.callbackException. A response has its status
 * and body copied on the network thread and is closed there, and only those copies cross threads.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.util;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Hands an OkHttp3Util request's outcome to its MyCallback on the main thread: (url, HTTP status,
 * body), or OkHttp3Util's generated code/msg body with status 0 when the request failed.
 */
public class OkHttpCallback implements Callback {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final String url;
    private final OkHttp3Util.MyCallback callback;

    public OkHttpCallback(String url, Call call, OkHttp3Util.MyCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        final int type;
        // Timeouts and refused connections get their own codes; any other IOException, such as an
        // unknown host, falls to the generic error code.
        if (e instanceof SocketTimeoutException) {
            type = OkHttp3Util.CALL_EXCEPTION_SOCKET_TIME_OUT;
        } else if (e instanceof ConnectException) {
            type = OkHttp3Util.CALL_EXCEPTION_CONNECTION;
        } else {
            type = OkHttp3Util.CALL_EXCEPTION_ERROR;
        }
        mainHandler.post(() -> OkHttp3Util.callbackException(url, callback, type));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final int code = response.code();
        // The body must be read here, before close(), because the stream cannot be read once the
        // response is closed; a missing body becomes "".
        final String body = response.body() == null ? "" : response.body().string();
        response.close();
        mainHandler.post(() -> callback.onRequestComplete(url, code, body));
    }
}
