/*
 * Shows one web page whose address comes in the launching Intent under the URL key, in a WebView
 * with a title bar and a loading bar. onCreate sets the layout and runs injection. It then calls
 * initView, which picks the title and starts the load, and then initListener, which sets up the
 * settings, clients and key listener. Every back path (title-bar button, WebView key listener,
 * onKeyDown) first steps back through the WebView history and closes the activity only when there
 * is none.
 */
package com.evrodex.genius.street.user.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.ToastUtil;

public class X5WebViewActivity extends BaseActivity {


    /**
     * Intent extra key that callers use to pass the page address read in initView.
     */
    public static String URL ="url";

    /**
     * Known page addresses; initView compares the incoming address against these by exact string
     * equality to choose the title.
     */
    public static String conceal = "http://static.example/privacy/index_user.html";
    public static String userAgreenment = "http://static.example/agreement/";
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.wv_content)
    WebView mWvContent;

    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_x5web_view);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        initView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy so it stops loading once the
        // activity goes away.
        if (mWvContent != null) {
            mWvContent.stopLoading();
            mWvContent.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        String url = getIntent().getStringExtra(URL);
        // A null or empty address loads nothing: a message goes to ToastUtil and the activity
        // finishes.
        if (!TextUtils.isEmpty(url)) {

            // Matching is exact, so an address that differs in any character falls through all
            // four branches and the title keeps the layout's text.
            if(url.equals(X5WebViewActivity.userAgreenment)){
                tv_page_name.setText("用户协议");
            }else if(url.equals(X5WebViewActivity.conceal)){
                tv_page_name.setText("隐私协议");
            }else if(url.equals(Constant.BASEURL + "common/privacy/face")){
                tv_page_name.setText("人脸验证服务协议");
            }else if(url.equals(Constant.BASEURL + "common/privacy/certificate")){
                tv_page_name.setText("数字证书使用协议");
            }
            RDZLog.i("webview地址："+url);
            mWvContent.loadUrl(url);
        }else{
            ToastUtil.getInstance(this, "连接地址不能为空！");
            finish();
        }
    }

    @OnClick({R.id.ll_return})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            if (mWvContent.canGoBack()) {
                mWvContent.goBack();
            } else {
                finish();
            }
        }
    }



    @Override
    public void initData() {

    }

    public void initListener() {
        /*加载web*/
        final WebSettings settings = mWvContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);

        // Network images start blocked and are unblocked in onPageFinished, so text can render
        // before images download.
        settings.setBlockNetworkImage(true);//禁止网络加载图片
        mWvContent.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                mPbLoading.setVisibility(View.VISIBLE);
            }


            @Override
            public void onPageFinished(WebView view, String s) {
                mPbLoading.setVisibility(View.GONE);
                settings.setBlockNetworkImage(false);//加载图片
                if (!settings.getLoadsImagesAutomatically()) {
                    settings.setLoadsImagesAutomatically(true);//加载图片
                }

                super.onPageFinished(view, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation is loaded into this same WebView and reported as handled, so no
                // other app is asked to open it.
                view.loadUrl(url);
                return true;
            }

        });
        mWvContent.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The chrome client moves the bar's progress, while the view client above shows
                // and hides it.
                mPbLoading.setProgress(newProgress);
            }
        });

        mWvContent.setOnKeyListener(new View.OnKeyListener() {//webview 返回上一页
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only BACK key-down with history is consumed here; otherwise false lets the key
                // reach onKeyDown.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mWvContent.canGoBack()) {
                        mWvContent.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
    }


    @Override
    public boolean onKeyDown(int key_code, KeyEvent key_event) {

        // BACK always returns true, either stepping back in history or finishing. Any other key
        // returns false without calling the superclass.
        switch (key_code) {
            case KeyEvent.KEYCODE_BACK:// 监听返回键
                if (mWvContent.canGoBack()) {// 点击返回，能否返回至上一级画面
                    mWvContent.goBack();// 返回上一个画面
                    return true;
                } else {
                    finish();// 结束当前Activity
                }

                return true;
        }

        return false;
    }

}
