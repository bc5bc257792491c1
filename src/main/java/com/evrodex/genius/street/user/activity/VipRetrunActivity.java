/*
 * Runs the refund-request screen for one VIP record: it gathers the employer company, entry date,
 * work status and up to three proof images, then sends them through the injected presenter.
 * onCreate injects and attaches the presenter, reads the intent extras, builds the image grid and,
 * when a prior record is passed, prefills the form from it. Picked or captured photos return in
 * onActivityResult, which fills files and calls uploadImg; the upload callback appends the
 * returned URLs to uploadImgPaths and redraws the grid. commit validates the form, then
 * commitWithPictures joins those URLs and calls the presenter. The presenter answers through
 * vipReturnResult and getCompanyListResult. uploadImgPaths, work_status and company_id are shared
 * by all these steps.
 */
package com.evrodex.genius.street.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.evrodex.genius.street.user.model.CompanyListResult;
import com.evrodex.genius.street.user.model.FileUploadModle;
import com.evrodex.genius.street.user.model.VipRechargeRecordResult;
import com.evrodex.genius.street.user.presenter.VipReturnPresenter;
import com.evrodex.genius.street.user.pview.VipReturnView;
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
 * Implements VipReturnView so that the presenter can deliver the submit result and company search
 * results back to this screen.
 */
public class VipRetrunActivity extends BaseChooseImgPermissionActivity implements VipReturnView {

