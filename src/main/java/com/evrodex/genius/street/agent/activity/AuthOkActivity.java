/*
 * Screen shown once authentication has passed. It offers three actions: reopening the company
 * authentication form, moving on to the first job-release step, or closing.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;

/**
 * 认证通过
 */
public class AuthOkActivity extends BaseAgentActivity {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_ok);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // The title is blanked with a single space, and the inherited layout_base_top header is
        // hidden on this screen.
        tv_page_name.setText(" ");
        layout_base_top.setVisibility(View.GONE);
    }

    /**
     * llHome only finishes this activity. The other two ids start a new activity with no extras.
     */
    @OnClick({R.id.llHome,R.id.tvInfo,R.id.tvRelease})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tvInfo:
                UIUtils.intentActivity(AuthCompanyActivity.class,null,this);
                break;
            case R.id.llHome:
                finish();
                break;
            case R.id.tvRelease:
                UIUtils.intentActivity(ReleaseJobStep1Activity.class,null,this);
                break;
        }
    }
}
