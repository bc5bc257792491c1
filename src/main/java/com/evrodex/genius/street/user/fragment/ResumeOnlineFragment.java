/*
 * Shows the signed-in user's online resume and sends each edit, share, preview or avatar change to
 * its own screen or request. Loading is a chain: onResume asks the presenter for user info, and
 * getUserInfo either shows the empty state or stores the VIP and honesty flags and asks for the
 * resume. getUserResumeResult then caches the result in resumeBean and fills every section. Click
 * handlers, the avatar upload, sharing and preview all read that cached resumeBean, so they expect
 * a resume to have loaded first. Results come back through the ResumeOnlineView callbacks, and
 * other screens can trigger a reload through an EventBus event.
 */
package com.evrodex.genius.street.user.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseChooseImgFragment;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.pop.TwoSelectPopWindow;
import com.evrodex.genius.street.user.activity.EducationExperienceActivity;
import com.evrodex.genius.street.user.activity.ImportResumeListActivity;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.activity.PerfectEducationExperienceActivity;
import com.evrodex.genius.street.user.activity.PerfectJobIntentionActivity;
import com.evrodex.genius.street.user.activity.PerfectWorkExperienceActivity;
import com.evrodex.genius.street.user.activity.Perfect_personal_info_Activity;
import com.evrodex.genius.street.user.activity.PersonalInfoActivity;
import com.evrodex.genius.street.user.activity.PreviewActivity;
import com.evrodex.genius.street.user.activity.PreviewActivity2;
import com.evrodex.genius.street.user.activity.VipBenefitActivity;
import com.evrodex.genius.street.user.adapter.EducationExperienceAdapter;
import com.evrodex.genius.street.user.adapter.WorkExperienceAdapter;
import com.evrodex.genius.street.user.dialog.ChangeResumeDialog;
import com.evrodex.genius.street.user.dialog.ShareResumeDialog;
import com.evrodex.genius.street.user.dialog.XypPermissionDialog;
import com.evrodex.genius.street.user.model.FileUploadModle;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.presenter.ResumeOnlinePresenter;
import com.evrodex.genius.street.user.pview.ResumeOnlineView;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.FileUtil;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.TakePhotoUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.CircleImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter does the requests and calls back the ResumeOnlineView methods below; this fragment
 * only fills views and starts activities. It also supplies the gallery and camera hooks of
 * BaseChooseImgFragment, whose picked images come back through onActivityResult.
 */
public class ResumeOnlineFragment extends BaseChooseImgFragment implements ResumeOnlineView {

    /**
     * Injected in onCreate, attached in onActivityCreated and detached in onDestroy, so presenter
     * calls and callbacks belong between those points.
     */
    @Inject ResumeOnlinePresenter cvPresenter;
    @BindView(R.id.rv_work_experience) RecyclerView rv_work_experience;
    @BindView(R.id.rv_education_experience) RecyclerView rv_education_experience;

    @BindView(R.id.ll_empty) LinearLayout ll_empty;
    @BindView(R.id.ll_tip1) LinearLayout ll_tip1;
    @BindView(R.id.ll_intention) LinearLayout ll_intention;
    @BindView(R.id.tv_tip1) TextView tv_tip1;
    @BindView(R.id.tv_tip2) TextView tv_tip2;

    @BindView(R.id.civ_cv_header) CircleImageView civ_cv_header;
    @BindView(R.id.rl_root) RelativeLayout rl_root;

    @BindView(R.id.tv_cv_job) TextView tv_cv_job;
    @BindView(R.id.tv_cv_wage) TextView tv_cv_wage;
    @BindView(R.id.tv_cv_name) TextView tv_cv_name;
    @BindView(R.id.tv_cv_location) TextView tv_cv_location;
    @BindView(R.id.tv_cv_job_type) TextView tv_cv_job_type;

    @BindView(R.id.ll_shcool_edu) LinearLayout ll_shcool_edu;
    //显示个人基本信息
    @BindView(R.id.tv_refresh_time) TextView tv_refresh_time;
    @BindView(R.id.tv_cv_base_info_sex) TextView tv_cv_base_info_sex;
    @BindView(R.id.tv_cv_base_info_age) TextView tv_cv_base_info_age;
    @BindView(R.id.tv_tag1) TextView tv_tag1;
    @BindView(R.id.tv_tag2) TextView tv_tag2;
    @BindView(R.id.iv_vip) ImageView iv_vip;
    @BindView(R.id.tv_cv_base_info_addr) TextView tv_cv_base_info_addr;
    @BindView(R.id.tv_cv_phone) TextView tv_cv_phone;
    @BindView(R.id.tv_cv_email) TextView tv_cv_email;

    @BindView(R.id.tv_school_name) TextView tv_school_name;
    @BindView(R.id.tv_school_suffer) TextView tv_school_suffer;
    @BindView(R.id.tv_school_time) TextView tv_school_time;
    @BindView(R.id.tv_shool_desc) TextView tv_shool_desc;

