/*
 * Collects the personal-information page of a resume and sends it on through the presenter. On
 * creation it asks the presenter for the user's resume. The result fills the form from server
 * data, and then values parsed from a resume attachment (passed in the intent) overwrite any field
 * they supply. An avatar picked from the gallery or camera is uploaded at once, and the returned
 * URL becomes the picture sent later. The Next button checks the required fields and submits them.
 * A successful submit opens the education-experience screen for a result, and when that screen
 * returns this one closes too.
 */
package com.evrodex.genius.street.user.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseChooseImgPermissionActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.user.dialog.ChooseCityDialog;
import com.evrodex.genius.street.user.dialog.OneButtonDialog;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.FileUploadModle;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.presenter.PersonalInfoPresenter;
import com.evrodex.genius.street.user.pview.PersonalInfoView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.PermissionUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.TakePhotoUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.CircleImageView;
import com.evrodex.genius.street.widget.datepicker.DateSelecterUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PersonalInfoView so the presenter can deliver its callbacks here:
 * getUserResumeResult, getBaseInfo, checkIdCardResult and getCityByCodeResult. It overrides the
 * chooseImages and openCamera hooks of BaseChooseImgPermissionActivity to pick an avatar.
 */
public class Perfect_personal_info_attach_Activity extends BaseChooseImgPermissionActivity implements PersonalInfoView {

    @BindView(R.id.civ_personal_info_header)
    CircleImageView civ_personal_info_header;
    @BindView(R.id.et_personal_info_name)
    EditText et_personal_info_name;
    @BindView(R.id.et_personal_info_id_card)
    EditText et_personal_info_id_card;
    @BindView(R.id.tv_personal_data_birthday)
    TextView tv_personal_data_birthday;
    @BindView(R.id.et_personal_info_phone)
    EditText et_personal_info_phone;
    @BindView(R.id.et_personal_info_email)
    EditText et_personal_info_email;
    @BindView(R.id.et_personal_info_self_evaluation)
    EditText et_personal_info_self_evaluation;
    @BindView(R.id.tv_personal_info_location)
    TextView tv_personal_info_location;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    /**
     * Label above the self-evaluation box that shows the current character count; the text watcher
     * set up in onCreate keeps it updated.
     */
    @BindView(R.id.tvNUm)
    TextView tvNUm;

    @BindView(R.id.rl_email_tip)
    RelativeLayout rl_email_tip;


    @BindView(R.id.rl_name_tip)
    RelativeLayout rl_name_tip;

    @BindView(R.id.rl_sex_tip)
    RelativeLayout rl_sex_tip;

    @BindView(R.id.rl_birthday_tip)
    RelativeLayout rl_birthday_tip;

    @BindView(R.id.tvSel1)
    TextView tvSel1;
    @BindView(R.id.tvSel2)
    TextView tvSel2;
    @BindView(R.id.imgSel1)
    ImageView imgSel1;
    @BindView(R.id.imgSel2)
    ImageView imgSel2;
    @BindView(R.id.rl_phone_tip)
    RelativeLayout rl_phone_tip;
    @BindView(R.id.rl_evaluation_tip)
    RelativeLayout rl_evaluation_tip;



    /**
     * The *_tip_fail layouts are hidden by parseAttach once the attachment supplies the matching
     * field.
     */
    @BindView(R.id.ll_email_tip_fail)
    LinearLayout ll_email_tip_fail;
    @BindView(R.id.ll_email_tip_success)
    LinearLayout ll_email_tip_success;
    @BindView(R.id.ll_name_tip_fail)
    LinearLayout ll_name_tip_fail;
    @BindView(R.id.ll_name_tip_success)
    LinearLayout ll_name_tip_success;
    @BindView(R.id.ll_sex_tip_fail)
    LinearLayout ll_sex_tip_fail;
    @BindView(R.id.ll_sex_tip_success)
    LinearLayout ll_sex_tip_success;
    @BindView(R.id.ll_birthday_tip_fail)
    LinearLayout ll_birthday_tip_fail;
    @BindView(R.id.ll_birthday_tip_success)
    LinearLayout ll_birthday_tip_success;
    @BindView(R.id.ll_phone_tip_fail)
    LinearLayout ll_phone_tip_fail;
    @BindView(R.id.ll_phone_tip_success)
    LinearLayout ll_phone_tip_success;
    @BindView(R.id.ll_evaluation_tip_fail)
    LinearLayout ll_evaluation_tip_fail;
    @BindView(R.id.ll_evaluation_tip_success)
    LinearLayout ll_evaluation_tip_success;

