/*
 * First step of publishing or editing a job, where the user picks an industry category, types a
 * title and chooses a job type (1 full-time, 2 internship, 3 part-time). On creation the presenter
 * is asked for requirement lists, for the part-time fee and, when an "id" extra is present, for
 * the existing job; each answer comes back through a ReleaseJobView callback that fills fields or
 * lists. A local draft under "release_step1" is restored at start, and the exit dialog either
 * saves it or clears it together with the step 2 and step 3 drafts. Next validates the three
 * inputs and opens step 2 with request code 100; an OK result there clears all drafts and routes
 * to a follow-up screen based on the returned id.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.JobDetailActivity;
import com.evrodex.genius.street.agent.activity.JobMangerActivity;
import com.evrodex.genius.street.agent.activity.JzJobMangerActivity;
import com.evrodex.genius.street.agent.activity.SelectIndustryAgentActivity;
import com.evrodex.genius.street.agent.dialog.ResumeExitDialog;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.AddressListResult;
import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.PartTimeJobBean;
import com.evrodex.genius.street.agent.xyp_model.ReleaseJobResultBean;
import com.evrodex.genius.street.agent.xyp_model.SaveStep1Bean;
import com.evrodex.genius.street.agent.xyp_presenter.ReleaseJobPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ReleaseJobView;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.PonitLocationResult;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.user.model.SimpModle;
import com.evrodex.genius.street.utils.AppManager;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能说明：发布职位--第一步
 */
