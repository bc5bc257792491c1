/*
 * Sets up a WebView, then loads the address from the launching intent and titles the screen when a
 * title is given. initWebView runs before loadUrl, so the settings and clients already apply to
 * the first page. The clients keep link navigation inside this view and drive the loading bar. The
 * back key steps through the view's history.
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

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.utils.ToastUtil;

/**
 * Shows the web page named by the "url" extra under the title given by the "name" extra (the
 * agreement and privacy links of the login and about screens).
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.wv_content)
    WebView mWvContent;
    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        initWebView();
        String url = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("name");
        // Without a name, the layout's own title text stays.
        if (!TextUtils.isEmpty(name)) {
            tv_page_name.setText(name);
        }
        // A missing or empty url shows a toast and closes the screen; the return keeps loadUrl
        // from running.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.getInstance(this, "连接地址不能为空！").show();
            finish();
            return;
        }
        mWvContent.loadUrl(url);
    }

    private void initWebView() {
        WebSettings settings = mWvContent.getSettings();
        settings.setJavaScriptEnabled(true);
        // A wide viewport with overview mode lays a page out at its declared width and zooms it
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mPbLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mPbLoading.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded into this same view, and returning true tells the WebView
                // the load is handled here.
                view.loadUrl(url);
                return true;
            }
        });
        mWvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 and feeds the bar, which onPageStarted shows and
                // onPageFinished hides.
                mPbLoading.setProgress(newProgress);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first and closes the screen only at its start.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWvContent.canGoBack()) {
            mWvContent.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
