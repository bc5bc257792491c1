/*
 * Static helpers that send signed form POSTs and GETs with OkHttp and report results through
 * MyCallback. Each request carries a token header read from the "file_name" preferences, and
 * OkHttpCallback handles its completion asynchronously. The doPost variants build a fresh client
 * for every call. doGet instead uses the lazily created shared client and signs its query by
 * passing getSign's output through getStringMD5. callbackException turns failure kinds into canned
 * JSON replies, so callers parse one response shape whether a request succeeds or fails. The file
 * also holds a storage-directory helper and an interceptor that merges common parameters into GET
 * URLs and form bodies.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.qcloud.tuicore.util.PermissionRequester;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.evrodex.genius.street.utils.SignUtil;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttp3Util {

    /**
     * The failure codes are CALL_SUCCESS plus 1, 2 and 3, that is 25873, 25874 and 25875.
     */
    public static final int CALL_SUCCESS = 25872;
    public static final int CALL_EXCEPTION_CONNECTION = CALL_SUCCESS + 1;
    public static final int CALL_EXCEPTION_SOCKET_TIME_OUT = CALL_SUCCESS + 2;
    public static final int CALL_EXCEPTION_ERROR = CALL_SUCCESS + 3;

    private static OkHttpClient okHttpClient;

    private OkHttp3Util() {
    }

    /**
     * Maps a failure kind to a JSON body with code 403 (not connected), 504 (timeout) or 500
     * (anything else, including CALL_EXCEPTION_ERROR and CALL_SUCCESS). It always reports tag 0.
     */
    public static void callbackException(String requestUrl, MyCallback httpPostCallback, int exceptionType) {
        switch (exceptionType) {
            case CALL_EXCEPTION_CONNECTION:
                httpPostCallback.onRequestComplete(requestUrl, 0, "{\"code\":\"403\",\"msg\":\"网络未连接，请检查网络\",\"data\":\"\"}");
                break;
            case CALL_EXCEPTION_SOCKET_TIME_OUT:
                httpPostCallback.onRequestComplete(requestUrl, 0, "{\"code\":\"504\",\"msg\":\"网络不给力，请检查网络\",\"data\":\"\"}");
                break;
            default:
                httpPostCallback.onRequestComplete(requestUrl, 0, "{\"code\":\"500\",\"msg\":\"服务器繁忙，请稍候再试\",\"data\":\"\"}");
                break;
        }
    }

    /**
     * The caller supplies the timestamp and sign and posts them as form fields with "id". The
     * request goes out on a new client, not the shared one from getInstance.
     */
    public static void doPost2(String url, String accids, String timestamp, String sign, final MyCallback httpPostCallback) {
        String token = SPUtils.getInstance("file_name").getString("token");
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder mFormBodyBuilder = new FormBody.Builder();
        RequestBody mRequestBody = mFormBodyBuilder.add("id", accids)
                .add("timestamp", timestamp)
                .add("sign", sign)
                .build();

        Request request = new Request.Builder()
                .url(url)
                .post(mRequestBody)
                .addHeader("token", token)
                .build();
        Call call = okHttpClient.newCall(request); //创建请求Call
        call.enqueue(new OkHttpCallback(url, call, httpPostCallback));
    }

    /**
     * The two int arguments are sent as their decimal strings. The sign is taken as given and is
     * not recomputed from these fields.
     */
    public static void doPost4(String url, String id, int down_type, int attach_resume_id, String timestamp, String sign, final MyCallback httpPostCallback) {
        String token = SPUtils.getInstance("file_name").getString("token");
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder mFormBodyBuilder = new FormBody.Builder();
        RequestBody mRequestBody = mFormBodyBuilder.add("id", id)
                .add("down_type", "" + down_type)
                .add("attach_resume_id", "" + attach_resume_id)
                .add("timestamp", timestamp)
                .add("sign", sign)
                .build();

        Request request = new Request.Builder()
                .url(url)
                .post(mRequestBody)
                .addHeader("token", token)
                .build();
        Call call = okHttpClient.newCall(request); //创建请求Call
        call.enqueue(new OkHttpCallback(url, call, httpPostCallback));
    }

    /**
     * Posts only the timestamp and the sign, with no identifier field.
     */
    public static void doPost3(String url, String timestamp, String sign, final MyCallback httpPostCallback) {
        String token = SPUtils.getInstance("file_name").getString("token");
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder mFormBodyBuilder = new FormBody.Builder();
        RequestBody mRequestBody = mFormBodyBuilder
                .add("timestamp", timestamp)
                .add("sign", sign)
                .build();

        Request request = new Request.Builder()
                .url(url)
                .post(mRequestBody)
                .addHeader("token", token)
                .build();
        Call call = okHttpClient.newCall(request); //创建请求Call
        call.enqueue(new OkHttpCallback(url, call, httpPostCallback));
    }

    /**
     * Builds the timestamp itself from the current millisecond clock and gets the sign from
     * SignUtil over the "accids" and "timestamp" entries. The id value is then posted under the
     * form name "id".
     */
    public static void doPost2(String url, String id, final MyCallback httpPostCallback) {
        String token = SPUtils.getInstance("file_name").getString("token");
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder mFormBodyBuilder = new FormBody.Builder();

        String timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, Object> params = new HashMap<>();
        params.put("accids", id);
        params.put("timestamp", timestamp);
        String tempData = SignUtil.getSign(params);
        RequestBody mRequestBody = mFormBodyBuilder.add("id", id)
                .add("timestamp", timestamp)
                .add("sign", tempData)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(mRequestBody)
                .addHeader("token", token)
                .build();
        Call call = okHttpClient.newCall(request); //创建请求Call
        call.enqueue(new OkHttpCallback(url, call, httpPostCallback));
    }

    //添加到请求队列
    public static void doGet(String url, String accid, final MyCallback httpPostCallback) {
        // The token comes from the "file_name" SharedPreferences with "" as the default. The
        // timestamp is the current epoch milliseconds as a string.
        String token = getSring("token", "");
        String timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", timestamp);
        params.put("accid", accid);
        String tempData = getSign(params);
        // Uses the shared client, so the timeouts and the response cache configured in getInstance
        // apply to this GET.
        OkHttpClient okHttpClient = getInstance();
        // Only the MD5 of the signing string goes into the URL, and the values are appended
        // without URL encoding. Example: accid=abc, timestamp=1000 signs
        // "accid=abc&timestamp=1000&key=…" and sends its 32-hex-digit MD5.
        String allUrl = url + "?timestamp=" + timestamp + "&sign=" + getStringMD5(tempData) + "&accid=" + accid;
        // The fixed headers are sent with every GET. The URL passed to OkHttpCallback is the bare
        // url without its query.
        Request request = new Request.Builder()
                .get()
                .addHeader("Content-Type", "application/x-www-form-urlencoded ; charset=utf-8")
                .addHeader("client-type", "3")
                .addHeader("is-app", "1")
                .addHeader("appType", "1")
                .addHeader("type", "1")
                .addHeader("token", token)
                .url(allUrl)
                .build();
        Call call = okHttpClient.newCall(request); //创建请求Call
        call.enqueue(new OkHttpCallback(url, call, httpPostCallback));
    }

    /**
     * 将字符串转为MD5加密
     *
     * @param str 要处理的字符串
     * @return 加密后的字符串
     */
    public static String getStringMD5(String str) {
        // Hashes the UTF-8 bytes of str and returns 32 lowercase hex digits. It returns null if
        // either exception is caught, because md5StrBuff is only created after digest() succeeds.
        MessageDigest messageDigest = null;
        StringBuilder md5StrBuff = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes("UTF-8"));
            byte[] digest = messageDigest.digest();
            md5StrBuff = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                // & binds tighter than |, so the unsigned byte is ORed with 0xFFFFFF00 to give an
                // eight-digit hex string. substring(6) keeps the last two digits, which keeps
                // leading zeros. For example, byte 0x0a gives "ffffff0a", which becomes "0a".
                md5StrBuff.append(Integer.toHexString(0xFF & digest[i] | 0xFFFFFF00).substring(6));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (md5StrBuff == null) {
            return null;
        }
        return md5StrBuff.toString();
    }

    //获取上次保存的数值
    public static String getSring(String key, String def) {
        // Reads the private "file_name" preferences through the application context held by
        // PermissionRequester. It returns def when the key is absent.
        SharedPreferences preferences = PermissionRequester.getApplicationContext().getSharedPreferences("file_name", Context.MODE_PRIVATE);
        return preferences.getString(key, def);
    }

    /**
     * Drops null values, Integer 0, empty strings and "0". The rest are joined as key=value with
     * &, in ascending key order, then "&key=" and the fixed key are appended. Example:
     * {timestamp:"1000", accid:"abc", page:0} gives "accid=abc&timestamp=1000&key=…". The result
     * is not hashed; doGet hashes it.
     */
    public static String getSign(Map<String, Object> params) {
        String paramsResult = "";
        //获取url参数,忽略值为空的参数
        Map<String, Object> treeMapCK = new HashMap<>();
        Iterator<Map.Entry<String, Object>> iterCK = params.entrySet().iterator();
        while (iterCK.hasNext()) {
            Map.Entry<String, Object> entryCK = iterCK.next();
            Object objectCK = entryCK.getValue();
            boolean flag = true;
            // A value counts as absent if it is null, an Integer 0, an empty string or the string
            // "0". Such parameters are left out of the signing string, so only the remaining keys
            // affect the hash.
            if (objectCK instanceof Integer) {
                if (((Integer) objectCK).intValue() == 0) {
                    flag = false;
                }

            } else if (objectCK instanceof String) {
                if (TextUtils.isEmpty(((String) objectCK)) || ((String) objectCK).equals("0")) {
                    flag = false;
                }

            }
            if (objectCK != null
                    && flag) {
                treeMapCK.put(entryCK.getKey(), entryCK.getValue());
            }
        }
        //对url参数按照key进行字典升序排序
        int i = 0;
        // The array is sized to the filtered map, so every kept key has a slot and the index i
        // ends equal to its length.
        String[] arrCK = new String[treeMapCK.size()];
        Iterator<Map.Entry<String, Object>> iteratorCK = treeMapCK.entrySet().iterator();
        while (iteratorCK.hasNext()) {
            Map.Entry<String, Object> entryCK = iteratorCK.next();
            arrCK[i] = entryCK.getKey();
            i++;
        }
        // Keys are sorted in String natural order. The server side has to use the same order for
        // the signatures to match.
        Arrays.sort(arrCK);
        StringBuffer stringBuffer = new StringBuffer();
        for (int j = 0; j < arrCK.length; j++) {
            if (j != 0) {
                stringBuffer.append("&");
            }
            stringBuffer.append(arrCK[j]);
            stringBuffer.append("=");
            // Values are appended through their toString() form, so an Integer 5 contributes "5".
            stringBuffer.append(treeMapCK.get(arrCK[j]));
        }
        paramsResult = stringBuffer.toString();
        //生成sign
        StringBuffer sb = new StringBuffer();
        sb.append(paramsResult + "&key=" + "SIGN_KEY_PLACEHOLDER");
        return sb.toString();
    }

    /**
     * Creates the shared client once under double-checked locking on the class. It uses 15 s
     * connect and 20 s write and read timeouts, plus a 10 MiB (10,485,760-byte) response cache in
     * a "cache" directory on external storage.
     */
    public static OkHttpClient getInstance() {
        if (okHttpClient == null) {
            synchronized (OkHttp3Util.class) {
                if (okHttpClient == null) {
                    //设置缓存位置(为了OkHttpClient缓存目标文件)
                    File sdcache = new File(Environment.getExternalStorageDirectory(), "cache");
                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .cache(new Cache(sdcache.getAbsoluteFile(), 1024 * 1024 * 10))
                            .build();
                }
            }
        }
        return okHttpClient;
    }

    /**
     * 判断是否创建了文件夹，如果没有则创建文件夹
     */
    public static String isExistDir(String saveDir) throws IOException {
        // 下载位置
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // When external storage is mounted, this resolves saveDir under it and returns the
            // absolute path. Otherwise it returns null. If mkdirs reports false, createNewFile is
            // tried at the same path, and any IOException from it reaches the caller.
            File file = new File(Environment.getExternalStorageDirectory(), saveDir);
            if (!file.mkdirs()) {
                file.createNewFile();
            }
            String savePath = file.getAbsolutePath();
            Log.e("savePath", savePath);
            return savePath;
        }
        return null;
    }

    private static String getNameFromUrl(String url) {
        // Returns the text after the last "/", for example "c.pdf" from "a/b/c.pdf". With no "/",
        // lastIndexOf gives -1 and the whole string is returned.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 请求结果回调
     */
    public interface MyCallback {
        /**
         * 回调的方法，回调接口的数据结果
         *
         * @param requestUrl   调用的Url
         * @param tag          请求唯一标识
         * @param responseData 返回数据的接口
         */
        void onRequestComplete(String requestUrl, int tag, String responseData);
    }

    public interface MyDownloadCallback {
        /**
         * 下载完成
         */
        void onOk();

        /**
         * 下载出错
         */
        void onError();
    }

    /**
     * 公共参数拦截器
     */
    private static class CommonParamsInterceptor implements Interceptor {

        /**
         * Rewrites GET URLs and form POST bodies by merging in every entry of params. Other
         * methods, and POST bodies that are not FormBody, pass through unchanged.
         */
        @Override
        public Response intercept(Chain chain) throws IOException {
            //获取原始的originalRequest
            Request originalRequest = chain.request();
            //获取请求方法和老的url
            final String oldRequestMethod = originalRequest.method();
            final String oldUrl = originalRequest.url().toString();
            Log.e("---拦截器", originalRequest.url() + "---" + originalRequest.method() + "--" + originalRequest.header("User-agent"));
            //添加公共的参数
            Map<String, String> params = new HashMap<>();

            //为GET请求添加参数
            if ("GET".equals(oldRequestMethod)) {
                StringBuilder urlBuilder = new StringBuilder();
                urlBuilder.append(oldUrl);
                // If the URL already has a "?" that is not its last character, an "&" goes in
                // before the new parameters. A trailing "?" gets nothing, and a URL with no "?"
                // gets one. For example, "h/p?a=1" becomes "h/p?a=1&" before the loop.
                if (oldUrl.contains("?")) {
                    //原请求地址中，是不是已经添加了参数了
                    if (oldUrl.indexOf("?") != oldUrl.length() - 1) {
                        //不在最后就加 &
                        urlBuilder.append("&");
                    }
                } else {
                    //添加问号
                    urlBuilder.append("?");
                }
                //拼接其余公共参数
                for (Map.Entry<String, String> param : params.entrySet()) {
                    urlBuilder.append(param.getKey());
                    urlBuilder.append("=");
                    urlBuilder.append(param.getValue());
                    urlBuilder.append("&");
                }
                //去除最后一个&符号
                if (urlBuilder.indexOf("&") != -1) {
                    // Removes the last "&", whether the loop added it or the separator step above
                    // did. With an empty params map, "h/p?a=1&" goes back to "h/p?a=1".
                    urlBuilder.deleteCharAt(urlBuilder.lastIndexOf("&"));
                }
                //得到最终完整的地址去创建Requset
                String newGetUrl = urlBuilder.toString();
                Request newGetRequest = originalRequest.newBuilder().url(newGetUrl).build();
                return chain.proceed(newGetRequest);
            } else if ("POST".equals(oldRequestMethod)) {
                //为原POST请求添加公共参数
                RequestBody originalRequestBody = originalRequest.body();
                // Only a FormBody is rebuilt, since its name/value pairs can be read back. The
                // original fields are copied in order and the common ones are appended after them,
                // so a repeated name is sent twice.
                if (originalRequestBody instanceof FormBody) {
                    FormBody formBody = (FormBody) originalRequestBody;
                    FormBody.Builder newFormBody = new FormBody.Builder();
                    //添加原本的参数
                    for (int i = 0; i < formBody.size(); i++) {
                        newFormBody.add(formBody.name(i), formBody.value(i));
                    }
                    //添加公共参数
                    for (Map.Entry<String, String> param : params.entrySet()) {
                        newFormBody.add(param.getKey(), param.getValue());
                    }
                    //替换原参数
                    Request newPostRequest = originalRequest.newBuilder().url(oldUrl).post(newFormBody.build()).build();
                    return chain.proceed(newPostRequest);
                }
            }
            return chain.proceed(originalRequest);
        }
    }
}
