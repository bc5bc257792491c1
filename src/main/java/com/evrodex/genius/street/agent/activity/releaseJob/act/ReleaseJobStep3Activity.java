/*
 * Runs the third step of a job-posting flow: it collects salary, welfare tags and a work address,
 * and for part-time posts (job_type 3) also the settlement cycle, recruitment mode, duration with
 * price, and a work schedule. The schedule is either dated rows or weekly rows. Fields from
 * earlier steps arrive as Intent extras and are forwarded unchanged to
 * ReleaseJobPresenter.releaseJobResult when the user submits. An id extra other than -1 puts the
 * screen in edit mode and fills it from a serialized JobEditResult.DataBean. Otherwise a draft is
 * read from SharedPreferences key "release_step3", and onDestroy writes it back unless submission
 * succeeded. Adapter callbacks and the picker dialogs share the clickPos and selHourType fields,
 * which must be set before a dialog opens.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.SelMapAddrActivity2;
import com.evrodex.genius.street.agent.activity.releaseJob.adapter.FuliShowAdapter;
import com.evrodex.genius.street.agent.activity.releaseJob.adapter.PartTimeAmountAdapter;
import com.evrodex.genius.street.agent.activity.releaseJob.adapter.PartWorkHourAdapter;
import com.evrodex.genius.street.agent.dialog.PermissionDialog;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_adapter.AddressListAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_event.JobActionEvent;
import com.evrodex.genius.street.agent.xyp_model.AddressListResult;
import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.PartTimeJobBean;
import com.evrodex.genius.street.agent.xyp_model.PartWorkHourJsonCreate;
import com.evrodex.genius.street.agent.xyp_model.ReleaseJobResultBean;
import com.evrodex.genius.street.agent.xyp_model.SaveStep3Bean;
import com.evrodex.genius.street.pop.IndustryPopupWindow;
import com.evrodex.genius.street.agent.xyp_presenter.ReleaseJobPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ReleaseJobView;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.user.dialog.SelSettlementTypeDialog;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.PonitLocationResult;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.user.model.SettlementTypeResult;
import com.evrodex.genius.street.user.model.SimpModle;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.widget.BottomSheetListView;
import com.evrodex.genius.street.widget.KeyboardStateObserver;
import com.evrodex.genius.street.widget.datepicker.DateSelecterUtils;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives presenter results through the ReleaseJobView callbacks; only getAddressListResult,
 * getPartTimeAmounts and releaseJobResult do any work here.
 */
