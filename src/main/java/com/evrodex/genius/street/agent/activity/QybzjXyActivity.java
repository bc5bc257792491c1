/*
 * Shows a deposit service agreement page: onCreate sets the layout, runs component injection, sets
 * the page title, then fills three clause texts with earnest_amount and earnest_deduct, which are
 * not declared here and so come from BaseAgentActivity or its parents.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;

public class QybzjXyActivity extends BaseAgentActivity {


    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_title3)
    TextView tv_title3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qybzjxy);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("校园聘平台诚信履约金服务协议");
        // Runs after setContentView, since the clause views belong to that layout.
        setEarnestAmount();
    }

    /**
     * earnest_amount appears twice, as the required deposit (1.1) and as the balance floor that
     * pauses posting (1.3); earnest_deduct is the per-hire charge (1.2).
     */
    private void setEarnestAmount(){
        tv_title1.setText("1.1 已认证通过的企业用户需缴纳"+earnest_amount+"元诚信履约金" +
                "方可开通校园聘平台（以下简称平台）招聘权限，缴纳后赠送100人才币（仅限简历下载使用）。");
        tv_title2.setText("1.2 每成功入职1人，平台即从诚信履约金中扣除"+earnest_deduct+"元作为服务费，" +
                "系统根据求职者提供入职凭证判定成功入职即扣与入职时长无关。");
        tv_title3.setText("1.3当诚信履约金剩余额度低于"+earnest_amount+"元时，" +
                "系统自动暂停新岗位发布及新简历下载/聊天功能，补缴后自动恢复（此前已收到和已下载的简历不受影响）。");
    }


    /**
     * Only defers to the superclass.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