    @BindView(R.id.tv_cv_industry) TextView tv_cv_industry;
    @BindView(R.id.tv_intention_location) TextView tv_intention_location;
    @BindView(R.id.tv_job_desc) TextView tv_job_desc;
    @BindView(R.id.tv_job_desc2) TextView tv_job_desc2;
    @BindView(R.id.tv_job_intent) TextView tv_job_intent;

    @BindView(R.id.tv_cv_status) TextView tv_cv_status;
    @BindView(R.id.tv_my_cv_modify_self_assessment) TextView tv_my_cv_modify_self_assessment;//自我评价


    @BindView(R.id.rl_content) RelativeLayout rl_content;
    @BindView(R.id.imgAdd1) ImageView imgAdd1;
    @BindView(R.id.llNoWorkExp) LinearLayout llNoWorkExp;


    /**
     * Full URL of the avatar just uploaded. The upload callback sets it before sending the
     * base-info request, and getBaseInfo reads it to show the new picture once the server accepts
     * it.
     */
    private String picture;
    /**
     * Created with a null list in onActivityCreated and refilled by getUserResumeResult; its list
     * is also handed to the work-experience editor.
     */
    private WorkExperienceAdapter workExperienceAdapter;
    private EducationExperienceAdapter educationExperienceAdapter;
    /**
     * Compressed paths of the images picked in one selection; only the first entry is uploaded as
     * the avatar.
     */
    private List<String> selectImagePaths;
    /**
     * Cached resume from the last successful load, replaced on each one. It is null until then;
     * shoWeiWin is the only method here that checks it for null first.
     */
    private MyResumeResult.ResumeBean resumeBean;
    /**
     * Copied from user info on each load where a resume exists.
     */
    int refresh_count;
    /**
     * WeChat API handle built in onActivityCreated from the wx_app_id string; shoWeiWin sends the
     * share request through it.
     */
    private IWXAPI api;
    @BindView(R.id.iv_cxb) ImageView iv_cxb;
    @BindView(R.id.llSelf) LinearLayout llSelf;

    /**
     * Flags from user info where 1 means set and 0 is the default before any load. is_vip decides
     * whether template choice is offered for sharing and template change, and is_honesty wins over
     * is_vip for the badge.
     */
    private int is_honesty, is_vip;

    /**
     * Builds the activity component for the host activity before injecting, so cvPresenter is set
     * before any later lifecycle step uses it. Registering with EventBus here lets callEvent
     * receive events until onDestroy unregisters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attaches the view before any request can be started, because onResume and the reload
        // hook below both call the presenter.
        cvPresenter.attachView(this);

        final String APP_ID = getResources().getString(R.string.wx_app_id);
        api = WXAPIFactory.createWXAPI(getContext(), APP_ID);
        //教育经历
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_education_experience.setLayoutManager(linearLayoutManager);
        educationExperienceAdapter = new EducationExperienceAdapter(null);
        rv_education_experience.setAdapter(educationExperienceAdapter);

        // An education row opens a two-button popup over rl_root; the 编辑 button starts
        // EducationExperienceActivity with an empty Bundle.
        educationExperienceAdapter.setOnItemClickListener(position -> {

            new TwoSelectPopWindow.Builder(getContext())
                    .setParentView(rl_root)
                    .setTitle("请选择编辑类型")
                    .setBtnYes("编辑", R.color.main_color)
                    .setBtnNo("删除", R.color.main_color)
                    .setListener(new TwoSelectPopWindow.OnSexPoplistener() {
                        @Override
                        public void isMan() {
                            UIUtils.intentActivity(EducationExperienceActivity.class, new Bundle(), getActivity());
                        }

                        @Override
                        public void isWoman() {
                        }
                    })
                    .build();
        });

        //完善工作经历
        LinearLayoutManager linearLayoutManager_work = new LinearLayoutManager(getContext());
        linearLayoutManager_work.setOrientation(LinearLayoutManager.VERTICAL);
        rv_work_experience.setLayoutManager(linearLayoutManager_work);
        workExperienceAdapter = new WorkExperienceAdapter(null);
        rv_work_experience.setAdapter(workExperienceAdapter);

        // A work row opens the work editor in edit mode with the whole list, the clicked entry and
        // its index, so the editor can change that entry within the list. The raw cast needs the
        // adapter's list to be an ArrayList at runtime.
        workExperienceAdapter.setOnItemClickListener(pos -> {

            Bundle bundle = new Bundle();
            bundle.putBoolean("isEdit", true);
            bundle.putBoolean("showJump", false);
            bundle.putBoolean("isAdd", false);
            bundle.putInt("pos", pos);
            bundle.putParcelableArrayList("dataList", (ArrayList) workExperienceAdapter.list);
            bundle.putSerializable("userInfo", workExperienceAdapter.list.get(pos));
            UIUtils.intentActivity(PerfectWorkExperienceActivity.class, bundle, getActivity());
        });

        // The retry action of the error page restarts the same load chain as onResume.
        setReloadInterface(() -> cvPresenter.getUserInfo());

    }

    @Override
    protected void chooseImages() {
        // Gallery hook of the base fragment; the chosen image is handled in onActivityResult.
        TakePhotoUtil.openGallery(getContext(), 1, 1, true, null);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so changes saved in the editor activities show when the user
        // comes back.
        cvPresenter.getUserInfo();

    }

    /**
     * Public way to start the same load chain as onResume.
     */
    public void getDatas() {

        String token = SPUtils.getString(getActivity(), "token", "");
        cvPresenter.getUserInfo();

    }

