package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;

/**
 * Company certification under review (auth_status 2), opened from the Me tab instead of the
 * certification form. It only informs; tv_back closes it.
 */
public class CompanyAuthIngActivity extends BaseAgentActivity {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_back)
    TextView tv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_company_auth_ing);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("企业认证");
        tv_back.setOnClickListener(v -> finish());
    }
}
