/*
 * Shows one job guide. onCreate reads the "id" extra and asks the injected presenter for that
 * guide's detail, and the presenter answers through getJobGuideDetailResult. On success the title
 * goes into a TextView and the HTML body goes into a JavaScript-enabled WebView; the body is desc,
 * or simple_desc when desc is empty. Image URLs taken from that HTML are handed to an
 * ImageJavascriptInterface registered as a page object. Once the page finishes loading, a script
 * makes each img call that object with its src and index when tapped.
 */
package com.evrodex.genius.street.user.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.model.JobDetailResult;
import com.evrodex.genius.street.user.model.JobGuideListResult;
import com.evrodex.genius.street.user.presenter.JobGuildDetailPresenter;
import com.evrodex.genius.street.user.pview.JobGuildDetailView;
import com.evrodex.genius.street.widget.ImageJavascriptInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class JobGuildDetailActivity extends BaseActivity implements JobGuildDetailView {

    @Inject
    JobGuildDetailPresenter mPresenter;

    @BindView(R.id.ll_return_white)
    LinearLayout ll_return_white;
    @BindView(R.id.tv_item_message_notice_title)
    TextView tv_item_message_notice_title;
    @BindView(R.id.tv_item_message_notice_content)
    WebView wv;


    private int id;
    private JobGuideListResult.ListBean dataBean;
    private String fileName;
    private String fileUrl;

    /**
     * Fetches the detail for the current id; the answer arrives in getJobGuideDetailResult.
     */
    public void getDatas() {
        mPresenter.getJobGuideDetail(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_guild_detail);
        ButterKnife.bind(this);
        layout_base_top.setVisibility(View.GONE);
        //init StatusBar
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 1f)
                .init();
        // Creating the component and injecting must come before attachView, or mPresenter is still
        // null.
        BaseApplication.getInstance().createActivityComponent(this);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        mPresenter.attachView(this);
        // A missing extra falls back to id 0, which is still sent to the presenter.
        id = getIntent().getIntExtra("id", 0);
        getDatas();
    }

    /**
     * Reads dataBean, so it only runs after a successful result has set it.
     */
    public void initWebView() {
        wv.getSettings().setJavaScriptEnabled(true);
        wv.loadDataWithBaseURL(null, !TextUtils.isEmpty(dataBean.getDesc()) ? dataBean.getDesc() : dataBean.getSimple_desc(), "text/html", "utf-8", null);
        wv.setHorizontalScrollBarEnabled(false);
        wv.setVerticalScrollBarEnabled(false);
        // Opens tapped links inside this same WebView by loading them and returning true.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用WebView加载显示url
                view.loadUrl(url);

                //返回true
                return true;
            }
        });
    }

    //页面renderjs
    private String method = "jsCallJavaObj";
    /**
     * Collects the src values of img tags. Group 1 is the optional quote and group 2 is the value;
     * an unquoted value is cut at its first whitespace. For example, <img src=a.png alt=x> gives
     * a.png, and <img src="b.jpg"> gives b.jpg. Returns null, not an empty list, when nothing
     * matches. A null input throws inside the try and yields an empty list.
     */
    public static List<String> returnImageUrlsFromHtml(String htmlCode) {
        List<String> imageUrls = new ArrayList<String>();
        try {
            String img = "";
            Pattern p_image;
            Matcher m_image;
            String regEx_img = "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>";
            p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
            m_image = p_image.matcher(htmlCode);
            while (m_image.find()) {
                String quote = m_image.group(1);
                img = quote == null || quote.trim().length() == 0 ? m_image.group(2).split("\\s+")[0] : m_image.group(2);
                imageUrls.add(img);
            }
            if (imageUrls.size() == 0) {
                return null;
            }
        } catch (Exception e) {
        }
        return imageUrls;
    }
    /**
     * Runs a script in the loaded page that stores each img's position in pos and makes a tap call
     * openImage(src, pos) on the window object named by method. It only has an effect once the
     * page has loaded.
     */
    public static void setWebImageClick(WebView webView, String method) {
        String jsCmd = "javascript:(function(){" +
                "var imgs=document.getElementsByTagName(\"img\");" +
                "for(var i=0;i<imgs.length;i++){" +
                "imgs[i].pos = i;" +
                "imgs[i].onclick=function(){" +
                "window."+method+".openImage(this.src,this.pos);" +
                "}}})()";
        webView.loadUrl(jsCmd);
    }
    public List<String> images = new ArrayList<>();

    @OnClick({R.id.ll_return_white})
    public void onClick(View v) {
        // Only the back view is wired here, and it closes the screen.
        switch (v.getId()) {
            case R.id.ll_return_white:
                finish();
                break;
        }
    }

    /**
     * Does nothing when the response carried no data. images becomes null when the HTML has no
     * matching img tag.
     */
    public void setDataBean() {
        if (dataBean != null) {
            setPageState(PageState.NORMAL);
            tv_item_message_notice_title.setText(dataBean.getTitle());
            initWebView();
            images = returnImageUrlsFromHtml(!TextUtils.isEmpty(dataBean.getDesc()) ? dataBean.getDesc() : dataBean.getSimple_desc());
            // Registered under the name held in method, which is the same name the click script
            // calls.
            wv.addJavascriptInterface(new ImageJavascriptInterface(JobGuildDetailActivity.this, images), method);
            // Replaces the client set in initWebView, so only this onPageFinished hook stays
            // active; it injects the image-click script each time a page finishes loading.
            wv.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    setWebImageClick(view, method);
                }
            });
        }
    }

    @Override
    public void getJobGuideDetailResult(JobDetailResult result) {
        // Code 1 marks success. Any other code only shows the server message and leaves the page
        // state unchanged.
        if (result.getCode() == 1) {
            dataBean = result.getData();
            setDataBean();
        } else {
            showMessage(result.getMsg());
        }
    }


    //获取权限, 文件权限
    private static final int BASIC_PERMISSION_REQUEST_CODE = 1750;
    private static final int GET_INTERNAL_STORAGE_SETTINGS = 17;
    private static final String[] BASIC_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private String cachePath = null;
    private String file_name = null;
}
