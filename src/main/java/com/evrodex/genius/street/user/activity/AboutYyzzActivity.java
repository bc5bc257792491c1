/*
 * Shows the company licence page in a WebView, with a progress bar visible while the page loads.
 */
package com.evrodex.genius.street.user.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.http.Constant;

/**
 * The company's business licence (营业执照), opened from the about screen. The licence page is
 * served beside the other common/privacy pages.
 */
public class AboutYyzzActivity extends BaseActivity {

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
        // Views are read right after this, so the content view must already be set and the fields
        // bound.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("营业执照");
        // A wide viewport together with overview mode zooms the page out to fit the screen width.
        mWvContent.getSettings().setUseWideViewPort(true);
        mWvContent.getSettings().setLoadWithOverviewMode(true);
        // The spinner is shown when a page starts loading and hidden on each finish, including
        // redirects and pages the user follows.
        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mPbLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mPbLoading.setVisibility(View.GONE);
            }
        });
        // The URL is plain concatenation, so Constant.BASEURL must end with "/" for the path to
        // form correctly.
        mWvContent.loadUrl(Constant.BASEURL + "common/privacy/license");
    }
}
