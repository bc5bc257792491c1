/*
 * Shows one education entry from the serializable "resumeBean" extra and lets the user replace the
 * school or the major by picking from SelSchoolActivity. The current school, faculty and major ids
 * go to the picker in a bundle. The picked id and name come back through onActivityResult, where
 * selType tells which row to update. Picks change only the ids and labels held in this activity.
 */
package com.evrodex.genius.street.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.model.MyResumeResult;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.UIUtils;

public class EditSchoolEduActivity extends BaseActivity {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.tv_major_name)
    TextView tv_major_name;
    @BindView(R.id.tv_xueli)
    TextView tv_xueli;
    @BindView(R.id.tv_time_start)
    TextView tv_time_start;
    @BindView(R.id.tv_time_end)
    TextView tv_time_end;
    private MyResumeResult.ResumeBean resumeBean;
    /**
     * Which row the pending pick is for: 1 for the school, 3 for the major; it is set before the
     * picker starts and read when the result returns.
     */
    private int selType;
    private String school;
    private String education;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_school);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("教育经历");
        ll_right.setVisibility(View.VISIBLE);
        tv_add.setText("保存");
        // The extra must be present, because a null bean fails on the first getter below.
        resumeBean=(MyResumeResult.ResumeBean)getIntent().getSerializableExtra("resumeBean");
        tv_school_name.setText(resumeBean.getSchool_id_str());
        tv_major_name.setText(resumeBean.getMajor_id_str());
        tv_xueli.setText(resumeBean.getEducation_str());
        education=resumeBean.getEducation();
        tv_time_start.setText(resumeBean.getSchool_start());
        tv_time_end.setText(resumeBean.getSchool_end());
        // The ids are seeded from the bean, so the first pick already sends the current ids.
        schoolId=resumeBean.getSchool_id();
        yuanxiId=resumeBean.getFaculty_id();
        majorId=resumeBean.getMajor_id();
    }
    @OnClick({R.id.rl_school, R.id.tv_add, R.id.rl_major})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:

                break;
            case R.id.rl_school:
                setSelData(1);

                break;
            case R.id.rl_major:
                setSelData(3);

                break;
        }
    }
    /**
     * Records the row type, then starts the picker for a result with request code
     * Constants.selSchool, passing the type and all three current ids.
     */
    private void setSelData(int selType){
        this.selType=selType;
        Bundle bundle=new Bundle();
        bundle.putInt("selType",selType);
        bundle.putString("schoolId",schoolId);
        bundle.putString("yuanxiId",yuanxiId);
        bundle.putString("majorId",majorId);
        UIUtils.intentActivityForResult(SelSchoolActivity.class,bundle, Constants.selSchool,this);
    }
    //学校id
    private String schoolId;
    //院系id
    private String yuanxiId;
    //专业id
    private String majorId;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker request is handled, so a cancelled pick changes
        // nothing. After a tap on the major row, selType is 3, so the returned selId becomes
        // majorId and selName replaces the major label.
        if(resultCode==RESULT_OK){
            if(requestCode==Constants.selSchool){
                String selId=data.getStringExtra("selId");
                String selName=data.getStringExtra("selName");
                RDZLog.i("选择id："+selId);
                RDZLog.i("选择selName："+selName);
                if(selType==1){//毕业院校
                    schoolId=selId;
                    tv_school_name.setText(selName);
                }
                if(selType==3){//专业
                    majorId=selId;
                    tv_major_name.setText(selName);
                }
            }
        }
    }
}
