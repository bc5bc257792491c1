/*
 * Shows a read-only preview of a resume passed in through the launching Intent, drawn in one of
 * three layout templates picked by the resume's template id, and lets the user export it or switch
 * templates. onCreate reads the resume and its template id, then one setModelNView method shows
 * its own container, hides the other two and fills the fields. The resume object and tpl_id are
 * the state that every later step reads. Export passes a storage-permission check before the
 * presenter's expordTel call, and printResult receives the resulting path. A template change sets
 * tpl_id first and asks the presenter to save it; changeTplResult then redraws, or restores tpl_id
 * from whichever container is visible.
 */
package com.evrodex.genius.street.user.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.user.adapter.WorkExperienceAdapter1;
import com.evrodex.genius.street.user.adapter.WorkExperienceAdapter2;
import com.evrodex.genius.street.user.adapter.WorkExperienceAdapter3;
import com.evrodex.genius.street.user.dialog.ChangeResumeDialog;
import com.evrodex.genius.street.user.dialog.XypPermissionDialog;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.presenter.CVPresenter;
import com.evrodex.genius.street.user.pview.CVView;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.OpenFileUtil;
import com.evrodex.genius.street.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements CVView so the injected presenter can report back; of its callbacks, only
 * changeTplResult and printResult do any work here.
 */
public class PreviewActivity2 extends BaseActivity implements CVView {

