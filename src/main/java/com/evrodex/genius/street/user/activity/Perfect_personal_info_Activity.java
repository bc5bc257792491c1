/*
 * Collects the user's basic resume details and sends them through the injected presenter. On
 * create, the activity asks the presenter for the stored resume, and getUserResumeResult fills the
 * form from it. The user then edits the fields, picks a city (through the dialog, the presenter's
 * city-by-code callback or a bus event) and uploads an avatar whose returned URL is kept in
 * picture. The next-step button checks the required fields and calls getBaseInfo. The exit
 * dialog's confirm path sends the same data with isClickOut set, so the getBaseInfo callback only
 * finishes instead of opening the education screen. Fields such as selSex, cityId and picture are
 * shared by these paths and read at submit time, so each input path must keep them current.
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
import com.evrodex.genius.street.user.dialog.ResumeExitDialog;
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
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 *@类描述：完善个人信息
 */
public class Perfect_personal_info_Activity extends BaseChooseImgPermissionActivity implements PersonalInfoView {
    /**
     * Set by the Dagger inject call in onCreate, so it is null until that call runs. It is
     * attached to this view there and detached in onDestroy.
     */
    @Inject
    PersonalInfoPresenter personalInfoPresenter;

    @BindView(R.id.civ_personal_info_header)
    CircleImageView civ_personal_info_header;
    //姓名
    @BindView(R.id.et_personal_info_name)
    EditText et_personal_info_name;
    //身份证号码
    @BindView(R.id.et_personal_info_id_card)
    EditText et_personal_info_id_card;
    //选择城市
    @BindView(R.id.tv_personal_info_location)
    TextView tv_personal_info_location;
    //手机号码
    @BindView(R.id.et_personal_info_phone)
    EditText et_personal_info_phone;
    //邮箱地址
    @BindView(R.id.et_personal_info_email)
    EditText et_personal_info_email;
    //出生日期
    @BindView(R.id.tv_personal_data_birthday)
    TextView tv_personal_data_birthday;
    //自我评价
    @BindView(R.id.et_personal_info_self_evaluation)
    EditText et_personal_info_self_evaluation;
    //自我评价字数
    @BindView(R.id.tvNUm)
    TextView tvNUm;

    /**
     * Title bar label, set once in onCreate.
     */
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    /**
     * Built on the first city click with the city values known at that moment, then reused. Later
     * opens do not pass it newer values.
     */
    private ChooseCityDialog cityDialog;

    /**
     * Last value returned by the date picker. The submit paths read the birthday label instead,
     * which the picker callback updates at the same time.
     */
    private String birthday;
    /**
     * Avatar URL, seeded from the loaded resume and replaced by each successful upload. Next step
     * refuses to continue while it is empty.
     */
    private String picture; //头像
    /**
     * Assigned only when the resume request returns code 1.
     */
    private MyResumeResult.ResumeBean resumeBean;
    /**
     * Set to true by the exit dialog's confirm path before it submits. getBaseInfo reads it to
     * decide whether to open the education screen or just finish.
     */
    private boolean isClickOut = false;
    /**
     * Read from the intent extra "isBack" (0 when absent) and forwarded unchanged to the education
     * screen.
     */
    private int isBack;

