/*
 * Builds one shared Retrofit client for APIService and sends every request through two OkHttp
 * interceptors. createApi creates the Retrofit instance lazily under a class lock. It wires in a
 * header interceptor that adds the stored token and device values to each request, a body-level
 * logging network interceptor, and a log interceptor that prints the exchange and reacts to the
 * server's code field. The log interceptor removes the stored "token" on code -10000, so later
 * requests from the header interceptor carry an empty token header. getToken picks a token from
 * the two stored user type values.
 */
package com.evrodex.genius.street.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.socks.library.KLog;
import com.tencent.qcloud.tuikit.tuichat.bean.MessEvent;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {
    /**
     * 服务器地址
     */
    private static final String BASE_URL = Constant.BASEURL;
    /**
     * Seconds, used alike for the connect, write and read timeouts.
     */
    private static final int TIME_OUT = 15;
    /**
     * Built once on the first createApi call and reused by every later call; it is only assigned
     * while holding the class lock.
     */
    private static Retrofit singleton;

    /**
     * Creates the singleton on the first call, then returns a new proxy for apiClass from it on
     * each call. The adapter factory matters only on that first call: once the singleton exists, a
     * different or null factory passed later has no effect. A null factory on the first call
     * leaves Retrofit with only its default call adapter.
     */
    private static <T> T createApi(Class<T> apiClass, RxJava2CallAdapterFactory adapterFactory) {
        synchronized (RetrofitUtils.class) {
            if (null == singleton) {
                // Application interceptors run in the order they are added, so the token
                // interceptor adds its headers before the log interceptor proceeds. The body-level
                // network interceptor logs the exchange as it goes over the wire.
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                        //设置服务器路径
                        .baseUrl(BASE_URL)
                        //添加Gson转化库
                        .addConverterFactory(GsonConverterFactory.create());
                //添加回调库
                if (adapterFactory != null) {
                    retrofitBuilder.addCallAdapterFactory(adapterFactory);
                }
                //生成okhttpclient
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .retryOnConnectionFailure(true)
                        .addInterceptor(mTokenInterceptor)
                        //log打印拦截器
                        .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                        //添加自己的拦截器
                        .addInterceptor(mLogInterceptor)
                        //超时时间
                        .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                        //写入时间
                        .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                        //读取时间
                        .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                        .build();
                //设置okhttp
                retrofitBuilder.client(okHttpClient);
                //生成retrofit
                singleton = retrofitBuilder.build();
            }
        }
        // The lock covers only creation; once the field is set it is not changed, so create is
        // called on the same instance each time.
        return singleton.create(apiClass);
    }

    /**
     * Shortcut that fixes the interface to APIService.
     */
    public static <T> APIService createApi(RxJava2CallAdapterFactory adapterFactory) {
        return createApi(APIService.class, adapterFactory);
    }

    /**
     * 获取token
     */
    private static String getToken() {
        // The result is "" unless both stored types are set. For example, userType "1" returns
        // token_user, and userType "2" returns token_user only when normalUserType is "1" and ""
        // otherwise. Any other userType keeps the initial "".
        String token = "";
        String normalUserType = (String) SPUtils.get("normalUserType",null);
        String userType = (String) SPUtils.get("userType",null);
        if (TextUtils.isEmpty(normalUserType) || TextUtils.isEmpty(userType)) {
            return token;
        }
        if ("1".equals(userType)) {
            token = (String) SPUtils.get("token_user",null);
        } else if ("2".equals(userType)) {
            if ("1".equals(normalUserType)) {
                token = (String) SPUtils.get("token_user",null);
            } else {
                token = "";
            }
        }
        return token;
    }

    /**
     * 日志拦截器
     */
    private static Interceptor mLogInterceptor = chain -> {
        // Time is measured around proceed only, so the logged figure covers waiting for the
        // response but not reading its body.
        Request request = chain.request();
        long t1 = System.currentTimeMillis();
        Response response = chain.proceed(chain.request());
        long t2 = System.currentTimeMillis();
        // string() consumes the body, so the media type is saved first in order to rebuild an
        // equal body at the end.
        MediaType mediaType = response.body().contentType();
        String content = response.body().string();
        KLog.e("----------Request Start----------------");
        KLog.e("| " + request.toString());
        KLog.json("result==" + content);
        KLog.e("----------Request End:" + (t2 - t1) + "毫秒----------");
        if ("POST".equals(request.method()) || "GET".equals(request.method())) {
            StringBuilder sb = new StringBuilder();
            // Only form-encoded bodies are printed. For fields a=1 and b=2 the loop builds
            // "a=1,b=2,", and cutting the trailing comma gives RequestParams:{a=1,b=2}.
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                for (int i = 0; i < body.size(); i++) {
                    sb.append(body.encodedName(i) + "=" + body.encodedValue(i) + ",");
                }
                // Guards the empty form, where there is no comma to cut.
                if (sb.length() > 0) {
                    sb.delete(sb.length() - 1, sb.length());
                }
                KLog.e("| " + "RequestParams:{" + sb.toString() + "}");
            }
        }
        // Empty content is not parsed, and text that fails to parse leaves jsonObject null, so
        // both code checks are skipped.
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(content)) {
            try {
                jsonObject = JSON.parseObject(content);
            } catch (JSONException e) {
                KLog.e("| response is not a JSON object");
            }
        }
        if (jsonObject != null) {
            // Only JSON object responses are checked, and a missing "code" reads as 0.
            int code = jsonObject.getIntValue("code");
            String msg = jsonObject.getString("msg");
            // Code -10000 removes the stored token that mTokenInterceptor sends, then posts
            // restart_app with the server's msg over EventBus.
            if (code == -10000) {
                SPUtils.remove("token");
                System.out.println("执行到-10000");
                EventBus.getDefault().post(new MessEvent("restart_app", msg));
            }
            // Code -1 posts the same restart_app event only for this exact msg text; any other -1
            // message passes through unchanged.
            if (code == -1 && !TextUtils.isEmpty(msg) && msg.equals("账号不存在")) {
                System.out.println("执行到---账号不存在---发广播");
                EventBus.getDefault().post(new MessEvent("restart_app", msg));
            }
        }
        // The response must be rebuilt from the saved content, because string() already consumed
        // the original body and it cannot be read a second time downstream.
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    };

    /**
     * Token授权拦截器
     */
    private static final Interceptor mTokenInterceptor = chain -> {

        // These values are read from preferences on every request, so a removed token takes effect
        // on the next call. Missing values default to "" and are sent as empty headers.
        String device_id = (String) SPUtils.get("device_id","");
        String client_ip = (String) SPUtils.get("client_ip","");
        String token = (String) SPUtils.get("token","");
        return chain.proceed(
                chain.request()
                        .newBuilder()
                        .header("token", token)//接口传token值
                        .header("Content-Type", "application/x-www-form-urlencoded ; charset=utf-8")
                        .header("client-type", "3")//客户端类型
                        .header("client-version", UIUtils.getVersion())//APP版本号
                        .header("device-no", device_id)//当前设备号
                        .header("device-token", device_id)//当前设备号
                        .header("client-ip", client_ip)//客户端IP
                        .header("is-app", "1")//APP端
                        .header("input-coord", "1")//输入坐标系
                        .header("output-coord", "1")//输出坐标系
                        .build()
        );
    };
}
