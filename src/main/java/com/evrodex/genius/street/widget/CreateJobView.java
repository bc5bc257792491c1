/*
 * A form block for one work-experience entry. It inflates its layout, keeps the input fields plus
 * a success/failure hint row for each field, and fills or reads them through WorkEduModle. Time,
 * category and salary are not typed in here: clicks on them go to an OnGoodViewListener, and the
 * host hands the picks back through setSchoolTime, setCateGoryInfo and setMoneyInfo. Those setters
 * store the picks in public fields that getWorkInfo later reads. setIsOnLine must come before
 * setJobInfo, because setJobInfo reads the flag when it decides on hints.
 */
package com.evrodex.genius.street.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.WorkEduModle;

/**
* desc : 添加工作经历
*/
public class CreateJobView extends RelativeLayout {

    private ImageView iv_delete;
    private EditText et_perfect_work_experience_company;
    private LinearLayout llSchoolTime;
    private EditText et_perfect_work_experience_work;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private TextView tv_perfect_work_experience_job_category;
    private TextView tv_num;
    private TextView tv_money;
    private EditText et_perfect_work_experience_job_content;
    private RelativeLayout rl_title;
    private TextView tv_title;
    private OnGoodViewListener onGoodViewListener;
    /**
     * Category id behind the category label; it is passed to the listener on click and copied into
     * getWorkInfo.
     */
    public String id1;
    /**
     * Salary bounds as display text with a K suffix, e.g. 8K. getWorkInfo calls replace on both,
     * so setJobInfo or setMoneyInfo must set them first.
     */
    public String money1;
    public String money2;
    /**
     * Raw time values from the model or the picker; the view shows its own text, which can differ,
     * e.g. 至今.
     */
    public String startTime;
    public String endTime;

    /**
     * All three constructors end in init, so the child views exist however the widget is created.
     */
    public CreateJobView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public CreateJobView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public CreateJobView(Context context) {
        super(context);
        init(context);
    }
    /**
     * One hint pair for each field; setJobInfo hides both rows of every pair and then shows at
     * most one of each.
     */
    private LinearLayout ll_company_tip_fail;
    private LinearLayout ll_company_tip_success;
    private LinearLayout ll_time_tip_fail;
    private LinearLayout ll_time_tip_success;
    private LinearLayout ll_category_tip_fail;
    private LinearLayout ll_category_tip_success;
    private LinearLayout ll_work_tip_fail;
    private LinearLayout ll_work_tip_success;
    private LinearLayout ll_money_tip_fail;
    private LinearLayout ll_money_tip_success;
    private LinearLayout ll_content_tip_fail;
    private LinearLayout ll_content_tip_success;
    /**
     * When true, setJobInfo fills the fields but leaves every hint row hidden.
     */
    private boolean isOnline;

