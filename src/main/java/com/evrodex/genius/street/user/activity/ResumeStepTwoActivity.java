/*
 * Runs the second resume step, which collects school, major, highest education and the study
 * period. School and major are picked in other activities, and their results are handled in
 * onActivityResult. The dates come from two chained pickers. The next button checks every field,
 * then forwards them with the first step's sex and birthday to ResumeStepThreeActivity under
 * request code 101. When that activity returns RESULT_OK, this one finishes with RESULT_OK too.
 */
package com.evrodex.genius.street.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.user.adapter.XueLiListAdapter;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.datepicker.DateSelecterUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ResumeStepTwoActivity extends BaseActivity {

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.ll_login_return)
    LinearLayout ll_login_return;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.tv_major)
    TextView tv_major;
    /**
     * Records which picker was opened last, 1 for school and 3 for major; onActivityResult reads
     * it for Constants.selSchool results.
     */
    int selType;
    XueLiListAdapter adapter;
    private String sex;
    private String birthday;
    private String schoolId;
    private String majorId;
    private String majorIdStr;
    private String root_major_id;
    //学历
    private int xueweiId;
    private String school_start_time;
    private String school_end_time;
    /**
     * Start month picked but not yet committed. It is copied to school_start_time only once a
     * valid end month is chosen, so cancelling the end picker keeps the earlier pair.
     */
    private String pending_start_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_step_two);

        BaseApplication.getInstance().getActivityComponent().inject(this);
        layout_base_top.setVisibility(View.GONE);
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
                .fitsSystemWindows(false).statusBarDarkFont(true, 1).init();
        sex = getIntent().getStringExtra("sex");
        birthday = getIntent().getStringExtra("birthday");
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Four columns, filled row by row.
        GridLayoutManager layoutManager = new GridLayoutManager(this,4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rcv.setLayoutManager(layoutManager);
        adapter = new XueLiListAdapter(this);
        rcv.setAdapter(adapter);
        // Passes the current xueweiId, which is 0 on first creation, together with the education
        // list.
        adapter.updateListView(Constant.educationList,xueweiId);
        //点击事件
        adapter.setOnItemClickListener(new XueLiListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos,String selName) {
                // Stores the position, not a value from the list, and selName is ignored. For
                // example, position 2 is later sent as "2".
                xueweiId = pos;
            }

        });
    }

    //选择完善时的信息数据类型（1.为学校）
    private void setSelData(int selType) {
        this.selType = selType;
        // The school picker gets the current school and major ids, and its result returns under
        // Constants.selSchool.
        Intent intent = new Intent(ResumeStepTwoActivity.this, SelSchoolActivity.class);
        intent.putExtra("selType", selType);
        intent.putExtra("schoolId", schoolId);
        intent.putExtra("majorId", majorId);
        startActivityForResult(intent, Constants.selSchool);
    }

    private void setSelMajor(int selType) {

        this.selType = selType;
        Bundle bundle = new Bundle();
        bundle.putInt("selType", selType);
        bundle.putString("schoolId",schoolId);
        bundle.putString("root_major_id",root_major_id);
        bundle.putString("majorId",majorId);
        bundle.putString("majorIdStr",majorIdStr);
        // Opens the major picker under Constants.selMajor, passing the school and any earlier
        // major choice.
        UIUtils.intentActivityForResult2(SelMajorActivity.class,bundle,Constants.selMajor,this);
    }

    @OnClick({R.id.ll_login_return,R.id.tv_school,R.id.tv_major,R.id.ll_school_time,R.id.tv_next})
    public void onClick(View v){
        if(v.getId()==R.id.ll_login_return){
           finish();
        }else if(v.getId()==R.id.tv_school){
            setSelData(1);
        }else if(v.getId()==R.id.tv_major){
            // A major can only be chosen after a school, because schoolId is sent to the major
            // picker.
            if(TextUtils.isEmpty(schoolId)){
                showMessage("请先选择学校");
                return;
            }
            setSelMajor(3);
        }else if(v.getId()==R.id.ll_school_time){
            showSchoolStartTime();

        }else if(v.getId()==R.id.tv_next){
            // Checks run in order: school, major, education, then both dates. The first failure
            // shows its message and stops.
            if(TextUtils.isEmpty(schoolId)) {
                showMessage("请选择学校");
                return;
            }
            if (TextUtils.isEmpty(majorId)) {
                showMessage("请选择专业");
                return;
            }
            if (xueweiId==0) {
                showMessage("请选择最高学历");
                return;
            }

            if (TextUtils.isEmpty(school_start_time) || TextUtils.isEmpty(school_end_time)) {
                showMessage("请选择就读时间");
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("sex",sex);
            bundle.putString("birthday",birthday);
            bundle.putString("schoolId",schoolId);
            bundle.putString("majorId",majorId);
            bundle.putString("root_major_id",root_major_id);
            // Converted to a string because ResumeStepThreeActivity reads it with getStringExtra.
            bundle.putString("xueweiId",""+xueweiId);
            bundle.putString("school_start_time",school_start_time);
            bundle.putString("school_end_time",school_end_time);
            UIUtils.intentActivityForResult(ResumeStepThreeActivity.class, bundle, 101, this);
        }
    }

    private void showSchoolStartTime() {
        // Today's time is the upper limit, so a start date in the future cannot be picked.
        String maxTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // Stored values are "yyyy-MM", so a day and time are appended to build the picker's
        // format; for example, "2018-09" becomes "2018-09-01 00:00".
        String selTime = TextUtils.isEmpty(school_start_time) ? null : school_start_time + "-01 00:00";
        DateSelecterUtils dateSelecterUtils = new DateSelecterUtils(ResumeStepTwoActivity.this,"开始时间", selTime, maxTime, false, true);
        dateSelecterUtils.setDatePickerReturn(time -> {
            // Keeps only the year and month; for example, a returned "2018-09-01 00:00" becomes
            // "2018-09".
            String[] timeArr = time.split("-");
            pending_start_time = timeArr[0] + "-" + timeArr[1];
            showSchoolEndTime();
        });
    }

    private void showSchoolEndTime() {
        // Guards against opening the end picker with no start month.
        if(TextUtils.isEmpty(pending_start_time)||!pending_start_time.contains("-")){
            showMessage("请先选择开始时间");
            return;
        }
        String maxTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        String selTime = TextUtils.isEmpty(school_end_time) ? null: school_end_time + "-01 00:00";
        // The end picker's minimum is the first day of the pending start month, and its maximum is
        // 2099-01-01 00:00.
        DateSelecterUtils dateSelecterUtils = new DateSelecterUtils(ResumeStepTwoActivity.this,"毕业时间", selTime, pending_start_time + "-01 00:00", "2099-01-01 00:00", false);
        dateSelecterUtils.setDatePickerReturn(time -> {
            try{
                Calendar s = Calendar.getInstance();
                // DateFormat.parse ignores trailing text, so "yyyy-MM" reads both the stored month
                // and the picker's longer string, as far as the month.
                s.setTime(new SimpleDateFormat("yyyy-MM").parse(pending_start_time));
                long startTime = s.getTimeInMillis();//开始时间

                Calendar e = Calendar.getInstance();
                e.setTime(new SimpleDateFormat("yyyy-MM").parse(time));
                long endTime = e.getTimeInMillis();//结束时间
                //判断结束时间是否大于开始时间
                if (startTime >= endTime) {
                    showMessage("结束时间要大于开始时间");
                    return;
                }
                String[] timeArr = time.split("-");
                school_end_time = timeArr[0] + "-" + timeArr[1];
                // Start and end are committed together, so the labels never show a half-updated
                // pair.
                school_start_time = pending_start_time;
                tv_start.setText(school_start_time);
                tv_end.setText(school_end_time);
            }catch (Exception ex){
                ex.printStackTrace();
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //学校
        if (resultCode == RESULT_OK && requestCode == Constants.selSchool) {
            String selId = data.getStringExtra("selId");
            String selName = data.getStringExtra("selName");
            RDZLog.i("选择id："+selId);
            RDZLog.i("选择selName："+selName);
            // A new school makes the old major invalid, so all major fields are cleared before the
            // major picker opens.
            if(selType==1){
                schoolId = selId;
                tv_school.setText(selName);
                majorId = "";
                root_major_id = "";
                majorIdStr = "";
                tv_major.setText("");

                //跳转专业
                setSelMajor(3);
            }else  if(selType==3){
                majorId = selId;
                tv_major.setText(selName);
            }

        }

        //3-专业
        if (resultCode == RESULT_OK && requestCode == Constants.selMajor) {
            String selId = data.getStringExtra("selId");
            String selName = data.getStringExtra("selName");
            // The major picker also returns the root major id, which is later forwarded to step
            // three.
            root_major_id = data.getStringExtra("root_major_id");
            RDZLog.i("选择id："+selId);
            RDZLog.i("选择selName："+selName);
            majorId = selId;
            majorIdStr = selName;
            tv_major.setText(selName);

        }

        //简历创建完成
        if (resultCode == RESULT_OK && requestCode == 101) {
            // Step three created the resume, so this step closes as well and reports success to
            // its own caller.
            setResult(RESULT_OK);
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
