/*
 * Runs a three-step company verification form on Android, backed by an injected presenter that
 * reports back through the AuthView callbacks. onCreate wires the reusable form rows, asks for the
 * type and scale lists, and loads the saved details; getAuthDetailResult then fills the form and
 * keeps a snapshot of the step-one values. The shared field clickType is both the current step and
 * the target of an image upload. Step one checks the company through checkCompany, step two
 * geocodes the address before submit() opens step three, and step three verifies the ID card,
 * uploads local photos and sends everything through upCompanyData. Leaving mid-form offers to save
 * a draft, which sends the same payload with is_submit set to 0.
 */
package com.evrodex.genius.street.agent.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.dialog.PermissionDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.utils.ScrollEditText;
import com.evrodex.genius.street.user.adapter.OrderCancelReasonAdapter;
import com.evrodex.genius.street.agent.xyp_base.UpPicActivity;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.YyzzResult;
import com.evrodex.genius.street.agent.xyp_presenter.AuthCompanyNewPresenter;
import com.evrodex.genius.street.agent.xyp_pview.AuthView;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.FileUploadModle;
import com.evrodex.genius.street.user.model.PonitLocationResult;
import com.evrodex.genius.street.user.model.SelComTypeResult;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.user.model.SimpModle;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.TakePhotoUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.BottomSheetListView;
import com.evrodex.genius.street.widget.RoundImageView;
import com.evrodex.genius.street.widget.datepicker.DateSelecterUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends UpPicActivity and reuses its chooseImages, openCamera, selectImagesCom, mAdapter, maxNum
 * and isStep3 for the step-three photo grid, while handling single licence and logo images itself.
 */