    private void init(Context context) {
        // Inflating with this view as attached root is what lets the findViewById calls below find
        // the layout's children.
        LayoutInflater.from(context).inflate(R.layout.item_perfect_work_experience_attach,this);
        et_perfect_work_experience_company = findViewById(R.id.et_perfect_work_experience_company);
        ll_company_tip_fail = findViewById(R.id.ll_company_tip_fail);

        llSchoolTime = findViewById(R.id.llSchoolTime);
        ll_time_tip_fail = findViewById(R.id.ll_time_tip_fail);
        ll_time_tip_success = findViewById(R.id.ll_time_tip_success);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_end_time = findViewById(R.id.tv_end_time);

        tv_perfect_work_experience_job_category = findViewById(R.id.tv_perfect_work_experience_job_category);
        ll_category_tip_fail = findViewById(R.id.ll_category_tip_fail);
        ll_category_tip_success = findViewById(R.id.ll_category_tip_success);

        et_perfect_work_experience_work = findViewById(R.id.et_perfect_work_experience_work);
        ll_work_tip_fail = findViewById(R.id.ll_work_tip_fail);
        ll_work_tip_success = findViewById(R.id.ll_work_tip_success);

        tv_money = findViewById(R.id.tv_money);
        ll_money_tip_fail = findViewById(R.id.ll_money_tip_fail);
        ll_money_tip_success = findViewById(R.id.ll_money_tip_success);

        et_perfect_work_experience_job_content = findViewById(R.id.et_perfect_work_experience_job_content);
        ll_content_tip_fail = findViewById(R.id.ll_content_tip_fail);
        ll_content_tip_success = findViewById(R.id.ll_content_tip_success);
        ll_company_tip_success = findViewById(R.id.ll_company_tip_success);
        tv_num = findViewById(R.id.tv_num);
        rl_title = findViewById(R.id.rl_title);
        tv_title = findViewById(R.id.tv_title);
        iv_delete = findViewById(R.id.iv_delete);
        // Each click listener reads onGoodViewListener when clicked, so the listener may be set
        // after init. The view itself is passed so the host knows which entry to act on.
        iv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGoodViewListener != null){
                    onGoodViewListener.onDelIndex(CreateJobView.this);
                }
            }
        });

        llSchoolTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGoodViewListener != null){
                    onGoodViewListener.onSelSchoolTime(CreateJobView.this);
                }
            }
        });
        tv_perfect_work_experience_job_category.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGoodViewListener != null){
                    // Passes the current id1 so a picker can start from the present choice; it is
                    // null until a category is set.
                    onGoodViewListener.onSelCategory(CreateJobView.this,id1);
                }
            }
        });
        tv_money.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onGoodViewListener != null){
                    onGoodViewListener.onSelMoney(CreateJobView.this,money1,money2);
                }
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
                // Empty text shows 0; otherwise the raw length, e.g. 12 chars shows (12/300).
                // Untrimmed spaces count here, unlike getJobContent. setText in setJobInfo also
                // fires this, so the counter follows loaded content.
                if (TextUtils.isEmpty(et_perfect_work_experience_job_content.getText().toString())){
                    tv_num.setText("工作内容（0/300字）");
                }else{
                    int length = et_perfect_work_experience_job_content.getText().toString().length();
                    tv_num.setText("工作内容（"+length+"/300字）");
                }
            }
        });
    }

    public void setHideDel(boolean isShow) {
        // true shows the icon; false uses INVISIBLE, which keeps its space in the layout.
        iv_delete.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    public void setTitle(int index, boolean isShow) {
        if (isShow) {
            rl_title.setVisibility(VISIBLE);
            // index is zero-based, so index 0 shows 工作经历1; GONE in the other branch removes the
            // header's space.
            tv_title.setText("工作经历" + (index + 1));
        } else {
            rl_title.setVisibility(GONE);
        }
    }

    public void setJobInfo(WorkEduModle eduModle) {
        //默认先隐藏
        ll_company_tip_success.setVisibility(GONE);
        ll_company_tip_fail.setVisibility(GONE);
        ll_time_tip_success.setVisibility(GONE);
        ll_time_tip_fail.setVisibility(GONE);
        ll_category_tip_success.setVisibility(GONE);
        ll_category_tip_fail.setVisibility(GONE);
        ll_work_tip_success.setVisibility(GONE);
        ll_work_tip_fail.setVisibility(GONE);
        ll_money_tip_success.setVisibility(GONE);
        ll_money_tip_fail.setVisibility(GONE);
        ll_content_tip_success.setVisibility(GONE);
        ll_content_tip_fail.setVisibility(GONE);
        // A null model only leaves every hint hidden; field contents and stored picks stay as they
        // were.
        if (eduModle != null) {
            et_perfect_work_experience_company.setText(eduModle.getCompany_name());
            et_perfect_work_experience_job_content.setText(eduModle.getContent());
            startTime = eduModle.getStart_time();
            endTime = eduModle.getEnd_time();
            tv_start_time.setText(eduModle.getStart_time());
            // An end time of -1 is shown as 至今, while endTime itself keeps -1.
            tv_end_time.setText("-1".equals(eduModle.getEnd_time()) ? "至今" : eduModle.getEnd_time());
            et_perfect_work_experience_work.setText(eduModle.getJob_name());
            // Start 8 and end 12 become 8K and 12K. An empty value leaves the earlier money field
            // unchanged, and the range text is written only when both are present.
            if (!TextUtils.isEmpty(eduModle.getSalary_start())){
                money1 = eduModle.getSalary_start() +"K";
            }
            if (!TextUtils.isEmpty(eduModle.getSalary_end())){
                money2 = eduModle.getSalary_end() +"K";
            }
            if (!TextUtils.isEmpty(money1) && !TextUtils.isEmpty(money2)){
                tv_money.setText(money1+"     至    "+money2);
            }
            // The id is taken only when a display name exists, so an id without a name is ignored.
            if (!TextUtils.isEmpty(eduModle.getCategory_str())){
                id1 = eduModle.getCategory();
                tv_perfect_work_experience_job_category.setText(eduModle.getCategory_str());
            }

            // Hints follow the model values, not the text now in the inputs. Time needs both ends.
            if (!isOnline) {
                //正常提示
                if (!TextUtils.isEmpty(eduModle.getCompany_name())) {
                    ll_company_tip_success.setVisibility(VISIBLE);
                } else {
                    ll_company_tip_fail.setVisibility(VISIBLE);
                }
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    ll_time_tip_success.setVisibility(VISIBLE);
                } else {
                    ll_time_tip_fail.setVisibility(VISIBLE);
                }
                if (!TextUtils.isEmpty(eduModle.getCategory_str())) {
                    ll_category_tip_success.setVisibility(VISIBLE);
                    id1 = eduModle.getCategory();
                } else {
                    ll_category_tip_fail.setVisibility(VISIBLE);
                }
                if (!TextUtils.isEmpty(eduModle.getJob_name())) {
                    ll_work_tip_success.setVisibility(VISIBLE);
                } else {
                    ll_work_tip_fail.setVisibility(VISIBLE);
                }
                // This reads the stored money fields, so an earlier setMoneyInfo pick can mark
                // salary as done even when the model has none.
                if (!TextUtils.isEmpty(money1) && !TextUtils.isEmpty(money2)) {
                    ll_money_tip_success.setVisibility(VISIBLE);
                } else {
                    ll_money_tip_fail.setVisibility(VISIBLE);
                }
                if (!TextUtils.isEmpty(eduModle.getContent())) {
                    ll_content_tip_success.setVisibility(VISIBLE);
                } else {
                    ll_content_tip_fail.setVisibility(VISIBLE);
                }
            }

        }
    }

    /**
     * Only affects later setJobInfo calls; hints already shown are not changed.
     */
    public void setIsOnLine(boolean isOnLine) {
        this.isOnline = isOnLine;
    }

    public String getCompanyName() {
        return et_perfect_work_experience_company.getText().toString().trim();
    }

    //得到工作经验
    public WorkEduModle getWorkInfo() {
        // Builds a new model from the current inputs and stored picks. Texts are trimmed, K is
        // removed, and type is always an empty string.
        WorkEduModle modle = new WorkEduModle();
        modle.setCompany_name(et_perfect_work_experience_company.getText().toString().trim());
        modle.setStart_time(startTime);
        // Maps 至今 back to -1; a -1 kept from setJobInfo passes through unchanged.
        modle.setEnd_time("至今".equals(endTime) ? "-1" : endTime);
        modle.setSalary_start(money1.replace("K",""));
        modle.setSalary_end(money2.replace("K",""));
        modle.setContent(et_perfect_work_experience_job_content.getText().toString().trim());
        modle.setJob_name(et_perfect_work_experience_work.getText().toString().trim());
        modle.setCategory(id1);
        modle.setType("");
        return modle;
    }
    public String getJobName(){
       return et_perfect_work_experience_work.getText().toString().trim();
    }
    public String getJobContent(){
        return et_perfect_work_experience_job_content.getText().toString().trim();
    }

    /**
     * Updates the label and the id together; the category hint rows are not refreshed.
     */
    public void setCateGoryInfo(String id, String name) {
        tv_perfect_work_experience_job_category.setText(name);
        id1 = id;
    }

    /**
     * Stored as given, so the caller supplies K-suffixed text if getWorkInfo is to strip it; the
     * money hint is not refreshed.
     */
    public void setMoneyInfo(String title1, String title2) {
        money1 = title1;
        money2 = title2;
        tv_money.setText(money1+"     至    "+money2);
    }

    /**
     * Each callback passes this view so the host can write results back through its setters.
     */
    public interface OnGoodViewListener {
        void onDelIndex(CreateJobView view); //删除
        void onSelSchoolTime(CreateJobView view); //选择时间
        void onSelCategory(CreateJobView view,String id); //选择类别
        void onSelMoney(CreateJobView view,String t1,String t2); //选择薪资
    }
    /**
     * A non-empty endTimeStr is displayed in place of end_time, e.g. 至今, while endTime keeps the
     * value that getWorkInfo reads.
     */
    public void setSchoolTime(String start_time, String end_time, String endTimeStr) {
        startTime = start_time;
        endTime = end_time;
        tv_start_time.setText(start_time);
        tv_end_time.setText(!TextUtils.isEmpty(endTimeStr) ? endTimeStr : endTime);
    }

    public void setOnGoodViewListener(OnGoodViewListener onGoodViewListener) {
        this.onGoodViewListener = onGoodViewListener;
    }
}
