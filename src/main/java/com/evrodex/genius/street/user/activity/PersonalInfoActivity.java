/*
 * Edits the user's personal profile. Fields are pre-filled from a serialized resume bean passed in
 * the intent, with the name and phone falling back to values in SPUtils preferences. The user
 * picks sex, birthday, expected city and work status locally. A new avatar is uploaded as soon as
 * it is chosen, and the returned URL is kept in picture. Save validates the form and sends
 * everything through the injected presenter, which answers through the PersonalInfoView callbacks.
 * The presenter must be injected and attached in onCreate before any click can reach it, and it is
 * detached in onDestroy.
 */
package com.evrodex.genius.street.user.activity;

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
import com.evrodex.genius.street.base.BaseChooseImgPermissionActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.pop.TwoSelectPopWindow;
import com.evrodex.genius.street.user.dialog.ChooseCityDialog;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.FileUploadModle;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.presenter.PersonalInfoPresenter;
import com.evrodex.genius.street.user.pview.PersonalInfoView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.StringUtils;
import com.evrodex.genius.street.utils.TakePhotoUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.widget.CircleImageView;
import com.evrodex.genius.street.widget.datepicker.DateSelecterUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.io.File;
import java.lang.reflect.Type;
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

public class PersonalInfoActivity extends BaseChooseImgPermissionActivity implements PersonalInfoView {

