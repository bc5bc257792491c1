/*
 * Shows one job posting and lets the user chat with the company, deliver a resume, bookmark,
 * share, report and open the address in a map app. onResume asks JobInfoPresenter for the job and,
 * when a token is stored, for the user's info. The presenter answers through the JobInfoView
 * callbacks, which fill the views and cache fields such as jobInfo, company_id, is_vip and the
 * chosen resume. The click handlers read that cached state, so they act on whatever the latest
 * callbacks stored. Coordinates reach the local map page once both the page has loaded and the job
 * data holds them, whichever happens last. Delivery goes through a default resume or a picker,
 * then sends the resume either over EventBus or as a direct IM message.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.pop.ImagePopWindow;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.user.dialog.DeliveryDialog;
import com.evrodex.genius.street.user.dialog.FreeYearVipTipsDialog;
import com.evrodex.genius.street.user.dialog.ResumeDialog;
import com.evrodex.genius.street.user.dialog.ResumeForVipDialog;
import com.evrodex.genius.street.user.dialog.VipTipsDialog;
import com.evrodex.genius.street.user.model.CollectResult;
import com.evrodex.genius.street.user.model.DeliveryCVResult;
import com.evrodex.genius.street.user.model.JobInfoResult;
import com.evrodex.genius.street.user.model.LngLatModel;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.presenter.JobInfoPresenter;
import com.evrodex.genius.street.user.pview.JobInfoView;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.ImageUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDefineMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.ResumeHasNoDialog;
import com.tencent.qcloud.tuikit.tuichat.model.CustomMsgEvent;
import com.tencent.qcloud.tuikit.tuichat.model.DeliveryEvent;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;
import com.tencent.qcloud.tuikit.tuichat.model.ResumeAttachResult;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements JobInfoView so the presenter can report job, bookmark, delivery, user and resume-list
 * results back to this screen.
 */
