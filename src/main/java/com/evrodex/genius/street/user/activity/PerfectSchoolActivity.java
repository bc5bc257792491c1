/*
 * Screen for editing one free-text school-experience entry. It opens prefilled from the
 * "school_data" extra, records whether the user typed, and sends the trimmed text to
 * PerfectSchoolExperiencePresenter, which replies through getPerfectSchoolExperience. onCreate
 * injects and attaches the presenter, and onDestroy detaches it. isClickOut tells the reply
 * handler whether the save came from the exit dialog, which only closes the screen, or from the
 * save button, which also opens MyCvActivity and posts an EventBus message.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.user.dialog.ResumeExitDialog;
import com.evrodex.genius.street.user.presenter.PerfectSchoolExperiencePresenter;
import com.evrodex.genius.street.user.pview.PerfectSchoolExperienceView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PerfectSchoolActivity extends BaseActivity implements PerfectSchoolExperienceView {

    @BindView(R.id.et_perfect_school_experience)
    EditText et_perfect_school_experience;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.ll_right)
    LinearLayout ll_right;

    @BindView(R.id.tv_add)
    TextView tv_add;

    @Inject
    PerfectSchoolExperiencePresenter perfectSchoolExperiencePresenter;

    private String school_suffer;

    /**
     * Set only by the exit dialog's confirm action; a successful save then finishes without
     * opening MyCvActivity or posting the event.
     */
    private boolean isClickOut;

    /**
     * Becomes true after any text change made once the watcher is registered; it decides whether
     * leaving via ll_return asks for confirmation.
     */
    private boolean hsaEdit = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_school);
        // Injection fills perfectSchoolExperiencePresenter and must come first, since attachView
        // on the next line is called on that field.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        perfectSchoolExperiencePresenter.attachView(this);
        ButterKnife.bind(this);

        school_suffer =  getIntent().getStringExtra("school_data");
        // The prefill runs before the TextWatcher is added, so loading existing text does not set
        // hsaEdit, and an untouched screen closes without the dialog.
        if(!TextUtils.isEmpty(school_suffer)){
            et_perfect_school_experience.setText(school_suffer);
        }

        tv_page_name.setText("在校经历");
        et_perfect_school_experience.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                hsaEdit = true;
            }
        });
    }

    @OnClick({R.id.ll_return,R.id.iv_personal_data_next,R.id.tv_add})
    public void onClick(View view){
        if(view.getId() == R.id.ll_return){
            if(hsaEdit){
                showEixtDialog();
            }else{
                finish();
            }
        }else if(view.getId() == R.id.iv_personal_data_next){
            // The text is trimmed before sending, so whitespace-only input reaches the presenter
            // as an empty string.
            String content = et_perfect_school_experience.getText().toString().trim();
            perfectSchoolExperiencePresenter.getPerfectSchoolExperience(content);
        }else if(view.getId() == R.id.tv_add){
            // Switching to the education screen finishes this one without checking hsaEdit, so
            // unsaved text here is dropped.
            UIUtils.intentActivity(PerfectEducationExperienceActivity.class,null,PerfectSchoolActivity.this);
            finish();
        }
    }

    private void showEixtDialog() {
        ResumeExitDialog dialog = new ResumeExitDialog(this);
        // OK saves the current text with isClickOut set and leaves closing to the success reply;
        // Cancel closes at once and discards edits.
        dialog.setOnItemClickListener(new ResumeExitDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                dialog.hide();
                isClickOut = true;
                String content = et_perfect_school_experience.getText().toString().trim();
                perfectSchoolExperiencePresenter.getPerfectSchoolExperience(content);
            }

            @Override
            public void OnCancelItemClick() {
                dialog.hide();
                finish();
            }
        });
    }


    @Override
    public void getPerfectSchoolExperience(BaseResult baseResult) {
        if(baseResult.getCode() == 1){
            // finish only schedules closing, so the navigation and event below still run from this
            // instance.
            finish();
            if(!isClickOut){
                UIUtils.intentActivity(MyCvActivity.class,null,PerfectSchoolActivity.this);
                EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
            }
        }else if(baseResult.getCode() == -5){
            DialogUtils.showTokenAccess(this);
        }else{
            showMessage(baseResult.getMsg());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        perfectSchoolExperiencePresenter.detachView();
    }
}