public class ReleaseJobStep3Activity extends BaseAgentActivity implements ReleaseJobView {
    /**
     * Filled by the activity component in onCreate; it must be injected before attachView is
     * called, and every network request on this screen goes through it.
     */
    @Inject
    ReleaseJobPresenter releaseJobPresenter;
    @BindView(R.id.rcv_fl)
    RecyclerView rcv_fl;
    @BindView(R.id.tv_fuli)
    TextView tv_fuli;
    @BindView(R.id.tv_salary)
    TextView tv_salary;
    @BindView(R.id.tv_wokr_addr)
    TextView tv_wokr_addr;
    @BindView(R.id.tv_wokr_addr_jz)
    TextView tv_wokr_addr_jz;
    @BindView(R.id.tv_recruitment_jz_sel)
    TextView tv_recruitment_jz_sel;
    @BindView(R.id.et_salary_jz)
    EditText et_salary_jz;
    @BindView(R.id.tv_salary_unit_jz)
    TextView tv_salary_unit_jz;
    @BindView(R.id.ll_salary_unit_jz)
    LinearLayout ll_salary_unit_jz;
    @BindView(R.id.tv_settlement_type_jz)
    TextView tv_settlement_type_jz;
    @BindView(R.id.tv_recruitment_jz_type1)
    TextView tv_recruitment_jz_type1;
    @BindView(R.id.tv_recruitment_jz_type2)
    TextView tv_recruitment_jz_type2;
    @BindView(R.id.tv_jz_times_sel)
    TextView tv_jz_times_sel;
    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * Request code passed to ActivityCompat.requestPermissions and matched again in
     * onRequestPermissionsResult.
     */
    private final int SDK_PERMISSION_REQUEST = 0x0080;
    private Bundle bundle;
    private String welfare;
    /**
     * Welfare ids joined with "|", e.g. ids ["2","5"] become "2|5"; sent as the welfare parameter
     * on submit and handed to SelectWelfareActivity as "ids".
     */
    private String welfareId;
    private String jobTitle;
    /**
     * 3 selects the part-time layout and all part-time validation and payload building; -1 when
     * the extra is absent.
     */
    private int job_type;
    private FuliShowAdapter fuliShowAdapter;
    private String salary_start;
    private String salary_end;
    private String job_id1;
    private String job_id2;
    private String major_id;
    private String demand;
    private String duty;
    private String part_week_over_time;
    private int education;
    private int work_age;
    private BottomSheetListView bottomSheetListView;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Province, city and area names concatenated without separators; the street detail is kept
     * separately in address2, which is what gets submitted.
     */
    private String address1;
    /**
     * Working copy of addressList that backs the bottom-sheet adapter; item clicks index into this
     * list, so it is refilled before each sheet is built.
     */
    private List<AddressListResult.ListBean> listSel = new ArrayList<>();
    private String labelText1;//市
    private String labelText0;//省
    private String labelText2;//区
    private int labelId1;
    private int labelId2;
    private int labelId0;
    private String address2;
    /**
     * Server id of the chosen address entry; submitted alongside the coordinates and region ids.
     */
    private int address_id;
    private List<AddressListResult.ListBean> addressList = new ArrayList<>();
    /**
     * Tells getAddressListResult whether the list was requested by a tap (show the picker) or at
     * start-up (auto-fill the first suitable address).
     */
    private boolean isClickAddress;
    private int selectLocationRequestCode = 121;
    /**
     * Kept as strings and sent as-is; they start empty until an address is chosen, restored or
     * loaded.
     */
    private String longitude = "";
    private String latitude = "";
    /**
     * -1 means a new post. It also decides whether a draft is restored and saved, and which result
     * id is returned.
     */
    private int jobId = -1;
    /**
     * Only assigned in edit mode; code that reads it checks jobId first.
     */
    private JobEditResult.DataBean jobDetail;
    @BindView(R.id.iv_sjx)
    ImageView iv_sjx;
    @BindView(R.id.tv_sjx_tip)
    TextView tv_sjx_tip;
    @BindView(R.id.rcv_time)
    RecyclerView rcv_time;
    @BindView(R.id.rcv_time_jz1)
    RecyclerView rcv_time_jz1;
    @BindView(R.id.rcv_time_jz2)
    RecyclerView rcv_time_jz2;
    @BindView(R.id.iv_check_all)
    ImageView iv_check_all;
    @BindView(R.id.ll_all_time)
    LinearLayout ll_all_time;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.iv_work_time_add)
    ImageView iv_work_time_add;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    private PartTimeAmountAdapter partTimeAmountAdapter;
    private PartWorkHourAdapter partWorkHourAdapter1;
    private PartWorkHourAdapter partWorkHourAdapter2;
    @BindView(R.id.tv_next1)
    TextView tv_next1;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    /**
     * Set only after a successful submit so onDestroy does not write a draft that was just
     * cleared.
     */
    private boolean isUpOk = false;
    /**
     * Rows for the dated schedule (type 1) and the weekly schedule (type 2). The picker callbacks
     * write into these lists as well as into the adapters' lists.
     */
    private List<JobEditResult.PartWorkHourJson> partWorkHourJsons1;
    private List<JobEditResult.PartWorkHourJson> partWorkHourJsons2;
    /**
     * Starts at 1, so a new part-time post opens on the dated schedule.
     */
    private int part_work_hour_type = 1;
    private List<PartTimeJobBean.PartTimeAmounts> partTimeAmountsList;
    @BindView(R.id.tv_jz_work_time1)
    TextView tv_jz_work_time1;
    @BindView(R.id.tv_jz_work_time2)
    TextView tv_jz_work_time2;
    @BindView(R.id.ll_type1)
    LinearLayout ll_type1;
    @BindView(R.id.ll_type2)
    LinearLayout ll_type2;
    private int salary_type = 0; //1小时，2天，3月
    private int part_settlement_type = 0; //结算周期1是日结，2是周结，3是月结，4项目结
    private int part_time_type = 0; //1是直接招聘，2是平台代招
    /**
     * Job status from the server in edit mode. Values 2 and 3 make recruitment mode, duration and
     * schedule read-only, and they also stop direct recruitment from showing the price bar.
     */
    private int app_part_status = 0;
    /**
     * Row index of the schedule entry being edited. It is set by the adapter callbacks before any
     * date, time or week dialog opens, and those dialogs write back to this index.
     */
    private int clickPos = 0;
    @BindView(R.id.tv_end_time_jz)
    TextView tv_end_time_jz;
    @BindView(R.id.rl_end_time_jz)
    LinearLayout rl_end_time_jz;
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;
    private int selHourType = 0;  //1是单次日期计划表 2是每周计划表
    /**
     * Id of the chosen duration option from the amount grid; 0 means nothing chosen and blocks
     * submission.
     */
    private int part_days = 0;
    private String part_amount;
    /**
     * A value of 0 is treated like 1 (unchecked). When it is 2, every schedule row must have the
     * same headcount before submit.
     */
    private int part_work_time_type; //1不勾选，2勾选

    /**
     * Only the value 2 shows the checked icon; 1 and 0 both show the unchecked one.
     */
    private void setWorkTimeType() {
        if (part_work_time_type == 2) {
            iv_check_all.setImageResource(R.mipmap.chosen);
        } else {
            iv_check_all.setImageResource(R.mipmap.uncc);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_release_step3);
        // Injection has to happen before attachView, which is given the presenter instance created
        // here.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        releaseJobPresenter.attachView(this);

        tv_page_name.setText("发布职位");

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
        // Values gathered in earlier steps; the int extras default to -1 and the strings to null,
        // and all are passed through to the submit call.
        this.jobId = getIntent().getIntExtra("id", -1);
        this.jobTitle = getIntent().getStringExtra("jobTitle");
        this.job_type = getIntent().getIntExtra("job_type", -1);
        this.job_id1 = getIntent().getStringExtra("job_id1");
        this.job_id2 = getIntent().getStringExtra("job_id2");
        this.education = getIntent().getIntExtra("education", -1);
        this.major_id = getIntent().getStringExtra("major_id");
        this.work_age = getIntent().getIntExtra("work_age", -1);
        this.duty = getIntent().getStringExtra("duty");
        this.demand = getIntent().getStringExtra("demand");
        // Welfare tags are shown four per row; the list is filled from edit data, the draft or the
        // welfare picker result.
        rcv_fl.setLayoutManager(new GridLayoutManager(this, 4));
        fuliShowAdapter = new FuliShowAdapter(this);
        rcv_fl.setAdapter(fuliShowAdapter);
        // Part-time posts use the ll_type2 block, with its own salary field, settlement and
        // schedule; every other type uses ll_type1.
        if (job_type == 3) {
            ll_type2.setVisibility(View.VISIBLE);
            ll_type1.setVisibility(View.GONE);
        } else {
            ll_type2.setVisibility(View.GONE);
            ll_type1.setVisibility(View.VISIBLE);
        }
        // The adapters must exist before the edit and draft branches below, because those branches
        // call updateListView and setPartWorkHourType on them.
        initRecyclerView();
        initRecyclerView2();
        initRecyclerView3();
        if (jobId != -1) {
            jobDetail = (JobEditResult.DataBean) getIntent().getSerializableExtra("jobDetail");
            tv_salary.setText(jobDetail.getSalary());
            if (jobDetail.getWelfare() != null && jobDetail.getWelfare().size() > 0) {
                // Builds the pipe-joined id string: the first id starts it and each later id is
                // appended after "|", e.g. ["1","4","6"] gives "1|4|6".
                for (int w = 0; w < jobDetail.getWelfare().size(); w++) {
                    if (w == 0) {
                        welfareId = jobDetail.getWelfare().get(w);
                    } else {
                        welfareId = welfareId + "|" + jobDetail.getWelfare().get(w);
                    }
                }

                List<String> list = new ArrayList<>();
                // Display names come back as one "/"-separated string, e.g. "A/B" becomes two
                // tags.
                String[] strings = jobDetail.getWelfare_name().split("/");
                for (int w = 0; w < strings.length; w++) {
                    list.add(strings[w]);
                }
                rcv_fl.setVisibility(View.VISIBLE);
                fuliShowAdapter.setNewData(list);
            } else {
                rcv_fl.setVisibility(View.GONE);
            }
            // String concatenation turns the numeric salary bounds into the strings the salary
            // popup and the submit call expect.
            salary_start = "" + jobDetail.getSalary_start();
            salary_end = "" + jobDetail.getSalary_end();
            welfare = jobDetail.getWelfare_name();
            labelText0 = jobDetail.getProvince_name();
            labelText1 = jobDetail.getCity_name();
            labelText2 = jobDetail.getArea_name();
            address_id = jobDetail.getAddress_id();
            labelId0 = jobDetail.getProvince(); //省
            labelId1 = jobDetail.getCity(); //市
            labelId2 = jobDetail.getArea(); //区
            latitude = jobDetail.getLatitude(); //纬度latitude
            longitude = jobDetail.getLongitude(); //经度longitude
            part_work_time_type = jobDetail.getPart_work_time_type();
            setWorkTimeType();
            try {
                // address1 skips empty region parts. The visible address is only filled when a
                // street detail exists; otherwise the field stays empty and submit asks for a work
                // location.
                address1 = "";
                if (!TextUtils.isEmpty(labelText0)) {
                    address1 = labelText0;
                }
                if (!TextUtils.isEmpty(labelText1)) {
                    address1 = address1 + labelText1;
                }
                if (!TextUtils.isEmpty(labelText2)) {
                    address1 = address1 + labelText2;
                }
                String addressTemp;
                if (!TextUtils.isEmpty(jobDetail.getWorking_address())) {
                    addressTemp = address1 + jobDetail.getWorking_address();
                } else {
                    addressTemp = "";
                }
                address2 = jobDetail.getWorking_address();
                tv_wokr_addr.setText(addressTemp);
                tv_wokr_addr_jz.setText(addressTemp);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (job_type == 3) {
                // Part-time edit: status, salary unit, settlement and schedule are loaded from the
                // same jobDetail extra.
                jobDetail = (JobEditResult.DataBean) getIntent().getSerializableExtra("jobDetail");
                iv_sjx.setVisibility(View.GONE);
                tv_sjx_tip.setVisibility(View.GONE);
                rcv_time.setVisibility(View.VISIBLE);
                tv_jz_times_sel.setVisibility(View.GONE);
                tv_recruitment_jz_sel.setVisibility(View.GONE);
                ll_add.setVisibility(View.VISIBLE);
                tv_recruitment_jz_type1.setVisibility(View.VISIBLE);
                tv_recruitment_jz_type2.setVisibility(View.VISIBLE);
                et_salary_jz.setText(jobDetail.getSalary());
                salary_type = jobDetail.getSalary_type();
                part_settlement_type = jobDetail.getPart_settlement_type();
                part_time_type = jobDetail.getPart_time_type();
                app_part_status = jobDetail.getApp_part_status();
                part_days = jobDetail.getPart_days();
                part_amount = jobDetail.getPart_amount();
                part_work_hour_type = jobDetail.getPart_work_hour_type();
                ll_all_time.setVisibility(View.VISIBLE);
                // Statuses 2 and 3 swap the recruitment buttons for a read-only label and show the
                // duration as text such as "7天" instead of the selectable grid. They also hide the
                // add-row button, and hide the all-time row unless it was checked.
                if (jobDetail.getApp_part_status() == 2 || jobDetail.getApp_part_status() == 3) {
                    tv_recruitment_jz_type1.setVisibility(View.GONE);
                    tv_recruitment_jz_type2.setVisibility(View.GONE);
                    tv_recruitment_jz_sel.setVisibility(View.VISIBLE);
                    ll_add.setVisibility(View.GONE);
                    if (part_work_time_type != 2) {
                        ll_all_time.setVisibility(View.GONE);
                    }
                    if (part_time_type == 1) {
                        tv_recruitment_jz_sel.setText("企业直招");
                    } else {
                        tv_recruitment_jz_sel.setText("平台代招");
                    }
                    tv_jz_times_sel.setVisibility(View.VISIBLE);
                    rcv_time.setVisibility(View.GONE);
                    tv_jz_times_sel.setText(part_days + "天");
                } else {
                    tv_recruitment_jz_type1.setVisibility(View.VISIBLE);
                    tv_recruitment_jz_type2.setVisibility(View.VISIBLE);
                    tv_recruitment_jz_sel.setVisibility(View.GONE);
                    ll_add.setVisibility(View.VISIBLE);
                    tv_jz_times_sel.setVisibility(View.GONE);
                    rcv_time.setVisibility(View.VISIBLE);
                }
                // The unit label is "元/" plus the unit name, e.g. salary_type 2 gives "元/天".
                tv_salary_unit_jz.setText("元/" + getSalaryTypeStr(jobDetail.getSalary_type()));
                tv_settlement_type_jz.setText(getSettlementTypeStr(jobDetail.getPart_settlement_type()));
                setPartTimeType();
                tv_price.setText(part_amount);
                // A stored 0 is normalized to 1 so that one schedule panel is always selected and
                // shown.
                if (part_work_hour_type == 0) {
                    part_work_hour_type = 1;
                }
                setPartWorkHourType();
                // The saved rows go into the list for the saved schedule type, and the other list
                // gets one empty row, so switching tabs always shows an input row. An empty or
                // null saved list is likewise replaced by one empty row.
                if (part_work_hour_type == 1) {
                    rl_end_time_jz.setVisibility(View.GONE);
                    part_week_over_time = jobDetail.getPart_week_over_time();
                    tv_end_time_jz.setText(TextUtils.isEmpty(jobDetail.getPart_week_over_time()) ? "" : jobDetail.getPart_week_over_time());
                    partWorkHourJsons1 = jobDetail.getPart_work_hour();
                    partWorkHourJsons2 = new ArrayList<>();
                    JobEditResult.PartWorkHourJson SemesterAdaptJSON = new JobEditResult.PartWorkHourJson();
                    partWorkHourJsons2.add(SemesterAdaptJSON);
                    if (partWorkHourJsons1 == null || partWorkHourJsons1.size() == 0) {
                        partWorkHourJsons1 = new ArrayList<>();
                        JobEditResult.PartWorkHourJson SemesterAdaptJSON2 = new JobEditResult.PartWorkHourJson();
                        partWorkHourJsons1.add(SemesterAdaptJSON2);
                    }
                } else {
                    rl_end_time_jz.setVisibility(View.VISIBLE);
                    part_week_over_time = jobDetail.getPart_week_over_time();
                    tv_end_time_jz.setText(TextUtils.isEmpty(jobDetail.getPart_week_over_time()) ? "" : jobDetail.getPart_week_over_time());
                    partWorkHourJsons1 = new ArrayList<>();
                    partWorkHourJsons2 = jobDetail.getPart_work_hour();
                    JobEditResult.PartWorkHourJson SemesterAdaptJSON2 = new JobEditResult.PartWorkHourJson();
                    partWorkHourJsons1.add(SemesterAdaptJSON2);
                    if (partWorkHourJsons2 == null || partWorkHourJsons2.size() == 0) {
                        partWorkHourJsons2 = new ArrayList<>();
                        JobEditResult.PartWorkHourJson SemesterAdaptJSON = new JobEditResult.PartWorkHourJson();
                        partWorkHourJsons2.add(SemesterAdaptJSON);
                    }
                }
                // Both adapters get the same flag derived from app_part_status: 0 when the status
                // is 1, 1 for any other status. The new-post and draft paths always pass 0.
                partWorkHourAdapter1.updateListView(partWorkHourJsons1, 1, jobDetail.getApp_part_status() == 1 ? 0 : 1);
                partWorkHourAdapter2.updateListView(partWorkHourJsons2, 2, jobDetail.getApp_part_status() == 1 ? 0 : 1);
            }
        } else {
            // New post: recruitment choice and duration grid are editable, and any draft from an
            // earlier visit is restored.
            tv_recruitment_jz_type1.setVisibility(View.VISIBLE);
            tv_recruitment_jz_type2.setVisibility(View.VISIBLE);
            tv_recruitment_jz_sel.setVisibility(View.GONE);
            iv_sjx.setVisibility(View.GONE);
            tv_sjx_tip.setVisibility(View.GONE);
            rcv_time.setVisibility(View.VISIBLE);
            tv_jz_times_sel.setVisibility(View.GONE);
            getSaveInfo();
        }
        // Always fetched. With isClickAddress still false, the result only fills the address when
        // the field is still empty after edit or draft loading.
        releaseJobPresenter.getAddressList();
        // Only part-time posts need the duration and price options for the rcv_time grid.
        if (job_type == 3) {
            releaseJobPresenter.getPartTimeAmounts();
        }
        // The base activity's reload action repeats the address request.
        setReloadInterface(new BaseAgentActivity.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                releaseJobPresenter.getAddressList();
            }
        });

        // The title is chosen after loading: "编辑职位" (edit job) in edit mode, otherwise "发布职位"
        // (post job).
        tv_page_name.setText(jobId != -1 ? "编辑职位" : "发布职位");
        //注册键盘监听
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                // 键盘弹起
                ll_btm.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHide() {
                // 键盘隐藏
                ll_btm.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void getPartTimeAmounts(PartTimeJobBean result) {
        // Code 1 means success. setSelId runs before updateListView so a restored or edited
        // duration is highlighted, and app_part_status is passed along with the options.
        if (result.getCode() == 1) {
            partTimeAmountsList = result.getData().getPart_time_amounts();
            partTimeAmountAdapter.setSelId(part_days);
            partTimeAmountAdapter.updateListView(result.getData().getPart_time_amounts(),app_part_status);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void releaseJobResult(ReleaseJobResultBean result) {
        // Hides the progress dialog that was shown at submit time, whatever the result.
        hideProgressDialog();
        if (result.getCode() == 1) {
            // Marks success before finish() so onDestroy skips saving. The draft key is emptied
            // and two EventBus events are posted for other screens.
            isUpOk = true;
            Intent intent = new Intent();
            EventBus.getDefault().post(new JobActionEvent(1));
            SPUtils.putString(this, "release_step3", ""); //成功后清空本地保存的信息
            EventBus.getDefault().post(new EventMessage("release_job"));

            // The returned "id" extra depends on the case. A new direct-recruitment part-time post
            // gets the server id ("created, pay the recruitment fee to publish"). A new
            // platform-recruited post gets -2000 ("awaiting review"). A new non-part-time post
            // gets -1000. In edit mode only direct-recruitment part-time posts carry an id.
            if (jobId == -1) {
                if (job_type == 3) {
                    if (part_time_type == 1) { //直接招聘需要再次支付才算发布成功
                        showMessage("创建成功，支付招聘费后可发布");
                        intent.putExtra("id", result.getData().getId());
                    } else {
                        intent.putExtra("id", -2000);
                        showMessage("创建成功，请等待平台审核");
                    }
                } else {
                    intent.putExtra("id", -1000);
                    showMessage("发布成功");
                }
            } else {
                showMessage("编辑成功");
                if (job_type == 3) {
                    if (part_time_type == 1) { //直接招聘需要再次支付才算发布成功
                        intent.putExtra("id", result.getData().getId());
                    }
                }
            }
            RDZLog.e("step3 finish");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showMessage(result.getMsg());
            hideProgressDialog();
        }
    }

    private void ShowBottomSheet() {
        // Any earlier sheet is dismissed first so repeated taps never stack dialogs.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        // With no saved addresses the user is told to add one on the web first, and no sheet
        // opens.
        if (addressList == null || addressList.size() == 0) {
            showMessage("请先在web端添加地址");
            return;
        }
        if (listSel != null) {
            listSel.clear();
        } else {
            listSel = new ArrayList<>();
        }
        // listSel is refilled from the latest fetched list each time, so positions in the click
        // handler match the rows shown.
        listSel.addAll(addressList);

        // The currently shown address text for the active layout is passed to the adapter together
        // with the list.
        String cityName2 = "";
        if (job_type == 3) {
            cityName2 = tv_wokr_addr_jz.getText().toString();
        } else {
            cityName2 = tv_wokr_addr.getText().toString();
        }
        View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        bottomSheetListView = (BottomSheetListView) view.findViewById(R.id.lv_country);
        AddressListAdapter addressListAdapter = new AddressListAdapter(this, listSel, cityName2);
        bottomSheetListView.setAdapter(addressListAdapter);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);

        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // The sheet behaviour is configured on the dialog's container view before show() is
        // called.
        BottomSheetBehavior<View> from = BottomSheetBehavior.from((View) view.getParent());
        from.setPeekHeight(1200);
        from.setState(BottomSheetBehavior.STATE_HIDDEN);

        bottomSheetDialog.show();


        bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bottomSheetDialog.dismiss();
                // A choice copies region names and ids, the address id and the coordinates.
                // address1 gets the region part only, and the displayed text adds the street
                // detail when present; both address fields are updated whatever the job type.
                AddressListResult.ListBean listBean = listSel.get(position);

                labelText0 = listBean.getProvince_name();
                labelText1 = listBean.getCity_name();
                labelText2 = listBean.getArea_name();
                address_id = listBean.getId();
                labelId0 = listBean.getProvince(); //省
                labelId1 = listBean.getCity(); //市
                labelId2 = listBean.getArea(); //区

                latitude = listBean.getLatitude(); //纬度latitude
                longitude = listBean.getLongitude(); //经度longitude

                String addressTemp = "";
                if (!TextUtils.isEmpty(labelText0)) {
                    addressTemp = labelText0;
                }
                if (!TextUtils.isEmpty(labelText1)) {
                    addressTemp = addressTemp + labelText1;
                }
                if (!TextUtils.isEmpty(labelText2)) {
                    addressTemp = addressTemp + labelText2;
                }
                address1 = addressTemp;
                if (!TextUtils.isEmpty(listBean.getWorking_address())) {
                    addressTemp = addressTemp + listBean.getWorking_address();
                }
                address2 = listBean.getWorking_address();
                tv_wokr_addr.setText(addressTemp);
                tv_wokr_addr_jz.setText(addressTemp);
            }
        });
    }

    /**
     * One handler serves every annotated view id. The submit case returns early on the first
     * failed check, before the progress dialog appears.
     */
    @OnClick({R.id.rl_fuli, R.id.iv_check_all, R.id.iv_check_all_rule, R.id.iv_work_time_add, R.id.tv_jz_work_time1, R.id.tv_jz_work_time2, R.id.tv_next, R.id.tv_next1, R.id.rl_salary, R.id.rl_worke_addr, R.id.tv_recruitment_jz_type1, R.id.tv_recruitment_jz_type2, R.id.ll_salary_unit_jz, R.id.ll_settlement_type_jz, R.id.rl_end_time_jz, R.id.tv_wokr_addr_jz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_end_time_jz:
                showEndDialog();
                break;
            case R.id.iv_check_all:
                // Toggling is allowed for new posts or for edited posts with status 1. jobId is
                // tested first, so jobDetail is only read in edit mode.
                if (jobId == -1 || jobDetail.getApp_part_status() == 1) {
                    if (part_work_time_type == 2) {
                        part_work_time_type = 1;
                    } else {
                        part_work_time_type = 2;
                    }
                    setWorkTimeType();
                }
                break;
            case R.id.iv_check_all_rule:
                ToastUtil.getInstanceLong(this, "若需要求职者全部时间到岗，则勾选此项，否则无需勾选").show();
                break;
            case R.id.iv_work_time_add:
                // Appends an empty row to the list of the active schedule type. The add button
                // hides once a list exceeds 10 rows: adding the 11th row makes it invisible.
                if (part_work_hour_type == 1) {
                    partWorkHourAdapter1.list.add(new JobEditResult.PartWorkHourJson());
                    partWorkHourAdapter1.notifyDataSetChanged();
                    if (partWorkHourAdapter1.list.size() <= 10) {
                        iv_work_time_add.setVisibility(View.VISIBLE);
                    } else {
                        iv_work_time_add.setVisibility(View.INVISIBLE);
                    }
                }
                if (part_work_hour_type == 2) {
                    partWorkHourAdapter2.list.add(new JobEditResult.PartWorkHourJson());
                    partWorkHourAdapter2.notifyDataSetChanged();
                    if (partWorkHourAdapter2.list.size() <= 10) {
                        iv_work_time_add.setVisibility(View.VISIBLE);
                    } else {
                        iv_work_time_add.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case R.id.tv_next1:
                //判断必填
                if (job_type != 3) {
                    if (TextUtils.isEmpty(tv_salary.getText().toString().trim())) {
                        showMessage("请选择薪资待遇");
                        return;
                    }
                    if (TextUtils.isEmpty(tv_wokr_addr.getText().toString().trim())) {
                        showMessage("请选择工作地点");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(et_salary_jz.getText().toString().trim())) {
                        showMessage("请输入薪资");
                        return;
                    }
                    if (part_settlement_type == 0) {
                        showMessage("请选择结算周期");
                        return;
                    }
                    if (part_time_type == 0) {
                        showMessage("请选择招聘方式");
                        return;
                    }
                    if (part_days == 0) {
                        showMessage("请选择招聘时长");
                        return;
                    }
                    if (TextUtils.isEmpty(tv_wokr_addr_jz.getText().toString().trim())) {
                        showMessage("请选择工作地点");
                        return;
                    }
                    if (part_work_hour_type == 0) {
                        showMessage("请选择工作时间");
                        return;
                    }
                    // Each dated row needs a day, both start and end times, and a nonzero
                    // headcount; the first bad row stops submission with its message.
                    if (part_work_hour_type == 1) {
                        if (partWorkHourAdapter1.list == null || partWorkHourAdapter1.list.size() == 0) {
                            showMessage("请添加工作时间");
                            return;
                        }
                        for (int i = 0; i < partWorkHourAdapter1.list.size(); i++) {
                            if (TextUtils.isEmpty(partWorkHourAdapter1.list.get(i).getDay())) {
                                showMessage("请选择用工日期");
                                return;
                            }
                            if (TextUtils.isEmpty(partWorkHourAdapter1.list.get(i).getStart_time()) || TextUtils.isEmpty(partWorkHourAdapter1.list.get(i).getEnd_time())) {
                                showMessage("请输入工作时间段");
                                return;
                            }
                            if (partWorkHourAdapter1.list.get(i).getTotal() == 0) {
                                showMessage("请输入人数");
                                return;
                            }
                        }

                        // With the all-time box checked, each row's headcount must equal the first
                        // row's; e.g. totals [3,3,2] are rejected at the third row.
                        if (part_work_time_type == 2) {
                            int num = partWorkHourAdapter1.list.get(0).getTotal();
                            for (int i = 0; i < partWorkHourAdapter1.list.size(); i++) {
                                if (num != partWorkHourAdapter1.list.get(i).getTotal()) {
                                    showMessage("用工时段全部到岗用工人数请保持一致");
                                    return;
                                }
                            }
                        }
                    } else {
                        // Weekly rows need a weekday (0 means unset) instead of a date, then the
                        // same time and headcount checks.
                        if (partWorkHourAdapter2.list == null || partWorkHourAdapter2.list.size() == 0) {
                            showMessage("请添加工作时间");
                            return;
                        }
                        for (int i = 0; i < partWorkHourAdapter2.list.size(); i++) {
                            if (partWorkHourAdapter2.list.get(i).getWeek() == 0) {
                                showMessage("请选择每周几");
                                return;
                            }
                            if (TextUtils.isEmpty(partWorkHourAdapter2.list.get(i).getStart_time()) || TextUtils.isEmpty(partWorkHourAdapter2.list.get(i).getEnd_time())) {
                                showMessage("请输入工作时间段");
                                return;
                            }
                            if (partWorkHourAdapter2.list.get(i).getTotal() == 0) {
                                showMessage("请输入人数");
                                return;
                            }
                        }

                        if (part_work_time_type == 2) {
                            int num = partWorkHourAdapter2.list.get(0).getTotal();
                            for (int i = 0; i < partWorkHourAdapter2.list.size(); i++) {
                                if (num != partWorkHourAdapter2.list.get(i).getTotal()) {
                                    showMessage("用工时段全部到岗用工人数请保持一致");
                                    return;
                                }
                            }
                        }
                    }
                }
                // The progress dialog stays up until releaseJobResult hides it.
                showProgressDialog();

                // Stays "" for non-part-time posts, so the schedule parameter is empty for them.
                String partWorkHourJson = "";
                if (job_type == 3) { //判断是否兼职
                    List<PartWorkHourJsonCreate> list;
                    if (part_work_hour_type == 1) {
                        // New posts send rows rebuilt as PartWorkHourJsonCreate with day, week,
                        // total, start_time and end_time only. Edited posts serialize the adapter
                        // rows as they are, which keeps any other fields those rows carry.
                        if (jobId == -1) {
                            list = new ArrayList<>();
                            for (int i = 0; i < partWorkHourAdapter1.list.size(); i++) {
                                PartWorkHourJsonCreate partWorkHourJsonCreate = new PartWorkHourJsonCreate();
                                partWorkHourJsonCreate.setDay(partWorkHourAdapter1.list.get(i).getDay());
                                partWorkHourJsonCreate.setWeek(partWorkHourAdapter1.list.get(i).getWeek());
                                partWorkHourJsonCreate.setTotal(partWorkHourAdapter1.list.get(i).getTotal());
                                partWorkHourJsonCreate.setStart_time(partWorkHourAdapter1.list.get(i).getStart_time());
                                partWorkHourJsonCreate.setEnd_time(partWorkHourAdapter1.list.get(i).getEnd_time());
                                list.add(partWorkHourJsonCreate);
                            }
                            partWorkHourJson = new Gson().toJson(list);
                        } else {
                            partWorkHourJson = new Gson().toJson(partWorkHourAdapter1.list);
                        }

                    } else {
                        if (jobId == -1) {
                            list = new ArrayList<>();
                            for (int i = 0; i < partWorkHourAdapter2.list.size(); i++) {
                                PartWorkHourJsonCreate partWorkHourJsonCreate = new PartWorkHourJsonCreate();
                                partWorkHourJsonCreate.setDay(partWorkHourAdapter2.list.get(i).getDay());
                                partWorkHourJsonCreate.setWeek(partWorkHourAdapter2.list.get(i).getWeek());
                                partWorkHourJsonCreate.setTotal(partWorkHourAdapter2.list.get(i).getTotal());
                                partWorkHourJsonCreate.setStart_time(partWorkHourAdapter2.list.get(i).getStart_time());
                                partWorkHourJsonCreate.setEnd_time(partWorkHourAdapter2.list.get(i).getEnd_time());
                                list.add(partWorkHourJsonCreate);
                            }
                            partWorkHourJson = new Gson().toJson(list);
                        } else {
                            partWorkHourJson = new Gson().toJson(partWorkHourAdapter2.list);
                        }
                    }
                }

                // All step-one and step-two extras travel unchanged alongside this step's values.
                // The part-time salary text is read from et_salary_jz even for other job types,
                // where it is normally empty.
                releaseJobPresenter.releaseJobResult(jobId, jobTitle, job_id1, job_id2, salary_start, salary_end, major_id, education, work_age,
                        job_type, welfareId, duty, labelId0 + "", labelId1 + "", labelId2 + "", longitude, latitude, demand, address2, "", address_id, part_time_type, part_settlement_type,
                        part_days, part_amount, part_work_hour_type, part_week_over_time, partWorkHourJson, et_salary_jz.getText().toString().trim(), salary_type, part_work_time_type);
                //提交 发布职位
                break;
            case R.id.tv_jz_work_time1:
                part_work_hour_type = 1;
                setPartWorkHourType();
                break;
            case R.id.tv_jz_work_time2:
                part_work_hour_type = 2;
                setPartWorkHourType();
                break;
            case R.id.tv_recruitment_jz_type1:
                part_time_type = 1;
                setPartTimeType();
                break;
            case R.id.tv_recruitment_jz_type2:
                part_time_type = 2;
                setPartTimeType();
                break;
            case R.id.ll_salary_unit_jz:
                // The salary-unit dialog opens with salary_type preselected; confirming stores the
                // option id and shows "元/" plus its title.
                List<SettlementTypeResult> times = releaseJobPresenter.getTimes();
                SelSettlementTypeDialog selSettlementTypeDialog = new SelSettlementTypeDialog(this, times, salary_type);
                selSettlementTypeDialog.setTitle("薪资单位");
                selSettlementTypeDialog.setOnSelTimeClickListener(new SelSettlementTypeDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(int id, String title) {
                        salary_type = id;
                        tv_salary_unit_jz.setText("元/" + title);
                    }
                });
                break;
            case R.id.ll_settlement_type_jz:
                // The settlement dialog opens with part_settlement_type preselected; a confirmed
                // id becomes nonzero and satisfies the settlement check on submit.
                List<SettlementTypeResult> settlementType = releaseJobPresenter.getSettlementType();
                SelSettlementTypeDialog selSettlementTypeDialog2 = new SelSettlementTypeDialog(this, settlementType, part_settlement_type);
                selSettlementTypeDialog2.setTitle("结算周期");
                selSettlementTypeDialog2.setOnSelTimeClickListener(new SelSettlementTypeDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(int id, String title) {
                        part_settlement_type = id;
                        tv_settlement_type_jz.setText(title);
                    }
                });
                break;
            case R.id.tv_next:
                // Leaves without submitting. For a new post, onDestroy then saves the current
                // input as a draft.
                finish();
                break;
            case R.id.rl_fuli:
                // The current welfare ids go to the picker; its result returns through
                // onActivityResult under Constants.selWelfare.
                bundle = new Bundle();
                bundle.putString("ids", welfareId);
                UIUtils.intentActivityForResult(SelectWelfareActivity.class, bundle, Constants.selWelfare, this);
                break;
            case R.id.rl_salary:
                // The popup is seeded with the current bounds. On a pick the "K" suffix is
                // stripped for the stored values but kept for display, e.g. "5K" and "8K" give
                // start "5", end "8" and text "5K-8K".
                IndustryPopupWindow industryPopupWindow = new IndustryPopupWindow(this, salary_start, salary_end);
                industryPopupWindow.showAtLocation(tv_next1, Gravity.BOTTOM, 0, 0);
                industryPopupWindow.setClicListener(new IndustryPopupWindow.OnClicListener() {
                    @Override
                    public void onItemClick(String title,String title2) {
                        salary_start = title.replace("K", "");
                        salary_end = title2.replace("K", "");
                        tv_salary.setText(title+"-"+title2);
                        industryPopupWindow.dismiss();
                    }
                });
                break;
            case R.id.rl_worke_addr:
            case R.id.tv_wokr_addr_jz:
                // The flag makes the next address-list result open the picker sheet instead of
                // auto-filling.
                isClickAddress = true;
                releaseJobPresenter.getAddressList();
                break;
        }
    }

    /**
     * Android6.0之后需要动态申请权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void getPersimmions() {
        // Collects whichever location permissions are not granted. If any are missing, an
        // explanation dialog appears first and the system request runs only after the user taps
        // OK. When nothing is missing, or below Android 6.0, it goes straight to the map picker.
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
                PermissionDialog dialog = new PermissionDialog(this);
                dialog.setTitle(getResources().getString(R.string.permisson_title_location));
                dialog.setContent(getResources().getString(R.string.permisson_content_location_agent));
                dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        ActivityCompat.requestPermissions(ReleaseJobStep3Activity.this, permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        ToastUtil.getInstance(ReleaseJobStep3Activity.this, getResources().getString(R.string.permisson_no_location)).show();
                    }
                });
            } else {
                toSelDetaiAddress();
            }
        } else {
            toSelDetaiAddress();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; if it was granted the map picker opens,
        // otherwise a "permission denied" toast is shown.
        if (requestCode == SDK_PERMISSION_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toSelDetaiAddress(); //定位权限正常获取，做事件处理,跳转到选择详细位置
            } else {
                ToastUtil.getInstance(this, "权限被拒绝").show();
            }
        }
    }

    private void toSelDetaiAddress() {
        // The map picker receives the current city name and coordinates, which may still be empty
        // strings, and is started with selectLocationRequestCode.
        Bundle bundle = new Bundle();
        bundle.putString("city", labelText1);
        bundle.putString("latitude", latitude);
        bundle.putString("longitude", longitude);
        UIUtils.intentActivityForResult(SelMapAddrActivity2.class, bundle, selectLocationRequestCode, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled. The welfare picker returns names,
        // pipe-joined ids and a SimpModle list, whose names become the visible tags.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            if (requestCode == Constants.selWelfare) {
                welfare = data.getStringExtra("welfare");
                welfareId = data.getStringExtra("welfareId");
                ArrayList<SimpModle> simpModleList = (ArrayList<SimpModle>) data.getSerializableExtra("list");
                List<String> list = new ArrayList<>();
                for (SimpModle simpModle : simpModleList) {
                    list.add(simpModle.getName());
                }
                // The tag grid is hidden when the user cleared every welfare item, and the adapter
                // is reset to the new list either way.
                if (list.size() > 0) {
                    rcv_fl.setVisibility(View.VISIBLE);
                } else {
                    rcv_fl.setVisibility(View.GONE);
                }
                fuliShowAdapter.setNewData(list);
            }
        }
    }


    /**
     * Required by ReleaseJobView; this screen has nothing to do with these results, so this and
     * the following callbacks are empty.
     */
    @Override
    public void getCityByCodeResult(CityCodeModle codeModle) {

    }

    @Override
    public void getPonitByAddr(PonitLocationResult result) {

    }

    @Override
    public void getJobMangerResult(JobReleaseListResult result) {

    }

    @Override
    public void getJobDetail(JobEditResult result) {
    }

    @Override
    public void getJobRequire(SelJobTypeResult result) {

    }

    /**
     * 作业地址
     *
     * @param result
     */
    @Override
    public void getAddressListResult(AddressListResult result) {
        // Code 1 stores the list for later sheets. Without a tap, auto-fill runs only when the
        // address field is empty and the list is non-empty. After a tap, the flag is reset and the
        // picker sheet opens.
        if (result.getCode() == 1) {
            addressList = result.getData().getList();
            if (!isClickAddress) {
                if (TextUtils.isEmpty(tv_wokr_addr.getText().toString()) && result.getData().getList() != null && result.getData().getList().size() > 0) {
                    // Picks the first entry whose accoun_id is 0, falling back to index 0; e.g.
                    // accoun_ids [5,0,0] give index 1 and [5,7] give index 0.
                    int temp = 0;
                    for (int t = 0; t < result.getData().getList().size(); t++) {
                        if (result.getData().getList().get(t).getAccoun_id() == 0) {
                            temp = t;
                            break;
                        }
                    }
                    AddressListResult.ListBean listBean = result.getData().getList().get(temp);
                    address_id = listBean.getId();

                    labelText0 = listBean.getProvince_name();
                    labelText1 = listBean.getCity_name();
                    labelText2 = listBean.getArea_name();
                    labelId0 = listBean.getProvince(); //省
                    labelId1 = listBean.getCity(); //市
                    labelId2 = listBean.getArea(); //区
                    latitude = listBean.getLatitude(); //纬度latitude
                    longitude = listBean.getLongitude(); //经度longitude

                    String addressTemp = "";
                    if (!TextUtils.isEmpty(labelText0)) {
                        addressTemp = labelText0;
                    }
                    if (!TextUtils.isEmpty(labelText1)) {
                        addressTemp = addressTemp + labelText1;
                    }
                    if (!TextUtils.isEmpty(labelText2)) {
                        addressTemp = addressTemp + labelText2;
                    }
                    // As in the sheet handler, address1 holds only the region part, while the
                    // display text also carries the street detail when it exists.
                    address1 = addressTemp;
                    address2 = listBean.getWorking_address();
                    if (!TextUtils.isEmpty(listBean.getWorking_address())) {
                        addressTemp = addressTemp + listBean.getWorking_address();
                    }
                    tv_wokr_addr.setText(addressTemp);
                    tv_wokr_addr_jz.setText(addressTemp);
                }
            } else {
                isClickAddress = false;
                ShowBottomSheet(); //选择切换地址
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * 读取本地保存消息
     */
    private void getSaveInfo() {
        // A non-empty draft is parsed with fastjson into SaveStep3Bean. The shared fields are
        // restored first, then the part-time fields when job_type is 3.
        String salaryInfo = SPUtils.getString(this, "release_step3", "");
        if (!TextUtils.isEmpty(salaryInfo)) {
            SaveStep3Bean saveStep3Bean = JSONArray.parseObject(salaryInfo, SaveStep3Bean.class);
            salary_start = saveStep3Bean.getSalary_start();
            salary_end = saveStep3Bean.getSalary_end();
            tv_salary.setText(saveStep3Bean.getSalary_text());
            welfareId = saveStep3Bean.getWelfareId();
            welfare = saveStep3Bean.getWelfare();
            if (saveStep3Bean.getList() != null && saveStep3Bean.getList().size() > 0) {
                rcv_fl.setVisibility(View.VISIBLE);
                fuliShowAdapter.setNewData(saveStep3Bean.getList());
            } else {
                rcv_fl.setVisibility(View.GONE);
            }
            labelText0 = saveStep3Bean.getProvince_name();
            labelText1 = saveStep3Bean.getCity_name();
            labelText2 = saveStep3Bean.getArea_name();
            labelId0 = saveStep3Bean.getProvince(); //省
            address_id = saveStep3Bean.getId();
            labelId1 = saveStep3Bean.getCity(); //市
            labelId2 = saveStep3Bean.getArea(); //区
            latitude = saveStep3Bean.getLatitude(); //纬度latitude
            longitude = saveStep3Bean.getLongitude(); //经度longitude
            address1 = "";
            if (!TextUtils.isEmpty(labelText0)) {
                address1 = labelText0;
            }
            if (!TextUtils.isEmpty(labelText1)) {
                address1 = address1 + labelText1;
            }
            if (!TextUtils.isEmpty(labelText2)) {
                address1 = address1 + labelText2;
            }
            address2 = saveStep3Bean.getAddr_detail();
            String addressTemp;
            // As in edit mode, the address text is shown only when a street detail was saved;
            // otherwise the field stays empty.
            if (!TextUtils.isEmpty(saveStep3Bean.getAddr_detail())) {
                addressTemp = address1 + saveStep3Bean.getAddr_detail();
            } else {
                addressTemp = "";
            }
            tv_wokr_addr.setText(addressTemp);
            tv_wokr_addr_jz.setText(addressTemp);
            if (job_type == 3) {
                et_salary_jz.setText(saveStep3Bean.getSalary());
                salary_type = saveStep3Bean.getSalary_type();
                // Restores both the stored ids and their labels; getSalaryTypeStr and
                // getSettlementTypeStr supply default labels for ids of 0.
                tv_salary_unit_jz.setText("元/" + getSalaryTypeStr(saveStep3Bean.getSalary_type()));
                part_settlement_type = saveStep3Bean.getPart_settlement_type();
                tv_settlement_type_jz.setText(getSettlementTypeStr(saveStep3Bean.getPart_settlement_type()));
                part_time_type = saveStep3Bean.getPart_time_type();
                setPartTimeType();
                part_days = saveStep3Bean.getPart_days();
                part_amount = saveStep3Bean.getPart_amount();
                tv_price.setText(part_amount);
                part_work_hour_type = saveStep3Bean.getPart_work_hour_type();
                // A draft written before any schedule choice carries 0, which is normalized to the
                // dated schedule.
                if (part_work_hour_type == 0) {
                    part_work_hour_type = 1;
                }
                part_week_over_time = saveStep3Bean.getPart_week_over_time();
                tv_end_time_jz.setText(TextUtils.isEmpty(saveStep3Bean.getPart_week_over_time()) ? "" : saveStep3Bean.getPart_week_over_time());
                // Saved rows fill the list for the saved schedule type and the other list gets one
                // empty row. setPartWorkHourType, called at the end, decides the final visibility
                // of the end-date row.
                if (part_work_hour_type == 1) {
                    rl_end_time_jz.setVisibility(View.VISIBLE);
                    partWorkHourJsons1 = saveStep3Bean.getPart_work_hour_json();
                    partWorkHourJsons2 = new ArrayList<>();
                    JobEditResult.PartWorkHourJson SemesterAdaptJSON = new JobEditResult.PartWorkHourJson();
                    partWorkHourJsons2.add(SemesterAdaptJSON);
                    if (partWorkHourJsons1 == null || partWorkHourJsons1.size() == 0) {
                        partWorkHourJsons1 = new ArrayList<>();
                        JobEditResult.PartWorkHourJson SemesterAdaptJSON2 = new JobEditResult.PartWorkHourJson();
                        partWorkHourJsons1.add(SemesterAdaptJSON2);
                    }
                } else {
                    rl_end_time_jz.setVisibility(View.GONE);
                    partWorkHourJsons1 = new ArrayList<>();
                    partWorkHourJsons2 = saveStep3Bean.getPart_work_hour_json();
                    JobEditResult.PartWorkHourJson SemesterAdaptJSON2 = new JobEditResult.PartWorkHourJson();
                    partWorkHourJsons1.add(SemesterAdaptJSON2);
                    if (partWorkHourJsons2 == null || partWorkHourJsons2.size() == 0) {
                        partWorkHourJsons2 = new ArrayList<>();
                        JobEditResult.PartWorkHourJson SemesterAdaptJSON = new JobEditResult.PartWorkHourJson();
                        partWorkHourJsons2.add(SemesterAdaptJSON);
                    }
                }
                part_work_time_type = saveStep3Bean.getPart_work_time_type();
                setWorkTimeType();
                // Draft rows are always handed over with flag 0, the same value the new-post path
                // uses.
                partWorkHourAdapter1.updateListView(partWorkHourJsons1, 1, 0);
                partWorkHourAdapter2.updateListView(partWorkHourJsons2, 2, 0);
                setPartWorkHourType();
            }
        } else if (job_type == 3) {
            salary_type = 1;
            tv_salary_unit_jz.setText("元/小时");
            if (part_work_hour_type == 0) {
                part_work_hour_type = 1;
            }
            if (part_work_hour_type == 1) {
                rl_end_time_jz.setVisibility(View.GONE);
                partWorkHourJsons1 = new ArrayList<>();
                partWorkHourJsons2 = new ArrayList<>();
                JobEditResult.PartWorkHourJson SemesterAdaptJSON = new JobEditResult.PartWorkHourJson();
                partWorkHourJsons2.add(SemesterAdaptJSON);
                JobEditResult.PartWorkHourJson SemesterAdaptJSON2 = new JobEditResult.PartWorkHourJson();
                partWorkHourJsons1.add(SemesterAdaptJSON2);
            } else {
                rl_end_time_jz.setVisibility(View.VISIBLE);
                partWorkHourJsons1 = new ArrayList<>();
                partWorkHourJsons2 = new ArrayList<>();
                JobEditResult.PartWorkHourJson SemesterAdaptJSON2 = new JobEditResult.PartWorkHourJson();
                partWorkHourJsons1.add(SemesterAdaptJSON2);
                JobEditResult.PartWorkHourJson SemesterAdaptJSON = new JobEditResult.PartWorkHourJson();
                partWorkHourJsons2.add(SemesterAdaptJSON);
            }
            partWorkHourAdapter1.updateListView(partWorkHourJsons1, 1, 0);
            partWorkHourAdapter2.updateListView(partWorkHourJsons2, 2, 0);
            setPartWorkHourType();
        }
    }

    /**
     * 销毁页面时，按照条件保存信息
     */
    @Override
    protected void onDestroy() {
        // Saves only for new posts that were not submitted. Edited jobs and successful submits
        // leave the stored draft alone, and a successful submit has already emptied it.
        if (!isUpOk && jobId == -1) { //未提交成功，则保存
            SaveStep3Bean saveStep3Bean = new SaveStep3Bean();
            saveStep3Bean.setSalary_start(salary_start);
            saveStep3Bean.setSalary_end(salary_end);
            saveStep3Bean.setSalary_text(tv_salary.getText().toString());
            saveStep3Bean.setWelfare(welfare);
            saveStep3Bean.setWelfareId(welfareId);
            // The adapter's current tag names are stored so getSaveInfo can rebuild the grid
            // without a network call.
            saveStep3Bean.setList(fuliShowAdapter.getData());
            saveStep3Bean.setProvince(labelId0);
            saveStep3Bean.setId(address_id);
            saveStep3Bean.setCity(labelId1);
            saveStep3Bean.setArea(labelId2);
            saveStep3Bean.setProvince_name(labelText0);
            saveStep3Bean.setCity_name(labelText1);
            saveStep3Bean.setArea_name(labelText2);
            saveStep3Bean.setLongitude(longitude);
            saveStep3Bean.setLatitude(latitude);
            saveStep3Bean.setAddr_detail(address2);
            saveStep3Bean.setPart_work_time_type(part_work_time_type);
            if (job_type == 3) {
                saveStep3Bean.setSalary(et_salary_jz.getText().toString().trim());
                saveStep3Bean.setSalary_type(salary_type);
                saveStep3Bean.setPart_settlement_type(part_settlement_type);
                saveStep3Bean.setPart_time_type(part_time_type);
                saveStep3Bean.setPart_days(part_days);
                saveStep3Bean.setPart_amount(part_amount);
                saveStep3Bean.setPart_work_hour_type(part_work_hour_type);
                // Only the rows of the active schedule type are saved. The other type's rows are
                // dropped and come back as one empty row on restore.
                if (part_work_hour_type == 1) {
                    saveStep3Bean.setPart_work_hour_json(partWorkHourAdapter1.list);
                    saveStep3Bean.setPart_week_over_time(part_week_over_time);
                } else if (part_work_hour_type == 2) {
                    saveStep3Bean.setPart_work_hour_json(partWorkHourAdapter2.list);
                    saveStep3Bean.setPart_week_over_time(part_week_over_time);
                }
            }
            // The bean is serialized with fastjson under the same key that getSaveInfo reads and
            // releaseJobResult clears.
            String json = JSONArray.toJSON(saveStep3Bean).toString();
            RDZLog.i("保存json:" + json);
            SPUtils.putString(this, "release_step3", json);
        }
        super.onDestroy();
    }

    /**
     * 选择招聘方式
     */
    private void setPartTimeType() {
        // Resets the tip, price bar and back button, then styles the chosen button. Direct
        // recruitment (1) shows the price bar in place of tv_next unless the status is 2 or 3.
        // Platform recruitment (2) shows the tip icon and text, and 0 leaves both buttons grey.
        iv_sjx.setVisibility(View.GONE);
        tv_sjx_tip.setVisibility(View.GONE);
        tv_next.setVisibility(View.VISIBLE);
        ll_price.setVisibility(View.GONE);
        if (part_time_type == 1) {
            tv_recruitment_jz_type1.setTextColor(Color.parseColor("#0c64c6"));
            tv_recruitment_jz_type2.setTextColor(getResources().getColor(R.color.color_595959));
            tv_recruitment_jz_type1.setBackgroundResource(R.drawable.shape_main_nomal_all5);
            tv_recruitment_jz_type2.setBackgroundResource(R.drawable.shape_f3_all5);
            if (app_part_status != 2 && app_part_status != 3) {
                tv_next.setVisibility(View.GONE);
                ll_price.setVisibility(View.VISIBLE);
            }
        } else if (part_time_type == 2) {
            tv_recruitment_jz_type2.setTextColor(Color.parseColor("#0c64c6"));
            tv_recruitment_jz_type2.setBackgroundResource(R.drawable.shape_main_nomal_all5);
            tv_recruitment_jz_type1.setTextColor(getResources().getColor(R.color.color_595959));
            tv_recruitment_jz_type1.setBackgroundResource(R.drawable.shape_f3_all5);
            iv_sjx.setVisibility(View.VISIBLE);
            tv_sjx_tip.setVisibility(View.VISIBLE);
        } else {
            tv_recruitment_jz_type2.setTextColor(getResources().getColor(R.color.color_595959));
            tv_recruitment_jz_type2.setBackgroundResource(R.drawable.shape_f3_all5);
            tv_recruitment_jz_type1.setTextColor(getResources().getColor(R.color.color_595959));
            tv_recruitment_jz_type1.setBackgroundResource(R.drawable.shape_f3_all5);
        }
    }

    /**
     * 选择用工时间类型
     */
    private void setPartWorkHourType() {
        // The end-date row starts hidden and only the weekly type (2) shows it. The add button
        // uses the same more-than-10 limit as the add and delete handlers, and a type of 0 hides
        // both lists.
        rl_end_time_jz.setVisibility(View.GONE);
        if (part_work_hour_type == 1) {
            tv_jz_work_time1.setTextColor(Color.parseColor("#0c64c6"));
            tv_jz_work_time2.setTextColor(getResources().getColor(R.color.color_595959));
            tv_jz_work_time1.setBackgroundResource(R.drawable.shape_main_nomal_all5);
            tv_jz_work_time2.setBackgroundResource(R.drawable.shape_f3_all5);
            rcv_time_jz1.setVisibility(View.VISIBLE);
            rcv_time_jz2.setVisibility(View.GONE);
            if (partWorkHourAdapter1.list != null && partWorkHourAdapter1.list.size() > 10) {
                iv_work_time_add.setVisibility(View.INVISIBLE);
            } else {
                iv_work_time_add.setVisibility(View.VISIBLE);
            }
        } else if (part_work_hour_type == 2) {
            tv_jz_work_time2.setTextColor(Color.parseColor("#0c64c6"));
            tv_jz_work_time2.setBackgroundResource(R.drawable.shape_main_nomal_all5);
            tv_jz_work_time1.setTextColor(getResources().getColor(R.color.color_595959));
            tv_jz_work_time1.setBackgroundResource(R.drawable.shape_f3_all5);
            rcv_time_jz1.setVisibility(View.GONE);
            rcv_time_jz2.setVisibility(View.VISIBLE);
            if (partWorkHourAdapter2.list != null && partWorkHourAdapter2.list.size() > 10) {
                iv_work_time_add.setVisibility(View.INVISIBLE);
            } else {
                iv_work_time_add.setVisibility(View.VISIBLE);
            }
            rl_end_time_jz.setVisibility(View.VISIBLE);
        } else {
            tv_jz_work_time1.setTextColor(getResources().getColor(R.color.color_595959));
            tv_jz_work_time1.setBackgroundResource(R.drawable.shape_f3_all5);
            tv_jz_work_time2.setTextColor(getResources().getColor(R.color.color_595959));
            tv_jz_work_time2.setBackgroundResource(R.drawable.shape_f3_all5);
            rcv_time_jz1.setVisibility(View.GONE);
            rcv_time_jz2.setVisibility(View.GONE);
        }
    }

    /**
     * 临时工，选择日期弹框
     */
    public void showDateTimeDialog() {
        // The picker starts at the row's current day, or at strBegin (today with offset 0) when
        // the row has none; strBegin is also passed as the final constructor argument. clickPos
        // must index a valid row of partWorkHourJsons1.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String titleStr = sdf.format(new Date());
        String dateTime = partWorkHourJsons1.get(clickPos).getDay();
        String strBegin = DateUtils.getOldDate(DateUtils.getCurrentYearMonthDay(), 0);
        String startTime = TextUtils.isEmpty(dateTime) ? strBegin : dateTime;
        DateSelecterUtils timeSelecterUtils = new DateSelecterUtils(this, startTime, titleStr, true, strBegin);
        timeSelecterUtils.setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
            @Override
            public void getDatePickerReturn(String result) {
                // The new day is written to both lists. When DateUtils.timeCompare5 returns a
                // positive value for the new day joined with the existing start time, both times
                // are cleared so the user picks them again for this day.
                partWorkHourJsons1.get(clickPos).setDay(result);
                partWorkHourAdapter1.list.get(clickPos).setDay(result);
                if (!TextUtils.isEmpty(partWorkHourAdapter1.list.get(clickPos).getStart_time())
                        && DateUtils.timeCompare5(result + " " + partWorkHourAdapter1.list.get(clickPos).getStart_time()) > 0) {
                    partWorkHourAdapter1.list.get(clickPos).setStart_time("");
                    partWorkHourAdapter1.list.get(clickPos).setEnd_time("");
                }
                partWorkHourAdapter1.notifyDataSetChanged();
            }
        });
    }

    /**
     * 临时工，选择开始时间，该时间为时分信息
     */
    public void showStartTimeDialog() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String startTime;
        String titleStr = sdf.format(new Date());
        // Dated rows: the row's day, or today, is joined with its start time, or "00:00", e.g. day
        // "X" with no time gives "X 00:00". The current time is used as the initial value instead
        // when timeCompare5 on that string is 0 or more.
        if (selHourType == 1) {
            String dateTime = !TextUtils.isEmpty(partWorkHourAdapter1.list.get(clickPos).getDay()) ?
                    partWorkHourAdapter1.list.get(clickPos).getDay() : DateUtils.getCurrentYearMonthDay();
            String time = !TextUtils.isEmpty(partWorkHourAdapter1.list.get(clickPos).getStart_time()) ?
                    partWorkHourAdapter1.list.get(clickPos).getStart_time() : "00:00";
            startTime = dateTime + " " + time;
            DateSelecterUtils timeSelecterUtils = new DateSelecterUtils(this, "开始时间", DateUtils.getCurrentTime(),
                    DateUtils.timeCompare5(startTime) >= 0 ? DateUtils.getCurrentTime() : startTime, "2100-01-01 00:00",
                    false, false, false);
            timeSelecterUtils.setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
                @Override
                public void getDatePickerReturn(String result) {
                    showEdnTimeDialog(result);
                }
            });
        } else if (selHourType == 2) {
            // Weekly rows carry no date, so a fixed date prefix is joined to the time only to give
            // the picker a full date-time string; just the time part is kept in the end.
            String time = !TextUtils.isEmpty(partWorkHourAdapter2.list.get(clickPos).getStart_time()) ?
                    partWorkHourAdapter2.list.get(clickPos).getStart_time() : "00:00";
            startTime = "2026-01-01" + " " + time;
            DateSelecterUtils timeSelecterUtils = new DateSelecterUtils(this, "开始时间", startTime, titleStr, false, false, false);
            timeSelecterUtils.setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
                @Override
                public void getDatePickerReturn(String result) {
                    showEdnTimeDialog(result);
                }
            });
        }
    }

    /**
     * 临时工 结束时间
     * 到哪个周几
     */
    public void showEndDialog() {
        // Picks the end date of the weekly schedule, starting from the date currently shown, and
        // stores it as part_week_over_time, which is sent and saved for both schedule types.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String titleStr = sdf.format(new Date());
        DateSelecterUtils timeSelecterUtils = new DateSelecterUtils(this, tv_end_time_jz.getText().toString(), titleStr, true);
        timeSelecterUtils.setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
            @Override
            public void getDatePickerReturn(String result) {
                part_week_over_time = result;
                tv_end_time_jz.setText(result);
            }
        });
    }

    /**
     * 临时工 结束时间
     */
    public void showEndTimeDialog() {
        // Works exactly like showEndDialog: it starts from the shown end date and writes the
        // picked date to part_week_over_time and tv_end_time_jz.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String titleStr = sdf.format(new Date());
        DateSelecterUtils timeSelecterUtils = new DateSelecterUtils(this, tv_end_time_jz.getText().toString(), titleStr, true);
        timeSelecterUtils.setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
            @Override
            public void getDatePickerReturn(String result) {
                part_week_over_time = result;
                tv_end_time_jz.setText(result);
            }
        });
    }

    /**
     * 临时工 结束时间  时分
     *
     * @param startTime
     */
    private void showEdnTimeDialog(String startTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String endTime = "";

        // The initial end time is one hour after the start, via DateUtils.addOneHour, e.g. "...
        // 09:30" suggests "... 10:30". When the hour part starts with "23", the start itself is
        // offered instead.
        if (selHourType == 1) {
            if (!startTime.split(" ")[1].startsWith("23")) {
                endTime = DateUtils.addOneHour(startTime);
            } else {
                endTime = startTime;
            }
        } else if (selHourType == 2) {
            if (!startTime.split(" ")[1].startsWith("23")) {
                endTime = DateUtils.addOneHour(startTime);
            } else {
                endTime = startTime;
            }
        }
        String titleStr = sdf.format(new Date());
        DateSelecterUtils timeSelecterUtils = new DateSelecterUtils(this, "结束时间", endTime, "2100-01-01 00:00", false, false, false);
        timeSelecterUtils.setDatePickerReturn(new DateSelecterUtils.DatePickerReturn() {
            @Override
            public void getDatePickerReturn(String result) {
                try {
                    Calendar c1 = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // Both strings are parsed as "yyyy-MM-dd HH:mm". An end equal to or before the
                    // start is rejected with a message, e.g. start 09:00 and end 08:30. A parse
                    // failure is only printed and nothing is stored.
                    c1.setTime(sdf.parse(startTime)); //开始时间
                    long time1 = c1.getTimeInMillis();
                    Calendar c2 = Calendar.getInstance();
                    c2.setTime(sdf.parse(result)); //结束时间
                    long time2 = c2.getTimeInMillis();
                    if (time1 >= time2) {
                        showMessage("结束时间要大于开始时间");
                    } else {
                        // Only the HH:mm part after the space is kept, e.g. "... 09:00" stores
                        // "09:00". It is written to the adapter list and the backing list of the
                        // type chosen by selHourType, and clickPos picks the row.
                        String start = startTime.split(" ")[1];
                        String end = result.split(" ")[1];
                        if (selHourType == 1) {
                            partWorkHourAdapter1.list.get(clickPos).setStart_time(start);
                            partWorkHourAdapter1.list.get(clickPos).setEnd_time(end);
                            partWorkHourJsons1.get(clickPos).setStart_time(start);
                            partWorkHourJsons1.get(clickPos).setEnd_time(end);
                            partWorkHourAdapter1.notifyDataSetChanged();
                        } else {
                            partWorkHourAdapter2.list.get(clickPos).setStart_time(start);
                            partWorkHourAdapter2.list.get(clickPos).setEnd_time(end);
                            partWorkHourJsons2.get(clickPos).setStart_time(start);
                            partWorkHourJsons2.get(clickPos).setEnd_time(end);
                            partWorkHourAdapter2.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Dated schedule list. Each callback records the row and type 1 before acting. Choosing a time
     * needs a day first, and deleting a row re-evaluates the add button against the 10-row limit.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_time_jz1.setLayoutManager(layoutManager);
        partWorkHourAdapter1 = new PartWorkHourAdapter(this);
        rcv_time_jz1.setAdapter(partWorkHourAdapter1);
        partWorkHourAdapter1.setOnItemClickListener(new PartWorkHourAdapter.OnItemClickListener() {
            @Override
            public void onSelDate(int pos) {
                clickPos = pos;
                selHourType = 1;
                showDateTimeDialog();
            }

            @Override
            public void onSelTime(String day, int pos) {
                // Start and end times are tied to a day, so a row without a date is refused with
                // "请先选择用工日期" (choose the work date first).
                if (TextUtils.isEmpty(day)) {
                    showMessage("请先选择用工日期");
                    return;
                }
                clickPos = pos;
                selHourType = 1;
                showStartTimeDialog();
            }

            @Override
            public void onItemDel(int pos) {
                clickPos = pos;
                selHourType = 1;
                partWorkHourAdapter1.list.remove(pos);
                partWorkHourAdapter1.notifyDataSetChanged();
                if (partWorkHourAdapter1.list.size() <= 10) {
                    iv_work_time_add.setVisibility(View.VISIBLE);
                } else {
                    iv_work_time_add.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void initRecyclerView3() {
        // Duration options in a three-column grid. A tap stores the option id as part_days and its
        // price as part_amount, and shows the price in the price bar.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rcv_time.setLayoutManager(manager);
        partTimeAmountAdapter = new PartTimeAmountAdapter(this);
        rcv_time.setAdapter(partTimeAmountAdapter);
        partTimeAmountAdapter.setOnItemClickListener(new PartTimeAmountAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id,String price) {
                part_days = id;
                part_amount = price;
                tv_price.setText(part_amount);
            }
        });
    }

    /**
     * 选择每周几
     */
    public void setWeekType() {
        // The week dialog preselects the row's current weekday (0 when unset). Confirming writes
        // only the weekday of row clickPos in the weekly adapter.
        List<SettlementTypeResult> week_type = releaseJobPresenter.getWeekType();
        SelSettlementTypeDialog selSettlementTypeDialog2 = new SelSettlementTypeDialog(this, week_type, partWorkHourAdapter2.list.get(clickPos).getWeek());
        selSettlementTypeDialog2.setTitle("请选择");
        selSettlementTypeDialog2.setOnSelTimeClickListener(new SelSettlementTypeDialog.OnSelTimeClickListener() {
            @Override
            public void onConfirmClick(int id, String title) {
                partWorkHourAdapter2.list.get(clickPos).setWeek(id);
                partWorkHourAdapter2.notifyDataSetChanged();
            }
        });
    }

    /**
     * Weekly schedule list: the date slot opens the weekday picker instead of a calendar, and
     * times can be chosen without a day.
     */
    private void initRecyclerView2() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_time_jz2.setLayoutManager(layoutManager);
        partWorkHourAdapter2 = new PartWorkHourAdapter(this);
        rcv_time_jz2.setAdapter(partWorkHourAdapter2);
        partWorkHourAdapter2.setOnItemClickListener(new PartWorkHourAdapter.OnItemClickListener() {
            @Override
            public void onSelDate(int pos) {
                selHourType = 2;
                clickPos = pos;
                setWeekType();
            }

            @Override
            public void onSelTime(String day, int pos) {
                selHourType = 2;
                clickPos = pos;
                showStartTimeDialog();
            }

            @Override
            public void onItemDel(int pos) {
                selHourType = 2;
                clickPos = pos;
                partWorkHourAdapter2.list.remove(pos);
                partWorkHourAdapter2.notifyDataSetChanged();
                if (partWorkHourAdapter2.list.size() <= 10) {
                    iv_work_time_add.setVisibility(View.VISIBLE);
                } else {
                    iv_work_time_add.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Values other than 2 and 3, including 0, map to "小时" (hour), which matches the default
     * salary_type 1 used for new part-time posts.
     */
    private String getSalaryTypeStr(int type) { //1小时，2天，3月
        if (type == 2) {
            return "天";
        }else if (type == 3) {
            return "月";
        }
        return "小时";
    }

    /**
     * Unknown values, including 0, show "日结" (daily). The label can therefore read daily while
     * part_settlement_type is still 0, and submit still asks for a settlement cycle.
     */
    private String getSettlementTypeStr(int type) { //结算周期1是日结，2是周结，3是月结，4项目结
        if (type == 1) {
            return "日结";
        }else if (type == 2) {
            return "周结";
        } else if (type == 3) {
            return "月结";
        } else if (type == 4) {
            return "项目结";
        }else {
            return "日结";
        }
    }
}
