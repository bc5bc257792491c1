/*
 * A company verification form: it shows a business-licence picture, credit code, company name,
 * company type, financing status, registration date, registered capital and legal representative,
 * fills them from a CompanyAuthResult, lets the user edit them and submits them through the
 * injected AuthCompanyEdit2Presenter. Picking a licence photo uploads it with OkHttp3Util, then
 * asks the presenter to recognise it, and getYyzzResult copies the recognised values into the
 * fields. Each editable field keeps a boolean change flag measured against the server snapshot in
 * dataBean, and setBottomView turns the save button on while any flag is true. Presenter replies
 * come back through the AuthEdit2View callbacks.
 */
package com.evrodex.genius.street.agent.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.adapter.OrderCancelReasonAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseChooseImgPermissionFragment;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.SelUrlResult;
import com.evrodex.genius.street.agent.xyp_model.YyzzResult;
import com.evrodex.genius.street.agent.xyp_presenter.AuthCompanyEdit2Presenter;
import com.evrodex.genius.street.agent.xyp_pview.AuthEdit2View;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.user.model.FileUploadModle;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.user.model.SimpModle;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.TakePhotoUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.widget.BottomSheetListView;
import com.evrodex.genius.street.widget.RoundImageView;
import com.evrodex.genius.street.widget.datepicker.DateSelecterUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 公司认证
 */
public class ComAuthFragment2 extends BaseChooseImgPermissionFragment implements AuthEdit2View {

    /**
     * Each of these rows is an included layout; initView looks up the inner views of each row
     * (key, attribute2, et_input, setting_arrow, iv_picture) by id and sets their titles, hints
     * and click handlers.
     */
    @BindView(R.id.rl_header_picture)
    RelativeLayout rl_header_picture;
    @BindView(R.id.ll_input_code)
    RelativeLayout ll_input_code;
    @BindView(R.id.ll_input_cname)
    RelativeLayout ll_input_cname;
    @BindView(R.id.ll_input_ctype)
    RelativeLayout ll_input_ctype;
    @BindView(R.id.ll_input_financing_type)
    RelativeLayout ll_input_financing_type;

