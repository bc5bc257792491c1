/*
 * Lets a VIP member apply for a refund. The user picks a refund reason and, for reason id 1, also
 * a company, an entry date and up to three proof images, then submits through the injected
 * presenter. onClick routes the taps on the rows and the button. commit checks the form and either
 * calls the presenter directly or first runs uploadImg, whose callback joins the returned URLs in
 * commitWithPictures before submitting. onActivityResult keeps selectImages, selectImagePaths and
 * files aligned by index, and the presenter answers through vipReturnResult and
 * getCompanyListResult.
 */
package com.evrodex.genius.street.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import com.evrodex.genius.street.adapter.GridImageAdapter;
import com.evrodex.genius.street.base.BaseChooseImgPermissionActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.dialog.SelCompanyDialog;
import com.evrodex.genius.street.dialog.SelVipReturnReasonDialog;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.model.CompanyListResult;
import com.evrodex.genius.street.model.FileUploadModle;
import com.evrodex.genius.street.presenter.VipReturnPresenter;
import com.evrodex.genius.street.pview.VipReturnView;
import com.evrodex.genius.street.utils.FullyGridLayoutManager;
import com.evrodex.genius.street.utils.GlideEngine;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.TakePhotoUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.widget.datepicker.DateSelecterUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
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
 * vip退款
 */
public class VipRetrunActivity extends BaseChooseImgPermissionActivity implements VipReturnView {

