/*
 * Shows one job posting fetched by the injected presenter and lets a logged-in user bookmark,
 * share, report, chat about or apply to it. onCreate wires injection, EventBus and the presenter,
 * reads the job id from the intent and loads a bundled map page into a WebView. onResume requests
 * user info when a token exists, and the job detail every time. The presenter answers through the
 * JobInfoView callbacks, which fill the views and store jobInfo, company_id, resume_id, wxPath and
 * the coordinates that click handlers and the map read later. The map marker is drawn by whichever
 * comes last: the page finishing loading or the coordinates arriving. Chat and apply are gated on
 * is_vip and vip_refund, which getUserInfo sets.
 */
package com.evrodex.genius.street.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.dialog.DeliveryDialog;
import com.evrodex.genius.street.dialog.ResumeDialog;
import com.evrodex.genius.street.dialog.VipTipsDialog;
import com.evrodex.genius.street.model.CollectResult;
import com.evrodex.genius.street.model.DeliveryCVResult;
import com.evrodex.genius.street.model.JobInfoResult;
import com.evrodex.genius.street.model.LngLatModel;
import com.evrodex.genius.street.model.UserInfo;
import com.evrodex.genius.street.pop.ImagePopWindow;
import com.evrodex.genius.street.presenter.JobInfoPresenter;
import com.evrodex.genius.street.pview.JobInfoView;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDefineMessage;
import com.tencent.qcloud.tuikit.tuichat.model.CustomMsgEvent;
import com.tencent.qcloud.tuikit.tuichat.model.DeliveryEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 职位详情
 */

public class JobInfoActivity extends BaseActivity implements JobInfoView {

    //职位id
    private String job_id;
    /**
     * Read once in onCreate with a default of "", so it is never null; the click handlers treat an
     * empty string as logged out.
     */
    private String token;
    /**
     * Taken from the "company" intent extra and defaults to true when the extra is absent.
     */
    private boolean isShowCompany = true;

    /**
     * Clicking this row opens the company page for company_id.
     */
    @BindView(R.id.ll_item_main)
    LinearLayout rl_parent;
    @BindView(R.id.tv_job_info_name)
    TextView tv_job_info_name;
    @BindView(R.id.tv_exp)
    TextView tv_exp;
    @BindView(R.id.tv_job_info_info)
    TextView tv_job_info_info;
    @BindView(R.id.tv_area)
    TextView tv_area;

