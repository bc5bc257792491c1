/*
 * Shows the details of one agency-recruited part-time job, fetched by the id in the launching
 * intent through an injected presenter that answers by calling getJobInfo. onCreate shows the
 * loading state, sets up a local map page in a WebView and a horizontal list of work-time slots,
 * then asks for the data. The reload hook repeats the same request. The map marker needs both the
 * loaded page and the coordinates, so webViewLoadOk and the stored longitude and latitude let
 * whichever arrives second push it. The loaded job is kept in jobInfo and used by the address and
 * share clicks; sharing downloads the share image on a worker thread and sends a mini-program card
 * through the WeChat open SDK on the UI thread.
 */
package com.evrodex.genius.street.user.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.pop.ImagePopWindow;
import com.evrodex.genius.street.user.adapter.DailJzTimeListAdapter;
import com.evrodex.genius.street.user.dialog.FreeYearVipTipsDialog;
import com.evrodex.genius.street.user.model.JobInfoResult;
import com.evrodex.genius.street.user.model.LngLatModel;
import com.evrodex.genius.street.user.presenter.DailiJzJobInfoPresenter;
import com.evrodex.genius.street.user.pview.DailiJzJobInfoView;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.ImageUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuikit.tuichat.model.CustomMsgEvent;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view callback that the presenter uses to deliver the job result. The presenter is
 * attached in onCreate and detached in onDestroy.
 */