    /**
     * The first pair of values the city dialog reports. It is kept only to hand back to the dialog
     * when it is built.
     */
    private String cityId0;
    private String city0;
    /**
     * The value submitted as the city. It is set from the resume, the dialog, the city-by-code
     * callback or the bus event, and stays null if none of these has run.
     */
    private String cityId; //选择城市id
    private String city; //选择城市

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_personal_info_);
        // Injection must come before attachView, because personalInfoPresenter is null until this
        // call.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        personalInfoPresenter.attachView(this);
        isBack = getIntent().getIntExtra("isBack", 0);
        tv_page_name.setText("完善个人信息");
        // The reload action just repeats the initial resume request.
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
                // The counter only displays the length and does not cap it. Empty text shows 0,
                // and "abc" shows 3/200.
                if (TextUtils.isEmpty(et_personal_info_self_evaluation.getText().toString())) {
                    tvNUm.setText("自我评价（0/200字）");
                } else {
                    // Counts the raw text, including spaces, while the submitted evaluation is
                    // trimmed, so "ab " shows 3 but sends 2 characters.
                    int length = et_personal_info_self_evaluation.getText().toString().length();
                    tvNUm.setText("自我评价（" + length + "/200字）");
                }
            }
        });
        // Requested after the watcher is attached, so filling the evaluation from the resume also
        // updates the counter.
        personalInfoPresenter.getUserResume();
    }

    @Override
    public void getUserResumeResult(MyResumeResult result) {
        // Each field below is written only when the resume value is non-empty, so empty values
        // leave whatever the view already shows. Any code other than 1 just shows the server
        // message.
        if (result.getCode() == 1) {
            resumeBean = result.getData();
            // Seeding picture lets an existing avatar pass the next-step check without a new
            // upload.
            picture = resumeBean.getAvatar();

            GlideDisplay.display(Perfect_personal_info_Activity.this, civ_personal_info_header, resumeBean.getAvatar(),
                    R.mipmap.personal_data_header_default);

            String name = resumeBean.getName();
            if (!TextUtils.isEmpty(name)) {
                et_personal_info_name.setText(name);
            }

            String id_card = resumeBean.getId_card();
            if (!TextUtils.isEmpty(id_card)) {
                et_personal_info_id_card.setText(id_card);
            }

            // cityId is taken only when a city name exists, so a resume with an id but no name
            // leaves cityId unchanged.
            String city_str  = resumeBean.getCity_str();
            if (!TextUtils.isEmpty(city_str)) {
                tv_personal_info_location.setText(city_str);
                cityId = resumeBean.getCity();
            }

            String mobile = resumeBean.getMobile();
            // When the resume has no mobile, the number saved under the "phone" preference is
            // shown, or "" if none is saved.
            if (!TextUtils.isEmpty(mobile)) {
                et_personal_info_phone.setText(mobile);
            } else {
                String phone = SPUtils.getString(Perfect_personal_info_Activity.this, "phone", "");
                et_personal_info_phone.setText(phone);
            }

            String email = resumeBean.getEmail();
            if (!TextUtils.isEmpty(email)) {
                et_personal_info_email.setText(email);
            }

            String resumeBirthday = resumeBean.getBirthday();
            if (!TextUtils.isEmpty(resumeBirthday)) {
                tv_personal_data_birthday.setText(resumeBirthday);
            }

            String evaluate = resumeBean.getEvaluate();
            if (!TextUtils.isEmpty(evaluate)) {
                et_personal_info_self_evaluation.setText(evaluate);
            }

            // Copied as is. A value other than 1 or 2 leaves both options unselected and blocks
            // next step until the user picks one.
            selSex = resumeBean.getSex();

            setSexView();
        } else {
            showMessage(result.getMsg());
        }
    }

    //时间
    public void showBirthdayPop() {
        // The picker allows 1900-01-01 00:00 up to the current minute in the same "yyyy-MM-dd
        // HH:mm" format, starting from the label's current text.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA); //设置时间格式
        String currentTime = format.format(new Date());  //获取当前时间
        final DateSelecterUtils dateSelecterUtils = new DateSelecterUtils(Perfect_personal_info_Activity.this,
                tv_personal_data_birthday.getText().toString(), "1900-01-01 00:00", currentTime,
                true);
        // The chosen value goes into the label, which is what the submit paths read, and the label
        // is recolored.
        dateSelecterUtils.setDatePickerReturn(birthday -> {
            Perfect_personal_info_Activity.this.birthday = birthday;
            tv_personal_data_birthday.setTextColor(getResources().getColor(R.color.color_1f));
            tv_personal_data_birthday.setText(birthday);
        });
    }

    @OnClick({R.id.ll_return, R.id.llSel1, R.id.llSel2, R.id.tv_personal_info_positioning,
            R.id.tv_personal_data_birthday, R.id.rl_personal_info_header, R.id.tv_personal_info_location,
            R.id.iv_personal_data_next})
    public void onClick(View view) {
        // Dispatches every bound click. Back opens the save-or-leave dialog rather than finishing
        // directly.
        if (view.getId() == R.id.ll_return) {
            showEixtDialog();
        } else if (view.getId() == R.id.llSel1) {
            selSex = 1;
            setSexView();
        } else if (view.getId() == R.id.llSel2) {
            selSex = 2;
            setSexView();
        } else if (view.getId() == R.id.tv_personal_data_birthday) {
            showBirthdayPop();
        } else if (view.getId() == R.id.rl_personal_info_header) { //上传头像
            showImagePopwindow();
        } else if (view.getId() == R.id.tv_personal_info_positioning) { //定位
            PermissionUtils.checkMorePermissions(this, LOCATION_PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {

                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    showMessage("需要申请定位权限获取地理位置");
                    PermissionUtils.requestMorePermissions(Perfect_personal_info_Activity.this, LOCATION_PERMISSIONS, REQUEST_CODE_LOCATION);
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    new OneButtonDialog.Builder(Perfect_personal_info_Activity.this)
                            .setBtnNo(true, "取消", R.color.color_6)
                            .setBtnYes("确定", R.color.main_color)
                            .setContent("需要进入设置界面申请定位权限？", R.color.color_3)
                            .setTitle(true, "提示", R.color.color_1f)
                            .setListener(() -> PermissionUtils.toAppSetting(Perfect_personal_info_Activity.this))
                            .build();

                }
            });
        } else if (view.getId() == R.id.tv_personal_info_location) {  //选择城市
            // The dialog is created once. Its listener copies all four values back into this
            // activity and shows the chosen city name.
            if (cityDialog == null) {
                cityDialog = new ChooseCityDialog(Perfect_personal_info_Activity.this, cityId0, city0,cityId, city);
                cityDialog.setOnCitiyItemClickListener(new ChooseCityDialog.OnCitiyItemClickListener() {
                    @Override
                    public void OnCitiyItemClick(String cityId0, String city0, String cityId, String city) {
                        Perfect_personal_info_Activity.this.cityId0 = cityId0;
                        Perfect_personal_info_Activity.this.city0 = city0;
                        Perfect_personal_info_Activity.this.cityId = cityId;
                        Perfect_personal_info_Activity.this.city = city;
                        tv_personal_info_location.setText(city);
                    }
                });
            }
            cityDialog.show();
        } else if (view.getId() == R.id.iv_personal_data_next) { //下一步
            // Checks run in order: avatar, name, sex, birthday. The first failure shows its
            // message and stops.
            String name = et_personal_info_name.getText().toString().trim();
            if (TextUtils.isEmpty(picture)) {
                showMessage("请先上传头像");
                return;
            }
            if (TextUtils.isEmpty(name)) {
                showMessage("请先输入姓名");
                return;
            }
            if (selSex != 1 && selSex != 2) {
                showMessage("请先选择性别");
                return;
            }
            String strBirthday = tv_personal_data_birthday.getText().toString().trim();
            if (TextUtils.isEmpty(strBirthday)) {
                showMessage("请选择出生年月");
                return;
            }
            // Past the check at 288, selSex is 1 or 2, so this maps it directly to "1" or "2".
            String sex = "1";
            if (selSex == 1) {
                sex = "1";
            } else {
                sex = "2";
            }
            String idcard = et_personal_info_id_card.getText().toString().trim();
            String mobile = et_personal_info_phone.getText().toString().trim();
            String email = et_personal_info_email.getText().toString().trim();
            String mEvaluate = et_personal_info_self_evaluation.getText().toString().trim();
            // An empty phone field falls back to the saved "phone" preference, "" if absent.
            if (TextUtils.isEmpty(mobile)) {
                String phone = SPUtils.getString(Perfect_personal_info_Activity.this, "phone", "");
                personalInfoPresenter.getBaseInfo(picture, name, sex, strBirthday, cityId, phone, email, mEvaluate,0,null);
            } else {
                personalInfoPresenter.getBaseInfo(picture, name, sex, strBirthday, cityId, mobile, email, mEvaluate,0,null);
            }
        }
    }

    /**
     * -1 means no sex chosen yet; "next step" refuses to go on while it is neither 1 nor 2.
     */
    private int selSex = -1;
    @BindView(R.id.imgSel1)
    ImageView imgSel1;
    @BindView(R.id.imgSel2)
    ImageView imgSel2;
    @BindView(R.id.tvSel1)
    TextView tvSel1;
    @BindView(R.id.tvSel2)
    TextView tvSel2;

    /**
     * Resets both options to the unselected icon and grey text, then highlights the one matching
     * selSex. -1 or any other value leaves both grey.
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
     * A new dialog is made on each call. Confirm sends the current form without the next-step
     * checks. Cancel leaves without saving.
     */
    private void showEixtDialog() {
        ResumeExitDialog exitDialog = new ResumeExitDialog(Perfect_personal_info_Activity.this);
        exitDialog.setOnItemClickListener(new ResumeExitDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                exitDialog.hide();
                String name = et_personal_info_name.getText().toString().trim();
                String mEvaluate = et_personal_info_self_evaluation.getText().toString().trim();
                String email = et_personal_info_email.getText().toString().trim();
                String mobile = et_personal_info_phone.getText().toString().trim();
                String idcard = et_personal_info_id_card.getText().toString().trim();
                // Set before the request so the getBaseInfo callback sees it and skips the
                // education screen.
                isClickOut = true;
                if (TextUtils.isEmpty(mobile)) {
                    String phone = SPUtils.getString(Perfect_personal_info_Activity.this, "phone", "");
                    // selSex is not checked on this path, so an unchosen -1 is sent as "2". This
                    // path also passes the id card, unlike next step.
                    String sex = "1";
                    if (selSex == 1) {
                        sex = "1";
                    } else {
                        sex = "2";
                    }
                    String strBirthday = tv_personal_data_birthday.getText().toString().trim();
                    personalInfoPresenter.getBaseInfo(picture, name, sex, strBirthday, cityId, phone, email, mEvaluate,0,idcard);
                } else {
                    String sex = "1";
                    if (selSex == 1) {
                        sex = "1";
                    } else {
                        sex = "2";
                    }
                    String strBirthday = tv_personal_data_birthday.getText().toString().trim();
                    personalInfoPresenter.getBaseInfo(picture, name, sex, strBirthday, cityId, mobile, email, mEvaluate,0,idcard);
                }
            }

            @Override
            public void OnCancelItemClick() {
                exitDialog.hide();
                finish();
            }
        });
    }


    /**
     * Like the event path, this sets both the city name and its id, so the label and the
     * submitted cityId agree.
     */
    @Override
    public void getCityByCodeResult(CityCodeModle codeModle) {
        // The progress dialog is hidden whatever the result code.
        hideProgressDialog();
        if (codeModle.getCode() == 1) {
            city = codeModle.getData().getName();
            // The numeric id is turned into text by concatenation, so an id of 42 becomes "42".
            cityId = codeModle.getData().getId() + "";
            tv_personal_info_location.setText(city);
        }else {
            showMessage(codeModle.getMsg());
        }

    }

    /**
     * Override of the base class's gallery hook. onActivityResult handles the picked image.
     */
    @Override
    protected void chooseImages() {
        TakePhotoUtil.openGallery(this, 1, 1, true, null);
    }

    @Override
    protected void openCamera() {
        TakePhotoUtil.openCamera(this, 1, true, null);
    }

    /**
     * Rebuilt on each image result. Only its first path is uploaded.
     */
    private List<String> selectImagePaths;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the avatar unchanged.
        if (resultCode == RESULT_OK) {
            // 188: 相册选择, 909: 拍照
            if (requestCode == PictureConfig.CHOOSE_REQUEST
                    || requestCode == PictureConfig.REQUEST_CAMERA) {
                selectImagePaths = new ArrayList<>();
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    selectImagePaths.add(media.getCompressPath());
                }
                upateUserHeader(selectImagePaths.get(0));
            }
            // The separate takePhoto request returns its file path in the "photo" extra instead of
            // a media list.
            if (requestCode == Constants.takePhoto) {
                String path = data.getStringExtra("photo");
                RDZLog.i("拍照路径：" + path);
                upateUserHeader(path);
            }
        }
    }

    /**
     * Uploads one file with a parameter map holding a single empty key and value. On HTTP 200 with
     * code 1, the first returned URL becomes picture and is shown. Other outcomes toast the server
     * message or a network error.
     */
    private void upateUserHeader(String path) {
        ArrayList<File> files = new ArrayList<>();
        File file = new File(path);
        files.add(file);

        showProgressDialog();
        TreeMap<String, String> uploadParams = new TreeMap<>();
        uploadParams.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", uploadParams, "", files, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int httpCode, String result) {
                // Skips all view work if the activity is already closing when the response
                // arrives.
                if (isFinishing()) {
                    return;
                }
                RDZLog.i("返回url:" + url);
                RDZLog.i("返回response:" + result);
                hideProgressDialog();
                if (httpCode == 200) {
                    Gson gson = new Gson();
                    FileUploadModle modle = gson.fromJson(result, new TypeToken<FileUploadModle>() {
                    }.getType());
                    if (modle.getCode() == 1) { //上传成功
                        hideProgressDialog();
                        // Only the first entry in the returned list is used.
                        picture = modle.getData().get(0).getAll_path_url();
                        GlideDisplay.display(Perfect_personal_info_Activity.this, civ_personal_info_header, picture, R.mipmap.personal_data_header_default);
                    } else {
                        ToastUtil.getInstance(Perfect_personal_info_Activity.this, modle.getMsg()).show();
                    }
                } else {
                    ToastUtil.getInstance(Perfect_personal_info_Activity.this, "网络错误").show();
                }
            }
        });
    }


    @Override
    public void getBaseInfo(BaseResult result) {
        // On code 1 the activity always finishes. It also opens the education screen first,
        // passing isBack, unless the save came from the exit dialog. Code -5 shows the token
        // dialog, and any other code shows the message.
        if (result.getCode() == 1) {
            if (!isClickOut) {
                Bundle bundle = new Bundle();
                bundle.putInt("isBack", isBack);
                UIUtils.intentActivity(PerfectEducationExperienceActivity.class, bundle, Perfect_personal_info_Activity.this);
            }
            finish();
        } else if (result.getCode() == -5) {
            DialogUtils.showTokenAccess(Perfect_personal_info_Activity.this);
        } else {
            showMessage(result.getMsg());
        }

    }

    @Override
    public void checkIdCardResult(BaseResult result) {
        // On success, this submits the form the same way the exit path does, including the id
        // card.
        hideProgressDialog();
        if (result.getCode() == 1) {
            String name = et_personal_info_name.getText().toString().trim();
            String idcard = et_personal_info_id_card.getText().toString().trim();
            String mobile = et_personal_info_phone.getText().toString().trim();
            String email = et_personal_info_email.getText().toString().trim();
            String mEvaluate = et_personal_info_self_evaluation.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                String phone = SPUtils.getString(Perfect_personal_info_Activity.this, "phone", "");
                String sex = "1";
                if (selSex == 1) {
                    sex = "1";
                } else {
                    sex = "2";
                }
                String strBirthday = tv_personal_data_birthday.getText().toString().trim();
                personalInfoPresenter.getBaseInfo(picture, name, sex, strBirthday, cityId, phone, email, mEvaluate,0,idcard);
            } else {
                String sex = "1";
                if (selSex == 1) {
                    sex = "1";
                } else {
                    sex = "2";
                }
                String strBirthday = tv_personal_data_birthday.getText().toString().trim();
                personalInfoPresenter.getBaseInfo(picture, name, sex, strBirthday, cityId, mobile, email, mEvaluate,0,idcard);
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Passed as the request code when location permissions are asked for again.
     */
    private static final int REQUEST_CODE_LOCATION = 10001;
    /**
     * Both coarse and fine location are checked and requested together.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * callEvent runs on a background thread, so it only stores the city and posts here. This
     * Handler is built when the activity is created, on the main thread, so the view updates run
     * there. Message 1 hides the progress dialog; message 2 shows the current city name.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other message value is ignored.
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
     * The name is copied into city and shown, and cityId, which is what gets submitted, is taken
     * from the "id_city" the city screen stored. Events with an empty or null Tagname are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage eventMessage) {
        if (!TextUtils.isEmpty(eventMessage.Tagname)) {
            switch (eventMessage.Tagname) {
                // Only "select_city" is handled. The id is read from the "id_city" preference and
                // defaults to "0" when absent.
                case "select_city": //城市
                    city = eventMessage.one;
                    cityId = SPUtils.getString(this, "id_city", "0");
                    // The label update is posted to the handler, since this method runs on a
                    // background thread.
                    handler.sendEmptyMessage(2);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        showEixtDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        personalInfoPresenter.detachView();
    }
}
