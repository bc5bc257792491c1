/*
 * Shows one company's detail page and lets the user collect it, share it to WeChat or open its
 * address in a map app. Data arrives asynchronously: init() asks the presenter for company info
 * and the job list, and the presenter answers through the CompanyInfoView callbacks below. If a
 * "cid" extra is given, that id is first resolved into company_id before the other two requests
 * are made. The job list sits in a bottom sheet whose visibility follows scroll direction and
 * whether any jobs came back. Collect and share are gated on a login token that is re-read in
 * onResume.
 */
package com.evrodex.genius.street.user.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.pop.ImagePopWindow;
import com.evrodex.genius.street.user.adapter.CompanyPictureAdapter;
import com.evrodex.genius.street.user.adapter.CompanyRecruitmentListAdapter;
import com.evrodex.genius.street.user.model.CollectResult;
import com.evrodex.genius.street.user.model.CompanyInfoResult;
import com.evrodex.genius.street.user.model.JobCompanyListResult;
import com.evrodex.genius.street.user.presenter.CompanyInfoPresenter;
import com.evrodex.genius.street.user.pview.CompanyInfoView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.FileUtil;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.MaxHeightLinearLayout;
import com.evrodex.genius.street.widget.ObserveScrollView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

/**
 * Implements CompanyInfoView so the presenter can push results back through the overridden
 * callbacks.
 */
public class CompanyInfoActivity extends BaseActivity implements CompanyInfoView {
    /**
     * Filled by the inject call in onCreate and null before it, so nothing may use the presenter
     * earlier.
     */
    @Inject
    CompanyInfoPresenter companyInfoPresenter;

    @BindView(R.id.iv_company_logo)
    ImageView iv_company_logo;
    @BindView(R.id.tv_company_info_name)
    TextView tv_company_info_name;
    @BindView(R.id.tv_company_info_info)
    TextView tv_company_info_info;
    @BindView(R.id.tv_company_info_name_)
    TextView tv_company_info_name_;
    @BindView(R.id.tv_job_num)
    TextView tv_job_num;

