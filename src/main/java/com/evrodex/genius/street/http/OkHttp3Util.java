package com.evrodex.genius.street.http;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.evrodex.genius.street.utils.MD5Utils;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.SignUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's own form/multipart requests (uploads, downloads, the district tree) next to Retrofit.
 * Results come back on the main thread. Its callbacks are those of the chat module's OkHttp3Util
 * (com.tencent.qcloud.tuikit.tuichat.classicui.util), and failures are answered with that class's
 * code/msg bodies, so both report a request the same way: (url, HTTP status, body), status 0 with a
 * generated body when the request itself failed.
 */
public class OkHttp3Util {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OkHttp3Util() {
    }

    public interface MyCallback extends com.tencent.qcloud.tuikit.tuichat.classicui.util.OkHttp3Util.MyCallback {
    }

    public interface MyDownloadCallback extends com.tencent.qcloud.tuikit.tuichat.classicui.util.OkHttp3Util.MyDownloadCallback {
    }

    /**
     * Posts pid with a timestamp and its sign (e.g. the whole district tree from pid "0").
     */
    public static void doPost3(String url, String pid, MyCallback callback) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        params.put("timestamp", timestamp);
        RequestBody body = new FormBody.Builder()
                .add("pid", pid)
                .add("timestamp", timestamp)
                .add("sign", MD5Utils.getStringMD5(SignUtil.getSign(params)))
                .build();
        enqueue(url, new Request.Builder().url(url).post(body), callback);
    }

    /**
     * Uploads files as one multipart form: every params entry with a name as a field, each file as
     * a "file[]" part, plus type, timestamp and sign. type is the kind of upload (callers send 1,
     * images). token "" means the login token of the current role.
     */
    public static void upLoadFiles(int type, String url, Map<String, ?> params, String token,
                                   List<File> files, MyCallback callback) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, Object> signParams = new HashMap<>();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (!entry.getKey().isEmpty()) {
                builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                signParams.put(entry.getKey(), entry.getValue());
            }
        }
        signParams.put("type", type);
        signParams.put("timestamp", timestamp);
        builder.addFormDataPart("type", String.valueOf(type));
        builder.addFormDataPart("timestamp", timestamp);
        builder.addFormDataPart("sign", MD5Utils.getStringMD5(SignUtil.getSign(signParams)));
        addFiles(builder, "file[]", files);
        enqueue(url, new Request.Builder().url(url).post(builder.build()).header("token", tokenOr(token)), callback);
    }

    /**
     * Uploads resume attachments: params (which hold the timestamp) and the caller's sign as
     * fields, each file as a "file" part. token "" means the login token of the current role.
     */
    public static void upLoadFilesForAttach(int type, String url, Map<String, ?> params, String token, String sign,
                                            List<File> files, MyCallback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        builder.addFormDataPart("type", String.valueOf(type));
        builder.addFormDataPart("sign", sign);
        addFiles(builder, "file", files);
        enqueue(url, new Request.Builder().url(url).post(builder.build()).header("token", tokenOr(token)), callback);
    }

    /**
     * Saves the body of url into saveFile; onOk / onError run on the activity's main thread.
     */
    public static void download(final Activity activity, String url, final File saveFile, final MyDownloadCallback callback) {
        Request request = new Request.Builder().url(url).header("token", tokenOr("")).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(callback::onError);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean saved = false;
                if (response.isSuccessful()) {
                    try (InputStream in = response.body().byteStream();
                         OutputStream out = new FileOutputStream(saveFile)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                        saved = true;
                    } catch (IOException e) {
                        saved = false;
                    }
                }
                response.close();
                if (saved) {
                    activity.runOnUiThread(callback::onOk);
                } else {
                    activity.runOnUiThread(callback::onError);
                }
            }
        });
    }

    private static void addFiles(MultipartBody.Builder builder, String name, List<File> files) {
        for (File file : files) {
            builder.addFormDataPart(name, file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
    }

    private static String tokenOr(String token) {
        return token == null || token.isEmpty() ? (String) SPUtils.get("token", "") : token;
    }

    private static void enqueue(final String url, Request.Builder request, final MyCallback callback) {
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final int type;
                if (e instanceof SocketTimeoutException) {
                    type = com.tencent.qcloud.tuikit.tuichat.classicui.util.OkHttp3Util.CALL_EXCEPTION_SOCKET_TIME_OUT;
                } else if (e instanceof ConnectException) {
                    type = com.tencent.qcloud.tuikit.tuichat.classicui.util.OkHttp3Util.CALL_EXCEPTION_CONNECTION;
                } else {
                    type = com.tencent.qcloud.tuikit.tuichat.classicui.util.OkHttp3Util.CALL_EXCEPTION_ERROR;
                }
                mainHandler.post(() -> com.tencent.qcloud.tuikit.tuichat.classicui.util.OkHttp3Util
                        .callbackException(url, callback, type));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    response.close();
                    onFailure(call, e);
                    return;
                }
                response.close();
                mainHandler.post(() -> callback.onRequestComplete(url, code, body));
            }
        });
    }
}