    @BindView(R.id.tv_job_info_company_name)
    TextView tv_job_info_company_name;
    @BindView(R.id.tv_job_info_salary)
    TextView tv_job_info_salary;
    @BindView(R.id.iv_job_info_company_logo)
    ImageView iv_job_info_company_logo;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowLayout;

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


    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_three)
    ImageView iv_three;


    @Inject
    JobInfoPresenter jobInfoPresenter;
    /**
     * Null until the first successful job-detail callback. Chat, share, collect-toggle and
     * card-building code dereference it without a check, so they assume the detail has loaded.
     */
    private JobInfoResult.DataBean jobInfo;

    private LayoutInflater mInflater;

    private MyAdapter welfareAdapter;


    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;

    @BindView(R.id.btn_job_info_chat)
    Button btn_job_info_chat;
    @BindView(R.id.btn_job_info_delivery)
    Button btn_job_info_delivery;
    /**
     * Created in onCreate with the app id string resource; the mini-program share sends through
     * it.
     */
    private IWXAPI api;

    /**
     * Container that is rendered into a bitmap to form the share thumbnail.
     */
    @BindView(R.id.ll_view_parent)
    LinearLayout llViewParent;
    /**
     * Made visible when a share starts and hidden again on abort or 1.5 seconds after the share
     * request is built.
     */
    @BindView(R.id.viewTemp)
    View viewTemp;

    @BindView(R.id.iv_job_info_company_logo_)
    ImageView iv_job_info_company_logo_;
    @BindView(R.id.tv_job_info_company_name_)
    TextView tv_job_info_company_name_;
    @BindView(R.id.tv_job_info_company_info_)
    TextView tv_job_info_company_info_;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * Resume id taken from the job detail and passed to the presenter when a chat is started.
     */
    String resume_id;

    /**
     * This and the next two text views repeat the salary, the city/area/education line and the
     * duties text set elsewhere in the detail callback.
     */
    @BindView(R.id.tv_salary)
    TextView tvSarlary;

    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_job_msg)
    TextView tvMsg;
    /**
     * Mini-program page path from the job detail; sharing stops early while it is empty.
     */
    private String wxPath;
    //是否是vip
    public int is_vip, vip_refund;
    /**
     * Both come from the job detail; company_id is used for the company page and chat,
     * company_accid is the chat peer.
     */
    private String company_id, company_accid;

    @BindView(R.id.ll_parent_share)
    LinearLayout llParentShare;

    /**
     * Intent extra, default 0; when it is 1, a successful application also posts a delivery event.
     */
    public int is_chat_from;

    @BindView(R.id.mapWebView)
    WebView mapWebView;

    /**
     * Coordinate strings, set only when the job detail has both values non-empty; kept so
     * onPageFinished can place the marker if the data came first.
     */
    private String latitude, longitude;
    /**
     * Becomes true on the map page's first onPageFinished and never goes back to false; the detail
     * callback checks it before calling into the page script.
     */
    public boolean webViewLoadOk = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_info);
        // Injection must run before the presenter is touched on the next lines, otherwise
        // jobInfoPresenter is still null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Registration is paired with unregister in onDestroy; the @Subscribe method below only
        // receives events in between.
        EventBus.getDefault().register(this);
        jobInfoPresenter.attachView(this);
        mInflater = LayoutInflater.from(this);
        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_app_id));

        tv_page_name.setText("职位详情");
        // The page starts in the loading state until the job detail arrives.
        setPageState(PageState.LOADING);
        ll_right.setVisibility(View.VISIBLE);
        iv_one.setVisibility(View.VISIBLE);
        iv_one.setImageResource(R.mipmap.job_info_collection_n);
        iv_two.setVisibility(View.VISIBLE);
        iv_two.setImageResource(R.mipmap.job_info_share_n);
        iv_three.setVisibility(View.VISIBLE);
        iv_three.setImageResource(R.mipmap.job_info_report_n);

        // job_id may be null if the extra is missing; it is passed unchanged to every presenter
        // request.
        job_id = getIntent().getStringExtra("job_id");
        isShowCompany = getIntent().getBooleanExtra("company", true);
        is_chat_from = getIntent().getIntExtra("is_chat_from", 0);

        if (isShowCompany) {
            ll_job_info_to_company.setVisibility(View.GONE);
        } else {
            ll_job_info_to_company.setVisibility(View.GONE);
        }
        token = SPUtils.getString(this, "token", "");

        // A retry repeats only the job-detail request, not the user-info request.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                jobInfoPresenter.getJobInfo(job_id);
            }
        });

        // The map page loads in parallel with the data requests, which is why both sides of the
        // marker handshake exist.
        initWebView();
    }

    private void initWebView() {
        WebSettings settings = mapWebView.getSettings();
        // 允许 JS 自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 缩放至屏幕的大小
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // 不显示屏幕上的缩放控件
        settings.setDisplayZoomControls(false);
        // 开启 JavaScript 支持
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);// 设置可以访问文件
        settings.setBuiltInZoomControls(true);// 设置启用内置的缩放控件
        settings.setSupportZoom(true);// 设置支持缩放
        settings.setDomStorageEnabled(true);
        WebView.setWebContentsDebuggingEnabled(true);

        // 按屏幕密度设置默认缩放
        DisplayMetrics outMetrics = new DisplayMetrics();
        // densityDpi picks the zoom: 240, 320 and 213 dpi get FAR, 160 gets MEDIUM, 120 gets
        // CLOSE, and any other value, such as 480, falls through to MEDIUM.
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int densityDpi = outMetrics.densityDpi;
        if (densityDpi == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDpi == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        // The mixed-content setting only exists on API 21 and above, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 设置混合模式 Android 5.0+   加载Http与Https共存的文件
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // 支持内容重新布局
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // The client is only used to learn when the asset page has loaded.
        mapWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Once set, later loads of the page, including the javascript: marker calls, leave
                // the flag true.
                if (!webViewLoadOk)
                    webViewLoadOk = true;

                // Covers the case where the job detail arrived before the page was ready; setMarks
                // was skipped then and runs here instead.
                if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude))
                    setMarks(longitude, latitude);
            }
        });
        // 交互对象
        mapWebView.addJavascriptInterface(new JsInteration(), "android");
        // 从assets中加载地图页面
        mapWebView.loadUrl("file:///android_asset/companyMap.html");
    }

    public class JsInteration {
        @JavascriptInterface
        public void clickMark(int mark_pos) {
        }
    }

    /**
     * Wraps both coordinate strings in an LngLatModel, serializes it with Gson and passes the JSON
     * text as a single-quoted string argument to the page's showMarks function.
     */
    private void setMarks(String longitude, String latitude) {
        LngLatModel model = new LngLatModel();
        model.setLat(latitude);
        model.setLng(longitude);
        String s = new Gson().toJson(model, LngLatModel.class);
        RDZLog.i("WebView 页面加载完成 上传字符串：" + s);

        // Only valid after the page has loaded, since showMarks is defined by the page; both
        // callers check for that first.
        mapWebView.loadUrl("javascript:showMarks('" + s + "')");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // User info is requested only with a token, so a logged-out user keeps is_vip and
        // vip_refund at 0.
        if (!TextUtils.isEmpty(token)) {
            jobInfoPresenter.getUserInfo();
        }
        // The job detail is re-fetched each time the screen returns, which refreshes the applied
        // and bookmarked state.
        jobInfoPresenter.getJobInfo(job_id);
    }

    /**
     * One handler for the company row, the three title-bar icons, the two bottom buttons and the
     * address row, dispatched by view id.
     */
    @OnClick({R.id.ll_item_main, R.id.iv_one, R.id.iv_two, R.id.btn_job_info_chat, R.id.btn_job_info_delivery, R.id.rl_area, R.id.iv_three})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_item_main) {
            Bundle bundle = new Bundle();
            bundle.putString("company_id", company_id);
            UIUtils.intentActivity(CompanyInfoActivity.class, bundle, this);
        } else if (view.getId() == R.id.iv_one) {
            if (token.equals("")) {
                showMessage("请先登录");
                UIUtils.intentActivity(LoginActivity.class, null, this);
            } else {
                jobInfoPresenter.setCollect(job_id, "1");
            }
        } else if (view.getId() == R.id.iv_two) {
            // Share shows the temporary view and a progress dialog, then waits one second before
            // building the share; the isFinishing check stops work on a closing activity.
            viewTemp.setVisibility(View.VISIBLE);
            showProgressDialog();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        hideProgressDialog();
                        shoWeiWin();
                    }
                }
            }, 1000);
        } else if (view.getId() == R.id.btn_job_info_chat) {
            if (token.equals("")) {
                showMessage("请先登录");
                UIUtils.intentActivity(LoginActivity.class, null, this);
                return;
            }
            if (is_vip == 0) {
                VipTipsDialog dialog = new VipTipsDialog(this);
            } else {
                if (vip_refund == 1) {
                    showMessage("抱歉，您已申请终止会员服务，暂不支持使用该功能");
                } else {
                    jobInfoPresenter.resumeChat(company_id, job_id, resume_id);
                    // Opens the chat with the company account and passes the job card JSON built
                    // by getJobInfo(), which needs jobInfo to be loaded.
                    MyImUtil.toChatWithParam(false, jobInfo.getCompany_accid(), getJobInfo());
                }
            }
        } else if (view.getId() == R.id.btn_job_info_delivery) {
            if (token.equals("")) {
                showMessage("请先登录");
                UIUtils.intentActivity(LoginActivity.class, null, this);
                return;
            }
            if (is_vip == 0) {
                VipTipsDialog dialog = new VipTipsDialog(this);
            } else {
                if (vip_refund == 1) {
                    showMessage("抱歉，您已申请终止会员服务，暂不支持使用该功能");
                } else {
                    if (SPUtils.getString(this, "isResumeOK", "0").equals("0")) {
                        ResumeDialog resumeDialog = new ResumeDialog(this);
                    } else {
                        jobInfoPresenter.getDeliveryCVResult(job_id);
                    }
                }
            }
        } else if (view.getId() == R.id.rl_area) {
            if (jobInfo != null) {
                showImagePopwindow(jobInfo.getAddress());
            }
        } else if (view.getId() == R.id.iv_three) {
            if (token.equals("")) {
                showMessage("请先登录");
                UIUtils.intentActivity(LoginActivity.class, null, this);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("job_id", job_id);
            UIUtils.intentActivity(FeedbackActivity.class, bundle, this);
        }
    }


    /**
     * 分享到微信小程序
     */
    private void shoWeiWin() {
        // The share icon itself has no login check, so it is done here, after the one-second
        // delay.
        if (token.equals("")) {
            viewTemp.setVisibility(View.GONE);
            showMessage("请先登录");
            UIUtils.intentActivity(LoginActivity.class, null, this);
            return;
        }
        // Without a mini-program path nothing is sent; the temporary view is hidden again so the
        // screen returns to normal.
        if (TextUtils.isEmpty(wxPath)) {
            viewTemp.setVisibility(View.GONE);
            return;
        }
        // The container must already be laid out: Bitmap.createBitmap rejects a width or height of
        // 0.
        Bitmap bitmap = loadBitmapFromView(llViewParent);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 30, baos);

        byte[] mContent = baos.toByteArray();

        // The mini-program object carries the page path from the job detail.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = wxPath;   //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // Title is company name, a dash, then job title, e.g. "Acme-Cashier".
        msg.title = jobInfo.getCompany_name() + "-" + jobInfo.getTitle();                    // 小程序消息title
        // The snapshot is recycled inside bmpToByteArray, so it must not be used after this line.
        msg.thumbData = bmpToByteArray(bitmap, true);         // 小程序消息封面图片

        // Hides the temporary view 1.5 seconds later, whether or not the share succeeds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing())
                    viewTemp.setVisibility(View.GONE);
            }
        }, 1500);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Transaction tag sent with the request, so a response can be matched to it.
        req.transaction = "miniProgram";// transaction字段用于唯一标识一个请求
        req.message = msg;
        // WXSceneSession sends the card to a chat rather than to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession; // 发送到会话

        api.sendReq(req);

    }


    /**
     * Encodes the bitmap as PNG into memory and optionally recycles it afterwards. PNG is
     * lossless, so the quality value 30 has no effect on the output.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 30, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect; the catch only satisfies the checked
            // exception.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns null only for a null view. Otherwise it draws the view's background, or plain white
     * when there is none, and then the view itself onto an ARGB_8888 bitmap at 4 bytes per pixel,
     * e.g. 1080×1920 uses about 8.3 MB.
     */
    private Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        Bitmap screenshot;
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        Drawable bgDrawable = v.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(c);
        } else {
            c.drawColor(Color.WHITE);
        }
        v.draw(c);
        return screenshot;
    }


    /**
     * Builds the job card sent with a chat: time, names, salary, avatar, id, an applied flag taken
     * from is_send, extension 1 and the business id. Job info joins city, area and education with
     * "|", e.g. "CityA|AreaB|Bachelor"; company info joins nature, scale and category in that
     * order.
     */
    public String getJobInfo() {
        Gson gson = new Gson();
        CustomDefineMessage customDefineMessage = new CustomDefineMessage();
        customDefineMessage.setTime(jobInfo.getCreate_time());
        customDefineMessage.setComanyName(jobInfo.getCompany_name());
        customDefineMessage.setJobName(jobInfo.getTitle());
        customDefineMessage.setJobInfo(jobInfo.getCity() + "|" + jobInfo.getArea() + "|" + jobInfo.getEducation());
        customDefineMessage.setSalary(jobInfo.getSalary_str());
        customDefineMessage.setImage(jobInfo.getAvatar());
        customDefineMessage.setJob_id(jobInfo.getId() + "");
        customDefineMessage.setJob_type(jobInfo.getIs_send() + "");
        customDefineMessage.setExtension(1);
        customDefineMessage.setCompanyInfo(jobInfo.getNature() + "|" + jobInfo.getScale() + "|" + jobInfo.getCompany_category());

        customDefineMessage.setBusinessID("job_info_yaoqing");
        return gson.toJson(customDefineMessage);
    }

    /**
     * Builds the same card plus a status string, then sends it straight to the company account as
     * a custom IM message.
     */
    public void toChat(String s) {
        Gson gson = new Gson();
        CustomDefineMessage customDefineMessage = new CustomDefineMessage();
        customDefineMessage.setTime(jobInfo.getCreate_time());
        customDefineMessage.setComanyName(jobInfo.getCompany_name());
        customDefineMessage.setJobName(jobInfo.getTitle());
        customDefineMessage.setJobInfo(jobInfo.getCity() + "|" + jobInfo.getArea() + "|" + jobInfo.getEducation());
        customDefineMessage.setSalary(jobInfo.getSalary_str());
        customDefineMessage.setImage(jobInfo.getAvatar());
        customDefineMessage.setJob_id(jobInfo.getId() + "");
        customDefineMessage.setJob_type(jobInfo.getIs_send() + "");
        customDefineMessage.setExtension(1);
        customDefineMessage.setMsgStatus(s);
        customDefineMessage.setCompanyInfo(jobInfo.getNature() + "|" + jobInfo.getScale() + "|" + jobInfo.getCompany_category());

        customDefineMessage.setBusinessID("job_info_yaoqing");

        final String customSimpleMessageString = gson.toJson(customDefineMessage);

        // 发送自定义消息
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(customSimpleMessageString.getBytes());
        // The arguments are the receiver's user id, no group, default priority, not online-only
        // and no offline push info. The callback methods are empty, so the result never reaches
        // the UI.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, jobInfo.getCompany_accid(), null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaching the presenter and unregistering from EventBus here pairs with the setup in
        // onCreate.
        super.onDestroy();
        jobInfoPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills the whole screen from a successful detail response (code 1). Any other code only shows
     * the server message, and jobInfo keeps its previous value.
     */
    @Override
    public void getJobInfo(JobInfoResult collectResult) {
        if (collectResult.getCode() == 1) {
            // The map is shown only when both coordinates are present; otherwise the WebView is
            // hidden.
            if (!TextUtils.isEmpty(collectResult.getData().getLatitude())
                    && !TextUtils.isEmpty(collectResult.getData().getLongitude())) {
                latitude = collectResult.getData().getLatitude();
                longitude = collectResult.getData().getLongitude();

                mapWebView.setVisibility(View.VISIBLE);
                // If the page has not loaded yet, onPageFinished draws the marker from the saved
                // fields instead.
                if (webViewLoadOk) {
                    setMarks(longitude, latitude);
                }
            } else
                mapWebView.setVisibility(View.GONE);

            // Status 2 hides the bottom action bar and shows a notice that the post was taken
            // down.
            if (collectResult.getData().getStatus() == 2) {
                ll_bottom.setVisibility(View.GONE);
                showMessage("岗位已下架");
            } else {
                ll_bottom.setVisibility(View.VISIBLE);
            }
            company_accid = collectResult.getData().getCompany_accid();
            wxPath = collectResult.getData().getPath();

            jobInfo = collectResult.getData();
            company_id = jobInfo.getCompany_id();
            resume_id = jobInfo.getResume_id();
            tv_job_info_name.setText(jobInfo.getTitle());

            // An empty major gives the default prefix, e.g. an empty major and a work age of "3
            // years" produce "不限专业、3 years".
            String exp = TextUtils.isEmpty(jobInfo.getMajor()) ? "不限专业、" : jobInfo.getMajor() + "、";
            tv_exp.setText(exp + jobInfo.getWork_age());

            tv_job_info_info.setText(jobInfo.getCity() + "  |  " + jobInfo.getArea() + "  |  " + jobInfo.getEducation());

            tv_job_info_company_name.setText(jobInfo.getCompany_name());
            tv_job_info_company_name_.setText(jobInfo.getCompany_name());

            GlideDisplay.display(JobInfoActivity.this, iv_job_info_company_logo, jobInfo.getAvatar(), R.mipmap.personal_data_header_default);
            tv_job_info_salary.setText(jobInfo.getSalary_str());

            // Today's date in yyyy-MM-dd is compared with create_time, which must start with that
            // format.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); // 设置日期格式
            String date = sdf.format(new Date(System.currentTimeMillis())); // 当前系统日期
            RDZLog.i("年份：" + date.split("-")[0]);
            RDZLog.i("今天日期：" + date);

            String year = date.split("-")[0] + "";
            // Posted today: only the part after the first space is shown, so create_time needs a
            // space there. Posted this year: the first 10 characters with "year-" removed, leaving
            // month-day. Older posts: the full first 10 characters.
            if (TextUtils.isEmpty(jobInfo.getCreate_time())) {
                tv_job_info_company_time.setText("");
            } else {
                if (jobInfo.getCreate_time().startsWith(year)) {
                    if (jobInfo.getCreate_time().contains(date)) {
                        tv_job_info_company_time.setText(jobInfo.getCreate_time().split(" ")[1]);
                    } else {
                        String s = jobInfo.getCreate_time().substring(0, 10);
                        tv_job_info_company_time.setText(s.replaceAll(year + "-", ""));
                    }
                } else
                    tv_job_info_company_time.setText(jobInfo.getCreate_time().substring(0, 10));
            }


            // Joins the non-empty values of scale, category and nature with "|" in that order,
            // e.g. empty scale, category "IT" and nature "Private" give "IT|Private"; all empty
            // gives "".
            String commanInfo = "";
            if (!TextUtils.isEmpty(jobInfo.getScale())) {
                commanInfo = jobInfo.getScale();
            }
            if (!TextUtils.isEmpty(jobInfo.getCompany_category())) {
                if (!TextUtils.isEmpty(commanInfo))
                    commanInfo = commanInfo + "|" + jobInfo.getCompany_category();
                else
                    commanInfo = jobInfo.getCompany_category();
            }
            if (!TextUtils.isEmpty(jobInfo.getNature())) {
                if (!TextUtils.isEmpty(commanInfo))
                    commanInfo = commanInfo + "|" + jobInfo.getNature();
                else
                    commanInfo = jobInfo.getNature();
            }
            tv_job_info_company_info.setText(commanInfo);

            // Welfare tags are shown only when the list is non-null and non-empty.
            if (jobInfo.getWelfare() == null || jobInfo.getWelfare().size() == 0) {
                flowLayout.setVisibility(View.GONE);
            } else {
                flowLayout.setVisibility(View.VISIBLE);
                flowLayout.setAdapter(new TagAdapter<String>(jobInfo.getWelfare()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Inflated with attachToRoot false, because TagFlowLayout adds the
                        // returned view itself.
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_detail_flowlayout,
                                flowLayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            }

            tv_job_info_responsibilities.setText(jobInfo.getDuty());
            tv_job_info_demand.setText(jobInfo.getDemand());

            GlideDisplay.display(this, iv_job_info_company_logo_, jobInfo.getAvatar(), R.mipmap.personal_data_header_default);
            tv_area.setText(jobInfo.getAddress());


            // Only an applied job changes the button. A job that is not applied leaves the button
            // as it was, so the default from the layout stays.
            if (jobInfo.getIs_send() == 1) {
                btn_job_info_delivery.setText("已投递");
                btn_job_info_delivery.setBackgroundColor(getResources().getColor(R.color.color_c));
                btn_job_info_delivery.setClickable(false);
                btn_job_info_delivery.setEnabled(false);
            }
            if (jobInfo.getIs_collection() == 0) {
                iv_one.setImageResource(R.mipmap.job_info_collection_n);
            } else {
                iv_one.setImageResource(R.mipmap.job_info_collect_d);
            }
            tvSarlary.setText(jobInfo.getSalary_str());

            // Copies the text that was just set above, so this must stay after the lines that fill
            // those views.
            tvInfo.setText(tv_job_info_info.getText().toString());
            tvMsg.setText(tv_job_info_responsibilities.getText().toString());

        } else {
            showMessage(collectResult.getMsg());
        }
    }

    @Override
    public void getCollectResult(CollectResult collectResult) {
        // Code 1 sets the bookmark icon from the has flag; -5 shows the login-expired dialog; any
        // other code shows the server message.
        if (collectResult.getCode() == 1) {
            if (collectResult.getData().isHas()) {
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

    @Override
    public void setCollectResult(BaseResult collectResult) {
        // A success response carries no new state, so the local is_collection is flipped and a
        // custom toast shows which way it went.
        if (collectResult.getCode() == 1) {
            Toast toast = new Toast(getApplicationContext());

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
        } else if (collectResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(collectResult.getMsg());
        }
    }

    /**
     * Runs on the main thread and only between registration in onCreate and unregistration in
     * onDestroy; only events tagged "job_info" are inspected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resumeEvent(CustomMsgEvent customMsgEvent) {

        if (!isFinishing()) {
            if (customMsgEvent != null) {
                if (customMsgEvent.Tagname != null && "job_info".equals(customMsgEvent.Tagname)) {
                    if ("1".equals(customMsgEvent.data)) {
                    }
                }
            }
        }
    }

    @Override
    public void getDeliveryVResult(BaseResult collectResult) {
        // On success the button is disabled, is_send is set to 1 so later job cards report the job
        // as applied, and a confirmation dialog is built.
        if (collectResult.getCode() == 1) {
            showMessage("简历投递成功");
            btn_job_info_delivery.setText("已投递");
            btn_job_info_delivery.setBackgroundColor(getResources().getColor(R.color.color_c));
            btn_job_info_delivery.setClickable(false);
            btn_job_info_delivery.setEnabled(false);
            jobInfo.setIs_send(1);
            DeliveryDialog deliveryDialog = new DeliveryDialog(JobInfoActivity.this);
            deliveryDialog.setTitle("投递成功");
            deliveryDialog.setContent("请您耐心等待企业HR联系");

            // Only when the screen was opened from a chat is the delivery notice sent.
            if (is_chat_from == 1) {
                sendResumeMsg(jobInfo.getCompany_accid());
            }
        } else if (collectResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(collectResult.getMsg());
        }
    }

    /**
     * 发送投递简历
     *
     * @param accId 企业accid
     */
    public void sendResumeMsg(String accId) {
        // Builds a minimal card with extension 2 and the job business id, and posts it on EventBus
        // as a DeliveryEvent for any subscriber.
        Gson gson = new Gson();

        CustomDefineMessage customDefineMessage = new CustomDefineMessage();
        customDefineMessage.setExtension(2);
        customDefineMessage.setBusinessID("job_info_yaoqing");
        String json = gson.toJson(customDefineMessage);

        EventBus.getDefault().post(new DeliveryEvent("deliveryEvent", json));
    }

    @Override
    public void getDeliveryResult(DeliveryCVResult collectResult) {
        // Code 1 disables the apply button when the has flag is set and restores the clickable
        // selector style otherwise; -5 shows the login-expired dialog.
        if (collectResult.getCode() == 1) {
            if (collectResult.getData().isHas()) {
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

    @Override
    public void getUserInfo(UserInfo collectResult) {
        // On success the VIP state, send count and view count are saved to preferences, and is_vip
        // and vip_refund are kept for the click gates. On failure the fields keep their previous
        // values, which start at 0.
        if (collectResult.getCode() == 1) {
            SPUtils.put("is_vip", collectResult.getData().getIs_vip());
            is_vip = collectResult.getData().getIs_vip();
            vip_refund = collectResult.getData().getVip_refund();
            SPUtils.put("vip_refund", collectResult.getData().getVip_refund());
            SPUtils.put("vip_id", collectResult.getData().getVip_id());
            SPUtils.put("send_count", collectResult.getData().getSend_count());
            SPUtils.put("view_count", collectResult.getData().getView_count());
        }
    }

    /**
     * List adapter over a string array. It inflates a new row for every call and does not reuse
     * convertView; a null array gives a count of 0.
     */
    class MyAdapter extends BaseAdapter {
        String[] dataList;

        public MyAdapter(String[] dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList == null ? 0 : dataList.length;
        }

        @Override
        public Object getItem(int position) {
            return dataList.length;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(JobInfoActivity.this).inflate(R.layout.item_welfare_bg_layout, null);
            TextView iv_item_main_select = (TextView) view.findViewById(R.id.iv_item_main_select);
            iv_item_main_select.setText(dataList[position]);

            return view;
        }
    }

    /**
     * Holds the current map-choice popup, so that at most one is open at a time.
     */
    ImagePopWindow imagePopWindowMap;


    /**
     * Dismisses any earlier popup, then offers two map apps. onPhone handles the first label and
     * onImg the second, each opening the address in that app or showing an install prompt.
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
                        // The address is URI-encoded so spaces and non-ASCII characters survive in
                        // the query string.
                        String uriString = "androidamap://keywordNavi?sourceApplication=softname&keyword=" + Uri.encode(address) + "&style=2";
                        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(uriString));
                        // Limiting the intent to the checked package keeps another app from
                        // handling the scheme.
                        intent.setPackage("com.autonavi.minimap");
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtil.getInstance(JobInfoActivity.this, "请先安装高德地图App").show();
                }
            }

            @Override
            public void onImg() {
                if (isInstallByread("com.baidu.BaiduMap")) {
                    try {
                        Intent i1 = new Intent();
                        // No package is set here, so any app that handles the URI scheme can
                        // answer; a failed start is caught and logged.
                        i1.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + Uri.encode(address)));
                        startActivity(i1); //启动调用
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstance(JobInfoActivity.this, "请先安装百度地图App").show();
                }
            }
        });
    }

    /**
     * True when the package manager lists the package. Otherwise it checks for the package's data
     * directory, under /data/data before API 24 and under external storage from API 24 on.
     */
    private boolean isInstallByread(String packageName) {
        if (isAvilible(JobInfoActivity.this, packageName)) {
            return true;
        }
        if (Build.VERSION.SDK_INT < 24) {
            return new File("/data/data/" + packageName).exists();
        } else {
            return new File("storage/emulated/0/Android/data/" + packageName).exists();
        }
    }

    /**
     * Collects the name of every installed package and checks membership. On Android 11 and later
     * the list only holds packages visible to this app under the package-visibility rules.
     */
    private boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }
}
