package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;

/**
 * Service agreement of the integrity guarantee (诚信保), opened from the rule link of
 * EarnestMoneyActivity. The fee is the stored honesty_earnest_amount that BaseActivity reads into
 * vip_fee.
 */
public class CXBAgreementActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        tv_page_name.setText(R.string.user_cxb_agreement_title);
        tv_content.setText(getString(R.string.user_cxb_agreement_content, vip_fee));
    }
}
