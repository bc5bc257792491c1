/*
 * Collects an employment-allowance application and submits it through the injected presenter. The
 * form holds a company, an entry date, up to three proof images, a payout account and name, and
 * two agreement checkboxes. onCreate injects the presenter, builds the image grid and fills the
 * form from intent extras, including a saved AllowanceInfo.DataBean when one is passed. Picked
 * images go from onActivityResult into uploadImg, which uploads them and appends the returned URLs
 * to uploadImgPaths; the grid shows that list and commitWithPictures joins it for submission.
 * Company search and submit results come back through the ApplyAllowanceView callbacks, which
 * update the company dialog or close the screen with RESULT_OK.
 */
package com.evrodex.genius.street.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseChooseImgPermissionActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.user.adapter.GridOnlineImageAdapter;
import com.evrodex.genius.street.user.dialog.SelCompanyDialog;
import com.evrodex.genius.street.user.model.AllowanceInfo;
import com.evrodex.genius.street.user.model.CompanyListResult;
import com.evrodex.genius.street.user.model.FileUploadModle;
import com.evrodex.genius.street.user.presenter.ApplyAllowancePresenter;
import com.evrodex.genius.street.user.pview.ApplyAllowanceView;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.FullyGridLayoutManager;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.TakePhotoUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.datepicker.DateSelecterUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * showImagePopwindow, the progress dialog helpers and showMessage are not defined here; they are
 * inherited along with the chooseImages and openCamera hooks this class overrides.
 */