public class AuthCompanyActivity extends UpPicActivity implements AuthView {
    @Inject
    AuthCompanyNewPresenter authCompanyPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.rl_header_picture)
    RelativeLayout rl_header_picture;
    private RoundImageView iv_picture;
    @BindView(R.id.img_step)
    ImageView img_step;
    @BindView(R.id.tv_up)
    TextView tv_up;
    @BindView(R.id.tv_next)
    TextView tv_next;

    @BindView(R.id.view_step1)
    View view_step1;
    @BindView(R.id.view_step2)
    View view_step2;
    @BindView(R.id.view_step3)
    View view_step3;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.scrview)
    NestedScrollView scrview;
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;
    @BindView(R.id.tv_fail_info)
    TextView tv_fail_info;
    @BindView(R.id.ll_xy)
    LinearLayout ll_xy;
    @BindView(R.id.img_sel)
    ImageView img_sel;
    @BindView(R.id.ll_auth)
    LinearLayout ll_auth;
    /**
     * Current step, 1 to 3, matching view_step1 to view_step3. Tapping the licence or logo row
     * also sets it, and upateUserHeader reads it to decide whether an uploaded image is the
     * licence (1) or the logo (any other value).
     */
    private int clickType = 1;
    /**
     * Request code for the map picker started by toSelDetaiAddress.
     */
    private int selectLocationRequestCode = 121;
    private String longitude = "";
    private String latitude = "";
    @BindView(R.id.rl_logo_picture)
    RelativeLayout rl_logo_picture;
    private RoundImageView logo_picture;
    @BindView(R.id.ll_input_code)
    RelativeLayout ll_input_code;
    private EditText companyCode;
    @BindView(R.id.ll_input_cname)
    RelativeLayout ll_input_cname;
    private EditText companyName;
    @BindView(R.id.ll_input_ctype)
    RelativeLayout ll_input_ctype;
    @BindView(R.id.et_register)
    EditText edRegister;
    @BindView(R.id.ll_input_ctime)
    RelativeLayout ll_input_ctime;
    private TextView tvTime;
    @BindView(R.id.ll_input_cate)
    RelativeLayout ll_input_cate;
    private TextView tvCate;
    @BindView(R.id.ll_input_scale)
    RelativeLayout ll_input_scale;
    private TextView tvScale;
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetListView bottomSheetListView;
    /**
     * Industry models from getSelComTypeResult; cateListStr holds their names in the same order,
     * so a sheet position indexes both.
     */
    private List<SimpModle> cateList;
    private int cateId;
    private String cateName;
    private TextView tvType;
    /**
     * Company type models; typeListStr holds the labels the sheet shows, and positions must line
     * up one to one.
     */
    private List<SimpModle> typeList;
    private int scaleId;
    private String scaleName;
    private List<SimpModle> scaleList;
    private List<String> cateListStr;
    private List<String> typeListStr;
    private List<String> scaleListStr;
    /**
     * Selected company type id kept as text; upCompanyData parses it back to an int and sends 0
     * when it is empty.
     */
    private String companyTypeId;
    private String companyTypeName;
    private String province;
    private String city;
    private String area;
    @BindView(R.id.tv_company_address)
    TextView tv_company_address;
    @BindView(R.id.tv_addr_detail)
    EditText tv_addr_detail;
    /**
     * Region ids sent to the server. They start at -1 and are set by saved details, the city
     * picker result, an EventBus selection or getCityByCodeResult; a missing city or area level
     * becomes 0 in the last two.
     */
    private int province_location = -1;
    private int city_location = -1;
    private int area_location = -1;
    @BindView(R.id.tv_desc)
    ScrollEditText tv_desc;
    @BindView(R.id.et_contact_name)
    EditText et_contact_name;
    @BindView(R.id.et_contact_phone)
    EditText et_contact_phone;
    @BindView(R.id.et_id_card)
    EditText et_id_card;
    private TwoButtonNotTitleDialog dialog;
    /**
     * Decides what a successful final submit shows: true shows the ll_auth result panel, false
     * shows a toast and closes. setShowOkView sets it from the step-one comparison.
     */
    private boolean showOkView = true;
    private String headerPath = "";
    private String logoPath = "";
    /**
     * Which list showBottomCcancelSheet shows and writes back into: 1 company type, 2 industry, 3
     * company scale.
     */
    private int selType = 1;
    /**
     * Set when the company type row is tapped before the type list has arrived, so
     * getMySelMsgResult opens the sheet on arrival instead of only caching the data.
     */
    private boolean isClickKinds = false;
    /**
     * Created during activity construction, so it is bound to the main looper. callEvent runs on
     * an EventBus background thread and posts what 5 (industry label) or 6 (address label) here so
     * that views are only touched on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 5:
                    // cateName was already set by callEvent before the message was sent.
                    tvCate.setText(cateName);
                    break;
                case 6:
                    // Joins the three names without separators; a null part shows as the text
                    // null.
                    tv_company_address.setText(province + city + area);
                    break;
            }
        }
    };
    @BindView(R.id.et_lage_name)
    EditText et_lage_name;
    private BottomSheetDialog bottomSheetFinancingDialog;
    @BindView(R.id.ll_input_financing_type)
    RelativeLayout ll_input_financing_type;
    private TextView tvFinancingType;
    /**
     * Financing models fetched from the presenter on each tap; financingTypeListStr holds their
     * values in the same order.
     */
    private List<SimpModle> financingTypeList;
    private List<String> financingTypeListStr;
    /**
     * Snapshot of the step-one values as loaded by getAuthDetailResult. setShowOkView compares the
     * current input against these fields.
     */
    String headerPathOrg;
    String creditCodeOrg;
    String companyNameOrg;
    String lageNameOrg;
    String registerDateOrg;
    String registerMoneyOrg;
    String companyTypeOrg;
    String financingTypeOrg;
    private String financing_type;
    private String financing_type_str;
    private BottomSheetListView bottomSheetFinancingListView;
    /**
     * Set after a failed final submission.
     */
    private boolean isUpError = false;
    /**
     * 1 for a real submission, 0 for a draft saved from the back dialog. It is sent to the server
     * and read by upCompanyInfoResult to choose between closing and showing the result panel.
     */
    private int is_submit = 1;//是否提交
    /**
     * Status from the saved details; 4 means rejected, which shows the reason and lets back leave
     * without the save prompt.
     */
    private int auth_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_new_outh);
        BaseApplication.get().createActivityComponent(this);
        // The component must inject before attachView, otherwise authCompanyPresenter is still
        // null on the next lines.
        BaseApplication.get().getActivityComponent().inject(this);
        maxNum = 9;
        authCompanyPresenter.attachView(this);
        // ButterKnife.bind must run after setContentView and before any bound field below is
        // touched.
        ButterKnife.bind(this);
        tv_page_name.setText("企业认证");
        ((TextView) rl_header_picture.findViewById(R.id.key)).setText("营业执照");
        ((TextView) rl_header_picture.findViewById(R.id.attribute2)).setHint("");
        // Each form row is the same included layout with key, attribute2, et_input and
        // setting_arrow children, so the views of each row are looked up inside that row.
        iv_picture = (RoundImageView) rl_header_picture.findViewById(R.id.iv_picture);
        rl_header_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the upload target as the licence; upateUserHeader checks this when the
                // upload returns.
                clickType = 1;
                showImagePopwindow();
            }
        });

        ((TextView) ll_input_code.findViewById(R.id.key)).setText("信用代码");
        ((TextView) ll_input_code.findViewById(R.id.key)).setTextColor(Color.parseColor("#666666"));
        ((TextView) ll_input_code.findViewById(R.id.et_input)).setTextColor(Color.parseColor("#333333"));
        companyCode = (EditText) ll_input_code.findViewById(R.id.et_input);
        companyCode.setHint("请输信用代码");

        ((TextView) ll_input_cname.findViewById(R.id.key)).setText("公司名称");
        companyName = (EditText) ll_input_cname.findViewById(R.id.et_input);
        ((TextView) ll_input_cname.findViewById(R.id.key)).setTextColor(Color.parseColor("#666666"));
        ((TextView) ll_input_cname.findViewById(R.id.et_input)).setTextColor(Color.parseColor("#333333"));
        companyName.setHint("请输入公司名称");

        ((TextView) ll_input_ctype.findViewById(R.id.key)).setText("公司类型");
        ((TextView) ll_input_ctype.findViewById(R.id.attribute2)).setTextColor(Color.parseColor("#333333"));
        ((TextView) ll_input_ctype.findViewById(R.id.key)).setTextColor(Color.parseColor("#666666"));
        ((TextView) ll_input_ctype.findViewById(R.id.attribute2)).setHint("请选择公司类型");
        ((ImageView) ll_input_ctype.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);

        tvType = ((TextView) ll_input_ctype.findViewById(R.id.attribute2));
        tvType.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        ll_input_ctype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selType = 1;
                // The list is requested at startup. If it has not arrived yet, show a spinner and
                // let getMySelMsgResult open the sheet through isClickKinds.
                if (typeList == null) {
                    showProgressDialog();
                    isClickKinds = true;
                    authCompanyPresenter.getSelJobMsg();
                } else {
                    showBottomCcancelSheet();
                }
            }
        });

        ((TextView) ll_input_financing_type.findViewById(R.id.key)).setText("融资情况");
        ((TextView) ll_input_financing_type.findViewById(R.id.key)).setTextColor(Color.parseColor("#666666"));
        ((TextView) ll_input_financing_type.findViewById(R.id.attribute2)).setHint("请选择融资情况");
        ((ImageView) ll_input_financing_type.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);

        tvFinancingType = ((TextView) ll_input_financing_type.findViewById(R.id.attribute2));
        tvFinancingType.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        ll_input_financing_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Financing options are read from the presenter on every tap, and the label list
                // is rebuilt so its positions match financingTypeList.
                financingTypeList = authCompanyPresenter.getFinancingType();
                financingTypeListStr = new ArrayList<>();
                for (SimpModle s : financingTypeList) {
                    financingTypeListStr.add(s.getValue());
                }
                showBottomFinancingSheet();
            }
        });

        ((TextView) ll_input_ctime.findViewById(R.id.key)).setText("注册时间");
        ((TextView) ll_input_ctime.findViewById(R.id.key)).setTextColor(Color.parseColor("#666666"));
        ((TextView) ll_input_ctime.findViewById(R.id.attribute2)).setTextColor(Color.parseColor("#333333"));
        ((TextView) ll_input_ctime.findViewById(R.id.attribute2)).setHint("请选择注册时间");

        ((ImageView) ll_input_ctime.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);

        tvTime = ((TextView) ll_input_ctime.findViewById(R.id.attribute2));
        tvTime.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        ll_input_ctime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current text seeds the picker; the chosen date replaces it.
                showStartDatebottomSheet(tvTime.getText().toString());
            }
        });

        ((TextView) rl_logo_picture.findViewById(R.id.key)).setText("企业logo");
        ((TextView) rl_logo_picture.findViewById(R.id.attribute2)).setHint("（建议100px*100px）");
        logo_picture = (RoundImageView) rl_logo_picture.findViewById(R.id.iv_picture);
        rl_logo_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the upload target as the logo for upateUserHeader.
                clickType = 2;
                showImagePopwindow();
            }
        });

        ((TextView) ll_input_cate.findViewById(R.id.key)).setText("行业类型");
        ((TextView) ll_input_cate.findViewById(R.id.key)).setTextColor(Color.parseColor("#666666"));
        ((TextView) ll_input_cate.findViewById(R.id.attribute2)).setTextColor(Color.parseColor("#333333"));
        ((TextView) ll_input_cate.findViewById(R.id.attribute2)).setHint("请选择行业类型");

        ((ImageView) ll_input_cate.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);

        tvCate = ((TextView) ll_input_cate.findViewById(R.id.attribute2));
        tvCate.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        ll_input_cate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selType = 2;
                // Industry data is fetched on the first tap; getSelComTypeResult caches it and
                // opens the sheet itself.
                if (cateListStr == null || cateListStr.size() <= 0) {
                    showProgressDialog();
                    authCompanyPresenter.getComWorkerType();
                } else {
                    showBottomCcancelSheet();
                }
            }
        });
        ((TextView) ll_input_scale.findViewById(R.id.key)).setText("公司规模");
        ((TextView) ll_input_scale.findViewById(R.id.key)).setTextColor(Color.parseColor("#666666"));
        ((TextView) ll_input_scale.findViewById(R.id.attribute2)).setTextColor(Color.parseColor("#333333"));
        ((TextView) ll_input_scale.findViewById(R.id.attribute2)).setHint("请选择公司规模");
        ((ImageView) ll_input_scale.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);

        tvScale = ((TextView) ll_input_scale.findViewById(R.id.attribute2));
        tvScale.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        ll_input_scale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selType = 3;
                // Scale data arrives with the company type response, so no fetch is made here.
                showBottomCcancelSheet();
            }
        });

        initRcvView();
        // Loads the company type and scale lists up front; isClickKinds is still false, so the
        // result only caches them.
        authCompanyPresenter.getSelJobMsg();
        // Retry hook from the base screen, which requests the saved details again.
        setReloadInterface(new BaseActivity.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                authCompanyPresenter.getAuthDetail();
            }
        });
        // Pre-fills the contact phone from stored preferences; getAuthDetailResult may replace it
        // with the server value.
        String phone = (String) SPUtils.get("phone", "");
        et_contact_phone.setText(phone);
        authCompanyPresenter.getAuthDetail();
    }

    /**
     * Rebuilds the financing sheet each time, dismissing any previous dialog first. A tapped
     * position indexes straight into financingTypeList, and the chosen id is kept as text in
     * financing_type for sendCompanyAuth.
     */
    private void showBottomFinancingSheet() {
        if (bottomSheetFinancingDialog != null) {
            bottomSheetFinancingDialog.dismiss();
            bottomSheetFinancingDialog = null;
        }
        if (financingTypeList == null || financingTypeList.size() < 1) {
            showMessage("暂无类型");
            return;
        }

        @SuppressLint("InflateParams") View popupView = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        bottomSheetFinancingListView = popupView.findViewById(R.id.lv_country);
        List<String> list = new ArrayList<>();
        list.addAll(financingTypeListStr);
        OrderCancelReasonAdapter dataAdapter = new OrderCancelReasonAdapter(this, list);
        bottomSheetFinancingListView.setAdapter(dataAdapter);

        bottomSheetFinancingDialog = new BottomSheetDialog(this);
        bottomSheetFinancingDialog.setContentView(popupView);
        ((View) popupView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) popupView.getParent());
        // Peek height is given in pixels.
        behavior.setPeekHeight(1200);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetFinancingDialog.show();
        bottomSheetFinancingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bottomSheetFinancingDialog.dismiss();
                financing_type_str = financingTypeList.get(position).getValue();
                // The numeric id becomes text, for example id 3 becomes "3".
                financing_type = financingTypeList.get(position).getId() + "";
                tvFinancingType.setText(financing_type_str);
            }
        });
    }

    @Override
    public void getAuthDetailResult(CompanyAuthResult companyAuthResult) {
        if (companyAuthResult.getCode() == 1) {
            if(!TextUtils.isEmpty(companyAuthResult.getData().getBusiness())) {
                headerPath = companyAuthResult.getData().getBusiness();
                ((TextView) rl_header_picture.findViewById(R.id.attribute2)).setHint("");
                GlideDisplay.load(this, headerPath, iv_picture, R.mipmap.ic_header_defalut);
            }
            // The snapshot is taken even for empty values. A null here can never equal the trimmed
            // input in setShowOkView, so that comparison then counts as changed.
            headerPathOrg=companyAuthResult.getData().getBusiness();
            creditCodeOrg=companyAuthResult.getData().getXy_code();
            companyNameOrg=companyAuthResult.getData().getName();
            lageNameOrg=companyAuthResult.getData().getLegal_name();
            registerDateOrg=companyAuthResult.getData().getRegister_date();
            registerMoneyOrg=companyAuthResult.getData().getRegister_money();
            companyTypeOrg=companyAuthResult.getData().getNature_name();
            financingTypeOrg=companyAuthResult.getData().getFinancing_type_str();
            //公司代码
            if (!TextUtils.isEmpty(companyAuthResult.getData().getXy_code())) {
                companyCode.setText(companyAuthResult.getData().getXy_code());
            }
            //公司名称
            if (!TextUtils.isEmpty(companyAuthResult.getData().getName())) {
                companyName.setText(companyAuthResult.getData().getName());
            }
            //公司类型
            if (!TextUtils.isEmpty(companyAuthResult.getData().getNature_name())) {
                // The numeric nature id is stored as text and parsed back in upCompanyData.
                companyTypeId = companyAuthResult.getData().getNature() + "";
                companyTypeName = companyAuthResult.getData().getNature_name();
                tvType.setText(companyTypeName);
            }
            //融资情况
            if (!TextUtils.isEmpty(companyAuthResult.getData().getFinancing_type_str())) {
                financing_type = companyAuthResult.getData().getFinancing_type() + "";
                financing_type_str = companyAuthResult.getData().getFinancing_type_str();
                tvFinancingType.setText(financing_type_str);
            }
            if (!TextUtils.isEmpty(companyAuthResult.getData().getLegal_name())) {
                et_lage_name.setText(companyAuthResult.getData().getLegal_name());
            }
            if (!TextUtils.isEmpty(companyAuthResult.getData().getRegister_money())) {
                edRegister.setText(companyAuthResult.getData().getRegister_money());
            }
            if (!TextUtils.isEmpty(companyAuthResult.getData().getRegister_date())) {
                tvTime.setText(companyAuthResult.getData().getRegister_date());
            }
            if (!TextUtils.isEmpty(companyAuthResult.getData().getAvatar())) {
                logoPath = companyAuthResult.getData().getAvatar();
                GlideDisplay.load(this, logoPath, logo_picture, R.mipmap.ic_header_defalut);
                ((TextView) rl_logo_picture.findViewById(R.id.attribute2)).setHint("");
            }

            if (!TextUtils.isEmpty(companyAuthResult.getData().getCategory_name())) {
                // Id and name are both set so that submission sends the same industry the label
                // shows.
                cateId = companyAuthResult.getData().getCategory();
                cateName = companyAuthResult.getData().getCategory_name();
                tvCate.setText(cateName);
            }
            if (!TextUtils.isEmpty(companyAuthResult.getData().getScale_name())) {
                scaleId = companyAuthResult.getData().getScale();
                scaleName = companyAuthResult.getData().getScale_name();
                tvScale.setText(scaleName);
            }

            if (!TextUtils.isEmpty(companyAuthResult.getData().getIntroduce())) {
                tv_desc.setText(companyAuthResult.getData().getIntroduce());
            }
            // The address label grows level by level: province, then province plus city, then all
            // three, each time a deeper name is present.
            if (!TextUtils.isEmpty(companyAuthResult.getData().getProvince_name())) {
                province = companyAuthResult.getData().getProvince_name();
                province_location = companyAuthResult.getData().getProvince();
                tv_company_address.setText(province);
            }
            if (!TextUtils.isEmpty(companyAuthResult.getData().getCity_name())) {
                city = companyAuthResult.getData().getCity_name();
                city_location = companyAuthResult.getData().getCity();
                tv_company_address.setText(province + city);
            }
            if (!TextUtils.isEmpty(companyAuthResult.getData().getArea_name())) {
                area = companyAuthResult.getData().getArea_name();
                area_location = companyAuthResult.getData().getArea();
                tv_company_address.setText(province + city + area);
            }
            if (!TextUtils.isEmpty(companyAuthResult.getData().getWorking_address())) {
                tv_addr_detail.setText(companyAuthResult.getData().getWorking_address());
            }

            // Coordinates are copied as they are; submit() substitutes fixed values if they are
            // still empty by step three.
            longitude = companyAuthResult.getData().getLongitude();
            latitude = companyAuthResult.getData().getLatitude();
            if (!TextUtils.isEmpty(companyAuthResult.getData().getLegal())) {
                et_contact_name.setText(companyAuthResult.getData().getLegal());
            }
            if (!TextUtils.isEmpty(companyAuthResult.getData().getId_card())) {
                et_id_card.setText(companyAuthResult.getData().getId_card());
            }
            // When the server has no phone, the stored login phone is shown again.
            if (!TextUtils.isEmpty(companyAuthResult.getData().getPhone())) {
                et_contact_phone.setText(companyAuthResult.getData().getPhone());
            } else {
                String phone = (String) SPUtils.get("phone", "");
                et_contact_phone.setText(phone);
            }
            // Saved environment photos go through the base class so that they appear in the
            // step-three grid.
            if (companyAuthResult.getData().getImage_str() != null && companyAuthResult.getData().getImage_str().size() > 0) {
                setImgsView(companyAuthResult.getData().getImage_str());
            }
            auth_status=companyAuthResult.getData().getAuth_status();
            // Status 4 shows the rejection reason above the form; every other status hides it.
            if (companyAuthResult.getData().getAuth_status() == 4) {
                tv_fail_info.setVisibility(View.VISIBLE);
                tv_fail_info.setText("审核失败：" + companyAuthResult.getData().getReject_reson());
            } else {
                tv_fail_info.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on an EventBus background thread, so it only updates fields and then posts to handler
     * for the label change. Tag select_industry carries the industry id in one and the name in
     * two. Tag select_city joins ids and names with underscores, for example one "3_7_12" gives
     * province 3, city 7 and area 12, and two splits the same way into names, so both strings need
     * three parts.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage event) {
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_industry")) {
            // parseInt throws on a non-numeric id.
            cateId = Integer.parseInt(event.one);
            cateName = event.two;
            handler.sendEmptyMessage(5);
        } else if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_city")) {
            String[] locations = event.one.split("_");
            province_location = Integer.parseInt(locations[0]);
            city_location = Integer.parseInt(locations[1]);
            area_location = Integer.parseInt(locations[2]);

            String[] citys = event.two.split("_");
            province = citys[0];
            city = citys[1];
            area = citys[2];
            Log.i("TAG", "选择城市province_location：" + province_location);
            Log.i("TAG", "选择城市city_location：" + city_location);
            Log.i("TAG", "选择城市area_location：" + area_location);
            handler.sendEmptyMessage(6);
        }
    }

    /**
     * Builds the leave prompt. Keeping sends a draft: is_submit becomes 0, remote photo URLs
     * already in the grid are copied into companyImgs if none were collected this session, and
     * upCompanyData(true) sends the form without uploading local photos. Discarding closes the
     * screen.
     */
    private void Back(){
        dialog = new TwoButtonNotTitleDialog(AuthCompanyActivity.this);
        dialog.setContent("是否保存此次编辑的企业信息？");
        dialog.setYesText("保留");
        dialog.setNoText("不保留");
        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                dialog.hide();
                is_submit = 0;
                // Only http paths are taken, because local files would first have to go through
                // uploadImg.
                if (companyImgs.isEmpty()) {
                    for (int i = 0; i < selectImagesCom.size(); i++) {
                        String path = selectImagesCom.get(i).getPath();
                        if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
                            companyImgs.add(path);
                        }
                    }
                }
                upCompanyData(true);
            }

            @Override
            public void OnCancelItemClick() {
                dialog.hide();
                finish();
            }
        });

    }


    @Override
    public void onBackPressed() {
        // Leaving without a prompt is allowed after a successful submit (ll_auth visible) or when
        // the status is rejected; otherwise the save-draft dialog is built.
        if (ll_auth.getVisibility() == View.VISIBLE || auth_status==4) {
            super.onBackPressed();
        } else {
            Back();
        }
    }

    public void showControl() {
        // The pledge row follows the visibility of step three, so it only appears on the final
        // page.
        ll_xy.setVisibility(view_step3.getVisibility());;
    }

    /**
     * showOkView becomes false only when all eight step-one values still equal the loaded
     * snapshot, meaning only later steps were edited; any difference, or any snapshot value that
     * is null, makes it true. Called from the step-one next handler before checkCompany.
     */
    private void setShowOkView() {
        if (headerPath.equals(headerPathOrg) && companyCode.getText().toString().trim().equals(creditCodeOrg)
                && companyName.getText().toString().trim().equals(companyNameOrg)
                && et_lage_name.getText().toString().trim().equals(lageNameOrg)
                && tvTime.getText().toString().trim().equals(registerDateOrg)
                && edRegister.getText().toString().trim().equals(registerMoneyOrg)
                && tvType.getText().toString().trim().equals(companyTypeOrg)
                && tvFinancingType.getText().toString().trim().equals(financingTypeOrg)
        ) {
            showOkView = false;
        } else {
            showOkView = true;
        }
    }

    /**
     * One handler for back, next, the region picker, the previous step and the pledge toggle.
     */
    @OnClick({R.id.ll_return, R.id.tv_next, R.id.rl_company_address, R.id.tv_up, R.id.ll_xy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                // Unlike onBackPressed, this checks only the result panel, so a rejected status
                // still gets the save prompt here.
                if(ll_auth.getVisibility() == View.VISIBLE){
                    finish();
                }else {
                    Back();
                }
                break;
            case R.id.ll_xy:
                // img_sel is the pledge checkmark; step three refuses to submit while it is
                // hidden.
                if (img_sel.getVisibility() == View.VISIBLE) {
                    img_sel.setVisibility(View.GONE);
                } else {
                    img_sel.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_company_address:
                // Passes the current names so that the picker can start from them; the result
                // comes back under Constants.selCity3 in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSave", false);
                bundle.putString("labelText0", province);
                bundle.putString("labelText1", city);
                bundle.putString("labelText2", area);
                UIUtils.intentActivityForResult3(ChooseCityActivity2.class, bundle, Constants.selCity3, AuthCompanyActivity.this);
                break;
            case R.id.tv_next:
                // Step one: every licence field must be filled before the company check.
                if (clickType == 1) {

                    if (TextUtils.isEmpty(headerPath)) {
                        showMessage("请上传营业执照");
                        return;
                    }
                    if (TextUtils.isEmpty(companyCode.getText().toString().trim())) {
                        showMessage("请输入信用代码");
                        return;
                    }
                    if (TextUtils.isEmpty(companyName.getText().toString().trim())) {
                        showMessage("请输入公司名称");
                        return;
                    }
                    if (TextUtils.isEmpty(et_lage_name.getText().toString().trim())) {
                        showMessage("法定负责人不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(tvTime.getText().toString().trim())) {
                        showMessage("注册时间不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(edRegister.getText().toString().trim())) {
                        showMessage("请输入注册资本");
                        return;
                    }
                    if (TextUtils.isEmpty(tvType.getText().toString().trim())) {
                        showMessage("请选择公司类型");
                        return;
                    }
                    if (TextUtils.isEmpty(tvFinancingType.getText().toString().trim())) {
                        showMessage("请选择融资情况");
                        return;
                    }
                    // The changed or unchanged decision is taken from the values being submitted
                    // now, so going back and editing step one is compared again on the next pass.
                    setShowOkView();
                    String userId = (String) SPUtils.get("company_id", "");
                    // Checks the company name against the stored company id; checkCompanyResult
                    // moves to step two on success.
                    authCompanyPresenter.checkCompany(userId, companyName.getText().toString().trim());
                } else if (clickType == 2) {
                    // Step two: logo, industry, scale, description, region and detail address are
                    // all required.
                    if (TextUtils.isEmpty(logoPath)) {
                        showMessage("请上传企业logo");
                        return;
                    }
                    if (TextUtils.isEmpty(tvCate.getText().toString())) {
                        showMessage("请选择行业类型");
                        return;
                    }
                    if (TextUtils.isEmpty(tvScale.getText().toString())) {
                        showMessage("请选择公司规模");
                        return;
                    }
                    if (TextUtils.isEmpty(tv_desc.getText().toString())) {
                        showMessage("请输入企业简介");
                        return;
                    }
                    if (TextUtils.isEmpty(tv_company_address.getText().toString())) {
                        showMessage("请选择所在地区");
                        return;
                    }
                    if (TextUtils.isEmpty(tv_addr_detail.getText().toString().trim())) {
                        showMessage("请输入详细地址");
                        return;
                    }
                    showProgressDialog();
                    // Geocodes the region label plus the detail address; the getPonitByAddr
                    // callback moves on to step three whatever the outcome.
                    authCompanyPresenter.getPonitByAddr(tv_company_address.getText().toString() + tv_addr_detail.getText().toString());
                } else if (clickType == 3) {
                    // Step three: contact details, at least one photo and the pledge are required.
                    if (TextUtils.isEmpty(et_contact_name.getText().toString().trim())) {
                        showMessage("请输入公司管理员姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(et_id_card.getText().toString().trim())) {
                        showMessage("请输入公司管理员身份证号码");
                        return;
                    }
                    if (TextUtils.isEmpty(et_contact_phone.getText().toString().trim())) {
                        showMessage("请输入联系人电话");
                        return;
                    }
                    // mAdapter from the base class holds the selected environment photos.
                    if (mAdapter.list.size() == 0) {
                        showMessage("请添加公司环境照片");
                        return;
                    }
                    // A hidden checkmark means the pledge is not accepted; the keyboard is also
                    // hidden.
                    if (img_sel.getVisibility() == View.GONE) {
                        ToastUtil.getInstance(this, "请认真阅读并勾选承诺内容").show();
                        hideKeyboard(view);
                        return;
                    }
                    // ID verification comes first; checkIdCardResult does the uploading and the
                    // submission.
                    authCompanyPresenter.checkIdCard(et_contact_name.getText().toString().trim(), et_id_card.getText().toString().trim());

                }
                break;

            case R.id.tv_up:
                // Goes back one page. From step two the previous button is hidden because step one
                // has no earlier page; on step one nothing changes.
                if (clickType == 3) {
                    view_step1.setVisibility(View.GONE);
                    view_step2.setVisibility(View.VISIBLE);
                    view_step3.setVisibility(View.GONE);
                    img_step.setImageResource(R.mipmap.c2);
                    clickType = 2;
                    tv_next.setText("下一步");
                } else if (clickType == 2) {
                    tv_up.setVisibility(View.GONE);
                    view_step1.setVisibility(View.VISIBLE);
                    view_step2.setVisibility(View.GONE);
                    view_step3.setVisibility(View.GONE);
                    img_step.setImageResource(R.mipmap.c1);
                    clickType = 1;
                    tv_next.setText("下一步");
                }
                showControl();
                break;
        }
    }

    /**
     * Local photo files for the current upload, rebuilt in checkIdCardResult.
     */
    private ArrayList<File> files = new ArrayList<>();
    /**
     * Final photo URL list passed to sendCompanyAuth; cleared and refilled before each send.
     */
    private List<String> companyImgs = new ArrayList<>();

    /**
     * Uploads all local photos in one multipart request. On success the remote URLs already in the
     * grid come first, followed by the newly returned URLs in response order; for example the grid
     * [http A, local B, http C] gives [A, C, B'], which commitWithPictures hands on.
     */
    private void uploadImg(ArrayList<File> files) {
        RDZLog.i("上传文件个数：" + files.size());
        TreeMap<String, String> map = new TreeMap<>();
        map.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", map, "", files, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int code, String response) {
                RDZLog.i("返回url:" + url);
                RDZLog.i("返回response:" + response);
                // Needs both HTTP status 200 and an API code of 1; in any other case the spinner
                // closes and a toast explains.
                if (code == 200) {
                    FileUploadModle fileUploadModle = new Gson().fromJson(response, new TypeToken<FileUploadModle>() {
                    }.getType());
                    if (fileUploadModle.getCode() == 1) {
                        final List<FileUploadModle.PictureBean> uploadPathList = new ArrayList<>();
                        for (int i = 0; i < selectImagesCom.size(); i++) {
                            String url2 = selectImagesCom.get(i).getPath();
                            if (!TextUtils.isEmpty(url2) && url2.startsWith("http")) {
                                FileUploadModle.PictureBean pictureBean = new FileUploadModle.PictureBean();
                                pictureBean.setAll_path_url(url2);
                                uploadPathList.add(pictureBean);
                            }
                        }
                        uploadPathList.addAll(fileUploadModle.getData());
                        commitWithPictures(uploadPathList);
                    } else {
                        hideProgressDialog();
                        ToastUtil.getInstance(AuthCompanyActivity.this, fileUploadModle.getMsg()).show();
                    }
                } else {
                    hideProgressDialog();
                    ToastUtil.getInstance(AuthCompanyActivity.this, "网络错误").show();
                }

            }
        });
    }

    /**
     * Replaces companyImgs with the full uploaded URL list, in the order given, and sends a real
     * submission.
     */
    private void commitWithPictures(List<FileUploadModle.PictureBean> uploadPathList) {
        companyImgs.clear();
        String companyImg = "";
        for (int i = 0; i < uploadPathList.size(); i++) {
            companyImgs.add(uploadPathList.get(i).getAll_path_url());
            companyImg = i == 0 ? uploadPathList.get(i).getAll_path_url() : companyImg + "|" + uploadPathList.get(i).getAll_path_url();
        }
        upCompanyData(false);
    }

    /**
     * Gathers the form and sends it. isOut true (a draft from the back dialog) becomes 0 as the
     * first argument and false becomes 1. Region ids, coordinates, logoPath, headerPath and
     * companyImgs must already be set by the earlier steps.
     */
    private void upCompanyData(boolean isOut) {

        String companyAddr = tv_addr_detail.getText().toString().trim();
        String companyName1 = companyName.getText().toString().trim();//公司名称
        String registerCapital = edRegister.getText().toString().trim();//注册资本
        String registerTime = tvTime.getText().toString().trim();//注册时间
        String companyDesc = tv_desc.getText().toString().trim();//公司介绍
        String companyLeader = et_contact_name.getText().toString().trim();//联系人姓名
        String companyLeaderPhone = et_contact_phone.getText().toString().trim();//联系人手机
        String code = companyCode.getText().toString().trim();//信用代码
        String lege_name = et_lage_name.getText().toString().trim();
        String idCard = et_id_card.getText().toString().trim();
        String envImgs = "";//公司环境图片
        for (int i = 0; i < companyImgs.size(); i++) {
            envImgs = i == 0 ? companyImgs.get(i) : envImgs + "|" + companyImgs.get(i);
        }
        // An empty company type id is sent as 0; a non-numeric one would throw.
        int companyTypeId1 = 0;
        if (!TextUtils.isEmpty(companyTypeId)) {
            companyTypeId1 = Integer.valueOf(companyTypeId);
        }
        authCompanyPresenter.sendCompanyAuth(isOut ? 0 : 1, companyName1, logoPath, cateId, companyTypeId1,
                scaleId, companyLeader, companyLeaderPhone, companyDesc, code, registerTime, lege_name,
                registerCapital, province_location, city_location, area_location, companyAddr, "",
                longitude, latitude, headerPath, companyImgs, is_submit, idCard, financing_type);
    }

    @Override
    public void upCompanyInfoResult(BaseResult result) {
        // The spinner closes whether the call succeeded or not.
        hideProgressDialog();
        if (result.getCode() == 1) {
            // Posts com_auth on the EventBus for any successful save or submit.
            EventBus.getDefault().post(new EventMessage("com_auth"));
            // Drafts close at once. Real submits hide the whole form and step image, then either
            // show the result panel or close, depending on showOkView.
            if (is_submit == 0) {
                showMessage("保存成功");
                finish();
            } else {
                scrview.setVisibility(View.GONE);
                ll_btm.setVisibility(View.GONE);
                img_step.setVisibility(View.GONE);
                if (showOkView) {
                    tv_fail_info.setVisibility(View.GONE);
                    ll_auth.setVisibility(View.VISIBLE);
                } else {
                    showMessage("提交成功");
                    finish();
                }
            }
        } else {
            // The flag is never cleared here. Later submissions with local files still upload
            // them again.
            isUpError = true;
            showMessage(result.getMsg());
        }

    }

    /**
     * Requests fine and coarse location when missing on API 23 and above, after explaining in a
     * PermissionDialog that only requests on confirm; when both are held, or on older systems, it
     * opens the map picker directly.
     */
    @SuppressLint("ObsoleteSdkInt")
    private void getPersimmions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissions.size() > 0) {

                PermissionDialog dialog = new PermissionDialog(AuthCompanyActivity.this);
                dialog.setTitle(getResources().getString(R.string.permisson_title_location));
                dialog.setContent(getResources().getString(R.string.permisson_content_location));
                dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        ActivityCompat.requestPermissions(
                                AuthCompanyActivity.this, permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        ToastUtil.getInstance(AuthCompanyActivity.this, getResources().getString(R.string.permisson_no_location)).show();
                    }
                });

            } else {
                toSelDetaiAddress();
            }
        } else {
            toSelDetaiAddress();
        }
    }

    private final int SDK_PERMISSION_REQUEST = 128;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == SDK_PERMISSION_REQUEST) {
            // Only the first permission result is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toSelDetaiAddress();
            } else {
                ToastUtil.getInstance(AuthCompanyActivity.this, "权限被拒绝").show();
            }
        }
    }


    /**
     * Opens the map picker with the current city and coordinates as its starting point.
     */
    private void toSelDetaiAddress() {
        Bundle bundle = new Bundle();
        bundle.putString("city", city);
        bundle.putString("latitude", latitude);
        bundle.putString("longitude", longitude);
        bundle.putString("title", "请选择联系地址");
        UIUtils.intentActivityForResult3(SelMapAddrActivity2.class, bundle, selectLocationRequestCode, AuthCompanyActivity.this);
    }

    @Override
    public void getSelComTypeResult(SelComTypeResult selComTypeResult) {
        hideProgressDialog();
        if (selComTypeResult.getCode() == 1) {
            cateListStr = new ArrayList<>();
            cateList = selComTypeResult.getData();
            for (SimpModle s : selComTypeResult.getData()) {
                cateListStr.add(s.getName());
            }
            showBottomCcancelSheet();

        } else {
            showMessage(selComTypeResult.getMsg());
        }
    }

    //获取公司类型与公司规模数据源
    @Override
    public void getMySelMsgResult(SelJobTypeResult selJobTypeResult) {
        // The first entry of each list is removed before labels are built. The sheet maps a tapped
        // position straight into typeList and scaleList, so each label list must keep the same
        // order and length as its model list. isClickKinds is cleared after every successful load.
        hideProgressDialog();
        if (selJobTypeResult.getCode() == 1) {
            typeListStr = new ArrayList<>();
            typeList = selJobTypeResult.getData().getNature();
            // Assumes at least one entry; remove(0) throws on an empty list.
            typeList.remove(0);
            for (SimpModle s : selJobTypeResult.getData().getNature()) {
                typeListStr.add(s.getValue());
            }
            scaleListStr = new ArrayList<>();
            scaleList = selJobTypeResult.getData().getScale();
            scaleList.remove(0);
            for (SimpModle s : selJobTypeResult.getData().getScale()) {
                scaleListStr.add(s.getValue());
            }
            if (isClickKinds) {
                showBottomCcancelSheet();
            }
            isClickKinds = false;
        }
    }

    /**
     * Handles licence recognition started by upateUserHeader, which left the spinner open. A
     * non-empty business value marks success; the recognised name, code, capital, date and legal
     * person then overwrite the step-one inputs.
     */
    @Override
    public void getYyzzResult(YyzzResult yyzzResult) {
        hideProgressDialog();
        if (yyzzResult.getCode() == 1) {
            if (!TextUtils.isEmpty(yyzzResult.getData().getBusiness())) {
                companyName.setText(yyzzResult.getData().getName());
                companyCode.setText(yyzzResult.getData().getCredit_code());
                if (!TextUtils.isEmpty(yyzzResult.getData().getType())) {
                    // Each known type whose value appears inside the recognised type string is a
                    // match. The displayed text is the full recognised string, and the id is taken
                    // from the last match in list order. Nothing is matched while typeList is not loaded.
                    for (int i = 0; typeList != null && i < typeList.size(); i++) {
                        String name = typeList.get(i).getValue();
                        if (yyzzResult.getData().getType().contains(name)) {
                            tvType.setText(yyzzResult.getData().getType());
                            companyTypeId = typeList.get(i).getId() + "";
                        }
                    }
                }

                // Strips 万元 from the capital, so text such as 500万元 becomes 500.
                edRegister.setText(yyzzResult.getData().getRegister_money().replaceAll("万元", ""));
                // 年 and 月 become hyphens and 日 is dropped, turning the Chinese date form into
                // hyphen-separated year, month and day.
                String date = yyzzResult.getData().getRegister_date().replaceAll("年", "-").replaceAll("月", "-").replaceAll("日", "");
                tvTime.setText(date);
                if (!TextUtils.isEmpty(yyzzResult.getData().getLegal())) {
                    et_lage_name.setText(yyzzResult.getData().getLegal());
                }
            } else {
                showMessage("识别失败");
            }
        } else {
            if (yyzzResult != null && !TextUtils.isEmpty(yyzzResult.getMsg())) {
                showMessage(yyzzResult.getMsg());
            } else {
                showMessage("识别失败！");
            }
        }

    }


    /**
     * Shared picker for selType 1, 2 and 3. The empty guard looks at typeList in every mode; the
     * sheet then copies the matching label list, and a tap writes the name, id and label back from
     * the model list at the same position.
     */
    private void showBottomCcancelSheet() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        if (typeList == null || typeList.size() < 1) {
            showMessage("暂无类型");
            return;
        }
        @SuppressLint("InflateParams") View popupView = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        bottomSheetListView = popupView.findViewById(R.id.lv_country);
        List<String> list = new ArrayList<>();
        if (selType == 1) {
            list.addAll(typeListStr);
        }
        if (selType == 2) {
            list.addAll(cateListStr);
        }
        if (selType == 3) {
            list.addAll(scaleListStr);
        }
        OrderCancelReasonAdapter dataAdapter = new OrderCancelReasonAdapter(this, list);
        bottomSheetListView.setAdapter(dataAdapter);

        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(popupView);
        ((View) popupView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) popupView.getParent());
        behavior.setPeekHeight(1200);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetDialog.show();
        bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bottomSheetDialog.dismiss();
                if (selType == 1) {
                    companyTypeName = typeList.get(position).getValue();
                    companyTypeId = typeList.get(position).getId() + "";
                    tvType.setText(companyTypeName);
                }
                if (selType == 2) {
                    cateName = cateList.get(position).getName();
                    cateId = cateList.get(position).getId();
                    tvCate.setText(cateName);
                }
                if (selType == 3) {
                    scaleName = scaleList.get(position).getValue();
                    scaleId = scaleList.get(position).getId();
                    tvScale.setText(scaleName);
                }
            }
        });
    }


    public void showStartDatebottomSheet(String currentTime) {
        // Opens the date picker at currentTime and writes the picked date into the registration
        // field.
        new DateSelecterUtils(this, currentTime, false, "请选择注册时间").setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
            @Override
            public void getDatePickerReturn(String date) {
                tvTime.setText(date);
            }
        });
    }

    /**
     * Outside step three (licence or logo) a single-image gallery pick is used; on step three the
     * base class picker for the photo grid takes over.
     */
    @Override
    protected void chooseImages() {
        if (view_step3.getVisibility() == View.GONE) {
            TakePhotoUtil.openGallery(this, 1, 1, false, null);
        } else {
            super.chooseImages();
        }

    }

    /**
     * Same split as chooseImages, for the camera.
     */
    @Override
    protected void openCamera() {
        if (view_step3.getVisibility() == View.GONE) {
            TakePhotoUtil.openCamera(this, 1, false, null);
        } else {
            super.openCamera();
        }
    }

    /**
     * The base class sees every result first; this body only acts while step three is hidden and
     * the result is OK. Gallery or camera results upload the real path of the first image through
     * upateUserHeader.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && view_step3.getVisibility() == View.GONE) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                List<LocalMedia> selectListIds = PictureSelector.obtainMultipleResult(data);
                if (selectListIds != null && selectListIds.size() > 0) {
                    upateUserHeader(selectListIds.get(0).getRealPath());
                }
            }

            // Only the first-level id and name are used for the industry; Integer.valueOf throws
            // if id1 is missing.
            if(requestCode==Constants.selJobCategory){//工种
                String job_id1 = data.getStringExtra("id1");
                String job_id2 = data.getStringExtra("id2");
                String job_name1 = data.getStringExtra("name1");
                String job_name2 = data.getStringExtra("name2");
                RDZLog.i("job_id1:" + job_id1);
                RDZLog.i("job_id2:" + job_id2);
                RDZLog.i("job_name1:" + job_name1);
                RDZLog.i("job_name2:" + job_name2);
                cateId = Integer.valueOf(job_id1);
                cateName = job_name1;
                tvCate.setText(job_name1);
            }

            if(requestCode==Constants.selCity3){
                province = data.getStringExtra("labelText0");
                city = data.getStringExtra("labelText1");
                area = data.getStringExtra("labelText2");
                // The province id is required; a missing city or area id becomes 0.
                province_location= Integer.valueOf(data.getStringExtra("labelId0"));
                if(!TextUtils.isEmpty(data.getStringExtra("labelId1"))){
                    city_location= Integer.valueOf(data.getStringExtra("labelId1"));
                }else {
                    city_location=0;
                }
                if(!TextUtils.isEmpty(data.getStringExtra("labelId2"))){
                    area_location= Integer.valueOf(data.getStringExtra("labelId2"));
                }else {
                    area_location=0;
                }
                // Shows the three names joined without separators.
                tv_company_address.setText(province + city+ area);
            }



        }

    }


    /**
     * Resets all three region ids to 0, then fills as many as address_id provides, for example
     * ["3","7"] gives province 3, city 7 and area 0. The names come from addressComponent.
     */
    @Override
    public void getCityByCodeResult(CityCodeModle cityCodeModle) {
        hideProgressDialog();
        if (cityCodeModle.getCode() == 1) {
            province_location = 0;
            city_location = 0;
            area_location = 0;
            if (cityCodeModle.getData().getAddress_id() != null && cityCodeModle.getData().getAddress_id().size() > 0) {
                province_location = Integer.valueOf(cityCodeModle.getData().getAddress_id().get(0));
                if (cityCodeModle.getData().getAddress_id().size() >= 2) {
                    city_location = Integer.valueOf(cityCodeModle.getData().getAddress_id().get(1));
                }
                if (cityCodeModle.getData().getAddress_id().size() >= 3) {
                    area_location = Integer.valueOf(cityCodeModle.getData().getAddress_id().get(2));
                }
            }
            province = cityCodeModle.getData().getAddressComponent().getProvince();
            city = cityCodeModle.getData().getAddressComponent().getCity();
            area = cityCodeModle.getData().getAddressComponent().getDistrict();
        } else {
            showMessage(cityCodeModle.getMsg());
        }
    }

    /**
     * A successful company check moves to step two and shows the previous button; a failure stays
     * on step one and shows the server message.
     */
    @Override
    public void checkCompanyResult(BaseResult result) {
        if (result.getCode() == 1) {
            tv_up.setVisibility(View.VISIBLE);
            view_step1.setVisibility(View.GONE);
            view_step2.setVisibility(View.VISIBLE);
            img_step.setImageResource(R.mipmap.c2);
            clickType = 2;
            showControl();
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Stores the geocoded point when present and always proceeds to step three, so a failed lookup
     * continues with whatever coordinates were already held.
     */
    @Override
    public void getPonitByAddr(PonitLocationResult coordinateModle) {
        hideProgressDialog();
        if (coordinateModle.getCode() == 1 && coordinateModle.getData() != null && coordinateModle.getData().getLocation() != null) {
            longitude = coordinateModle.getData().getLocation().getLng();
            latitude = coordinateModle.getData().getLocation().getLat();
        }
        submit();
    }

    /**
     * After ID verification, photos with a compress path count as local and are uploaded; when
     * there are none, every grid path goes straight into companyImgs. is_submit returns to 1
     * because the draft prompt sets it to 0.
     */
    @Override
    public void checkIdCardResult(BaseResult result) {
        if (result.getCode() == 1) {
            files.clear();
            companyImgs.clear();
            for (int i = 0; i < selectImagesCom.size(); i++) {
                if (!TextUtils.isEmpty(selectImagesCom.get(i).getCompressPath())) {
                    File file = new File(selectImagesCom.get(i).getCompressPath());
                    files.add(file);
                }
            }

            //是否提交
            is_submit = 1;
            showProgressDialog();
            // Local files are uploaded through uploadImg on every attempt, including after a
            // failed submission (isUpError).
            if (files.size() > 0) {
                if(isUpError){
                    uploadImg(files);
                }else {
                    uploadImg(files);
                }
            } else {
                // Without local files the grid paths are sent unchanged.
                if (selectImagesCom.size() > 0) {
                    for (int i = 0; i < selectImagesCom.size(); i++) {
                        companyImgs.add(selectImagesCom.get(i).getPath());
                    }
                }
                upCompanyData(false);
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Moves to step three. When no coordinates are known, fixed fallback values are used so that
     * the payload always carries a point.
     */
    public void submit() {
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
            longitude = "115.849364";
            latitude = "28.689040";
        }
        tv_up.setVisibility(View.VISIBLE);
        view_step1.setVisibility(View.GONE);
        view_step2.setVisibility(View.GONE);
        view_step3.setVisibility(View.VISIBLE);
        isStep3 = true;
        img_step.setImageResource(R.mipmap.c3);
        // The next button now reads as submit, and the next tap runs the step-three branch.
        tv_next.setText("提交");
        clickType = 3;
        showControl();
    }


    /**
     * 上传营业执照或企业logo
     */
    private void upateUserHeader(String filePath) {
        // Uploads one licence or logo file. For the licence the spinner stays up because
        // getYyzzResult closes it after recognition; the logo branch closes it at once.
        showProgressDialog();
        ArrayList<File> files = new ArrayList<>();
        File file = new File(filePath);
        files.add(file);
        TreeMap<String, String> map = new TreeMap<>();
        map.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", map, "", files, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int code, String response) {
                // Skips all UI work if the activity is closing by the time the upload returns.
                if (isFinishing()) {
                    return;
                }

                RDZLog.i("返回url:" + url);
                RDZLog.i("返回response:" + response);
                if (code == 200) {
                    FileUploadModle fileUploadModle = new Gson().fromJson(response,
                            new TypeToken<FileUploadModle>() {
                            }.getType());
                    //上传成功
                    if (fileUploadModle.getCode() == 1) {
                        if (clickType == 1) {
                            // Takes the first returned URL; only one file was sent.
                            headerPath = fileUploadModle.getData().get(0).getAll_path_url();
                            GlideDisplay.display(AuthCompanyActivity.this, iv_picture, headerPath, R.mipmap.fragment_mine_header);//显示图片
                            ((TextView) rl_header_picture.findViewById(R.id.attribute2)).setHint("");
                            // Sends the uploaded licence URL for recognition; getYyzzResult fills
                            // the form from it.
                            authCompanyPresenter.getYYzzResult(headerPath);
                        } else {
                            hideProgressDialog();
                            logoPath = fileUploadModle.getData().get(0).getAll_path_url();
                            GlideDisplay.load(AuthCompanyActivity.this, logoPath, logo_picture, R.mipmap.ic_header_defalut);
                            ((TextView) rl_logo_picture.findViewById(R.id.attribute2)).setHint("");
                        }
                    } else {
                        hideProgressDialog();
                        ToastUtil.getInstance(AuthCompanyActivity.this, fileUploadModle.getMsg()).show();
                    }
                } else {
                    hideProgressDialog();
                    ToastUtil.getInstance(AuthCompanyActivity.this, "网络错误").show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Counterpart of attachView in onCreate.
        authCompanyPresenter.detachView();
    }
}