    /**
     * Avatar URL. It is set from the resume, the attachment or a finished upload, and Next refuses
     * to submit while it is empty.
     */
    private String picture;
    /**
     * Chosen sex: -1 means nothing chosen yet, and 1 and 2 match the llSel1 and llSel2 options. A
     * resume value outside 1 and 2 leaves both options unhighlighted and fails the Next check.
     */
    private int selSex = -1;
    /**
     * Written by the date picker. Next and checkIdCardResult read the birthday from the text view
     * instead, through a local variable that shadows this field.
     */
    private String birthday;
    /**
     * Second-level city id sent with the form. cityId0 and city0 hold the first-level choice from
     * ChooseCityDialog; they are passed back in when the dialog is first built.
     */
    private String cityId;
    private String city;
    private String cityId0;
    private String city0;
    /**
     * Compressed paths of the media returned by the picture selector; only the first one is
     * uploaded.
     */
    private List<String> selectImagePaths;
    /**
     * Created on the first tap of the location field and reused after that, so its constructor
     * arguments come from that first tap only.
     */
    private ChooseCityDialog cityDialog;
    /**
     * Parsed attachment data from the intent extra "parseAttachInfo". It may be null, and it is
     * forwarded unchanged to the next screen.
     */
    private MyResumeResult parseAttachInfo;

    private MyResumeResult.ResumeBean resumeBean;
    @Inject
    PersonalInfoPresenter personalInfoPresenter;

    private static final int REQUEST_CODE_LOCATION = 10001;//定位权限请求码

    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Intent extra "isBack" (default 0). Here it is only forwarded to the next screen.
     */
    private int isBack;

