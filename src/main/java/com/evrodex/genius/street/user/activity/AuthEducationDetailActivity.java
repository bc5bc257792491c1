/*
 * Shows the user's submitted school verification, read-only. On create it injects and attaches
 * AuthEducationPresenter, requests the user resume, and fills the school, major, education and
 * study period from the reply. The base activity's reload hook repeats the same request.
 * Submission and profile-status replies follow one pattern: code 1 is success, -5 opens the token
 * dialog, and anything else shows the server message. The presenter is detached in onDestroy.
 */
package com.evrodex.genius.street.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.user.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.presenter.AuthEducationPresenter;
import com.evrodex.genius.street.user.pview.AuthEducationView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AuthEducationDetailActivity extends BaseActivity implements AuthEducationView {

  @Inject
  AuthEducationPresenter perfectEducationExperiencePresenter;
  @BindView(R.id.tv_page_name)
  TextView tv_page_name;
  @BindView(R.id.tv_card_num)
  TextView tv_card_num;
  @BindView(R.id.tv_personal_info_name)
  TextView tv_personal_info_name;
  @BindView(R.id.tv_perfect_education_experience_school)
  TextView tv_perfect_education_experience_school;
  @BindView(R.id.tv_perfect_education_experience_major)
  TextView tv_perfect_education_experience_major;
  @BindView(R.id.tv_perfect_education_experience_education)
  TextView tv_perfect_education_experience_education;
  @BindView(R.id.tv_cancel)
  TextView tv_cancel;
  @BindView(R.id.recycler)
  RecyclerView recycler;
  @BindView(R.id.tv_school_time)
  TextView tv_school_time;
  @BindView(R.id.tv_status_tips)
  TextView tv_status_tips;
  @BindView(R.id.tv_tips)
  TextView tv_tips;

  private MyResumeResult.ResumeBean resumeBean;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_auth_education_detail);
    // Injection must happen before attachView, because the presenter field stays null until the
    // component fills it.
    BaseApplication.get().getActivityComponent().inject(this);
    perfectEducationExperiencePresenter.attachView(this);

    tv_page_name.setText("名校认证");
    layout_base_top.setBackgroundColor(Color.parseColor("#F5F5F5"));
    // Reload repeats the same resume request as the first load, so the screen re-renders from the
    // fresh reply.
    setReloadInterface(new ReloadInterface() {
      @Override
      public void reloadClickListener() {
        perfectEducationExperiencePresenter.getUserResume();
      }
    });
    perfectEducationExperiencePresenter.getUserResume();
  }

  @Override
  public void getUserResumeResult(MyResumeResult bean) {
    // Only code 1 updates the views. Any other code, or a null data object, leaves them as they
    // were and shows no message.
    if (bean.getCode() == 1) {
      resumeBean = bean.getData();
      if (resumeBean != null) {
        tv_perfect_education_experience_school.setText(resumeBean.getSchool_id_str());
        tv_perfect_education_experience_major.setText(resumeBean.getMajor_id_str());
        tv_perfect_education_experience_education.setText(resumeBean.getEducation_str());
        // Start and end are joined with " 至 ", so the values 2015-09 and 2019-06 display as
        // "2015-09 至 2019-06".
        tv_school_time.setText(
                resumeBean.getSchool_start() + " 至 " + resumeBean.getSchool_end());
      }
    }
  }

  @OnClick({
          R.id.tv_cancel})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(this);
        dialog.setContent("确认取消您的认证申请吗");
        dialog.setTitle("");
        // Both dialog buttons only hide the dialog, and neither branch calls the presenter.
        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
          @Override
          public void OnOkItemClick() {
            dialog.hide();
          }

          @Override
          public void OnCancelItemClick() {
            dialog.hide();
          }
        });
        break;
    }
  }

  @Override
  public void getPerfectEducationExperience(BaseResult result) {
    hideProgressDialog();
    // On code 1 the EventMessage "perfect_persoanl_info" is posted before finish so that
    // subscribers can refresh. The string must match exactly what they listen for.
    if (result.getCode() == 1) {
      showMessage("提交成功");
      EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
      finish();
    } else if ((result.getCode() == -5)) {
      DialogUtils.showTokenAccess(this);
    } else {
      showMessage(result.getMsg());
    }
  }

  @Override
  public void setProfileStatus(BaseResult result) {
    if (result.getCode() == 1) {
      showMessage("简历已完善");
    } else if ((result.getCode() == -5)) {
      DialogUtils.showTokenAccess(this);
    } else {
      showMessage(result.getMsg());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Detaching here stops presenter replies from reaching this finished view.
    perfectEducationExperiencePresenter.detachView();
  }
}
