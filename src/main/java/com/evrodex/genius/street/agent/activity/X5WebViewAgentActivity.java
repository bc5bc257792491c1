/*
 * Loads the URL passed under the extra "url" into a WebView, titling the page when the URL matches
 * one of four known agreement addresses. A missing URL shows a toast and closes the screen.
 * Network images stay blocked until the first page finishes, and the progress bar follows load
 * progress. Links open inside the same view. The back key and the return button step back through
 * history before finishing.
 */
package com.evrodex.genius.street.agent.activity;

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
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.ToastUtil;

/**
 * 页面功能: 根据Url链接加载web网页
 */
public class X5WebViewAgentActivity extends BaseAgentActivity {

    //需要加载的url
    public static String URL = "url";

    /**
     * initView compares the incoming URL with these exact strings, so a trailing slash or query
     * difference leaves the title unset.
     */
    public static String conceal = "http://static.app.example/privacy/index_company.html";
    public static String userAgreenment = "http://static.app.example/agreement/";

    @BindView(R.id.wv_content)
    WebView mWvContent;

    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_x5web_view);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        initView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy runs.
        if (mWvContent != null) {
            mWvContent.stopLoading();
            mWvContent.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        // An unknown but non-empty URL still loads; only the title stays at its layout default.
        String url = getIntent().getStringExtra(URL);
        if (!TextUtils.isEmpty(url)) {
            if (url.equals(userAgreenment)) {
                tv_page_name.setText("用户协议");
            } else if (url.equals(conceal)) {
                tv_page_name.setText("隐私协议");
            } else if (url.equals(Constant.BASEURL + "common/privacy/face")) {
                tv_page_name.setText("人脸验证服务协议");
            } else if (url.equals(Constant.BASEURL + "common/privacy/certificate")) {
                tv_page_name.setText("数字证书使用协议");
            }

            RDZLog.i("webview地址：" + url);
            mWvContent.loadUrl(url);
        } else {
            // A null or empty extra ends the activity right after the toast, before the WebView
            // has loaded anything.
            ToastUtil.getInstance(this, "连接地址不能为空！");
            finish();
        }

    }

    @Override
    public void initData() {
    }

    public void initListener() {
        // Kept final so the WebViewClient below can lift the image block on the same settings
        // object.
        final WebSettings settings = mWvContent.getSettings();
        //支持javascript
        settings.setJavaScriptEnabled(true);
        //扩大比例的缩放
        settings.setUseWideViewPort(true);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);

        //支持本地存储
        settings.setDomStorageEnabled(true);
        //设置图片不显示
        settings.setBlockNetworkImage(true);

        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted( WebView view, String url, Bitmap favicon ) {
                mPbLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished( WebView view, String url ) {
                mPbLoading.setVisibility(View.GONE);
                //设置是否显示图片
                settings.setBlockNetworkImage(false);
                // The flag is switched on only when it is off, so later page finishes cause no
                // further settings change.
                if (!settings.getLoadsImagesAutomatically()) {
                    settings.setLoadsImagesAutomatically(true);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading( WebView view, String url ) {
                //当在webview网页中点击一个超链接时，不需要启动系统默认的或者第三方的浏览器来打开
                //有的网站菜单时使用超链接，加上以下代码就可以在webview中打开
                view.loadUrl(url);
                // 返回值是true的时候控制去webView打开，为false调用系统浏览器或第三方浏览器
                return true;
            }
        });

        mWvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged( WebView view, int newProgress ) {
                mPbLoading.setProgress(newProgress);
            }

        });
        // This listener consumes a back key-down only while the WebView has focus and history;
        // otherwise the event falls to onKeyDown.
        mWvContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && mWvContent.canGoBack()) {
                    mWvContent.goBack();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event ) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWvContent.canGoBack()) {
                mWvContent.goBack();
                return true;
            } else {
                finish();
                return true;
            }

        }
        return false;
    }


    /**
     * The return button follows the same rule as the back key: history first, then finish.
     */
    @OnClick(R.id.ll_return)
    public void onClick( View view ) {
        switch (view.getId()) {
            case R.id.ll_return:
                if (mWvContent.canGoBack()) {
                    mWvContent.goBack();
                } else {
                    finish();
                }
                break;
        }
    }
}
