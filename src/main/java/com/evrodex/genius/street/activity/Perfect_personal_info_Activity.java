/*
 * Collects the user's basic resume details (avatar, name, sex, birthday, city, phone, email and a
 * self-evaluation) and prefills them from the resume the presenter loads in onCreate, with results
 * coming back through the PersonalInfoView callbacks. "Next" checks name, sex and birthday, then
 * sends everything through personalInfoPresenter.getBaseInfo. Leaving through the back key or the
 * return button instead offers an unchecked save and sets isClickOut, so the shared result
 * callback finishes without opening the education step. The avatar is uploaded as soon as an image
 * is picked or shot, and only the returned URL is kept in picture. The city chooser dialog, a
 * city-code lookup result and a "select_city" event each overwrite city and cityId.
 */
package com.evrodex.genius.street.activity;

import android.Manifest;
import android.app.Activity;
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
import com.evrodex.genius.street.dialog.ChooseCityDialog;
import com.evrodex.genius.street.dialog.OneButtonDialog;
import com.evrodex.genius.street.dialog.ResumeExitDialog;
import com.evrodex.genius.street.event.EventMessage;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.model.CityCodeModle;
import com.evrodex.genius.street.model.FileUploadModle;
import com.evrodex.genius.street.model.MyResumeResult;
import com.evrodex.genius.street.presenter.PersonalInfoPresenter;
import com.evrodex.genius.street.pview.PersonalInfoView;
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
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Perfect_personal_info_Activity extends BaseChooseImgPermissionActivity implements PersonalInfoView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;  //标题
    @BindView(R.id.civ_personal_info_header)
    CircleImageView civ_personal_info_header;  //头像
    @BindView(R.id.et_personal_info_name)
    EditText et_personal_info_name;  //姓名
    @BindView(R.id.tv_personal_info_birthday)
    TextView tv_personal_info_birthday;  //生日
    @BindView(R.id.imgSel1)
    ImageView imgSel1;
    @BindView(R.id.tvSel1)
    TextView tvSel1;
    @BindView(R.id.imgSel2)
    ImageView imgSel2;
    @BindView(R.id.tvSel2)
    TextView tvSel2;
    @BindView(R.id.tv_personal_info_location)
    TextView tv_personal_info_location;  //所在城市
    @BindView(R.id.et_personal_info_phone)
    EditText et_personal_info_phone;   //手机号
    @BindView(R.id.et_personal_info_email)
    EditText et_personal_info_email;    //邮箱
    @BindView(R.id.et_personal_info_self_evaluation)
    EditText et_personal_info_self_evaluation;  //自我评价
    @BindView(R.id.tvNUm)
    TextView tvNUm;

    /**
     * Stays null until the loaded resume has a birthday or the picker returns one; "next"
     * validates the label text instead of this field.
     */
    private String birthday;  //生日
    /**
     * Any value but 1 or 2 (-1 here, or an unset value from the resume) means no sex chosen yet and
     * blocks "next"; 1 and 2 match the two option rows and are sent as the string "1" or "2".
     */
    private int selSex = -1;
    /**
     * Built on the first tap of the city label and reused afterwards, so the province and city
     * values are handed to it only once, at construction.
     */
    private ChooseCityDialog cityDialog;
    /**
     * Name and id of the chosen city; cityId is what both save paths send, and it can still be
     * null when neither the resume nor a chooser has supplied one.
     */
    private String city;
    private String cityId;
    /**
     * Province name and id from the chooser, kept only to pass back into the dialog when it is
     * first built.
     */
    private String city0;
    private String cityId0;
    /**
     * Avatar URL sent with every save; it starts as the resume's avatar and is replaced only after
     * an upload succeeds.
     */
    private String picture;
    private String sex;  //1男 2女

    /**
     * Checked, and requested again if refused, when the positioning label is tapped.
     */
    private static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    /**
     * Request code passed when the location permissions are asked for again.
     */
    private static final int REQUEST_CODE_LOCATION = 10001;
    private MyResumeResult.ResumeBean resumeBean;

    /**
     * Assigned in onCreate through the activity component, so it is null before that call.
     */
    @Inject
    PersonalInfoPresenter personalInfoPresenter;

    /**
     * Injection and attachView must run before the first getUserResume call at the end of this
     * method, or the presenter would be null or have no view to report to.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_personal_info_);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Registration here is paired with the unregister in onDestroy; callEvent only receives
        // city events while registered.
        EventBus.getDefault().register(this);
        personalInfoPresenter.attachView(this);
        tv_page_name.setText("完善个人信息");

        // Retries the resume load when the base screen's reload control is used.
        setReloadInterface(new BaseActivity.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                personalInfoPresenter.getUserResume();
            }
        });
        et_personal_info_self_evaluation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable e) {
                // The counter counts untrimmed text, spaces included, and does not limit input:
                // typing "hello" shows 5/200, and 250 characters show 250/200.
                if (TextUtils.isEmpty(et_personal_info_self_evaluation.getText().toString())) {
                    tvNUm.setText("自我评价（0/200字）");
                } else {
                    int length = et_personal_info_self_evaluation.getText().toString().length();
                    tvNUm.setText("自我评价（" + length + "/200字）");
                }
            }
        });
        // Starts the load whose answer arrives in getUserResumeResult.
        personalInfoPresenter.getUserResume();
    }

    @Override
    public void getUserResumeResult(MyResumeResult resumeResult) {
        if (resumeResult.getCode() == 1) {
            resumeBean = resumeResult.getData();
            // Kept so that saving without a new upload resends the existing avatar.
            picture = resumeBean.getAvatar();
            GlideDisplay.display(this, civ_personal_info_header, resumeBean.getAvatar(),
                    R.mipmap.personal_data_header_default);
            if (!TextUtils.isEmpty(resumeBean.getName())) {
                et_personal_info_name.setText(resumeBean.getName());  //姓名
            }

            // Copied unconditionally: a resume value other than 1 or 2 leaves both options grey
            // and keeps "next" blocked until one is tapped.
            selSex = resumeBean.getSex();  //性别
            setSexView();

            if (!TextUtils.isEmpty(resumeBean.getBirthday())) {
                birthday = resumeBean.getBirthday();
                tv_personal_info_birthday.setText(resumeBean.getBirthday());  //生日
            }

            if (!TextUtils.isEmpty(resumeBean.getCity_str())) {
                tv_personal_info_location.setText(resumeBean.getCity_str());  //所在城市
                // Only the id is taken from the resume; the city name field keeps its previous
                // value, since the label already shows the name.
                cityId = resumeBean.getCity();
            }

            if (!TextUtils.isEmpty(resumeBean.getMobile())) {
                et_personal_info_phone.setText(resumeBean.getMobile());
            } else {
                // With no mobile number in the resume, the phone saved under the "phone"
                // preference key is shown, or an empty string if none is saved.
                String phone = SPUtils.getString(this, "phone", "");
                et_personal_info_phone.setText(phone);
            }

            if (!TextUtils.isEmpty(resumeBean.getEmail())) {
                et_personal_info_email.setText(resumeBean.getEmail());  //邮箱
            }

            if (!TextUtils.isEmpty(resumeBean.getEvaluate())) {
                et_personal_info_self_evaluation.setText(resumeBean.getEvaluate());  //自我评价
            }
        } else {
            showMessage(resumeResult.getMsg());
        }

    }

    /**
     * Resets both option rows to the unselected icon and grey text, then highlights the row
     * matching selSex. For example, selSex 2 gives row 2 the ic_sel_msg icon and dark text, while
     * any other value leaves both rows grey.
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
     * Set only by the exit dialog's save choice and read in getBaseInfo to skip opening the
     * education step.
     */
    private boolean isClickOut = false;

    @OnClick({R.id.ll_return, R.id.rl_personal_info_header, R.id.tv_personal_info_birthday,
            R.id.tv_personal_info_positioning, R.id.tv_personal_info_location,
            R.id.iv_personal_data_next, R.id.llSel1, R.id.llSel2})
    public void onClick(View v) {
        // ll_return and llSel1 are tested in their own if statements, while all other ids go
        // through the single else-if chain hanging off the llSel2 test, so a click runs at most
        // one branch of that chain.
        if (v.getId() == R.id.ll_return) {

            showEixtDialog();
        }


        if (v.getId() == R.id.llSel1) {
            selSex = 1;
            setSexView();
        }
        if (v.getId() == R.id.llSel2) {
            selSex = 2;
            setSexView();
        } else if (v.getId() == R.id.rl_personal_info_header) {
            showImagePopwindow();
        } else if (v.getId() == R.id.tv_personal_info_birthday) {
            showBirthdayPop();
        } else if (v.getId() == R.id.tv_personal_info_positioning) {
            PermissionUtils.checkMorePermissions(this, LOCATION_PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {

                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    showMessage("需要申请定位权限获取地理位置");
                    PermissionUtils.requestMorePermissions(Perfect_personal_info_Activity.this,
                            LOCATION_PERMISSIONS, REQUEST_CODE_LOCATION);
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
        } else if (v.getId() == R.id.tv_personal_info_location) {  //选择所在城市
            // Later taps reuse this instance, so city changes made by events or lookups after the
            // first opening are not passed into the dialog.
            if (cityDialog == null) {
                cityDialog = new ChooseCityDialog(this, cityId0, city0, cityId, city);
                cityDialog.setOnCitiyItemClickListener(new ChooseCityDialog.OnCitiyItemClickListener() {
                    @Override
                    public void OnCitiyItemClick(String proviceId, String pro,
                                                 String cityId, String city_s) {
                        cityId0 = proviceId;
                        city0 = pro;
                        // Qualified because the listener's parameter of the same name shadows the
                        // field.
                        Perfect_personal_info_Activity.this.cityId = cityId;
                        city = city_s;
                        tv_personal_info_location.setText(city);
                    }
                });
            }
            cityDialog.show();
        } else if (v.getId() == R.id.iv_personal_data_next) {  //下一步
            // Checks run in order (name, sex, then birthday label), and the first failure shows
            // its message and stops. Email, self-evaluation and city are sent unchecked, and
            // cityId may be null.
            String name = et_personal_info_name.getText().toString().trim();  //姓名
            if (TextUtils.isEmpty(name)) {
                showMessage("请先输入姓名");
                return;
            }

            if (selSex != 1 && selSex != 2) {
                showMessage("请先选择性别");
                return;
            }

            String birth = tv_personal_info_birthday.getText().toString().trim();  //生日
            if (birth.equals("")) {
                showMessage("请先选择出生日期");
                return;
            }

            String phone = et_personal_info_phone.getText().toString().trim();

            String email = et_personal_info_email.getText().toString().trim();  //邮箱
            String introduction = et_personal_info_self_evaluation.getText().toString().trim();  //自我评价

            // An empty phone field falls back to the saved "phone" preference, or to an empty
            // string.
            if (TextUtils.isEmpty(phone)) {
                phone = SPUtils.getString(this, "phone", "");
            }
            // Only "1" or "2" is possible here, because the sex check above already returned
            // otherwise.
            String sex = "" + selSex;

            personalInfoPresenter.getBaseInfo(picture, name, sex, birth, cityId, phone, email, introduction, 0);  //下一步
        }
    }

    /**
     * The dialog's save choice sends the form without the checks that "next" applies, while cancel
     * closes the screen and drops unsaved edits.
     */
    private void showEixtDialog() {
        ResumeExitDialog dialog = new ResumeExitDialog(this);
        dialog.setOnItemClickListener(new ResumeExitDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                dialog.hide();
                String name = et_personal_info_name.getText().toString().trim();  //姓名
                String introduction = et_personal_info_self_evaluation.getText().toString().trim();  //自我评价
                String email = et_personal_info_email.getText().toString().trim();  //邮箱
                String phone = et_personal_info_phone.getText().toString().trim();
                // selSex can still be -1 on this path, so the sex sent can be "-1".
                String sex = "" + selSex;

                // Must be set before the request so that getBaseInfo finishes without moving on to
                // the education step.
                isClickOut = true;

                if (TextUtils.isEmpty(phone)) {
                    phone = SPUtils.getString(Perfect_personal_info_Activity.this, "phone", "");
                }

                // Sends the birthday field rather than the label text, so it is null when no date
                // was loaded or picked.
                personalInfoPresenter.getBaseInfo(picture, name, sex, birthday, cityId, phone, email, introduction, 0);
            }

            @Override
            public void OnCancelItemClick() {
                dialog.hide();
                finish();
            }
        });
    }

    public void showBirthdayPop() {
        // The picker opens on the label's current text, with a fixed earliest date and the current
        // minute, formatted as "yyyy-MM-dd HH:mm", as its latest choice.
        String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        DateSelecterUtils utils = new DateSelecterUtils(this, tv_personal_info_birthday.getText().toString(),
                "1920-01-01 00:00", nowTime, true);
        utils.setDatePickerReturn(date -> {
            // This picker and the loaded resume set the birthday field; the exit-save path sends
            // this field, not the label text.
            birthday = date;
            tv_personal_info_birthday.setText(birthday);
        });

    }

    @Override
    public void getCityByCodeResult(CityCodeModle codeModle) {
        hideProgressDialog();
        if (codeModle.getCode() == 1) {
            city = codeModle.getData().getName();
            cityId = codeModle.getData().getId() + "";
            tv_personal_info_location.setText(city);
        } else {
            showMessage(codeModle.getMsg());
        }
    }


    @Override
    protected void chooseImages() {
        TakePhotoUtil.openGallery(this, 1, 1,
                true, null);
    }

    /**
     * Rebuilt on every picker result; only the first path is uploaded.
     */
    List<String> selectImagePaths;

    @Override
    protected void openCamera() {
        TakePhotoUtil.openCamera(this, 1, true, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188
                    || requestCode == 909) {
                selectImagePaths = new ArrayList<>();
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia localMedia : result) {
                    // The compressed copy's path is stored, so the upload sends the compressed
                    // file.
                    selectImagePaths.add(localMedia.getCompressPath());
                }
                upateUserHeader(selectImagePaths.get(0));
            }
            if (requestCode == Constants.takePhoto) {  //拍照回调
                String picturePath = data.getStringExtra("photo");
                RDZLog.i("拍照路径：" + picturePath);
                upateUserHeader(picturePath);
            }
        }
    }

    /**
     * Uploads a single file as multipart to the common/qiniu/upload_multiple path under
     * Constant.BASEURL, with a progress dialog shown during the request. picture changes only when
     * the HTTP status is 200 and the body's code is 1, so a failed upload keeps the previous
     * avatar.
     */
    private void upateUserHeader(String picturePath) {
        //上传图片
        ArrayList<File> files = new ArrayList<File>();
        files.add(new File(picturePath));
        showProgressDialog();
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("", "");
        String url = Constant.BASEURL + "common/qiniu/upload_multiple";
        OkHttp3Util.upLoadFiles(1, url, params, "", files, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int code, String result) {
                // Returns early once the screen is closing, so the callback does not touch views
                // of a finished activity.
                if (isFinishing()) {
                    return;
                }
                RDZLog.i("返回url:" + url);
                RDZLog.i("返回response:" + result);
                hideProgressDialog();
                if (code == 200) {
                    Gson gson = new Gson();
                    FileUploadModle listBean = gson.fromJson(result, new TypeToken<FileUploadModle>() {
                    }.getType());
                    if (listBean.getCode() == 1) {
                        hideProgressDialog();
                        // Only the first returned entry's full URL is kept, matching the single
                        // file sent.
                        picture = listBean.getData().get(0).getAll_path_url();
                        GlideDisplay.display(Perfect_personal_info_Activity.this,
                                civ_personal_info_header, picture,
                                R.mipmap.personal_data_header_default);
                    } else {
                        ToastUtil.getInstance(Perfect_personal_info_Activity.this,
                                listBean.getMsg()).show();
                    }
                } else {
                    ToastUtil.getInstance(Perfect_personal_info_Activity.this, "网络错误").show();
                }
            }
        });
    }

    @Override
    public void getBaseInfo(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            if (!isClickOut) {
                UIUtils.intentActivity(PerfectEducationExperienceActivity.class, null, this);
            }
            finish();
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * callEvent runs on a background thread, so view changes are posted to this handler, which is
     * created with the activity on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    hideProgressDialog();
                    break;
                case 2:
                    // Shows the city delivered by callEvent, whose id callEvent has already taken.
                    tv_personal_info_location.setText(city);
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage event) {
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_city")) {
            city = event.one;
            cityId = SPUtils.getString(this, "id_city", "0");
            handler.sendEmptyMessage(2);
        }
    }

    @Override
    public void onBackPressed() {
        showEixtDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this closed screen, and detachView drops the
        // presenter's link to it.
        EventBus.getDefault().unregister(this);
        personalInfoPresenter.detachView();
    }

    boolean hasTips = false;


}