    @Override
    protected void openCamera() {
        TakePhotoUtil.openCamera(getContext(), 1, true, null);
    }

    @Override
    protected int setContentViewLayoutID() {
        // Layout that supplies every view bound above.
        return R.layout.frg_resume_online;
    }

    /**
     * Left empty; loading is done in onResume.
     */
    @Override
    protected void lazyLoad() {
    }


    /**
     * Acts only on RESULT_OK. The three request-code checks are separate ifs, and each code leads
     * to its own path: picked image, taken photo, or a resume-only reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                selectImagePaths = new ArrayList<>();
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia localMedia : selectList) {
                    // Uses the compressed copy of each picked file, so the upload sends the
                    // compressed image.
                    selectImagePaths.add(localMedia.getCompressPath());
                }
                upateUserHeader(selectImagePaths.get(0));

            }

            // The photo screen hands back the saved file path in the "photo" extra, which is
            // uploaded like a picked image.
            if (requestCode == Constants.takePhoto) {
                String photo = data.getStringExtra("photo");
                RDZLog.i("拍照路径：" + photo);
                upateUserHeader(photo);
            }

            // Reloads only the resume, without fetching user info again.
            if (requestCode == 10011) {
                cvPresenter.getUserResume();
            }

        }



    }

    /**
     * Uploads one file as a multipart request and shows a progress dialog until the reply. On HTTP
     * 200 with code 1, it takes all_path_url from the first returned entry and sends the base-info
     * request with that picture. Other codes show the server message, and other statuses show a
     * network error toast.
     */
    @Override
    public void upateUserHeader(String path) {
        //头像提交后台
        ArrayList<File> fileList = new ArrayList<>();
        File file = new File(path);
        fileList.add(file);
        showProgressDialog();
        TreeMap<String, Object> mapFile = new TreeMap<>();
        mapFile.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", mapFile, "", fileList, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String json, int status, String response) {

                // The reply can arrive after the host activity is finishing or gone, so it returns
                // before touching the context or views.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                RDZLog.i("返回url:" + json);
                RDZLog.i("返回response:" + response);
                hideProgressDialog();
                if (status == 200) {
                    // The reply body is parsed with Gson into FileUploadModle; code 1 means the
                    // upload succeeded.
                    FileUploadModle uploadModle = new Gson().fromJson(response, new TypeToken<FileUploadModle>() {
                    }.getType());
                    if (uploadModle.getCode() == 1) {
                        hideProgressDialog();
                        picture = uploadModle.getData().get(0).getAll_path_url();
                        // Sends every other base field straight from resumeBean, so only the
                        // avatar changes; sex is an int turned into a string here.
                        cvPresenter.getBaseInfo(picture, resumeBean.getName(), resumeBean.getSex() + "", resumeBean.getBirthday(), resumeBean.getCity(), resumeBean.getMobile(), resumeBean.getEmail(), resumeBean.getEvaluate(), 0, resumeBean.getId_card());
                    } else {
                        ToastUtil.getInstance(getContext(), uploadModle.getMsg()).show();
                    }
                } else {
                    ToastUtil.getInstance(getContext(), "网络错误").show();
                }
            }
        });
    }

    /**
     * Checks the storage permission again instead of reading grantResults. When granted, isPreview
     * chooses between opening the preview and starting the export through expordTel with the
     * resume name and id.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BASIC_PERMISSION_REQUEST_CODE) {
            //判断存储权限是否已授予
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.getInstance(getContext(), getResources().getString(R.string.permisson_no_camer)).show();
            } else {
                if (isPreview) {
                    goToPreview();
                } else {
                    showProgressDialog();
                    cvPresenter.expordTel(getContext(), resumeBean.getName(), resumeBean.getId(), 1, null);
                }

            }
        }
    }

    /**
     * Ties the request in the preview click handler to the check in onRequestPermissionsResult.
     */
    private final static int BASIC_PERMISSION_REQUEST_CODE = 1750;

    // 需要运行时检测的权限数组
    private static final String[] BASIC_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set to true by the preview click before a permission request, so the permission result knows
     * to open the preview instead of exporting.
     */
    public boolean isPreview;

    /**
     * Opens PreviewActivity with the name, id, template id and the share key for the current
     * template. The loop keeps the last match and falls back to an empty string. Example: tpl_id 2
     * with share_keys [{1,"a"},{2,"b"}] gives "b".
     */
    private void goToPreview() {
        Bundle bundle = new Bundle();
        bundle.putString("name", resumeBean.getName());
        String share_key = "";
        if (resumeBean.getShare_keys() != null && resumeBean.getShare_keys().size() > 0) {
            for (int i = 0; i < resumeBean.getShare_keys().size(); i++) {
                if (resumeBean.getTpl_id() == resumeBean.getShare_keys().get(i).getTpl_id()) {
                    share_key = resumeBean.getShare_keys().get(i).getKey();
                }
            }
        }
        bundle.putString("share_key", share_key);
        bundle.putInt("id", resumeBean.getId());
        bundle.putInt("tpl_id", resumeBean.getTpl_id());
        UIUtils.intentActivity(PreviewActivity.class, bundle);
    }

    /**
     * Passes the whole cached resume to PreviewActivity2 as a Serializable instead of single
     * fields.
     */
    private void goToPreview2() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("resumeBean", resumeBean);
        UIUtils.intentActivity(PreviewActivity2.class, bundle);
    }

    /**
     * 以小程序消息的形式将简历分享到微信
     *
     * @param tpl_id 分享的模板id
     * @param share_key 模板对应的分享key
     * @param type 分享类型
     * @param id 简历对应ID
     */
    private void shoWeiWin(int tpl_id, String share_key, int type, int id) {

        // The login check runs before the resume check, so a signed-out user goes to LoginActivity
        // even when a resume is cached.
        if (TextUtils.isEmpty(SPUtils.getString(getContext(), "token", ""))) {
            showMessage("请先登录");
            UIUtils.intentActivity(LoginActivity.class, null, getActivity());
            return;
        }
        if (resumeBean == null) {
            showMessage("简历信息错误");
            return;
        }

        // Cover image for the message is decoded from a bundled mipmap resource.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_resume);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 50, baos);
        byte[] thumbData = baos.toByteArray();
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        // BaseApplication.isFormalService picks the mini program type.
        if (!BaseApplication.isFormalService) {//1为测试版
            miniProgramObj.miniprogramType = 1;// 正式版:0，测试版:1，体验版:2
        } else {
            miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        }

        RDZLog.e("pages/componentsB/share?key=" + share_key + "&tpl_id=" + tpl_id + "&type=" + type + "&id=" + id);
        miniProgramObj.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID";     // 小程序原始id
        // The query carries the share key, template id, share type and resume id. Example: key
        // "b", tpl_id 2, type 1, id 35 give pages/componentsB/share?key=b&tpl_id=2&type=1&id=35.
        miniProgramObj.path = "pages/componentsB/share?key=" + share_key + "&tpl_id=" + tpl_id + "&type=" + type + "&id=" + id;            //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // Title is the resume name followed by 的简历.
        msg.title = resumeBean.getName() + "的简历";                    // 小程序消息title
        msg.thumbData = FileUtil.bmpToByteArray(bmp, true);  // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到会话
        // Hands the request to the WeChat app; nothing here waits for or reads its response.
        api.sendReq(req);
    }

    /**
     * One handler serves every bound view. Each id matches only one branch, and some branches
     * return early while others fall through checks that cannot match.
     */
    @OnClick({R.id.ll_import, R.id.tv_import_resume, R.id.tv_create, R.id.tv_refresh, R.id.ll_share, R.id.tv_preview,
            R.id.ll_base_info, R.id.iv_deit, R.id.llUserInfo, R.id.imgAdd1, R.id.imgAdd2, R.id.imgEdit1, R.id.imgAdd3, R.id.iv_item_modify_info, R.id.ll_shcool_edu, R.id.ll_intention, R.id.addWorkExp})
    public void onClick(View view) {

        // Import is allowed only with a saved token. Without one, LoginActivity opens with isBack
        // set to 1; the create branch below follows the same rule.
        if (view.getId() == R.id.ll_import || view.getId() == R.id.tv_import_resume) {
            //导入简历
            if (!TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
                UIUtils.intentActivity2(ImportResumeListActivity.class, null, getActivity());
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("isBack", 1);
                UIUtils.intentActivity(LoginActivity.class, bundle, getActivity());
            }

        }

        if (view.getId() == R.id.tv_create) {
            //创建简历
            if (!TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
                UIUtils.intentActivity(Perfect_personal_info_Activity.class, null, getActivity());
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("isBack", 1);
                UIUtils.intentActivity(LoginActivity.class, bundle, getActivity());
            }
            return;
        }


        // VIP users pick a template in ShareResumeDialog before sharing; other users share the
        // current template. Both paths share with type 1 and the resume id.
        if (view.getId() == R.id.ll_share) {
            if (is_vip == 1) {
                List<Integer> list = new ArrayList<>();
                list.add(R.mipmap.model_resume1);
                list.add(R.mipmap.moedl_resume2);
                list.add(R.mipmap.moedl_resume3);
                new ShareResumeDialog(getContext(), list, resumeBean.getTpl_id())
                        .setOnSelTimeClickListener(new ShareResumeDialog.OnSelTimeClickListener() {
                            @Override
                            public void onConfirmClick(int pos) {
                                // The dialog position counts from zero, and template ids count
                                // from 1 in the same order as the three mipmaps. Example: position
                                // 0 becomes template 1, which is then used to look up its share
                                // key.
                                pos = pos + 1;
                                String share_key = "";
                                if (resumeBean.getShare_keys() != null && resumeBean.getShare_keys().size() > 0) {
                                    for (int i = 0; i < resumeBean.getShare_keys().size(); i++) {
                                        if (pos == resumeBean.getShare_keys().get(i).getTpl_id()) {
                                            share_key = resumeBean.getShare_keys().get(i).getKey();
                                        }
                                    }
                                }
                                shoWeiWin(pos, share_key, 1, resumeBean.getId());
                            }
                        });
            } else {
                String share_key = "";
                if (resumeBean.getShare_keys() != null && resumeBean.getShare_keys().size() > 0) {
                    for (int i = 0; i < resumeBean.getShare_keys().size(); i++) {
                        if (resumeBean.getTpl_id() == resumeBean.getShare_keys().get(i).getTpl_id()) {
                            share_key = resumeBean.getShare_keys().get(i).getKey();
                        }
                    }
                }
                shoWeiWin(resumeBean.getTpl_id(), share_key, 1, resumeBean.getId());
            }
            return;
        }

        // VIP users pick a new template, and changeTpl sends pos + 1 as the template id; the reply
        // reaches changeTplResult. Other users get a message and VipBenefitActivity.
        if (view.getId() == R.id.tv_refresh) {
            //更换简历模版
            if (is_vip == 1) {
                List<Integer> list = new ArrayList<>();
                list.add(R.mipmap.model_resume1);
                list.add(R.mipmap.moedl_resume2);
                list.add(R.mipmap.moedl_resume3);
                new ChangeResumeDialog(getContext(), list, resumeBean.getTpl_id())
                        .setOnSelTimeClickListener(new ChangeResumeDialog.OnSelTimeClickListener() {
                            @Override
                            public void onConfirmClick(int pos) {
                                cvPresenter.changeTpl(pos + 1);
                            }
                        });
            } else {
                showMessage("开通会员后可更换简历模版");
                UIUtils.intentActivity(VipBenefitActivity.class, new Bundle());
            }
            return;
        }

        // isPreview is set before the check so that a later permission result opens the preview.
        // If permission is missing, XypPermissionDialog explains the use first and asks for the
        // permission only on OK; cancel does nothing.
        if (view.getId() == R.id.tv_preview) {

            isPreview = true;
            //预览简历
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                XypPermissionDialog dialog = new XypPermissionDialog(getContext());
                dialog.setTitle(getResources().getString(R.string.permisson_title_file));
                dialog.setContent("用于下载pdf简历。为实现上述功能，将收集您在上述场景中的图片。 若您拒绝，将影响上述功能的使用，但不会影响基本功能使用。");
                dialog.setOnItemClickListener(new XypPermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        //这里需要申请权限
                        ResumeOnlineFragment.this.requestPermissions(BASIC_PERMISSIONS, BASIC_PERMISSION_REQUEST_CODE);

                    }

                    @Override
                    public void OnCancelItemClick() {
                    }
                });
            } else {
                goToPreview();
            }
            return;
        }

        // Both the edit icon and the base-info row open PersonalInfoActivity with the cached
        // resume.
        if (view.getId() == R.id.iv_deit || view.getId() == R.id.ll_base_info) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("userInfo", resumeBean);
            UIUtils.intentActivity(PersonalInfoActivity.class, bundle, getActivity());
            return;
        }

        // Shows the base fragment's image picker popup; a picked or captured image comes back
        // through onActivityResult and upateUserHeader.
        if (view.getId() == R.id.llUserInfo) {
            showImagePopwindow();
        }

        // Adding and editing the job intention open the same activity with isEdit true; they
        // differ only by the isAdd flag.
        if (view.getId() == R.id.imgAdd2) {
            //添加求职意向
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEdit", true);
            bundle.putBoolean("isAdd", true);
            bundle.putSerializable("userInfo", resumeBean);
            UIUtils.intentActivity(PerfectJobIntentionActivity.class, bundle, getActivity());
        } else if (view.getId() == R.id.imgEdit1 || view.getId() == R.id.ll_intention) {
            //编辑求职意向
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEdit", true);
            bundle.putSerializable("userInfo", resumeBean);
            UIUtils.intentActivity(PerfectJobIntentionActivity.class, bundle, getActivity());
        }

        // Adding a work entry passes the current list with no index, so the editor appends instead
        // of replacing.
        if (view.getId() == R.id.imgAdd3 || view.getId() == R.id.addWorkExp) {
            //添加工作经历
            Bundle bundle = new Bundle();
            bundle.putBoolean("isAdd", true);
            bundle.putBoolean("isEdit", false);
            bundle.putBoolean("showJump", false);
            bundle.putParcelableArrayList("dataList", (ArrayList) workExperienceAdapter.list);
            UIUtils.intentActivity(PerfectWorkExperienceActivity.class, bundle, getActivity());
        }

        // Editing and adding education both pass the cached resume with isEdit true; adding also
        // sets isAdd.
        if (view.getId() == R.id.iv_item_modify_info || view.getId() == R.id.ll_shcool_edu) {
            //编辑教育经历
            Bundle bundle = new Bundle();
            bundle.putSerializable("userInfo", resumeBean);
            bundle.putBoolean("isEdit", true);
            UIUtils.intentActivity(PerfectEducationExperienceActivity.class, bundle, getActivity());
        }

        if (view.getId() == R.id.imgAdd1) {
            //添加教育经历
            Bundle bundle = new Bundle();
            bundle.putSerializable("userInfo", resumeBean);
            bundle.putBoolean("isEdit", true);
            bundle.putBoolean("isAdd", true);
            UIUtils.intentActivity(PerfectEducationExperienceActivity.class, bundle, getActivity());
        }

    }

    /**
     * Maps the sex string to a placeholder avatar: "1" gives male, "2" gives female and anything
     * else, such as "0", gives default_icon.
     */
    private int getImgId(String sex) {
        if ("1".equals(sex)) {
            return R.mipmap.male;
        } else if ("2".equals(sex)) {
            return R.mipmap.female;
        } else {
            return R.mipmap.default_icon;
        }
    }


    /**
     * This callback does nothing here.
     */
    @Override
    public void printResult(String result) {
    }

    /**
     * Sets the page to NORMAL before checking the code, and switches to ERROR with the server
     * message if the code is not 1. On success it caches the resume, fills every section and tells
     * EventBus subscribers about the refresh.
     */
    @Override
    public void getUserResumeResult(MyResumeResult result) {
        hideProgressDialog();
        setPageState(PageState.NORMAL);
        if (result.getCode() == 1) {

            resumeBean = result.getData();
            //头像显示
            if (!TextUtils.isEmpty(result.getData().getAvatar_str())) {
                // Keeps the avatar URL under "user_header" in SPUtils for other screens; the sex
                // placeholder shows while Glide loads and if the load fails.
                SPUtils.putString(getContext(), "user_header", resumeBean.getAvatar_str());
                GlideDisplay.display(getContext(), civ_cv_header, resumeBean.getAvatar_str(), getImgId(resumeBean.getSex() + ""));
            } else {
                //1男2女
                civ_cv_header.setImageResource(getImgId(resumeBean.getSex() + ""));
            }

            //姓名
            if (!TextUtils.isEmpty(resumeBean.getName())) {
                tv_cv_name.setText(resumeBean.getName());
            }

            // Same share-key lookup as goToPreview; the key goes out in the event below.
            String share_key = "";
            if (resumeBean.getShare_keys() != null && resumeBean.getShare_keys().size() > 0) {
                for (int i = 0; i < resumeBean.getShare_keys().size(); i++) {
                    if (resumeBean.getTpl_id() == resumeBean.getShare_keys().get(i).getTpl_id()) {
                        share_key = resumeBean.getShare_keys().get(i).getKey();
                    }
                }
            }

            // Posts "resumeRefresh" with the name, id, template and share key for other
            // subscribers; callEvent here ignores this tag.
            EventBus.getDefault().post(new EventMessage("resumeRefresh", resumeBean.getName(), resumeBean.getId(), resumeBean.getTpl_id(), share_key));

            tv_refresh_time.setText("更新于 " + resumeBean.getUpdate_time());
            //根据性别显示
            String sex = "";
            // Every sex value other than 1 shows 女, including 0.
            if (resumeBean.getSex() == 1) {
                sex = "男";
            } else {
                sex = "女";
            }
            tv_cv_base_info_sex.setText(sex);
            // An empty age hides tv_tag1 with it, and an empty city hides tv_tag2 below, so
            // neither separator is left without its text.
            if (!TextUtils.isEmpty(result.getData().getAge())) {
                tv_cv_base_info_age.setText(result.getData().getAge() + "岁");
                tv_tag1.setVisibility(View.VISIBLE);
            } else {
                tv_cv_base_info_age.setText("");
                tv_tag1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(resumeBean.getCity_str())) {
                tv_cv_base_info_addr.setText(resumeBean.getCity_str());//所在地
                tv_tag2.setVisibility(View.VISIBLE);
            } else {
                tv_cv_base_info_addr.setText("");
                tv_tag2.setVisibility(View.GONE);
            }
            //手机号
            if (!TextUtils.isEmpty(resumeBean.getMobile())) {
                tv_cv_phone.setText(result.getData().getMobile());
            } else {
                String phone = SPUtils.getString(getContext(), "phone", "");
                tv_cv_phone.setText(phone);
            }

            //邮箱
            if (!TextUtils.isEmpty(resumeBean.getEmail())) {
                tv_cv_email.setText(resumeBean.getEmail());
                tv_cv_email.setVisibility(View.VISIBLE);
            } else {
                tv_cv_email.setVisibility(View.GONE);
            }

            //教育经历
            if (resumeBean.getSchool_id_str() != null && !"".equals(resumeBean.getSchool_id_str())) {
                ll_shcool_edu.setVisibility(View.VISIBLE);
                tv_school_name.setText(resumeBean.getSchool_id_str());

                String beginDate = resumeBean.getSchool_start();
                String timeBegin;
                // Status rules: an empty end date gives no status, "-1" gives 在读, and otherwise a
                // negative DateUtils.timeCompare result gives 在读 while zero or positive gives 已毕业.
                if (TextUtils.isEmpty(resumeBean.getSchool_end())) {
                    timeBegin = "";
                } else {

                    // A school_end of "-1" marks studies that are still ongoing. It shows "至今" as
                    // the end and "在读" as the status.
                    if ("-1".equals(resumeBean.getSchool_end())) {
                        timeBegin = "在读";
                    } else {
                        int i = DateUtils.timeCompare(resumeBean.getSchool_end());
                        if (i < 0) {
                            timeBegin = "在读";
                        } else {
                            timeBegin = "已毕业";
                        }
                    }
                }

                String endDate = "";
                if ("-1".equals(resumeBean.getSchool_end())){
                    endDate = "至今";
                }else {
                    endDate = resumeBean.getSchool_end();
                }

                // An empty degree label shows 未填写.
                tv_school_suffer.setText(TextUtils.isEmpty(resumeBean.getSchool_suffer()) ? "未填写" : resumeBean.getSchool_suffer());
                // Example: education "本科", start "2018-09", end "-1" give "本科   2018-09  至  至今
                // 在读".
                tv_school_time.setText(resumeBean.getEducation_str() + "   " + beginDate + "  至  " + endDate + "   " + timeBegin);
                tv_shool_desc.setText(resumeBean.getMajor_id_str());
            } else {
                imgAdd1.setVisibility(View.VISIBLE);
                ll_shcool_edu.setVisibility(View.GONE);
            }

            // An empty self-assessment shows 未填写.
            if (!TextUtils.isEmpty(resumeBean.getEvaluate())) {
                tv_my_cv_modify_self_assessment.setText(resumeBean.getEvaluate());
            } else {
                tv_my_cv_modify_self_assessment.setText("未填写");
            }

            //求职意向
            if (resumeBean.getIntention_city_str() != null && !"".equals(resumeBean.getIntention_city_str())) {
                ll_intention.setVisibility(View.VISIBLE);
                tv_intention_location.setVisibility(View.GONE);

                tv_cv_location.setText(resumeBean.getIntention_city_str());
                tv_cv_job.setText(resumeBean.getIntention_job_str());
                tv_cv_wage.setText(resumeBean.getIntention_salary_str());

                // Pads each | separator with spaces. Example: "IT|金融" becomes "IT | 金融".
                tv_cv_industry.setText(TextUtils.isEmpty(resumeBean.getIntention_category_str()) ? "" : resumeBean.getIntention_category_str()
                        .replaceAll("\\|", " \\| "));
                tv_job_desc.setText(resumeBean.getIntention_city_str());
                tv_job_desc2.setText(TextUtils.isEmpty(resumeBean.getIntention_category_str()) ? "" : resumeBean.getIntention_category_str()
                        .replaceAll("\\|", " \\| "));

                // Example: job "开发" and salary "8000" give "开发 · 8000/月".
                tv_job_intent.setText(resumeBean.getIntention_job_str() + " · " + resumeBean.getIntention_salary_str() + "/月");
                // Type 1 shows 全职; every other value shows 实习.
                if (resumeBean.getIntention_type() == 1) {
                    tv_cv_job_type.setText("全职");
                } else {
                    tv_cv_job_type.setText("实习");
                }
            } else {
                ll_intention.setVisibility(View.GONE);
                tv_intention_location.setVisibility(View.VISIBLE);
            }

            //工作经验
            if (result.getData().getWork_suffer() != null && result.getData().getWork_suffer().size() > 0) {
                workExperienceAdapter.updateListView(result.getData().getWork_suffer());
                rv_work_experience.setVisibility(View.VISIBLE);
                llNoWorkExp.setVisibility(View.GONE);
            } else {
                workExperienceAdapter.updateListView(new ArrayList<>());
                rv_work_experience.setVisibility(View.GONE);
                llNoWorkExp.setVisibility(View.VISIBLE);
            }


        } else {
            setPageState(PageState.ERROR);
            showMessage(result.getMsg());
        }

    }

    /**
     * Code 1 reloads the resume, -5 opens the token dialog through DialogUtils, and other codes
     * show the server message.
     */
    @Override
    public void getDeleteEducationExperience(BaseResult result) {
        //删除教育经历
        if (result.getCode() == 1) {
            showMessage("教育经历修改成功");
            cvPresenter.getUserResume();
        } else if (result.getCode() == -5) {
            DialogUtils.showTokenAccess(getActivity());
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Handles the work-experience reply with the same code rules as the education reply above.
     */
    @Override
    public void getWorkEducationExperience(BaseResult result) {
        //删除工作经历
        if (result.getCode() == 1) {
            showMessage("工作/实习经历修改成功");
            cvPresenter.getUserResume();
        } else if (result.getCode() == -5) {
            DialogUtils.showTokenAccess(getActivity());
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * On success it restarts the whole chain from user info, not just the resume.
     */
    @Override
    public void getRefreshResume(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            showMessage("刷新成功！");
            cvPresenter.getUserInfo();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Shows the uploaded picture only after the server accepts the new base info;
     * fragment_mine_header is the placeholder.
     */
    @Override
    public void getBaseInfo(BaseResult result) {

        if (result.getCode() == 1) {
            //显示新头像
            GlideDisplay.display(getContext(), civ_cv_header, picture, R.mipmap.fragment_mine_header);
        } else {
            showMessage(result.getMsg());
        }

    }

    /**
     * Saves is_resume in SPUtils. The content area and the resume request follow only when there
     * is a token and is_resume is 1; otherwise the empty state shows. A failed code shows the
     * message and the error page.
     */
    @Override
    public void getUserInfo(UserInfo userInfo) {
        hideProgressDialog();
        if (userInfo.getCode() == 1) {
            setPageState(PageState.NORMAL);
            SPUtils.put("is_resume", userInfo.getData().getIs_resume());
            if (!TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", "")) && userInfo.getData().getIs_resume() == 1) {
                rl_content.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
                // The resume request goes out before the flags below are set; the flags come from
                // this reply, so they are ready when the resume callback arrives.
                cvPresenter.getUserResume();

                refresh_count = userInfo.getData().getRefresh_count();
                is_honesty = userInfo.getData().getIs_honesty();
                is_vip = userInfo.getData().getIs_vip();

                // The honesty badge wins over the VIP badge, so at most one of them shows.
                if (is_honesty == 1) {
                    iv_cxb.setVisibility(View.VISIBLE);
                    iv_vip.setVisibility(View.GONE);
                } else {
                    iv_cxb.setVisibility(View.GONE);
                    if (is_vip == 1) {
                        iv_vip.setVisibility(View.VISIBLE);
                    } else {
                        iv_vip.setVisibility(View.GONE);
                    }
                }

            } else {
                rl_content.setVisibility(View.GONE);
                ll_tip1.setVisibility(View.GONE);
                tv_tip2.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.VISIBLE);
                // The gift tip with the day count shows only when can_get_gift_vip is 1 and the
                // day count is not zero; otherwise tv_tip2 stays. Example: 7 days sets tv_tip1 to
                // "7".
                if (userInfo.getData().getCan_get_gift_vip() == 1) {
                    if (userInfo.getData().getGift_vip_days() != 0) {
                        ll_tip1.setVisibility(View.VISIBLE);
                        tv_tip2.setVisibility(View.GONE);
                        tv_tip1.setText("" + userInfo.getData().getGift_vip_days());
                    }
                }

            }
        } else {
            showMessage(userInfo.getMsg());
            setPageState(PageState.ERROR);
        }
    }

    /**
     * After a template change it opens PreviewActivity for the new tpl_id. The share key comes
     * from the share_keys of the last resume load; empty if none matches.
     */
    @Override
    public void changeTplResult(BaseResult baseResult, int tpl_id) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("name", resumeBean.getName());
            String share_key = "";
            if (resumeBean.getShare_keys() != null && resumeBean.getShare_keys().size() > 0) {
                for (int i = 0; i < resumeBean.getShare_keys().size(); i++) {
                    if (tpl_id == resumeBean.getShare_keys().get(i).getTpl_id()) {
                        share_key = resumeBean.getShare_keys().get(i).getKey();
                    }
                }
            }
            bundle.putString("share_key", share_key);
            bundle.putInt("id", resumeBean.getId());
            bundle.putInt("tpl_id", tpl_id);
            UIUtils.intentActivity(PreviewActivity.class, bundle);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Events arrive on a background thread. Events with an empty tag are ignored, and only
     * "perfect_persoanl_info" reloads the resume.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage event) {
        if (TextUtils.isEmpty(event.Tagname)) {
            return;
        }

        if (event.Tagname.equals("perfect_persoanl_info")) {
            cvPresenter.getUserResume();
        }
    }

    /**
     * Undoes the EventBus registration from onCreate and the presenter attach from
     * onActivityCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        cvPresenter.detachView();
    }
}
