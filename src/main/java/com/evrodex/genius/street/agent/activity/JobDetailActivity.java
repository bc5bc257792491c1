/*
 * Shows one posted job to its publisher and lets them refresh, edit, pay for, list, unlist or
 * delete it. onCreate attaches the injected JobDetailPresenter and requests the detail for the
 * "jid" extra, and onResume requests it again. getJobDetail fills every view and picks either a
 * general bottom bar or a type-3 part-time section whose buttons depend on the returned status
 * codes. Each button calls the presenter, and the matching JobDetailView callback toasts, then
 * reloads, posts a JobActionEvent or finishes. The map WebView and the detail response may finish
 * in either order, so webViewLoadOk and the stored coordinates let whichever comes last place the
 * marker.
 */
package com.evrodex.genius.street.agent.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.dialog.XypMoneyTipsDialog;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_adapter.CompanyJzTimeListAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_event.JobActionEvent;
import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;
import com.evrodex.genius.street.pop.ImagePopWindow;
import com.evrodex.genius.street.agent.xyp_presenter.JobDetailPresenter;
import com.evrodex.genius.street.agent.xyp_pview.JobDetailView;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.event.PayEvent;
import com.evrodex.genius.street.user.model.CreateOrderResult;
import com.evrodex.genius.street.user.model.LngLatModel;
import com.evrodex.genius.street.user.model.PayResult;
import com.evrodex.genius.street.utils.AppManager;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.FileUtil;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements JobDetailView so the presenter, attached in onCreate and detached in onDestroy, can
 * hand each request's result to the matching callback below.
 */
public class JobDetailActivity extends BaseAgentActivity implements JobDetailView {