    @BindView(R.id.ll_input_ctime)
    RelativeLayout ll_input_ctime;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_gs_reason)
    TextView tv_gs_reason;
    @BindView(R.id.et_lage_name)
    EditText et_lage_name;//法人名
    @BindView(R.id.et_register)
    EditText edRegister;

    /**
     * Image view inside the licence row, taken from rl_header_picture in initView; it shows the
     * image at headerPath.
     */
    private RoundImageView iv_picture;


    /**
     * These are the attribute2 text views of the type, registration-time and financing rows; the
     * save handler validates their displayed text, so a value only counts once it is shown here.
     */
    private TextView tvType, tvTime, tvFinancingType;
    /**
     * A new dialog is built each time a sheet opens, and any previous one is dismissed and cleared
     * first.
     */
    private BottomSheetDialog bottomSheetDialog, bottomSheetFinancingDialog;
    private BottomSheetListView bottomSheetListView;
    private BottomSheetListView bottomSheetFinancingListView;
    /**
     * Display labels for the company-type sheet; an item click uses the clicked position as an
     * index into typeList, so both lists must keep the same order.
     */
    private List<String> typeListStr;
    private String companyTypeName;
    /**
     * Company type id kept as a string so it can be compared with dataBean.getNature() + ""; on
     * submit an empty value is sent as 0, otherwise it is parsed to an int.
     */
    private String companyTypeId;
    /**
     * URL of the licence image, filled from the server data or from the upload response; the save
     * handler refuses to submit while it is empty.
     */
    private String headerPath = "";
    /**
     * Set only when the licence row is tapped, so onActivityResult handles picker results that
     * were started from this row; it is reset on the first result that arrives.
     */
    private boolean isEditHead = false;
    private EditText companyCode;
    private EditText companyName;
    /**
     * Server snapshot used as the baseline for every change flag; the text watchers and item
     * listeners dereference it, so setDetailMsg must have run before they fire.
     */
    private CompanyAuthResult.DataBean dataBean;
    /**
     * 判断编辑保存键是否使用更改
     */
    private boolean editHead, editComName, selType, edtRegMoney, selTime, editLegalName,
            selFinanceType;
    /**
     * Injected in onCreate; initView calls it, so injection has to finish before the view is
     * created.
     */
    @Inject
    AuthCompanyEdit2Presenter edit2Presenter;
    /**
     * typeList is loaded through getSelJobMsg and kept, while financingTypeList is fetched again
     * from the presenter on every tap of the financing row.
     */
    private List<SimpModle> typeList, financingTypeList;
    /**
     * Marks that the user tapped the type row before the list had loaded, so getMySelMsgResult
     * opens the sheet once when the data arrives.
     */
    private boolean showTypeSheet;
    private List<String> financingTypeListStr;
    private String financing_type_str;
    /**
     * financing_type holds the selected id as a string and is what gets submitted;
     * financing_type_str is only its label.
     */
    private String financing_type;//融资类型

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is created for the host activity and then used to inject this fragment's
        // @Inject fields, including edit2Presenter.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    /**
     * Enables the save button with the active colour and background when any change flag is set,
     * otherwise disables it and turns it grey. For example, if the user edits the name and then
     * types the original back, editComName drops to false and the button turns off again unless
     * another flag is still set.
     */
    public void setBottomView() {
        if (editHead || editComName || selType || edtRegMoney || selTime || editLegalName ||
                selFinanceType) {
            tv_save.setEnabled(true);
            tv_save.setTextColor(Color.parseColor("#0c64c6"));
            tv_save.setBackgroundResource(R.drawable.shape_main_nomal_all50);
        } else {
            tv_save.setEnabled(false);
            tv_save.setTextColor(Color.parseColor("#999999"));
            tv_save.setBackgroundResource(R.drawable.shape_ececec_all50);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_com_auth2, null);
        // Binding has to come before initView, which reads the bound row views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is attached only here, after onCreateView, so presenter replies can reach this
        // fragment's callbacks.
        edit2Presenter.attachView(this);
    }

    /**
     * Copies the server's verification data into the form, overwriting a field only when the
     * server value is non-empty, then uses submit_user to choose between the in-review state and
     * the editable state.
     */
    public void setDetailMsg(CompanyAuthResult authResult) {
        // Assigned before any setText call, because those calls fire the text watchers, and the
        // watchers compare against dataBean.
        dataBean = authResult.getData();
        tv_save.setText("提交人工审核");
        // The button is enabled here, but the name, money and legal-name watchers fired by the
        // setText calls below run setBottomView, which disables it again whenever the loaded text
        // equals the snapshot.
        tv_save.setEnabled(true);
        submit_user = dataBean.getSubmit_use();
        // When a licence URL exists, the placeholder hint is cleared and the image is loaded with
        // a default picture as fallback.
        if (!TextUtils.isEmpty(authResult.getData().getBusiness_str())) {
            headerPath = authResult.getData().getBusiness_str();
            TextView hint = rl_header_picture.findViewById(R.id.attribute2);
            hint.setHint("");
            //加载营业执照
            GlideDisplay.load(getActivity(), headerPath, iv_picture,
                    R.mipmap.ic_header_defalut);
        }
        if (!TextUtils.isEmpty(authResult.getData().getXy_code())) {
            companyCode.setText(authResult.getData().getXy_code());
        }
        if (!TextUtils.isEmpty(authResult.getData().getName())) {
            companyName.setText(authResult.getData().getName());
        }
        if (!TextUtils.isEmpty(authResult.getData().getNature_name())) {
            // The numeric nature becomes a string here, so the type sheet can compare ids as text.
            companyTypeId = authResult.getData().getNature() + "";
            companyTypeName = authResult.getData().getNature_name();
            tvType.setText(companyTypeName);
        }
        if (!TextUtils.isEmpty(authResult.getData().getFinancing_type_str())) {
            financing_type = authResult.getData().getFinancing_type() + "";
            financing_type_str = authResult.getData().getFinancing_type_str();
            tvFinancingType.setText(financing_type_str);
        }
        if (!TextUtils.isEmpty(authResult.getData().getRegister_money())) {
            edRegister.setText(authResult.getData().getRegister_money());
        }
        if (!TextUtils.isEmpty(authResult.getData().getRegister_date())) {
            tvTime.setText(authResult.getData().getRegister_date());
        }
        // The legal_name value takes priority; getLegal is used only when legal_name is empty.
        if (!TextUtils.isEmpty(authResult.getData().getLegal_name())) {
            et_lage_name.setText(authResult.getData().getLegal_name());
        }else if(!TextUtils.isEmpty(authResult.getData().getLegal())){
            et_lage_name.setText(authResult.getData().getLegal());
        }

        // The rejection reason is hidden by default and shown only in the branch below.
        tv_gs_reason.setVisibility(View.GONE);
        if (submit_user == 3) {
            //人工审核中
            ll_empty.setVisibility(View.VISIBLE);
            tv_save.setText("信息审核中");
            tv_save.setTextColor(Color.parseColor("#999999"));
            tv_save.setBackgroundResource(R.drawable.shape_ececec_all50);
        } else {//可以编辑
            // A reason is shown only when submit_user is 2 and the server sent non-empty reject
            // text; any other status just hides ll_empty.
            if (submit_user == 2 && !TextUtils.isEmpty(dataBean.getReject_reson())) {
                tv_gs_reason.setVisibility(View.VISIBLE);
                tv_gs_reason.setText("审核拒绝：" + dataBean.getReject_reson());
            }
            ll_empty.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        TextView title = rl_header_picture.findViewById(R.id.key);
        title.setText("营业执照");
        TextView hint = rl_header_picture.findViewById(R.id.attribute2);
        hint.setHint("");
        iv_picture = rl_header_picture.findViewById(R.id.iv_picture);
        // Tapping the licence row marks isEditHead before opening the image chooser, so the result
        // is recognised in onActivityResult.
        rl_header_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEditHead = true;
                showImagePopwindow();
            }
        });
        TextView title2 = ll_input_code.findViewById(R.id.key);
        title2.setText("信用代码");
        title2.setTextColor(Color.parseColor("#666666"));
        // The credit-code field has no watcher or change flag, so editing it alone never enables
        // the save button.
        companyCode = ll_input_code.findViewById(R.id.et_input);
        companyCode.setHint("请输信用代码");
        TextView title3 = ll_input_cname.findViewById(R.id.key);
        title3.setText("公司名称");
        title3.setTextColor(Color.parseColor("#666666"));
        companyName = ll_input_cname.findViewById(R.id.et_input);
        companyName.setHint("请输入公司名称");
        companyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag is updated only when both the current text and the snapshot name are
                // non-empty; clearing the field leaves the flag and button as they were.
                String string = companyName.getText().toString();
                if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(dataBean.getName())) {
                    if (!string.equals(dataBean.getName())) {
                        editComName = true;
                    } else {
                        editComName = false;
                    }
                    setBottomView();
                }
            }
        });
        TextView title4 = ll_input_ctype.findViewById(R.id.key);
        title4.setText("公司类型");
        title4.setTextColor(Color.parseColor("#666666"));
        TextView hint2 = ll_input_ctype.findViewById(R.id.attribute2);
        hint2.setHint("请选择公司类型");
        ImageView arrow = ll_input_ctype.findViewById(R.id.setting_arrow);
        arrow.setImageResource(R.mipmap.ic_arrow_right);
        tvType = ll_input_ctype.findViewById(R.id.attribute2);
        tvType.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        ll_input_ctype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is loaded lazily: when typeList is still null, showTypeSheet is set and
                // a progress dialog covers the request, and getMySelMsgResult then opens the
                // sheet.
                if (typeList == null) {
                    showTypeSheet = true;
                    showProgressDialog();
                    edit2Presenter.getSelJobMsg();
                } else {
                    showBottomCcancelSheet();
                }
            }
        });
        //融资情况
        TextView title6 = ll_input_financing_type.findViewById(R.id.key);
        title6.setText("融资情况");
        title6.setTextColor(Color.parseColor("#666666"));
        TextView hint6 = ll_input_financing_type.findViewById(R.id.attribute2);
        hint6.setHint("请选择融资情况");
        ImageView arrow6 = ll_input_financing_type.findViewById(R.id.setting_arrow);
        arrow6.setImageResource(R.mipmap.ic_arrow_right);
        tvFinancingType = ll_input_financing_type.findViewById(R.id.attribute2);
        tvFinancingType.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        ll_input_financing_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The options come straight back from the presenter as a return value, with no
                // callback, and the label list is rebuilt from them on every tap.
                financingTypeList = edit2Presenter.getFinancingType();
                financingTypeListStr = new ArrayList<>();
                for (SimpModle modle : financingTypeList) {
                    financingTypeListStr.add(modle.getValue());
                }
                showBottomFinancingSheet();
            }
        });
        TextView title5 = ll_input_ctime.findViewById(R.id.key);
        title5.setText("注册时间");
        title5.setTextColor(Color.parseColor("#666666"));
        TextView hint3 = ll_input_ctime.findViewById(R.id.attribute2);
        hint3.setHint("请选择注册时间");
        ImageView arrow2 = ll_input_ctime.findViewById(R.id.setting_arrow);
        arrow2.setImageResource(R.mipmap.ic_arrow_right);
        tvTime = ll_input_ctime.findViewById(R.id.attribute2);
        tvTime.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        ll_input_ctime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The currently shown date is passed as the picker's starting value.
                showStartDatebottomSheet(tvTime.getText().toString());
            }
        });
        edRegister.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = edRegister.getText().toString();
                // Same rule as the name watcher: an empty field or an empty server value leaves
                // edtRegMoney unchanged.
                if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(dataBean.getRegister_money())) {
                    if (!string.equals(dataBean.getRegister_money())) {
                        edtRegMoney = true;
                    } else {
                        edtRegMoney = false;
                    }
                    setBottomView();
                }
            }
        });
        et_lage_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = et_lage_name.getText().toString();
                if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(dataBean.getLegal_name())) {
                    if (!string.equals(dataBean.getLegal_name())) {
                        editLegalName = true;
                    } else {
                        editLegalName = false;
                    }
                    setBottomView();
                }
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and only the first missing item is reported; the
                // credit code is not checked and may be submitted empty.
                if (TextUtils.isEmpty(headerPath)) {
                    showMessage("请上传营业执照");
                } else if (TextUtils.isEmpty(companyName.getText().toString().trim())) {
                    showMessage("请输入公司名称");
                } else if (TextUtils.isEmpty(tvType.getText().toString().trim())) {
                    showMessage("请选择公司类型");
                } else if (TextUtils.isEmpty(tvFinancingType.getText().toString().trim())) {
                    showMessage("请选择融资情况");
                } else if (TextUtils.isEmpty(et_lage_name.getText().toString().trim())) {
                    showMessage("法定负责人不能为空");
                } else if (TextUtils.isEmpty(tvTime.getText().toString().trim())) {
                    showMessage("注册时间不能为空");
                } else if (TextUtils.isEmpty(edRegister.getText().toString().trim())) {
                    showMessage("请输入注册资本");
                } else {
                    showProgressDialog();
                    String name = companyName.getText().toString().trim();
                    String law_name = et_lage_name.getText().toString().trim();
                    String money = edRegister.getText().toString().trim();
                    String time = tvTime.getText().toString().trim();
                    String code = companyCode.getText().toString().trim();
                    // For example, companyTypeId "3" is sent as 3, and an empty id, meaning no
                    // type was loaded or picked, is sent as 0.
                    int nature = TextUtils.isEmpty(companyTypeId) ? 0
                            : Integer.valueOf(companyTypeId);
                    edit2Presenter.editCompanyAuth2(name, nature, code, time, money, law_name,
                            headerPath, financing_type);
                }
            }
        });
        // The retry action only reloads the company-type list.
        setReloadInterface(new BaseFragment.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                edit2Presenter.getSelJobMsg();
            }
        });
        // Prefetching the type list lets the sheet usually open at once; the reply is stored
        // without opening anything because showTypeSheet is false.
        edit2Presenter.getSelJobMsg();
    }

    @Override
    public void getAuthUrlResult(SelUrlResult selUrlResult) {
        hideProgressDialog();
        if (selUrlResult.getCode() == 1) {
            zmCertification(selUrlResult.getData().getLink());
        } else {
            showMessage(selUrlResult.getMsg());
        }
    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult simpTypeResult) {
        // On code 1 the first entry of the nature list is removed and one label is collected per
        // entry of getNature(); on failure typeList stays as it was.
        if (simpTypeResult.getCode() == 1) {
            typeListStr = new ArrayList<>();
            typeList = simpTypeResult.getData().getNature();
            typeList.remove(0);
            for (SimpModle modle : simpTypeResult.getData().getNature()) {
                typeListStr.add(modle.getValue());
            }
        }
        // Runs even when the request failed, so the tapped sheet either opens or, with typeList
        // still null, shows the no-types message from showBottomCcancelSheet.
        if (showTypeSheet) {
            showTypeSheet = false;
            hideProgressDialog();
            showBottomCcancelSheet();
        }
    }

    /**
     * 提交公司认证结果
     * @param baseResult
     */
    @Override
    public void editComInfo2Result(BaseResult baseResult) {
        // On success the form switches to the in-review state: ll_empty is shown, the reason is
        // hidden and the save button is disabled and greyed with the in-review label.
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            ll_empty.setVisibility(View.VISIBLE);
            tv_gs_reason.setVisibility(View.GONE);
            tv_save.setEnabled(false);
            tv_save.setText("信息审核中");
            tv_save.setTextColor(getResources().getColor(R.color.color_999999));
            tv_save.setBackground(getResources().getDrawable(R
                    .drawable.shape_e5e5_all50));
            ToastUtil.Show(getActivity(), "提交成功，人工审核中" + "\n预计1-2个工作日，请您耐心等待", ToastUtil.Type.FINISH).show();
        } else {
            showMessage(baseResult.getMsg());
        }
    }


    /**
     * Builds a bottom sheet listing typeListStr; picking an item stores that entry's label and id
     * and updates selType. An empty or unloaded list shows a message and opens nothing.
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
        View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        bottomSheetListView = view.findViewById(R.id.lv_country);

        List<String> dataStrList = new ArrayList<>();
        // The adapter gets a copy, so later rebuilding of typeListStr does not change a sheet that
        // is already open.
        dataStrList.addAll(typeListStr);
        OrderCancelReasonAdapter listAdapter = new OrderCancelReasonAdapter(getActivity(),
                dataStrList);
        bottomSheetListView.setAdapter(listAdapter);
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color
                .transparent));
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        // The peek height is given in pixels, not dp, so the visible height changes with screen
        // density.
        mDialogBehavior.setPeekHeight(1200);//设置弹窗高度
        mDialogBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetDialog.show();
        //监听弹窗列表项点击
        bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                bottomSheetDialog.dismiss();
                // Position i indexes typeList directly, which relies on the labels having been
                // built in the same order.
                companyTypeName = typeList.get(i).getValue();
                companyTypeId = typeList.get(i).getId() + "";
                tvType.setText(companyTypeName);
                // Ids are compared as strings, so a picked id 2 matches a snapshot nature of 2
                // ("2" equals "2") and clears selType.
                if (!companyTypeId.equals(dataBean.getNature() + "")) {
                    selType = true;
                } else {
                    selType = false;
                }
                setBottomView();

            }
        });
    }

    /**
     * Same flow as the type sheet but for financing options: it rebuilds the dialog, lists
     * financingTypeListStr, and on a pick stores the label and id and updates selFinanceType.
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
        View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        bottomSheetFinancingListView = view.findViewById(R.id.lv_country);

        List<String> dataStrList = new ArrayList<>();
        dataStrList.addAll(financingTypeListStr);
        OrderCancelReasonAdapter listAdapter = new OrderCancelReasonAdapter(getActivity(),
                dataStrList);
        bottomSheetFinancingListView.setAdapter(listAdapter);
        bottomSheetFinancingDialog = new BottomSheetDialog(getActivity());
        bottomSheetFinancingDialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color
                .transparent));
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        mDialogBehavior.setPeekHeight(1200);//设置弹窗高度
        mDialogBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetFinancingDialog.show();
        //监听弹窗列表项点击
        bottomSheetFinancingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                bottomSheetFinancingDialog.dismiss();
                financing_type_str = financingTypeList.get(i).getValue();
                financing_type = financingTypeList.get(i).getId() + "";
                tvFinancingType.setText(financing_type_str);
                // financing_type is compared with the snapshot's financing type as text, the same
                // way company types are compared.
                if (!financing_type.equals(dataBean.getFinancing_type() + "")) {
                    selFinanceType = true;
                } else {
                    selFinanceType = false;
                }
                setBottomView();

            }
        });
    }

    //认证
    public void zmCertification(String certifyUrl) {
    }

    //日期选择控件
    public void showStartDatebottomSheet(String oldDate) {
        // Opens the date picker at the given date; the callback sets selTime by comparing the
        // chosen text with the snapshot's register_date, shows the date and refreshes the button.
        new DateSelecterUtils(getActivity(), oldDate, false, "请选择起始时间")
                .setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
                    @Override
                    public void getDatePickerReturn(String returnDate) {
                        if (!returnDate.equals(dataBean.getRegister_date())) {
                            selTime = true;
                        } else {
                            selTime = false;
                        }
                        tvTime.setText(returnDate);
                        setBottomView();
                    }
                });
    }

    /**
     * Filled from dataBean in setDetailMsg and read there to pick the in-review or editable
     * layout.
     */
    int submit_user;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isEditHead) {
            isEditHead = false;
            if (resultCode == Activity.RESULT_OK && (requestCode == PictureConfig
                    .CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia != null && localMedia.size() > 0) {
                    // The flag is set as soon as a photo is picked, before the upload succeeds, so
                    // the button turns on even if the upload or recognition later fails.
                    editHead = true;
                    upateUserHeader(localMedia.get(0).getRealPath());
                    setBottomView();
                }
            }
        }
    }

    /**
     * 上传营业执照并识别
     */
    private void upateUserHeader(String photoPath) {
        // Uploads one local image as multipart data; on success the returned URL becomes
        // headerPath and is sent for recognition. The progress dialog stays up across both steps
        // and is hidden on a failure here or in getYyzzResult.
        showProgressDialog();
        ArrayList<File> filesList = new ArrayList<>();
        filesList.add(new File(photoPath));
        TreeMap<String, Object> tr = new TreeMap<>();
        tr.put("", "");
        OkHttp3Util.MyCallback callback = new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int code, String result) {
                // When the fragment has no activity any more, the response is dropped without
                // touching views or the dialog.
                if (getActivity() != null) {
                    RDZLog.i("返回url:" + url);
                    RDZLog.i("返回response:" + result);
                    // Only HTTP 200 is parsed; a body code of 1 means success, and the URL of the
                    // first uploaded file is used.
                    if (code == 200) {
                        Gson mGson = new Gson();
                        FileUploadModle mFileModle = mGson.fromJson(result, new TypeToken<FileUploadModle>() {
                        }.getType());
                        if (mFileModle.getCode() == 1) {
                            headerPath = mFileModle.getData().get(0).getAll_path_url();
                            //调用识别
                            edit2Presenter.getYYzzResult(headerPath);
                        } else {
                            hideProgressDialog();
                            ToastUtil.getInstance(getActivity(), mFileModle.getMsg())
                                    .show();
                        }
                    } else {
                        hideProgressDialog();
                        ToastUtil.getInstance(getActivity(), "网络错误").show();
                    }
                }
            }
        };
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple",
                tr, "", filesList, callback);
    }

    @Override
    public void getYyzzResult(YyzzResult result) {
        // When recognition returns a non-empty business field, the name, credit code, type,
        // capital, date and legal name are copied into the form; these setText calls fire the
        // watchers, so the change flags follow the new text.
        hideProgressDialog();
        if (result.getCode() == 1) {
            if (!TextUtils.isEmpty(result.getData().getBusiness())) {
                companyName.setText(result.getData().getName());
                companyCode.setText(result.getData().getCredit_code());
                if (!TextUtils.isEmpty(result.getData().getType()) && typeList != null) {
                    for (int i = 0; i < typeList.size(); i++) {
                        String string = typeList.get(i).getValue();
                        // Matching is by substring and keeps looping, so the last entry whose
                        // label appears inside the recognised type wins; tvType shows the full
                        // recognised text, not the entry label.
                        if (result.getData().getType().contains(string)) {
                            tvType.setText(result.getData().getType());
                            companyTypeId = typeList.get(i).getId() + "";
                        }
                    }
                }
                GlideDisplay.display(getActivity(), iv_picture,
                        headerPath, R.mipmap.fragment_mine_header);
                TextView hint = rl_header_picture.findViewById(R.id.attribute2);
                hint.setHint("");
                // The amount's unit suffix 万元 is stripped, so the capital field keeps only the
                // number.
                edRegister.setText(result.getData().getRegister_money().replaceAll("万元", ""));
                // The characters 年 and 月 become hyphens and 日 is removed, turning a year-month-day
                // text into hyphen form; setting tvTime directly leaves selTime unchanged.
                String time = result.getData().getRegister_date().replaceAll("年", "-")
                        .replaceAll("月", "-").replaceAll("日", "");
                tvTime.setText(time);
                if (!TextUtils.isEmpty(result.getData().getLegal())) {
                    et_lage_name.setText(result.getData().getLegal());
                }
            } else {
                showMessage("识别失败");
            }
        } else {
            showMessage("识别失败！");
        }
    }

    @Override
    protected void chooseImages() {
        // Opens the gallery through TakePhotoUtil for the licence image; onActivityResult uploads
        // only the first returned item.
        TakePhotoUtil.openGallery(getActivity(), 1, 1,
                false, null);
    }

    @Override
    protected void openCamera() {
        // The camera path goes through the same onActivityResult handling, via
        // PictureConfig.REQUEST_CAMERA.
        TakePhotoUtil.openCamera(getActivity(), 1, false, null);
    }

}
