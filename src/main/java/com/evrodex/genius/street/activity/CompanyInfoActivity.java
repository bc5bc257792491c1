/*
 * Shows one company's detail page. It loads the company either by its id or, when a cid extra is
 * given, first looks up the id from the cid. The presenter's callbacks then fill the header, the
 * facts, the picture strip and the collect icon. The company's job openings go into a bottom
 * sheet, which shows or hides with the scroll direction and with whether any jobs came back. The
 * header buttons toggle the collect state through the presenter, share the company as a WeChat
 * mini-program card built from the logo view, or open a map app for the company address. The
 * fields compInfo, company_id and isJob are shared by the network callbacks, the scroll listener
 * and the click handlers.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.evrodex.genius.street.adapter.CompanyPictureAdapter;
import com.evrodex.genius.street.adapter.CompanyRecruitmentListAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.model.CollectResult;
import com.evrodex.genius.street.model.CompanyInfoResult;
import com.evrodex.genius.street.model.JobCompanyListResult;
import com.evrodex.genius.street.pop.ImagePopWindow;
import com.evrodex.genius.street.presenter.CompanyInfoPresenter;
import com.evrodex.genius.street.pview.CompanyInfoView;
import com.evrodex.genius.street.utils.DialogUtils;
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
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @describe：企业信息
 */
public class CompanyInfoActivity extends BaseActivity implements CompanyInfoView {

    @Inject
    CompanyInfoPresenter companyInfoPresenter;
    CompanyRecruitmentListAdapter companyRecruitmentListAdapter;

    @BindView(R.id.iv_company_logo)
    ImageView iv_company_logo;
    @BindView(R.id.tv_job_num)
    TextView tv_job_num;
    @BindView(R.id.iv_one2)
    ImageView iv_one;
    @BindView(R.id.iv_two2)
    ImageView iv_two;

    @BindView(R.id.rv_company_info_picture)
    RecyclerView rv_company_info_picture;

