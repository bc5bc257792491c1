/*
 * Runs the third and last step of resume creation, where the user confirms a display name and may
 * upload an avatar. onCreate copies the earlier steps' answers from the intent, pre-fills the name
 * from SPUtils and asks the presenter for user info. A picked or photographed image comes back
 * through onActivityResult, is uploaded with OkHttp3Util, and the returned URL is kept in picture.
 * The next button sends everything through presenter.getBaseInfo. On success the user info is
 * fetched again, cached into SPUtils, and the activity closes with RESULT_OK.
 */
package com.evrodex.genius.street.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseChooseImgPermissionActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.user.model.FileUploadModle;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.presenter.ResumeStepPresenter;
import com.evrodex.genius.street.user.pview.ResumeStepView;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.TakePhotoUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.widget.CircleImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

public class ResumeStepThreeActivity extends BaseChooseImgPermissionActivity implements ResumeStepView {

    @Inject
    ResumeStepPresenter presenter;
    @BindView(R.id.ll_login_return)
    LinearLayout ll_login_return;
    @BindView(R.id.civ)
    CircleImageView civ;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * sex through school_end_time are read from intent extras in onCreate and passed unchanged to
     * getBaseInfo.
     */
    private String sex;
    private String birthday;
    private String schoolId;
    private String majorId;
    private String majorIdStr;
    private String root_major_id;
    private String xueweiId;
    private String school_start_time;
    private String school_end_time;
    /**
     * URL of the uploaded avatar, null until an upload succeeds; it is submitted as is, so a
     * resume can be sent without an image.
     */
    private String picture;
    /**
     * Separates the getUserInfo callback after a submission from the one started in onCreate; only
     * the first kind closes the activity.
     */
    private boolean isSubmit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_step_three);

        // Injection must come before attachView, because presenter stays null until the component
        // fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        presenter.attachView(this);
        layout_base_top.setVisibility(View.GONE);
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
                .fitsSystemWindows(false).statusBarDarkFont(true, 1).init();
        sex = getIntent().getStringExtra("sex");
        birthday = getIntent().getStringExtra("birthday");
        schoolId = getIntent().getStringExtra("schoolId");
        majorId = getIntent().getStringExtra("majorId");
        root_major_id = getIntent().getStringExtra("root_major_id");
        xueweiId = getIntent().getStringExtra("xueweiId");
        school_start_time = getIntent().getStringExtra("school_start_time");
        school_end_time = getIntent().getStringExtra("school_end_time");
        // The cached "userName" is only a first value; getUserInfo overwrites the field with the
        // server's name when its code is 1.
        String className = (String) SPUtils.get("userName","");
        et_name.setText(className);
        presenter.getUserInfo();
    }



    @Override
    protected void chooseImages() {
        TakePhotoUtil.openGallery(ResumeStepThreeActivity.this,1,1,true,null);
    }

    @Override
    protected void openCamera() {
        TakePhotoUtil.openCamera(ResumeStepThreeActivity.this,1,false,null);
    }

    /**
     * Single handler for the back row, the avatar area and the next button; the listeners are
     * attached by the view binding.
     */
    @OnClick({R.id.ll_login_return,R.id.rl_img,R.id.tv_next})
    public void onClick(View v){
        if(v.getId()==R.id.ll_login_return){
           finish();
        }else if(v.getId()==R.id.rl_img){
            showImagePopwindow();
        }else if(v.getId()==R.id.tv_next){
            // The name is trimmed first, so a name made only of spaces is rejected.
            if(TextUtils.isEmpty(et_name.getText().toString().trim())){
                showMessage("请输入名称");
                return;
            }

            // The dialog opened here is dismissed in the getBaseInfo callback.
            showProgressDialog();
            // The arguments are positional and must follow the presenter's parameter order
            // exactly.
            presenter.getBaseInfo(picture,et_name.getText().toString().trim(),sex,birthday,schoolId,majorId,root_major_id,xueweiId,school_start_time,school_end_time,1);

        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when no intent came back, so neither branch below reads a null data.
        if(data==null){
            return;
        }
        //选取图片回来
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            //图片选择结果回调
            List<String> pathList = new ArrayList<>();
            // Collects the compressed path of each selected item; only the first path is uploaded.
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                pathList.add(media.getCompressPath());
            }

            String path = pathList.get(0);
            upateUserHeader(path);
        }

        //拍照回来
        if (resultCode == RESULT_OK && requestCode == Constants.takePhoto) {
            String photo = data.getStringExtra("photo");
            RDZLog.i("拍照路径："+photo);
            upateUserHeader(photo);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //更换头像
    private void upateUserHeader(String path){
        List<File> flies = new ArrayList<>();
        flies.add( new File(path));
        showProgressDialog();
        String url = Constant.BASEURL + "common/qiniu/upload_multiple";
        TreeMap<String,String> params = new TreeMap<>();
        params.put("","");
        OkHttp3Util.upLoadFiles(1, url, params, "", flies, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int code, String response) {
                // Once the activity is finishing, the response is dropped so that no view of a
                // closing screen is touched.
                if (isFinishing()) { return;}
                RDZLog.i("返回url:"+url);
                RDZLog.i("返回response:"+response);
                // Hiding the dialog before any parsing closes it on every outcome.
                hideProgressDialog();

                if(code==200){
                    FileUploadModle model = new Gson().fromJson(response,new TypeToken<FileUploadModle>() {}.getType());
                    if(model.getCode()==1){
                        hideProgressDialog();
                        picture = model.getData().get(0).getAll_path_url();
                        GlideDisplay.display(ResumeStepThreeActivity.this,civ,picture,R.mipmap.default_vator);
                    }else{
                        ToastUtil.getInstance(ResumeStepThreeActivity.this,model.getMsg()).show();
                    }
                }else{
                    ToastUtil.getInstance(ResumeStepThreeActivity.this,"网络错误").show();
                }
            }
        });
    }




    /**
     * Callback for the submission. On code 1 it reopens the dialog, sets isSubmit and fetches user
     * info again, so the cached profile reflects the new resume before the screen closes.
     */
    @Override
    public void getBaseInfo(BaseResult result) {
        hideProgressDialog();
        if(result.getCode()==1){
            showMessage("创建成功");
            showProgressDialog();
            isSubmit = true;
            presenter.getUserInfo();
        }else{
            showMessage(result.getMsg());
        }
    }

    /**
     * Caches the returned profile fields into SPUtils, with the account stored as "phone" through
     * putString.
     */
    @Override
    public void getUserInfo(UserInfo userInfo) {
        hideProgressDialog();
        if(userInfo.getCode()==1){
            //是否有简历

            SPUtils.put("is_resume",userInfo.getData().getIs_resume());
            et_name.setText(userInfo.getData().getName());
            SPUtils.put("is_vip",userInfo.getData().getIs_vip());
            userInfo.getData().getIs_vip();
            SPUtils.put("vip_id",userInfo.getData().getVip_id());
            SPUtils.put("send_count",userInfo.getData().getSend_count());
            SPUtils.put("view_count",userInfo.getData().getView_count());
            SPUtils.put("company_view_count",userInfo.getData().getCompany_view_count());
            SPUtils.put("days",userInfo.getData().getDays());
               SPUtils.put("allowance_amount",userInfo.getData().getAllowance_amount());
            SPUtils.put("base_perfect",userInfo.getData().getBase_perfect());

            userInfo.getData().getIs_resume();
            SPUtils.putString(ResumeStepThreeActivity.this,"phone",userInfo.getData().getAccount());

        }
        // This check runs whatever the code was, so after a submission the activity closes with
        // RESULT_OK even if this fetch failed. ResumeStepTwoActivity gets it under request code
        // 101.
        if(isSubmit){
            setResult(RESULT_OK);
            finish();
            isSubmit = false;
        }
    }
}