    /**
     * Injection has to run before attachView, because personalInfoPresenter stays null until then.
     * The text watcher is added before the resume request, so the evaluation text set later by the
     * result callbacks also updates the counter label.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_personal_info__attach);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        personalInfoPresenter.attachView(this);
        isBack = getIntent().getIntExtra("isBack", 0);
        parseAttachInfo = (MyResumeResult) getIntent().getSerializableExtra("parseAttachInfo");
        tv_page_name.setText("个人信息");
        // The base activity's reload action simply asks for the resume again.
        setReloadInterface(new BaseActivity.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                personalInfoPresenter.getUserResume();
            }
        });

        et_personal_info_self_evaluation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label shows the length of the trimmed-free text, for example "35/200" for 35
                // characters. The 200 is only part of the label; this watcher does not enforce it.
                if(TextUtils.isEmpty(et_personal_info_self_evaluation.getText().toString())){
                    tvNUm.setText("自我评价（"+0 +"/200字）");
                    return;
                }
                int num = et_personal_info_self_evaluation.getText().toString().length();
                tvNUm.setText("自我评价（"+num +"/200字）");
            }
        });

        personalInfoPresenter.getUserResume();
    }

    /**
     * Server data is used only when the response code is 1 and the stored "is_resume" flag is 1.
     * Either way the method ends in parseAttach, so attachment values always take priority over
     * server values.
     */
    @Override
    public void getUserResumeResult(MyResumeResult parseResult) {
        // SPUtils.get returns an Object; the default 0 keeps the cast to int valid when the key
        // was never stored.
        int isResume = (int) SPUtils.get("is_resume", 0);
        if (parseResult.getCode() == 1 && isResume == 1) {
            resumeBean = parseResult.getData();
            picture = resumeBean.getAvatar();
            GlideDisplay.display(this, civ_personal_info_header,
                    resumeBean.getAvatar(), R.mipmap.personal_data_header_default);
            if (!TextUtils.isEmpty(resumeBean.getName())) {
                et_personal_info_name.setText(resumeBean.getName());
            }
            if (!TextUtils.isEmpty(resumeBean.getId_card())) {
                et_personal_info_id_card.setText(resumeBean.getId_card());
            }
            if (!TextUtils.isEmpty(resumeBean.getCity_str())) {
                tv_personal_info_location.setText(resumeBean.getCity_str());
                cityId = resumeBean.getCity();
            }
            // If the resume has no mobile number, the phone number stored locally under "phone" is
            // shown instead (empty if none).
            if (!TextUtils.isEmpty(resumeBean.getMobile())) {
                et_personal_info_phone.setText(resumeBean.getMobile());
            } else {
                String phone = SPUtils.getString(this, "phone", "");
                et_personal_info_phone.setText(phone);
            }

            if (!TextUtils.isEmpty(resumeBean.getEmail())) {
                et_personal_info_email.setText(resumeBean.getEmail());
            }
            if (!TextUtils.isEmpty(resumeBean.getBirthday())) {
                tv_personal_data_birthday.setText(resumeBean.getBirthday());
            }
            if (!TextUtils.isEmpty(resumeBean.getEvaluate())) {
                et_personal_info_self_evaluation.setText(resumeBean.getEvaluate());
            }

            // Copied even when it is 0. setSexView then shows neither option, and the Next check
            // still asks for a choice.
            selSex = resumeBean.getSex();
            setSexView();

            parseAttach();
        } else {
            parseAttach();
        }

    }

    private void parseAttach() {
        // Without an attachment, or without its data, the form keeps what getUserResumeResult
        // filled in.
        if (parseAttachInfo != null && parseAttachInfo.getData() != null) {
            if (!TextUtils.isEmpty(parseAttachInfo.getData().getAvatar())) {
                picture = parseAttachInfo.getData().getAvatar();
                GlideDisplay.display(this, civ_personal_info_header,
                        parseAttachInfo.getData().getAvatar(), R.mipmap.personal_data_header_default);
            }
            if (!TextUtils.isEmpty(parseAttachInfo.getData().getName())) {
                et_personal_info_name.setText(parseAttachInfo.getData().getName());
                ll_name_tip_fail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(parseAttachInfo.getData().getId_card())) {
                et_personal_info_id_card.setText(parseAttachInfo.getData().getId_card());
            }

            // A sex of 0 is treated as "not supplied" and does not override the current choice.
            if (parseAttachInfo.getData().getSex() != 0) {
                selSex = parseAttachInfo.getData().getSex();
                setSexView();
                ll_sex_tip_fail.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(parseAttachInfo.getData().getBirthday())) {
                tv_personal_data_birthday.setText(parseAttachInfo.getData().getBirthday());
                ll_birthday_tip_fail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(parseAttachInfo.getData().getEmail())) {
                et_personal_info_email.setText(parseAttachInfo.getData().getEmail());
                ll_email_tip_fail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(parseAttachInfo.getData().getMobile())) {
                et_personal_info_phone.setText(parseAttachInfo.getData().getMobile());
                ll_phone_tip_fail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(parseAttachInfo.getData().getEvaluate())) {
                et_personal_info_self_evaluation.setText(parseAttachInfo.getData().getEvaluate());
                ll_evaluation_tip_fail.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(parseAttachInfo.getData().getCity_str())) {
                tv_personal_info_location.setText(parseAttachInfo.getData().getCity_str());
                cityId = parseAttachInfo.getData().getCity();
            }
        }
    }

