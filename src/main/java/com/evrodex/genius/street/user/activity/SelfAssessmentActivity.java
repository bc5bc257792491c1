/*
 * Edits one block of text whose title, starting text and length limit arrive as intent extras, and
 * on save routes the text according to the title. For "自我评价" and "在校经历", the presenter submits the
 * text and reports back through getSelfAssessmentResult or getPerfectSchoolExperience. On code 1,
 * those callbacks announce the change on EventBus and close the activity 500 ms later. For "工作内容",
 * the text is posted directly on EventBus under "modify_edittext_max" and no request is made.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.user.presenter.SelfAssessmentPresenter;
import com.evrodex.genius.street.user.pview.SelfAssessmentView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelfAssessmentActivity extends BaseActivity implements SelfAssessmentView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_text_count)
    TextView tv_text_count;
    @BindView(R.id.et_self_assessment)
    EditText et_self_assessment;
    @Inject
    SelfAssessmentPresenter selfAssessmentPresenter;
    /**
     * The title from the "page_name" extra. onClick calls equals on it to choose what saving does,
     * so the extra is required.
     */
    private String page_name;
    /**
     * Optional starting text from the "content" extra. A null value leaves the field empty.
     */
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_assessment);
        BaseApplication.get().getActivityComponent().inject(this);
        selfAssessmentPresenter.attachView(this);
        ll_right.setVisibility(View.VISIBLE);
        tv_add.setText("保存");
        page_name = getIntent().getStringExtra("page_name");
        tv_page_name.setText(page_name);
        content = getIntent().getStringExtra("content");
        if (content != null) {
            et_self_assessment.setText(content);
        }
        // Defaults to 100 when the "count" extra is absent. The same number sets both the hint and
        // the length filter: for example, 200 shows "200字以内" and stops input at 200 characters.
        int count = getIntent().getIntExtra("count", 100);
        tv_text_count.setText(count + "字以内");
        et_self_assessment.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(count) {// 限制数量

                }
        });

    }

    @OnClick({R.id.tv_add})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_add) {
            String content = et_self_assessment.getText().toString().trim();
            // Empty or whitespace-only input is refused before any routing takes place.
            if (content.equals("")) {
                showMessage("请先输入内容");
                return;
            }
            // Any title other than these three makes saving do nothing.
            if (page_name.equals("自我评价")) {
                selfAssessmentPresenter.getSelfAssessment(content);
            } else if (page_name.equals("在校经历")) {
                selfAssessmentPresenter.getPerfectSchoolExperience(content);
            } else if (page_name.equals("工作内容")) {
                EventBus.getDefault().post(new EventMessage("modify_edittext_max", content));
                new Handler().postDelayed(() -> {
                    finish();
                }, 500);
            }
        }
    }

    @Override
    public void getPerfectSchoolExperience(BaseResult baseResult) {
        // Code 1 means success here. -5 opens the token dialog, and any other code shows the
        // server's message. getSelfAssessmentResult handles the codes the same way.
        if (baseResult.getCode() == 1) {
            showMessage(page_name + "修改成功");
            // Subscribers must listen for exactly this key, "perfect_persoanl_info", spelled as
            // written here.
            EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
            new Handler().postDelayed(() -> {
                finish();
            }, 500);
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void getSelfAssessmentResult(BaseResult baseResult) {
        // Handles the codes exactly as getPerfectSchoolExperience does.
        if (baseResult.getCode() == 1) {
            showMessage(page_name + "修改成功");
            EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
            new Handler().postDelayed(() -> {
                finish();
            }, 500);
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the base class's onDestroy, which is the reverse of the
        // order used in SelectSchoolActivity.
        selfAssessmentPresenter.detachView();
    }
}
