/*
 * Uploads an image file as a multipart form POST with OkHttp and reports the outcome through a
 * ResponseCallBack set by the caller. setResponseCallBack must be called before uploadHeaderFile,
 * because both network callbacks call it directly. Those callbacks run on OkHttp's worker thread,
 * and only the non-200 path switches to the main thread, to show a toast.
 */
package com.evrodex.genius.street.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.utils.L;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadImageUtils {

    /**
     * Receives results on the OkHttp thread; it must be set before an upload completes.
     */
    private ResponseCallBack responseCallBack;

    /**
     * Builds a form with the file as part "file" (media type image/jpg) plus name=file and
     * action=upload, then posts it to url asynchronously.
     */
    public void uploadHeaderFile(Context context, String filePath, String url) {
        File file = new File(filePath);
        RequestBody  fileBody = RequestBody.create( MediaType.parse("image/jpg"), file);
        RequestBody requestBody  = new MultipartBody.Builder().setType( MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .addFormDataPart("name", "file")
                .addFormDataPart("action", "upload")
                .build();

        Request.Builder  requestBuilder  = new Request.Builder().url(url).post(requestBody);
        Request  request  = requestBuilder .build();
        // A new client is built for each upload.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder().build();

        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                L.e("error=" + e.getMessage());
                // A network or IO failure passes only the exception message to the callback.
                responseCallBack.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                @SuppressWarnings("ConstantConditions")
                String body = response.body().toString();
                L.e("response=" + body);
                // Only HTTP 200 counts as success. Another 2xx code such as 201 takes the else
                // path: a toast and no callback.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // string() reads the whole body and closes it, so the body can be consumed
                    // only once.
                    responseCallBack.onResponse(response.body().string());
                } else {
                    // The body is closed here because this path never reads it. The callback is
                    // not called, so the caller gets no result for this upload.
                    response.body().close();
                    // Toasts must be created on the main thread
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Passes the current activity from AppManager; ToastUtil switches to
                            // its application context before building the toast.
                            ToastUtil.getInstance(AppManager.getInstance().currentActivity(), "上传图片有问题").show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Result hooks for uploadHeaderFile. onFailure receives an exception message, and onResponse
     * receives the body text of a 200 reply.
     */
    public interface ResponseCallBack {
        void onFailure(String message);

        void onResponse(String response);
    }

    public void setResponseCallBack(ResponseCallBack responseCallBack) {
        this.responseCallBack = responseCallBack;
    }
}
