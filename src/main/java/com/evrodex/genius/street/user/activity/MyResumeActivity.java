/*
 * Opens the user's resume screen. onCreate injects MyResumePresenter from the application's
 * activity component and attaches the activity as its view. It fills the phone number and avatar
 * from saved preferences and sets the page state to loading. Each onResume asks the presenter for
 * the resume, and the answer is delivered through getResumeResult.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.presenter.MyResumePresenter;
import com.evrodex.genius.street.user.pview.MyResumeView;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.CircleImageView;

import javax.inject.Inject;

public class MyResumeActivity extends BaseActivity implements MyResumeView {

    @Inject
    public MyResumePresenter resumePresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.civ_cv_header)
    CircleImageView civ_cv_header;

    @BindView(R.id.tv_cv_name)
    TextView tv_cv_name;

    @BindView(R.id.tv_cv_base_info)
    TextView tv_cv_base_info;

    @BindView(R.id.tv_cv_phone)
    TextView tv_cv_phone;

    @BindView(R.id.tv_cv_email)
    TextView tv_cv_email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_resume);

        // Injection must come before attachView, otherwise resumePresenter is still null on the
        // next line.
        BaseApplication.get().getActivityComponent().inject(this);
        resumePresenter.attachView(this);

        tv_page_name.setText("我的简历");

        // A missing preference key returns the default passed here, so the text view is set either
        // way.
        String phone = SPUtils.getString(this, "phone", "");
        tv_cv_phone.setText(phone);

        String userHeader = SPUtils.getString(this, "user_header", "");
        // The avatar URL also comes from saved preferences; default_icon is the drawable resource
        // passed along with it.
        GlideDisplay.display(this, civ_cv_header, userHeader, R.mipmap.default_icon);

        setPageState(PageState.LOADING);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume reloads the resume each time the screen returns to the
        // foreground, for example after PersonalInfoActivity closes.
        resumePresenter.getUserResume();
    }

    @Override
    public void getResumeResult(MyResumeResult myResumeResult) {

    }

    @OnClick({R.id.iv_user_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user_info:
                // Opens PersonalInfoActivity with an empty bundle, so that screen receives no
                // extras from here.
                UIUtils.intentActivity(PersonalInfoActivity.class, new Bundle(), this);
                break;
        }
    }
}