    /**
     * Bound to iv_one2 and used as the collect button; iv_two (iv_two2) is the share button.
     */
    @BindView(R.id.iv_one2)
    ImageView iv_one;
    @BindView(R.id.iv_two2)
    ImageView iv_two;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_page_name2)
    TextView tv_page_name2;
    @BindView(R.id.tv_financing_type_str)
    TextView tv_financing_type_str;
    @BindView(R.id.osv_company_info)
    ObserveScrollView osv_company_info;
    @BindView(R.id.iv_return2)
    ImageView iv_return2;
    @BindView(R.id.layout_base_top)
    RelativeLayout layout_base_top;
    @BindView(R.id.rcvTask)
    RecyclerView rcvTask;
    @BindView(R.id.ll_bottom_sheet1)
    MaxHeightLinearLayout ll_bottom_sheet1;
    @BindView(R.id.tv_bg)
    TextView tv_bg;
    @BindView(R.id.rv_company_info_picture)
    RecyclerView rv_company_info_picture;

    @BindView(R.id.tv_company_info_boss)
    TextView tv_company_info_boss;
    @BindView(R.id.tv_company_info_type)
    TextView tv_company_info_type;
    @BindView(R.id.tv_company_info_time)
    TextView tv_company_info_time;
    @BindView(R.id.tv_tag_str)
    TextView tv_tag_str;
    @BindView(R.id.tv_company_info_introduce)
    TextView tv_company_info_introduce;
    @BindView(R.id.tv_company_info_money)
    TextView tv_company_info_money;
    @BindView(R.id.tv_company_info_job)
    TextView tv_company_info_job;
    @BindView(R.id.ll_tag)
    LinearLayout ll_tag;

    /**
     * Hosts rcvTask with the company's jobs; it starts hidden and is only revealed once a job list
     * with items has arrived.
     */
    private BottomSheetBehavior mBottomSheetBehavior;

    private CompanyRecruitmentListAdapter companyRecruitmentListAdapter;
    private IWXAPI api;

    /**
     * Comes from the intent or, on the cid path, from getCompanyInfoByCid, so it stays null until
     * that lookup succeeds.
     */
    private String company_id;
    private String cid;
    /**
     * Empty string when logged out; refreshed on every resume so a login made on another screen
     * counts on return.
     */
    private String token;
    /**
     * Null until a successful getCompanyInfo; click handlers and scroll logic check it before use.
     */
    private CompanyInfoResult.DataBean compInfo;
    /**
     * Mini program page path from the company info; share does nothing while it is empty.
     */
    private String wxPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_info);
        // Injection must come before attachView on the next lines, since the presenter field is
        // null until then.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // The shared top bar is hidden; this page uses its own header with tv_page_name2 and
        // ll_return2.
        layout_base_top.setVisibility(View.GONE);
        companyInfoPresenter.attachView(this);
        // Transparent status bar without fitsSystemWindows, so the header is drawn under the
        // status bar.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).statusBarDarkFont(false, 1.0f).init();

        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_app_id));
        tv_page_name2.setText("企业详情");
        init();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        token = SPUtils.getString(this, "token", "");
    }

    private void init() {
        iv_one.setVisibility(View.VISIBLE);
        iv_one.setImageResource(R.mipmap.ic_collect_white);
        iv_two.setVisibility(View.VISIBLE);
        iv_two.setImageResource(R.mipmap.ic_com_share);
        // Loading state stays until a base-class state change elsewhere; the reload interfaces
        // below reset it when retried.
        setPageState(PageState.LOADING);
        company_id = getIntent().getStringExtra("company_id");
        cid = getIntent().getStringExtra("cid");
        // With a cid only the id lookup is requested here; getCompanyInfoByCid then issues the
        // info and job requests. Each branch registers a retry that repeats its own requests.
        if (!TextUtils.isEmpty(cid)) {
            companyInfoPresenter.getCompanyInfoByCid(cid);

            setReloadInterface(() -> {
                setPageState(PageState.LOADING);
                companyInfoPresenter.getCompanyInfoByCid(cid);
            });
        } else {
            companyInfoPresenter.getCompanyInfo(company_id);
            // Requests page 1 with size 100, so at most the first 100 jobs are shown and no
            // further pages are loaded.
            companyInfoPresenter.getJobList(1, 100, company_id);

            setReloadInterface(() -> {
                setPageState(PageState.LOADING);
                companyInfoPresenter.getCompanyInfo(company_id);
                companyInfoPresenter.getJobList(1, 100, company_id);
            });
        }

        mBottomSheetBehavior = BottomSheetBehavior.from(ll_bottom_sheet1);
        // Hidden until getJobList reports at least one job.
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvTask.setLayoutManager(manager);
        companyRecruitmentListAdapter = new CompanyRecruitmentListAdapter(this);
        rcvTask.setAdapter(companyRecruitmentListAdapter);
    }

    /**
     * Last vertical scroll offset in pixels; setCollectResult uses it to choose the uncollected
     * icon.
     */
    private int scrOffice = 0;
    /**
     * True only while the latest job list response had items; gates reopening the sheet on scroll.
     */
    private boolean isJob = false;

    private void setListener() {
        osv_company_info.setScrollListener((x, y, oldx, oldy) -> {
            scrOffice = y;
            // The header title stays invisible until the page has scrolled past 60 dp, converted
            // to pixels for comparison with y.
            if (y < FileUtil.dip2px(this, 60)) {
                tv_page_name2.setVisibility(View.INVISIBLE);
            } else {
                tv_page_name2.setVisibility(View.VISIBLE);
            }
            // While collected, the collected icon is re-applied on each scroll event; the
            // uncollected icon is not touched here.
            if(compInfo!=null&&compInfo.getIs_collection()==1){
                iv_one.setImageResource(R.mipmap.job_info_collect_d);
            }
            // Scrolling toward the content end (y growing) hides the sheet; scrolling back or no
            // change re-peeks it at 400 px, but only when jobs exist.
            if ((y - oldy) > 0) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                if (isJob) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    mBottomSheetBehavior.setPeekHeight(400);
                }
            }
            // The child's bottom minus the viewport height is the largest reachable y; e.g.
            // content 2400 px tall in a 1600 px view gives 800, so reaching the end reveals the
            // sheet even after a downward scroll.
            if (y == (osv_company_info.getChildAt(0).getBottom() - osv_company_info.getHeight()) && isJob) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                mBottomSheetBehavior.setPeekHeight(400);
            }
        });
    }

    /**
     * One handler for five clickable ids, dispatched by view id.
     */
    @OnClick({R.id.ll_return2, R.id.iv_one2, R.id.ll_area, R.id.iv_two2, R.id.tv_company_info_job})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_return2) {
            finish();
        } else if (v.getId() == R.id.iv_one2) {
            //收藏
            if (TextUtils.isEmpty(token)) {
                showMessage("请先登录");
                return;
            }
            // Before the details load there is no collect state to flip, so the tap does nothing.
            if (compInfo != null) {
                // The local collected flag is not changed here; setCollectResult flips it only
                // once the server reports success.
                companyInfoPresenter.setCollect(company_id, "2");
            }
        } else if (v.getId() == R.id.ll_area) {
            if (compInfo != null) {
                // The address popup needs loaded info, so taps before the details arrive are
                // ignored.
                showImagePopwindow(compInfo.getAddress());
            }
        } else if (v.getId() == R.id.iv_two2) {
            //分享
            if (TextUtils.isEmpty(token)) {
                showMessage("请先登录");
                UIUtils.intentActivity(LoginActivity.class, null, this);
            } else {
                shoWeiWin();
            }
        } else if (v.getId() == R.id.tv_company_info_job) {
            Bundle bundle = new Bundle();
            // On the cid path this is still null until getCompanyInfoByCid has succeeded.
            bundle.putString("company_id", company_id);
            UIUtils.intentActivity(CompanyRecruitmentListActivity.class, bundle, this);
        }
    }



    //微信分享
    private void shoWeiWin() {
        // Reads the latest stored token rather than the value cached at resume.
        token = SPUtils.getString(this, "token", "");
        if (TextUtils.isEmpty(token)) {
            showMessage("请先登录");
            UIUtils.intentActivity(LoginActivity.class, null, this);
            return;
        }
        // wxPath is set only by a successful getCompanyInfo, so sharing before that is a silent
        // no-op.
        if (TextUtils.isEmpty(wxPath)) return;
        // The thumbnail is captured from the logo view as currently drawn, so it is the
        // placeholder if the image has not loaded yet.
        Bitmap loadBitmap = FileUtil.loadBitmapFromView(iv_company_logo);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        loadBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        outputStream.toByteArray();

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接

        // isFormalService picks the mini program type sent to WeChat, matching the values listed
        // in the comments.
        if (!BaseApplication.isFormalService) {
            miniProgramObj.miniprogramType = 1;// 正式版:0，测试版:1，体验版:2
        } else {
            miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        }
        miniProgramObj.userName = "MINI_PROGRAM_ORIGINAL_ID";     // 小程序原始id
        miniProgramObj.path = wxPath;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // Title joins the company name with the scale/category/nature line already shown on
        // screen.
        msg.title = compInfo.getName()+ "-" +tv_company_info_info.getText().toString();                    // 小程序消息title
        msg.thumbData = FileUtil.bmpToByteArray(loadBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();;
        req.transaction = "miniProgram";
        req.message = msg;
        // WXSceneSession sends the message to a WeChat chat rather than to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    @Override
    public void getCompanyInfo(CompanyInfoResult result) {
        // Code 1 means success; any other code shows the server message and closes the page.
        if (result.getCode() == 1) {
            compInfo = result.getData();
            GlideDisplay.display(this, iv_company_logo, compInfo.getAvatar(), R.mipmap.default_company);
            wxPath = result.getData().getPath();
            tv_page_name2.setText(result.getData().getName());
            tv_company_info_name.setText(result.getData().getName());
            tv_company_info_name_.setText(result.getData().getName());
            // Scale, category and nature are joined with " I " separators in that order.
            tv_company_info_info.setText(result.getData().getScale() + " I " + result.getData().getCompany_category() + " I " + result.getData().getNature());
            tv_company_info_introduce.setText(result.getData().getIntroduce());
            tv_company_info_money.setText(result.getData().getRegister_money() + "万元人民币");
            tv_company_info_boss.setText(result.getData().getAddress());
            tv_company_info_type.setText(result.getData().getNature());
            // Dashes become dots, so a "YYYY-MM-DD" value is shown as "YYYY.MM.DD".
            tv_company_info_time.setText(result.getData().getRegister_date().replaceAll("-", "."));
            tv_area.setText(compInfo.getAddress());

            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_company_info_picture.setLayoutManager(manager);
            // A fresh horizontal adapter is made on every successful load, replacing any earlier
            // one.
            CompanyPictureAdapter adapter = new CompanyPictureAdapter(this, compInfo.getImage());
            rv_company_info_picture.setAdapter(adapter);

            tv_job_num.setText("在招岗位 (" + result.getData().getJob_num() + ")");
            // The icon follows the server's flag: 1 shows the collected image, any other value the
            // white one.
            if (compInfo.getIs_collection() == 1) {
                iv_one.setImageResource(R.mipmap.job_info_collect_d);
            } else {
                iv_one.setImageResource(R.mipmap.ic_collect_white);
            }

            // The tag row shows if either string is non-empty, and each child shows only if its
            // own string is; e.g. empty tag_str with a financing string shows the row with only
            // the financing text.
            if (!TextUtils.isEmpty(result.getData().getTag_str())
                    || !TextUtils.isEmpty(result.getData().getFinancing_type_str())) {
                ll_tag.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(result.getData().getTag_str())) {
                    tv_tag_str.setVisibility(View.VISIBLE);
                    tv_tag_str.setText(result.getData().getTag_str());
                } else {
                    tv_tag_str.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(result.getData().getFinancing_type_str())) {
                    tv_financing_type_str.setVisibility(View.VISIBLE);
                    tv_financing_type_str.setText(result.getData().getFinancing_type_str());
                } else {
                    tv_financing_type_str.setVisibility(View.GONE);
                }
            } else {
                ll_tag.setVisibility(View.GONE);
            }
        } else {
            showMessage(result.getMsg());
            finish();
        }
    }

    @Override
    public void setCollectResult(BaseResult result) {
        if (result.getCode() == 1) {
            Toast toast = new Toast(getApplicationContext());
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_catch, null);
            TextView tv_load_dialog = (TextView) inflate.findViewById(R.id.tv_load_dialog);
            ImageView iv = inflate.findViewById(R.id.iv);
            // Flips the local flag on success instead of reloading, so icon and toast follow the
            // state before the tap.
            if (compInfo.getIs_collection() == 0) {
                compInfo.setIs_collection(1);
                iv_one.setImageResource(R.mipmap.job_info_collect_d);
                tv_load_dialog.setText("收藏成功");
                iv.setImageResource(R.mipmap.job_info_collect_toast_true);
            } else {
                compInfo.setIs_collection(0);
                // After uncollecting, the icon depends on the last scroll offset: under 100 px
                // gives the white image, otherwise the other uncollected image.
                if (scrOffice < 100) {
                    iv_one.setImageResource(R.mipmap.ic_collect_white);
                } else {
                    iv_one.setImageResource(R.mipmap.job_info_collection_n);
                }
                tv_load_dialog.setText("取消收藏");
                iv.setImageResource(R.mipmap.job_info_collect_toast_false);
            }
            toast.setView(inflate);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
            osv_company_info.scrollBy(0,0);
        } else if (result.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getCompanyInfoByCid(CompanyInfoResult result) {
        if (result.getCode() == 1) {
            // Once the cid resolves, the same two requests as the direct company_id path are
            // issued.
            company_id = result.getData().getCompany_id();
            companyInfoPresenter.getCompanyInfo(company_id);
            companyInfoPresenter.getJobList(1, 100, company_id);
        } else {
            // Unlike getCompanyInfo, a failed lookup leaves the page open.
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getCollectResult(CollectResult result) {

    }

    @Override
    public void getJobList(JobCompanyListResult result) {
        if (result.getCode() == 1) {
            // Set true first, then cleared below if the list is null or empty, so isJob ends up
            // true only when items exist.
            isJob = true;
            if (result.getData().getList() != null && result.getData().getList().size() > 0) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                mBottomSheetBehavior.setPeekHeight(400);
                companyRecruitmentListAdapter.updateListView(result.getData().getList(), false);
            } else {
                isJob = false;
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        } else {
            isJob = false;
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    private ImagePopWindow imagePopWindowMap;

    private void showImagePopwindow(final String address) {
        // Dismisses any earlier popup so at most one is open.
        if (imagePopWindowMap != null) {
            imagePopWindowMap.dismiss();
            imagePopWindowMap = null;
        }

        imagePopWindowMap = new ImagePopWindow(this, "高德地图", "百度地图");
        imagePopWindowMap.show();
        imagePopWindowMap.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
            @Override
            public void onPhone() {//高德地图
                // Only launches navigation if the map app's package is found; otherwise a toast
                // asks the user to install it.
                if (FileUtil.isInstallByread("com.autonavi.minimap")) {
                    try {
                        //应用的名称
                        String sourceApplication = "softname";
                        //目的地的位置描述，按关键字搜索
                        String poiname = address;
                        //导航方式 有效值：0 1 2 3 4。0=速度最快模式，1=费用最少模式。
                        // 2=规避高速模式 ，3=步行，4=距离最短模式。
                        String t = "2";

                        StringBuffer buffer = new StringBuffer("androidamap://");
                        buffer.append("keywordNavi?sourceApplication=")
                                .append(sourceApplication)
                                .append("&keyword=")
                                .append(Uri.encode(poiname))
                                .append("&style=").append(t);
                        Intent intent = new Intent("android.intent.action.VIEW",
                                Uri.parse(buffer.toString()));
                        // Restricting the intent to that package keeps another app from handling
                        // the deep link.
                        intent.setPackage("com.autonavi.minimap");
                        startActivity(intent);
                    } catch (Exception e) {
                        // Launch failures are only printed; the user sees no message.
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstance(CompanyInfoActivity.this, "请先安装高德地图App").show();
                }
            }

            @Override
            public void onImg() {//百度地图
                if (FileUtil.isInstallByread("com.baidu.BaiduMap")) {
                    try {
                        Intent intent = new Intent();
                        // No package is set here, so any installed app that handles this URI
                        // scheme may open it.
                        intent.setData(Uri.parse(
                                "baidumap://map/geocoder?src=openApiDemo&address=" + Uri.encode(address)));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstance(CompanyInfoActivity.this, "请先安装百度地图App").show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view so the presenter stops calling back into the destroyed activity.
        companyInfoPresenter.detachView();
    }
}