    /**
     * Filled by injection in onCreate before attachView. It serves both the refund submission and
     * the company search.
     */
    @Inject
    VipReturnPresenter feedbackPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.iv_camera)
    ImageView iv_camera;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_status)
    LinearLayout ll_status;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.ll_amount_total)
    LinearLayout ll_amount_total;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_bottom_tips)
    TextView tv_bottom_tips;
    @BindView(R.id.iv_type1)
    ImageView iv_type1;
    @BindView(R.id.iv_type2)
    ImageView iv_type2;
    @BindView(R.id.key)
    TextView key;
    @BindView(R.id.tv_tip2)
    TextView tv_tip2;

    /**
     * Read from the "id" extra and sent unchanged as the record being refunded; it is 0 when the
     * extra is absent.
     */
    private int vip_id;
    private String amount;
    /**
     * Rebuilt from scratch on each picker result and read by uploadImg, so it holds only the
     * latest batch, not all images shown.
     */
    private ArrayList<File> files = null;
    /**
     * Stays 0 until it is prefilled from allowanceBean or set by the company dialog. It is sent to
     * the server as a string.
     */
    private int company_id;//公司id
    private String company_name;//公司名字
    /**
     * Set only by the date picker and used as the picker's initial value; commit reads tv_date
     * instead, so prefilled dates never pass through this field.
     */
    private String entry_date;//入职时间
    private SelCompanyDialog selCompanyDialog;//选公司的dialog
    private List<CompanyListResult.ListBean> companyBeanList = new ArrayList<>();
    private GridOnlineImageAdapter mAdapter;
    /**
     * Only ever holds 1 in this class; it is sent as a string with each submission.
     */
    private int refund_reason_id = 1;//退款原因id
    /**
     * Holds server URLs rather than local paths. The same list object is handed to the grid
     * adapter, and it is replaced wholesale when a prior record is prefilled.
     */
    private List<String> uploadImgPaths = new ArrayList<>();//上传图片的路径
    VipRechargeRecordResult.ListBean allowanceBean;
    /**
     * Selects the tip text and proof label in showStatusView, and decides whether commit enforces
     * the 10-day check.
     */
    private int work_status = 1;//1在职，2离职

    /**
     * 设置添加图片监听
     */
    private GridOnlineImageAdapter.onAddPicClickListener onAddPicClickListener = new GridOnlineImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The add tile inside the grid opens the same image-source chooser as the camera
            // placeholder.
            showImagePopwindow();
        }
    };
    /**
     * 设置删除图片监听
     */
    private GridOnlineImageAdapter.onDeletePicClickListener onDeletePicClickListener = new GridOnlineImageAdapter.onDeletePicClickListener() {
        @Override
        public void onDeletePicClick(int position) {
            // Once the last URL is removed, the grid is hidden and the camera placeholder is shown
            // again; otherwise the grid stays visible.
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
        setContentView(R.layout.act_vip_return);
        // Injection must run before attachView and before any presenter call, or feedbackPresenter
        // is still null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        feedbackPresenter.attachView(this);
        tv_page_name.setText("申请退保");
        vip_id = getIntent().getIntExtra("id", 0);
        amount = getIntent().getStringExtra("amount");
        allowanceBean = (VipRechargeRecordResult.ListBean) getIntent().getSerializableExtra("allowanceBean");
        tv_tip.setVisibility(View.VISIBLE);
        tv_tip.setText("须提供通过校园聘入职成功且已满10天凭证（如劳动合同、打卡记录等)");
        tv_amount.setText(amount);

        // Must come before the prefill block, because setImageList uses mAdapter.
        initRecyclerView();

        if (allowanceBean != null) {
            refund_reason_id = 1;
            company_id = allowanceBean.getCompany_id();
            // A stored status of 0 is treated as in-job: 0 becomes 1, while 2 stays 2.
            work_status = allowanceBean.getWork_status() == 0 ? 1 : allowanceBean.getWork_status();
            tv_company.setText(allowanceBean.getCompany_name());
            tv_date.setText(allowanceBean.getEntry_date());
            // The record's existing image URLs become the working list; a null list is replaced
            // with an empty one so later uploads can append and commit's size check works.
            uploadImgPaths = allowanceBean.getRefund_img();
            if (uploadImgPaths == null) {
                uploadImgPaths = new ArrayList<>();
            }
            showStatusView();
            setImageList();
        }

        iv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePopwindow();
            }
        });
    }

    private void commit() {
        // The checks run in order, and the first failure shows a toast and returns without sending
        // anything.
        if (TextUtils.isEmpty(tv_company.getText().toString().trim())) {
            ToastUtil.getInstance(this, "请输入入职公司").show();
            return;
        }
        if (TextUtils.isEmpty(tv_date.getText().toString().trim())) {
            ToastUtil.getInstance(this, "请选择入职时间").show();
            return;
        }
        // Only the in-job status must meet the 10-day rule; with status 2 the date is not
        // compared.
        if (work_status == 1 && DateUtils.timeCompare4(tv_date.getText().toString(), 10) < 0) {
            ToastUtil.getInstance(this, "抱歉需满足在职时长10天，请您过一会儿再试").show();
            return;
        }
        // Proof images are mandatory, so the submit path always has at least one URL to join.
        if (uploadImgPaths == null || uploadImgPaths.size() == 0) {
            ToastUtil.getInstance(this, "请上传入职凭证").show();
            return;
        }
        //有图片就提交
        commitWithPictures();
    }

    /**
     * 有图片提交数据
     */
    private void commitWithPictures() {
        // Builds a comma-separated list with no trailing comma: with ["a","b","c"], i=0 gives "a",
        // then "a,b", then "a,b,c".
        String imageStr = "";
        for (int i = 0; i < uploadImgPaths.size(); i++) {
            if (i == 0) {
                imageStr = uploadImgPaths.get(0);
            } else {
                imageStr = imageStr + "," + uploadImgPaths.get(i);
            }
        }
        // The IDs are sent as strings, and the date is read from tv_date, so a prefilled date is
        // submitted as shown.
        feedbackPresenter.vipRetrun(vip_id, "" + refund_reason_id, "" + company_id, tv_date.getText().toString(), imageStr, work_status);
    }

    private void uploadImg() {
        // The progress dialog opened here is hidden on every path of the callback.
        showProgressDialog();
        RDZLog.i("上传文件个数：" + files.size());
        TreeMap<String, String> params = new TreeMap<>();
        params.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", params, "", files, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int code, String result) {
                hideProgressDialog();
                RDZLog.i("返回url:" + url);
                RDZLog.i("返回response:" + result);
                // Only an HTTP 200 body is parsed, and within it only code 1 counts as success;
                // any other case shows a toast and leaves the list unchanged.
                if (code == 200) {
                    FileUploadModle fileUploadModle = new Gson().fromJson(result, new TypeToken<FileUploadModle>() {
                    }.getType());

                    // New URLs are appended, not replaced: with 1 URL already shown and 2
                    // uploaded, the grid then shows 3.
                    if (fileUploadModle.getCode() == 1) {
                        List<FileUploadModle.PictureBean> pictureList = fileUploadModle.getData();
                        if (uploadImgPaths == null) {
                            uploadImgPaths = new ArrayList<>();
                        }
                        for (int i = 0; i < pictureList.size(); i++) {
                            uploadImgPaths.add(pictureList.get(i).getAll_path_url());
                        }
                        setImageList();
                    } else {
                        hideProgressDialog();
                        ToastUtil.getInstance(VipRetrunActivity.this, fileUploadModle.getMsg()).show();
                    }
                } else {
                    hideProgressDialog();
                    ToastUtil.getInstance(VipRetrunActivity.this, "网络错误").show();
                }
            }
        });
    }

    @Override
    protected void chooseImages() {
        // Limits the gallery to the free slots out of 3: with 1 image shown, up to 2 more may be
        // picked; a null list allows 3.
        TakePhotoUtil.openGallery(VipRetrunActivity.this, mAdapter.getData() != null ? (3 - mAdapter.getData().size()) : 3, 2, false, null);
    }

    @Override
    protected void openCamera() {
        // Applies the same free-slot count of 3 minus the shown images as the gallery path.
        TakePhotoUtil.openCamera(VipRetrunActivity.this, mAdapter.getData() != null ? (3 - mAdapter.getData().size()) : 3, false, null);
    }

    private void initRecyclerView() {
        // Uses three columns, which matches the adapter's limit of three images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        //设置照片间宽度
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 0), false));
        mAdapter = new GridOnlineImageAdapter(this, onAddPicClickListener, onDeletePicClickListener);
        mAdapter.setSelectMax(3);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping an image opens the viewer with the full URL list and the tapped index; an empty
        // list opens nothing.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<String> list = mAdapter.getData();
            if (list.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("image_urls", (ArrayList<String>) list);
                bundle.putInt("position", position);
                UIUtils.intentActivity(SeeImageActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so files and the grid stay unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The two request codes share one case. Each branch builds files from the
                // compressed paths and starts an upload.
                case PictureConfig.CHOOSE_REQUEST://多选返回
                case PictureConfig.REQUEST_CAMERA:
                    if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                        List<LocalMedia> selsctedPhotoList = PictureSelector.obtainMultipleResult(data);
                        { //从相册获取到的是多张图的时候
                            files = new ArrayList<>();
                            for (LocalMedia media : selsctedPhotoList) {
                                File file = new File(media.getCompressPath());
                                files.add(file);
                            }
                            uploadImg();
                        }
                    }
                    if (requestCode == PictureConfig.REQUEST_CAMERA) {
                        //拍照返回
                        files = new ArrayList<>();
                        List<LocalMedia> selsctedPhotoList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : selsctedPhotoList) {
                            File file = new File(media.getCompressPath());
                            files.add(file);
                        }
                        uploadImg();
                    }
                    break;
            }
        }
    }

    /**
     * 设置显示数据
     */
    private void setImageList() {
        // Forces the grid on and the placeholder off, then gives the adapter the current list
        // object and redraws it.
        mRecyclerView.setVisibility(View.VISIBLE);
        iv_camera.setVisibility(View.GONE);
        mAdapter.setList(uploadImgPaths);
        mAdapter.notifyDataSetChanged();
    }

    private void showTime() {
        // The current time, formatted to the minute, becomes the latest date the picker allows.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String nowTime = sdf.format(new Date());
        DateSelecterUtils.DatePickerReturn returnCallback = date -> {
            // Keeps only the text before the first space, dropping the picker's time part.
            entry_date = date.split(" ")[0];
            tv_date.setText(entry_date);
        };
        DateSelecterUtils dateDialog = new DateSelecterUtils(this, entry_date, "1900-01-01 00:00", nowTime, true);
        dateDialog.setDatePickerReturn(returnCallback);
    }

    private void showStatusView() {
        // Swaps the selected mark between the two status options and sets the matching proof tip
        // and label.
        if (work_status == 1) {
            iv_type1.setImageResource(R.mipmap.c_2);
            iv_type2.setImageResource(R.mipmap.unchoose);
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText("须提供通过校园聘入职成功且已满10天凭证（如劳动合同、打卡记录等)");
            key.setText("入职凭证");
        } else {
            tv_tip.setVisibility(View.VISIBLE);
            tv_tip.setText("若入职未满10天，请提供离职凭证（如离职或解除合同证明等）");
            iv_type2.setImageResource(R.mipmap.c_2);
            iv_type1.setImageResource(R.mipmap.unchoose);
            key.setText("离职凭证");
        }
    }

    @OnClick({R.id.rl_company, R.id.rl_data, R.id.tv_commit, R.id.ll_type1, R.id.ll_type2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_company://选择修改公司
                showCompanyDialog();
                break;
            case R.id.rl_data://选择入职时间
                showTime();
                break;
            case R.id.tv_commit://提交
                commit();
                break;
            // The status options only change work_status and its view; validation waits until
            // commit.
            case R.id.ll_type1:
                work_status = 1;
                showStatusView();
                break;
            case R.id.ll_type2:
                work_status = 2;
                showStatusView();
                break;
        }
    }

    @Override
    public void vipReturnResult(BaseResult baseResult) {
        hideProgressDialog();
        // A body code of 1 means the request was accepted and closes the screen; any other code
        // shows the server message and keeps the form.
        if (baseResult.getCode() == 1) {
            ToastUtil.Show(this, "已提交退款申请", "审核预计10天内处理， 请您耐心等待", ToastUtil.Type.FINISH).show();
            finish();
        } else {
            ToastUtil.Show(this, baseResult.getMsg(), ToastUtil.Type.ERROR).show();
        }
    }

    //公司列表返回
    @Override
    public void getCompanyListResult(CompanyListResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {

            // Stored so that a dialog opened later starts with the latest results; a dialog that
            // already exists is refreshed in place.
            companyBeanList = result.getData().getList();
            if (selCompanyDialog != null) {
                selCompanyDialog.updateList(companyBeanList);
            }
        } else {
            showMessage((result.getMsg()));
        }
    }

    /**
     * 显示选择公司的对话框
     */
    public void showCompanyDialog() {
        // Each call builds a new dialog from the cached list and the current selection.
        selCompanyDialog = new SelCompanyDialog(this, companyBeanList, company_id, company_name);
        selCompanyDialog.setOnSelClickListener(new SelCompanyDialog.OnSelClickListener() {
            @Override
            public void onConfirmClick(int companyId, String companyName) {
                selCompanyDialog.hide();
                company_id = companyId;
                company_name = companyName;
                tv_company.setText(company_name);
            }

            @Override
            public void searchCompany(String keyStr) {
                //查询公司列表
                if (!TextUtils.isEmpty(keyStr)) {
                    feedbackPresenter.getCompanyList(keyStr, 1, 10000, 3);
                } else {
                    selCompanyDialog.updateList(new ArrayList<>());
                }
            }
        });
    }

}
