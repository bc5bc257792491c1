/*
 * Shows an Android screen where the user enters one work-experience entry: company, job title,
 * industry category, salary range, start and end month, and a description. On submit the entry
 * goes into a Gson JSON list that is handed to the presenter. The mode comes from the intent
 * extras: add, edit, or a guided flow when neither is set, in which the saved resume is loaded and
 * the user first answers whether they have work experience. The presenter reports back through the
 * view callbacks, and these finish the screen or move the user on. Fields such as eduModle,
 * listExp, id1, money1/money2, start_time/end_time and has_work are shared across the callbacks.
 * An "至今" end time is stored as "-1" in the model and shown as the label on screen.
 */
package com.evrodex.genius.street.user.activity;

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
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.pop.IndustryPopupWindow;
import com.evrodex.genius.street.pop.SelectTimeWindow2;
import com.evrodex.genius.street.user.adapter.OrderCancelReasonAdapter;
import com.evrodex.genius.street.user.dialog.ResumeExitDialog;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.model.PerfectResumeResult;
import com.evrodex.genius.street.user.model.SelComTypeResult;
import com.evrodex.genius.street.user.model.SimpModle;
import com.evrodex.genius.street.user.model.WorkEduModle;
import com.evrodex.genius.street.user.presenter.PerfectWorkExperiencePresenter;
import com.evrodex.genius.street.user.pview.PerfectWorkExperienceView;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.BottomSheetListView;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PerfectWorkExperienceActivity extends BaseActivity implements PerfectWorkExperienceView {

    /**
     * Injected in onCreate and then attached, so the view callbacks below can reach this activity;
     * it is detached in onDestroy.
     */
    @Inject
    PerfectWorkExperiencePresenter perfectWorkExperiencePresenter;
    @BindView(R.id.tv_add)
    TextView tv_add;

    @BindView(R.id.et_perfect_work_experience_company)
    EditText et_perfect_work_experience_company;
    @BindView(R.id.et_perfect_work_experience_work)
    EditText et_perfect_work_experience_work;

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_up)
    TextView tv_up;
    @BindView(R.id.iv_personal_data_next)
    TextView iv_personal_data_next;

    @BindView(R.id.tv_perfect_work_experience_job_category)
    TextView tv_perfect_work_experience_job_category;
    //职位类别
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Rebuilt each time the category sheet opens; the item-click listener reads the chosen row
     * from it.
     */
    private BottomSheetListView bottomSheetListView;
    /**
     * Kept parallel to cateList: entry i here is the display name of cateList entry i, so a
     * clicked sheet position maps straight back to a category id.
     */
    private List<String> cateListStr;
    private List<SimpModle> cateList;


    /**
     * Month strings picked in the time pop-ups or copied from the model; end_time can also be "-1"
     * from the model, or the current year-month when the user picks "至今".
     */
    private String end_time;
    /**
     * The whole existing work list passed in as "dataList"; it may be null. Edit replaces the
     * entry at pos, delete removes it, and add puts the new entry before it.
     */
    public List<WorkEduModle> listExp = null;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    @BindView(R.id.ll_right)
    LinearLayout ll_right;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    /**
     * Set from intent extras; when both are false the screen runs the guided flow.
     */
    private boolean isAdd,isEdit;
    /**
     * Index into listExp of the entry being edited; read only in edit mode and defaults to -1 when
     * the extra is absent.
     */
    private int pos;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.llSelTop)
    LinearLayout llSelTop;
    private String start_time;

    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.rlStep)
    RelativeLayout rlStep;

    @BindView(R.id.imgSel1)
    ImageView imgSel1;
    @BindView(R.id.tvSel1)
    TextView tvSel1;

    @BindView(R.id.imgSel2)
    ImageView imgSel2;
    @BindView(R.id.tvSel2)
    TextView tvSel2;

    /**
     * Three states: -1 means not answered yet, 1 means the user has work experience and the form
     * is shown, 0 means none, so the form is hidden and an empty list is submitted.
     */
    private int has_work=-1;
    /**
     * When not 0, a successful submission also opens MainActivity.
     */
    private int isBack;

    private int orgin_is_vip;
    private String school_suffer;

    /**
     * Salary bounds as displayed, with a "K" suffix; a model value of "5" becomes "5K" here and is
     * stored back as "5".
     */
    private String money1;
    private String money2;
    /**
     * The entry being built. It starts empty in add mode and is replaced by the intent extra in
     * edit mode or by the first saved entry in the guided flow; submit writes the form into it.
     */
    private WorkEduModle eduModle=new WorkEduModle();
    /**
     * Not reassigned in this class, so setType always receives an empty string.
     */
    private String workType="";
    @BindView(R.id.tvNUm)
    TextView tvNUm;
    /**
     * Set by the text watchers and by the category event; back navigation in add mode closes
     * silently only while it is false.
     */
    private boolean hasEditAction=false;

    @BindView(R.id.et_perfect_work_experience_job_content)
    EditText et_perfect_work_experience_job_content;

    /**
     * Category id; it must be non-empty to submit and is filled from the model, the bottom sheet
     * or the select_industry event.
     */
    private String id1;
    private String name1;
    private String name2;
    /**
     * A no-argument Handler created in a field initializer binds to the main looper. This lets
     * callEvent, which runs on a background thread, pass name1/name2 to the views through message
     * 0.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==0){
                // 根据状态进行相应的操作
                tv_perfect_work_experience_job_category.setText(name1);
                et_perfect_work_experience_work.setText(name2);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_work_experience);
        // Injection must come before attachView, otherwise the presenter field is still null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        perfectWorkExperiencePresenter.attachView(this);
        llContent.setVisibility(View.GONE);
        tv_page_name.setText("工作经历");
        // The list arrives as a Parcelable array, while the edited entry further down arrives as a
        // Serializable extra.
        listExp = getIntent().getParcelableArrayListExtra("dataList");
        if (listExp!=null&& listExp.size()>0){
            RDZLog.i("简历数组："+listExp.size());
        }
        isAdd=getIntent().getBooleanExtra("isAdd",false);
        isEdit=getIntent().getBooleanExtra("isEdit",false);
        isBack=getIntent().getIntExtra("isBack",0);
        tv_delete.setVisibility(View.GONE);
        // In edit mode the step header is hidden and the index of the entry is read.
        if (isEdit){
            pos=getIntent().getIntExtra("pos",-1);
            rlStep.setVisibility(View.GONE);
        }
        if (!isAdd){
            if (isEdit){
                llContent.setVisibility(View.VISIBLE);
                llSelTop.setVisibility(View.GONE);
                tv_up.setVisibility(View.GONE);
                tv_delete.setVisibility(View.VISIBLE);
                iv_personal_data_next.setText("保存");
                // In edit mode the form is prefilled here, before the text watchers are added
                // below, so prefilling leaves hasEditAction false.
                eduModle= (WorkEduModle) getIntent().getSerializableExtra("userInfo");
                setModleData();
                rlStep.setVisibility(View.GONE);
                tv_page_name.setText("编辑工作经历");
            }else {
                llSelTop.setVisibility(View.VISIBLE);
                tv_up.setVisibility(View.VISIBLE);
                iv_personal_data_next.setText("完成");
                // Guided flow: the resume is fetched now, and the reload action repeats the same
                // request after a failure.
                setReloadInterface(new ReloadInterface() {
                    @Override
                    public void reloadClickListener() {
                        perfectWorkExperiencePresenter.getUserResume();
                    }
                });
                perfectWorkExperiencePresenter.getUserResume();
            }
        }else {
            tv_page_name.setText("添加工作经历");
            llContent.setVisibility(View.VISIBLE);
            llSelTop.setVisibility(View.GONE);
            iv_personal_data_next.setText("提交");
            tv_up.setVisibility(View.GONE);
            rlStep.setVisibility(View.GONE);
        }
        // afterTextChanged also fires on setText. In the guided flow, prefilling in
        // getUserResumeResult happens after this registration and therefore marks the form as
        // edited.
        et_perfect_work_experience_company.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                hasEditAction=true;
            }
        });
        et_perfect_work_experience_job_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                hasEditAction=true;
                // Updates the counter label with the current length; for 12 characters it shows
                // 工作内容（12/300字）.
                if (TextUtils.isEmpty(et_perfect_work_experience_job_content.getText().toString())){
                    tvNUm.setText("工作内容" + "（" + "0" + "/" + "300" + "字）");
                }else {
                    int length=et_perfect_work_experience_job_content.getText().toString().length();
                    tvNUm.setText("工作内容" + "（" + length + "/" + "300" + "字）");
                }
            }
        });

    }

    @Override
    public void getUserResumeResult(MyResumeResult resumeResult) {
        // Code 1 means success. The first saved work entry fills the form, school_suffer is kept
        // for the school screen, and has_work becomes 1 or 0 depending on whether any entries
        // exist.
        if (resumeResult.getCode()==1){
            school_suffer=resumeResult.getData().getSchool_suffer();
            if (resumeResult.getData().getWork_suffer()!=null&&resumeResult.getData().getWork_suffer().size()>0){
                eduModle= resumeResult.getData().getWork_suffer().get(0);
                setModleData();
                // Overrides whatever has_work setModleData copied from the model, because a
                // non-empty list means the user has experience.
                has_work=1;
                setSexView();
            }else {
                has_work=0;
                setSexView();
            }
        }else {
            showMessage(resumeResult.getMsg());
        }
    }

    @Override
    public void getSelComTypeResult(SelComTypeResult comTypeResult) {
        // On success the names are copied in order into cateListStr, so positions stay aligned
        // with cateList, and the sheet opens at once.
        hideProgressDialog();
        if (comTypeResult.getCode()==1){
            cateListStr=new ArrayList<>();
            cateList=comTypeResult.getData();
            for (SimpModle modle:comTypeResult.getData()){
                cateListStr.add(modle.getName());
            }
            showBottomCcancelSheet();
        }else {
            showMessage(comTypeResult.getMsg());
        }
    }

    /**
     * Any earlier sheet is dismissed first so sheets never stack; an empty or missing list shows a
     * message instead of an empty sheet.
     */
    private void showBottomCcancelSheet() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }

        if (cateListStr==null|| cateListStr.size()<1){
            showMessage("暂无类型");
            return;
        }

        View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        bottomSheetListView = view.findViewById(R.id.lv_country);
        OrderCancelReasonAdapter adapter = new OrderCancelReasonAdapter(this, cateListStr);
        bottomSheetListView.setAdapter(adapter);

        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);

        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(((View) view.getParent()));
        bottomSheetBehavior.setPeekHeight(1200);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        bottomSheetDialog.show();


        bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bottomSheetDialog.dismiss();
                // The position indexes cateList directly; the numeric id is turned into a string
                // by concatenation before it is stored in id1.
                String orderCancelReason =cateList.get(position).getName();
                id1=cateList.get(position).getId()+"";
                tv_perfect_work_experience_job_category.setText(orderCancelReason);
            }
        });

    }

    /**
     * Copies eduModle into the views and fields. An end time of "-1" is shown as 至今, and both
     * salary bounds get a "K" suffix. The selector is refreshed only outside edit mode, because
     * edit mode hides that row.
     */
    private void setModleData() {
        if (eduModle!=null){
            et_perfect_work_experience_company.setText(eduModle.getCompany_name());
            et_perfect_work_experience_job_content.setText(eduModle.getContent());
            start_time=eduModle.getStart_time();
            end_time=eduModle.getEnd_time();
            tv_start_time.setText(eduModle.getStart_time());
            tv_end_time.setText("-1".equals(eduModle.getEnd_time())?"至今":eduModle.getEnd_time());
            et_perfect_work_experience_work.setText(eduModle.getJob_name());
            money1=eduModle.getSalary_start()+"K";
            money2=eduModle.getSalary_end()+"K";
            tv_money.setText(money1+"     至    "+money2);
            tv_perfect_work_experience_job_category.setText(eduModle.getCategory_str());
            id1=eduModle.getCategory();
            has_work= eduModle.getHas_work();
            if (!isEdit){
                setSexView();
            }

        }
    }

    @OnClick({R.id.tv_delete,R.id.ll_return,R.id.tv_up,
            R.id.tv_perfect_work_experience_job_category,R.id.tv_money,
            R.id.tv_add,R.id.llSchoolTime,R.id.iv_personal_data_next,R.id.llSel1,R.id.llSel2})

    public void onClick(View v) {

        // Delete is visible only in edit mode. It removes the entry at pos, converts any "至今" end
        // times to "-1", and submits the remaining list with flag 1.
        if (v.getId() == R.id.tv_delete) {
            listExp.remove(pos);
            for (int i=0;i<listExp.size();i++){
                if ("至今".equals(listExp.get(i).getEnd_time())){
                    listExp.get(i).setEnd_time("-1");
                }
            }
            Gson gson = new Gson();
            String jsonResume = gson.toJson(listExp);
            RDZLog.i("经历："+jsonResume);
            showProgressDialog();
            perfectWorkExperiencePresenter.getWorkExperience(jsonResume,1);
        }
        else if(v.getId()==R.id.ll_return){
            // Same rules as onBackPressed: add mode with no edits closes, the guided flow asks
            // through the exit dialog, and every other case closes.
            if (isAdd&&!hasEditAction){
                finish();
            }else if (!isAdd&&!isEdit){
                showEixtDialog();
            }else {
                finish();
            }
        }else if(v.getId()==R.id.tv_up){
            UIUtils.intentActivity(PerfectJobIntentionActivity.class,null,this);
            finish();
        }else if(v.getId()==R.id.llSel1){
            has_work=1;
            setSexView();
        }else if(v.getId()==R.id.llSel2){
            has_work=0;
            setSexView();
        }
        else if(v.getId()==R.id.tv_perfect_work_experience_job_category){
            // Categories load lazily. The first tap fetches them and getSelComTypeResult opens the
            // sheet; later taps reuse the cached list.
            if (cateListStr==null||cateListStr.size()<=0){
                showProgressDialog();
                perfectWorkExperiencePresenter.getComWorkerType();
            }else {
                showBottomCcancelSheet();
            }
        }else if(v.getId()==R.id.tv_money) {
            // The salary pop-up starts from the current bounds, and the chosen titles are stored
            // exactly as returned.
            IndustryPopupWindow ren = new IndustryPopupWindow(this,money1,money2);
            ren.showAtLocation(iv_personal_data_next, Gravity.BOTTOM, 0, 0);
            ren.setClicListener(new IndustryPopupWindow.OnClicListener() {
                @Override
                public void onItemClick(String title1, String title2) {
                    money1=title1;
                    money2=title2;
                    tv_money.setText(money1+"     至    "+money2);
                    ren.dismiss();
                }
            });
        }else if(v.getId()==R.id.llSchoolTime) {
            // Choosing a start month immediately opens the end-month picker, with the new start
            // month as its lower reference. A "至今" end is passed on as "-1".
            SelectTimeWindow2 selectPhotoPopupWindow = new SelectTimeWindow2(this,false,start_time,"");
            selectPhotoPopupWindow.setOnAddressCListener(new SelectTimeWindow2.OnAddressCListener() {
                @Override
                public void onClick(String resourcesKey) {
                    start_time=resourcesKey;
                    setEnd_time(start_time,"至今".equals(end_time)?"-1":end_time);
                }
            });
            selectPhotoPopupWindow.setTitle("入职时间");
            selectPhotoPopupWindow.showAtLocation(tv_page_name,
                    Gravity.BOTTOM, 0, 0);
        }
        else if(v.getId()==R.id.tv_add) {
            // Goes to the school screen with the saved school data and closes this one.
            Bundle bundle = new Bundle();
            bundle.putString("school_data",school_suffer);
            UIUtils.intentActivity(PerfectSchoolActivity.class, bundle, this);
            finish();
        }else if(v.getId()==R.id.iv_personal_data_next) {
            // Marks this as a normal submission, so getPerfectWorkExperience may still post the
            // first-resume events.
            isSave=false;
            // In the guided flow the user must answer the experience question before submitting.
            if (!isAdd&& has_work==-1){
                showMessage("请选择当前有无实习经历");
                return;
            }
            // Answering "no experience" submits an empty JSON array and skips every form check.
            if (!isEdit&& has_work==0){
               List<WorkEduModle> workList=new ArrayList<>();
                Gson gson = new Gson();
                String jsonResume = gson.toJson(workList);
                RDZLog.i("经历："+jsonResume);
                perfectWorkExperiencePresenter.getWorkExperience(jsonResume,1);
            }else {
                String str_company = et_perfect_work_experience_company.getText().toString().trim();
                // Checks run in order and the first failure shows its message and returns. The two
                // times must be both empty or both filled.
                if (str_company.equals("")){
                    showMessage("请先输入公司名称");
                    return;
                }
                String str_start_time = tv_start_time.getText().toString().trim();
                String str_end_time = tv_end_time.getText().toString().trim();
                if (!TextUtils.isEmpty(str_end_time)&&TextUtils.isEmpty(str_start_time)){
                    showMessage("请先选择在职开始时间");
                    return;
                }
                if (!TextUtils.isEmpty(str_start_time)&&TextUtils.isEmpty(str_end_time)){
                    showMessage("请先选择在职结束时间");
                    return;
                }

                if (TextUtils.isEmpty(id1)){
                    showMessage("请选择你当时所属的行业类别");
                    return;
                }

                String str_work = et_perfect_work_experience_work.getText().toString().trim();
                if (str_work.equals("")){
                    showMessage("请输入你任职的岗位名称");
                    return;
                }
                // tv_money is filled whenever a model or a pop-up choice has set it; the stored
                // salary strips the "K", so "8K" becomes "8".
                String str_money = tv_money.getText().toString();
                if (TextUtils.isEmpty(str_money)){
                    showMessage("请选择你薪资待遇");
                    return;
                }
                String str_intro = et_perfect_work_experience_job_content.getText().toString().trim();
                if (TextUtils.isEmpty(str_intro)){
                    showMessage("请输入工作内容");
                    return;
                }
                String content = et_perfect_work_experience_job_content.getText().toString().trim();

                eduModle.setCompany_name(str_company);
                eduModle.setStart_time(str_start_time);
                // Turns the displayed "至今" back into "-1", the reverse of setModleData.
                eduModle.setEnd_time("至今".equals(str_end_time)?"-1":str_end_time);
                eduModle.setSalary_start(money1.replace("K",""));
                eduModle.setSalary_end(money2.replace("K",""));
                eduModle.setContent(content);
                eduModle.setJob_name(str_work);
                eduModle.setCategory(id1);
                eduModle.setType(workType);

                List<WorkEduModle> workList=new ArrayList<>();
                // Edit replaces the entry at pos and sends the full list. Add and the guided flow
                // place the new entry first, followed by any existing entries.
                if (isEdit){
                    listExp.set(pos,eduModle);
                    workList.addAll(listExp);
                }else {
                    workList.add(eduModle);
                    if (listExp!=null&& listExp.size()>0){
                        workList.addAll(listExp);
                    }
                }

                // Every entry's end time is normalised, including entries that came in through
                // listExp.
                for (int i=0;i<workList.size();i++){
                    if ("至今".equals(workList.get(i).getEnd_time())){
                        workList.get(i).setEnd_time("-1");
                    }
                }

                Gson gson = new Gson();
                String jsonResume = gson.toJson(workList);
                RDZLog.i("经历："+jsonResume);
                perfectWorkExperiencePresenter.getWorkExperience(jsonResume,1);
            }

        }

    }

    /**
     * resourcesKey is the chosen start month and endTime is the current end shown as preselection.
     * The start label is updated only after a valid end is picked, so dismissing this picker
     * leaves the old start shown while start_time already holds the new value.
     */
    private void setEnd_time(String resourcesKey,String endTime) {
        SelectTimeWindow2 selectPhotoPopupWindow2 = new SelectTimeWindow2(this,true,endTime,resourcesKey);
        selectPhotoPopupWindow2.setOnAddressCListener(new SelectTimeWindow2.OnAddressCListener() {
            @Override
            public void onClick(String resourcesKey2) {
                try {
                    // The picker reports "至今-至今" for an ongoing job. The stored end becomes the
                    // current year-month, and the label shows 至今.
                    if ("至今-至今".equals(resourcesKey2)){
                        //获取当前时间
                        end_time=DateUtils.currentYearAndMonth();
                        tv_end_time.setText("至今");
                        tv_start_time.setText(resourcesKey);
                    }else {
                        // 转换日期字符串为总毫秒数
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTime(new SimpleDateFormat("yyyy-MM").parse(resourcesKey));
                        long timeInMillis1 = calendar1.getTimeInMillis();
                        // 现在要跟第二个日期比较，找出时间差
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.setTime(new SimpleDateFormat("yyyy-MM").parse(resourcesKey2));
                        long timeInMillis2 = calendar2.getTimeInMillis();
                        // 求的两个日期之间的时间差
                        if (timeInMillis1 >= timeInMillis2) {
                            showMessage("结束时间要大于开始时间");
                        }else {
                            end_time=resourcesKey2;
                            tv_end_time.setText(end_time);
                            tv_start_time.setText(resourcesKey);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        selectPhotoPopupWindow2.setTitle("离职时间");
        selectPhotoPopupWindow2.showAtLocation(tv_page_name,
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * Clears both options and then highlights the one matching has_work. At -1 neither option is
     * highlighted and the form visibility is left as it was.
     */
    private void setSexView() {
        imgSel1.setImageResource(R.mipmap.ic_sel_no);
        imgSel2.setImageResource(R.mipmap.ic_sel_no);
        tvSel1.setTextColor(getResources().getColor(R.color.color_999999));
        tvSel2.setTextColor(getResources().getColor(R.color.color_999999));
        if (has_work==1){
            imgSel1.setImageResource(R.mipmap.ic_sel_msg);
            tvSel1.setTextColor(getResources().getColor(R.color.color_262626));
            llContent.setVisibility(View.VISIBLE);
        }else if (has_work==0){
            imgSel2.setImageResource(R.mipmap.ic_sel_msg);
            tvSel2.setTextColor(getResources().getColor(R.color.color_262626));
            llContent.setVisibility(View.GONE);
        }
    }

    /**
     * True only while the exit dialog saves a draft; it stops getPerfectWorkExperience from
     * posting the first-resume events.
     */
    private boolean isSave=false;
    /**
     * Both callers reach this only in the guided flow. Choosing OK saves the current form as a
     * draft, and choosing cancel closes without saving.
     */
    private void showEixtDialog() {
        if (isEdit&&!hasEditAction){
            finish();
            return;
        }
        ResumeExitDialog dialog=new ResumeExitDialog(this);
        dialog.setOnItemClickListener(new ResumeExitDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                // The draft skips all validation. It strips "K" from money1/money2 in place,
                // includes has_work, and submits a one-entry list with flag 0.
                isSave=true;
                dialog.hide();
                String str_company = et_perfect_work_experience_company.getText().toString().trim();
                String str_start_time = tv_start_time.getText().toString().trim();
                String str_end_time = tv_end_time.getText().toString().trim();
                String str_work = et_perfect_work_experience_work.getText().toString().trim();
                if (!TextUtils.isEmpty(money1)){
                    money1=money1.replace("K","");
                }
                if (!TextUtils.isEmpty(money2)){
                    money2=money2.replace("K","");
                }
                String content = et_perfect_work_experience_job_content.getText().toString().trim();

                eduModle.setCompany_name(str_company);
                eduModle.setStart_time(str_start_time);
                eduModle.setEnd_time("至今".equals(str_end_time)?"-1":str_end_time);
                eduModle.setSalary_start(money1);
                eduModle.setSalary_end(money2);
                eduModle.setContent(content);
                eduModle.setJob_name(str_work);
                eduModle.setCategory(id1);
                eduModle.setType(workType);
                eduModle.setHas_work(has_work);


                List<WorkEduModle> workList=new ArrayList<>();
                workList.add(eduModle);
                Gson gson = new Gson();
                String jsonResume = gson.toJson(workList);
                perfectWorkExperiencePresenter.getWorkExperience(jsonResume,0);
            }

            @Override
            public void OnCancelItemClick() {
                dialog.hide();
                finish();
            }
        });
    }


    /**
     * Runs on a background thread and handles only the "select_industry" tag. Field one carries
     * the category id, and three and four carry the names that the handler writes into the views.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage event) {
        if(!TextUtils.isEmpty(event.Tagname)) {
            if (event.Tagname.equals("select_industry")) {

                hasEditAction = true;
                id1= event.one;
                name1= event.three;
                name2= event.four;
                handler.sendEmptyMessage(0);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        perfectWorkExperiencePresenter.detachView();
    }

    /**
     * On success, edit and add modes post a refresh event. A first-time resume (is_resume still 0)
     * that is not a draft posts either the gift event or the create event.
     */
    @Override
    public void getPerfectWorkExperience(PerfectResumeResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            if (isEdit){
                EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
            }else if (isAdd){
                EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
            }
            if ((int) SPUtils.get("is_resume",0)==0&&!isSave){
                if (baseResult.getData().getGet_gift_vip()==1){
                    EventBus.getDefault().post(new EventMessage("get_gift_vip"));
                }else {
                    EventBus.getDefault().post(new EventMessage("create_perfect_persoanl_info"));
                }
            }
            if (isBack!=0){
                UIUtils.intentActivity(MainActivity.class,null);
            }
            // These flags are set after the check above, so the first-resume events fire at most
            // once while the stored flag stays at 1.
            SPUtils.put("base_perfect", 1);
            SPUtils.put("is_resume", 1);
            if (!isEdit){
                EventBus.getDefault().post(new EventMessage("perfect_info"));
            }

            showMessage("提交成功");
            finish();
        } else if (baseResult.getCode() == -5) {
            // Code -5 opens the token dialog instead of showing the server message.
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Same mode rules as the return button, so system back and the toolbar button behave alike.
     */
    @Override
    public void onBackPressed() {
        if (isAdd&&!hasEditAction){
            finish();
            return;
        }else if (!isAdd&&!isEdit){
            showEixtDialog();
        }else {
            finish();
            return;
        }
    }

    @Override
    public void setProfileStatus(BaseResult baseResult) {
        if (baseResult.getCode()==0){
            Bundle bundle2  = new Bundle();
            bundle2.putString("school_data",school_suffer);
            UIUtils.intentActivity(PerfectSchoolActivity.class,bundle2,this);
            EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
            finish();
        }else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }
}
