/*
 * Edits a certified company's profile inside a tab fragment. initView labels the shared row views,
 * wires the industry and scale pickers and prefetches the scale list; setDetailMsg copies the
 * loaded record into fields and views, holding it back when the views are not built yet. Saving
 * runs as a chain: save validates, the presenter geocodes the full address into getPonitByAddr,
 * uploadAndSend pushes new local pictures, send submits the edit, and editInfoResult broadcasts
 * "com_auth" over EventBus and closes the activity. The logo is uploaded on its own as soon as it
 * is picked, through upDateUserHeader. The presenter is attached in initView and detached in
 * onDestroy.
 */
package com.evrodex.genius.street.agent.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.ChooseCityActivity2;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.utils.ScrollEditText;
import com.evrodex.genius.street.agent.xyp_base.UpPicFragment;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_presenter.AuthEditPresenter;
import com.evrodex.genius.street.agent.xyp_pview.AuthEditView;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.http.OkHttp3Util;
import com.evrodex.genius.street.user.adapter.OrderCancelReasonAdapter;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.FileUploadModle;
import com.evrodex.genius.street.user.model.PonitLocationResult;
import com.evrodex.genius.street.user.model.SelComTypeResult;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.user.model.SimpModle;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.widget.BottomSheetListView;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Tab 1 of EditAuthInfoActivity: the certified company's basic information (logo, industry, scale,
 * introduction, area, detailed address, environment pictures). EditAuthInfoActivity fills it with
 * setDetailMsg; saving geocodes the address (company/...point), uploads new pictures and sends
 * company/company/edit. Back asks whether to keep changed data.
 */
public class ComAuthFragment1 extends UpPicFragment implements AuthEditView {

    @BindView(R.id.rl_logo_picture)
    RelativeLayout rl_logo_picture;
    @BindView(R.id.ll_input_cate)
    RelativeLayout ll_input_cate;
    @BindView(R.id.ll_input_scale)
    RelativeLayout ll_input_scale;
    @BindView(R.id.tv_desc)
    ScrollEditText tv_desc;
    @BindView(R.id.tv_company_address_detail)
    EditText tv_company_address_detail;
    @BindView(R.id.tv_company_address)
    TextView tv_company_address;

    /**
     * Set in onCreate through the activity component, so it is null before onCreate runs.
     */
    @Inject
    AuthEditPresenter authEditPresenter;