    /**
     * Request code that links the permission answer in onRequestPermissionsResult to the request
     * made from the print dialog's OK button.
     */
    private static final int BASIC_PERMISSION_REQUEST_CODE = 1750;
    /**
     * Only write access to external storage is requested, and it is needed before the resume is
     * exported.
     */
    private static final String[] BASIC_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_print)
    LinearLayout ll_print;
    @BindView(R.id.tv_pdf)
    TextView tv_pdf;
    /**
     * Containers for the three templates. After any setModelNView call exactly one is VISIBLE, and
     * changeTplResult reads their visibility to recover the current template.
     */
    @BindView(R.id.ll_model1)
    LinearLayout ll_model1;
    @BindView(R.id.ll_model2)
    LinearLayout ll_model2;
    @BindView(R.id.ll_model3)
    LinearLayout ll_model3;
    //模版一
    @BindView(R.id.tv_name_model1)
    TextView tv_name_model1;
    @BindView(R.id.tv_sex_moedl1)
    TextView tv_sex_moedl1;
    @BindView(R.id.iv_pic_moedl1)
    ImageView iv_pic_moedl1;
    @BindView(R.id.tv_age_moedl1)
    TextView tv_age_moedl1;
    @BindView(R.id.tv_phone_moedl1)
    TextView tv_phone_moedl1;
    @BindView(R.id.tv_email_moedl1)
    TextView tv_email_moedl1;
    @BindView(R.id.tv_edu_moedl1)
    TextView tv_edu_moedl1;
    @BindView(R.id.tv_major_moedl1)
    TextView tv_major_moedl1;
    //意向岗位
    @BindView(R.id.tv_intention_job_moedl1)
    TextView tv_intention_job_moedl1;
    @BindView(R.id.tv_intention_salary_moedl1)
    TextView tv_intention_salary_moedl1;
    @BindView(R.id.tv_intention_city_moedl1)
    TextView tv_intention_city_moedl1;
    @BindView(R.id.tv_intention_category_moedl1)
    TextView tv_intention_category_moedl1;

    @BindView(R.id.tv_school_moedl1)
    TextView tv_school_moedl1;//学校
    @BindView(R.id.tv_major2_moedl1)
    TextView tv_major2_moedl1;//专业
    @BindView(R.id.tv_edu2_moedl1)
    TextView tv_edu2_moedl1;//学历
    @BindView(R.id.tv_school_time_moedl1)
    TextView tv_school_time_moedl1;//学校时间
    @BindView(R.id.tv_school_suffer_moedl1)
    TextView tv_school_suffer_moedl1;//在校经历

    @BindView(R.id.rcv_work_moedl1)
    RecyclerView rcv_work_moedl1;//工作经历列表

    @BindView(R.id.tv_work_suffer_nothing_model1)
    TextView tv_work_suffer_nothing_model1; //没有工作经历提示

    @BindView(R.id.tv_evaluate_moedl1)
    TextView tv_evaluate_moedl1;//自我评价

    /**
     * Created only when template one is drawn with a non-empty work list, and created again on
     * each such draw.
     */
    private WorkExperienceAdapter1 workExperienceAdapter1;


    //模版二
    @BindView(R.id.tv_name_model2)
    TextView tv_name_model2;//姓名
    @BindView(R.id.tv_sex_moedl2)
    TextView tv_sex_moedl2;//性别 年龄组合
    @BindView(R.id.tv_base_info_moedl2)
    TextView tv_base_info_moedl2;//基本信息
    @BindView(R.id.iv_pic_moedl2)
    ImageView iv_pic_moedl2;
    @BindView(R.id.tv_phone_moedl2)
    TextView tv_phone_moedl2;//手机
    @BindView(R.id.tv_email_moedl2)
    TextView tv_email_moedl2;//邮箱
    @BindView(R.id.tv_school_moedl2)
    TextView tv_school_moedl2;//学校
    @BindView(R.id.tv_major2_moedl2)
    TextView tv_major2_moedl2;//专业
    @BindView(R.id.tv_edu2_moedl2)
    TextView tv_edu2_moedl2;//学历
    @BindView(R.id.tv_school_time_moedl2)
    TextView tv_school_time_moedl2;//学校时间
    @BindView(R.id.tv_school_suffer_moedl2)
    TextView tv_school_suffer_moedl2;//在校经历

    @BindView(R.id.rcv_work_moedl2)
    RecyclerView rcv_work_moedl2;//工作经历列表

    @BindView(R.id.tv_evaluate_moedl2)
    TextView tv_evaluate_moedl2;//自我评价

    @BindView(R.id.tv_work_suffer_nothing_model2)
    TextView tv_work_suffer_nothing_model2; //没有工作经历提示

    private WorkExperienceAdapter2 workExperienceAdapter2;


    //模版三
    @BindView(R.id.tv_name_model3)
    TextView tv_name_model3;
    @BindView(R.id.tv_sex_moedl3)
    TextView tv_sex_moedl3;
    @BindView(R.id.iv_pic_moedl3)
    ImageView iv_pic_moedl3;
    @BindView(R.id.tv_age_moedl3)
    TextView tv_age_moedl3;
    @BindView(R.id.tv_phone_moedl3)
    TextView tv_phone_moedl3;
    @BindView(R.id.tv_email_moedl3)
    TextView tv_email_moedl3;
    @BindView(R.id.tv_edu_moedl3)
    TextView tv_edu_moedl3;
    @BindView(R.id.tv_major_moedl3)
    TextView tv_major_moedl3;
    //意向岗位
    @BindView(R.id.tv_intention_job_moedl3)
    TextView tv_intention_job_moedl3;
    @BindView(R.id.tv_intention_salary_moedl3)
    TextView tv_intention_salary_moedl3;
    @BindView(R.id.tv_intention_city_moedl3)
    TextView tv_intention_city_moedl3;
    @BindView(R.id.tv_intention_category_moedl3)
    TextView tv_intention_category_moedl3;
    @BindView(R.id.tv_school_moedl3)
    TextView tv_school_moedl3;//学校
    @BindView(R.id.tv_major2_moedl3)
    TextView tv_major2_moedl3;//专业
    @BindView(R.id.tv_edu2_moedl3)
    TextView tv_edu2_moedl3;//学历
    @BindView(R.id.tv_school_time_moedl3)
    TextView tv_school_time_moedl3;//学校时间
    @BindView(R.id.tv_school_suffer_moedl3)
    TextView tv_school_suffer_moedl3;//在校经历

    @BindView(R.id.rcv_work_moedl3)
    RecyclerView rcv_work_moedl3;//工作经历列表

    @BindView(R.id.tv_evaluate_moedl3)
    TextView tv_evaluate_moedl3;//自我评价

    @BindView(R.id.tv_work_suffer_nothing_model3)
    TextView tv_work_suffer_nothing_model3; //没有工作经历提示

    private WorkExperienceAdapter3 workExperienceAdapter3;
    /**
     * Current template id. 2 and 3 choose their own layout and any other value falls back to
     * template one. onCreate overwrites it from the resume, and the template dialog sets it before
     * the server confirms the change.
     */
    private int tpl_id = 1;

    /**
     * Assigned only by the component injection in onCreate, so it must not be used before that
     * point.
     */
    @Inject
    CVPresenter cvPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview2);
        ButterKnife.bind(this);

        // cvPresenter is set only by this injection, so these two calls must come before
        // attachView.
        BaseApplication.getInstance().createActivityComponent(this);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        cvPresenter.attachView(this);

        // Precondition: the resume arrives as a Serializable extra named resumeBean. Every later
        // method dereferences it without a null check.
        resumeBean = (MyResumeResult.ResumeBean) getIntent().getSerializableExtra("resumeBean");
        tpl_id = resumeBean.getTpl_id();
        // Sets the title, hides the PDF label and shows the print entry, which puts the header in
        // preview mode.
        tv_page_name.setText("预览简历");
        tv_pdf.setVisibility(View.GONE);
        ll_print.setVisibility(View.VISIBLE);

        // Template ids 2 and 3 choose their layouts. Id 1, or any other id such as 0 or 7, shows
        // template one.
        if (tpl_id == 2) {
            setModel2View();
        } else if (tpl_id == 3) {
            setModel3View();
        } else {
            setModel1View();
        }
    }


    /**
     * 模版一界面设置
     */
    private void setModel1View() {
        // Showing this container and hiding the other two keeps the one-visible rule that
        // changeTplResult depends on.
        ll_model1.setVisibility(View.VISIBLE);
        ll_model2.setVisibility(View.GONE);
        ll_model3.setVisibility(View.GONE);

        tv_name_model1.setText(resumeBean.getName());
        // Sex code 1 is shown with the male label. Every other value, including 0, gets the female
        // label.
        tv_sex_moedl1.setText("性别：" + (resumeBean.getSex() == 1 ? "男" : "女"));
        // The avatar is loaded only when its URL string is non-empty; otherwise the ImageView is
        // left as it is.
        if (!TextUtils.isEmpty(resumeBean.getAvatar_str())) {
            GlideDisplay.display(this, iv_pic_moedl1, resumeBean.getAvatar_str(), R.mipmap.fragment_mine_header);
        }
        tv_age_moedl1.setText("年龄：" + resumeBean.getAge() + "岁");
        tv_phone_moedl1.setText("手机：" + resumeBean.getMobile());
        tv_email_moedl1.setText("邮箱：" + resumeBean.getEmail());
        tv_edu_moedl1.setText("学历：" + resumeBean.getEducation_str());
        tv_major_moedl1.setText("专业：" + resumeBean.getMajor_id_str());

        tv_intention_job_moedl1.setText(resumeBean.getIntention_job_str());
        tv_intention_salary_moedl1.setText(resumeBean.getIntention_salary_str() + "/月");
        tv_intention_city_moedl1.setText(resumeBean.getIntention_city_str());
        tv_intention_category_moedl1.setText(resumeBean.getIntention_category_str());


        tv_school_moedl1.setText(resumeBean.getSchool_id_str());
        tv_major2_moedl1.setText(resumeBean.getMajor_id_str());
        tv_edu2_moedl1.setText(resumeBean.getEducation_str());
        // Start and end are joined with a spaced dash, so values A and B show as A - B.
        tv_school_time_moedl1.setText(resumeBean.getSchool_start() + " - " + resumeBean.getSchool_end());
        tv_school_suffer_moedl1.setText(resumeBean.getSchool_suffer());

        // A null or empty work list shows the empty hint and hides the list. Only a non-empty list
        // builds a layout manager and an adapter.
        if (resumeBean.getWork_suffer() == null || resumeBean.getWork_suffer().size() == 0) {
            tv_work_suffer_nothing_model1.setVisibility(View.VISIBLE);
            rcv_work_moedl1.setVisibility(View.GONE);
        } else {
            tv_work_suffer_nothing_model1.setVisibility(View.GONE);
            rcv_work_moedl1.setVisibility(View.VISIBLE);

            // A new vertical manager and adapter are set on every call. Redrawing this template
            // after a change replaces the earlier ones instead of reusing them.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rcv_work_moedl1.setLayoutManager(manager);
            // The adapter starts with null data and gets the work list through updateListView once
            // it is attached.
            workExperienceAdapter1 = new WorkExperienceAdapter1(null);
            rcv_work_moedl1.setAdapter(workExperienceAdapter1);
            workExperienceAdapter1.updateListView(resumeBean.getWork_suffer());
        }

        tv_evaluate_moedl1.setText(resumeBean.getEvaluate());
    }


    /**
     * 模版二界面设置
     */
    private void setModel2View() {

        // Template two shows phone and email without labels and puts sex and age on one line. It
        // replaces the separate intention fields with the single summary from getBaseInfo.
        ll_model1.setVisibility(View.GONE);
        ll_model3.setVisibility(View.GONE);
        ll_model2.setVisibility(View.VISIBLE);

        tv_name_model2.setText(resumeBean.getName());
        // For example, sex 1 and age 25 give the male label, a spaced bar, then 25 followed by the
        // age unit.
        tv_sex_moedl2.setText((resumeBean.getSex() == 1 ? "男" : "女") + "  |  " + resumeBean.getAge() + "岁");
        if (!TextUtils.isEmpty(resumeBean.getAvatar_str())) {
            GlideDisplay.display(this, iv_pic_moedl2, resumeBean.getAvatar_str(), R.mipmap.fragment_mine_header);
        }
        tv_phone_moedl2.setText(resumeBean.getMobile());
        tv_email_moedl2.setText(resumeBean.getEmail());

        // Calls the no-argument String builder below, not the CVView callback of the same name
        // that takes a BaseResult.
        tv_base_info_moedl2.setText(getBaseInfo());
        tv_school_moedl2.setText(resumeBean.getSchool_id_str());
        tv_major2_moedl2.setText(resumeBean.getMajor_id_str());
        tv_edu2_moedl2.setText(resumeBean.getEducation_str());
        tv_school_time_moedl2.setText(resumeBean.getSchool_start() + " - " + resumeBean.getSchool_end());
        tv_school_suffer_moedl2.setText(resumeBean.getSchool_suffer());

        if (resumeBean.getWork_suffer() == null || resumeBean.getWork_suffer().size() == 0) {
            tv_work_suffer_nothing_model2.setVisibility(View.VISIBLE);
            rcv_work_moedl2.setVisibility(View.GONE);
        } else {
            tv_work_suffer_nothing_model2.setVisibility(View.GONE);
            rcv_work_moedl2.setVisibility(View.VISIBLE);

            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rcv_work_moedl2.setLayoutManager(manager);
            workExperienceAdapter2 = new WorkExperienceAdapter2(null);
            rcv_work_moedl2.setAdapter(workExperienceAdapter2);
            workExperienceAdapter2.updateListView(resumeBean.getWork_suffer());
        }

        tv_evaluate_moedl2.setText(resumeBean.getEvaluate());
    }

    /**
     * 模版三界面设置
     */
    private void setModel3View() {
        // Template three fills the same fields as template one. Its labels use a plain colon
        // instead of the full-width one, and the intention fields carry their own labels.
        ll_model3.setVisibility(View.VISIBLE);
        ll_model1.setVisibility(View.GONE);
        ll_model2.setVisibility(View.GONE);

        tv_name_model3.setText(resumeBean.getName());
        tv_sex_moedl3.setText("性别" + (resumeBean.getSex() == 1 ? "男" : "女"));
        if (!TextUtils.isEmpty(resumeBean.getAvatar_str())) {
            GlideDisplay.display(this, iv_pic_moedl3, resumeBean.getAvatar_str(), R.mipmap.fragment_mine_header);
        }
        tv_age_moedl3.setText("年龄:" + resumeBean.getAge() + "岁");
        tv_phone_moedl3.setText("手机:" + resumeBean.getMobile());
        tv_email_moedl3.setText("邮箱:" + resumeBean.getEmail());
        tv_edu_moedl3.setText("学历:" + resumeBean.getEducation_str());
        tv_major_moedl3.setText("专业:" + resumeBean.getMajor_id_str());

        tv_intention_job_moedl3.setText("意向岗位:" + resumeBean.getIntention_job_str());
        tv_intention_salary_moedl3.setText("期望薪资:" + resumeBean.getIntention_salary_str() + "/月");
        tv_intention_city_moedl3.setText("意向地区:" + resumeBean.getIntention_city_str());
        tv_intention_category_moedl3.setText("意向行业:" + resumeBean.getIntention_category_str());


        tv_school_moedl3.setText(resumeBean.getSchool_id_str());
        tv_major2_moedl3.setText(resumeBean.getMajor_id_str());
        tv_edu2_moedl3.setText(resumeBean.getEducation_str());
        tv_school_time_moedl3.setText(resumeBean.getSchool_start() + " - " + resumeBean.getSchool_end());
        tv_school_suffer_moedl3.setText(resumeBean.getSchool_suffer());

        if (resumeBean.getWork_suffer() == null || resumeBean.getWork_suffer().size() == 0) {
            tv_work_suffer_nothing_model3.setVisibility(View.VISIBLE);
            rcv_work_moedl3.setVisibility(View.GONE);
        } else {
            tv_work_suffer_nothing_model3.setVisibility(View.GONE);
            rcv_work_moedl3.setVisibility(View.VISIBLE);

            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rcv_work_moedl3.setLayoutManager(manager);
            workExperienceAdapter3 = new WorkExperienceAdapter3(null);
            rcv_work_moedl3.setAdapter(workExperienceAdapter3);
            workExperienceAdapter3.updateListView(resumeBean.getWork_suffer());
        }

        tv_evaluate_moedl3.setText(resumeBean.getEvaluate());
    }

    /**
     * Set once in onCreate from the Intent. The three drawing methods, getBaseInfo and both export
     * paths read it.
     */
    private MyResumeResult.ResumeBean resumeBean;

    /**
     * 获取基本信息
     */
    public String getBaseInfo() {
        // Joins the non-empty values of intention city, category, salary, education and major in
        // that order, with a spaced bar between them. Each block appends with a bar only if info
        // already holds something; otherwise it starts info with its value, so no separator is
        // ever left over. Example: empty city, category A, salary B, empty education and major C
        // give A | B | C. If all five are empty, the result is an empty string. Unlike the
        // template fields, salary gets no per-month suffix here.
        String info = "";
        if (!TextUtils.isEmpty(resumeBean.getIntention_city_str())) {
            info = resumeBean.getIntention_city_str();
        }
        if (!TextUtils.isEmpty(info)) {
            if (!TextUtils.isEmpty(resumeBean.getIntention_category_str())) {
                info += " | " + resumeBean.getIntention_category_str();
            }
        } else {
            if (!TextUtils.isEmpty(resumeBean.getIntention_category_str())) {
                info = resumeBean.getIntention_category_str();
            }
        }

        if (!TextUtils.isEmpty(info)) {
            if (!TextUtils.isEmpty(resumeBean.getIntention_salary_str())) {
                info += " | " + resumeBean.getIntention_salary_str();
            }
        } else {
            if (!TextUtils.isEmpty(resumeBean.getIntention_salary_str())) {
                info = resumeBean.getIntention_salary_str();
            }
        }

        if (!TextUtils.isEmpty(info)) {
            if (!TextUtils.isEmpty(resumeBean.getEducation_str())) {
                info += " | " + resumeBean.getEducation_str();
            }
        } else {
            if (!TextUtils.isEmpty(resumeBean.getEducation_str())) {
                info = resumeBean.getEducation_str();
            }
        }

        if (!TextUtils.isEmpty(info)) {
            if (!TextUtils.isEmpty(resumeBean.getMajor_id_str())) {
                info += " | " + resumeBean.getMajor_id_str();
            }
        } else {
            if (!TextUtils.isEmpty(resumeBean.getMajor_id_str())) {
                info = resumeBean.getMajor_id_str();
            }
        }
        return info;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this activity's request code is handled. The permission is checked again instead of
        // reading grantResults: a denial shows the toast and a grant starts the export.
        if (requestCode == BASIC_PERMISSION_REQUEST_CODE) {
            //写入权限申请结果:未授予时提示,已授予时导出简历
            if (ActivityCompat.checkSelfPermission(PreviewActivity2.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.getInstance(PreviewActivity2.this, getResources().getString(R.string.permisson_no_camer)).show();
            } else {
                showProgressDialog();
                // Makes the same export call the print button makes when the permission is already
                // held. The result comes back in printResult, which hides the progress dialog.
                cvPresenter.expordTel(PreviewActivity2.this, resumeBean.getName(), resumeBean.getId(), 1, null);
            }
        }
    }

    @OnClick({R.id.ll_return, R.id.ll_print, R.id.tv_bottom})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return://返回
                finish();
                break;
            case R.id.ll_print://打印
                //申请SD卡权限
                if (ActivityCompat.checkSelfPermission(PreviewActivity2.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Without the permission, an explanation dialog is set up first. The system
                    // request is made only from its OK callback, and Cancel does nothing.
                    XypPermissionDialog xypPermissionDialog = new XypPermissionDialog(PreviewActivity2.this);
                    xypPermissionDialog.setTitle(getResources().getString(R.string.permisson_title_file));
                    xypPermissionDialog.setContent("用于下载简历。为实现上述功能，将收集您在上述场景中的图片。 若您拒绝，将影响上述功能的使用，但不会影响基本功能使用。");
                    xypPermissionDialog.setOnItemClickListener(new XypPermissionDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            // The request code ties the system's answer back to
                            // onRequestPermissionsResult.
                            ActivityCompat.requestPermissions(PreviewActivity2.this, BASIC_PERMISSIONS, BASIC_PERMISSION_REQUEST_CODE);
                        }

                        @Override
                        public void OnCancelItemClick() {
                        }
                    });
                } else {
                    // With the permission already held, the export starts at once behind a
                    // progress dialog.
                    showProgressDialog();
                    cvPresenter.expordTel(PreviewActivity2.this, resumeBean.getName(), resumeBean.getId(), 1, null);
                }
                break;
            case R.id.tv_bottom://更换模版
                // Preview images are listed in template order, so dialog positions 0, 1 and 2 map
                // to tpl_id 1, 2 and 3 through pos + 1. The current tpl_id is also passed to the
                // dialog.
                List<Integer> modelIds = new ArrayList<>();
                modelIds.add(R.mipmap.model_resume1);
                modelIds.add(R.mipmap.moedl_resume2);
                modelIds.add(R.mipmap.moedl_resume3);
                ChangeResumeDialog dialog = new ChangeResumeDialog(PreviewActivity2.this, modelIds, tpl_id);
                dialog.setOnSelTimeClickListener(new ChangeResumeDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(int pos) {
                        // tpl_id changes before the server answers so changeTplResult knows which
                        // layout to draw; on failure it is reset from the visible container.
                        // Example: pos 2 sets tpl_id to 3.
                        tpl_id = pos + 1;
                        cvPresenter.changeTpl(tpl_id);
                    }
                });

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Required by CVView; it does nothing on this screen, and neither do the other empty callbacks
     * below.
     */
    @Override
    public void getBaseInfo(BaseResult result) {

    }

    @Override
    public void changeTplResult(BaseResult result) {
        hideProgressDialog();
        // Code 1 means the change was accepted and the chosen template is drawn. An id outside 1
        // to 3 leaves the screen unchanged.
        if (result.getCode() == 1) {
            if (tpl_id == 1) {
                setModel1View();
            } else if (tpl_id == 2) {
                setModel2View();
            } else if (tpl_id == 3) {
                setModel3View();
            }
        } else {
            // Returns tpl_id to the template still on screen: a visible container two gives 2,
            // container three gives 3, and anything else gives 1.
            tpl_id = ll_model2.getVisibility() == View.VISIBLE ? 2 : (ll_model3.getVisibility() == View.VISIBLE ? 3 : 1);
            showMessage(result.getMsg());
        }
    }

    @Override
    public void printResult(String data) {
        // The progress dialog and file opening are posted to the UI thread, so this callback works
        // from whichever thread the presenter calls it on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
                // A non-empty string is treated as the path of the exported file and opened. Null
                // or empty shows the failure message.
                if (!TextUtils.isEmpty(data)) {
                    OpenFileUtil.openFileByPath(PreviewActivity2.this, data, true);
                } else {
                    showMessage("请求失败！");
                }
            }
        });

    }

    @Override
    public void getUserResumeResult(MyResumeResult result) {

    }

    @Override
    public void getDeleteEducationExperience(BaseResult result) {

    }

    @Override
    public void getWorkEducationExperience(BaseResult result) {

    }

}
