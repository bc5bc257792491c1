/*
 * Collects one work-experience entry of a resume and submits it through the injected presenter.
 * Intent extras pick one of three modes: add (blank form), edit (entry `pos` of `dataList`
 * prefilled from `userInfo`), or a step mode that loads the resume and first asks whether the user
 * has work experience. Presenter results come back through the PerfectWorkExperienceView
 * callbacks. Industry choices arrive as EventBus events on a background thread and reach the views
 * through the Handler. Every submit path turns a list of WorkEduModle into Gson JSON and passes it
 * to getWorkExperience.
 */
package com.evrodex.genius.street.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.OrderCancelReasonAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.dialog.ResumeExitDialog;
import com.evrodex.genius.street.event.EventMessage;
import com.evrodex.genius.street.model.MyResumeResult;
import com.evrodex.genius.street.model.SelComTypeResult;
import com.evrodex.genius.street.model.SimpModle;
import com.evrodex.genius.street.model.WorkEduModle;
import com.evrodex.genius.street.pop.IndustryPopupWindow;
import com.evrodex.genius.street.pop.SelectTimeWindow;
import com.evrodex.genius.street.presenter.PerfectWorkExperiencePresenter;
import com.evrodex.genius.street.pview.PerfectWorkExperienceView;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.BottomSheetListView;
import com.evrodex.genius.street.widget.datepicker.DateSelecterUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view interface so the presenter can deliver results. The presenter is attached in
 * onCreate and detached in onDestroy, and its calls are only made in between.
 */
public class PerfectWorkExperienceActivity extends BaseActivity implements PerfectWorkExperienceView  {