    private ImageView logo_picture;
    private TextView tvCate, tvScale;
    private CompanyAuthResult.DataBean dataBean;
    /**
     * Remote url of the logo, taken from the record or from a finished upload; save refuses to
     * continue while it is empty.
     */
    private String logoPath = "";
    /**
     * 0 means nothing chosen yet, and save rejects 0 for either.
     */
    private int cateId, scaleId;
    /**
     * Region names are joined for display and for the geocoding query.
     */
    private String province = "", city = "", area = "";
    /**
     * Region ids are kept as strings because the city picker returns them that way; save checks
     * only provinceId.
     */
    private String provinceId = "", cityId = "", areaId = "";
    /**
     * Taken from the record and replaced whenever geocoding on save succeeds.
     */
    private String longitude = "", latitude = "";
    /**
     * Null until loaded; a tap on a row whose list is still null fetches it first.
     */
    private List<SimpModle> cateList, scaleList;
    /**
     * 1 industry sheet, 2 scale sheet.
     */
    private int sheetType;
    /**
     * True only while a scale fetch was started by a tap. This lets the prefetch from initView
     * fill scaleList without opening the sheet or showing an error.
     */
    private boolean isClickScale;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Remote urls sent as the environment pictures; rebuilt on every uploadAndSend.
     */
    private final List<String> companyImgs = new ArrayList<>();
    /**
     * A record that arrived before the views existed; initView applies it.
     */
    private CompanyAuthResult pendingDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is created for the host activity before inject, so authEditPresenter is
        // ready when initView uses it.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_com_auth1;
    }

    @Override
    protected void initView() {
        super.initView();
        // Attached before any presenter call below, so results have a view to return to.
        authEditPresenter.attachView(this);
        ((TextView) rl_logo_picture.findViewById(R.id.key)).setText("企业logo");
        ((TextView) rl_logo_picture.findViewById(R.id.attribute2)).setHint("（建议100px*100px）");
        logo_picture = rl_logo_picture.findViewById(R.id.iv_picture);
        rl_logo_picture.setOnClickListener(v -> {
            clickType = 1;
            showImagePopwindow();
        });

        ((TextView) ll_input_cate.findViewById(R.id.key)).setText("行业类型");
        tvCate = ll_input_cate.findViewById(R.id.attribute2);
        tvCate.setHint("请选择行业类型");
        tvCate.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        ((ImageView) ll_input_cate.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);
        ll_input_cate.setOnClickListener(v -> {
            sheetType = 1;
            // The first tap loads the industry list and getSelComTypeResult opens the sheet when
            // it arrives; later taps reuse cateList.
            if (cateList == null) {
                showProgressDialog();
                authEditPresenter.getComWorkerType();
            } else {
                showBottomSheet();
            }
        });

        ((TextView) ll_input_scale.findViewById(R.id.key)).setText("公司规模");
        tvScale = ll_input_scale.findViewById(R.id.attribute2);
        tvScale.setHint("请选择公司规模");
        tvScale.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        ((ImageView) ll_input_scale.findViewById(R.id.setting_arrow)).setImageResource(R.mipmap.ic_arrow_right);
        ll_input_scale.setOnClickListener(v -> {
            sheetType = 2;
            if (scaleList == null) {
                // Marks this fetch as tap-driven, so getMySelMsgResult opens the sheet or shows
                // the error.
                isClickScale = true;
                showProgressDialog();
                authEditPresenter.getSelJobMsg();
            } else {
                showBottomSheet();
            }
        });

        initRcvView();
        // Silent prefetch, so the scale sheet usually opens without a round trip.
        authEditPresenter.getSelJobMsg();
        // Applies a record that setDetailMsg received before the views existed.
        if (pendingDetail != null) {
            setDetailMsg(pendingDetail);
            pendingDetail = null;
        }
    }

    /**
     * Fills the form from the certification record loaded by EditAuthInfoActivity.
     */
    public void setDetailMsg(CompanyAuthResult authResult) {
        // tvCate is assigned in initView, so null means the views are not built yet. Only the
        // latest such record is kept.
        if (tvCate == null) {
            pendingDetail = authResult;
            return;
        }
        dataBean = authResult.getData();
        // Each field is overwritten only when the record has a non-empty name. For a record with
        // no category name, cateId stays 0 and save asks for an industry.
        if (!TextUtils.isEmpty(dataBean.getAvatar())) {
            logoPath = dataBean.getAvatar();
            GlideDisplay.load(getActivity(), logoPath, logo_picture, R.mipmap.ic_header_defalut);
            ((TextView) rl_logo_picture.findViewById(R.id.attribute2)).setHint("");
        }
        if (!TextUtils.isEmpty(dataBean.getCategory_name())) {
            cateId = dataBean.getCategory();
            tvCate.setText(dataBean.getCategory_name());
        }
        if (!TextUtils.isEmpty(dataBean.getScale_name())) {
            scaleId = dataBean.getScale();
            tvScale.setText(dataBean.getScale_name());
        }
        if (!TextUtils.isEmpty(dataBean.getIntroduce())) {
            tv_desc.setText(dataBean.getIntroduce());
        }
        if (!TextUtils.isEmpty(dataBean.getProvince_name())) {
            province = dataBean.getProvince_name();
            // Ids are turned into strings to match what the city picker returns in
            // onActivityResult.
            provinceId = String.valueOf(dataBean.getProvince());
        }
        if (!TextUtils.isEmpty(dataBean.getCity_name())) {
            city = dataBean.getCity_name();
            cityId = String.valueOf(dataBean.getCity());
        }
        if (!TextUtils.isEmpty(dataBean.getArea_name())) {
            area = dataBean.getArea_name();
            areaId = String.valueOf(dataBean.getArea());
        }
        // The parts are joined with no separator, and an empty part simply drops out.
        tv_company_address.setText(province + city + area);
        if (!TextUtils.isEmpty(dataBean.getWorking_address())) {
            tv_company_address_detail.setText(dataBean.getWorking_address());
        }
        // Coordinates are copied even when empty; save's geocoding replaces them on success.
        longitude = dataBean.getLongitude();
        latitude = dataBean.getLatitude();
        // The inherited picture list is emptied before the record's pictures are handed to
        // setImgsView.
        selectImagesCom.clear();
        if (dataBean.getImage_str() != null && dataBean.getImage_str().size() > 0) {
            setImgsView(dataBean.getImage_str());
        }
    }

    /**
     * The area row opens the city picker seeded with the current names, and its answer comes back
     * through onActivityResult under Constants.selCity3. The save button runs save.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.rl_company_address) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSave", false);
            bundle.putString("labelText0", province);
            bundle.putString("labelText1", city);
            bundle.putString("labelText2", area);
            Intent intent = new Intent(getActivity(), ChooseCityActivity2.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, Constants.selCity3);
        } else if (view.getId() == R.id.tv_save) {
            save();
        }
    }

    /**
     * Called by EditAuthInfoActivity on back while this tab shows: leaving with unsaved data asks
     * first.
     */
    public void Back() {
        // With no record loaded there is nothing to keep, so the activity closes without asking.
        if (dataBean == null) {
            getActivity().finish();
            return;
        }
        // The buttons do not close this dialog themselves, so each branch below hides it.
        TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(getActivity());
        dialog.setContent("是否保存此次编辑的企业信息？");
        dialog.setYesText("保留");
        dialog.setNoText("不保留");
        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                dialog.hide();
                // Keeping runs the same checks as the save button. If one fails, the dialog is
                // gone and the user stays on the form.
                save();
            }

            @Override
            public void OnCancelItemClick() {
                dialog.hide();
                getActivity().finish();
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure with its message. Only when all pass does
     * the progress dialog appear; it stays up until editInfoResult or an upload error hides it.
     */
    private void save() {
        if (dataBean == null) {
            showMessage("企业信息未加载，请稍后重试");
            return;
        }
        if (TextUtils.isEmpty(logoPath)) {
            showMessage("请上传企业logo");
            return;
        }
        if (cateId == 0) {
            showMessage("请选择行业类型");
            return;
        }
        if (scaleId == 0) {
            showMessage("请选择公司规模");
            return;
        }
        if (TextUtils.isEmpty(tv_desc.getText().toString().trim())) {
            showMessage("请输入企业简介");
            return;
        }
        if (TextUtils.isEmpty(provinceId)) {
            showMessage("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(tv_company_address_detail.getText().toString().trim())) {
            showMessage("请输入详细地址");
            return;
        }
        if (selectImagesCom.size() == 0) {
            showMessage("请添加公司环境照片");
            return;
        }
        showProgressDialog();
        // The geocoding query is region plus detailed address, for example province, city and
        // district names followed by the street text.
        authEditPresenter.getPonitByAddr(province + city + area + tv_company_address_detail.getText().toString().trim());
    }

    /**
     * Uploads the pictures picked on this device, keeps the ones already online, then sends.
     */
    private void uploadAndSend() {
        // Cleared first so a repeated save does not send urls twice.
        companyImgs.clear();
        ArrayList<File> files = new ArrayList<>();
        for (LocalMedia media : selectImagesCom) {
            // Paths starting with "http" came from the record and are sent as they are. Other
            // paths are local files, and the compressed copy is preferred over the real path.
            if (!TextUtils.isEmpty(media.getPath()) && media.getPath().startsWith("http")) {
                companyImgs.add(media.getPath());
            } else {
                String path = !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getRealPath();
                files.add(new File(path));
            }
        }
        // With no new files there is nothing to upload, so the edit goes out at once.
        if (files.size() == 0) {
            send();
            return;
        }
        TreeMap<String, String> map = new TreeMap<>();
        map.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", map, "", files, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int code, String response) {
                // The callback can arrive after the activity has closed; it is then ignored, and
                // the progress dialog is left as it is.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (code == 200) {
                    FileUploadModle fileUploadModle = new Gson().fromJson(response, new TypeToken<FileUploadModle>() {
                    }.getType());
                    if (fileUploadModle.getCode() == 1) {
                        // Uploaded urls are appended after the kept remote ones. So [local A,
                        // remote B] is sent as [B, uploaded A], not in on-screen order.
                        for (FileUploadModle.PictureBean picture : fileUploadModle.getData()) {
                            companyImgs.add(picture.getAll_path_url());
                        }
                        send();
                    } else {
                        // send will not run on this path, so the progress dialog is hidden here.
                        hideProgressDialog();
                        showMessage(fileUploadModle.getMsg());
                    }
                } else {
                    hideProgressDialog();
                    showMessage("网络错误");
                }
            }
        });
    }

    private void send() {
        // Legal person and phone are not edited on this tab; they are passed back from the loaded
        // record unchanged.
        authEditPresenter.sendEditCompanyAuth(1, logoPath, cateId, scaleId, dataBean.getLegal(), dataBean.getPhone(),
                tv_desc.getText().toString().trim(), "", tv_company_address_detail.getText().toString().trim(),
                provinceId, cityId, areaId, longitude, latitude, companyImgs);
    }

    @Override
    protected void upDateUserHeader(String uploadFiles) {
        // Receives the local path of the picked logo, uploads that single file and stores the
        // first returned url as logoPath. The record is only updated on save.
        showProgressDialog();
        ArrayList<File> files = new ArrayList<>();
        files.add(new File(uploadFiles));
        TreeMap<String, String> map = new TreeMap<>();
        map.put("", "");
        OkHttp3Util.upLoadFiles(1, Constant.BASEURL + "common/qiniu/upload_multiple", map, "", files, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int code, String response) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                hideProgressDialog();
                if (code == 200) {
                    FileUploadModle fileUploadModle = new Gson().fromJson(response, new TypeToken<FileUploadModle>() {
                    }.getType());
                    if (fileUploadModle.getCode() == 1) {
                        // Only the first url of the response is used, since exactly one file was
                        // sent.
                        logoPath = fileUploadModle.getData().get(0).getAll_path_url();
                        GlideDisplay.load(getActivity(), logoPath, logo_picture, R.mipmap.ic_header_defalut);
                        ((TextView) rl_logo_picture.findViewById(R.id.attribute2)).setHint("");
                    } else {
                        showMessage(fileUploadModle.getMsg());
                    }
                } else {
                    showMessage("网络错误");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored. The picker returns names under
        // labelText0 to labelText2 and ids under labelId0 to labelId2.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.selCity3 && data != null) {
            province = data.getStringExtra("labelText0");
            city = data.getStringExtra("labelText1");
            area = data.getStringExtra("labelText2");
            provinceId = data.getStringExtra("labelId0");
            cityId = data.getStringExtra("labelId1");
            areaId = data.getStringExtra("labelId2");
            tv_company_address.setText(province + city + area);
        }
    }

    /**
     * Builds a fresh sheet on every call from cateList or scaleList, chosen by sheetType.
     * Industries are listed by name and scales by value, and any earlier sheet is dismissed first.
     */
    private void showBottomSheet() {
        List<SimpModle> source = sheetType == 1 ? cateList : scaleList;
        if (source == null || source.size() == 0) {
            showMessage("暂无类型");
            return;
        }
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        List<String> names = new ArrayList<>();
        for (SimpModle s : source) {
            names.add(sheetType == 1 ? s.getName() : s.getValue());
        }
        View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        BottomSheetListView listView = view.findViewById(R.id.lv_country);
        listView.setAdapter(new OrderCancelReasonAdapter(getActivity(), names));
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);
        bottomSheetDialog.show();
        // source and names are captured for this sheet, so a position always maps to the entry
        // that was listed.
        listView.setOnItemClickListener((parent, v, position, id) -> {
            bottomSheetDialog.dismiss();
            if (sheetType == 1) {
                cateId = source.get(position).getId();
                tvCate.setText(names.get(position));
            } else {
                scaleId = source.get(position).getId();
                tvScale.setText(names.get(position));
            }
        });
    }

    @Override
    public void getSelComTypeResult(SelComTypeResult result) {
        // This list is only fetched after an industry tap, so a successful result opens the sheet
        // directly.
        hideProgressDialog();
        if (result.getCode() == 1) {
            cateList = result.getData();
            showBottomSheet();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult result) {
        hideProgressDialog();
        if (result.getCode() == 1 && result.getData().getScale() != null) {
            // Copied so that removing the first entry does not change the result object's list.
            scaleList = new ArrayList<>(result.getData().getScale());
            // The first scale entry is the "不限" choice, which a company cannot have.
            if (scaleList.size() > 0) {
                scaleList.remove(0);
            }
            // The initView prefetch leaves isClickScale false, so it fills scaleList silently and
            // shows no message on failure.
            if (isClickScale) {
                showBottomSheet();
            }
        } else if (isClickScale) {
            showMessage(result.getMsg());
        }
        // Reset so that a later result does not pop the sheet open on its own.
        isClickScale = false;
    }

    @Override
    public void getCityByCodeResult(CityCodeModle regResult) {
    }

    @Override
    public void getPonitByAddr(PonitLocationResult result) {
        // If geocoding fails, the previous coordinates stay and the upload continues anyway.
        if (result.getCode() == 1 && result.getData() != null && result.getData().getLocation() != null) {
            longitude = result.getData().getLocation().getLng();
            latitude = result.getData().getLocation().getLat();
        }
        uploadAndSend();
    }

    @Override
    public void editInfoResult(BaseResult result) {
        // On success the "com_auth" event is posted for subscribers and the activity closes. On
        // failure the form stays open with the server's message.
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("保存成功");
            EventBus.getDefault().post(new EventMessage("com_auth"));
            getActivity().finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached so presenter results arriving after destruction have no view to reach.
        authEditPresenter.detachView();
    }
}
