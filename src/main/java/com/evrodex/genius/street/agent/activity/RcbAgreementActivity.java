package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;

/**
 * The talent-coin (人才币) recharge agreement, opened from the agreement link of
 * MyMoneyDetailActivity. Static text only.
 */
public class RcbAgreementActivity extends BaseAgentActivity {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_rcb_agreement);
        tv_page_name.setText("人才币充值协议");
    }
}