    /**
     * Resets both options to the unselected icon and grey text, then highlights only the matching
     * one. For example, selSex 2 darkens tvSel2 and leaves tvSel1 grey, while any value other than
     * 1 or 2 leaves both grey.
     */
    private void setSexView() {
        imgSel1.setImageResource(R.mipmap.ic_sel_no);
        imgSel2.setImageResource(R.mipmap.ic_sel_no);
        tvSel1.setTextColor(getResources().getColor(R.color.color_999999));
        tvSel2.setTextColor(getResources().getColor(R.color.color_999999));
        if (selSex == 1) {
            imgSel1.setImageResource(R.mipmap.ic_sel_msg);
            tvSel1.setTextColor(getResources().getColor(R.color.color_262626));
        } else if (selSex == 2) {
            imgSel2.setImageResource(R.mipmap.ic_sel_msg);
            tvSel2.setTextColor(getResources().getColor(R.color.color_262626));
        }
    }

    /**
     * 自定义时间弹框
     */
    public void showBirthdayPop() {
        // The upper bound of the picker is the current minute, so the picker allows only dates
        // from 1900-01-01 00:00 up to now. It opens on whatever the birthday view currently shows.
        String endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        DateSelecterUtils dateSelecterUtils = new DateSelecterUtils(this, tv_personal_data_birthday.getText().toString(), "1900-01-01 00:00", endTime, true);
        dateSelecterUtils.setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
            @Override
            public void getDatePickerReturn(String time) {
                // The picked time goes into the field and the view, and the view's colour changes
                // from its placeholder style.
                birthday = time;
                tv_personal_data_birthday.setTextColor(getResources().getColor(R.color.color_1f));
                tv_personal_data_birthday.setText(birthday);
            }
        });
    }

    @OnClick({R.id.ll_return, R.id.llSel1, R.id.llSel2, R.id.tv_personal_data_birthday, R.id.rl_personal_info_header,
            R.id.tv_personal_info_positioning, R.id.tv_personal_info_location, R.id.iv_personal_data_next})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            showEixtDialog();
        } else if (view.getId() == R.id.llSel1) {
            selSex = 1;
            setSexView();
        } else if (view.getId() == R.id.llSel2) {
            selSex = 2;
            setSexView();
        } else if (view.getId() == R.id.tv_personal_data_birthday) {//选择生日
            showBirthdayPop();
        } else if (view.getId() == R.id.rl_personal_info_header) {//选择头像
            showImagePopwindow();
        } else if (view.getId() == R.id.tv_personal_info_positioning) {//获取定位地址
            // Checks both location permissions together. If the user has refused before, the
            // request is made again under REQUEST_CODE_LOCATION. If the user chose "don't ask
            // again", a dialog offers to open the app settings instead.
            PermissionUtils.checkMorePermissions(this, LOCATION_PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    showMessage("需要申请定位权限获取地理位置");
                    PermissionUtils.requestMorePermissions(Perfect_personal_info_attach_Activity.this,
                            LOCATION_PERMISSIONS, REQUEST_CODE_LOCATION);
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    new OneButtonDialog.Builder(Perfect_personal_info_attach_Activity.this)
                            .setBtnNo(true, "取消", R.color.color_6)
                            .setBtnYes("确定", R.color.main_color)
                            .setContent("需要进入设置界面申请定位权限？",
                                    R.color.color_3)
                            .setTitle(true, "提示", R.color.color_1f)
                            .setListener(new OneButtonDialog.OnItemClickListener() {
                                @Override
                                public void OnItemClick() {
                                    PermissionUtils.toAppSetting(Perfect_personal_info_attach_Activity.this);
                                }
                            })
                            .build();
                }
            });
        } else if (view.getId() == R.id.tv_personal_info_location) {//选择常驻城市
            // The selection callback stores both levels of the city. cityId is what Next later
            // submits, and city is what the location view shows.
            if (cityDialog == null) {
                cityDialog = new ChooseCityDialog(this, cityId0, city0, cityId, city);
                cityDialog.setOnCitiyItemClickListener(new ChooseCityDialog.OnCitiyItemClickListener() {
                    @Override
                    public void OnCitiyItemClick(String cityId1, String cityName1, String cityId2, String cityName2) {
                        cityId0 = cityId1;
                        city0 = cityName1;
                        cityId = cityId2;
                        city = cityName2;
                        tv_personal_info_location.setText(city);
                    }
                });
            }
            cityDialog.show();
        } else if (view.getId() == R.id.iv_personal_data_next) {//下一步
            // The checks run in a fixed order: avatar, name, sex, then birthday. The first one
            // that fails shows a message and stops the submit.
            String name = et_personal_info_name.getText().toString().trim();
            if (TextUtils.isEmpty(picture)) {
                showMessage("请先上传头像");
                return;
            } else if (TextUtils.isEmpty(name)) {
                showMessage("请先输入姓名");
                return;
            } else if (selSex != 1 && selSex != 2) {
                showMessage("请先选择性别");
                return;
            }
            // Reading the view rather than the birthday field also covers dates filled in from the
            // resume or the attachment.
            String birthday = tv_personal_data_birthday.getText().toString().trim();
            if (TextUtils.isEmpty(birthday)) {
                showMessage("请选择出生年月");
                return;
            }
            // Any selSex other than 1 is sent as "2". The "nothing chosen" case (-1, or 0 from an
            // unset resume) has already returned above.
            String sex = "1";
            if (selSex == 1) {
                sex = "1";
            } else {
                sex = "2";
            }
            String idCard = et_personal_info_id_card.getText().toString().trim();
            String phone = et_personal_info_phone.getText().toString().trim();
            String email = et_personal_info_email.getText().toString().trim();
            String selfEvaluation = et_personal_info_self_evaluation.getText().toString().trim();
            // An empty phone box falls back to the locally stored "phone" value, the same fallback
            // used when the form was filled.
            if (TextUtils.isEmpty(phone)) {
                phone = SPUtils.getString(this, "phone", "");
            }
            // The server's answer comes back through getBaseInfo(BaseResult) below.
            personalInfoPresenter.getBaseInfo(picture, name, sex, birthday, cityId, phone, email, selfEvaluation, 0, null);
        }
    }

    /**
     * Despite its name, this only finishes the activity; both the return button and the system
     * back key go through it.
     */
    private void showEixtDialog() {
        finish();
    }

    /**
     * On success it shows the returned city name and turns its numeric id into a string for
     * cityId, for example id 110 becomes "110". On failure it shows the server message.
     */
    @Override
    public void getCityByCodeResult(CityCodeModle result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            city = result.getData().getName();
            cityId = result.getData().getId() + "";
            tv_personal_info_location.setText(city);
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Opens the gallery through TakePhotoUtil; the picked image is handled in onActivityResult.
     */
    @Override
    protected void chooseImages() {
        // 相册
        TakePhotoUtil.openGallery(this, 1, 1, true, null);
    }

    @Override
    protected void openCamera() {
        // 相机
        TakePhotoUtil.openCamera(this, 1, true, null);
    }

    /**
     * Only RESULT_OK results are handled. Picture-selector requests and Constants.takePhoto both
     * lead to an avatar upload, and request 101 closes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择相册(头像处理)
        if (resultCode == RESULT_OK) {
            // Collects the compressed path of every returned item, but uploads only the first one.
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                selectImagePaths = new ArrayList<>();
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia localMedia : list) {
                    selectImagePaths.add(localMedia.getCompressPath());
                }
                upateUserHeader(selectImagePaths.get(0));
            }
            //拍照返回
            if (requestCode == Constants.takePhoto) {
                // The photo path arrives in the "photo" extra of the returned intent.
                String imgPath = data.getStringExtra("photo");
                RDZLog.i("拍照路径：" + imgPath);
                upateUserHeader(imgPath);
            }
            // 101 is the request code getBaseInfo uses to open the education screen, so a
            // successful return from it also closes this page.
            if(requestCode == 101){//下级页面返回
                finish();
            }
        }
    }


    /**
     * 头像上传
     */
    private void upateUserHeader(String imgPath) {

        // Uploads the single file as a multipart request to BASEURL +
        // "common/qiniu/upload_multiple". A progress dialog stays up until the callback runs.
        List<File> list = new ArrayList<>();
        File file = new File(imgPath);
        list.add(file);

        showProgressDialog();
        Map<String, Object> params = new TreeMap<>();
        params.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", params, "", list, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int code, String result) {
                // If the activity is already finishing, the response is ignored so no views of a
                // closing screen are touched.
                if (isFinishing())
                    return;
                RDZLog.i("返回url:" + url);
                RDZLog.i("返回response:" + result);
                hideProgressDialog();
                //code==200表示成功
                if (code == 200) {
                    FileUploadModle fileUploadModle = new Gson().fromJson(result,
                            new TypeToken<FileUploadModle>() {
                            }.getType());
                    if (fileUploadModle.getCode() == 1) {
                        hideProgressDialog();
                        picture = fileUploadModle.getData().get(0).getAll_path_url();
                        GlideDisplay.display(Perfect_personal_info_attach_Activity.this,
                                civ_personal_info_header, picture, R.mipmap.personal_data_header_default);
                    } else {
                        ToastUtil.getInstance(Perfect_personal_info_attach_Activity.this, fileUploadModle.getMsg()).show();
                    }
                } else {
                    ToastUtil.getInstance(Perfect_personal_info_attach_Activity.this, "网络错误").show();
                }
            }
        });
    }

    /**
     * Code 1 opens the next screen with isBack and the attachment data, expecting a result under
     * request code 101. Code -5 shows the token dialog, and any other code shows the server
     * message.
     */
    @Override
    public void getBaseInfo(BaseResult result) {
        if (result.getCode() == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("isBack", isBack);
            bundle.putSerializable("parseAttachInfo",parseAttachInfo);
            UIUtils.intentActivityForResult(PerfectEducationExperienceAttachActivity.class, bundle,101,this);
        } else if (result.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * On a successful id-card check, it rebuilds the same values as Next, this time passing the id
     * card as the last argument. It does not repeat the required-field checks.
     */
    @Override
    public void checkIdCardResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            String name = et_personal_info_name.getText().toString().trim();
            String idCard = et_personal_info_id_card.getText().toString().trim();
            String phone = et_personal_info_phone.getText().toString().trim();
            String email = et_personal_info_email.getText().toString().trim();
            String selfEvaluation = et_personal_info_self_evaluation.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                phone = SPUtils.getString(this, "phone", "");
            }
            // As in onClick, 1 becomes "1" and every other value becomes "2".
            String sex = "1";
            if (selSex == 1) {
                sex = "1";
            } else {
                sex = "2";
            }
            String birthday = tv_personal_data_birthday.getText().toString().trim();
            personalInfoPresenter.getBaseInfo(picture, name, sex, birthday, cityId, phone, email, selfEvaluation, 0, idCard);
        } else {
            showMessage(result.getMsg());
        }
    }


    /**
     * This runs on an EventBus background thread, so it only stores the values and leaves the view
     * update to the handler. The city id comes from the stored "id_city" value, which defaults to
     * "0".
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage event) {
        if (!TextUtils.isEmpty(event.Tagname)) {
            if (event.Tagname.equals("select_city")) {
                city = event.one;
                cityId = SPUtils.getString(this, "id_city", "0");
                handler.sendEmptyMessage(2);
            }
        }
    }

    /**
     * Created along with the activity, so its messages run on the main looper. Message 2 shows the
     * city set by callEvent, and message 1 hides the progress dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    hideProgressDialog();
                    break;
                case 2:
                    tv_personal_info_location.setText(city);
                    break;
            }
        }
    };

    /**
     * Back behaves the same as the return button.
     */
    @Override
    public void onBackPressed() {
        showEixtDialog();
    }

    /**
     * The view is detached so the presenter stops calling back into a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        personalInfoPresenter.detachView();
    }

}