public class ApplyAllanceActivity extends BaseChooseImgPermissionActivity implements ApplyAllowanceView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.iv_camera)
    ImageView iv_camera;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_zfb_account)
    EditText et_zfb_account;
    @BindView(R.id.et_zfb_username)
    EditText et_zfb_username;
    @BindView(R.id.iv_xy1)
    ImageView iv_xy1;
    @BindView(R.id.iv_xy2)
    ImageView iv_xy2;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    /**
     * Holds the files from the latest gallery or camera pick. Each result replaces it, and
     * uploadImg reads it, so it is always set before an upload runs.
     */
    private ArrayList<File> files = null;
    /**
     * Both values come from the caller's intent. allowance_days is the required tenure in days;
     * empty or "0" means there is no tenure rule.
     */
    private String allowance_amount, allowance_days;
    /**
     * A value of 1 hides the tv_tips notice and any other value shows it. A saved allowanceBean
     * overrides the intent extra.
     */
    private int is_vip_card;
    private AllowanceInfo.DataBean allowanceBean;

    /**
     * This id is sent on submit. It is set from a saved application or from the company dialog's
     * confirmation, and stays 0 until one of them sets it.
     */
    private int company_id;
    private String company_name;
    /**
     * Holds the last company search result and seeds each new company dialog, so a reopened dialog
     * still lists the earlier results.
     */
    private List<CompanyListResult.ListBean> companyBeanList = new ArrayList<>();

    /**
     * Holds the day part of the last date-picker choice. It is also passed back to the picker as
     * its starting value and is null until the first pick.
     */
    private String entry_date;

    /**
     * Agreement checkbox flags, where 0 is unchecked and 1 is checked; commit requires both to be
     * 1.
     */
    private int xy1_value, xy2_value;

    @Inject
    ApplyAllowancePresenter feedbackPresenter;

    /**
     * Holds the remote URLs returned by the upload, not local file paths. The grid shows them and
     * the submission joins them; a saved application replaces this list outright.
     */
    private List<String> uploadImgPaths = new ArrayList<>();
    private GridOnlineImageAdapter mAdapter;

    /**
     * The grid's add tile opens the same image source popup as the camera icon.
     */
    private GridOnlineImageAdapter.onAddPicClickListener onAddPicClickListener = new GridOnlineImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showImagePopwindow();
        }
    };
    /**
     * After a deletion this reads the size of uploadImgPaths: at zero the camera icon replaces the
     * grid, otherwise the grid stays visible.
     */
    private GridOnlineImageAdapter.onDeletePicClickListener onDeletePicClickListener = new GridOnlineImageAdapter.onDeletePicClickListener() {
        @Override
        public void onDeletePicClick(int index) {
            if (uploadImgPaths.size() == 0) {
                mRecyclerView.setVisibility(View.GONE);
                iv_camera.setVisibility(View.VISIBLE);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                iv_camera.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_apply_allowance);

        // Injection must come before attachView, because feedbackPresenter is null until then.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        feedbackPresenter.attachView(this);

        //软键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        tv_page_name.setText("领取就业补贴");

        // The adapter must exist before init runs, because init calls setImageList when it
        // restores a saved application.
        initRecyclerView();

        init();

    }

    private void init() {
        allowance_amount = getIntent().getStringExtra("allowance_amount");
        allowance_days = getIntent().getStringExtra("allowance_days");
        is_vip_card = getIntent().getIntExtra("is_vip_card", 0);
        allowanceBean = (AllowanceInfo.DataBean) getIntent().getSerializableExtra("allowanceBean");

        tv_amount.setText(allowance_amount);

        // The tenure notice shows only when allowance_days is non-empty and not "0", the same
        // condition that enables the tenure check in commit.
        if (TextUtils.isEmpty(allowance_days) || "0".equals(allowance_days)) {
            tv_tip.setVisibility(View.GONE);
        } else {
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText("须提供通过校园聘入职成功且已满" + allowance_days + "天凭证（如劳动合同、打卡记录等)");
        }

        // A saved application refills the company, date, account fields and images, but not the
        // agreement checkboxes, so both must be ticked again before resubmitting.
        if (allowanceBean != null) {
            is_vip_card = allowanceBean.getIs_vip_card();
            company_id = allowanceBean.getCompany_id();
            tv_company.setText(allowanceBean.getCompany_name());
            tv_date.setText(allowanceBean.getEntry_at());
            et_zfb_username.setText(allowanceBean.getAlipay_real_name());
            et_zfb_account.setText(allowanceBean.getAlipay_account());
            // An absent image list becomes an empty one, so later appends and size checks never
            // meet null.
            uploadImgPaths = allowanceBean.getProof_image_arr();
            if (uploadImgPaths == null) {
                uploadImgPaths = new ArrayList<>();
            }
            setImageList();
        }

        if (is_vip_card == 1) {
            tv_tips.setVisibility(View.GONE);
        } else {
            tv_tips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast, so one problem is
     * reported per tap. The order is company, entry date, tenure, proof images, account, account
     * name, then both agreements.
     */
    private void commit() {
        if (TextUtils.isEmpty(tv_company.getText().toString().trim())) {
            ToastUtil.getInstance(this, "请输入入职公司").show();
            return;
        }

        if (TextUtils.isEmpty(tv_date.getText().toString().trim())) {
            ToastUtil.getInstance(this, "请选择入职时间").show();
            return;
        }

        // With allowance_days set to, say, "30", timeCompare4 receives the chosen date and 30, and
        // a negative result blocks submission. allowance_days must parse as an int here, or
        // parseInt throws NumberFormatException.
        if (!TextUtils.isEmpty(allowance_days) && !"0".equals(allowance_days)) {
            if (DateUtils.timeCompare4(tv_date.getText().toString(), Integer.parseInt(allowance_days)) < 0) {
                ToastUtil.getInstance(this, "抱歉需满足在职时长" + allowance_days + "天，请您过一会儿再试").show();
                return;
            }
        }

        if (uploadImgPaths == null || uploadImgPaths.size() == 0) {
            ToastUtil.getInstance(this, "请上传入职凭证").show();
            return;
        }

        if (TextUtils.isEmpty(et_zfb_account.getText().toString().trim())) {
            ToastUtil.getInstance(this, "请输入支付宝账号").show();
            return;
        }
        if (TextUtils.isEmpty(et_zfb_username.getText().toString().trim())) {
            ToastUtil.getInstance(this, "请输入该账号的真实姓名").show();
            return;
        }
        if (xy1_value == 0 || xy2_value == 0) {
            ToastUtil.getInstance(this, "需阅读并勾选同意领取规则").show();
            return;
        }

        commitWithPictures();
    }

    /**
     * Joins the image URLs with commas, so [a, b, c] becomes "a,b,c". commit guarantees at least
     * one image, so the string is never empty; company_id is sent as text.
     */
    private void commitWithPictures() {
        String pictureStr = "";
        for (int i = 0; i < uploadImgPaths.size(); i++) {
            if (i == 0) {
                pictureStr = uploadImgPaths.get(0);
            } else {
                pictureStr = pictureStr + "," + uploadImgPaths.get(i);
            }
        }

        feedbackPresenter.applyAllowance(company_id + "",
                tv_date.getText().toString(), pictureStr, et_zfb_account.getText().toString()
                , et_zfb_username.getText().toString());
    }

    /**
     * Sends the whole batch in files as one multipart request. On HTTP 200 with code 1, each
     * returned URL is appended, so a second pick adds to the earlier images instead of replacing
     * them. Any other status or code shows a toast and leaves the list unchanged.
     */
    private void uploadImg() {
        showProgressDialog();
        RDZLog.i("上传文件个数：" + files.size());
        TreeMap fileParams = new TreeMap<>();
        fileParams.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", fileParams, "", files,
                new OkHttp3Util.MyCallback() {
                    @Override
                    public void onRequestComplete(String url, int stateCode, String result) {
                        hideProgressDialog();
                        RDZLog.i("返回url:" + url);
                        RDZLog.i("返回response:" + result);
                        if (stateCode == 200) {
                            FileUploadModle fileUploadModle = new Gson().fromJson(result, new TypeToken<FileUploadModle>() {
                            }.getType());
                            if (fileUploadModle.getCode() == 1) {
                                List<FileUploadModle.PictureBean> pictureBeans = fileUploadModle.getData();
                                if (uploadImgPaths == null) {
                                    uploadImgPaths = new ArrayList<>();
                                }
                                for (int i = 0; i < pictureBeans.size(); i++) {
                                    uploadImgPaths.add(pictureBeans.get(i).getAll_path_url());
                                }
                                setImageList();
                            } else {
                                hideProgressDialog();
                                ToastUtil.getInstance(ApplyAllanceActivity.this, fileUploadModle.getMsg()).show();
                            }
                        } else {
                            hideProgressDialog();
                            ToastUtil.getInstance(ApplyAllanceActivity.this, "网络错误").show();
                        }
                    }
                });
    }

    /**
     * Limits the pick to the free slots out of three; for example, two images already shown leave
     * one. A null adapter list allows all three.
     */
    @Override
    protected void chooseImages() {
        TakePhotoUtil.openGallery(this, mAdapter.getData() == null ? 3 : 3 - mAdapter.getData().size(), 2, false, null);
    }

    @Override
    protected void openCamera() {
        TakePhotoUtil.openCamera(this, mAdapter.getData() == null ? 3 : 3 - mAdapter.getData().size(), false, null);
    }

    /**
     * Builds a three-column grid with zero spacing. The adapter's maximum of 3 matches the limits
     * used in chooseImages and openCamera.
     */
    private void initRecyclerView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        int spacingInPixels = ScreenUtils.dip2px(this, 0);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));
        mAdapter = new GridOnlineImageAdapter(this, onAddPicClickListener, onDeletePicClickListener);
        mAdapter.setSelectMax(3);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping an image opens SeeImageActivity with the full URL list and the tapped position;
        // an empty grid opens nothing.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<String> currentImages = mAdapter.getData();
            if (currentImages.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("image_urls", (ArrayList<String>) currentImages);
                bundle.putInt("position", position);
                UIUtils.intentActivity(SeeImageActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful gallery or camera results are handled. Each builds files from the
        // compressed paths of the picked media and starts an upload; cancelled results and other
        // request codes are ignored.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                files = new ArrayList<>();
                for (LocalMedia localMedia : selectList) {
                    File file = new File(localMedia.getCompressPath());
                    files.add(file);
                }
                uploadImg();
            }

            if (requestCode == PictureConfig.REQUEST_CAMERA) {
                files = new ArrayList<>();
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia info : selectList) {
                    File file = new File(info.getCompressPath());
                    files.add(file);
                }
                uploadImg();
            }
        }
    }

    /**
     * Always shows the grid and hides the camera icon, even when the list is empty, then hands the
     * list to the adapter and redraws.
     */
    private void setImageList() {
        mRecyclerView.setVisibility(View.VISIBLE);
        iv_camera.setVisibility(View.GONE);
        mAdapter.setList(uploadImgPaths);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a picker bounded below by a fixed early limit and above by the current minute, with
     * entry_date preselected. The result has the form "yyyy-MM-dd HH:mm" and is cut at the first
     * space, so only the day is kept and shown.
     */
    private void showTime() {
        // 获取当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());
        String endStrTime = sdf.format(curDate);
        DateSelecterUtils dateSelecterUtils = new DateSelecterUtils(this, entry_date, "1900-01-01 00:00", endStrTime, true);
        dateSelecterUtils.setDatePickerReturn(dateStr -> {
            entry_date = dateStr.split(" ")[0];
            tv_date.setText(entry_date);
        });
    }

    /**
     * Each checkbox row toggles its flag between 0 and 1 and swaps the icon to match. The other
     * ids open the image popup, the company dialog or the date picker, or run commit.
     */
    @OnClick({R.id.iv_camera, R.id.rl_company, R.id.rl_data, R.id.tv_commit
            , R.id.ll_xy1, R.id.ll_xy2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_camera:
                showImagePopwindow();
                break;
            case R.id.ll_xy1:
                if (xy1_value == 0) {
                    xy1_value = 1;
                    iv_xy1.setImageResource(R.mipmap.icon_checked);
                } else {
                    xy1_value = 0;
                    iv_xy1.setImageResource(R.mipmap.icon_unchecked);
                }
                break;
            case R.id.ll_xy2:
                if (xy2_value == 0) {
                    xy2_value = 1;
                    iv_xy2.setImageResource(R.mipmap.icon_checked);
                } else {
                    xy2_value = 0;
                    iv_xy2.setImageResource(R.mipmap.icon_unchecked);
                }
                break;
            case R.id.rl_company:
                showCompanyDialog();
                break;
            case R.id.rl_data:
                showTime();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    /**
     * Code 1 means success: it shows a confirmation, returns RESULT_OK to the caller and closes
     * the screen. Any other code shows the server message and keeps the form open for another
     * attempt.
     */
    @Override
    public void vipReturnResult(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            ToastUtil.Show(this, "已提交就业补贴申请, 正在审核中", "审核预计10天内处理， 请您耐心等待", ToastUtil.Type.FINISH).show();
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtil.Show(this, baseResult.getMsg(), ToastUtil.Type.ERROR).show();
        }
    }

    /**
     * A successful search replaces companyBeanList and, if a dialog has been created, its
     * displayed list. A failure keeps the previous list and shows the message.
     */
    @Override
    public void getCompanyListResult(CompanyListResult companyListResult) {
        hideProgressDialog();
        if (companyListResult.getCode() == 1) {
            companyBeanList = companyListResult.getData().getList();
            if (selCompanyDialog != null) {
                selCompanyDialog.updateList(companyBeanList);
            }
        } else {
            showMessage(companyListResult.getMsg());
        }
    }

    /**
     * Null until the company row is first tapped; each tap replaces it with a new dialog.
     */
    private SelCompanyDialog selCompanyDialog;

    /**
     * Confirming hides the dialog, stores the chosen value as company_id and shows the chosen
     * name. A non-empty keyword asks the presenter for a company list, while an empty keyword
     * clears the dialog's list without a request.
     */
    public void showCompanyDialog() {
        selCompanyDialog = new SelCompanyDialog(ApplyAllanceActivity.this, companyBeanList, company_id, company_name);
        selCompanyDialog.setOnSelClickListener(new SelCompanyDialog.OnSelClickListener() {
            @Override
            public void onConfirmClick(int selIndex, String selCompanyName) {
                selCompanyDialog.hide();
                company_id = selIndex;
                company_name = selCompanyName;
                tv_company.setText(company_name);
            }

            @Override
            public void searchCompany(String keyword) {
                if (!TextUtils.isEmpty(keyword)) {
                    feedbackPresenter.getCompanyList(keyword, 1, 10000, 3);
                } else {
                    selCompanyDialog.updateList(new ArrayList<>());
                }
            }
        });
    }
}