public class DailiJzJobInfoActivity extends BaseActivity implements DailiJzJobInfoView {
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.tv_job_info_name)
    TextView tv_job_info_name;
    @BindView(R.id.tv_job_info_salary)
    TextView tv_job_info_salary;
    @BindView(R.id.tv_job_info_info)
    TextView tv_job_info_info;
    @BindView(R.id.iv_job_info_company_logo)
    ImageView iv_job_info_company_logo;
    @BindView(R.id.tv_job_info_company_name)
    TextView tv_job_info_company_name;
    @BindView(R.id.tv_job_info_company_time)
    TextView tv_job_info_company_time;
    @BindView(R.id.tv_job_info_company_info)
    TextView tv_job_info_company_info;
    @BindView(R.id.tv_job_info_company_tag_str)
    TextView tv_job_info_company_tag_str;
    @BindView(R.id.tv_job_info_company_financing_type_str)
    TextView tv_job_info_company_financing_type_str;
    @BindView(R.id.tv_job_info_responsibilities)
    TextView tv_job_info_responsibilities;
    @BindView(R.id.tv_job_info_demand)
    TextView tv_job_info_demand;
    @BindView(R.id.mapWebView)
    WebView mapWebView;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_exp)
    TextView tv_exp;
    @BindView(R.id.tv_settlement_type)
    TextView tv_settlement_type;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_company_tip)
    TextView tv_company_tip;
    private String token;
    private LayoutInflater mInflater;
    private String share_image;
    /**
     * Created in onCreate with the app id from resources and used only by shoWeiWin to send the
     * share request.
     */
    private IWXAPI api;
    private String wxPath;
    /**
     * Stays null until a successful load sets it from jobInfo, so a tap on the company item before
     * then passes a null id on.
     */
    private String company_id;
    /**
     * Read once from the intent extra "job_id". The same value is used for the first request, for
     * every reload and in the shared mini-program path.
     */
    private String job_id;
    @Inject
    DailiJzJobInfoPresenter jobInfoPresenter;
    /**
     * Kept only when both coordinates are non-empty, so that onPageFinished can place the marker
     * if the data arrived before the map page finished loading.
     */
    private String longitude;
    private String latitude;
    /**
     * Becomes true on the first page finish and is never reset. getJobInfo checks it to decide
     * whether it can place the marker right away.
     */
    private boolean webViewLoadOk = false;
    /**
     * Created in initRecyclerView, which runs before the request is sent, because the success path
     * calls updateListView on it.
     */
    DailJzTimeListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_info_for_daili);
        // Injection has to come before attachView, since jobInfoPresenter stays null until inject
        // fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        jobInfoPresenter.attachView(this);
        mInflater = LayoutInflater.from(this);
        api = WXAPIFactory.createWXAPI(DailiJzJobInfoActivity.this, getResources().getString(R.string.wx_app_id));
        tv_page_name.setText("岗位详情");
        // The loading state lasts until getJobInfo switches to NORMAL on success or to ERROR on
        // failure.
        setPageState(PageState.LOADING);
        job_id = getIntent().getStringExtra("job_id");
        // A reload sends the same request again with the id read above.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                jobInfoPresenter.getJobInfo(job_id);
            }
        });

        // Both views are prepared before the request so that the result callback finds the adapter
        // ready and a meaningful webViewLoadOk flag.
        initWebView();
        initRecyclerView();
        jobInfoPresenter.getJobInfo(job_id);

    }

    /**
     * A horizontal list for the job's work-time slots; getJobInfo fills it through updateListView.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv.setLayoutManager(manager);
        adapter = new DailJzTimeListAdapter(this);
        rcv.setAdapter(adapter);
    }

    /**
     * Configures the map WebView and loads the bundled page. JavaScript has to be enabled here,
     * because setMarks calls the page's showMarks function.
     */
    private void initWebView() {
        WebSettings webSettings = mapWebView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);// 将图片调整到适合webview的大小，有可能图片会被拉大或者缩小
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        webSettings.setDisplayZoomControls(false);//不显示webview缩放按钮
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        //让WebView支持调试
        WebView.setWebContentsDebuggingEnabled(true);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The density picks the default zoom: 120 dpi gets CLOSE, 160 gets MEDIUM, 213, 240 and
        // 320 get FAR, and any other value gets MEDIUM, so a 480 dpi screen ends up at MEDIUM.
        int mDensity = dm.densityDpi;
        if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);

        } else if (mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == 320) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 213) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        // setMixedContentMode exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //为webView设置WebViewClient
        mapWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Every later page finish leaves the flag true.
                if (!webViewLoadOk) {
                    webViewLoadOk = true;
                }
                // Coordinates stored by an earlier getJobInfo are pushed now. If they are still
                // empty, getJobInfo pushes them itself when the data arrives.
                if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                    setMarks(longitude, latitude);
                }
            }


        });
        // The page is loaded last, so the client set above is already in place to catch its
        // finish.
        mapWebView.loadUrl("file:///android_asset/companyMap.html");//加载本地网页
    }

    /**
     * Builds a lat/lng object and serializes it with Gson, then serializes that JSON text a second
     * time. The page therefore gets one quoted and escaped string argument, not an object literal,
     * and quotes in the values cannot break the script call.
     */
    private void setMarks(String longitude, String latitude) {
        LngLatModel lngLatModel = new LngLatModel();
        lngLatModel.setLat(latitude);
        lngLatModel.setLng(longitude);
        Gson gson = new Gson();
        String json = gson.toJson(lngLatModel, LngLatModel.class);
        RDZLog.i("WebView 页面加载完成 上传字符串：" + json);
        // The null callback discards whatever showMarks returns.
        mapWebView.evaluateJavascript("showMarks(" + gson.toJson(json) + ")", null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * One handler serves the address row, the company item and the share button.
     */
    @OnClick({R.id.rl_area, R.id.ll_item_main, R.id.tv_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_area:
                // jobInfo stays null until the first successful load, so a tap on the address
                // before then does nothing.
                if (jobInfo != null) {
                    showImagePopwindow(jobInfo.getAddress());
                }
                break;
            case R.id.tv_share:
                // The progress dialog shows for one second before sharing starts. The Handler is
                // created on the main thread, so run executes there, and the isFinishing check
                // keeps it from touching a page that is closing.
                showProgressDialog();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //execute the task
                        if (!isFinishing()) {
                            hideProgressDialog();
                            shoWeiWin();
                        }
                    }
                }, 1000);


                break;
            case R.id.ll_item_main:
                // Opens the company page with the id taken from the last loaded job.
                Bundle bundle = new Bundle();
                bundle.putString("company_id", company_id);
                UIUtils.intentActivity(CompanyInfoActivity.class, bundle, DailiJzJobInfoActivity.this);
                break;
        }
    }

    /**
     * Glide's submit().get() blocks until the bitmap is ready, so the download runs on its own
     * thread and not on the main thread.
     */
    private void shoWeiWin() {
        //子线程中下载bitmap
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Both the memory cache and the disk cache are skipped, so every share fetches
                    // share_image again.
                    Bitmap bm = Glide.
                            with(DailiJzJobInfoActivity.this) //Context or Activity or Fragment
                            .asBitmap()                              //指定Bitmap类型
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE) //跳过磁盘缓存
                            .load(share_image)       //指定图片来源
                            .submit().get();                           //提交
                    // The SDK message is built and sent back on the UI thread, using the bitmap
                    // the worker just fetched.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // When no user id is stored, the default 0 becomes the share_id.
                            int user_id = (int) SPUtils.get("user_id", 0);

                            // The bitmap is compressed into the byte array that is used as the
                            // card's thumbnail.
                            byte[] result = ImageUtils.getIntance().compressImage2(bm);

                            WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
                            miniProgramObject.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                            // The app's isFormalService flag chooses which mini-program build the
                            // card opens.
                            if (!BaseApplication.isFormalService) {
                                miniProgramObject.miniprogramType = 1;// 正式版:0，测试版:1，体验版:2
                            } else {
                                miniProgramObject.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                            }
                            miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                            // The job id and the sharer's id are put into the query without
                            // encoding. For example, job 57 and user 12 give
                            // pages/componentsA/job?id=57&share_id=12.
                            miniProgramObject.path = "pages/componentsA/job?id=" + job_id + "&share_id=" + user_id;            //小程序页面路径
                            WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
                            // The title is the job title in 【】 brackets followed by the salary
                            // text from getSalary_str.
                            msg.title = "【" + jobInfo.getTitle() + "】" + getSalary_str(jobInfo.getSalary(), jobInfo.getSalary_type());                    // 小程序消息title
                            msg.thumbData = result;                      // 小程序消息封面图片

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "miniProgram";
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
                            api.sendReq(req);
                        }
                    });
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    // Toasts need the main thread; from this worker thread the message was lost.
                    runOnUiThread(() -> showMessage("分享失败"));
                }
            }
        }).start();

    }

    /**
     * Formats the amount with BigDecimalUtils.mul, a factor of "1" and a scale of 2, then adds a
     * unit by type: 1 means per hour, 2 per day, 3 per month, and any other value plain yuan. For
     * example, type 2 gives the number followed by 元/天.
     */
    public String getSalary_str(String salary, int salary_type) {
        String salary_str = "";
        if (salary_type == 1) {
            salary_str = BigDecimalUtils.mul(salary, "1", 2) + "元/小时";
        } else if (salary_type == 2) {
            salary_str = BigDecimalUtils.mul(salary, "1", 2) + "元/天";
        } else if (salary_type == 3) {
            salary_str = BigDecimalUtils.mul(salary, "1", 2) + "元/月";
        } else {
            salary_str = BigDecimalUtils.mul(salary, "1", 2) + "元";
        }
        return salary_str;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        jobInfoPresenter.detachView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resumeEvent(CustomMsgEvent message) {
    }


    /**
     * A code of 1 means success. Any other code shows the server message, sets the error state and
     * closes the page.
     */
    @Override
    public void getJobInfo(JobInfoResult result) {
        if (result.getCode() == 1) {
            setPageState(PageState.NORMAL);
            // The bottom bar appears only when there is a share image, because sharing uses that
            // image as its thumbnail.
            this.share_image = result.getData().getShare_image();
            if (!TextUtils.isEmpty(share_image)) {
                rl_bottom.setVisibility(View.VISIBLE);
            } else {
                rl_bottom.setVisibility(View.GONE);
            }
            // If either coordinate is empty, the map is hidden and the stored coordinates are left
            // as they were.
            if (TextUtils.isEmpty(result.getData().getLatitude()) || TextUtils.isEmpty(result.getData().getLongitude())) {
                mapWebView.setVisibility(View.GONE);
            } else {
                this.latitude = result.getData().getLatitude();
                this.longitude = result.getData().getLongitude();
                mapWebView.setVisibility(View.VISIBLE);
                // If the page has already finished loading, the marker goes in now; otherwise
                // onPageFinished places it once the page is done.
                if (webViewLoadOk) {
                    setMarks(longitude, latitude);
                }
            }
            // The agency company's name comes from the server data. By Java string concatenation,
            // a null name would show up as the text "null".
            tv_company_tip.setText("该企业已委托 " + result.getData().getPart_company_name() + " 代为招聘本岗位；报名需缴纳9.9元诚信履约金，为您锁定岗位，专人对接助您入职！");
            wxPath = result.getData().getPath();
            jobInfo = result.getData();
            company_id = jobInfo.getCompany_id();
            tv_job_info_name.setText(jobInfo.getTitle());
            // An empty major is shown as the "no major restriction" text, and the work-age text is
            // appended after the separator 、.
            String major = "";
            if (!TextUtils.isEmpty(jobInfo.getMajor())) {
                major = jobInfo.getMajor() + "、";
            } else {
                major = "不限专业、";
            }
            tv_exp.setText(major + jobInfo.getWork_age());
            // Joins the non-empty city, area and education with "|" and then drops the trailing
            // bar. For example, city A, empty area and education B give "A|B"; if all three are
            // empty the text is "".
            String s = "";
            if (!TextUtils.isEmpty(jobInfo.getCity())) {
                s = s + jobInfo.getCity() + "|";
            }
            if (!TextUtils.isEmpty(jobInfo.getArea())) {
                s = s + jobInfo.getArea() + "|";
            }
            if (!TextUtils.isEmpty(jobInfo.getEducation())) {
                s = s + jobInfo.getEducation() + "|";
            }
            if (!TextUtils.isEmpty(s)) {
                s = s.substring(0, s.length() - 1);
            }
            tv_job_info_info.setText(s);
            tv_job_info_company_name.setText(jobInfo.getCompany_name());
            GlideDisplay.display(this, iv_job_info_company_logo,
                    jobInfo.getAvatar(), R.mipmap.default_company);
            tv_job_info_salary.setText(jobInfo.getSalary_str());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String today = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            RDZLog.i("年份：" + today.split("-")[0]);
            RDZLog.i("今天日期：" + today);
            String year = today.split("-")[0];
            // The posting time prefers refresh_at, falls back to create_time, and is blank when
            // both are empty.
            if (!TextUtils.isEmpty(jobInfo.getRefresh_at())) {
                tv_job_info_company_time.setText(DateUtils.dateToString3(jobInfo.getRefresh_at()));
            } else if (!TextUtils.isEmpty(jobInfo.getCreate_time())) {
                tv_job_info_company_time.setText(DateUtils.dateToString3(jobInfo.getCreate_time()));
            } else {
                tv_job_info_company_time.setText("");
            }

            // Scale, category and nature are joined with "|" without a leading bar. For example,
            // an empty scale with category C and nature N gives "C|N".
            String info_str = "";
            if (!TextUtils.isEmpty(jobInfo.getScale())) {
                info_str = jobInfo.getScale();
            }
            if (!TextUtils.isEmpty(jobInfo.getCompany_category())) {
                if (!TextUtils.isEmpty(info_str)) {
                    info_str += "|" + jobInfo.getCompany_category();
                } else {
                    info_str = jobInfo.getCompany_category();
                }
            }
            if (!TextUtils.isEmpty(jobInfo.getNature())) {
                if (!TextUtils.isEmpty(info_str)) {
                    info_str += "|" + jobInfo.getNature();
                } else {
                    info_str = jobInfo.getNature();
                }
            }


            tv_job_info_company_info.setText(info_str);


            // The tag row appears when either text exists, and each of its two labels is hidden on
            // its own when its text is empty.
            if (!TextUtils.isEmpty(jobInfo.getTag_str()) || !TextUtils.isEmpty(jobInfo.getFinancing_type_str())) {
                ll_tag.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(jobInfo.getTag_str())) {
                    tv_job_info_company_tag_str.setVisibility(View.VISIBLE);
                    tv_job_info_company_tag_str.setText(jobInfo.getTag_str());
                } else {
                    tv_job_info_company_tag_str.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(jobInfo.getFinancing_type_str())) {
                    tv_job_info_company_financing_type_str.setVisibility(View.VISIBLE);
                    tv_job_info_company_financing_type_str.setText(jobInfo.getFinancing_type_str());
                } else {
                    tv_job_info_company_financing_type_str.setVisibility(View.GONE);
                }

            } else {
                ll_tag.setVisibility(View.GONE);
            }


            tv_job_info_responsibilities.setText(jobInfo.getDuty());
            tv_job_info_demand.setText(jobInfo.getDemand());
            GlideDisplay.display(this, iv_job_info_company_logo,
                    jobInfo.getAvatar(), R.mipmap.default_company);
            // Province, city and area are concatenated with no separators, to be used as a prefix
            // for the address.
            String area = "";
            if (!TextUtils.isEmpty(jobInfo.getProvince())) {
                area += jobInfo.getProvince();
            }
            if (!TextUtils.isEmpty(jobInfo.getCity())) {
                area += jobInfo.getCity();
            }
            if (!TextUtils.isEmpty(jobInfo.getArea())) {
                area += jobInfo.getArea();
            }
            // An address that already contains 省 or 市 is treated as complete and shown alone.
            // Otherwise the prefix is added, so province P, city C and address X give "PCX".
            if (!TextUtils.isEmpty(jobInfo.getAddress()) && (jobInfo.getAddress().contains("省") || jobInfo.getAddress().contains("市"))) {
                tv_area.setText(jobInfo.getAddress());

            } else {
                tv_area.setText(area + jobInfo.getAddress());
            }

            // A collection flag of 0 shows the unfilled icon, and any other value shows the filled
            // one.
            if (jobInfo.getIs_collection() == 0) {
                iv_one.setImageResource(R.mipmap.job_info_collection_n);
            } else {
                iv_one.setImageResource(R.mipmap.job_info_collect_d);
            }
            // For type "3" the salary text set earlier is replaced by one formatted by salary
            // type. An unknown salary type here shows the bare number with no 元 unit, unlike
            // getSalary_str.
            if ("3".equals(jobInfo.getType())) {
                if (jobInfo.getSalary_type() == 1) {
                    tv_job_info_salary.setText(BigDecimalUtils.mul(jobInfo.getSalary(), "1", 2) + "元/小时");
                } else if (jobInfo.getSalary_type() == 2) {
                    tv_job_info_salary.setText(BigDecimalUtils.mul(jobInfo.getSalary(), "1", 2) + "元/天");
                } else if (jobInfo.getSalary_type() == 3) {
                    tv_job_info_salary.setText(BigDecimalUtils.mul(jobInfo.getSalary(), "1", 2) + "元/月");
                } else {
                    tv_job_info_salary.setText(BigDecimalUtils.mul(jobInfo.getSalary(), "1", 2));
                }
                // Settlement types 1 to 4 map to daily, weekly, monthly and per-project; any other
                // value clears the label.
                if (jobInfo.getPart_settlement_type() == 1) {
                    //结算类型 1:日结 2:周结 3:月结 4:项目结
                    tv_settlement_type.setText("日结");

                } else if (jobInfo.getPart_settlement_type() == 2) {
                    tv_settlement_type.setText("周结");

                } else if (jobInfo.getPart_settlement_type() == 3) {
                    tv_settlement_type.setText("月结");

                } else if (jobInfo.getPart_settlement_type() == 4) {
                    tv_settlement_type.setText("项目结");

                } else {
                    tv_settlement_type.setText("");

                }

                // For hour type 1, every slot for which DateUtils.timeCompare6 of "day start_time"
                // is negative is marked over (isOver = 1) before the list reaches the adapter.
                if (jobInfo.getPart_work_hour_type() == 1) {
                    if (jobInfo.getPart_work_hours() != null && jobInfo.getPart_work_hours().size() > 0) {
                        for (int j = 0; j < jobInfo.getPart_work_hours().size(); j++) {
                            if (DateUtils.timeCompare6(jobInfo.getPart_work_hours().get(j).getDay() + " " + jobInfo.getPart_work_hours().get(j).getStart_time()) < 0) {
                                jobInfo.getPart_work_hours().get(j).setIsOver(1);
                            }
                        }

                    }
                }
                // The adapter gets the slots with their isOver flags, together with the hour type
                // and the time type, to lay out each item.
                adapter.updateListView(jobInfo.getPart_work_hours(), jobInfo.getPart_work_hour_type(), jobInfo.getPart_time_type());

                jobInfo.getPart_time_type();
                // The end-date notice is set only when it is present; otherwise the label keeps
                // its earlier text.
                if (!TextUtils.isEmpty(jobInfo.getPart_week_over_time())) {
                    tv_end_time.setText("（持续到" + jobInfo.getPart_week_over_time() + "截止）");
                }
                if (jobInfo.getPart_work_hours() != null && jobInfo.getPart_work_hours().size() > 0) {
                    for (int i = 0; i < jobInfo.getPart_work_hours().size(); i++) {
                        if (jobInfo.getPart_work_hours().get(i).getIs_apply() != 1 && jobInfo.getPart_work_hours().get(i).getMiss_total() != 0) {
                            jobInfo.getPart_work_hours().get(i).getIsOver();
                        }
                    }
                }


            }

        } else {
            // The error state is set before finish, so the page never shows a partial job.
            setPageState(PageState.ERROR);
            showMessage(result.getMsg());
            finish();
        }
    }

    /**
     * Holds the last successfully loaded job. The address click and the share path read it.
     */
    private JobInfoResult.DataBean jobInfo;
    /**
     * Only one map chooser is kept; showImagePopwindow dismisses the previous one before it
     * creates a new one.
     */
    private ImagePopWindow imagePopWindowMap;
    @BindView(R.id.ll_tag)
    LinearLayout ll_tag;

    /**
     * Registers the OK action only: it hides the dialog, opens MainActivity, posts a get_free_vip
     * event on EventBus and closes this page.
     */
    private void showVipTipsDialog(String vip_end_time) {
        FreeYearVipTipsDialog freeYearVipTipsDialog = new FreeYearVipTipsDialog(DailiJzJobInfoActivity.this, vip_end_time);
        freeYearVipTipsDialog.setOnClickListener(new FreeYearVipTipsDialog.OnClickListener() {
            @Override
            public void onClickOk() {
                freeYearVipTipsDialog.hide();
                UIUtils.intentActivity(MainActivity.class, null);
                EventMessage eventMessage = new EventMessage("get_free_vip");
                EventBus.getDefault().post(eventMessage);
                finish();
            }
        });

    }

    /**
     * Offers two map apps for the job address. The address is URI-encoded, so spaces and Chinese
     * text cannot break the query string.
     */
    private void showImagePopwindow(String address) {
        if (imagePopWindowMap != null) {
            imagePopWindowMap.dismiss();
            imagePopWindowMap = null;
        }
        imagePopWindowMap = new ImagePopWindow(DailiJzJobInfoActivity.this, "高德地图", "百度地图");

        imagePopWindowMap.show();
        imagePopWindowMap.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
            @Override
            public void onPhone() {
                // If the package com.autonavi.minimap is installed, an explicit keyword-navigation
                // intent goes to that package; otherwise a toast asks the user to install it
                // first.
                if (isInstallByread("com.autonavi.minimap")) {
                    try {
                        String url = "androidamap://keywordNavi?sourceApplication=softname&keyword=" + Uri.encode(address) + "&style=2";
                        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(url));
                        intent.setPackage("com.autonavi.minimap");
                        (DailiJzJobInfoActivity.this).startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    ToastUtil.getInstance(DailiJzJobInfoActivity.this, "请先安装高德地图App").show();

                }
            }

            @Override
            public void onImg() {
                // This intent names no package, so any app that handles the baidumap scheme can
                // take it. If none does, the exception from startActivity is caught and printed.
                if (isInstallByread("com.baidu.BaiduMap")) {
                    try {
                        Intent i = new Intent();
                        i.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + Uri.encode(address)));
                        (DailiJzJobInfoActivity.this).startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtil.getInstance(DailiJzJobInfoActivity.this, "请先安装百度地图App").show();
                }
            }
        });
    }

    /**
     * Installation is judged first by the package manager, then by whether the package's data
     * directory exists. Below Android N the internal path is checked, from N on the external
     * storage path.
     */
    private boolean isInstallByread(String packageName) {
        try {
            // A flag value of 0 asks for no extra package details; here only the presence of the
            // package matters.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Not known to the package manager; the directory check below decides.
        }
        // The directory check runs only when the package manager does not know the package.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return new File("/data/data/" + packageName).exists();
        } else {
            return new File("storage/emulated/0/Android/data/" + packageName).exists();
        }
    }
}