    @BindView(R.id.rcv)
    RecyclerView rcv;
    /**
     * Horizontal list of work hours, created in initRecyclerView and refilled through
     * updateListView only when the loaded job is type 3.
     */
    CompanyJzTimeListAdapter adapter;
    @Inject
    JobDetailPresenter jobDetailPresenter;
    @BindView(R.id.tv_job_info_name)
    TextView tv_job_info_name;
    @BindView(R.id.tv_settlement_type)
    TextView tv_settlement_type;
    @BindView(R.id.tv_job_info_salary)
    TextView tv_job_info_salary;
    @BindView(R.id.tv_job_info_info)
    TextView tv_job_info_info;
    @BindView(R.id.tv_job_info_company_info_)
    TextView tv_job_info_company_info_;
    @BindView(R.id.tv_job_info_major)
    TextView tv_job_info_major;
    @BindView(R.id.tv_job_info_company_name)
    TextView tv_job_info_company_name;
    @BindView(R.id.tv_job_info_company_name_)
    TextView tv_job_info_company_name_;
    @BindView(R.id.iv_job_info_company_logo)
    ImageView iv_job_info_company_logo;
    @BindView(R.id.iv_job_info_company_logo_)
    ImageView iv_job_info_company_logo_;
    @BindView(R.id.tv_job_info_company_info)
    TextView tv_job_info_company_info;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tv_job_info_responsibilities)
    TextView tv_job_info_responsibilities;
    @BindView(R.id.tv_job_info_demand)
    TextView tv_job_info_demand;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.mapWebView)
    WebView mapWebView;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.btn_refresh)
    TextView btn_refresh;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_update_time)
    TextView tv_update_time;
    @BindView(R.id.tv_company_tip_part)
    TextView tv_company_tip_part;
    @BindView(R.id.ll_wearfare)
    LinearLayout ll_wearfare;
    @BindView(R.id.ll_tag)
    LinearLayout ll_tag;
    @BindView(R.id.tv_job_info_company_tag_str)
    TextView tv_job_info_company_tag_str;
    @BindView(R.id.tv_job_info_company_financing_type_str)
    TextView tv_job_info_company_financing_type_str;
    @BindView(R.id.ll_work_time_part)
    LinearLayout ll_work_time_part;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_part_time)
    TextView tv_part_time;
    @BindView(R.id.tv_part_type)
    TextView tv_part_type;
    @BindView(R.id.tv_part_amount)
    TextView tv_part_amount;
    @BindView(R.id.tv_part_days)
    TextView tv_part_days;
    @BindView(R.id.tv_part_all_time)
    TextView tv_part_all_time;
    @BindView(R.id.ll_bottom1)
    LinearLayout ll_bottom1;
    @BindView(R.id.ll_bottom2)
    LinearLayout ll_bottom2;
    @BindView(R.id.ll_part_info)
    LinearLayout ll_part_info;
    /**
     * Filled from each detail response. The coordinates feed the map marker, and address feeds the
     * navigation popup opened from rl_area.
     */
    private String longitude, latitude, address;
    @BindView(R.id.tv_part_tip)
    TextView tv_part_tip;
    @BindView(R.id.btn_edit_part)
    TextView btn_edit_part;
    @BindView(R.id.btn_del_part)
    TextView btn_del_part;
    @BindView(R.id.btn_pay_part)
    TextView btn_pay_part;
    @BindView(R.id.btn_refresh_part)
    TextView btn_refresh_part;
    @BindView(R.id.btn_unpush_part)
    TextView btn_unpush_part;
    @BindView(R.id.btn_up_part)
    TextView btn_up_part;
    @BindView(R.id.ll_part_pay)
    LinearLayout ll_part_pay;
    @BindView(R.id.iv_pay_wx_part)
    ImageView iv_pay_wx_part;
    @BindView(R.id.iv_ali_pay_part)
    ImageView iv_ali_pay_part;
    @BindView(R.id.ll_part_amount)
    LinearLayout ll_part_amount;
    @BindView(R.id.tv_part_amount_btm)
    TextView tv_part_amount_btm;
    @BindView(R.id.ll_part_pay_time)
    LinearLayout ll_part_pay_time;
    @BindView(R.id.tv_part_pay_time)
    TextView tv_part_pay_time;
    @BindView(R.id.ll_end_time)
    LinearLayout ll_end_time;
    /**
     * jobId comes from the "jid" extra (-1 when absent) and goes with every presenter call.
     * isRelease comes from the "isRelease" extra and decides what leaving does. The three
     * part-time codes are copied from the latest type-3 detail and drive the button switches.
     */
    private int jobId, part_status, part_time_type, app_part_status, isRelease;
    @BindView(R.id.ll_job_info_to_company)
    LinearLayout ll_job_info_to_company;

    /**
     * Created in onCreate and used by the welfare TagAdapter to inflate each tag view.
     */
    private LayoutInflater mInflater;

    /**
     * Message.what that aliPay uses to hand the PayTask result to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created in onCreate with the wx_app_id resource; wxPay is its only user in this class.
     */
    private IWXAPI api;
    /**
     * Value 1 selects the IWXAPI path and 2 the PayTask path in createOrderResult. The default 1
     * matches the ll_pay_wx_part choice, and the two pay rows switch it together with the check
     * icons.
     */
    private int pay_type = 1;
    /**
     * Set to 1 or 2 by getJobDetail for a direct-hire job with app_part_status 1 or 2. On the
     * ll_return path with isRelease 1, finishType 1 reopens JzJobMangerActivity with location 1
     * and finishType 2 with location 0; the initial 0 just finishes.
     */
    private int finishType;


    /**
     * Built on the main thread together with the activity, so handleMessage runs there even though
     * aliPay sends from a worker thread. On success it reloads the detail and posts
     * JobActionEvent(1); any other status only toasts.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showMessage("支付成功");
                        getDatas();
                        EventBus.getDefault().post(new JobActionEvent(1));
                    } else {
                        showMessage("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Injection must come before attachView, because jobDetailPresenter is null until the
     * component fills it. initWebView and initRecyclerView run before getDatas, so the adapter and
     * map exist when the first response arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_detail);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        jobDetailPresenter.attachView(this);
        mInflater = LayoutInflater.from(this);
        // A missing extra gives -1, and that value is still sent to the presenter as the job id.
        jobId = getIntent().getIntExtra("jid", -1);
        isRelease = getIntent().getIntExtra("isRelease", -1);
        tv_page_name.setText("职位详情");
        tv_add.setText("");
        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_app_id));
        ll_right.setVisibility(View.VISIBLE);
        // Starts in the loading state and registers getDatas as the reload callback.
        setPageState(PageState.LOADING);
        setReloadInterface(this::getDatas);
        // The map page starts loading before the first detail request, so the page and the
        // response can finish in either order.
        initWebView();
        initRecyclerView();
        // onResume follows onCreate and also calls getDatas, so a fresh start sends two detail
        // requests.
        getDatas();
    }

    /**
     * Every reload goes through here, and the result arrives in getJobDetail.
     */
    private void getDatas() {
        jobDetailPresenter.getJobDetail(jobId);
    }


    /**
     * The horizontal orientation makes the work-hour items scroll sideways inside rcv.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv.setLayoutManager(manager);
        adapter = new CompanyJzTimeListAdapter(this);
        rcv.setAdapter(adapter);

    }

    /**
     * Configures the map page. It turns on JavaScript and DOM storage for the bundled
     * companyMap.html, uses a wide viewport with overview mode, and allows pinch zoom without
     * on-screen controls. The default zoom is picked from screen density.
     */
    private void initWebView() {
        WebSettings settings = mapWebView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);//是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        settings.setSupportZoom(true);//是否可以缩放，默认true
        settings.setBuiltInZoomControls(true);//是否显示缩放按钮，默认false
        settings.setDomStorageEnabled(true);// 开启localStorage
        settings.setAllowFileAccess(true);//设置可以访问文件
        WebView.setWebContentsDebuggingEnabled(true);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // High, xhigh and tv densities use FAR, low uses CLOSE, and medium or any unlisted density
        // uses MEDIUM. For example, a 480 dpi screen matches none of the listed constants and gets
        // MEDIUM.
        int mDensity = metrics.densityDpi;
        if (mDensity == DisplayMetrics.DENSITY_HIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_MEDIUM) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == DisplayMetrics.DENSITY_LOW) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // Mixed content mode exists only from Lollipop on, hence the version check; older versions
        // keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // onPageFinished sets webViewLoadOk, then draws the marker if getJobDetail has already
        // stored coordinates. Otherwise getJobDetail draws it later, once it sees the flag.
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
        // The object is added before loadUrl, so page scripts can reach it as android from the
        // first load.
        mapWebView.addJavascriptInterface(new JsInteration(), "android");
        mapWebView.loadUrl("file:///android_asset/companyMap.html");
    }

    /**
     * Gson serializes the coordinates, and the JSON is passed to the page's showMarks as a
     * single-quoted string. It should only run after the page has loaded, which webViewLoadOk
     * tracks.
     */
    private void setMarks(String lon, String lat) {
        LngLatModel lngLatModel = new LngLatModel();
        lngLatModel.setLat(lat);
        lngLatModel.setLng(lon);
        Gson gson = new Gson();
        String json = gson.toJson(lngLatModel, LngLatModel.class);
        mapWebView.loadUrl("javascript:showMarks('" + json + "')");
    }

    /**
     * Stays false until the first onPageFinished; getJobDetail reads it to decide whether setMarks
     * can run now.
     */
    public boolean webViewLoadOk = false;
    /**
     * Type of the last loaded job, stored by getJobDetail.
     */
    int jobType = 0;

    /**
     * Registered under the name android in initWebView; clickMark receives a marker index from the
     * page script.
     */
    public class JsInteration {

        /**
         * 点击标注点回调
         */
        @JavascriptInterface
        public void clickMark(int mark_pos) {

        }
    }


    /**
     * Reloads on every return to the screen, so changes made on other screens, such as an edit,
     * appear here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDatas();
    }

    /**
     * Fills the whole page from one JobEditResult. Code 1 is success; anything else only toasts
     * the message. Visibilities are set on every call because the same views are reused across
     * reloads after a status change.
     */
    @Override
    public void getJobDetail(JobEditResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            // Both coordinates must be non-empty to show the map. If either is empty the WebView
            // is hidden, but the previously stored coordinate fields are kept.
            if (!TextUtils.isEmpty(result.getData().getLatitude()) && !TextUtils.isEmpty(result.getData().getLongitude())) {
                latitude = result.getData().getLatitude();
                longitude = result.getData().getLongitude();
                mapWebView.setVisibility(View.VISIBLE);
                if (webViewLoadOk) {
                    setMarks(longitude, latitude);
                }
            } else {
                mapWebView.setVisibility(View.GONE);
            }
            jobType = result.getData().getType();
            tv_update_time.setText("最近更新时间：" + result.getData().getUpdate_time());
            tv_create_time.setText("创建时间：" + result.getData().getCreate_time());
            // The button text doubles as its state, because onClick only sends a refresh while it
            // reads 刷新职位. It is reset here before the date check can switch it to 已刷新 with a grey
            // background.
            btn_refresh.setText("刷新职位");
            btn_refresh.setBackgroundResource(R.drawable.shape_main_all50);
            if (!TextUtils.isEmpty(result.getData().getRefresh_at())) {
                // refresh_at is split at spaces and its first piece is compared with
                // DateUtils.currentYesterday(). For example, "D T" where D equals that string
                // disables the button.
                String[] split = result.getData().getRefresh_at().split(" ");
                if (!TextUtils.isEmpty(split[0])) {
                    String currentYesterday = DateUtils.currentYesterday();
                    if (currentYesterday.equals(split[0])) {
                        btn_refresh.setText("已刷新");
                        btn_refresh.setBackgroundResource(R.drawable.shape_bfbfbf_all50);
                    }
                }
            }
            // The same rule is applied to the part-time bar's refresh button.
            btn_refresh_part.setText("刷新职位");
            btn_refresh_part.setBackgroundResource(R.drawable.shape_main_all50);
            if (!TextUtils.isEmpty(result.getData().getRefresh_at())) {
                String[] split = result.getData().getRefresh_at().split(" ");
                if (!TextUtils.isEmpty(split[0])) {
                    String currentYesterday = DateUtils.currentYesterday();
                    if (currentYesterday.equals(split[0])) {
                        btn_refresh_part.setText("已刷新");
                        btn_refresh_part.setBackgroundResource(R.drawable.shape_bfbfbf_all50);
                    }
                }
            }
            tv_job_info_name.setText(result.getData().getTitle());
            // The settlement label is hidden by default and shown only for type 3.
            tv_settlement_type.setVisibility(View.GONE);
            if (result.getData().getType() == 3) {
                tv_settlement_type.setVisibility(View.VISIBLE);
                // For type 3 the salary is passed through BigDecimalUtils.mul(salary, "1", 2) and
                // a unit chosen by salary_type is appended; an unknown salary_type gets just 元.
                // Other job types show the salary string unchanged.
                tv_job_info_salary.setText(result.getData().getSalary());//工资类型 1-小时 2-天 3-月
                if (result.getData().getSalary_type() == 1) {
                    tv_job_info_salary.setText(BigDecimalUtils.mul(result.getData().getSalary(), "1", 2) + "元/小时");
                } else if (result.getData().getSalary_type() == 2) {
                    tv_job_info_salary.setText(BigDecimalUtils.mul(result.getData().getSalary(), "1", 2) + "元/天");
                } else if (result.getData().getSalary_type() == 3) {
                    tv_job_info_salary.setText(BigDecimalUtils.mul(result.getData().getSalary(), "1", 2) + "元/月");
                } else {
                    tv_job_info_salary.setText(BigDecimalUtils.mul(result.getData().getSalary(), "1", 2) + "元");
                }
            } else {
                tv_job_info_salary.setText(result.getData().getSalary());
            }
            // tv_part_all_time shows only when part_work_time_type is 2.
            if (result.getData().getPart_work_time_type() == 2) {
                tv_part_all_time.setVisibility(View.VISIBLE);

            } else {
                tv_part_all_time.setVisibility(View.GONE);
            }
            // Settlement codes map to daily, weekly, monthly and per-project labels; any other
            // code clears the text.
            if (result.getData().getPart_settlement_type() == 1) {
                tv_settlement_type.setText("日结");
            } else if (result.getData().getPart_settlement_type() == 2) {
                tv_settlement_type.setText("周结");
            } else if (result.getData().getPart_settlement_type() == 3) {
                tv_settlement_type.setText("月结");
            } else if (result.getData().getPart_settlement_type() == 4) {
                tv_settlement_type.setText("项目结");
            } else {
                tv_settlement_type.setText("");
            }
            // City, area, education and type names are joined with " | " into both the header line
            // and the company line; a null part prints as "null" under Java string concatenation.
            tv_job_info_info.setText(result.getData().getCity_name() + " | " +
                    result.getData().getArea_name() + " | " +
                    result.getData().getEducation_name() + " | " +
                    result.getData().getType_name());
            tv_job_info_company_info_.setText(result.getData().getCity_name() + " | " +
                    result.getData().getArea_name() + " | " +
                    result.getData().getEducation_name() + " | " +
                    result.getData().getType_name());
            tv_job_info_major.setText(result.getData().getMajor_str() + "专业、" + result.getData().getWork_age_name());
            tv_job_info_company_name.setText(result.getData().getCompany_name());
            tv_job_info_company_name_.setText(result.getData().getCompany_name());
            if (!TextUtils.isEmpty(result.getData().getTag_str())) {
                tv_job_info_company_tag_str.setText(result.getData().getTag_str());
                tv_job_info_company_tag_str.setVisibility(View.VISIBLE);
            } else {
                tv_job_info_company_tag_str.setVisibility(View.GONE);
            }
            // ll_tag hides only when both tag_str and financing_type_str are empty. Otherwise each
            // label inside it shows only if its own string is non-empty.
            if (TextUtils.isEmpty(result.getData().getTag_str()) && TextUtils.isEmpty(result.getData().getFinancing_type_str())) {
                ll_tag.setVisibility(View.GONE);
            } else {
                ll_tag.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(result.getData().getTag_str())) {
                    tv_job_info_company_tag_str.setVisibility(View.VISIBLE);
                    tv_job_info_company_tag_str.setText(result.getData().getTag_str());
                } else {
                    tv_job_info_company_tag_str.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(result.getData().getFinancing_type_str())) {
                    tv_job_info_company_financing_type_str.setVisibility(View.VISIBLE);
                    tv_job_info_company_financing_type_str.setText(result.getData().getFinancing_type_str());
                } else {
                    tv_job_info_company_financing_type_str.setVisibility(View.GONE);
                }
            }
            // Both logo views load the same avatar and fall back to default_contract_img.
            GlideDisplay.display(this, iv_job_info_company_logo, result.getData().getAvatar(), R.mipmap.default_contract_img);
            GlideDisplay.display(this, iv_job_info_company_logo_, result.getData().getAvatar(), R.mipmap.default_contract_img);

            tv_job_info_company_info.setText(result.getData().getScale() + " | " +
                    result.getData().getCompany_category() + " | " +
                    result.getData().getNature());
            // welfare_name is a slash-separated list. For example, "A/B/C" becomes three tags, a
            // value without '/' becomes one tag, and an empty value hides the flow layout.
            if (!TextUtils.isEmpty(result.getData().getWelfare_name())) {
                flowLayout.setVisibility(View.VISIBLE);
                List<String> mVals = new ArrayList<>();
                if (!result.getData().getWelfare_name().contains("/")) {
                    mVals.add(result.getData().getWelfare_name());
                } else {
                    String[] s = result.getData().getWelfare_name().split("/");
                    for (int i = 0; i < s.length; i++) {
                        mVals.add(s[i]);
                    }
                }
                // A new TagAdapter replaces the old one on each reload. Each tag is a TextView
                // inflated from item_detail_flowlayout without being attached to flowLayout.
                TagAdapter adapter = new TagAdapter<String>(mVals) {

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_detail_flowlayout,
                                flowLayout, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                flowLayout.setAdapter(adapter);
            } else {
                flowLayout.setVisibility(View.GONE);
            }
            tv_job_info_responsibilities.setText(result.getData().getDuty());
            tv_job_info_demand.setText(result.getData().getDemand());
            // address keeps the raw working address for the navigation popup, not the prefixed
            // text shown in tv_area.
            address = result.getData().getWorking_address();
            // When the address, city and area are all present, the province, city and area names
            // are prefixed only if the address does not already contain them. For example, P, C, A
            // and "C road 1" give "PAC road 1". Otherwise the four parts are simply concatenated.
            if (!TextUtils.isEmpty(result.getData().getWorking_address()) && !TextUtils.isEmpty(result.getData().getCity_name()) && !TextUtils.isEmpty(result.getData().getArea_name())) {
                String addressDetail = (result.getData().getWorking_address().contains(result.getData().getProvince_name()) ? "" : result.getData().getProvince_name())
                        + (result.getData().getWorking_address().contains(result.getData().getCity_name()) ? "" : result.getData().getCity_name())
                        + (result.getData().getWorking_address().contains(result.getData().getArea_name()) ? "" : result.getData().getArea_name())
                        + result.getData().getWorking_address();
                tv_area.setText(addressDetail);
            } else {
                String s = result.getData().getProvince_name() + result.getData().getCity_name() + result.getData().getArea_name() + result.getData().getWorking_address();
                tv_area.setText(s);
            }
            // The part-time-only panels are hidden first, and only the type-3 branch reopens them.
            ll_part_amount.setVisibility(View.GONE);
            ll_part_info.setVisibility(View.GONE);
            // Type 3 uses the ll_bottom2 action bar. Every action button and tip is hidden first,
            // so the status switches below only have to turn on what each status allows.
            if (result.getData().getType() == 3) {
                ll_part_info.setVisibility(View.VISIBLE);
                part_status = result.getData().getPart_status();
                part_time_type = result.getData().getPart_time_type();
                app_part_status = result.getData().getApp_part_status();
                ll_work_time_part.setVisibility(View.VISIBLE);
                ll_wearfare.setVisibility(View.GONE);
                ll_bottom1.setVisibility(View.GONE);
                ll_bottom2.setVisibility(View.VISIBLE);
                btn_up_part.setVisibility(View.GONE);
                btn_unpush_part.setVisibility(View.GONE);
                btn_del_part.setVisibility(View.GONE);
                btn_edit_part.setVisibility(View.GONE);
                btn_refresh_part.setVisibility(View.GONE);
                btn_pay_part.setVisibility(View.GONE);
                tv_part_tip.setVisibility(View.GONE);
                ll_part_pay.setVisibility(View.GONE);
                tv_company_tip_part.setVisibility(View.GONE);
                tv_update_time.setVisibility(View.GONE);
                // The text is set only when present; otherwise tv_end_time keeps whatever an
                // earlier load wrote.
                if (!TextUtils.isEmpty(result.getData().getPart_week_over_time())) {
                    tv_end_time.setText("（持续到" + result.getData().getPart_week_over_time() + "截止）");
                }
                adapter.updateListView(result.getData().getPart_work_hour(), result.getData().getPart_work_hour_type(),
                        result.getData().getPart_time_type(), result.getData().getApp_part_status());
                ll_end_time.setVisibility(View.GONE);
                // A value without '-' is treated as seconds and multiplied by 1000 before
                // formatting; for example, "1000" becomes 1000000 ms. A value containing '-' is
                // shown as it is.
                if (!TextUtils.isEmpty(result.getData().getPart_over_time()) && !result.getData().getPart_over_time().contains("-")) {
                    tv_part_time.setText(DateUtils.timeStamp2Date(Long.parseLong(result.getData().getPart_over_time()) * 1000, "yyyy-MM-dd HH:mm"));
                } else {
                    tv_part_time.setText(result.getData().getPart_over_time());
                }
                //1企业直招 2平台代招
                switch (part_time_type) {
                    // For direct hire, pay_type 0 shows the payment chooser; any other value shows
                    // the paid amount, the method and the pay time.
                    case 1:
                        tv_part_type.setText("企业直招（" + result.getData().getPart_amount() + "元/" + result.getData().getPart_days() + "天)");
                        if (result.getData().getPay_type() == 0) {
                            ll_part_pay.setVisibility(View.VISIBLE);
                            ll_part_pay_time.setVisibility(View.GONE);
                        } else {
                            ll_part_pay.setVisibility(View.GONE);
                            ll_part_pay_time.setVisibility(View.VISIBLE);
                            ll_part_amount.setVisibility(View.VISIBLE);
                            // For example, part_amount "100" with pay_type 2 reads 100元（支付宝）.
                            tv_part_amount_btm.setText(result.getData().getPart_amount() + "元" + getPayType(result.getData().getPay_type()));
                            // pay_time follows the same seconds-or-preformatted rule as
                            // part_over_time.
                            if (!TextUtils.isEmpty(result.getData().getPay_time()) && !result.getData().getPay_time().contains("-")) {
                                tv_part_pay_time.setText(DateUtils.timeStamp2Date(Long.parseLong(result.getData().getPay_time()) * 1000, "yyyy-MM-dd HH:mm"));
                            } else {
                                tv_part_pay_time.setText(result.getData().getPay_time());
                            }
                        }
                        break;
                    default:
                        // For platform recruiting, part_status 1 or 2 adds the note about free
                        // publishing after review to the label.
                        switch (part_status) {
                            case 1:
                            case 2:
                                tv_part_type.setText("平台代招（待平台审核通过后免费发布）");
                                break;
                            default:
                                tv_part_type.setText("平台代招");
                                break;
                        }
                        break;
                }
                // This second switch sets the buttons, tips and finishType from app_part_status
                // within each recruiting mode.
                switch (part_time_type) {
                    case 1://企业直招
                        switch (app_part_status) {
                            // Status 1 shows the fee per days, the edit, pay and delete buttons,
                            // the pay prompt and the pay chooser, and sets finishType to 1.
                            case 1:
                                tv_part_amount.setText(result.getData().getPart_amount());
                                tv_part_days.setText("/" + result.getData().getPart_days() + "天");
                                btn_edit_part.setVisibility(View.VISIBLE);
                                btn_pay_part.setVisibility(View.VISIBLE);
                                btn_del_part.setVisibility(View.VISIBLE);
                                tv_part_tip.setVisibility(View.VISIBLE);
                                tv_part_tip.setText("请尽快支付企业直招费用，付款后兼职岗位将同步发布至平台");
                                ll_part_pay.setVisibility(View.VISIBLE);
                                finishType = 1;
                                break;
                            // Status 2 shows unlist, edit and refresh with the update time and end
                            // time, and sets finishType to 2.
                            case 2:
                                btn_unpush_part.setVisibility(View.VISIBLE);
                                btn_edit_part.setVisibility(View.VISIBLE);
                                btn_refresh_part.setVisibility(View.VISIBLE);
                                tv_update_time.setVisibility(View.VISIBLE);
                                ll_part_pay.setVisibility(View.GONE);
                                ll_end_time.setVisibility(View.VISIBLE);
                                finishType = 2;
                                break;
                            // Any other status shows the unlisted tip. Delete always shows, while
                            // edit and relist show only until the deadline has passed.
                            default:
                                ll_end_time.setVisibility(View.VISIBLE);
                                ll_part_pay.setVisibility(View.GONE);
                                // part_over_time is turned into milliseconds through
                                // BigDecimalUtils and compared with now. For example, "100" gives
                                // 100000, the current time is larger, so only delete shows. An
                                // empty value counts as not yet passed.
                                if (!TextUtils.isEmpty(result.getData().getPart_over_time()) && (System.currentTimeMillis() - Double.parseDouble(BigDecimalUtils.mul(result.getData().getPart_over_time(), "1000", 2))) > 0) {//已过截止时间只能删除
                                    btn_del_part.setVisibility(View.VISIBLE);
                                } else {
                                    btn_del_part.setVisibility(View.VISIBLE);
                                    btn_edit_part.setVisibility(View.VISIBLE);
                                    btn_up_part.setVisibility(View.VISIBLE);
                                }
                                tv_part_tip.setVisibility(View.VISIBLE);
                                tv_part_tip.setText("岗位已下架");
                                break;
                        }
                        break;
                    case 2://平台代招
                        // Platform recruiting always names the entrusted company, then picks
                        // buttons by status.
                        tv_company_tip_part.setVisibility(View.VISIBLE);
                        tv_company_tip_part.setText("企业已委托 " + result.getData().getPart_company_name() + " 代为招聘本岗位");
                        switch (app_part_status) {
                            case 1:
                                // Only part_status 1 (the review-pending tip) and 2 (the failure
                                // tip with part_refuse_reason) show edit and delete; other values
                                // leave everything hidden.
                                switch (part_status) {
                                    case 1:
                                        btn_edit_part.setVisibility(View.VISIBLE);
                                        btn_del_part.setVisibility(View.VISIBLE);
                                        tv_part_tip.setVisibility(View.VISIBLE);
                                        tv_part_tip.setText("平台代招岗位，平台正在审核中，审核通过后免费发布");
                                        break;
                                    case 2:
                                        btn_edit_part.setVisibility(View.VISIBLE);
                                        btn_del_part.setVisibility(View.VISIBLE);
                                        tv_part_tip.setVisibility(View.VISIBLE);
                                        tv_part_tip.setText("审核失败：" + result.getData().getPart_refuse_reason());
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            // Status 2 shows unlist and refresh with the update time, but no edit.
                            case 2:
                                btn_unpush_part.setVisibility(View.VISIBLE);
                                btn_refresh_part.setVisibility(View.VISIBLE);
                                tv_update_time.setVisibility(View.VISIBLE);
                                break;
                            // Status 3 follows the direct-hire fallback without edit. An
                            // app_part_status outside 1 to 3 leaves every button hidden.
                            case 3:
                                if (!TextUtils.isEmpty(result.getData().getPart_over_time()) && (System.currentTimeMillis() - Double.parseDouble(BigDecimalUtils.mul(result.getData().getPart_over_time(), "1000", 2))) > 0) {//已过截止时间只能删除
                                    btn_del_part.setVisibility(View.VISIBLE);
                                } else {
                                    btn_del_part.setVisibility(View.VISIBLE);
                                    btn_up_part.setVisibility(View.VISIBLE);
                                }
                                tv_part_tip.setVisibility(View.VISIBLE);
                                tv_part_tip.setText("岗位已下架");
                                break;
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // Jobs of other types use ll_bottom1 and the welfare block instead of the
                // part-time section.
                ll_bottom1.setVisibility(View.VISIBLE);
                ll_bottom2.setVisibility(View.GONE);
                ll_work_time_part.setVisibility(View.GONE);
                ll_wearfare.setVisibility(View.VISIBLE);
                tv_part_tip.setVisibility(View.GONE);
                ll_part_pay.setVisibility(View.GONE);
                tv_company_tip_part.setVisibility(View.GONE);
                tv_update_time.setVisibility(View.VISIBLE);
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Result of either refresh button. Success reloads, so the button becomes 已刷新 if refresh_at
     * now matches, and posts JobActionEvent(1).
     */
    @Override
    public void getJobrefresh(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("刷新成功！");
            getDatas();
            EventBus.getDefault().post(new JobActionEvent(1));
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Status 0 toasts success. Status 2, while the activity is live, builds a XypMoneyTipsDialog
     * whose OK opens MyMoneyDetailActivity. Other statuses say nothing.
     */
    @Override
    public void getJobrefreshByPay(JobrefreshResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            if (result.getData().getStatus() == 0) {
                showMessage("刷新成功！");
            }
            if (!isFinishing() && result.getData().getStatus() == 2) {
                XypMoneyTipsDialog dialog = new XypMoneyTipsDialog(this);
                dialog.setOnItemClickListener(new XypMoneyTipsDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        dialog.hide();
                        UIUtils.intentActivity(MyMoneyDetailActivity.class, null, JobDetailActivity.this);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                    }
                });
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Reached after btn_pay_part calls payJob. When BaseApplication.isFormalService is false, the
     * order is confirmed at once through notifyOrder. Otherwise pay_type 2 needs a non-empty
     * pay_str for PayTask, and any other pay_type sends the order data to IWXAPI.
     */
    @Override
    public void createOrderResult(CreateOrderResult result) {
        if (result.getCode() == 1) {
            if (!BaseApplication.isFormalService) {//判断是否是正式服务
                jobDetailPresenter.notifyOrder(result.getData().getOrder_no());
            } else {
                if (pay_type == 2) {
                    if (!TextUtils.isEmpty(result.getData().getPay_str())) {
                        aliPay(result.getData().getPay_str());
                    } else {
                        showMessage("参数异常");
                    }
                } else {
                    wxPay(result.getData());
                }
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Confirmation for the non-formal path. Success behaves like a completed payment: it reloads
     * and posts JobActionEvent(1).
     */
    @Override
    public void notifyOrderResult(BaseResult result) {
        if (result.getCode() == 1) {
            showMessage("支付成功");
            getDatas();
            EventBus.getDefault().post(new JobActionEvent(1));
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Success closes the screen, since the job no longer exists.
     */
    @Override
    public void deletePartJobResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("删除成功！");
            EventBus.getDefault().post(new JobActionEvent(1));
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * type echoes what onClick sent: 1 from btn_up_part, 2 from btn_unpush_part. Listing posts
     * JobActionEvent(1), unlisting posts JobActionEvent(0), and both close the screen.
     */
    @Override
    public void operationPartResult(BaseResult result, int type) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            if (type == 1) {
                showMessage("上架成功！");
                EventBus.getDefault().post(new JobActionEvent(1));
            } else {
                showMessage("下架成功！");
                EventBus.getDefault().post(new JobActionEvent(0));
            }
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }


    /**
     * payV2 blocks until the payment flow returns, so it runs on a new thread. Its result map is
     * sent to mHandler as SDK_PAY_FLAG and handled on the main thread.
     */
    private void aliPay(final String string) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(JobDetailActivity.this);
                Map<String, String> result = alipay.payV2(string, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the order fields into a PayReq unchanged. Setting BaseApplication.payType to
     * "jobDetail" before sendReq is what lets cancelEvent accept the reply, because it ignores
     * PayEvents when any other tag is set.
     */
    public void wxPay(final CreateOrderResult.DataBean info) {

        PayReq request = new PayReq();
        request.appId = info.getAppid();
        request.partnerId = info.getPartnerid();
        request.prepayId = info.getPrepayid();
        request.nonceStr = info.getNoncestr();
        request.timeStamp = info.getTimestamp();
        request.packageValue = info.getPackage_str();
        request.sign = info.getSign();
        request.extData = "app data"; // optional
        RDZLog.e("TAG", "=============================================" + info.getAppid());
        BaseApplication.payType = "jobDetail";
        api.sendReq(request);
    }

    /**
     * Result of btn_unpush on the general bar; success posts JobActionEvent(0) and closes the
     * screen.
     */
    @Override
    public void getJobUnPublish(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("下架成功！");
            EventBus.getDefault().post(new JobActionEvent(0));
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Detaches this view from the presenter it was attached to in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        jobDetailPresenter.detachView();
    }

    /**
     * Runs on the main thread and skips null events or events arriving while
     * BaseApplication.payType holds another screen's tag. Error code 0 reloads, -1 and -2 only
     * toast and log, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelEvent(PayEvent payEvent) {
        if (payEvent == null) {
            return;
        }
        if (!("jobDetail".equals(BaseApplication.payType))) {
            return;
        }
        if (payEvent.getErrorCode() == 0) {
            showMessage("支付成功");
            getDatas();
        } else if (payEvent.getErrorCode() == -1) {
            showMessage("支付失败");
            RDZLog.i("TAG", "收到通知:支付失败!,失败信息：" + payEvent.getErrorString());
        } else if (payEvent.getErrorCode() == -2) {
            RDZLog.i("TAG", "收到通知:您取消了支付!");
            showMessage("您取消了支付");
        }
    }

    /**
     * One handler serves every bound view. Every network action except payment shows the progress
     * dialog first, and the matching callback hides it.
     */
    @OnClick({R.id.ll_right, R.id.btn_edit, R.id.btn_refresh, R.id.btn_unpush, R.id.btn_edit_part, R.id.ll_ali_pay_part,
            R.id.ll_pay_wx_part, R.id.btn_del_part, R.id.btn_unpush_part, R.id.btn_up_part, R.id.rl_area, R.id.btn_refresh_part,
            R.id.btn_pay_part})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_edit:
            case R.id.btn_edit_part:
                // The edit gate reads cached account flags. Without is_auth, auth_status 1 or 2
                // opens ComAuthDialog, 4 or 5 opens ComAuthFailedDialog with reject_location, and
                // any other value does nothing.
                boolean is_auth = (boolean) SPUtils.get("is_auth", false);
                int auth_status = (int) SPUtils.get("auth_status", -1); // 2审核中
                String reject_location = (String) SPUtils.get("reject_location", "");
                if (!is_auth) {
                    if (auth_status == 1) {
                        new ComAuthDialog(this, "编辑岗位前，需企业认证", "企业认证能提升招聘效率", auth_status);
                    } else if (auth_status == 2) {
                        new ComAuthDialog(this, "编辑岗位前，需企业认证", "您的企业认证信息正在审核中", auth_status);
                    } else if (auth_status == 4 || auth_status == 5) {
                        new ComAuthFailedDialog(this, reject_location);
                    }
                } else {
                    //是否是白名单用户，1：白名单用户
                    int is_white_list = (int) SPUtils.get("is_white_list", 0);

                    // use_earnest is a decimal string, "0" by default. Unless is_white_list is 1,
                    // it must be non-empty, not "0" and not numerically zero.
                    String use_earnest = (String) SPUtils.get("use_earnest", "0");
                    //是否有缴纳信用履约金，空或0：未缴纳
                    if ((!TextUtils.isEmpty(use_earnest) && !"0".equals(use_earnest) && Double.parseDouble(use_earnest) != 0) || is_white_list == 1) {

                        // Whitelisted users skip the amount check; others need use_earnest of at
                        // least earnest_amount. For example, 50 against 100 shows the top-up
                        // dialog, while 100 against 100 opens ReleaseJobStep1Activity with the job
                        // id under "id".
                        if (is_white_list == 1 || Double.parseDouble(use_earnest) >= Double.parseDouble(earnest_amount)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", jobId);
                            UIUtils.intentActivity(ReleaseJobStep1Activity.class, bundle, this);

                        } else {
                            // A deposit that is too small leads to QybzjActivity.
                            TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(this);
                            dialog.setButton("去缴纳", "取消");
                            dialog.setContent("您的诚信履约金不足，请您及时补充");
                            dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    UIUtils.intentActivity(QybzjActivity.class, null);
                                    dialog.hide();
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    dialog.hide();
                                }
                            });
                        }
                    } else {
                        // No deposit at all leads to EarnestActivity.
                        TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(this);
                        dialog.setButton("去缴纳", "取消");
                        dialog.setContent("您还未缴纳诚信履约金，请您先缴纳诚信履约金");
                        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                UIUtils.intentActivity(EarnestActivity.class, null);
                                dialog.hide();
                            }

                            @Override
                            public void OnCancelItemClick() {
                                dialog.hide();
                            }
                        });
                    }
                }
                break;
            case R.id.ll_return:
                if (isRelease == 1) {//从发布职位过来，跳转到管理页面
                    // The open JzJobMangerActivity is closed first, then reopened with location 1
                    // for finishType 1 or location 0 for finishType 2; either way this screen
                    // finishes.
                    if (finishType == 1) {
                        AppManager.getInstance().finishActivityOne(JzJobMangerActivity.class);
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("location", 1);
                        UIUtils.intentActivity(JzJobMangerActivity.class, bundle2);
                    }
                    if (finishType == 2) {
                        AppManager.getInstance().finishActivityOne(JzJobMangerActivity.class);
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("location", 0);
                        UIUtils.intentActivity(JzJobMangerActivity.class, bundle2);
                    }
                    finish();
                } else {
                    finish();
                }
                break;
            // Acts only while the label reads 刷新职位, so the 已刷新 state set by getJobDetail makes the
            // tap a no-op.
            case R.id.btn_refresh:
                if ("刷新职位".equals(btn_refresh.getText().toString())) {
                    showProgressDialog();
                    jobDetailPresenter.getJobrefresh(jobId);
                }
                break;
            case R.id.btn_refresh_part:
                if ("刷新职位".equals(btn_refresh_part.getText().toString())) {
                    showProgressDialog();
                    jobDetailPresenter.getJobrefresh(jobId);
                }
                break;
            // The two payment rows only switch pay_type and the check icons; nothing is sent until
            // btn_pay_part is tapped.
            case R.id.ll_ali_pay_part:
                pay_type = 2;
                iv_pay_wx_part.setImageResource(R.mipmap.unchoose);
                iv_ali_pay_part.setImageResource(R.mipmap.cc);
                break;
            case R.id.ll_pay_wx_part:
                pay_type = 1;
                iv_pay_wx_part.setImageResource(R.mipmap.cc);
                iv_ali_pay_part.setImageResource(R.mipmap.unchoose);
                break;
            // No progress dialog is shown here; the order result arrives in createOrderResult.
            case R.id.btn_pay_part:
                jobDetailPresenter.payJob(pay_type, jobId);
                break;
            case R.id.btn_unpush://下架
                showProgressDialog();
                jobDetailPresenter.getJobUnPublish(jobId);
                break;
            case R.id.btn_del_part:
                showProgressDialog();
                // The part-time endpoints take the id as a string.
                jobDetailPresenter.deletePartJob(jobId + "");
                break;
            case R.id.btn_unpush_part:
                showProgressDialog();
                jobDetailPresenter.operationPart(jobId + "", 2);
                break;
            case R.id.btn_up_part:
                showProgressDialog();
                jobDetailPresenter.operationPart(jobId + "", 1);
                break;
            case R.id.rl_area:
                showSelMapPopwindow(address);
                break;
            default:
                break;
        }
    }

    /**
     * Any earlier popup is dismissed and dropped before a new one opens, so repeated taps never
     * stack popups. The first option runs onPhone and the second onImg, and both use the raw
     * address.
     */
    private void showSelMapPopwindow(String address) {
        if (imagePopWindow != null) {
            imagePopWindow.dismiss();
            imagePopWindow = null;
        }
        imagePopWindow = new ImagePopWindow(this, "高德地图", "百度地图");
        imagePopWindow.show();
        imagePopWindow.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {

            @Override
            public void onPhone() {
                // Navigation opens only when the package manager knows the map app; otherwise a
                // toast asks the user to install it. Launch failures are caught and only printed.
                if (isInstallByread("com.autonavi.minimap")) {
                    try {
                        // Builds a keywordNavi URI with the URL-encoded address as its keyword and
                        // style 2.
                        StringBuffer stringBuffer = new StringBuffer("androidamap://keywordNavi?sourceApplication=softname");
                        stringBuffer.append("&keyword=" + Uri.encode(address));
                        stringBuffer.append("&style=" + "2");
                        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
                        intent.setPackage("com.autonavi.minimap");
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstance(JobDetailActivity.this, "请先安装高德地图App").show();
                }
            }

            @Override
            public void onImg() {
                // This intent sets no package, so once the install check passes the system chooses
                // which app handles the geocoder URI.
                if (isInstallByread("com.baidu.BaiduMap")) {
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + Uri.encode(address)));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstance(JobDetailActivity.this, "请先安装百度地图App").show();
                }
            }
        });
    }

    /**
     * An app counts as installed when the package manager knows its package.
     */
    private boolean isInstallByread(String packageName) {
        return FileUtil.isInstallByread(packageName);
    }

    /**
     * Lists every installed package with getInstalledPackages(0) and looks for an exact name
     * match; a null list gives false.
     */
    private boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * Maps a pay_type code to the suffix appended in tv_part_amount_btm. For example, 1 gives
     * （微信）, and 0 or any unknown code gives an empty string.
     */
    public String getPayType(int type) {
//        type 支付类型 1-微信 2-支付宝 3-苹果支付
        String appName = "";
        if (type == 1) {
            appName = "（微信）";
        } else if (type == 2) {
            appName = "（支付宝）";
        } else if (type == 3) {
            appName = "（苹果支付）";
        } else {
            appName = "";
        }
        return appName;
    }
}