public class JzJobInfoActivity extends BaseActivity implements JobInfoView {
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_job_msg)
    TextView tvMsg;
    @BindView(R.id.tv_salary)
    TextView tvSarlary;
    @BindView(R.id.iv_job_info_company_logo)
    ImageView iv_job_info_company_logo;
    @BindView(R.id.tv_job_info_info)
    TextView tv_job_info_info;
    @BindView(R.id.tv_job_info_company_name)
    TextView tv_job_info_company_name;
    @BindView(R.id.ll_job_info_to_company)
    LinearLayout ll_job_info_to_company;
    @BindView(R.id.tv_job_info_company_time)
    TextView tv_job_info_company_time;
    @BindView(R.id.tv_job_info_company_info)
    TextView tv_job_info_company_info;
    @BindView(R.id.tv_job_info_responsibilities)
    TextView tv_job_info_responsibilities;
    @BindView(R.id.tv_job_info_demand)
    TextView tv_job_info_demand;
    @BindView(R.id.btn_job_info_chat)
    Button btn_job_info_chat;
    @BindView(R.id.btn_job_info_delivery)
    Button btn_job_info_delivery;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_job_info_name)
    TextView tv_job_info_name;
    @BindView(R.id.tv_exp)
    TextView tv_exp;
    @BindView(R.id.tv_job_info_salary)
    TextView tv_job_info_salary;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tv_job_info_company_name_)
    TextView tv_job_info_company_name_;
    @BindView(R.id.ll_view_parent)
    LinearLayout llViewParent;
    @BindView(R.id.ll_parent_share)
    LinearLayout llParentShare;
    @BindView(R.id.tv_job_info_company_info_)
    TextView tv_job_info_company_info_;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.iv_job_info_company_logo_)
    ImageView iv_job_info_company_logo_;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_item_main)
    LinearLayout rl_parent;
    /**
     * Filled by the activity component in onCreate; every server request on this screen goes
     * through it.
     */
    @Inject
    JobInfoPresenter jobInfoPresenter;

    /**
     * Null until the first successful job callback. The chat click, the share, getJobInfo(),
     * setCollectResult, sendResumeMsg and both delivery-success paths dereference it, so they rely
     * on that callback having run first.
     */
    private JobInfoResult.DataBean jobInfo;
    private String company_id;
    private String resume_id;
    private boolean isShowCompany = true;
    private String share_image;
    /**
     * Stays zero until a getUserInfo reply arrives. Without a token, the chat and delivery clicks
     * stop at the login check. With a token but before the reply, they show the VIP dialogs.
     */
    private int is_vip;
    private int is_resume;
    private String token;
    /**
     * Mini-program page path taken from the job data; the share falls back to a fixed home path
     * when this is empty.
     */
    private String wxPath;
    /**
     * down_type, resume_name, resume_path, attach_resume_id and resume_type describe the resume
     * being delivered. They are set either from the default resume in getResumeAttachListResult or
     * from the picker's result in onActivityResult, and are then copied into the delivery message.
     */
    private int down_type;
    private String resume_name;
    private String resume_path;
    /**
     * A value of 1 from the intent sends the delivery message over EventBus as a deliveryEvent;
     * any other value sends it directly to the company's IM account.
     */
    private int is_chat_from;
    private int attach_resume_id;
    private int resume_type;
    /**
     * Set by the job callback and copied into the delivery messages; job_info holds the
     * city|area|education string.
     */
    private String job_name;
    private String job_salary;
    private String job_info;
    private int vip_refund;
    /**
     * Rebuilt on every attach-list reply and handed to the picker as a Serializable extra, which
     * works because it is always an ArrayList.
     */
    List<ResumeAttachResult.ListBean> resumeList = new ArrayList<>();

    private LayoutInflater mInflater;
    private IWXAPI api;

    private String job_id;
    private ImagePopWindow imagePopWindowMap;
    private int can_get_gift_vip;
    /**
     * Set when the purchase screen (request code 100) returns OK. The next getUserInfo reply that
     * reports is_vip 1 clears it and shows the free-VIP dialog, which relies on onResume fetching
     * user info again after the return.
     */
    public boolean isBack;
    private String longitude;
    private String latitude;
    @BindView(R.id.mapWebView)
    WebView mapWebView;
    /**
     * Only ever goes from false to true. Once it is true, the job callback pushes markers itself;
     * before that, onPageFinished pushes them.
     */
    private boolean webViewLoadOk = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_info);
        // Injection has to come before attachView, because jobInfoPresenter is null until the
        // component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        jobInfoPresenter.attachView(this);
        mInflater = LayoutInflater.from(this);

        // WeChat API handle; only the share path uses it, to send the mini-program card.
        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_app_id));

        tv_page_name.setText("职位详情");
        setPageState(PageState.LOADING);

        ll_right.setVisibility(View.VISIBLE);
        iv_one.setVisibility(View.VISIBLE);
        iv_one.setImageResource(R.mipmap.job_info_collection_n);
        iv_two.setVisibility(View.VISIBLE);
        iv_two.setImageResource(R.mipmap.job_info_share_n);
        iv_three.setVisibility(View.VISIBLE);
        iv_three.setImageResource(R.mipmap.job_info_report_n);

        // job_id comes only from the intent and is reused by every presenter call, the report
        // screen and the delivery messages.
        job_id = getIntent().getStringExtra("job_id");
        isShowCompany = getIntent().getBooleanExtra("company", true);
        is_chat_from = getIntent().getIntExtra("is_chat_from", 0);
        if (isShowCompany) {
            ll_job_info_to_company.setVisibility(View.GONE);
        } else {
            ll_job_info_to_company.setVisibility(View.GONE);
        }

        // A reload shows the loading state again and fetches only the job; user info is fetched
        // only in onResume.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                jobInfoPresenter.getJobInfo(job_id);
            }
        });

        // 加载地图
        initWebView();
    }

    /**
     * Turns on JavaScript, zoom and DOM storage for the map WebView, then loads the bundled map
     * page. If the coordinates are already stored when the page finishes, onPageFinished places
     * the marker.
     */
    private void initWebView() {
        WebSettings settings = mapWebView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//打开js弹出的提示接口
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        settings.setJavaScriptEnabled(true);//支持js

        settings.setAllowFileAccess(true);//设置是否允许WebView使用File协议
        settings.setBuiltInZoomControls(true);//设置显示缩放按钮
        settings.setSupportZoom(true);//支持缩放
        // 设置是否开启本地DOM存储功能
        settings.setDomStorageEnabled(true);
        WebView.setWebContentsDebuggingEnabled(true);

        // Chooses a default zoom from densityDpi. Densities 240, DENSITY_XHIGH (320) and
        // DENSITY_TV (213) get FAR, 120 gets CLOSE, and 160 or any other value gets MEDIUM. For
        // example, a 480 dpi screen falls through to the else branch and gets MEDIUM.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mDensity = dm.densityDpi;

        if (mDensity == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the page mix http and https content; the API check is needed because
            // setMixedContentMode only exists from Android 5.0.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mapWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire more than once; the flag is only raised here and is
                // never lowered.
                if (webViewLoadOk == false) {
                    webViewLoadOk = true;
                }
                // Covers the case where the job reply arrived before the page finished: the stored
                // coordinates are pushed now.
                if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                    setMarks(longitude, latitude);
                }
            }
        });

        // setMarks calls a showMarks function in this page, so it must only run after the page has
        // finished loading.
        mapWebView.loadUrl("file:///android_asset/companyMap.html");
    }

    /**
     * Serializes the point with Gson, then serializes that JSON text a second time, which turns it
     * into a quoted and escaped JavaScript string literal. As a result, showMarks receives a JSON
     * string rather than an object. For example, lat "23.1" and lng "113.3" give
     * showMarks("{...}"), where the inner quotes are backslash-escaped.
     */
    private void setMarks(String lng, String lat) {
        LngLatModel model = new LngLatModel();
        model.setLat(lat);
        model.setLng(lng);
        String data = new Gson().toJson(model, model.getClass());
        RDZLog.i("WebView 页面加载完成 上传字符串：" + data);
        String script = "showMarks(" + new Gson().toJson(data) + ")";
        // evaluateJavascript only exists from KitKat. Older versions run the script as a
        // javascript: URL, where every % is first turned into %25 so that URL decoding gives back
        // the original text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mapWebView.evaluateJavascript(script, null);
        } else {
            mapWebView.loadUrl("javascript:" + script.replace("%", "%25"));
        }
    }

    /**
     * Runs on the first show and on every return to this screen, so the job, and user info when
     * logged in, are fetched each time. The token is read again, so a login done in another screen
     * takes effect here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        token = SPUtils.getString(this, "token", "");
        if (!TextUtils.isEmpty(token)) {
            // When logged out, user info is not requested and is_vip, is_resume and
            // can_get_gift_vip keep their last values, which are zero at first.
            jobInfoPresenter.getUserInfo();
        }
        jobInfoPresenter.getJobInfo(job_id);
    }

    public void showCrateResumeDialog() {
        new ResumeDialog(this);
    }

    /**
     * Handles clicks by view id. The chat, delivery, bookmark and report branches need a stored
     * token and otherwise open the login screen; the address, company and share branches do not
     * check it.
     */
    @OnClick({R.id.btn_job_info_chat, R.id.btn_job_info_delivery, R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.ll_item_main, R.id.rl_area})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_area:
                // Before the first job reply, tapping the address does nothing.
                if (jobInfo != null) {
                    showImagePopwindow(jobInfo.getAddress());
                }
                break;
            case R.id.ll_item_main:
                // company_id is still null if this is tapped before the job reply has arrived.
                Bundle bundle4 = new Bundle();
                bundle4.putString("company_id", company_id);
                UIUtils.intentActivity(CompanyInfoActivity.class, bundle4, this);
                break;
            case R.id.btn_job_info_chat:
                if (TextUtils.isEmpty(token)) {
                    showMessage("请先登录");
                    UIUtils.intentActivity(LoginActivity.class, null, this);
                    return;
                }
                // Users who are not VIP never reach chat. Those with no resume who can still get
                // the gift VIP see the resume-for-VIP dialog, and the rest see the plain VIP tips.
                if (is_vip == 0) {
                    if (is_resume == 0 && can_get_gift_vip == 1) {
                        new ResumeForVipDialog(this).setFrom(1);
                    } else {
                        new VipTipsDialog(this).setFrom(1);
                    }
                } else {
                    // Chat needs the company's IM account. The server is told about the chat
                    // before the IM page opens, and the job card JSON from getJobInfo() is passed
                    // along to that page.
                    if (!TextUtils.isEmpty(jobInfo.getCompany_accid())) {
                        jobInfoPresenter.resumeChat(company_id, job_id, resume_id);
                        MyImUtil.toChatWithParam(false, jobInfo.getCompany_accid(), getJobInfo());
                    } else {
                        showMessage("当前企业不在线，请稍后重试！");
                    }
                }
                break;
            case R.id.btn_job_info_delivery:
                if (TextUtils.isEmpty(token)) {
                    showMessage("请先登录");
                    UIUtils.intentActivity(LoginActivity.class, null, this);
                    return;
                }
                if (is_vip == 0) {
                    if (is_resume == 0 && can_get_gift_vip == 1) {
                        new ResumeForVipDialog(this).setFrom(1);
                    } else {
                        new VipTipsDialog(this).setFrom(1);
                    }
                } else {
                    // For VIP users, the delivery continues in getResumeAttachListResult once the
                    // list arrives.
                    jobInfoPresenter.getResumeAttachList();
                }
                break;
            case R.id.iv_one:
                if (TextUtils.isEmpty(token)) {
                    showMessage("请先登录");
                    UIUtils.intentActivity(LoginActivity.class, null, this);
                    return;
                }
                // Always sends "1". setCollectResult then decides between bookmarked and removed
                // from the local is_collection flag.
                jobInfoPresenter.setCollect(job_id, "1");
                break;
            case R.id.iv_two:
                // Shows a progress dialog for a fixed second before sharing. The isFinishing check
                // keeps the share from starting if the screen has closed in the meantime.
                showProgressDialog();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (!isFinishing()) {
                            hideProgressDialog();
                            shoWeiWin();
                        }
                    }
                }, 1000);
                break;
            case R.id.iv_three:
                if (TextUtils.isEmpty(token)) {
                    showMessage("请先登录");
                    UIUtils.intentActivity(LoginActivity.class, null, this);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("job_id", job_id);
                UIUtils.intentActivity(FeedbackActivity.class, bundle, this);
                break;
        }
    }

    /**
     * Glide's submit().get() blocks, so the share image is loaded on a new thread, with the memory
     * and disk caches both skipped. The WeChat request is then built and sent back on the UI
     * thread.
     */
    private void shoWeiWin() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap bitmap = Glide.with(JzJobInfoActivity.this)
                            .asBitmap()
                            .skipMemoryCache(true)   // 禁用MemoryCache
                            .diskCacheStrategy(DiskCacheStrategy.NONE)   // 禁用DiskCache
                            .load(share_image)
                            .submit()
                            .get();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            byte[] thumbData = ImageUtils.getIntance().compressImage2(bitmap);
                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                            miniProgramObj.webpageUrl = "http://www.qq.com";
                            // isFormalService chooses between the release mini-program and the
                            // test build.
                            if (BaseApplication.isFormalService) {
                                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                            } else {
                                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;// 正式版:0，测试版:1，体验版:2
                            }
                            miniProgramObj.userName = "gh_placeholder"; // 小程序原始id
                            // Uses the home page when the job reply had no path.
                            miniProgramObj.path = TextUtils.isEmpty(wxPath) ? "pages/home/home" : wxPath; //小程序页面路径
                            // 小程序消息
                            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                            // The title is the job title in brackets followed by the salary text;
                            // for example, title "Java" and salary "8-10K" give 【Java】8-10K.
                            msg.title = "【" + jobInfo.getTitle() + "】" + jobInfo.getSalary_str();
                            msg.thumbData = thumbData;
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "miniProgram";
                            req.message = msg;
                            // WXSceneSession sends the card to a single chat.
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            api.sendReq(req);
                        }
                    });
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    showMessage("分享失败");
                }
            }
        }).start();
    }

    /**
     * Builds the job card JSON for the IM chat page. The job line is city|area|education and the
     * company line is nature|scale|category; each skips empty parts and drops the trailing bar.
     * For example, city "A", an empty area and education "B" give "A|B", and all parts empty give
     * "". The company order here differs from the scale|category|nature shown on screen.
     */
    public String getJobInfo() {
        Gson gson = new Gson();
        String job_info = "";
        if (!TextUtils.isEmpty(jobInfo.getCity())) {
            job_info = job_info + jobInfo.getCity() + "|";
        }
        if (!TextUtils.isEmpty(jobInfo.getArea())) {
            job_info = job_info + jobInfo.getArea() + "|";
        }
        if (!TextUtils.isEmpty(jobInfo.getEducation())) {
            job_info = job_info + jobInfo.getEducation() + "|";
        }
        if (!TextUtils.isEmpty(job_info)) {
            job_info = job_info.substring(0, job_info.length() - 1);
        }

        String companyInfo = "";
        if (!TextUtils.isEmpty(jobInfo.getNature())) {
            companyInfo = companyInfo + jobInfo.getNature() + "|";
        }
        if (!TextUtils.isEmpty(jobInfo.getScale())) {
            companyInfo = companyInfo + jobInfo.getScale() + "|";
        }
        if (!TextUtils.isEmpty(jobInfo.getCompany_category())) {
            companyInfo = companyInfo + jobInfo.getCompany_category() + "|";
        }
        if (!TextUtils.isEmpty(companyInfo)) {
            companyInfo = companyInfo.substring(0, companyInfo.length() - 1);
        }

        String time = "";
        // Uses the refresh time when present and the creation time otherwise, as the screen does;
        // when neither is set, time stays empty.
        if (!TextUtils.isEmpty(jobInfo.getRefresh_at())) {
            time = DateUtils.dateToString3(jobInfo.getRefresh_at());
        } else if (!TextUtils.isEmpty(jobInfo.getCreate_time())) {
            time = DateUtils.dateToString3(jobInfo.getCreate_time());
        }
        CustomDefineMessage customDefineMessage = new CustomDefineMessage();
        customDefineMessage.setTime(time);
        customDefineMessage.setComanyName(jobInfo.getCompany_name());
        customDefineMessage.setJobName(jobInfo.getTitle());
        customDefineMessage.setJobInfo(job_info);
        customDefineMessage.setSalary(jobInfo.getSalary_str());
        customDefineMessage.setImage(jobInfo.getAvatar());
        // The numeric id and is_send are turned into strings by appending "". Extension 1 is used
        // here, while the delivery messages use 2.
        customDefineMessage.setJob_id(jobInfo.getId() + "");
        customDefineMessage.setJob_type(jobInfo.getIs_send() + "");
        customDefineMessage.setExtension(1);
        customDefineMessage.setCompanyInfo(companyInfo);
        customDefineMessage.setBusinessID("job_info_yaoqing");
        return gson.toJson(customDefineMessage);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the attachView call in onCreate.
        super.onDestroy();
        jobInfoPresenter.detachView();
    }

    /**
     * Main presenter callback. It stores the job and the derived strings that other handlers use,
     * then fills every section. It runs again after each onResume and each reload, so every view
     * is reset on each run.
     */
    @Override
    public void getJobInfo(JobInfoResult jobInfoResult) {
        if (jobInfoResult.getCode() == 1) {
            share_image = jobInfoResult.getData().getShare_image();
            // The share icon only shows when a share image exists, because the share downloads it.
            if (!TextUtils.isEmpty(share_image)) {
                iv_two.setVisibility(View.VISIBLE);
            } else {
                iv_two.setVisibility(View.GONE);
            }

            // Coordinates are stored only when both are present. If the page has already loaded,
            // markers are placed now; otherwise onPageFinished places them. Without both
            // coordinates, the map view is hidden.
            if (!TextUtils.isEmpty(jobInfoResult.getData().getLatitude()) && !TextUtils.isEmpty(jobInfoResult.getData().getLongitude())) {
                latitude = jobInfoResult.getData().getLatitude();
                longitude = jobInfoResult.getData().getLongitude();
                mapWebView.setVisibility(View.VISIBLE);
                if (webViewLoadOk == true) {
                    setMarks(longitude, latitude);
                }
            } else {
                mapWebView.setVisibility(View.GONE);
            }

            // Status 2 hides the whole bottom bar, including chat and delivery, and tells the user
            // the post is no longer listed.
            if (jobInfoResult.getData().getStatus() == 2) {
                ll_bottom.setVisibility(View.GONE);
                showMessage("岗位已下架");
            } else {
                ll_bottom.setVisibility(View.VISIBLE);
            }
            wxPath = jobInfoResult.getData().getPath();
            jobInfo = jobInfoResult.getData();
            company_id = jobInfo.getCompany_id();
            resume_id = jobInfo.getResume_id();
            job_name = jobInfo.getTitle();
            tv_job_info_name.setText(jobInfo.getTitle());
            String exp = "";
            // The experience line is the major, or a default text when there is none, followed by
            // an ideographic comma and the work age.
            if (!TextUtils.isEmpty(jobInfo.getMajor())) {
                exp = jobInfo.getMajor() + "、";
            } else {
                exp = "不限专业、";
            }
            tv_exp.setText(exp + jobInfo.getWork_age());
            // Uses the same city|area|education format as getJobInfo(); the result is also kept in
            // the field for the delivery messages.
            String job_info = "";
            if (!TextUtils.isEmpty(jobInfo.getCity())) {
                job_info = job_info + jobInfo.getCity() + "|";
            }
            if (!TextUtils.isEmpty(jobInfo.getArea())) {
                job_info = job_info + jobInfo.getArea() + "|";
            }
            if (!TextUtils.isEmpty(jobInfo.getEducation())) {
                job_info = job_info + jobInfo.getEducation() + "|";
            }
            if (!TextUtils.isEmpty(job_info)) {
                job_info = job_info.substring(0, job_info.length() - 1);
            }
            this.job_info = job_info;
            tv_job_info_info.setText(job_info);
            tv_job_info_company_name.setText(jobInfo.getCompany_name());
            tv_job_info_company_name_.setText(jobInfo.getCompany_name());
            GlideDisplay.display(this, iv_job_info_company_logo, jobInfo.getAvatar(), R.mipmap.default_company);
            job_salary = jobInfo.getSalary_str();
            tv_job_info_salary.setText(jobInfo.getSalary_str());

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date curDate = new Date(System.currentTimeMillis());
            //获取当前时间
            String str = formatter.format(curDate);
            RDZLog.i("年份：" + str.split("-")[0]);
            RDZLog.i("今天日期：" + str);

            String year = str.split("-")[0];

            // The refresh time takes priority over the creation time. When neither is set the text
            // is cleared, so an old value does not stay after a reload.
            if (!TextUtils.isEmpty(jobInfo.getRefresh_at())) {
                tv_job_info_company_time.setText(DateUtils.dateToString3(jobInfo.getRefresh_at()));
            } else if (!TextUtils.isEmpty(jobInfo.getCreate_time())) {
                tv_job_info_company_time.setText(DateUtils.dateToString3(jobInfo.getCreate_time()));
            }else {
                tv_job_info_company_time.setText("");
            }

            // Joins scale, category and nature, adding a bar only when something comes before; for
            // example, an empty scale, category "IT" and nature "Private" give "IT|Private".
            String companyInfo = "";
            if (!TextUtils.isEmpty(jobInfo.getScale())) {
                companyInfo = companyInfo + jobInfo.getScale();
            }
            if (!TextUtils.isEmpty(jobInfo.getCompany_category())) {
                if (!TextUtils.isEmpty(companyInfo)) {
                    companyInfo = companyInfo + "|" + jobInfo.getCompany_category();
                } else {
                    companyInfo = companyInfo + jobInfo.getCompany_category();
                }
            }
            if (!TextUtils.isEmpty(jobInfo.getNature())) {
                if (!TextUtils.isEmpty(companyInfo)) {
                    companyInfo = companyInfo + "|" + jobInfo.getNature();
                } else {
                    companyInfo = companyInfo + jobInfo.getNature();
                }
            }
            tv_job_info_company_info.setText(companyInfo);

            // A null or empty welfare list hides the tag layout.
            if (jobInfo.getWelfare() != null && jobInfo.getWelfare().size() != 0) {
                flowLayout.setVisibility(View.VISIBLE);
                flowLayout.setAdapter(new TagAdapter<String>(jobInfo.getWelfare()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Inflated with flowLayout as the parent but with attach set to false, so
                        // the tag gets the parent's layout params and the adapter decides where to
                        // add it.
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_detail_flowlayout, flowLayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            } else {
                flowLayout.setVisibility(View.GONE);
            }
            tv_job_info_responsibilities.setText(jobInfo.getDuty());
            tv_job_info_demand.setText(jobInfo.getDemand());
            GlideDisplay.display(this, iv_job_info_company_logo_, jobInfo.getAvatar(), R.mipmap.personal_data_header_default);
            String provinceCityArea = "";
            if (!TextUtils.isEmpty(jobInfo.getProvince())) {
                provinceCityArea = provinceCityArea + jobInfo.getProvince();
            }
            if (!TextUtils.isEmpty(jobInfo.getCity())) {
                provinceCityArea = provinceCityArea + jobInfo.getCity();
            }
            if (!TextUtils.isEmpty(jobInfo.getArea())) {
                provinceCityArea = provinceCityArea + jobInfo.getArea();
            }
            // An address that already contains 省 or 市 is shown as is. Otherwise province, city and
            // area are put in front of it with no separator; for example, address "Road 1" with
            // province "P", city "C" and area "A" shows "PCARoad 1".
            if (!TextUtils.isEmpty(jobInfo.getAddress()) && (jobInfo.getAddress().contains("省") || jobInfo.getAddress().contains("市"))) {
                tv_area.setText(jobInfo.getAddress());
            } else {
                tv_area.setText(provinceCityArea + jobInfo.getAddress());
            }


            // A delivered job gets the grey, disabled button. This callback never enables it
            // again; only getDeliveryResult can.
            if (jobInfo.getIs_send() == 1) {
                btn_job_info_delivery.setText("已投递");
                btn_job_info_delivery.setBackgroundColor(getResources().getColor(R.color.color_c));
                btn_job_info_delivery.setClickable(false);
                btn_job_info_delivery.setEnabled(false);
            }

            // The bookmark icon follows is_collection, which setCollectResult later flips locally.
            if (jobInfo.getIs_collection() == 0) {
                iv_one.setImageResource(R.mipmap.job_info_collection_n);
            } else {
                iv_one.setImageResource(R.mipmap.job_info_collect_d);
            }
            tvSarlary.setText(jobInfo.getSalary_str());
            // The header copies text already set on the info and duty views, so these lines must
            // come after them.
            tvInfo.setText(tv_job_info_info.getText().toString());
            tvMsg.setText(tv_job_info_responsibilities.getText().toString());
        } else {
            // Any code other than 1 shows the server message and closes the screen.
            showMessage(jobInfoResult.getMsg());
            finish();
        }
    }

    /**
     * When OK is pressed, opens MainActivity, posts "get_free_vip" on EventBus and closes this
     * screen.
     */
    private void showVipTipsDialog(String vip_end_time) {
        final FreeYearVipTipsDialog freeYearVipTipsDialog = new FreeYearVipTipsDialog(this, vip_end_time);
        freeYearVipTipsDialog.setOnClickListener(new FreeYearVipTipsDialog.OnClickListener() {
            @Override
            public void onClickOk() {
                freeYearVipTipsDialog.hide();
                UIUtils.intentActivity(MainActivity.class, null);
                EventBus.getDefault().post(new EventMessage("get_free_vip"));
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 marks a finished purchase so that the next getUserInfo reply can show the VIP
        // dialog. Code 101 is the resume picker: its extras replace the resume fields, and the
        // same success steps as getDeliveryVResult follow.
        if (requestCode == 100 && resultCode == RESULT_OK) { // 购买
            isBack = true;
        } else if (requestCode == 101 && resultCode == RESULT_OK) { // 投递
            // A null result leaves the button and the resume fields unchanged.
            if (data == null) {
                return;
            }
            resume_type = data.getIntExtra("resume_type", 0);
            down_type = data.getIntExtra("down_type", 0);
            attach_resume_id = data.getIntExtra("attach_resume_id", 0);
            resume_name = data.getStringExtra("resume_name");
            resume_path = data.getStringExtra("resume_path");
            btn_job_info_delivery.setText("已投递");
            btn_job_info_delivery.setBackgroundColor(getResources().getColor(R.color.color_c));
            btn_job_info_delivery.setClickable(false);
            btn_job_info_delivery.setEnabled(false);
            // Keeps the local job in step with the delivery; onResume, which runs right after this
            // callback, then fetches the job again.
            jobInfo.setIs_send(1);
            DeliveryDialog deliveryDialog = new DeliveryDialog(this);
            deliveryDialog.setTitle("投递成功");
            deliveryDialog.setContent("请您耐心等待企业HR联系");
            if (is_chat_from == 1) {
                sendResumeMsgWithChat();
            } else {
                sendResumeMsg();
            }
        }
    }

    /**
     * Sets the icon from the server's has flag. Code -5 goes to DialogUtils.showTokenAccess, and
     * any other code shows the message.
     */
    @Override
    public void getCollectResult(CollectResult collectResult) {
        if (collectResult.getCode() == 1) {
            if (collectResult.getData().isHas() == true) {
                iv_one.setImageResource(R.mipmap.job_info_collect_d);
            } else {
                iv_one.setImageResource(R.mipmap.job_info_collection_n);
            }
        } else if (collectResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(collectResult.getMsg());
        }
    }

    /**
     * On success, flips is_collection and the icon, then shows a custom toast for the new state.
     * The new state comes from the local flag, as last set by the job callback or by this method.
     */
    @Override
    public void setCollectResult(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            final Toast toast = new Toast(getApplicationContext());
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_catch, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_load_dialog);
            ImageView iv = (ImageView) view.findViewById(R.id.iv);
            if (jobInfo.getIs_collection() == 0) {
                jobInfo.setIs_collection(1);
                iv_one.setImageResource(R.mipmap.job_info_collect_d);
                tv.setText("收藏成功");
                iv.setImageResource(R.mipmap.job_info_collect_toast_true);
            } else {
                jobInfo.setIs_collection(0);
                iv_one.setImageResource(R.mipmap.job_info_collection_n);
                tv.setText("取消收藏");
                iv.setImageResource(R.mipmap.job_info_collect_toast_false);
            }
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Reply to getDeliveryCVResult for a default resume. On success, marks the job delivered and
     * sends the resume message using the fields set in getResumeAttachListResult.
     */
    @Override
    public void getDeliveryVResult(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            btn_job_info_delivery.setText("已投递");
            btn_job_info_delivery.setBackgroundColor(getResources().getColor(R.color.color_c));
            btn_job_info_delivery.setClickable(false);
            btn_job_info_delivery.setEnabled(false);
            jobInfo.setIs_send(1);
            DeliveryDialog deliveryDialog = new DeliveryDialog(this);
            deliveryDialog.setTitle("投递成功");
            deliveryDialog.setContent("请您耐心等待企业HR联系");
            if (is_chat_from == 1) {
                sendResumeMsgWithChat();
            } else {
                sendResumeMsg();
            }
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Builds the delivery message with extension 2 and posts it on EventBus as a deliveryEvent
     * instead of sending it over IM. It is chosen when is_chat_from is 1.
     */
    public void sendResumeMsgWithChat() {
        Gson gson = new Gson();
        CustomDefineMessage customDefineMessage = new CustomDefineMessage();
        customDefineMessage.setExtension(2);
        customDefineMessage.setDown_type(down_type);
        customDefineMessage.setResume_name(resume_name);
        // An attach_resume_id of 0 stands for the online resume, as set in
        // getResumeAttachListResult.
        customDefineMessage.setAttach_resume_id(attach_resume_id + "");
        customDefineMessage.setAttach_path(resume_path);
        customDefineMessage.setJob_name(job_name);
        customDefineMessage.setJob_info(job_info);
        customDefineMessage.setJob_salary(job_salary);
        customDefineMessage.setJob_id(job_id);
        customDefineMessage.setBusinessID("job_info_yaoqing");
        String customJson = gson.toJson(customDefineMessage);
        EventBus.getDefault().post(new DeliveryEvent("deliveryEvent", customJson));
    }

    /**
     * Builds the same payload as the EventBus version and sends it as a C2C custom message to the
     * company's IM account. Because it reads that account from jobInfo, it must run after a
     * successful job reply.
     */
    public void sendResumeMsg() {
        Gson gson = new Gson();
        CustomDefineMessage customDefineMessage = new CustomDefineMessage();
        customDefineMessage.setExtension(2);
        customDefineMessage.setDown_type(down_type);
        customDefineMessage.setResume_name(resume_name);
        customDefineMessage.setAttach_resume_id(attach_resume_id + "");
        customDefineMessage.setAttach_path(resume_path);
        customDefineMessage.setJob_name(job_name);
        customDefineMessage.setJob_info(job_info);
        customDefineMessage.setJob_salary(job_salary);
        customDefineMessage.setJob_id(job_id);
        customDefineMessage.setBusinessID("job_info_yaoqing");
        String customJson = gson.toJson(customDefineMessage);
        V2TIMManager.getInstance().sendC2CCustomMessage(customJson.getBytes(), jobInfo.getCompany_accid(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Enables or disables delivery from the server's has flag; unlike the job callback, this can
     * make the button active again.
     */
    @Override
    public void getDeliveryResult(DeliveryCVResult collectResult) {
        if (collectResult.getCode() == 1) {
            if (collectResult.getData().isHas() == true) {
                btn_job_info_delivery.setBackgroundColor(getResources().getColor(R.color.color_c));
                btn_job_info_delivery.setClickable(false);
                btn_job_info_delivery.setEnabled(false);
            } else {
                btn_job_info_delivery.setBackgroundResource(R.drawable.selector_theme_color_click);
                btn_job_info_delivery.setClickable(true);
                btn_job_info_delivery.setEnabled(true);
            }
        } else if (collectResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(collectResult.getMsg());
        }
    }

    /**
     * Stores the VIP and resume flags both in SPUtils and in the fields the click handlers check.
     * Codes other than 1 leave everything unchanged.
     */
    @Override
    public void getUserInfo(UserInfo userInfo) {
        if (userInfo.getCode() == 1) {
            SPUtils.put("is_resume", userInfo.getData().getIs_resume());
            SPUtils.put("is_vip", userInfo.getData().getIs_vip());
            this.is_vip = userInfo.getData().getIs_vip();
            this.is_resume = userInfo.getData().getIs_resume();
            this.can_get_gift_vip = userInfo.getData().getCan_get_gift_vip();
            this.vip_refund = userInfo.getData().getVip_refund();
            SPUtils.put("vip_id", userInfo.getData().getVip_id());
            SPUtils.put("send_count", userInfo.getData().getSend_count());
            SPUtils.put("view_count", userInfo.getData().getView_count());

            // Runs only after a purchase return, and only when the user is now VIP. isBack is
            // cleared first, so the dialog shows once per purchase.
            if (isBack && is_vip == 1) {
                isBack = false;
                showVipTipsDialog(userInfo.getData().getVip_end_time());
            }
        }
    }

    /**
     * Builds the list of resumes to choose from: a complete online resume (perfect 1) comes first
     * as type 1, then the attachments. The first entry with is_default 1 is delivered at once. If
     * none is default, the picker opens for result 101; if the list is empty, the no-resume dialog
     * shows.
     */
    @Override
    public void getResumeAttachListResult(ResumeAttachResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            // A new list on each reply, so repeated taps do not pile up entries.
            resumeList = new ArrayList<>();
            // 添加在线简历
            if (result.getData().getResume() != null && result.getData().getResume().getPerfect() == 1) {
                ResumeAttachResult.ListBean lb = new ResumeAttachResult.ListBean();
                lb.setName("在线简历");
                lb.setUpdate_time(result.getData().getResume().getUpdate_time());
                lb.setImg(result.getData().getResume().getAvatar());
                // The online entry is marked default only when its down_type is 1; otherwise it
                // gets 2, which keeps it out of the default search.
                lb.setIs_default(result.getData().getResume().getDown_type() == 1 ? 1 : 2);
                lb.setType(1);
                resumeList.add(lb);
            }
            if (result.getData().getList() != null && result.getData().getList().size() > 0) {
                resumeList.addAll(result.getData().getList());
            }

            if (resumeList != null && resumeList.size() != 0) {
                ResumeAttachResult.ListBean defaultResume = null;
                for (int i = 0; i < resumeList.size(); i++) {
                    if (resumeList.get(i).getIs_default() == 1) {
                        defaultResume = resumeList.get(i);
                        break;
                    }
                }
                if (defaultResume != null) {
                    // All three codes send type 1 to the online values and any other type to the
                    // attachment values. For example, an attachment with id 7 gives resume_type 2,
                    // down_type 2, attach id 7 and its path; the online resume gives 1, 1, 0 and
                    // an empty path.
                    resume_type = defaultResume.getType() == 1 ? 1 : 2; // 投递简历类型：1在线简历 2附件简历
                    down_type = defaultResume.getType() == 1 ? 1 : 2; // 1-在线简历,2-附件简历
                    attach_resume_id = defaultResume.getType() == 1 ? 0 : defaultResume.getId();
                    resume_name = defaultResume.getName();
                    resume_path = defaultResume.getType() == 1 ? "" : defaultResume.getPath();
                    jobInfoPresenter.getDeliveryCVResult(job_id, resume_type, defaultResume.getType() == 1 ? 0 : defaultResume.getId());
                } else {
                    Bundle b2 = new Bundle();
                    b2.putString("jobId", job_id);
                    b2.putString("from", "1");
                    b2.putSerializable("resumeList", (Serializable) resumeList);
                    UIUtils.intentActivityForResult4(SendResumeListActivity.class, b2, 101, this);
                }
            } else {
                new ResumeHasNoDialog(this);
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Closes any earlier popup so only one is open, then offers two map apps. Each option checks
     * that the app is installed by package name and opens it by URI with the address encoded, or
     * shows an install hint if it is missing.
     */
    private void showImagePopwindow(final String address) {
        if (imagePopWindowMap != null) {
            imagePopWindowMap.dismiss();
            imagePopWindowMap = null;
        }

        imagePopWindowMap = new ImagePopWindow(this, "高德地图", "百度地图");
        imagePopWindowMap.show();
        imagePopWindowMap.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
            @Override
            public void onPhone() {
                if (isInstallByread("com.autonavi.minimap")) {
                    try {
                        // Uri.encode keeps spaces and symbols in the address from breaking the
                        // query string.
                        String uri = "androidamap://keywordNavi?sourceApplication=softname&keyword=" + Uri.encode(address) + "&style=2";
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                        intent.setPackage("com.autonavi.minimap");
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstance(JzJobInfoActivity.this, "请先安装高德地图App").show();
                }

            }

            @Override
            public void onImg() {
                if (isInstallByread("com.baidu.BaiduMap")) {
                    try {
                        Intent intent = new Intent();
                        // No package is set here, so the system picks the handler for the scheme;
                        // the catch covers the case where no activity can handle it.
                        intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + Uri.encode(address)));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstance(JzJobInfoActivity.this, "请先安装百度地图App").show();
                }
            }
        });
    }

    /**
     * Installation is judged first by the package manager, then by whether the package's data
     * directory exists. The path checked depends on the SDK level.
     */
    private boolean isInstallByread(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // fall through to the directory check
        }
        // Below Android 7 the check looks at /data/data/<package>; from Android 7 on it looks at
        // the package's directory under storage/emulated/0/Android/data.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return new File("/data/data/" + packageName).exists();
        } else {
            return new File("storage/emulated/0/Android/data/" + packageName).exists();
        }
    }

    /**
     * Receives CustomMsgEvent on the main thread whenever this activity is registered with
     * EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resumeEvent(CustomMsgEvent event) {

    }
}