    /**
     * Filled by the activity component's inject call in onCreate, which runs before attachView or
     * any presenter request.
     */
    @Inject
    PerfectWorkExperiencePresenter perfectWorkExperiencePresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_up)
    TextView tv_up;
    @BindView(R.id.iv_personal_data_next)
    TextView iv_personal_data_next;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    /**
     * Shows the live character count of the job-content field against a 300 limit, updated by that
     * field's watcher.
     */
    @BindView(R.id.tvNUm)
    TextView tvNUm;
    @BindView(R.id.tv_perfect_work_experience_job_category)
    TextView tv_perfect_work_experience_job_category;
    @BindView(R.id.et_perfect_work_experience_work)
    EditText et_perfect_work_experience_work;
    @BindView(R.id.et_perfect_work_experience_job_content)
    EditText et_perfect_work_experience_job_content;
    @BindView(R.id.rlStep)
    RelativeLayout rlStep;
    @BindView(R.id.llSelTop)
    LinearLayout llSelTop;
    @BindView(R.id.imgSel1)
    ImageView imgSel1;
    @BindView(R.id.tvSel1)
    TextView tvSel1;
    @BindView(R.id.imgSel2)
    ImageView imgSel2;
    @BindView(R.id.tvSel2)
    TextView tvSel2;

    /**
     * Entries passed in the `dataList` extra, or null when it is absent. On submit, edit mode
     * replaces index `pos` in it, and add or step mode appends it after the new entry.
     */
    public List<WorkEduModle> listExp = null;
    /**
     * Tri-state work flag: -1 means not chosen yet, 1 means has experience and 0 means none. It
     * drives setSexView, the step-mode validation and the empty-list submit.
     */
    private int has_work = -1;
    /**
     * id1 is the category id that gets submitted. It is set by the bottom sheet, by the industry
     * event or by the loaded model. name1 and name2 hold event text until the handler applies it.
     */
    private String id1, id2, name1, name2;
    /**
     * callEvent runs on a background thread, so its view updates are posted here. This Handler is
     * created during field initialisation on the thread that builds the activity. Message 0 puts
     * name1 in the category label and name2 in the job-name field.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                tv_perfect_work_experience_job_category.setText(name1);
                et_perfect_work_experience_work.setText(name2);
            }
        };
    };
    @BindView(R.id.et_perfect_work_experience_company)
    EditText et_perfect_work_experience_company;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    /**
     * Chosen start and end months. Submit reads the time labels rather than these fields, so a
     * value reaches the model only once setEnd_time has written the labels.
     */
    private String start_time, end_time;
    @BindView(R.id.tv_money)
    TextView tv_money;
    /**
     * Salary bounds as displayed, with a trailing "K" that is stripped before submit, e.g. "8K"
     * becomes "8".
     */
    private String money1, money2;

    @BindView(R.id.tv_add)
    TextView tv_add;

    /**
     * The entry being edited. It is replaced by the `userInfo` extra in edit mode or by the first
     * loaded work entry in step mode, and submit writes the form back into it.
     */
    private WorkEduModle eduModle = new WorkEduModle();
    /**
     * Category names kept in the same order as cateList, so a list position in the sheet indexes
     * both.
     */
    private List<String> cateListStr;
    private List<SimpModle> cateList;
    /**
     * Sent as the entry type on every submit.
     */
    private String workType = "";
    private String industry;
    private boolean isAdd;
    private boolean isEdit;
    /**
     * Marks user edits and decides whether leaving just finishes. In edit mode the watchers are
     * added after setModleData, so the prefilled text does not count, but data loaded later by
     * getUserResumeResult does pass through the watchers.
     */
    private boolean hasEditAction = false;
    /**
     * Set when the exit dialog's save path sends the draft.
     */
    private boolean isClickOut = false;
    /**
     * Education data from the loaded resume, forwarded as `school_data` to PerfectSchoolActivity.
     */
    private String school_suffer;
    /**
     * Index in listExp that edit mode replaces; it is -1 when the extra is missing.
     */
    private int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before attachView, and EventBus registration must come before any
        // industry event can be delivered.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_work_experience);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        perfectWorkExperiencePresenter.attachView(this);
        EventBus.getDefault().register(this);
        llContent.setVisibility(View.GONE);
        tv_page_name.setText("工作经历");

        // Can be null when the starting intent carries no list.
        listExp = getIntent().getParcelableArrayListExtra("dataList");
        if (listExp != null && listExp.size() > 0) {
            RDZLog.i("简历数组：" + listExp.size());
        }
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // pos is only read in edit mode because only that mode replaces an existing entry.
        if (isEdit){
            pos = getIntent().getIntExtra("pos",-1);
            rlStep.setVisibility(View.GONE);
        }
        RDZLog.i("工作实习经历 isAdd:" + isAdd);
        // When the add flag is not set, the edit flag chooses between prefilling from the intent
        // and loading the resume from the server.
        if (!isAdd) {

            if (isEdit){
                llContent.setVisibility(View.VISIBLE);
                llSelTop.setVisibility(View.GONE);
                tv_up.setVisibility(View.GONE);
                iv_personal_data_next.setText("保存");
                // Replaces the default model with the passed entry. setModleData skips setSexView
                // here because the yes/no selector is hidden.
                eduModle = (WorkEduModle) getIntent().getSerializableExtra("userInfo");
                setModleData();
                rlStep.setVisibility(View.GONE);
                tv_page_name.setText("编辑工作经历");
            }else {
                llSelTop.setVisibility(View.VISIBLE);
                tv_up.setVisibility(View.VISIBLE);
                iv_personal_data_next.setText("完成");
                // The reload action repeats the same resume request as the initial load.
                setReloadInterface(new ReloadInterface() {
                    @Override
                    public void reloadClickListener() {
                        perfectWorkExperiencePresenter.getUserResume();
                    }
                });
                perfectWorkExperiencePresenter.getUserResume();
            }
        } else {
            tv_page_name.setText("添加工作经历");
            llContent.setVisibility(View.VISIBLE);
            llSelTop.setVisibility(View.GONE);
            iv_personal_data_next.setText("提交");
            tv_up.setVisibility(View.GONE);
            rlStep.setVisibility(View.GONE);
        }

        // Any change to the company name counts as an edit for the leave and back logic.
        et_perfect_work_experience_company.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                hasEditAction = true;
            }
        });
        // Counts the trimmed-free text length, e.g. 12 characters shows "（12/300字）", and an empty
        // field shows 0.
        et_perfect_work_experience_job_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                hasEditAction = true;
                if (TextUtils.isEmpty(et_perfect_work_experience_job_content.getText().toString())) {
                    tvNUm.setText("工作内容（0/300字）");
                } else {
                    int length = et_perfect_work_experience_job_content.getText().toString().length();
                    tvNUm.setText("工作内容（" + length + "/300字）");
                }

            }
        });
    }

    @Override
    public void getUserResumeResult(MyResumeResult resumeResult) {
        // Code 1 is success. getData is used without a null check on that path.
        if (resumeResult.getCode() == 1) {
            school_suffer = resumeResult.getData().getSchool_suffer();
            if (resumeResult.getData().getWork_suffer() != null && resumeResult.getData().getWork_suffer().size() > 0) {
                // Only the first work entry is loaded into the form. has_work is then forced to 1,
                // overriding the value setModleData copied from the model.
                eduModle = resumeResult.getData().getWork_suffer().get(0);
                setModleData();
                has_work = 1;
                setSexView();
            } else {
                has_work = 0;
                setSexView();
            }

        } else {
            showMessage(resumeResult.getMsg());
        }

    }

    @Override
    public void getSelComTypeResult(SelComTypeResult comTypeResult) {
        // Hides the progress dialog that the category click showed before requesting types.
        hideProgressDialog();
        if (comTypeResult.getCode() == 1) {
            // Builds the names in the same order as cateList so that sheet positions map straight
            // to ids.
            cateListStr = new ArrayList<>();
            cateList = comTypeResult.getData();
            for (SimpModle comTypeData : comTypeResult.getData()) {
                cateListStr.add(comTypeData.getName());
            }
            showBottomCcancelSheet();
        } else {
            showMessage(comTypeResult.getMsg());
        }
    }


    BottomSheetDialog bottomSheetDialog;
    BottomSheetListView bottomSheetListView;

    private void showBottomCcancelSheet() {
        // Dismisses any earlier sheet so only one is shown at a time.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        // An empty or missing list shows a message instead of opening an empty sheet.
        if (cateListStr == null || cateListStr.size() < 1) {
            showMessage("暂无类型");
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        bottomSheetListView = view.findViewById(R.id.lv_country);
        OrderCancelReasonAdapter adapter = new OrderCancelReasonAdapter(this, cateListStr);
        bottomSheetListView.setAdapter(adapter);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        // The inflated view's parent is the sheet container; making it transparent lets the
        // layout's own background show.
        View frameLayout = (View) view.getParent();
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        // Peek height is in pixels, and the state is set before show() is called.
        behavior.setPeekHeight(1200);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        bottomSheetDialog.show();
        bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bottomSheetDialog.dismiss();
                // Position indexes cateList because cateListStr was built from it in the same
                // order; the id is stored as a string.
                String strData = cateList.get(position).getName();
                id1 = cateList.get(position).getId() + "";
                tv_perfect_work_experience_job_category.setText(strData);
            }
        });
    }

    private void setModleData() {
        // A null model, such as a missing `userInfo` extra, leaves the form untouched.
        if (eduModle != null) {
            et_perfect_work_experience_company.setText(eduModle.getCompany_name());
            et_perfect_work_experience_job_content.setText(eduModle.getContent());
            start_time = eduModle.getStart_time();
            end_time = eduModle.getEnd_time();
            tv_start_time.setText(eduModle.getStart_time());
            // Stored end time "-1" is shown as "至今"; submit maps that label back to "-1".
            tv_end_time.setText("-1".equals(eduModle.getEnd_time()) ? "至今" : eduModle.getEnd_time());
            et_perfect_work_experience_work.setText(eduModle.getJob_name());
            // Appends "K" for display, e.g. salary_start "5" shows "5K", and submit strips it
            // again.
            money1 = eduModle.getSalary_start() + "K";
            money2 = eduModle.getSalary_end() + "K";
            tv_money.setText(money1 + "     至    " + money2);
            tv_perfect_work_experience_job_category.setText(eduModle.getCategory_str());
            id1 = eduModle.getCategory();
            has_work =  eduModle.getHas_work();
            // The selector is hidden in edit mode, so it is only refreshed in the other modes.
            if (!isEdit){
                setSexView();
            }
        }
    }


    /**
     * Single handler for all clickable views, dispatched by view id.
     */
    @OnClick({R.id.ll_return, R.id.tv_up, R.id.iv_personal_data_next, R.id.tv_perfect_work_experience_job_category
            , R.id.tv_money, R.id.llSchoolTime, R.id.tv_add,R.id.llSel1,R.id.llSel2})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            //返回
            if (isAdd && !hasEditAction) {
                finish();
            } else if (!isAdd && !isEdit) {
                showEixtDialog();
            } else {
                finish();
            }
        } else if (view.getId() == R.id.tv_up) {
            //上一步
            UIUtils.intentActivity(PerfectJobIntentionActivity.class, null, PerfectWorkExperienceActivity.this);
            finish();
        }else if (view.getId() ==R.id.llSel1){
            has_work = 1;
            setSexView();
        }else if (view.getId() ==R.id.llSel2){
            has_work = 0;
            setSexView();
        } else if (view.getId() == R.id.tv_perfect_work_experience_job_category) {
            // Reuses the cached category list, and otherwise fetches it with a progress dialog;
            // getSelComTypeResult then opens the sheet.
            if (cateListStr != null && cateListStr.size() > 0) {
                showBottomCcancelSheet();
            } else {
                showProgressDialog();
                perfectWorkExperiencePresenter.getComWorkerType();
            }
        } else if (view.getId() == R.id.tv_money) {
            // The salary popup opens with the current bounds, and its callback writes both bounds
            // and the label.
            IndustryPopupWindow industryPopupWindow = new IndustryPopupWindow(this, money1, money2);
            industryPopupWindow.showAtLocation(iv_personal_data_next, Gravity.BOTTOM, 0, 0);
            industryPopupWindow.setClicListener(new IndustryPopupWindow.OnClicListener() {
                @Override
                public void onItemClick(String title1, String title2) {
                    money1 = title1;
                    money2 = title2;
                    tv_money.setText(money1 + "     至    " + money2);
                    industryPopupWindow.dismiss();
                }
            });
        } else if (view.getId() == R.id.llSchoolTime) {
            // The start-month picker chains into the end-month picker. The labels are only updated
            // in setEnd_time, once a valid end is chosen.
            SelectTimeWindow window = new SelectTimeWindow(PerfectWorkExperienceActivity.this, false);
            window.setOnAddressCListener(new SelectTimeWindow.OnAddressCListener() {
                @Override
                public void onClick(String resourcesKey) {
                    start_time = resourcesKey;
                    setEnd_time();
                }
            });
            window.setTitle("入职时间");
            window.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
        } else if (view.getId() == R.id.tv_add) {
            // Moves on to the school step with the loaded education data.
            Bundle bundle = new Bundle();
            bundle.putString("school_data", school_suffer);
            UIUtils.intentActivity(PerfectSchoolActivity.class, bundle, PerfectWorkExperienceActivity.this);
            finish();

        } else if (view.getId() == R.id.iv_personal_data_next) {

            // Only step mode requires the yes/no choice. Add mode keeps -1 and edit mode takes the
            // flag from the model.
            if (!isAdd && has_work == -1) {
                showMessage("请选择当前有无实习经历");
                return;
            }
            // Outside edit mode, answering "no" submits an empty list, which Gson writes as "[]",
            // and skips all field checks.
            if (!isEdit && has_work ==0){
                List<WorkEduModle> listExp = new ArrayList<>();
                String expStr = new Gson().toJson(listExp);
                RDZLog.i("经历：" + expStr);
                perfectWorkExperiencePresenter.getWorkExperience(expStr, 1);
                return;
            }


            // Checks run in this order and the first failure shows its message and stops.
            String course_name = et_perfect_work_experience_company.getText().toString().trim();
            if (course_name.equals("")) {
                showMessage("请先输入公司名称");
                return;
            }
            // Both times empty is accepted, but only one of them set is rejected, whichever is
            // missing.
            if (!TextUtils.isEmpty(tv_end_time.getText().toString().trim()) && TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                showMessage("请先选择在职开始时间");
                return;
            }
            if (!TextUtils.isEmpty(tv_start_time.getText().toString().trim()) && TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
                showMessage("请先选择在职结束时间");
                return;
            }
            if (TextUtils.isEmpty(id1)) {
                showMessage("请选择你当时所属的行业类别");
                return;
            }
            String job_name = et_perfect_work_experience_work.getText().toString().trim();
            if (job_name.equals("")) {
                showMessage("请输入你任职的岗位名称");
                return;
            }
            // Checks the salary label, because money1 and money2 are null until a salary is chosen
            // or loaded.
            if (TextUtils.isEmpty(tv_money.getText().toString())) {
                showMessage("请选择你薪资待遇");
                return;
            }
            if (TextUtils.isEmpty(et_perfect_work_experience_job_content.getText().toString().trim())) {
                showMessage("请输入工作内容");
                return;
            }
            String school_location = et_perfect_work_experience_job_content.getText().toString().trim();
            eduModle.setCompany_name(course_name);
            eduModle.setStart_time(tv_start_time.getText().toString().trim());
            // Inverse of setModleData: the "至今" label is stored as "-1".
            eduModle.setEnd_time("至今".equals(tv_end_time.getText().toString().trim()) ?  "-1" : tv_end_time.getText().toString().trim());
            eduModle.setSalary_start(money1.replace("K", ""));
            eduModle.setSalary_end(money2.replace("K", ""));
            eduModle.setContent(school_location);
            eduModle.setJob_name(job_name);
            eduModle.setCategory(id1);
            eduModle.setType(workType);
            // This local list shadows the field. In edit mode it copies the whole list after
            // replacing index pos. Otherwise the new entry goes first, e.g. existing [A, B] plus
            // new C gives [C, A, B].
            List<WorkEduModle> listExp = new ArrayList<>();
            if (isEdit){
                this.listExp.set(pos,eduModle);
                listExp.addAll(this.listExp);
            }else {
                listExp.add(eduModle);
                if (this.listExp != null && this.listExp.size() > 0) {
                    listExp.addAll(this.listExp);
                }
            }
            String expStr = new Gson().toJson(listExp);
            RDZLog.i("经历：" + expStr);
            perfectWorkExperiencePresenter.getWorkExperience(expStr, 1);
        }
    }


    /**
     * Opens the end-month picker after a start month was picked. Only an accepted end writes both
     * time labels.
     */
    private void setEnd_time() {
        SelectTimeWindow window = new SelectTimeWindow(PerfectWorkExperienceActivity.this, true);
        window.setOnAddressCListener(new SelectTimeWindow.OnAddressCListener() {
            @Override
            public void onClick(String resourcesKey) {
                try {
                    // The still-working choice stores the current year-month in end_time but shows
                    // "至今", which submit turns into "-1".
                    if ("至今-至今".equals(resourcesKey)) {
                        end_time = DateUtils.currentYearAndMonth();
                        tv_end_time.setText("至今");
                        tv_start_time.setText(start_time);
                    } else {
                        Calendar calendar = Calendar.getInstance();
                        // Both values are parsed as yyyy-MM. An end that is equal or earlier is
                        // rejected, e.g. start 2020-05 with end 2020-05, and the labels stay
                        // unchanged.
                        calendar.setTime(new SimpleDateFormat("yyyy-MM").parse(start_time));
                        long startTimeTemp = calendar.getTimeInMillis();

                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTime(new SimpleDateFormat("yyyy-MM").parse(resourcesKey));
                        long currTime = calendar1.getTimeInMillis();
                        if (startTimeTemp >= currTime) {
                            showMessage("结束时间要大于开始时间");
                        } else {
                            end_time = resourcesKey;
                            tv_end_time.setText(end_time);
                            tv_start_time.setText(start_time);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        window.setTitle("离职时间");
        window.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Creates a date picker for the start month, passing the current time formatted as "yyyy-MM-dd
     * HH:mm".
     */
    private void setStartTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date currentTime = new Date();
        String dateStr = sdf.format(currentTime);
        DateSelecterUtils selecterUtils = new DateSelecterUtils(PerfectWorkExperienceActivity.this, "入职时间", start_time, dateStr, false, true);
        selecterUtils.setDatePickerReturn(starTime -> {
            // Keeps the first two dash-separated parts, e.g. "2021-03-15" becomes "2021-03".
            String[] timeArr = starTime.split("-");
            start_time = timeArr[0] + "-" + timeArr[1];
        });
    }

    /**
     * Resets both options to unselected, then highlights one. 1 shows the form and 0 hides it; -1
     * leaves both unselected and the form visibility unchanged.
     */
    private void setSexView() {
        imgSel1.setImageResource(R.mipmap.ic_sel_no);
        imgSel2.setImageResource(R.mipmap.ic_sel_no);
        tvSel1.setTextColor(getResources().getColor(R.color.color_999999));
        tvSel2.setTextColor(getResources().getColor(R.color.color_999999));
        if (has_work == 1) {
            imgSel1.setImageResource(R.mipmap.ic_sel_msg);
            tvSel1.setTextColor(getResources().getColor(R.color.color_262626));
            llContent.setVisibility(View.VISIBLE);

        } else if (has_work == 0) {
            imgSel2.setImageResource(R.mipmap.ic_sel_msg);
            tvSel2.setTextColor(getResources().getColor(R.color.color_262626));
            llContent.setVisibility(View.GONE);
        }
    }

    private void showEixtDialog() {
        // Edit mode without changes leaves straight away; otherwise the user is asked whether to
        // save the draft.
        if (isEdit && !hasEditAction) {
            finish();
        } else {
            ResumeExitDialog dialog = new ResumeExitDialog(this);
            dialog.setOnItemClickListener(new ResumeExitDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    dialog.hide();
                    String schoolName = et_perfect_work_experience_company.getText().toString().trim();
                    String timeStart = tv_start_time.getText().toString().trim();
                    String timeEnd = tv_end_time.getText().toString().trim();
                    String profession = et_perfect_work_experience_work.getText().toString().trim();
                    // Guards against salary values that were never chosen. This strips "K" from
                    // the fields themselves, so they no longer carry the suffix afterwards.
                    if (!TextUtils.isEmpty(money1)) {
                        money1 = money1.replace("K", "");
                    }
                    if (!TextUtils.isEmpty(money2)) {
                        money2 = money2.replace("K", "");
                    }
                    String school_location = et_perfect_work_experience_job_content.getText().toString().trim();
                    eduModle.setCompany_name(schoolName);
                    eduModle.setStart_time(timeStart);
                    eduModle.setEnd_time("至今".equals(timeEnd) ?  "-1" : timeEnd);
                    eduModle.setSalary_start(money1);
                    eduModle.setSalary_end(money2);
                    eduModle.setContent(school_location);
                    eduModle.setJob_name(profession);
                    eduModle.setCategory(id1);
                    eduModle.setType(workType);
                    eduModle.setHas_work(has_work);
                    List<WorkEduModle> listExp = new ArrayList<>();
                    listExp.add(eduModle);
                    String expStr = new Gson().toJson(listExp);
                    isClickOut = true;
                    perfectWorkExperiencePresenter.getWorkExperience(expStr, 0);
                }

                @Override
                public void OnCancelItemClick() {
                    dialog.hide();
                    finish();
                }
            });

        }
    }

    /**
     * Runs on a background thread. It takes only "select_industry" events, stores the values and
     * marks an edit, and leaves view work to the handler.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage event) {
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_industry")) {
            {
                hasEditAction = true;
                id1 = event.one;
                id2 = event.two;
                name1 = event.three;
                name2 = event.four;
                handler.sendEmptyMessage(0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        perfectWorkExperiencePresenter.detachView();
    }

    @Override
    public void getPerfectWorkExperience(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            if (isEdit){
                EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
            }else if (isAdd){
                EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
            }
            showMessage("提交成功");
            finish();

        } else if (baseResult.getCode() == -5){
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void onBackPressed() {
        if (isAdd && !hasEditAction) {
            finish();
        } else if (!isAdd && !isEdit) {
            showEixtDialog();
        } else {
            finish();
        }
    }

    @Override
    public void setProfileStatus(BaseResult baseResult) {
        if (baseResult.getCode() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("school_data", school_suffer);
            UIUtils.intentActivity(PerfectSchoolActivity.class,bundle,PerfectWorkExperienceActivity.this);
            EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
            finish();

        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);

        } else {
            showMessage(baseResult.getMsg());
        }
    }
}
