/*
 * Second step of the job-release form. It collects education, work experience, major, job duty and
 * job demand, checks that each is filled in, and forwards them together with the step-1 values to
 * ReleaseJobStep3Activity. A non-negative "id" extra means editing, so fields are filled from the
 * passed jobDetail; otherwise a draft is restored from the "release_step2" preference and saved
 * again in onDestroy. When step 3 returns OK under request 101, the draft is cleared, jobId is set
 * to -2 so onDestroy skips saving, and step 3's result is passed back. Education and experience
 * are chosen from bottom sheets built from lists passed in by step 1, while the major comes from a
 * separate picker activity.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_adapter.ProvinceAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.AddressListResult;
import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.PartTimeJobBean;
import com.evrodex.genius.street.agent.xyp_model.ReleaseJobResultBean;
import com.evrodex.genius.street.agent.xyp_model.SaveStep2Bean;
import com.evrodex.genius.street.agent.xyp_presenter.ReleaseJobPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ReleaseJobView;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.PonitLocationResult;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.user.model.SimpModle;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.widget.BottomSheetListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReleaseJobStep2Activity extends BaseAgentActivity implements ReleaseJobView {
    @Inject
    ReleaseJobPresenter releaseJobPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.tv_xueli)
    TextView tv_xueli;
    @BindView(R.id.tv_expre)
    TextView tv_expre;
    @BindView(R.id.tv_zhye)
    TextView tv_zhye;
    @BindView(R.id.et_job_msg)
    EditText et_job_msg;
    @BindView(R.id.et_worke_msg)
    EditText et_worke_msg;
    private BottomSheetDialog bottomSheetDialog;    //Bottom Sheet
    private BottomSheetListView bottomSheetListView;    //Bottom Sheet中展示列表

    /**
     * Replaced in onCreate by the intent extras; if an extra is missing the field becomes null,
     * and ShowBottomSheet's addAll and the bundle in onClick use whatever is stored.
     */
    private List<SimpModle> listEducation = new ArrayList<>();
    private List<SimpModle> listWorkAge = new ArrayList<>();
    private List<SimpModle> listJobType = new ArrayList<>();
    private List<SimpModle> listWelfare = new ArrayList<>();

    private String jobTitle;

    /**
     * These values come from step 1 and are forwarded unchanged to step 3.
     */
    private int job_type;   //岗位类型
    private String job_id1;
    private String job_id2;
    /**
     * Set from jobDetail, the draft or the major picker's "selId" result, and forwarded as-is.
     */
    private String major_id;

    /**
     * Filled only in edit mode; in new-job mode it stays null and is still put into the step-3
     * bundle.
     */
    private JobEditResult.DataBean jobDetail = null;
    /**
     * The id of the chosen option, sent to step 3; the visible text is kept separately in
     * tv_xueli.
     */
    private int education;
    private int work_age;
    /**
     * -1 marks a new job and enables draft save and restore. Any other incoming value means
     * editing, and -2 is set after step 3 succeeds so onDestroy skips the draft.
     */
    private int jobId=-1;

    /**
     * The list shown in the bottom sheet, reused by each ShowBottomSheet call and refilled from
     * listEducation or listWorkAge.
     */
    private List<SimpModle> listSel=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_release_step2);
        // Injection must run before attachView, because releaseJobPresenter is null until the
        // component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        releaseJobPresenter.attachView(this);
        tv_page_name.setText("发布职位");

        //传递过来的数值
        jobId = getIntent().getIntExtra("id", -1);
        jobTitle = getIntent().getStringExtra("jobTitle");
        job_type = getIntent().getIntExtra("job_type", -1);
        job_id1 = getIntent().getStringExtra("job_id1");
        job_id2 = getIntent().getStringExtra("job_id2");
        listEducation = (List<SimpModle>) getIntent().getSerializableExtra("listEducation");
        listWorkAge = (List<SimpModle>) getIntent().getSerializableExtra("listWorkAge");
        listJobType = (List<SimpModle>) getIntent().getSerializableExtra("listJobType");
        listWelfare = (List<SimpModle>) getIntent().getSerializableExtra("listWelfare");
        // In edit mode every field is filled from jobDetail, and the saved draft is never read.
        if (jobId != -1) {
            jobDetail = (JobEditResult.DataBean) getIntent().getSerializableExtra("jobDetail");
            education = jobDetail.getEducation();
            // An education of 0 or -1 shows a fixed label instead of the server-provided education
            // name.
            tv_xueli.setText(education == 0 || education == -1 ? "不限学历" : jobDetail.getEducation_name());
            work_age = jobDetail.getWork_age();
            tv_expre.setText(jobDetail.getWork_age_name());
            major_id = jobDetail.getMajor_id();
            tv_zhye.setText(jobDetail.getMajor_str());
            et_worke_msg.setText(jobDetail.getDuty());
            et_job_msg.setText(jobDetail.getDemand());
        }else{
            getSaveInfo();
        }
        // Replaces the title set earlier with one that depends on edit versus new mode.
        tv_page_name.setText(jobId!=-1?"编辑职位":"发布职位");
    }

    @OnClick({R.id.rl_xueli, R.id.rl_expre, R.id.rl_zhye, R.id.tv_next, R.id.tv_next1})
    public void onClick(View view) {
        switch (view.getId()) {
            // Validation runs in a fixed order (education, major, experience, demand, duty), and
            // the first empty one shows a message and stops. It checks the displayed text, not the
            // stored ids, so restored draft text passes even if the id was never chosen this
            // session.
            case R.id.tv_next1:
                //判断输入信息是否完成
                //学历
                String xueli_str = tv_xueli.getText().toString().trim();
                if (TextUtils.isEmpty(xueli_str)) {
                    showMessage("请选择学历要求");
                    return;
                }
                //专业
                String zhye_str = tv_zhye.getText().toString().trim();
                if (TextUtils.isEmpty(zhye_str)) {
                    showMessage("请选择专业要求");
                    return;
                }
                //经验
                String expre_str = tv_expre.getText().toString().trim();
                if (TextUtils.isEmpty(expre_str)) {
                    showMessage("请选择经验要求");
                    return;
                }
                String job_msg_str = et_job_msg.getText().toString().trim();
                if (TextUtils.isEmpty(job_msg_str)) {
                    showMessage("请输入岗位要求");
                    return;
                }
                String worke_msg_str = et_worke_msg.getText().toString().trim();
                if (TextUtils.isEmpty(worke_msg_str)) {
                    showMessage("请输入工作职责");
                    return;
                }

                // Keys here match those read by step 3, and request code 101 is the one
                // onActivityResult treats as a successful release.
                Bundle bundle = new Bundle();
                bundle.putInt("id", jobId);
                bundle.putString("jobTitle", jobTitle);
                bundle.putInt("job_type", job_type);
                bundle.putString("job_id1", job_id1);
                bundle.putString("job_id2", job_id2);
                bundle.putInt("education", education);
                bundle.putString("major_id", major_id);
                bundle.putInt("work_age", work_age);
                bundle.putString("duty", worke_msg_str);    //工作职责
                bundle.putString("demand", job_msg_str);    //岗位要求
                // The lists are passed along so later steps do not need to load them again; the
                // casts assume the concrete lists are Serializable.
                bundle.putSerializable("listEducation", (Serializable) listEducation);
                bundle.putSerializable("listWorkAge", (Serializable) listWorkAge);
                bundle.putSerializable("listJobType", (Serializable) listJobType);
                bundle.putSerializable("listWelfare", (Serializable) listWelfare);
                bundle.putSerializable("jobDetail", jobDetail);

                UIUtils.intentActivityForResult(ReleaseJobStep3Activity.class, bundle, 101, ReleaseJobStep2Activity.this);
                break;
            case R.id.tv_next:
                // Finishing leads to onDestroy, so in new-job mode the current input is saved as a
                // draft.
                finish();
                break;
            case R.id.rl_xueli:
                //选择学历
                ShowBottomSheet(1);
                break;
            case R.id.rl_expre:
                //选择工作经验
                ShowBottomSheet(2);
                break;
            case R.id.rl_zhye:
                //选择专业
                UIUtils.intentActivityForResult(SelAllMajorActivity.class, null, Constants.selReleaseJob, ReleaseJobStep2Activity.this);
                break;
        }
    }

    //学历、经验弹窗选择
    private void ShowBottomSheet(int type) {
        // Any earlier sheet is dismissed and dropped, so at most one sheet exists and the new one
        // gets fresh listeners.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        // Type 1 fills the sheet with education options and type 2 with work-age options; any
        // other type leaves it empty.
        listSel.clear();
        if (type ==1){listSel.addAll(listEducation);}
        if (type ==2){listSel.addAll(listWorkAge);}
        View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        bottomSheetListView = view.findViewById(R.id.lv_country);
        ProvinceAdapter provinceAdapter = new ProvinceAdapter(ReleaseJobStep2Activity.this, listSel);
        bottomSheetListView.setAdapter(provinceAdapter);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        // The peek height is in pixels, so how much of the list shows at first depends on the
        // screen density.
        mDialogBehavior.setPeekHeight(1200);
        mDialogBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetDialog.show();
        // The row position indexes listSel. For type 1 it also indexes listEducation, which holds
        // the same items in the same order; for example, tapping position 2 stores the third
        // entry's id and shows its value.
        bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bottomSheetDialog.dismiss();
                if (type == 1) {
                    education = listEducation.get(position).getId();
                    tv_xueli.setText(listEducation.get(position).getValue());
                }
                if (type == 2) {
                    work_age = listSel.get(position).getId();
                    tv_expre.setText(listSel.get(position).getValue());
                }
            }
        });
    }

    //获取本地保存信息
    private void getSaveInfo(){
        // An empty default means no draft, and all fields keep their layout defaults.
        String release_step2 = SPUtils.getString(this, "release_step2", "");
        if (!TextUtils.isEmpty(release_step2)){
            // The draft is fastjson-parsed into SaveStep2Bean, restoring both the ids and their
            // display texts so the form looks as it did when the activity was destroyed.
            SaveStep2Bean saveStep2Bean = JSONArray.parseObject(release_step2, SaveStep2Bean.class);
            education=saveStep2Bean.getEducation();
            tv_xueli.setText(saveStep2Bean.getXueli());
            work_age=saveStep2Bean.getWork_age();
            tv_expre.setText(saveStep2Bean.getExpre());
            major_id=saveStep2Bean.getMajor_id();
            tv_zhye.setText(saveStep2Bean.getZhye());
            et_worke_msg.setText(saveStep2Bean.getWorke_msg());
            et_job_msg.setText(saveStep2Bean.getJob_msg());
        }
    }

    @Override
    protected void onDestroy() {
        // A draft is saved only for a new job, including empty fields. Edit mode and the -2 set
        // after a successful release both skip it, so a finished release does not leave a stale
        // draft.
        if (jobId==-1){
            SaveStep2Bean saveStep2Bean = new SaveStep2Bean();
            saveStep2Bean.setEducation(education);
            saveStep2Bean.setXueli(tv_xueli.getText().toString());
            saveStep2Bean.setMajor_id(major_id);
            saveStep2Bean.setZhye(tv_zhye.getText().toString());
            saveStep2Bean.setWork_age(work_age);
            saveStep2Bean.setExpre(tv_expre.getText().toString());
            saveStep2Bean.setJob_msg(et_job_msg.getText().toString());
            saveStep2Bean.setWorke_msg(et_worke_msg.getText().toString());
            // This produces the JSON that getSaveInfo parses back into SaveStep2Bean.
            String jsonString = JSONArray.toJSON(saveStep2Bean).toString();
            RDZLog.i("保存json:"+jsonString);
            SPUtils.putString(ReleaseJobStep2Activity.this,"release_step2",jsonString);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the form unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.selReleaseJob) {
                //专业
                major_id = data.getStringExtra("selId");
                // This local variable shadows the job_id2 field, so the step-1 value forwarded to
                // step 3 is unchanged by picking a major.
                String job_id2 = data.getStringExtra("selName");
                RDZLog.i("选择id：" + major_id);
                RDZLog.i("选择selName：" + job_id2);
                tv_zhye.setText(job_id2);
            } else if (requestCode ==101){
                //跳转成功
                RDZLog.e("step2 finish");
                // Set before finish so onDestroy skips the draft, and the stored draft is blanked
                // so the next new release starts empty.
                jobId=-2;
                SPUtils.putString(ReleaseJobStep2Activity.this,"release_step2","");
                // Step 3's result intent is passed back unchanged so the earlier step receives the
                // same data.
                setResult(RESULT_OK,data);
                finish();
            }
        }
    }

    /**
     * The ReleaseJobView callbacks are required by the interface but do nothing here; this step
     * makes no presenter requests.
     */
    @Override
    public void getJobRequire(SelJobTypeResult category) {

    }

    @Override
    public void releaseJobResult(ReleaseJobResultBean result) {

    }

    @Override
    public void getCityByCodeResult(CityCodeModle cityCodeModle) {

    }

    @Override
    public void getJobDetail(JobEditResult jobEditResult) {

    }

    @Override
    public void getPartTimeAmounts(PartTimeJobBean partTimeJobBean) {

    }

    @Override
    public void getAddressListResult(AddressListResult addressListResult) {

    }

    @Override
    public void getPonitByAddr(PonitLocationResult ponitLocationResult) {

    }

    @Override
    public void getJobMangerResult(JobReleaseListResult result) {

    }
}
