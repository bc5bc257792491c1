/*
 * Shows the details of one transaction. onCreate reads invest_id and status from the launching
 * Intent, attaches the injected presenter and asks it for the record. The presenter answers
 * through geInvestDetail, which fills the bound views. A status of "1" selects the layout with the
 * resume row hidden, and any other value selects the layout with the resume name and a type label
 * from getMsg. The reload callback repeats the same request, and onDestroy detaches the presenter.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.InvestMoneyResult;
import com.evrodex.genius.street.agent.xyp_presenter.InvestDetailPresenter;
import com.evrodex.genius.street.agent.xyp_pview.InvestDetailView;

import javax.inject.Inject;

public class InvestDetailActivity extends BaseAgentActivity implements InvestDetailView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    /**
     * Record id from the Intent. It is 0 when the extra is absent and is passed unchanged to the
     * presenter on every request.
     */
    private int invest_id;
    @Inject
    InvestDetailPresenter investDetailPresenter;

    @BindView(R.id.tv_order_num)
    TextView tv_order_num;

    @BindView(R.id.ll_resume)
    LinearLayout ll_resume;

    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_resume_name)
    TextView tv_resume_name;

    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.view1)
    View view1;

    @BindView(R.id.ll1)
    LinearLayout ll1;

    @BindView(R.id.view2)
    View view2;

    @BindView(R.id.ll2)
    LinearLayout ll2;

    @BindView(R.id.view_stub)
    View view_stub;

    @BindView(R.id.tv_tag_time)
    TextView tv_tag_time;

    /**
     * Intent extra compared with "1" in geInvestDetail to pick which of the two layouts is shown.
     */
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_detail);
        // Injection has to run before investDetailPresenter is used at the next steps; until then
        // the field is null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("交易详情");
        invest_id = getIntent().getIntExtra("invest_id", 0);
        status = getIntent().getStringExtra("status");
        // The view is attached before the first request so the presenter has a view to deliver the
        // result to.
        investDetailPresenter.attachView(this);
        // Retry repeats the original request with the same id and status, so a reload shows the
        // same record.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                investDetailPresenter.getInvestDetail(invest_id, status);
            }
        });
        investDetailPresenter.getInvestDetail(invest_id, status);
    }

    @BindView(R.id.tv_amount_zs)
    TextView tv_amount_zs;

    @Override
    public void geInvestDetail(InvestMoneyResult result) {
        // A code of 1 fills the views; any other code only shows the returned message and leaves
        // the views as they were.
        if (result.getCode() == 1) {
            if (status.equals("1")) {//入账
                view_stub.setVisibility(View.GONE);
                ll_resume.setVisibility(View.GONE);
                // Trade type 6 uses the gift labels and hides the view1/ll1 row; any other type
                // uses the recharge labels and shows that row again. Visibility is set in both
                // branches, so the outcome never depends on the previous state.
                if (result.getData().getTrade_type() == 6) {
                    tv_tag_time.setText("缴纳时间");
                    tv_type.setText("首次缴纳保险金赠送");
                    view1.setVisibility(View.GONE);
                    ll1.setVisibility(View.GONE);
                    tv_amount_zs.setText("赠送数量");
                    tv_num.setText(result.getData().getCoin());
                    tv_price.setText(result.getData().getAmount() + "元");
                } else {
                    tv_tag_time.setText("充值时间");
                    tv_type.setText("人才币充值");
                    view1.setVisibility(View.VISIBLE);
                    ll1.setVisibility(View.VISIBLE);
                    tv_num.setText(result.getData().getCoin());
                    tv_price.setText(result.getData().getAmount() + "元");
                }
            } else {//出账
                tv_type.setText(getMsg(result.getData().getTrade_type()));
                view_stub.setVisibility(View.VISIBLE);
                ll_resume.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                tv_num.setText(result.getData().getCoin());
                tv_tag_time.setText("消耗时间");
                tv_resume_name.setText(result.getData().getResume_name());
            }

            // Order number and time are filled for both layouts.
            tv_order_num.setText(result.getData().getOrder_no());
            tv_time.setText(result.getData().getPay_time());
        } else {
            showMessage(result.getMsg());
        }
    }


    /**
     * Maps a trade type to the label for tv_type and, for most types, also sets tv_tag_time as a
     * side effect. For example, type 2 returns the withdrawal label and sets the matching time
     * tag. Types 1, 6 and any unlisted value return the default recharge label. Type 7 changes the
     * label but leaves tv_tag_time untouched.
     */
    private String getMsg(int type) {
        String msg = "人才币充值";
        switch (type) {
            case 1:
                tv_tag_time.setText("充值时间");
                break;
            case 2:
                msg = "提现";
                tv_tag_time.setText("提现时间");
                break;
            case 3:
                msg = "分润";
                tv_tag_time.setText("分润时间");
                break;
            case 4:
                msg = "下载简历";
                tv_tag_time.setText("下载时间");
                break;
            case 5:
                msg = "刷新简历";
                tv_tag_time.setText("刷新时间");
                break;
            case 7:
                msg = "查看简历";
                break;
        }
        return msg;
    }

    /**
     * Detaching lets the presenter drop its reference to this activity, so later results are not
     * delivered to a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        investDetailPresenter.detachView();
    }

}