    /**
     * Set by the Dagger injection call in onCreate, so it is null before that line runs.
     */
    @Inject
    PersonalInfoPresenter personalInfoPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_personal_data_name)
    EditText tv_personal_data_name;
    @BindView(R.id.tv_personal_data_birthday)
    TextView tv_personal_data_birthday;
    @BindView(R.id.tv_personal_data_city)
    TextView tv_personal_data_city;
    @BindView(R.id.tv_personal_data_telephone)
    EditText tv_personal_data_telephone;
    @BindView(R.id.tv_personal_data_save)
    TextView tv_personal_data_save;
    @BindView(R.id.tv_personal_data_email)
    EditText tv_personal_data_email;
    @BindView(R.id.imgSel1)
    ImageView imgSel1;
    @BindView(R.id.tvSel1)
    TextView tvSel1;
    @BindView(R.id.imgSel2)
    ImageView imgSel2;
    @BindView(R.id.tvSel2)
    TextView tvSel2;
    @BindView(R.id.civ_personal_data_header)
    CircleImageView civ_personal_data_header;
    @BindView(R.id.et_personal_info_id_card)
    EditText et_personal_info_id_card;
    @BindView(R.id.tv_personal_data_status)
    TextView tv_personal_data_status;

    /**
     * -1 means nothing chosen yet, and save is refused while it stays -1. On save, 1 is sent as
     * "1" and every other value as "2".
     */
    private int selSex = -1;//1=男 2=女
    /**
     * Written only by the date picker. Save reads the birthday label instead, through a local
     * variable of the same name.
     */
    private String birthday;
    private ChooseCityDialog cityDialog;
    /**
     * Display name of the chosen city. Save overwrites it with the label text, and only cityId is
     * sent to the server.
     */
    private String city;
    private String cityId;
    private String city0;//父级城市名
    private String cityId0;//父级城市id
    private String status;
    /**
     * Avatar value sent on save, taken from the resume's getAvatar() or from an upload's
     * all_path_url. Save is refused while it is empty.
     */
    private String picture;
    private List<String> selectImagePaths;
    private MyResumeResult.ResumeBean resumeBean;

    /**
     * Created during activity construction, so it is bound to the main looper and lets background
     * code reach the views. Message 1 hides the progress dialog. Message 2 shows the current city
     * value in the city label, and callEvent relies on it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    hideProgressDialog();
                    break;
                case 2:
                    tv_personal_data_city.setTextColor(getResources().getColor(R.color.color_1f));
                    tv_personal_data_city.setText(city);
                    break;
            }
        }
    };
    @BindView(R.id.et_personal_info_self_evaluation)
    EditText et_personal_info_self_evaluation;
    @BindView(R.id.tvNUm)
    TextView tvNUm;

    /**
     * Picks the placeholder shown while the avatar loads. For example, resume sex 2 becomes "2"
     * and gives the female image; anything other than "1" or "2" gives the default icon.
     */
    private int getImgId(String sex) {
        if ("1".equals(sex)) {
            return R.mipmap.male;
        } else if ("2".equals(sex)) {
            return R.mipmap.female;
        }
        return R.mipmap.default_icon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        // Must run before attachView on the next line, otherwise personalInfoPresenter is still
        // null.
        BaseApplication.get().getActivityComponent().inject(this);
        personalInfoPresenter.attachView(this);

        tv_page_name.setText("编辑个人信息");
        resumeBean = (MyResumeResult.ResumeBean) getIntent().getSerializableExtra("userInfo");
        // Placeholder name from preferences. A non-empty resume name replaces it below.
        tv_personal_data_name.setText(SPUtils.getString(PersonalInfoActivity.this, "user_name", "用户"));

        // Keeps the self-evaluation counter in step with the text. For example, typing "good"
        // shows 4/200, and clearing the field shows 0/200.
        et_personal_info_self_evaluation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(et_personal_info_self_evaluation.getText().toString())) {
                    tvNUm.setText("自我评价（0/200字）");
                } else {
                    int length = et_personal_info_self_evaluation.getText().toString().length();
                    tvNUm.setText("自我评价（" + length + "/200字）");
                }
            }
        });

        // Without a resume extra, only the preference name and the counter are set, and picture
        // stays empty, so save asks for an avatar.
        if (resumeBean != null) {
            if (!TextUtils.isEmpty(resumeBean.getAvatar_str())) {
                picture = resumeBean.getAvatar();
                // Shown here with the generic header placeholder, then loaded again just below
                // with a placeholder chosen by sex.
                GlideDisplay.display(this, civ_personal_data_header, resumeBean.getAvatar_str(), R.mipmap.fragment_mine_header);
            }
            //头像
            if (!TextUtils.isEmpty(resumeBean.getAvatar_str())) {
                // Caches the avatar string under "user_header" for other screens that read it.
                SPUtils.putString(this, "user_header", resumeBean.getAvatar_str());
                GlideDisplay.display(this, civ_personal_data_header, resumeBean.getAvatar_str(),
                        getImgId(resumeBean.getSex() + ""));
            } else {
                civ_personal_data_header.setImageResource(R.mipmap.default_icon);
            }
            //姓名
            if (!TextUtils.isEmpty(resumeBean.getName())) {
                tv_personal_data_name.setText(resumeBean.getName());
                // Places the cursor after the pre-filled name.
                tv_personal_data_name.setSelection(resumeBean.getName().length());
            }
            //联系方式
            if (!TextUtils.isEmpty(resumeBean.getMobile())) {
                tv_personal_data_telephone.setText(resumeBean.getMobile());
            } else {
                String phone = SPUtils.getString(this, "phone", "");
                tv_personal_data_telephone.setText(phone);
            }
            //邮箱地址
            if (!TextUtils.isEmpty(resumeBean.getEmail())) {
                tv_personal_data_email.setText(resumeBean.getEmail());
                tv_personal_data_email.setTextColor(getResources().getColor(R.color.color_1f));
            }
            //生日
            if (!TextUtils.isEmpty(resumeBean.getBirthday())) {
                tv_personal_data_birthday.setText(resumeBean.getBirthday());
                tv_personal_data_birthday.setTextColor(getResources().getColor(R.color.color_1f));
            }

            //身份证号
            if (!TextUtils.isEmpty(resumeBean.getId_card())) {
                et_personal_info_id_card.setText(resumeBean.getId_card());
            }
            //期望城市
            if (!TextUtils.isEmpty(resumeBean.getCity_str())) {
                tv_personal_data_city.setText(resumeBean.getCity_str());
                tv_personal_data_city.setTextColor(getResources().getColor(R.color.color_1f));
                // Only the id and the label are set here; city stays null until a new choice is
                // made or save reads the label.
                cityId = resumeBean.getCity();
            }
            //性别
            selSex = resumeBean.getSex();
            setSexView();
            //自我评价
            if (!TextUtils.isEmpty(resumeBean.getEvaluate())) {
                et_personal_info_self_evaluation.setText(resumeBean.getEvaluate());
            }
        }
    }

    /**
     * Gallery hook of BaseChooseImgPermissionActivity. The chosen image comes back in
     * onActivityResult, where only the first path is uploaded.
     */
    @Override
    protected void chooseImages() {
        TakePhotoUtil.openGallery(PersonalInfoActivity.this, 1, 1,
                true, null);
    }

    /**
     * Camera hook of the base class. Its result is handled in onActivityResult together with the
     * gallery result.
     */
    @Override
    protected void openCamera() {
        TakePhotoUtil.openCamera(PersonalInfoActivity.this, 1, false, null);
    }

    @OnClick({R.id.tv_personal_data_save, R.id.tv_personal_data_birthday, R.id.rl_personal_data_city,
            R.id.llSel1, R.id.llSel2, R.id.llHead, R.id.rl_personal_data_status})
    public void onClick(View v) {
        if (v.getId() == R.id.llHead) {
            showImagePopwindow();
        } else if (v.getId() == R.id.llSel1) {
            selSex = 1;
            setSexView();
        } else if (v.getId() == R.id.llSel2) {
            selSex = 2;
            setSexView();
        } else if (v.getId() == R.id.tv_personal_data_birthday) {
            showBirthdayPop();
        } else if (v.getId() == R.id.rl_personal_data_city) {
            // The dialog is built once, on the first tap, with the parent and city values current
            // at that moment. Later taps reuse it, and its listener updates the fields and the
            // label directly.
            if (cityDialog == null) {
                cityDialog = new ChooseCityDialog(this, cityId0, city0, cityId,
                        tv_personal_data_city.getText().toString());
                cityDialog.setOnCitiyItemClickListener(new ChooseCityDialog.OnCitiyItemClickListener() {
                    @Override
                    public void OnCitiyItemClick(String city0id, String city0, String city2id, String city2) {
                        cityId0 = city0id;
                        PersonalInfoActivity.this.city0 = city0;
                        cityId = city2id;
                        city = city2;
                        tv_personal_data_city.setTextColor(getResources().getColor(R.color.color_1f));
                        tv_personal_data_city.setText(city);
                    }
                });
            }
            cityDialog.show();
        } else if (v.getId() == R.id.rl_personal_data_status) {
            showStatusPop();
        } else if (v.getId() == R.id.tv_personal_data_save) {
            // Checks run in order: avatar, name, sex, birthday. The first one that fails shows a
            // message and stops the save.
            if (TextUtils.isEmpty(picture)) {
                showMessage("请上传头像");
                return;
            }
            String name = tv_personal_data_name.getText().toString().trim();
            // Rejects an empty name or one that fails StringUtils.isName.
            if (name.equals("") || !StringUtils.isName(name)) {
                showMessage("请输入规范的姓名");
                return;
            }
            if (selSex == -1) {
                showMessage("请先选择性别");
                return;
            }
            String birthday = tv_personal_data_birthday.getText().toString().trim();
            if (TextUtils.isEmpty(birthday)) {
                showMessage("请选择出生年月");
                return;
            }
            String sex = "2";//1=男 2=女
            if (selSex == 1) {
                sex = "1";
            }

            // Only cityId reaches the request; this text is kept in the city field and not sent.
            city = tv_personal_data_city.getText().toString().trim();

            String tel = tv_personal_data_telephone.getText().toString().trim();
            String email = tv_personal_data_email.getText().toString().trim();
            String phone = "";
            // An empty phone field falls back to the phone stored in preferences, which may itself
            // be empty.
            if (TextUtils.isEmpty(tel)) {
                phone = SPUtils.getString(this, "phone", "");
            } else {
                phone = tel;
            }

            //请求完善用户信息接口
            personalInfoPresenter.getBaseInfo(picture, name, sex, birthday, cityId, phone, email,
                    et_personal_info_self_evaluation.getText().toString().trim(), 0, null);
        }
    }

    /**
     * Resets both options to the unselected icon and grey text, then highlights the one matching
     * selSex, so exactly one or neither is marked.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            // City picked on a separate screen: the parent name and id come in "city" and "id",
            // the chosen city in "city2" and "id2".
            if (requestCode == Constants.selCity) {
                city0 = data.getStringExtra("city");
                cityId0 = data.getStringExtra("id");
                city = data.getStringExtra("city2");
                cityId = data.getStringExtra("id2");
                RDZLog.i("选择城市：" + city);
                RDZLog.i("选择城市ID：" + cityId);
                tv_personal_data_city.setTextColor(getResources().getColor(R.color.color_1f));
                tv_personal_data_city.setText(city);
            }
            // Collects the compressed path of each selected item, but only the first one is
            // uploaded.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                selectImagePaths = new ArrayList<>();
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    selectImagePaths.add(media.getCompressPath());//压缩
                }
                upateUserHeader(selectImagePaths.get(0));
            }
            if (requestCode == PictureConfig.REQUEST_CAMERA) {
                selectImagePaths = new ArrayList<>();
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    selectImagePaths.add(media.getCompressPath());//压缩
                }
                upateUserHeader(selectImagePaths.get(0));
            }
            // Photo taken through the app's own camera screen, with the path passed in the "photo"
            // extra.
            if (requestCode == Constants.takePhoto) {
                String photo = data.getStringExtra("photo");
                RDZLog.i("拍照路径：" + photo);
                upateUserHeader(photo);
            }
        }
    }

    /**
     * Uploads one file as a multipart request to the shared upload endpoint, with the progress
     * dialog shown until the callback. Success replaces picture, so the next save sends the new
     * URL.
     */
    private void upateUserHeader(String path) {

        List<File> files = new ArrayList<>();
        File file = new File(path);
        files.add(file);

        showProgressDialog();
        TreeMap<String, String> map = new TreeMap<>();
        map.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple",
                map, "", files, new OkHttp3Util.MyCallback() {
                    @Override
                    public void onRequestComplete(String url, int code, String response) {
                        // Stops before touching views once the activity is closing.
                        if (isFinishing()) {
                            return;
                        }
                        RDZLog.i("返回url:" + url);
                        RDZLog.i("返回response:" + response);
                        hideProgressDialog();
                        // Success requires both HTTP 200 and code 1 in the JSON body. Any other
                        // status shows a network-error toast, and any other body code shows the
                        // server message.
                        if (code == 200) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<FileUploadModle>() {
                            }.getType();
                            FileUploadModle result = gson.fromJson(response, type);
                            if (result.getCode() == 1) {
                                hideProgressDialog();
                                // Takes the full URL of the first uploaded item as the new avatar
                                // value.
                                picture = result.getData().get(0).getAll_path_url();
                                GlideDisplay.display(PersonalInfoActivity.this, civ_personal_data_header, picture, R.mipmap.fragment_mine_header);
                            } else {
                                ToastUtil.getInstance(PersonalInfoActivity.this, result.getMsg()).show();
                            }
                        } else {
                            ToastUtil.getInstance(PersonalInfoActivity.this, "网络错误").show();
                        }
                    }
                });
    }

    @Override
    public void getCityByCodeResult(CityCodeModle codeModle) {

    }

    @Override
    public void getBaseInfo(BaseResult result) {
        // Code 1 posts a "perfect_persoanl_info" event for EventBus subscribers, shows a success
        // message and closes the screen 500 ms later. Code -5 opens the token dialog instead, and
        // any other code shows the server message.
        if (result.getCode() == 1) {
            EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
            showMessage("保存成功");
            new Handler().postDelayed(() -> {
                finish();
            }, 500);
        } else if (result.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getUserResumeResult(MyResumeResult result) {

    }

    /**
     * Once the ID-card check passes, the profile is submitted again with the ID card, and sex and
     * birthday are sent as null. A failed check only shows the server message.
     */
    @Override
    public void checkIdCardResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            String name = tv_personal_data_name.getText().toString().trim();
            String ideCard = et_personal_info_id_card.getText().toString().trim();
            city = tv_personal_data_city.getText().toString().trim();

            String tel = tv_personal_data_telephone.getText().toString().trim();
            String email = tv_personal_data_email.getText().toString().trim();
            String phone = "";
            if (TextUtils.isEmpty(tel)) {
                phone = SPUtils.getString(this, "phone", "");
            } else {
                phone = tel;
            }

            //请求完善用户信息接口
            personalInfoPresenter.getBaseInfo(picture, name, null, null, cityId, phone, email,
                    et_personal_info_self_evaluation.getText().toString().trim(), 0, ideCard);
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Runs on an EventBus background thread, so it only stores values and leaves the label update
     * to handler message 2. Events reach it only while this instance is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage msg) {
        if (!TextUtils.isEmpty(msg.Tagname) && msg.Tagname.equals("select_city")) {
            city = msg.one;
            // The city id comes from preferences, not from the event, and falls back to "0".
            cityId = SPUtils.getString(this, "id_city", "0");
            handler.sendEmptyMessage(2);
        }
    }

    /**
     * Two-button picker anchored on the title view. The isMan and isWoman callbacks stand for the
     * first and second button and set status to 在职 or 离职. The status is only shown on screen.
     */
    public void showStatusPop() {
        new TwoSelectPopWindow.Builder(this)
                .setParentView(tv_page_name)
                .setTitle("请选择工作状态")
                .setBtnYes("在职", R.color.color_include_top_bg)
                .setBtnNo("离职", R.color.color_include_top_bg)
                .setListener(new TwoSelectPopWindow.OnSexPoplistener() {
                    @Override
                    public void isMan() {
                        status = "在职";
                        tv_personal_data_status.setText(status);
                    }

                    @Override
                    public void isWoman() {
                        status = "离职";
                        tv_personal_data_status.setText(status);
                    }
                })
                .build();
    }

    /**
     * The picker starts at the current label text and allows dates from 1900-01-01 00:00 up to the
     * current minute. The chosen value fills both birthday and the label.
     */
    public void showBirthdayPop() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String nowData = sdf.format(new Date());
        DateSelecterUtils selecterUtils = new DateSelecterUtils(this,
                tv_personal_data_birthday.getText().toString(), "1900-01-01 00:00", nowData, true);
        selecterUtils.setDatePickerReturn(date -> {
            birthday = date;
            tv_personal_data_birthday.setTextColor(getResources().getColor(R.color.color_1f));
            tv_personal_data_birthday.setText(birthday);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so later presenter results no longer reach this destroyed view.
        personalInfoPresenter.detachView();
    }
}