public class ReleaseJobStep1Activity extends BaseAgentActivity implements ReleaseJobView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.edt_job_name)
    EditText edt_job_name;
    @BindView(R.id.tv_job_type)
    TextView tv_job_type;
    @BindView(R.id.tv_job_categroy)
    TextView tv_job_categroy;
    @BindView(R.id.tv_job_name)
    TextView tv_job_name;
    @BindView(R.id.tv_job_type1)
    TextView tv_job_type1;//全职
    @BindView(R.id.tv_job_type2)
    TextView tv_job_type2;//实习
    @BindView(R.id.tv_job_type3)
    TextView tv_job_type3;//兼职
    @BindView(R.id.tv_next1)
    TextView tv_next1;
    @BindView(R.id.tv_jz_tip)
    TextView tv_jz_tip;


    /**
     * -1 means no type chosen yet; the Next check and setJobType both treat it that way.
     */
    private int jobType = -1;//职位类型：1=全职 2=实习 3=兼职

    private String job_id1;//分类id1
    private String job_id2;//分类id2
    private String job_name1;//分类name1
    private String job_name2;//分类name2

    @Inject
    ReleaseJobPresenter releaseJobPresenter;

    /**
     * These lists are filled by getJobRequire and handed to step 2 as extras; they stay empty if
     * the response code is not 1 or has not arrived when Next is pressed.
     */
    private List<SimpModle> listEducation = new ArrayList<>();//学历要求
    private List<SimpModle> listWorkAge = new ArrayList<>();//工作经验
    private List<SimpModle> listJobType = new ArrayList<>();//职位类型
    private List<SimpModle> listWelfare = new ArrayList<>();//职位福利
    /**
     * Stays null when creating a job; getJobDetail sets it in edit mode and it is forwarded to
     * step 2 unchanged.
     */
    private JobEditResult.DataBean jobDetail;
    /**
     * -1 marks create mode; any other value is edit mode, which locks the job type buttons and
     * makes the exit dialog skip saving a draft.
     */
    private int jobId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_release_step1);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        releaseJobPresenter.attachView(this);
        tv_page_name.setText("发布职位");
        RDZLog.e("step1 onCreate");
        setPageState(PageState.LOADING);
        // The presenter calls are asynchronous, so the fields below are filled later by the
        // matching callbacks, not by these lines.
        releaseJobPresenter.getJobRequire();
        jobId = getIntent().getIntExtra("id", -1);
        if (jobId != -1) {
            releaseJobPresenter.getJobDetail(jobId);
        }
        tv_page_name.setText(jobId == -1 ? "发布职位" : "编辑职位");
        // The draft is applied right away; in edit mode a later getJobDetail answer overwrites the
        // category, title and type it set.
        getJsonInfo();
        setJobType();
        // Default fee text shown until getPartTimeAmounts supplies the server value.
        setSpannableText("100元/30天");
        // 获取兼职代招信息
        releaseJobPresenter.getPartTimeAmounts();
    }

    /**
     * 设置底部提示语
     */
    public void setSpannableText(String msg) {
        // The tip is built as fixed prefix, then msg in red, then fixed suffix; for "100元/30天" the
        // span covers offsets 0 to 7 of msg only.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("提示：兼职岗位企业直招费用");
        SpannableString spanStr = new SpannableString(msg);
        int tipLen = spanStr.length();
        // UnderlineSpan is subclassed only to recolor the text; the underline itself is turned off
        // in updateDrawState.
        spanStr.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#f72a1a"));
                ds.setUnderlineText(false);
            }
        }, 0, tipLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spanStr);
        String tip1 = "；若申请代招平台会有专人审核并联系贵司，达成协议后由平台代招或代发薪资，通过后免费发布兼职招聘。";
        spannableStringBuilder.append(tip1);
        tv_jz_tip.setText(spannableStringBuilder);
        tv_jz_tip.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the text from flashing a selection color when touched,
        // since a movement method is set.
        tv_jz_tip.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 获取兼职代招信息
     */
    @Override
    public void getPartTimeAmounts(PartTimeJobBean result) {
        // Only a code of 1 is handled; a null or empty amounts list returns early and keeps the
        // default text.
        if (result.getCode() == 1) {
            if (result.getData().getPart_time_amounts() == null || (result.getData().getPart_time_amounts() != null
                    && result.getData().getPart_time_amounts().size() == 0)) {
                return;
            }
            // Only the first entry is used; amount 200 with days 15 gives "200元/15天".
            String str = result.getData().getPart_time_amounts().get(0).getAmount() + "元/" + result.getData().getPart_time_amounts().get(0).getDays() + "天";
            setSpannableText(str);
        }
    }

    @Override
    public void getJobRequire(SelJobTypeResult result) {
        if (result.getCode() == 1) {
            // The first two job_type entries are relabelled before the list is copied, so step 2
            // sees these labels.
            result.getData().getJob_type().get(0).setValue("全职");
            result.getData().getJob_type().get(1).setValue("实习");
            // These lists are appended to without clearing; getJobRequire is requested once per
            // onCreate, which keeps them free of duplicates.
            listEducation.addAll(result.getData().getEducation());
            listWorkAge.addAll(result.getData().getWork_age());
            listJobType.addAll(result.getData().getJob_type());
            if (listWelfare != null) {
                listWelfare.clear();
            }
            // Welfare arrives grouped; each group's inner list is flattened into listWelfare,
            // skipping groups whose list is null.
            if (result.getData().getWelfare() != null && result.getData().getWelfare().size() > 0) {
                for (int i = 0; i < result.getData().getWelfare().size(); i++) {
                    if (result.getData().getWelfare().get(i).getList() != null) {
                        listWelfare.addAll(result.getData().getWelfare().get(i).getList());
                    }
                }
            }
        }
    }

    @Override
    public void getJobDetail(JobEditResult result) {
        if (result.getCode() == 1) {
            jobDetail = result.getData();
            edt_job_name.setText(result.getData().getTitle());
            // Category and job ids are stored as strings, matching the form the industry selector
            // returns in onActivityResult.
            job_id1 = result.getData().getCategory() + "";
            job_id2 = result.getData().getJob_id() + "";
            job_name1 = result.getData().getCategory_name();
            tv_job_categroy.setText(job_name1);
            // The server type drives both the stored jobType and the label; setJobType then
            // restyles the three buttons to match.
            jobType = result.getData().getType();
            tv_job_type.setText(result.getData().getType_name());
            setJobType();
        }
    }

    @Override
    public void releaseJobResult(ReleaseJobResultBean result) {

    }

    @Override
    public void getCityByCodeResult(CityCodeModle codeModle) {

    }

    @Override
    public void getAddressListResult(AddressListResult result) {

    }

    /**
     * 是否所有信息都为空
     *
     * @return true:行业、标题、职位类型均未填写
     */
    public boolean isEmpty() {
        // True only when category, title and type label are all empty, which lets back navigation
        // close the screen without the dialog.
        return TextUtils.isEmpty(tv_job_categroy.getText().toString()) && TextUtils.isEmpty(edt_job_name.getText().toString()) && TextUtils.isEmpty(tv_job_type.getText().toString());
    }

    /**
     * 获取本地保存的json
     */
    private void getJsonInfo() {
        // An empty stored string means no draft, so nothing is restored.
        String json = SPUtils.getString(this, "release_step1", "");
        if (!TextUtils.isEmpty(json)) {
            RDZLog.i("获取保存的json数据：" + json);
            // The draft is parsed with fastjson; job type and its label are restored separately,
            // then the buttons are restyled.
            SaveStep1Bean saveStep1Bean = JSONArray.parseObject(json, SaveStep1Bean.class);
            job_id1 = saveStep1Bean.getJob_id1();
            job_id2 = saveStep1Bean.getJob_id2();
            tv_job_categroy.setText(saveStep1Bean.getJob_name1());
            edt_job_name.setText(saveStep1Bean.getJob_desc());
            jobType = saveStep1Bean.getJob_type();
            tv_job_type.setText(saveStep1Bean.getJob_type_name());
            setJobType();
        }
    }

    private void showSaveDialog() {
        final ResumeExitDialog dialog = new ResumeExitDialog(this);
        // In edit mode the dialog text and buttons are replaced; in create mode the dialog keeps
        // its own default content.
        if (jobId != -1) {
            dialog.setContent("当前信息未保存，确认离开吗");
            dialog.setButton("确认", "取消");
        }
        dialog.setOnItemClickListener(new ResumeExitDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                // Only create mode saves a draft; in edit mode OK just closes the dialog and
                // leaves without saving anything.
                if (jobId == -1) {
                    SaveStep1Bean saveStep1Bean = new SaveStep1Bean();
                    saveStep1Bean.setJob_id1(job_id1);
                    saveStep1Bean.setJob_id2(job_id2);
                    saveStep1Bean.setJob_name1(tv_job_categroy.getText().toString());
                    saveStep1Bean.setJob_desc(edt_job_name.getText().toString());
                    saveStep1Bean.setJob_type(jobType);
                    // The label is derived from jobType, so -1 stores an empty label and the draft
                    // restores with no type shown.
                    saveStep1Bean.setJob_type_name(jobType == 1 ? "全职" : (jobType == 2 ? "实习" : (jobType == 3 ? "兼职" : "")));
                    String saveStr = JSONArray.toJSON(saveStep1Bean).toString();
                    RDZLog.i("保存json:" + saveStr);
                    SPUtils.putString(ReleaseJobStep1Activity.this, "release_step1", saveStr);
                    showMessage("保存成功");
                }
                dialog.hide();
                finish();
            }

            @Override
            public void OnCancelItemClick() {
                // In create mode cancel discards the drafts of all three steps and leaves; in edit
                // mode it only closes the dialog and the user stays on this screen.
                if (jobId == -1) {
                    SPUtils.putString(ReleaseJobStep1Activity.this, "release_step1", "");
                    SPUtils.putString(ReleaseJobStep1Activity.this, "release_step2", "");
                    SPUtils.putString(ReleaseJobStep1Activity.this, "release_step3", "");
                    dialog.hide();
                    finish();
                } else {
                    dialog.hide();
                }
            }
        });
    }

    @OnClick({R.id.ll_return, R.id.rl_job_categroy, R.id.rl_job_name, 2131298142, R.id.tv_job_type1, R.id.tv_job_type2, R.id.tv_job_type3,
            R.id.tv_next1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                // The header back button follows the same rule as onBackPressed.
                if (isEmpty()) {
                    finish();
                } else {
                    showSaveDialog();
                }
                break;
            case R.id.rl_job_categroy:
            case R.id.rl_job_name:
                // Both rows open the industry selector; its answer is handled in onActivityResult
                // under Constants.selJobCategory.
                UIUtils.intentActivityForResult3(SelectIndustryAgentActivity.class, null, Constants.selJobCategory, this);
                break;
            case R.id.tv_job_type1:
                // Job type cannot be changed once a job exists, so taps are ignored in edit mode.
                if (jobId != -1) {
                    return;
                }
                jobType = 1;
                setJobType();
                break;
            case R.id.tv_job_type2:
                if (jobId != -1) {
                    return;
                }
                jobType = 2;
                setJobType();
                break;
            case R.id.tv_job_type3:
                if (jobId != -1) {
                    return;
                }
                jobType = 3;
                setJobType();
                break;
            case R.id.tv_next1:
                // Checks run in order category, title, type; the first failure shows its message
                // and stops without opening step 2.
                if (TextUtils.isEmpty(tv_job_categroy.getText().toString().trim())) {
                    showMessage("请选择行业类型");
                    return;
                } else {
                    String jobTitle = edt_job_name.getText().toString().trim();
                    if (TextUtils.isEmpty(jobTitle)) {
                        showMessage("请输入职位标题");
                        return;
                    } else {
                        if (jobType == -1) {
                            showMessage("请选择职业类型");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", jobId);
                        bundle.putString("jobTitle", jobTitle);
                        bundle.putInt("job_type", jobType);
                        bundle.putString("job_id1", job_id1);
                        bundle.putString("job_id2", job_id2);
                        // The lists are declared as List but created as ArrayList, so the cast
                        // lets them go in as Serializable extras.
                        bundle.putSerializable("listEducation", (ArrayList) listEducation);
                        bundle.putSerializable("listWorkAge", (ArrayList) listWorkAge);
                        bundle.putSerializable("listJobType", (ArrayList) listJobType);
                        bundle.putSerializable("listWelfare", (ArrayList) listWelfare);
                        bundle.putSerializable("jobDetail", jobDetail);
                        // Request code 100 is what onActivityResult uses to recognise a finished
                        // step 2.
                        UIUtils.intentActivityForResult3(ReleaseJobStep2Activity.class, bundle, 100, this);

                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so backing out of step 2 keeps this screen and
        // its drafts as they are.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.selJobCategory) {
                job_id1 = data.getStringExtra("id1");
                job_id2 = data.getStringExtra("id2");
                job_name1 = data.getStringExtra("name1");
                job_name2 = data.getStringExtra("name2");
                RDZLog.i("job_id1:" + job_id1);
                RDZLog.i("job_id2:" + job_id2);
                RDZLog.i("job_name1:" + job_name1);
                RDZLog.i("job_name2:" + job_name2);
                // The label joins both selected names, for example "A" and "B" become "A-B".
                tv_job_categroy.setText(job_name1 + "-" + job_name2);
            } else if (requestCode == 100) {
                // A finished step 2 clears the drafts of all three steps before routing.
                SPUtils.putString(ReleaseJobStep1Activity.this, "release_step1", "");
                SPUtils.putString(ReleaseJobStep1Activity.this, "release_step2", "");
                SPUtils.putString(ReleaseJobStep1Activity.this, "release_step3", "");
                RDZLog.e("step1 finish");
                if (data != null) {
                    // A missing id reads as 0 and routes nowhere; -1000 reopens the job manager on
                    // tab 0 after closing any existing instance, -2000 opens the part-time manager
                    // on tab 1, and any other value is treated as the job id and opens its detail
                    // page marked as just released.
                    int jid = data.getIntExtra("id", 0);
                    if (jid != 0) {
                        if (jid == -1000) {
                            AppManager.getInstance().finishActivityOne(JobMangerActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("location", 0);
                            com.evrodex.genius.street.agent.utils.UIUtils.intentActivity(JobMangerActivity.class, bundle);
                        } else if (jid == -2000) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("location", 1);
                            com.evrodex.genius.street.agent.utils.UIUtils.intentActivity(JzJobMangerActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("jid", jid);
                            bundle.putInt("isRelease", 1);
                            com.evrodex.genius.street.agent.utils.UIUtils.intentActivity(JobDetailActivity.class, bundle);
                        }
                    }
                }
                // This screen closes after step 2 succeeds whether or not an id came back.
                finish();
            }
        }
    }

    /**
     * 设置职位类型
     */
    private void setJobType() {
        // The part-time tip is hidden first and shown again only for type 3.
        tv_jz_tip.setVisibility(View.GONE);
        // -1 turns all three buttons gray; a value outside -1 to 3 changes no button and only
        // hides the tip.
        if (jobType == -1) {
            tv_job_type1.setTextColor(getResources().getColor(R.color.color_595959));
            tv_job_type2.setTextColor(getResources().getColor(R.color.color_595959));
            tv_job_type3.setTextColor(getResources().getColor(R.color.color_595959));
            tv_job_type1.setBackgroundResource(R.drawable.shape_f3_all5);
            tv_job_type2.setBackgroundResource(R.drawable.shape_f3_all5);
            tv_job_type3.setBackgroundResource(R.drawable.shape_f3_all5);
        } else if (jobType == 1) {
            tv_job_type1.setTextColor(Color.parseColor("#0c64c6"));
            tv_job_type1.setBackgroundResource(R.drawable.shape_main_nomal_all5);
            tv_job_type2.setTextColor(Color.parseColor("#595959"));
            tv_job_type2.setBackgroundResource(R.drawable.shape_f3_all5);
            tv_job_type3.setTextColor(Color.parseColor("#595959"));
            tv_job_type3.setBackgroundResource(R.drawable.shape_f3_all5);
        } else if (jobType == 2) {
            tv_job_type1.setTextColor(Color.parseColor("#595959"));
            tv_job_type1.setBackgroundResource(R.drawable.shape_f3_all5);
            tv_job_type3.setTextColor(Color.parseColor("#595959"));
            tv_job_type3.setBackgroundResource(R.drawable.shape_f3_all5);
            tv_job_type2.setTextColor(Color.parseColor("#0c64c6"));
            tv_job_type2.setBackgroundResource(R.drawable.shape_main_nomal_all5);
        } else if (jobType == 3) {
            tv_jz_tip.setVisibility(View.VISIBLE);
            tv_job_type1.setTextColor(Color.parseColor("#595959"));
            tv_job_type1.setBackgroundResource(R.drawable.shape_f3_all5);
            tv_job_type2.setTextColor(Color.parseColor("#595959"));
            tv_job_type2.setBackgroundResource(R.drawable.shape_f3_all5);
            tv_job_type3.setTextColor(Color.parseColor("#0c64c6"));
            tv_job_type3.setBackgroundResource(R.drawable.shape_main_nomal_all5);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key uses the same empty check as the header back button.
        if (isEmpty()) {
            finish();
        } else {
            showSaveDialog();
        }
    }

    /**
     * This screen does not use the job list or location callbacks that ReleaseJobView declares, so
     * they are empty.
     */
    @Override
    public void getJobMangerResult(JobReleaseListResult result) {

    }

    @Override
    public void getPonitByAddr(PonitLocationResult baseResult) {

    }
}
