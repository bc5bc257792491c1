/*
 * Displays a static agreement screen by loading the shared agreement layout and filling its title
 * and body from string resources.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;

/**
 * VIP membership service agreement, opened from the rule link of VipBenefitActivity.
 */
public class AgreementActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        // The bound views are used straight after setContentView, so they must already be bound by
        // the time that call returns.
        tv_page_name.setText(R.string.user_vip_agreement_title);
        tv_content.setText(R.string.user_vip_agreement_content);
    }
}