    /**
     * Set when onCreate calls inject, through VipRetrunActivity_MembersInjector; it stays null
     * until then, so attachView must come after inject.
     */
    @Inject
    VipReturnPresenter feedbackPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.iv_camera)
    ImageView iv_camera;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_status)
    LinearLayout ll_status;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.ll_amount_total)
    LinearLayout ll_amount_total;
    @BindView(R.id.ll_amount2)
    LinearLayout ll_amount2;

    //图片
    private GridImageAdapter mAdapter;

    /**
     * selectImages is the list the adapter shows; selectImagePaths and files hold the compressed
     * path and the File for the same index.
     */
    List<LocalMedia> selectImages;
    List<String> selectImagePaths;

    /**
     * Date part of the last picked time, and the starting value handed to DateSelecterUtils the
     * next time the picker opens.
     */
    private String entry_date;
    /**
     * Read from SPUtils under "vip_id" in onCreate, with 0 when nothing is stored.
     */
    private int vip_id;
    /**
     * Stays 0 until a reason is confirmed; the value 1 is the entry refund, which requires a
     * company, a date and proof images.
     */
    private int refund_reason_id;

    /**
     * Stays null until the first image result arrives; commit treats null and empty the same way.
     */
    ArrayList<File> files = null;

    //添加图片
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showImagePopwindow();
        }
    };

    //删除图片
    private GridImageAdapter.onDeletePicClickListener onDeletePicClickListener = new GridImageAdapter.onDeletePicClickListener() {
        // Removes the same position from the paths and the files so both stay aligned with the
        // grid, then shows the camera icon again once no paths are left.
        @Override
        public void onDeletePicClick(int position) {
            if( selectImagePaths != null && selectImagePaths.size() > 0){
                selectImagePaths.remove(position);
                files.remove(position);
            }

            if(selectImagePaths.size() == 0){
                mRecyclerView.setVisibility(View.GONE);
                iv_camera.setVisibility(View.VISIBLE);
            }else{
                mRecyclerView.setVisibility(View.VISIBLE);
                iv_camera.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Hold the last confirmed company; they preselect SelCompanyDialog, and company_id is sent as
     * text on submit.
     */
    public int company_id;
    public String company_name;
    /**
     * Starts empty, so the first company dialog lists nothing until a search returns;
     * getCompanyListResult replaces it.
     */
    List<CompanyListResult.ListBean> companyBeanList = new ArrayList<>();
    SelCompanyDialog selCompanyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_vip_return);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        feedbackPresenter.attachView(this);

        tv_page_name.setText("申请退款");
        // The stored value is cast to int and falls back to 0 when missing.
        vip_id = (int) SPUtils.get("vip_id", 0);

        iv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePopwindow();
            }
        });

        initRecyclerView();
    }

    //进行相关提交
    private void commit(){
        // Checks run in this order: reason, then, for reason 1 only, company, date and images. The
        // first missing value shows a toast and stops the submit.
        String reason = tv_reason.getText().toString().trim();
        if(TextUtils.isEmpty(reason)){
            ToastUtil.getInstance(this, "请输入退款原因").show();
            return;
        }

        if(refund_reason_id == 1){//入职退款
            String company = tv_company.getText().toString().trim();
            if(TextUtils.isEmpty(company)){
                ToastUtil.getInstance(this, "请输入入职公司").show();
                return;
            }

            String date = tv_date.getText().toString().trim();
            if(TextUtils.isEmpty(date)){
                ToastUtil.getInstance(this, "请选择入职时间").show();
                return;
            }

            if(files == null ||  files.size() == 0){
                ToastUtil.getInstance(this, "请上传入职凭证").show();
                return;
            }

            uploadImg();
        }else{//其他退款
            // Reasons other than 1 send only the vip id and the reason id, with company, date and
            // image paths passed as null; no progress dialog is opened on this path.
            feedbackPresenter.vipRetrun(vip_id, refund_reason_id + "", null, null, null);
        }
    }


    //有图片的情况下
    private void commitWithPictures(List<FileUploadModle.PictureBean>  uPathlist) {
        // Joins every all_path_url with commas; for example urls a, b and c give "a,b,c", and an
        // empty list leaves path as "".
        String path = "";
        for(int i=0; i<uPathlist.size(); ++i){
            if(i == 0){
                path = uPathlist.get(i).getAll_path_url();
            }else{
                path =  path + "," + uPathlist.get(i).getAll_path_url();
            }
        }


        // company_id goes out as text (12 becomes "12"), and the date is sent exactly as tv_date
        // shows it.
        feedbackPresenter.vipRetrun(vip_id, refund_reason_id + "", company_id + "", tv_date.getText().toString(), path);
    }


    //上传图片
    private void uploadImg() {
        // The progress dialog stays open through the upload and the submit; it is closed here on
        // failure or later in vipReturnResult.
        showProgressDialog();
        RDZLog.i("上传文件个数：" + files.size());
        TreeMap<String, String> map = new TreeMap<>();
        map.put("","");
        OkHttp3Util.upLoadFiles(1,Constant.BASEURL+ "common/qiniu/upload_multiple",  map, "", files, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url,int code, String result) {
                RDZLog.i("返回url:"+url);
                RDZLog.i("返回response:"+result);

                // Both HTTP 200 and a body code of 1 are needed to go on to the submit; otherwise
                // the dialog closes and the server message or a network error is shown.
                if (code == 200) {
                    Gson gson = new Gson();
                    FileUploadModle infoResult = gson.fromJson(result, new TypeToken<FileUploadModle>() {}.getType());

                    int code2 = infoResult.getCode();
                    if (code2 == 1) {
                        List<FileUploadModle.PictureBean> oPathlist2 = infoResult.getData();
                        commitWithPictures(oPathlist2);
                    } else {
                        hideProgressDialog();
                        ToastUtil.getInstance(VipRetrunActivity.this, infoResult.getMsg()).show();
                    }
                } else {
                    hideProgressDialog();
                    ToastUtil.getInstance(VipRetrunActivity.this, "网络错误").show();
                }
            }
        });
    }


    //从相册选择
    @Override
    protected void chooseImages() {
        // Opens the gallery through TakePhotoUtil with the adapter's current list; the picked
        // images come back through onActivityResult.
        TakePhotoUtil.openGallery(VipRetrunActivity.this,3,2,false ,mAdapter.getData());
    }

    //打开相机
    @Override
    protected void openCamera() {
        TakePhotoUtil.openCamera(VipRetrunActivity.this,3,false, mAdapter.getData());
    }


    //设置图片列表
    private void initRecyclerView() {
        // The grid has three columns with no spacing, and the adapter accepts at most three
        // images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(VipRetrunActivity.this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);

        int spanCount = 3; // 3 columns
        int spacing = ScreenUtils.dip2px(VipRetrunActivity.this, 0);
        boolean includeEdge = false;
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        mAdapter = new GridImageAdapter(VipRetrunActivity.this, onAddPicClickListener, onDeletePicClickListener);
        mAdapter.setSelectMax(3);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping an image opens PictureSelector's preview at that position over the whole adapter
        // list; the size check skips this when the list is empty.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                PictureMimeType.getMimeType(pictureType);
                PictureSelector.create(VipRetrunActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
    }

    //选择图片返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 188 replaces all three lists with the picker's result; request 909 appends to
        // them and creates them on first use. Both paths take the compressed path for the string
        // and the File.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //替换已选图片
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    selectImages = selectList;
                    selectImagePaths = new ArrayList<>();
                    files = new ArrayList<>();

                    for (LocalMedia media : selectImages) {
                        selectImagePaths.add(media.getCompressPath());
                        File file = new File(media.getCompressPath());
                        files.add(file);
                    }

                    setImageList();
                    break;
                //追加图片
                case 909:
                    // All three lists are created together, so checking selectImages alone is
                    // enough here.
                    if (selectImages == null) {
                        selectImages = new ArrayList<>();
                        selectImagePaths = new ArrayList<>();
                        files = new ArrayList<>();
                    }
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        selectImages.add(media);
                        selectImagePaths.add(media.getCompressPath());
                        File file = new File(media.getCompressPath());
                        files.add(file);
                    }
                    setImageList();
                    break;
            }
        }
    }

    //设置图片
    private void setImageList() {
        mRecyclerView.setVisibility(View.VISIBLE);
        iv_camera.setVisibility(View.GONE);
        mAdapter.setList(selectImages);
        mAdapter.notifyDataSetChanged();
    }

    //选择时间
    private void showTime() {
        SimpleDateFormat sf22 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date tmpDate22 = new Date();
        String currentDate22 = sf22.format(tmpDate22);

        // The picker is capped at "2050-01-01 12:12", and the chosen time arrives in accept.
        new DateSelecterUtils(this, entry_date, "2050-01-01 12:12", true).setDatePickerReturn(this::accept);
    }

    private void accept(String time) {
        // Keeps only the text before the first space, so "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd".
        entry_date = time.split(" ")[0];
        tv_date.setText(entry_date);
    }

    @OnClick({R.id.rl_reason, R.id.rl_company, R.id.rl_data, R.id.tv_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_reason://选择原因
                // The reason dialog opens with the current reason id preselected.
                new SelVipReturnReasonDialog(this, refund_reason_id).setOnSelTimeClickListener(new SelVipReturnReasonDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(int id, String name) {
                        refund_reason_id = id;
                        tv_reason.setText(name);
                        ll_amount_total.setVisibility(View.VISIBLE);
                        // Reason 1 shows a fixed 299 and the entry rows. Other reasons show 299
                        // minus the stored days, floored at 0: 30 days gives 269 and 320 days
                        // gives 0, and the days also appear in tv_amount2.
                        if(refund_reason_id == 1){//入职退款
                            tv_amount.setText("299");
                            ll_amount2.setVisibility(View.GONE);
                            ll_status.setVisibility(View.VISIBLE);
                        }else{//其他退款
                            ll_amount2.setVisibility(View.VISIBLE);

                            int days = (int)SPUtils.get("days", 0);
                            int amount = 299-days;
                            tv_amount.setText(amount>0?(amount+""):"0");
                            tv_amount2.setText(days+"");
                            ll_status.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case R.id.rl_company: //选择入职公司

                showCompanyDialog();

                break;
            case R.id.rl_data://选择时间
                showTime();

                break;
            case R.id.tv_commit://提交按钮
                commit();
                break;
        }
    }

    @Override
    public void vipReturnResult(BaseResult baseResult) {
        // On code 1 it stores vip_refund as 1 and closes the screen; on any other code it shows
        // the server message and keeps the form.
        hideProgressDialog();
        if(baseResult.getCode() == 1){
            ToastUtil.Show(this, "已提交退款申请","审核预计10天内处理， 请您耐心等待", ToastUtil.Type.FINISH).show();

            SPUtils.put("vip_refund", 1);
            finish();
        }else{
            ToastUtil.Show(this, baseResult.getMsg(), ToastUtil.Type.ERROR).show();
        }
    }

    //获取公司列表反馈
    @Override
    public void getCompanyListResult(CompanyListResult companyListResult) {
        hideProgressDialog();
        // On success it replaces companyBeanList and pushes the list into the open dialog, if
        // there is one; on failure it shows the message.
        if(companyListResult.getCode() == 1) {
            List<CompanyListResult.ListBean> list = companyListResult.getData().getList();
            companyBeanList = list;
            if(selCompanyDialog != null ){
                selCompanyDialog.updateList(list);
            }

        }else{
            showMessage(companyListResult.getMsg());
        }
    }

    //选择公司
    public void showCompanyDialog() {
        // Each call builds a new dialog from the current list and selection, and the field keeps
        // the latest one so that search results can update it.
        selCompanyDialog = new SelCompanyDialog(this, companyBeanList, company_id, company_name);

        selCompanyDialog.setOnSelClickListener(new SelCompanyDialog.OnSelClickListener() {
            @Override
            public void onConfirmClick(int id, String name) {
                // Confirming hides the dialog, stores the id and name, and shows the name in the
                // company row.
                selCompanyDialog.hide();
                company_id = id;
                company_name =  name;
                tv_company.setText(company_name);
            }

            @Override
            public void searchCompany(String keyWord) {
                // A keyword that is not empty requests page 1 with a size of 10000; an empty
                // keyword clears the list without sending a request.
                if(!TextUtils.isEmpty(keyWord)){
                    feedbackPresenter.getCompanyList(keyWord, 1, 10000);
                }else{
                    selCompanyDialog.updateList(new ArrayList<>());
                }

            }
        });
    }

}
