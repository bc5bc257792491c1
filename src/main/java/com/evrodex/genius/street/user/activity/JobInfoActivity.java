/*
 * Shows one job's details and handles what a job seeker can do with it: chat, deliver a resume,
 * sign up for listed work times, favourite, report, share to a WeChat mini-program, and open the
 * address in a map app. onResume asks JobInfoPresenter for the user info (when a token is stored)
 * and for the job. The presenter answers through the JobInfoView callbacks, and getJobInfo fills
 * the views and caches the job in jobInfo, which most click handlers and message builders then
 * read. To deliver, the code fetches the resume list, sends the default resume directly or opens
 * SendResumeListActivity for result 101, then marks the button as delivered and sends a job-card
 * message. A local HTML map page in a WebView gets the coordinates through showMarks once both the
 * page and the coordinates are ready.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_adapter.UserJzTimeListAdapter;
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
import com.evrodex.genius.street.utils.BigDecimalUtils;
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
 * 职位详情页
 */

public class JobInfoActivity extends BaseActivity implements JobInfoView {

    /**
     * Injected in onCreate just before attachView. Every server request goes through it, and the
     * answers come back through the JobInfoView methods of this activity.
     */
    @Inject
    JobInfoPresenter jobInfoPresenter;
    @BindView(R.id.tv_job_info_name)
    TextView tv_job_info_name;
    @BindView(R.id.tv_exp)
    TextView tv_exp;
    @BindView(R.id.tv_job_info_info)
    TextView tv_job_info_info;
    @BindView(R.id.tv_job_info_company_name)
    TextView tv_job_info_company_name;
    @BindView(R.id.tv_job_info_company_name_)
    TextView tv_job_info_company_name_;
    @BindView(R.id.iv_job_info_company_logo)
    ImageView iv_job_info_company_logo;
    @BindView(R.id.tv_job_info_salary)
    TextView tv_job_info_salary;
    @BindView(R.id.tv_job_info_company_time)
    TextView tv_job_info_company_time;
    @BindView(R.id.tv_job_info_company_info)
    TextView tv_job_info_company_info;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tv_job_info_responsibilities)
    TextView tv_job_info_responsibilities;
    @BindView(R.id.tv_job_info_demand)
    TextView tv_job_info_demand;
    @BindView(R.id.tv_job_info_company_info_)
    TextView tv_job_info_company_info_;
    @BindView(R.id.iv_job_info_company_logo_)
    ImageView iv_job_info_company_logo_;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_job_info_company_tag_str)
    TextView tv_job_info_company_tag_str;
    @BindView(R.id.tv_job_info_company_financing_type_str)
    TextView tv_job_info_company_financing_type_str;
    @BindView(R.id.ll_tag)
    LinearLayout ll_tag;
    @BindView(R.id.btn_job_info_chat)
    Button btn_job_info_chat;
    @BindView(R.id.btn_job_info_delivery)
    Button btn_job_info_delivery;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    /**
     * Created in onCreate and used only by the welfare TagAdapter to inflate one view per tag.
     */
    private LayoutInflater mInflater;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.ll_parent_share)
    LinearLayout llParentShare;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_job_msg)
    TextView tvMsg;
    @BindView(R.id.tv_salary)
    TextView tvSarlary;
    @BindView(R.id.ll_view_parent)
    LinearLayout llViewParent;
    @BindView(R.id.ll_job_info_to_company)
    LinearLayout ll_job_info_to_company;
    @BindView(R.id.btn_job_info_signup)
    Button btn_job_info_signup;
    @BindView(R.id.ll_work_time_part)
    LinearLayout ll_work_time_part;
    @BindView(R.id.ll_wearfare)
    LinearLayout ll_wearfare;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_bottom2)
    LinearLayout ll_bottom2;
    @BindView(R.id.tv_company_tip_part)
    TextView tv_company_tip_part;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.mapWebView)
    WebView mapWebView;
    @BindView(R.id.tv_settlement_type)
    TextView tv_settlement_type;

    @BindView(R.id.ll_item_main)
    LinearLayout rl_parent;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_part_all_time)
    TextView tv_part_all_time;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    /**
     * Read from the "company" extra, default true, and only used for the visibility choice in
     * onCreate.
     */
    private boolean isShowCompany = true;
    /**
     * Taken from the "job_id" extra and passed as-is to the job, collect, chat and delivery
     * requests, the report screen, the share path and both resume message payloads.
     */
    private String job_id;
    /**
     * company_id and resume_id are copied from jobInfo in each successful getJobInfo and stay null
     * until then; they feed resumeChat and the company screen.
     */
    private String company_id;
    private String resume_id;
    /**
     * job_info, job_name and job_salary are cached by getJobInfo so that sendResumeMsg and
     * sendResumeMsgWithChat can build their payloads without reformatting the job.
     */
    private String job_info;
    private String job_name;
    private String job_salary;
    /**
     * Re-read from SPUtils in every onResume. An empty value counts as logged out and sends chat,
     * delivery, collect and report taps to LoginActivity.
     */
    private String token;
    /**
     * resume_name and resume_path describe the resume last chosen, either the default picked in
     * getResumeAttachListResult or the one returned with request 101.
     */
    private String resume_name;
    private String resume_path;
    /**
     * Created in onCreate with the wx_app_id resource. shoWeiWin uses it to hand the share request
     * to WeChat.
     */
    private IWXAPI api;
    /**
     * Image URL from the job data. When it is empty, getJobInfo hides the share icon, so shoWeiWin
     * is only reachable with a non-empty URL.
     */
    private String share_image;
    private String wxPath;
    /**
     * From the "is_chat_from" extra, default 0. A value of 1 makes a successful delivery post a
     * DeliveryEvent instead of sending the IM message directly.
     */
    private int is_chat_from;
    /**
     * is_resume and is_vip are set only by a successful getUserInfo. They stay 0 when logged out
     * or before the answer arrives, so chat, delivery and sign-up then show the VIP dialogs.
     */
    private int is_resume;
    private int is_vip;
    /**
     * These three describe the chosen resume. An online resume gives resume_type 1, down_type 1
     * and attach_resume_id 0; an attachment gives 2, 2 and the attachment's id.
     */
    private int resume_type;
    private int down_type;
    private int attach_resume_id;
    /**
     * Last successful job response. sendResumeMsg and sendResumeMsgWithChat read type, salary and
     * settlement from its data, so both need a loaded job.
     */
    private JobInfoResult jobInfoResult;
    private int vip_refund;
    /**
     * Null until the first successful getJobInfo. Chat, phone, sign-up, share, collect feedback
     * and the message builders all read it.
     */
    private JobInfoResult.DataBean jobInfo;
    /**
     * Value 1 makes a non-VIP user see ResumeForVipDialog instead of VipTipsDialog when tapping
     * chat, delivery or sign-up.
     */
    private int can_get_gift_vip;
    private int base_perfect;
    /**
     * Horizontal work-time list. The sign-up handler reads the checked state of its dataBeanList
     * items.
     */
    UserJzTimeListAdapter adapter;
    /**
     * Kept as strings so onPageFinished can still place the mark when the job data arrived before
     * the map page finished loading.
     */
    private String latitude;
    private String longitude;
    /**
     * Holds the current map chooser, so that showImagePopwindow can dismiss an earlier one before
     * showing a new one.
     */
    private ImagePopWindow imagePopWindowMap;
    /**
     * Set when request 100 returns RESULT_OK. The next getUserInfo that reports is_vip 1 shows the
     * free-VIP dialog once and clears the flag.
     */
    public boolean isBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_info);
        // Injection has to happen before attachView and before onResume, or jobInfoPresenter would
        // still be null on the first call.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        jobInfoPresenter.attachView(this);
        mInflater = LayoutInflater.from(this);
        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_app_id));
        tv_page_name.setText("职位详情");
        // The page stays in LOADING until the getJobInfo callback switches it to NORMAL or ERROR.
        // The job request itself is made in onResume, which runs after this.
        setPageState(PageState.LOADING);
        ll_right.setVisibility(View.VISIBLE);
        iv_one.setVisibility(View.VISIBLE);
        iv_one.setImageResource(R.mipmap.job_info_collection_n);
        iv_two.setVisibility(View.VISIBLE);
        iv_two.setImageResource(R.mipmap.job_info_share_n);
        iv_three.setVisibility(View.VISIBLE);
        iv_three.setImageResource(R.mipmap.job_info_report_n);
        job_id = getIntent().getStringExtra("job_id");
        isShowCompany = getIntent().getBooleanExtra("company", true);

        is_chat_from = getIntent().getIntExtra("is_chat_from", 0);
        if (isShowCompany) {
            ll_job_info_to_company.setVisibility(View.GONE);
        } else {
            ll_job_info_to_company.setVisibility(View.GONE);
        }

        // A reload only asks for the job again; user info is refreshed on the next onResume.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                jobInfoPresenter.getJobInfo(job_id);
            }
        });
        // The map page starts loading here, so it is often finished by the time the job arrives.
        // initRecyclerView creates the adapter that getJobInfo later fills through updateListView.
        initWebView();
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(JobInfoActivity.this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rcv.setLayoutManager(manager);
        adapter = new UserJzTimeListAdapter(JobInfoActivity.this);
        rcv.setAdapter(adapter);
    }

    /**
     * Sets up the WebView that shows the job location on the bundled companyMap.html page. Zoom,
     * wide viewport and overview mode let the page fit the screen, and JavaScript must be on for
     * showMarks to run.
     */
    private void initWebView() {
        WebSettings settings = mapWebView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //扩大比例的缩放
        settings.setUseWideViewPort(true);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        //隐藏缩放控件
        settings.setDisplayZoomControls(false);
        //设置打开 JavaScript 支持，HTML5 的一些特效需要打开才能支持
        settings.setJavaScriptEnabled(true);

        //设置是否允许访问文件数据
        settings.setAllowFileAccess(true);

        settings.setBuiltInZoomControls(true);

        //设置是否支持缩放
        settings.setSupportZoom(true);

        settings.setDomStorageEnabled(true);
        WebView.setWebContentsDebuggingEnabled(true);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The default zoom is picked by densityDpi: 240 gives FAR, 160 MEDIUM, 120 CLOSE, and
        // XHIGH and TV give FAR. Any other value, for example 480, falls to MEDIUM.
        int mDensity = metrics.densityDpi;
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
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // Together with the check in getJobInfo, this sets the mark whichever finishes first. If
        // the page finishes first, latitude and longitude are still empty and getJobInfo calls
        // setMarks later; otherwise it is done here.
        mapWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!webViewLoadOk) {
                    webViewLoadOk = true;
                }
                if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                    setMarks(longitude, latitude);
                }
            }

        });

        // The asset page has to define a global showMarks function, because setMarks calls it by
        // name.
        mapWebView.loadUrl("file:///android_asset/companyMap.html");
    }

    /**
     * Set once the map page first finishes and never reset. getJobInfo checks it to decide whether
     * it can call setMarks right away.
     */
    private boolean webViewLoadOk = false;

    /**
     * The coordinates are serialised twice. First LngLatModel becomes JSON text; then that text is
     * serialised again into a quoted JSON string literal, so its inner quotes are escaped. The
     * page therefore receives one string argument and has to parse it.
     */
    private void setMarks(String longitude, String latitude) {
        // Json传值
        LngLatModel model = new LngLatModel();
        model.setLat(latitude);
        model.setLng(longitude);
        Gson gson = new Gson();
        String jsonData = gson.toJson(model, LngLatModel.class);
        RDZLog.i("WebView 页面加载完成 上传字符串：" + jsonData);
        String script = "showMarks(" + gson.toJson(jsonData) + ")";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mapWebView.evaluateJavascript(script, null);
        } else {
            // Before KitKat the script runs through a javascript: URL, which is URL-decoded.
            // Turning each % into %25 keeps a literal percent sign from being read as an escape.
            mapWebView.loadUrl("javascript:" + script.replace("%", "%25"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so coming back from login or sign-up screens reloads both the
        // user state and the job. With no token only the job is requested, so the VIP fields keep
        // their earlier values.
        token = SPUtils.getString(this, "token", "");
        if (!TextUtils.isEmpty(token)) {
            jobInfoPresenter.getUserInfo();
        }
        // The job is requested on every resume, so is_send, is_collection and the open work-time
        // slots are refreshed after returning from sign-up, delivery or login screens.
        jobInfoPresenter.getJobInfo(job_id);
    }

    public void showCrateResumeDialog() {
        new ResumeDialog(JobInfoActivity.this);
    }

    /**
     * One handler serves every bound view. bundle is created only by the cases that start another
     * screen.
     */
    @OnClick({R.id.btn_job_info_chat, R.id.btn_job_info_delivery, R.id.ll_item_main, R.id.iv_three, R.id.iv_one, R.id.iv_two, R.id.btn_job_info_phone, R.id.rl_area, R.id.btn_job_info_signup})
    public void onClick(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.btn_job_info_chat://立即沟通
                if (TextUtils.isEmpty(token)) {
                    showMessage("请先登录");
                    UIUtils.intentActivity(LoginActivity.class, null, this);
                } else {
                    // Non-VIP users only see a dialog. Users without a resume who can still claim
                    // a gift VIP get ResumeForVipDialog; all other non-VIP users get
                    // VipTipsDialog.
                    if (is_vip == 0) { //不是VIP
                        if (is_resume == 0 && can_get_gift_vip == 1) {//没有简历且可以领会员
                            new ResumeForVipDialog(this).setFrom(1);
                        } else {
                            new VipTipsDialog(this).setFrom(1);
                        }
                    } else {
                        // Without a company IM account there is no one to chat with. Otherwise
                        // resumeChat is reported first, and then the chat opens with the job-card
                        // JSON built by getJobInfo().
                        if (!TextUtils.isEmpty(jobInfo.getCompany_accid())) {
                            jobInfoPresenter.resumeChat(company_id, job_id, resume_id);
                            MyImUtil.toChatWithParam(false, jobInfo.getCompany_accid(), getJobInfo());
                        } else {
                            showMessage("当前企业不在线，请稍后重试！");
                        }
                    }

                }
                break;
            case R.id.btn_job_info_delivery://立即投递
                if (TextUtils.isEmpty(token)) {
                    showMessage("请先登录");
                    UIUtils.intentActivity(LoginActivity.class, null, this);
                } else {
                    if (is_vip == 0) { //不是VIP
                        if (is_resume == 0 && can_get_gift_vip == 1) {//没有简历且可以领会员
                            new ResumeForVipDialog(this).setFrom(1);
                        } else {
                            new VipTipsDialog(this).setFrom(1);
                        }
                    } else {
                        // Delivery continues in getResumeAttachListResult, which picks the resume
                        // to send or opens the chooser.
                        jobInfoPresenter.getResumeAttachList();
                    }
                }
                break;
            case R.id.btn_job_info_signup:
                // There is no token check here. A user for whom getUserInfo never succeeded has
                // is_vip 0 and ends in the VIP dialogs. Unlike chat and delivery, is_resume is not
                // checked.
                if (is_vip == 0) { //不是VIP
                    if (can_get_gift_vip == 1) {//可以领会员
                        new ResumeForVipDialog(this).setFrom(1);
                    } else {
                        new VipTipsDialog(this).setFrom(1);
                    }
                } else {
                    // The adapter is created in onCreate. This test mainly catches an empty or
                    // missing work-time list.
                    if (adapter == null || adapter.dataBeanList == null || adapter.dataBeanList.size() <= 0) {
                        showMessage("请选择您要报名的工作时间");
                        return;
                    }else {
                        List<JobInfoResult.PartWorkHour> list = new ArrayList<>();
                        boolean isChoice = true;
                        for (int i = 0; i < adapter.dataBeanList.size(); i++) {
                            if (adapter.dataBeanList.get(i).isChecked()) {
                                list.add(adapter.dataBeanList.get(i));
                            }
                            // When part_work_time_type is 2, every slot that is still open must be
                            // checked. Open means not applied, miss_total not 0 and not over.
                            // Example: three open slots with two checked leaves one open slot
                            // unchecked, so isChoice turns false and the "select all" message
                            // appears. Applied, full or past slots never block.
                            if (jobInfo.getPart_work_time_type()==2&&!adapter.dataBeanList.get(i).isChecked()&& adapter.dataBeanList.get(i).getIs_apply()!=1 && adapter.dataBeanList.get(i).getMiss_total()!=0&&adapter.dataBeanList.get(i).getIsOver()!=1) {
                                 isChoice = false;
                            }
                        }
                        if(list.size()>0){
                            if(!isChoice){
                                showMessage("该岗位要求全部时间到岗，请全选");
                                return;
                            }
                            bundle=new Bundle();
                            bundle.putInt("id", jobInfo.getId());
                            bundle.putInt("salary_type", jobInfo.getSalary_type());
                            bundle.putInt("part_work_hour_type", jobInfo.getPart_work_hour_type());
                            bundle.putString("title", jobInfo.getTitle());
                            bundle.putString("salary", jobInfo.getSalary());
                            // The list is an ArrayList, so the Serializable cast holds for the
                            // extra that JzSignUpActivity receives.
                            bundle.putSerializable("part_hour", (Serializable) list);
                            UIUtils.intentActivity(JzSignUpActivity.class, bundle);
                        }else {
                            showMessage("请选择您要报名的工作时间");
                            return;
                        }
                    }
                }

                break;
            case R.id.btn_job_info_phone://拨打电话
                // Reads part_phone from jobInfo, so this needs a loaded job.
                DialogUtils.showPhoneAccess(this, "拨打电话", jobInfo.getPart_phone());
                break;
            case R.id.iv_two://分享
                // The progress dialog stays for one second before the share starts. The
                // isFinishing check skips the share if the activity is closing by then.
                showProgressDialog();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if(!isFinishing()){
                            hideProgressDialog();
                            shoWeiWin();

                        }

                    }
                }, 1000);

                break;
            case R.id.iv_one://收藏
                if (TextUtils.isEmpty(token)) {
                    showMessage("请先登录");
                    UIUtils.intentActivity(LoginActivity.class, null, this);
                } else {
                    // The same request with "1" is sent whether or not the job is already
                    // collected. setCollectResult then flips the local is_collection flag to pick
                    // the new icon and toast.
                    jobInfoPresenter.setCollect(job_id, "1");
                }


                break;
            case R.id.iv_three://举报
                if (TextUtils.isEmpty(token)) {
                    showMessage("请先登录");
                    UIUtils.intentActivity(LoginActivity.class, null, this);
                } else {
                    bundle = new Bundle();
                    bundle.putString("job_id", job_id);
                    UIUtils.intentActivity(FeedbackActivity.class, bundle, this);
                }
                break;
            case R.id.ll_item_main://企业
                // company_id is null until the job has loaded, and is passed on as it is.
                bundle = new Bundle();
                bundle.putString("company_id", company_id);
                UIUtils.intentActivity(CompanyInfoActivity.class, bundle, this);
                break;
            case R.id.rl_area:
                //选择地图
                if (jobInfo != null) {
                    showImagePopwindow(jobInfo.getAddress());
                }
                break;
        }
    }


    /**
     * Builds and sends a WeChat mini-program share card for this job. Glide's submit().get()
     * blocks, so the cover image is fetched on a new thread with both caches skipped, meaning it
     * is downloaded on every share. The message is built on the UI thread. If the load fails or is
     * interrupted, the error is printed and "分享失败" is shown.
     */
    private void shoWeiWin() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = Glide.with(JobInfoActivity.this)
                            .asBitmap()
                            .skipMemoryCache(true)
                            /**
                             * DiskCacheStrategy.NONE 表示不缓存任何内容。
                             * DiskCacheStrategy.DATA 表示只缓存原始图片。
                             * DiskCacheStrategy.RESOURCE 表示只缓存转换过后的图片。
                             * DiskCacheStrategy.ALL 表示既缓存原始图片，也缓存转换过后的图片。
                             * DiskCacheStrategy.AUTOMATIC 表示让Glide根据图片资源智能地选择使用哪一种缓存策略（默认选项）。
                             */
                            .diskCacheStrategy(DiskCacheStrategy.NONE) //硬盘缓存
                            .load(share_image)
                            .submit()//这里是在子线程中获取bitmap 所以使用了get()来同步获取
                            .get();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // user_id comes from SPUtils with default 0 and is appended as
                            // share_id, so the receiving page can tell who shared the job.
                            int user_id = (int) SPUtils.get("user_id", 0);
                            byte[] bitmapbyte = ImageUtils.getIntance().compressImage2(bitmap);

                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                            miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                            // The mini-program version type depends on
                            // BaseApplication.isFormalService.
                            if (!BaseApplication.isFormalService) {
                                miniProgramObj.miniprogramType = 1;// 正式版:0，测试版:1，体验版:2
                            } else {
                                miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                            }
                            miniProgramObj.userName = "gh_placeholder";     // 小程序原始id
                            // Example: job_id "57" and user_id 8 give the path
                            // pages/componentsA/job?id=57&share_id=8.
                            miniProgramObj.path = "pages/componentsA/job?id=" + job_id + "&share_id=" + user_id;

                            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                            // The title is the job title in 【】 followed by salary_str, for example
                            // 【Cashier】 and then the salary text.
                            msg.title = "【" + jobInfo.getTitle() + "】" + jobInfo.getSalary_str();              //小程序消息title
                            msg.thumbData = bitmapbyte;                      //小程序消息封面图片，小于128k

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "miniProgram";
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享给好友
                            // The request is only handed to the WeChat app; this activity does not
                            // watch for a result.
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
     * Formats an amount for the job-card messages. The salary goes through BigDecimalUtils.mul
     * with "1" and 2, then gets a unit by salary_type: 1 per hour, 2 per day, 3 per month. Any
     * other type returns the amount with no unit, while the page itself adds "元" in that case.
     */
    public String getSalaryType(String salary, int salary_type) {
        if (salary_type == 1) {
            return BigDecimalUtils.mul(salary, "1", 2) + "元/小时";
        } else if (salary_type == 2) {
            return BigDecimalUtils.mul(salary, "1", 2) + "元/天";
        } else if (salary_type == 3) {
            return BigDecimalUtils.mul(salary, "1", 2) + "元/月";
        } else {
            return BigDecimalUtils.mul(salary, "1", 2);
        }
    }

    /**
     * Builds the JSON job card sent when a chat opens. info joins city, area and education with
     * "|", skipping empty parts and trimming the last separator: city "A", empty area and
     * education "B" give "A|B". info2 joins nature, scale and category the same way, an order that
     * differs from the page's scale, category, nature. The time prefers refresh_at over
     * create_time. This method shares its name with the JobInfoView callback but takes no
     * arguments.
     */
    public String getJobInfo() {
        String info = "";
        Gson gson = new Gson();

        if (!TextUtils.isEmpty(jobInfo.getCity())) {
            info = info + jobInfo.getCity() + "|";
        }
        if (!TextUtils.isEmpty(jobInfo.getArea())) {
            info = info + jobInfo.getArea() + "|";
        }

        if (!TextUtils.isEmpty(jobInfo.getEducation())) {
            info = info + jobInfo.getEducation() + "|";
        }
        if (!TextUtils.isEmpty(info)) {
            info = info.substring(0, info.length() - 1);//去掉末尾的分隔符
        }

        String info2 = "";
        if (!TextUtils.isEmpty(jobInfo.getNature())) {
            info2 = info2 + jobInfo.getNature() + "|";
        }
        if (!TextUtils.isEmpty(jobInfo.getScale())) {
            info2 = info2 + jobInfo.getScale() + "|";
        }
        if (!TextUtils.isEmpty(jobInfo.getCompany_category())) {
            info2 = info2 + jobInfo.getCompany_category() + "|";
        }

        if (!TextUtils.isEmpty(info2)) {
            info2 = info2.substring(0, info2.length() - 1);
        }

        String time = "";
        if (!TextUtils.isEmpty(jobInfo.getRefresh_at())) {
            time = DateUtils.dateToString3(jobInfo.getRefresh_at());
        } else {
            if (!TextUtils.isEmpty(jobInfo.getCreate_time())) {
                time = DateUtils.dateToString3(jobInfo.getCreate_time());
            }
        }
        CustomDefineMessage customDefineMessage = new CustomDefineMessage();
        customDefineMessage.setTime(time);
        customDefineMessage.setComanyName(jobInfo.getCompany_name());
        customDefineMessage.setJobName(jobInfo.getTitle());
        customDefineMessage.setJobInfo(info);
        customDefineMessage.setSalary(jobInfo.getSalary_str());
        // For type "3" jobs the card shows the salary with its unit and the settlement text
        // instead of salary_str.
        if ("3".equals(jobInfo.getType())) {
            customDefineMessage.setSalary(getSalaryType(jobInfo.getSalary(), jobInfo.getSalary_type()));
            customDefineMessage.setSettlement_type(getSettlementTypeStr(jobInfo.getPart_settlement_type()));
        }
        customDefineMessage.setImage(jobInfo.getAvatar());
        customDefineMessage.setJob_id(jobInfo.getId() + "");
        customDefineMessage.setJob_type(jobInfo.getIs_send() + "");
        // Extension 1 and businessID "job_info_yaoqing" mark this as a job card. The resume
        // payloads use extension 2 with the same businessID.
        customDefineMessage.setExtension(1);
        customDefineMessage.setCompanyInfo(info2);
        customDefineMessage.setBusinessID("job_info_yaoqing");
        return gson.toJson(customDefineMessage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        jobInfoPresenter.detachView();
    }

    /**
     * Code 1 fills the whole page. Any other code switches to ERROR, shows the server message and
     * closes the activity.
     */
    @Override
    public void getJobInfo(JobInfoResult jobInfoResult) {
        if (jobInfoResult.getCode() == 1) {
            setPageState(PageState.NORMAL);

            this.jobInfoResult = jobInfoResult;
            share_image = jobInfoResult.getData().getShare_image();
            if (!TextUtils.isEmpty(share_image)) {
                iv_two.setVisibility(View.VISIBLE);
            } else {
                iv_two.setVisibility(View.GONE);
            }

            // The map shows only when both coordinates are present. Missing coordinates hide it
            // but leave any earlier latitude and longitude in place.
            if (TextUtils.isEmpty(jobInfoResult.getData().getLatitude()) || TextUtils.isEmpty(jobInfoResult.getData().getLongitude())) {
                mapWebView.setVisibility(View.GONE);
            } else {
                latitude = jobInfoResult.getData().getLatitude();
                longitude = jobInfoResult.getData().getLongitude();
                mapWebView.setVisibility(View.VISIBLE);
                // If the page has not finished loading, onPageFinished places the mark once it
                // does.
                if (webViewLoadOk) {
                    setMarks(longitude, latitude);
                }

            }
            // For status 2, finish() does not return early, so the rest of this method still fills
            // the views of the closing activity.
            if (jobInfoResult.getData().getStatus() == 2) { //已下架
                ll_bottom.setVisibility(View.GONE);
                showMessage("岗位已下架");
                finish();
            } else {
                ll_bottom.setVisibility(View.VISIBLE);
            }
            //小程序
            wxPath = jobInfoResult.getData().getPath();
            jobInfo = jobInfoResult.getData();
            company_id = jobInfo.getCompany_id();
            resume_id = jobInfo.getResume_id();
            job_name = jobInfo.getTitle();
            tv_job_info_name.setText(jobInfo.getTitle());
            String major = "";
            // An empty major becomes "不限专业、". Example: major "Design" and work_age "1-3年" show
            // "Design、1-3年".
            if (TextUtils.isEmpty(jobInfo.getMajor())) {
                major = "不限专业、";
            } else {
                major = jobInfo.getMajor() + "、";
            }
            tv_exp.setText(major + jobInfo.getWork_age());
            String info = "";

            // Same city|area|education join as in getJobInfo(); the result is also cached in
            // job_info for the resume payloads.
            if (!TextUtils.isEmpty(jobInfo.getCity())) {
                info = info + jobInfo.getCity() + "|";
            }
            if (!TextUtils.isEmpty(jobInfo.getArea())) {
                info = info + jobInfo.getArea() + "|";
            }

            if (!TextUtils.isEmpty(jobInfo.getEducation())) {
                info = info + jobInfo.getEducation() + "|";
            }
            if (!TextUtils.isEmpty(info)) {
                info = info.substring(0, info.length() - 1);//去掉末尾的分隔符
            }
            job_info = info;
            tv_job_info_info.setText(info);
            tv_job_info_company_name.setText(jobInfo.getCompany_name());
            tv_job_info_company_name_.setText(jobInfo.getCompany_name());
            GlideDisplay.display(JobInfoActivity.this, iv_job_info_company_logo, jobInfo.getAvatar(), R.mipmap.default_company);
            job_salary = jobInfo.getSalary_str();
            tv_job_info_salary.setText(jobInfo.getSalary_str());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String currentDate = format.format(new Date(System.currentTimeMillis()));
            RDZLog.i("年份：" + currentDate.split("-")[0]);
            RDZLog.i("今天日期：" + currentDate);
            String year = currentDate.split("-")[0]; //年份
            // The shown time falls back from refresh_at to create_time to an empty string.
            if (!TextUtils.isEmpty(jobInfo.getRefresh_at())) {
                tv_job_info_company_time.setText(DateUtils.dateToString3(jobInfo.getRefresh_at()));
            } else {
                if (!TextUtils.isEmpty(jobInfo.getCreate_time())) {
                    tv_job_info_company_time.setText(DateUtils.dateToString3(jobInfo.getCreate_time()));
                } else {
                    tv_job_info_company_time.setText("");
                }
            }
            // "|" is added only between parts that are present. Example: scale "S", empty category
            // and nature "N" give "S|N".
            String info2 = "";
            if (!TextUtils.isEmpty(jobInfo.getScale())) {
                info2 = jobInfo.getScale();
            }
            if (!TextUtils.isEmpty(jobInfo.getCompany_category())) {
                if (!TextUtils.isEmpty(info2)) {
                    info2 = info2 + "|" + jobInfo.getCompany_category();
                } else {
                    info2 = jobInfo.getCompany_category();
                }
            }

            if (!TextUtils.isEmpty(jobInfo.getNature())) {
                if (!TextUtils.isEmpty(info2)) {
                    info2 = info2 + "|" + jobInfo.getNature();
                } else {
                    info2 = jobInfo.getNature();
                }

            }
            tv_job_info_company_info.setText(info2);
            // The tag row is hidden only when both texts are empty; otherwise each text is shown
            // only if it has content.
            if (TextUtils.isEmpty(jobInfo.getTag_str()) && TextUtils.isEmpty(jobInfo.getFinancing_type_str())) {
                ll_tag.setVisibility(View.GONE);
            } else {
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
            }


            //标签
            if (jobInfo.getWelfare() == null || jobInfo.getWelfare().size() == 0) {
                flowLayout.setVisibility(View.GONE);
            } else {
                flowLayout.setVisibility(View.VISIBLE);
                // Each tag is inflated from item_detail_flowlayout and cast to TextView, so that
                // layout's root has to be a TextView.
                flowLayout.setAdapter(new TagAdapter<String>(jobInfo.getWelfare()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String item) {
                        TextView view = (TextView) mInflater.inflate(R.layout.item_detail_flowlayout, flowLayout, false);
                        view.setText(item);
                        return view;
                    }
                });
            }

            tv_job_info_responsibilities.setText(jobInfo.getDuty());
            tv_job_info_demand.setText(jobInfo.getDemand());

            GlideDisplay.display(JobInfoActivity.this, iv_job_info_company_logo_, jobInfo.getAvatar(), R.mipmap.personal_data_header_default);
            // Province, city, area and address are joined with no separator. If the address
            // contains 省 or 市 it is taken as complete and replaces the prefix. Example:
            // "P","C","A" and "X路1号" give "PCAX路1号", while "Y市Z路" alone gives "Y市Z路".
            String area = "";
            if (!TextUtils.isEmpty(jobInfo.getProvince())) {
                area = jobInfo.getProvince();
            }

            if (!TextUtils.isEmpty(jobInfo.getCity())) {
                area = area + jobInfo.getCity();
            }

            if (!TextUtils.isEmpty(jobInfo.getArea())) {
                area = area + jobInfo.getArea();
            }
            if (!TextUtils.isEmpty(jobInfo.getAddress())) {
                if (jobInfo.getAddress().contains("省") || jobInfo.getAddress().contains("市")) {
                    area = jobInfo.getAddress();
                } else {
                    area = area + jobInfo.getAddress();
                }
            }
            tv_area.setText(area);
            // is_send 1 disables the delivery button. A value of 0 does not re-enable it here;
            // getDeliveryResult can.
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
            // These summary views copy text from views set above, so the lines have to stay after
            // those assignments.
            tvSarlary.setText(jobInfo.getSalary_str());
            tvInfo.setText(tv_job_info_info.getText().toString());
            tvMsg.setText(tv_job_info_responsibilities.getText().toString());
            // Each response resets these defaults before branching on type, because onResume
            // reloads the same page.
            ll_wearfare.setVisibility(View.VISIBLE);
            ll_work_time_part.setVisibility(View.GONE);
            tv_company_tip_part.setVisibility(View.GONE);
            tv_tips.setVisibility(View.VISIBLE);
            tv_settlement_type.setVisibility(View.GONE);
            // Type "3" jobs replace the welfare block with the work-time list, show settlement,
            // and pick the bottom bar from part_time_type.
            if ("3".equals(jobInfo.getType())) {
                tv_settlement_type.setVisibility(View.VISIBLE);
                ll_work_time_part.setVisibility(View.VISIBLE);
                ll_wearfare.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                tv_tips.setVisibility(View.GONE);
                // part_work_time_type 2 shows the all-time note; the same value turns on the
                // select-all rule in the sign-up handler.
                if (jobInfo.getPart_work_time_type() == 2) {
                    tv_part_all_time.setVisibility(View.VISIBLE);
                }else {
                    tv_part_all_time.setVisibility(View.GONE);
                }

                // Value 1 keeps the normal bottom bar. Any other value shows ll_bottom2 and a tip
                // naming part_company_name.
                if (jobInfo.getPart_time_type() == 1) {//企业招聘本岗位
                    ll_bottom2.setVisibility(View.GONE);
                    ll_bottom.setVisibility(View.VISIBLE);
                } else {//委托第三方招聘
                    ll_bottom.setVisibility(View.GONE);
                    ll_bottom2.setVisibility(View.VISIBLE);
                    tv_company_tip_part.setVisibility(View.VISIBLE);
                    tv_company_tip_part.setText("该企业已委托 " + jobInfo.getPart_company_name() + " 代为招聘本岗位;"
                            + "报名缴纳9.9元诚信履约金即为您锁定岗位，专人对接助您入职。");
                }
                // Same unit choice as getSalaryType, except that other types show "元" here.
                if (jobInfo.getSalary_type() == 1) {
                    tv_job_info_salary.setText(BigDecimalUtils.mul(jobInfo.getSalary(), "1", 2) + "元/小时");
                } else if (jobInfo.getSalary_type() == 2) {
                    tv_job_info_salary.setText(BigDecimalUtils.mul(jobInfo.getSalary(), "1", 2) + "元/天");
                } else if (jobInfo.getSalary_type() == 3) {
                    tv_job_info_salary.setText(BigDecimalUtils.mul(jobInfo.getSalary(), "1", 2) + "元/月");
                } else {
                    tv_job_info_salary.setText(BigDecimalUtils.mul(jobInfo.getSalary(), "1", 2) + "元");
                }

                // Unknown settlement types show nothing here, whereas getSettlementTypeStr falls
                // back to "日结" for messages.
                if (jobInfo.getPart_settlement_type() == 1) {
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



                // For single-occasion hours, each slot's day and start_time are compared through
                // DateUtils.timeCompare6. A negative result sets isOver 1, which hides the slot
                // from the open count and from the select-all rule.
                if (jobInfo.getPart_work_hour_type() == 1) {//单次工作时间
                    if (jobInfo.getPart_work_hours() != null && jobInfo.getPart_work_hours().size() > 0) {
                        for (int i = 0; i < jobInfo.getPart_work_hours().size(); i++) {
                            int compare = DateUtils.timeCompare6(jobInfo.getPart_work_hours().get(i).getDay() + " " + jobInfo.getPart_work_hours().get(i).getStart_time());
                            if (compare < 0) {
                                jobInfo.getPart_work_hours().get(i).setIsOver(1);
                            }
                        }
                    }
                }
                // The list, which may be null, is passed with both type flags so the adapter can
                // render it.
                adapter.updateListView(jobInfo.getPart_work_hours(),jobInfo.getPart_work_hour_type(), jobInfo.getPart_time_type());

                if (!TextUtils.isEmpty(jobInfo.getPart_week_over_time())) {
                    tv_end_time.setText("（持续到" + jobInfo.getPart_week_over_time() + "截止）");
                } else {
                    tv_end_time.setText("");
                }
                // Counts slots that can still be signed up for: not applied, miss_total not 0 and
                // not over. Example: three slots, one applied and one with miss_total 0, give
                // count 1, so the sign-up button shows. A count of 0 hides it.
                int count = 0;
                if (jobInfo.getPart_work_hours() != null && jobInfo.getPart_work_hours().size() > 0) {
                    for (int i = 0; i < jobInfo.getPart_work_hours().size(); i++) {
                        if (jobInfo.getPart_work_hours().get(i).getIs_apply()!=1 &&jobInfo.getPart_work_hours().get(i).getMiss_total()!=0&&jobInfo.getPart_work_hours().get(i).getIsOver()!=1) {
                            count++;
                        }
                    }
                }

                //是否显示报名选项
                if(count>0){
                    btn_job_info_signup.setVisibility(View.VISIBLE);
                }else {
                    btn_job_info_signup.setVisibility(View.GONE);
                }

            } else {
                // Other types restore the normal layout that an earlier type "3" response may have
                // changed.
                ll_bottom.setVisibility(View.VISIBLE);
                ll_bottom2.setVisibility(View.GONE);
                ll_work_time_part.setVisibility(View.GONE);
                ll_wearfare.setVisibility(View.VISIBLE);
                tv_settlement_type.setVisibility(View.GONE);
                tv_company_tip_part.setVisibility(View.GONE);
            }

        } else {
            setPageState(PageState.ERROR);
            showMessage(jobInfoResult.getMsg());
            finish();
        }
    }

    /**
     * Shown after a free VIP is confirmed. OK hides the dialog, opens MainActivity, posts
     * "get_free_vip" on EventBus and closes this screen.
     */
    private void showVipTipsDialog(String vip_end_time) {
        FreeYearVipTipsDialog freeYearVipTipsDialog = new FreeYearVipTipsDialog(this, vip_end_time);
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

    /**
     * Android delivers the result before onResume. So a request 100 OK sets isBack, and the
     * getUserInfo started by that onResume can show the VIP dialog, provided a token is stored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            isBack = true;
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // Request 101 returns the chosen resume. From here the steps are the same as after a
            // successful delivery in getDeliveryVResult, but no delivery request is made here.
            resume_type = data.getIntExtra("resume_type", 0);
            down_type = data.getIntExtra("down_type", 0);
            attach_resume_id = data.getIntExtra("attach_resume_id", 0);
            resume_name = data.getStringExtra("resume_name");

            resume_path = data.getStringExtra("resume_path");
            btn_job_info_delivery.setText("已投递");
            btn_job_info_delivery.setBackgroundColor(getResources().getColor(R.color.color_c));
            btn_job_info_delivery.setClickable(false);
            btn_job_info_delivery.setEnabled(false);
            jobInfo.setIs_send(1);
            DeliveryDialog deliveryDialog = new DeliveryDialog(JobInfoActivity.this);
            deliveryDialog.setTitle("投递成功");
            deliveryDialog.setContent("请您耐心等待企业HR联系");
            // A value of 1 hands the payload to the chat screen over EventBus; otherwise the
            // message goes straight to the company over IM.
            if (is_chat_from == 1) {
                sendResumeMsgWithChat();
            } else {
                sendResumeMsg();
            }
        }
    }

    /**
     * Only the icon follows isHas. jobInfo's is_collection keeps its value, and setCollectResult
     * uses it to choose the next state.
     */
    @Override
    public void getCollectResult(CollectResult collectResult) {
        if (collectResult.getCode() == 1) {
            if (collectResult.getData().isHas()) {
                iv_one.setImageResource(R.mipmap.job_info_collect_d);
            } else {
                iv_one.setImageResource(R.mipmap.job_info_collection_n);
            }
        } else if (collectResult.getCode() == -5) {
            DialogUtils.showTokenAccess(JobInfoActivity.this);
        } else {
            showMessage(collectResult.getMsg());
        }
    }

    /**
     * On success the local is_collection flips between 0 and 1, and a custom toast shows the new
     * state. Code -5 opens the token dialog.
     */
    @Override
    public void setCollectResult(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            Toast toast = new Toast(getApplicationContext());
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_catch, null);
            TextView mTextView = view.findViewById(R.id.tv_load_dialog);
            ImageView ivTips = view.findViewById(R.id.iv);
            if (jobInfo.getIs_collection() == 0) {
                jobInfo.setIs_collection(1);
                iv_one.setImageResource(R.mipmap.job_info_collect_d);
                mTextView.setText("收藏成功");
                ivTips.setImageResource(R.mipmap.job_info_collect_toast_true);
            } else {
                jobInfo.setIs_collection(0);

                iv_one.setImageResource(R.mipmap.job_info_collection_n);
                mTextView.setText("取消收藏");
                ivTips.setImageResource(R.mipmap.job_info_collect_toast_false);
            }
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(JobInfoActivity.this);
        } else {
            showMessage(baseResult.getMsg());
        }

    }

    /**
     * A successful delivery disables the button, sets is_send to 1 so later taps see it, and sends
     * the resume message by the route chosen by is_chat_from.
     */
    @Override
    public void getDeliveryVResult(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            btn_job_info_delivery.setText("已投递");
            btn_job_info_delivery.setBackgroundColor(getResources().getColor(R.color.color_c));
            btn_job_info_delivery.setClickable(false);
            btn_job_info_delivery.setEnabled(false);
            jobInfo.setIs_send(1);
            DeliveryDialog deliveryDialog = new DeliveryDialog(JobInfoActivity.this);
            deliveryDialog.setTitle("投递成功");
            deliveryDialog.setContent("请您耐心等待企业HR联系");
            if (is_chat_from == 1) {
                sendResumeMsgWithChat();
            } else {
                sendResumeMsg();
            }

        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(JobInfoActivity.this);
        } else {
            showMessage(baseResult.getMsg());

        }

    }

    /**
     * Builds the extension-2 resume payload from the cached job fields and the chosen resume, then
     * posts it as a DeliveryEvent for a chat screen to send. It reads jobInfoResult, so it needs a
     * loaded job.
     */
    public void sendResumeMsgWithChat() {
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
        // For type "3" jobs the salary with its unit and the settlement text replace job_salary.
        if ("3".equals(jobInfoResult.getData().getType())) {
            customDefineMessage.setJob_salary(getSalaryType(jobInfoResult.getData().getSalary(), jobInfoResult.getData().getSalary_type()));
            customDefineMessage.setSettlement_type(getSettlementTypeStr(jobInfoResult.getData().getPart_settlement_type()));
        }
        customDefineMessage.setJob_id(job_id);
        customDefineMessage.setBusinessID("job_info_yaoqing");
        String data = gson.toJson(customDefineMessage);
        EventBus.getDefault().post(new DeliveryEvent("deliveryEvent", data));
    }

    /**
     * Same payload as sendResumeMsgWithChat, but sent directly as a C2C custom message to the
     * company's IM account. Both callbacks are empty, so success and failure are not reported.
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
        if ("3".equals(jobInfoResult.getData().getType())) {
            customDefineMessage.setJob_salary(getSalaryType(jobInfoResult.getData().getSalary(), jobInfoResult.getData().getSalary_type()));
            customDefineMessage.setSettlement_type(getSettlementTypeStr(jobInfoResult.getData().getPart_settlement_type()));
        }
        customDefineMessage.setJob_id(job_id);
        customDefineMessage.setBusinessID("job_info_yaoqing");
        String data = gson.toJson(customDefineMessage);
        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        V2TIMManager.getInstance().sendC2CCustomMessage(data.getBytes(),
                jobInfo.getCompany_accid(),
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                    }
                    @Override
                    public void onError(int i, String s) {
                    }
                });
    }

    /**
     * Enables or disables the delivery button by isHas without changing its text.
     */
    @Override
    public void getDeliveryResult(DeliveryCVResult collectResult) {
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
            DialogUtils.showTokenAccess(JobInfoActivity.this);
        } else {
            showMessage(collectResult.getMsg());
        }
    }

    /**
     * Only code 1 updates anything. The VIP and resume flags go into fields and SPUtils, the
     * counters into SPUtils only, and the isBack check decides on the one-time VIP dialog.
     */
    @Override
    public void getUserInfo(UserInfo userInfo) {
        if (userInfo.getCode() == 1) {
            SPUtils.put("is_vip", userInfo.getData().getIs_vip());
            is_resume = userInfo.getData().getIs_resume();
            base_perfect = userInfo.getData().getBase_perfect();
            can_get_gift_vip = userInfo.getData().getCan_get_gift_vip();
            SPUtils.put("is_resume", is_resume);
            is_vip = userInfo.getData().getIs_vip();
            vip_refund = userInfo.getData().getVip_refund();
            SPUtils.put("vip_id", userInfo.getData().getVip_id());
            SPUtils.put("send_count", userInfo.getData().getSend_count());
            SPUtils.put("view_count", userInfo.getData().getView_count());
            if (isBack && is_vip == 1) {
                isBack = false;
                showVipTipsDialog(userInfo.getData().getVip_end_time());

            }
        }
    }


    /**
     * Rebuilt on each resume-list answer; the online resume, when present, always comes first.
     */
    List<ResumeAttachResult.ListBean> resumeList = new ArrayList<>();


    /**
     * Builds the delivery candidates: the online resume, if its perfect value is 1, plus every
     * attachment. With none, ResumeHasNoDialog is shown. If one is marked default (is_default 1)
     * it is delivered at once; otherwise the chooser opens for request 101.
     */
    @Override
    public void getResumeAttachListResult(ResumeAttachResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            resumeList = new ArrayList<>();
            if (result.getData().getResume() != null && result.getData().getResume().getPerfect() == 1) {
                ResumeAttachResult.ListBean resume = new ResumeAttachResult.ListBean();
                resume.setName("在线简历");
                resume.setUpdate_time(result.getData().getResume().getUpdate_time());
                resume.setImg(result.getData().getResume().getAvatar());
                // The online resume counts as default only when its down_type is 1; otherwise it
                // is marked 2.
                resume.setIs_default(result.getData().getResume().getDown_type() == 1 ? 1 : 2);
                resume.setType(1); // 在线简历
                resumeList.add(resume);
            }
            if (result.getData().getList() != null && result.getData().getList().size() > 0) {
                resumeList.addAll(result.getData().getList());
            }

            if (resumeList == null || resumeList.size() == 0) {
                new ResumeHasNoDialog(JobInfoActivity.this);
            } else {
                ResumeAttachResult.ListBean listBean = null;
                // The first default wins. Example: an online resume with down_type 2 plus a
                // default attachment gives resume_type 2, the attachment id and its path.
                for (int i = 0; i < resumeList.size(); i++) {
                    if (resumeList.get(i).getIs_default() == 1) {
                        listBean = resumeList.get(i);
                        break;
                    }
                }
                if (listBean != null) {
                    resume_type = listBean.getType() == 1 ? 1 : 2;
                    down_type = listBean.getType() == 1 ? 1 : 2;
                    attach_resume_id = listBean.getType() == 1 ? 0 : listBean.getId();
                    resume_name = listBean.getName();
                    resume_path = listBean.getType() == 1 ? "" : listBean.getPath();

                    // Type 1 delivers with 1 and id 0; an attachment delivers with 2 and its id,
                    // mirroring the fields set just above.
                    jobInfoPresenter.getDeliveryCVResult(job_id, listBean.getType() == 1 ? 1 : 2, listBean.getType() == 1 ? 0 : listBean.getId());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("jobId", job_id);
                    bundle.putString("from", "1");
                    bundle.putSerializable("resumeList", (Serializable) resumeList);
                    // The candidate list goes along as a Serializable ArrayList, and the answer
                    // returns in onActivityResult as request 101.
                    UIUtils.intentActivityForResult4(SendResumeListActivity.class, bundle, 101, JobInfoActivity.this);
                }
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    private void showImagePopwindow(String address) {
        if (imagePopWindowMap != null) {
            imagePopWindowMap.dismiss();
            imagePopWindowMap = null;
        }
        imagePopWindowMap = new ImagePopWindow(JobInfoActivity.this, "高德地图", "百度地图");
        imagePopWindowMap.show();
        imagePopWindowMap.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
            @Override
            public void onPhone() {       //高德地图

                if (isInstallByread("com.autonavi.minimap")) {
                    try {
                        // The address is URI-encoded before it is inserted.
                        // startActivity errors are caught and only printed.
                        String uri = "androidamap://keywordNavi?sourceApplication=softname&keyword=" + Uri.encode(address) + "&style=2";
                        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(uri));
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
            public void onImg() {   //百度地图
                // This intent sets no package and relies on the baidumap scheme resolving; a start
                // failure is caught and printed.
                if (isInstallByread("com.baidu.BaiduMap")) {
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + Uri.encode(address)));
                        startActivity(intent);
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
     * The install check asks the package manager for the package. If it is not found, the user is
     * asked to install the app.
     */
    private boolean isInstallByread(String packageName) {
        try {
            // Flags 0 ask for no extra package details; only whether the lookup throws matters.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Settlement text for message payloads: 1 日结, 2 周结, 3 月结, 4 项目结, and any other value also
     * gives 日结.
     */
    private String getSettlementTypeStr(int part_settlement_type) {
        if (part_settlement_type == 1) {
            return "日结";
        } else if (part_settlement_type == 2) {
            return "周结";
        } else if (part_settlement_type == 3) {
            return "月结";
        } else if (part_settlement_type == 4) {
            return "项目结";
        } else {
            return "日结";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resumeEvent(CustomMsgEvent customMsgEvent) {
    }
}
