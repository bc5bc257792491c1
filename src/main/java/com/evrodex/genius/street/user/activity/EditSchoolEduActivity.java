/*
 * Shows one education entry taken from the resumeBean intent extra and lets the user replace the
 * school through SelSchoolActivity or the major through SelMajorActivity. The id fields start from
 * the resume and are what each picker receives, so later picks start from the latest choice.
 * selType records which picker was opened, and onActivityResult uses the request code plus selType
 * to decide which ids and labels to overwrite. Results are kept only in fields and labels of this
 * page.
 */
package com.evrodex.genius.street.user.activity;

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
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.UIUtils;

/**
 * 教育经历界面
 */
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

    /**
     * Set just before a picker opens and read back in onActivityResult to route the school
     * picker's answer.
     */
    private int selType;            //选择类型：1是学校2、院系3、专业

    /**
     * Required extra: if it is missing, the label setup in onCreate throws a NullPointerException.
     */
    private MyResumeResult.ResumeBean resumeBean; // 简历

    /**
     * These ids are seeded from the resume, sent to the pickers, and overwritten by their results.
     */
    private String schoolId;
    private String root_major_id;
    private String yuanxiId;
    private String majorId;
    /**
     * Display name of the current major, handed back to the major picker together with majorId.
     */
    private String majorIdStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_school);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("教育经历");
        ll_right.setVisibility(View.VISIBLE);
        tv_add.setText("保存");

        resumeBean =(MyResumeResult.ResumeBean) getIntent().getSerializableExtra("resumeBean");
        tv_school_name.setText(resumeBean.getSchool_id_str());
        tv_major_name.setText(resumeBean.getMajor_id_str());
        tv_xueli.setText(resumeBean.getEducation_str());
        tv_time_start.setText(resumeBean.getSchool_start());
        tv_time_end.setText(resumeBean.getSchool_end());

        // Copying the ids lets each picker open on the user's current school, faculty and major.
        schoolId = resumeBean.getSchool_id();
        root_major_id = resumeBean.getRoot_major_id();
        yuanxiId = resumeBean.getFaculty_id();
        majorId = resumeBean.getMajor_id();
        majorIdStr = resumeBean.getMajor_id_str();
    }

    @OnClick({R.id.rl_school, R.id.rl_major, R.id.ll_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_school:    // 选择学校
                setSelData(1);
                break;
            case R.id.rl_major:     // 选择专业
                setSelMajor(3);
                break;

        }
    }

    /**
     * @param selType 选择类型：1是学校
     */
    private void setSelData(int selType) {
        // Sends the current school, faculty and major ids; the result returns with request code
        // Constants.selSchool.
        this.selType = selType;
        Bundle bundle = new Bundle();
        bundle.putInt("selType", selType);
        bundle.putString("schoolId", schoolId);
        bundle.putString("yuanxiId", yuanxiId);
        bundle.putString("majorId", majorId);
        UIUtils.intentActivityForResult(SelSchoolActivity.class, bundle, Constants.selSchool, this);
    }

    /**
     * @param selType 选择类型：3是专业
     */
    private void setSelMajor(int selType) {
        // Sends the school, root major, major id and major name; the result returns with request
        // code Constants.selMajor.
        this.selType = selType;
        Bundle bundle = new Bundle();
        bundle.putInt("selType", selType);
        bundle.putString("schoolId", schoolId);
        bundle.putString("root_major_id", root_major_id);
        bundle.putString("majorId", majorId);
        bundle.putString("majorIdStr", majorIdStr);
        UIUtils.intentActivityForResult(SelMajorActivity.class, bundle, Constants.selMajor, this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves every field as it was; data is
        // assumed non-null on success.
        if (resultCode == RESULT_OK && requestCode == Constants.selSchool) {// 选择学校
            String selId = data.getStringExtra("selId");
            String selName = data.getStringExtra("selName");
            RDZLog.i("选择id：" + selId);
            RDZLog.i("选择selName：" + selName);
            // From setSelData, selType is 1, so the picked id and name replace the school id and
            // label.
            if (selType == 1) {
                schoolId = selId;
                tv_school_name.setText(selName);
            }
            if (selType == 3) {
                majorId = selId;
                tv_major_name.setText(selName);
            }

        } else if (resultCode == RESULT_OK && requestCode == Constants.selMajor) {// 选择专业
            String selId = data.getStringExtra("selId");
            String selName = data.getStringExtra("selName");
            // The major picker also returns root_major_id. All three major fields are replaced
            // together, so picking a major sets majorId to selId and majorIdStr to selName, and
            // the next setSelMajor sends both back.
            root_major_id = data.getStringExtra("root_major_id");
            majorId = selId;
            majorIdStr = selName;
            tv_major_name.setText(selName);

        }
    }

}