    @BindView(R.id.tv_company_info_name)
    TextView tv_company_info_name;
    @BindView(R.id.tv_company_info_name_)
    TextView tv_company_info_name_;
    @BindView(R.id.tv_company_info_info)
    TextView tv_company_info_info;
    @BindView(R.id.tv_company_info_introduce)
    TextView tv_company_info_introduce;
    @BindView(R.id.tv_company_info_money)
    TextView tv_company_info_money;
    @BindView(R.id.tv_company_info_boss)
    TextView tv_company_info_boss;
    @BindView(R.id.tv_company_info_type)
    TextView tv_company_info_type;
    @BindView(R.id.tv_company_info_time)
    TextView tv_company_info_time;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_bg)
    TextView tv_bg;

    @BindView(R.id.iv_return2)
    ImageView iv_return2;

    @BindView(R.id.tv_page_name2)
    TextView tv_page_name2;

    @BindView(R.id.layout_base_top)
    RelativeLayout layout_base_top;

    @BindView(R.id.osv_company_info)
    ObserveScrollView osv_company_info;
    @BindView(R.id.rcvTask)
    RecyclerView rcvTask;
    @BindView(R.id.ll_bottom_sheet1)
    MaxHeightLinearLayout ll_bottom_sheet1;

    /**
     * Holds the last successful company detail response. It is null until getCompanyInfo succeeds,
     * so the click handlers check it before using it.
     */
    private CompanyInfoResult.DataBean compInfo;

    /**
     * Id used by every detail, job and collect request. It comes from the intent, or on the cid
     * path it is filled in by getCompanyInfoByCid.
     */
    private String company_id;
    private String cid;

    private String token;

    /**
     * Last vertical scroll offset in pixels. setCollectResult reads it to pick which uncollected
     * icon to show.
     */
    private int scrOffice = 0;

    private boolean isShowAll = false;

    @BindView(R.id.tv_company_info_job)
    TextView tv_company_info_job;

    private BottomSheetBehavior mBottomSheetBehavior;

    /**
     * True only after a job list response with at least one entry. The scroll listener checks it
     * before showing the job sheet again.
     */
    private boolean isJob = false;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    /**
     * Kept so that an open chooser can be dismissed before a new one is shown.
     */
    ImagePopWindow imagePopWindowMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_info);
        // Injection must run before attachView below, because companyInfoPresenter is null until
        // then.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        layout_base_top.setVisibility(View.GONE);
        companyInfoPresenter.attachView(this);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).statusBarDarkFont(false, 1F).init();
        // Creates the WX API handle that shoWeiWin later uses to send the share request.
        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_app_id));
        tv_page_name2.setText("企业详情");

        iv_one.setVisibility(View.VISIBLE);
        iv_one.setImageResource(R.mipmap.ic_collect_white);
        iv_two.setVisibility(View.VISIBLE);
        iv_two.setImageResource(R.mipmap.ic_com_share);
        setPageState(PageState.LOADING);
        company_id = getIntent().getStringExtra("company_id");
        cid = getIntent().getStringExtra("cid");
        token = SPUtils.getString(this, "token", "");
        // On the cid path only the lookup runs here. Company detail and jobs are fetched once
        // getCompanyInfoByCid has returned the company id.
        if (!TextUtils.isEmpty(cid)) {
            companyInfoPresenter.getCompanyInfoByCid(cid);
            setReloadInterface(() -> {
                setPageState(PageState.LOADING);
                companyInfoPresenter.getCompanyInfoByCid(cid);
            });
        } else {
            companyInfoPresenter.getCompanyInfo(company_id);
            // Jobs are requested as page 1 with 100 per page, so only the first 100 openings can
            // reach the sheet.
            companyInfoPresenter.getJobList(1, 100, company_id);
            setReloadInterface(() -> {
                setPageState(PageState.LOADING);
                companyInfoPresenter.getCompanyInfo(company_id);
                companyInfoPresenter.getJobList(1, 100, company_id);
            });
        }

        // The top-bar title appears once the content has scrolled past 60dp, converted to pixels
        // through dip2px.
        osv_company_info.setScrollListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            this.scrOffice = scrollY;
            if (scrollY < dip2px(this, 60)) {
                tv_page_name2.setVisibility(View.INVISIBLE);
            } else {
                tv_page_name2.setVisibility(View.VISIBLE);
            }
            // Keeps the collected icon in place during scrolling when the loaded company is
            // already collected.
            if (compInfo != null && compInfo.getIs_collection() == 1) {
                iv_one.setImageResource(R.mipmap.job_info_collect_d);
            }

            // A positive delta means the content moved up because the user scrolled down, and that
            // hides the job sheet. Any other move shows the sheet again, collapsed with a 400 px
            // peek, but only when jobs were loaded.
            if (scrollY - oldScrollY > 0) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                if (isJob) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    mBottomSheetBehavior.setPeekHeight(400);
                }
            }

            // When scrollY equals the content's bottom minus the view's height, the end has been
            // reached. The sheet is then shown again even though the last move was downward,
            // overriding the hide above.
            if (scrollY == osv_company_info.getChildAt(0).getBottom() - osv_company_info.getHeight()) {
                if (isJob) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    mBottomSheetBehavior.setPeekHeight(400);
                }
            }
        });

        // The sheet starts hidden and stays hidden until getJobList reports a non-empty list.
        mBottomSheetBehavior = BottomSheetBehavior.from(ll_bottom_sheet1);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvTask.setLayoutManager(manager);
        // The adapter stays empty until getJobList hands it the job list.
        companyRecruitmentListAdapter = new CompanyRecruitmentListAdapter(this);

        rcvTask.setAdapter(companyRecruitmentListAdapter);

    }

    /**
     * Handles the header and body clicks. Collect needs a stored token and a loaded company. Share
     * sends the user to the login screen when no token is stored.
     */
    @OnClick({R.id.ll_return2, R.id.iv_one2, R.id.iv_two2, R.id.tv_company_info_job, R.id.ll_area})
    public void onClick(View view) {
        token = SPUtils.getString(this, "token", "");
        if (view.getId() == R.id.ll_return2) {
            finish();
        } else if (view.getId() == R.id.iv_one2) {
            // token is reread on each click, so a login made after onCreate is seen here.
            if (token.equals("")) {
                showMessage("请先登录");
            } else if (compInfo != null) {
                // The result arrives in setCollectResult, which flips the local collected flag and
                // the icon. Nothing changes here before the response.
                companyInfoPresenter.setCollect(company_id, "2");
            }
        } else if (view.getId() == R.id.ll_area) {
            if (compInfo != null){
                showImagePopwindow(compInfo.getAddress());
            }
        } else if (view.getId() == R.id.iv_two2) {
            if (token.equals("")) {
                showMessage("请先登录");
                UIUtils.intentActivity(LoginActivity.class,null,this);
            } else {
                shoWeiWin();
            }
        } else if (view.getId() == R.id.tv_company_info_job) {
            Bundle bundle = new Bundle();
            bundle.putString("company_id", company_id);
            // Opens the full job list screen for the same company id.
            UIUtils.intentActivity(CompanyRecruitmentListActivity.class, bundle, this);
        }
    }

    private IWXAPI api;
    private String wxPath;

    /**
     * Sends a WeChat mini-program share whose path is the one returned with the company detail. An
     * empty wxPath means the details have not loaded yet. wxPath is set only after compInfo, so a
     * non-empty path also means compInfo is there for the title.
     */
    private void shoWeiWin() {
        if (token.equals("")) {
            showMessage("请先登录");
            UIUtils.intentActivity(LoginActivity.class,null,this);
            return;
        }

        if (TextUtils.isEmpty(wxPath)) {
            return;
        }
        // The thumbnail is a render of the logo view as it is currently drawn, so it shows
        // whatever image has finished loading.
        Bitmap bitmap = loadBitmapFromView(iv_company_logo);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bitmapByte = baos.toByteArray();

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.miniprogramType = 0;
        miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";
        miniProgramObj.path = wxPath;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        // The title joins the company name and the scale, category and nature line with a dash.
        msg.title = compInfo.getName() + '-' + tv_company_info_info.getText().toString();
        // bmpToByteArray recycles this bitmap, so it must not be used after this call.
        msg.thumbData = bmpToByteArray(bitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram";
        req.message = msg;
        req.scene = 0;

        api.sendReq(req);
    }

    /**
     * Encodes the bitmap as PNG and returns the bytes; the quality argument has no effect because
     * PNG is lossless. With needRecycle true the bitmap's pixels are released, so callers must
     * pass a bitmap they no longer need.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Draws the view's background, or plain white if it has none, and then the view itself into a
     * new ARGB_8888 bitmap of the view's current size. A view that has not been laid out has zero
     * width or height, and Bitmap.createBitmap throws for that.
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
     * Converts dp to pixels and rounds to the nearest whole pixel by adding 0.5 before truncating.
     * For example, 60dp at density 2.625 gives 157.5, plus 0.5 is 158.0, so the result is 158.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void getCompanyInfo(CompanyInfoResult companyInfoResult) {
        if (companyInfoResult.getCode() == 1) {
            compInfo = companyInfoResult.getData();

            GlideDisplay.display(this, iv_company_logo, compInfo.getAvatar(), R.mipmap.default_image);
            wxPath = companyInfoResult.getData().getPath();
            tv_page_name2.setText(companyInfoResult.getData().getName());
            tv_company_info_name.setText(companyInfoResult.getData().getName());
            tv_company_info_name_.setText(companyInfoResult.getData().getName());
            tv_company_info_info.setText(companyInfoResult.getData().getScale() + " I " + companyInfoResult.getData().getCompany_category() + " I " + companyInfoResult.getData().getNature());
            tv_company_info_introduce.setText(companyInfoResult.getData().getIntroduce());
            tv_company_info_money.setText(companyInfoResult.getData().getRegister_money() + "万元人民币");
            tv_company_info_boss.setText(companyInfoResult.getData().getAddress());
            tv_company_info_type.setText(companyInfoResult.getData().getNature());
            // Dashes in the registration date become dots, so a YYYY-MM-DD value shows as
            // YYYY.MM.DD. The value must be non-null for replaceAll to run.
            tv_company_info_time.setText(companyInfoResult.getData().getRegister_date().replaceAll("-", "."));
            tv_area.setText(compInfo.getAddress());

            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_company_info_picture.setLayoutManager(manager);
            // The picture strip gets a new horizontal adapter on every successful load.
            CompanyPictureAdapter companyPictureAdapter = new CompanyPictureAdapter(this, compInfo.getImage());
            rv_company_info_picture.setAdapter(companyPictureAdapter);

            tv_job_num.setText("在招岗位 (" + companyInfoResult.getData().getJob_num() + ")");

            // Is_collection equal to 1 means the company is collected. Any other value shows the
            // white uncollected icon.
            if (compInfo.getIs_collection() == 1) {
                iv_one.setImageResource(R.mipmap.job_info_collect_d);
            } else {
                iv_one.setImageResource(R.mipmap.ic_collect_white);
            }

        } else {
            showMessage(companyInfoResult.getMsg());
        }
    }

    @Override
    public void getCollectResult(CollectResult collectResult) {

    }

    @Override
    public void setCollectResult(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            Toast toast = new Toast(getApplicationContext());
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_catch, null);
            TextView textView = view.findViewById(R.id.tv_load_dialog);
            ImageView imageView = view.findViewById(R.id.iv);
            if (compInfo.getIs_collection() == 0) {
                compInfo.setIs_collection(1);
                iv_one.setImageResource(R.mipmap.job_info_collect_d);
                textView.setText("收藏成功");
                imageView.setImageResource(R.mipmap.job_info_collect_toast_true);
            } else {
                compInfo.setIs_collection(0);
                // The uncollected icon depends on the scroll position: below an offset of 100 it
                // uses the white variant, otherwise the other one. This threshold is in raw
                // pixels, unlike the 60dp title threshold.
                if (scrOffice < 100) {
                    iv_one.setImageResource(R.mipmap.ic_collect_white);
                } else {
                    iv_one.setImageResource(R.mipmap.job_info_collection_n);
                }
                textView.setText("取消收藏");
                imageView.setImageResource(R.mipmap.job_info_collect_toast_false);
            }
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
            osv_company_info.scrollBy(0,0);
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void getCompanyInfoByCid(CompanyInfoResult companyInfoResult) {
        if (companyInfoResult.getCode() == 1) {
            company_id = companyInfoResult.getData().getCompany_id();
            companyInfoPresenter.getCompanyInfo(company_id);
            companyInfoPresenter.getJobList(1, 100, company_id);
            setReloadInterface(() -> {
                setPageState(PageState.LOADING);
                companyInfoPresenter.getCompanyInfo(company_id);
                companyInfoPresenter.getJobList(1, 100, company_id);
            });
        } else {
            showMessage(companyInfoResult.getMsg());
        }
    }

    @Override
    public void getJobList(JobCompanyListResult jobListResult) {
        if (jobListResult.getCode() == 1) {
            isJob = true;
            if (jobListResult.getData().getList() != null && jobListResult.getData().getList().size() > 0) {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                mBottomSheetBehavior.setPeekHeight(400);
                companyRecruitmentListAdapter.updateListView(jobListResult.getData().getList(), false);
            } else {
                isJob = false;
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        } else {
            isJob = false;
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }

    }

    // 选择高德或百度地图导航到地址
    private void showImagePopwindow(String address) {
        // Dismisses any previous chooser so that only one is open, then shows a new one with the
        // two map options.
        if (imagePopWindowMap != null) {
            imagePopWindowMap.dismiss();
            imagePopWindowMap = null;
        }
        imagePopWindowMap = new ImagePopWindow(this, "高德地图", "百度地图");
        imagePopWindowMap.show();

        imagePopWindowMap.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
            @Override
            public void onPhone() {
                // The first option launches that app with the URL-encoded address as a keyword
                // search. Errors from startActivity, such as no matching activity, are only
                // printed.
                if (isInstallByread("com.autonavi.minimap")) {
                    try {

                        String url = "androidamap://keywordNavi?sourceApplication=softname&keyword=" + Uri.encode(address) + "&style=2";
                        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(url));
                        intent.setPackage("com.autonavi.minimap");
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstance(CompanyInfoActivity.this, "请先安装高德地图App").show();
                }
            }

            @Override
            public void onImg() {
                // Unlike the first option, this intent sets no package and no action, only the
                // data URI carrying the URL-encoded address.
                if (isInstallByread("com.baidu.BaiduMap")) {
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + Uri.encode(address)));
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

    /**
     * Below API 24 presence is inferred from the package's data folder under /data/data. From 24
     * on the installed package list is checked.
     */
    private boolean isInstallByread(String packageName) {
        if (Build.VERSION.SDK_INT < 24) {
            return new File("/data/data/" + packageName).exists();
        } else {
            return isAvilible(this, packageName);
        }
    }

    /**
     * Collects the names of all installed packages and checks whether packageName is among them. A
     * null list counts as not installed. From API 30 on, the list is limited by the platform's
     * package visibility rules.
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
        return pName.contains(packageName); // 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view attached in onCreate.
        companyInfoPresenter.detachView();
    }

}
