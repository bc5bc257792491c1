/*
 * Shows the detail page of one allowance application: onCreate reads the id from the intent, shows
 * a loading state and asks the injected presenter for the record. The presenter answers through
 * getAllowanceInfoResult, which fills the text views and switches sections by the record's status.
 * The loaded record is kept in dataBean so the commit button can hand it to ApplyAllanceActivity.
 * The presenter has to be injected and attached before the first request, since the reply comes
 * back to this view.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.ImgAdapter;
import com.evrodex.genius.street.user.model.AllowanceInfo;
import com.evrodex.genius.street.user.presenter.ApplyAllanceDetailPresenter;
import com.evrodex.genius.street.user.pview.ApplyAllowanceDetailView;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.MyGridView;

import java.util.ArrayList;

import javax.inject.Inject;

public class ApplyAllanceDetailActivity extends BaseActivity implements ApplyAllowanceDetailView {

    @Inject
    ApplyAllanceDetailPresenter feedbackPresenter;

    /**
     * Last record loaded by getAllowanceInfoResult; it stays null until a reply with code 1
     * arrives, and it is what the commit button forwards.
     */
    private AllowanceInfo.DataBean dataBean;

    /**
     * Id taken from the intent extra "allowance_id". It defaults to 0 when absent and is reused by
     * the reload callback.
     */
    private int allowance_id;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.tv_refuse_reason)
    TextView tv_refuse_reason;

    @BindView(R.id.rl_refuse_reason)
    LinearLayout rl_refuse_reason;

    @BindView(R.id.tv_company)
    TextView tv_company;

    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.rcv_child)
    MyGridView rcv_child;

    @BindView(R.id.tv_amount)
    TextView tv_amount;

    @BindView(R.id.tv_zfb_account)
    TextView tv_zfb_account;

    @BindView(R.id.tv_zfb_username)
    TextView tv_zfb_username;

    @BindView(R.id.tv_apply_time)
    TextView tv_apply_time;

    @BindView(R.id.tv_check_time)
    TextView tv_check_time;

    @BindView(R.id.rl_check_time)
    RelativeLayout rl_check_time;

    @BindView(R.id.tv_commit)
    TextView tv_commit;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_apply_allowance_detail);
        // Injection must come before attachView and the request, or feedbackPresenter would still
        // be null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        feedbackPresenter.attachView(this);
        tv_page_name.setText("详情");
        allowance_id = this.getIntent().getIntExtra("allowance_id", 0);
        setPageState(PageState.LOADING);
        // The reply arrives later in getAllowanceInfoResult, which replaces the loading state with
        // NORMAL or ERROR.
        feedbackPresenter.getUserAllowance(allowance_id);


        // Retry from the error state repeats the same request with the stored id.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                feedbackPresenter.getUserAllowance(allowance_id);
            }
        });



    }



    @OnClick({ R.id.tv_commit })

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                Bundle bundle = new Bundle();
                // The stored "allowance_amount" preference is passed along, or "" when it was
                // never saved.
                bundle.putString("allowance_amount", SPUtils.getString(this, "allowance_amount", ""));
                bundle.putSerializable("allowanceBean", dataBean);
                UIUtils.intentActivity(ApplyAllanceActivity.class, bundle);
                // The detail page closes so that going back from the new application page skips
                // this now stale record.
                finish();
                break;
            
            default:
                break;
        }
    }

    @Override
    public void getAllowanceInfoResult(AllowanceInfo result) {
        // Only code 1 counts as success; any other code shows the error state and the server's
        // message.
        if (result.getCode() == 1) {
            dataBean = result.getData();
            setPageState(PageState.NORMAL);
            int status = result.getData().getStatus();
            // Check time is hidden by default so that a status other than 1, 2 or 3 shows no check
            // time; only statuses 2 and 3 turn it back on.
            rl_check_time.setVisibility(View.GONE);
            if (status == 1) {
                tv_page_name.setText("就业补贴审核中");
                rl_check_time.setVisibility(View.GONE);
                rl_refuse_reason.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
            } else if (status == 2) {
                tv_page_name.setText("就业补贴审核成功");
                rl_check_time.setVisibility(View.VISIBLE);
                rl_refuse_reason.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                // check_time is in seconds, and the long literal 1000L makes the product a long
                // milliseconds value, so large second counts cannot overflow int.
                tv_check_time.setText(DateUtils.timeStamp2Date(result.getData().getCheck_time() * 1000L, "yyyy-MM-dd HH:mm"));
            } else if (status == 3) {
                tv_page_name.setText("就业补贴审核失败");
                rl_check_time.setVisibility(View.VISIBLE);
                rl_refuse_reason.setVisibility(View.VISIBLE);
                // The resubmit bar appears only when the record's numeric id, turned into a
                // string, equals checking_id; for example id 42 with checking_id "42" shows it,
                // while "43" hides it.
                if (("" + result.getData().getId()).equals(result.getData().getChecking_id())) {
                    ll_bottom.setVisibility(View.VISIBLE);
                } else {
                    ll_bottom.setVisibility(View.GONE);
                }
                tv_refuse_reason.setText(result.getData().getRefuse_reason());
                tv_check_time.setText(DateUtils.timeStamp2Date(result.getData().getCheck_time() * 1000L, "yyyy-MM-dd HH:mm"));
            }

            tv_company.setText(result.getData().getCompany_name());
            tv_date.setText(result.getData().getEntry_at());
            tv_amount.setText(result.getData().getAmount() + "元");
            tv_zfb_account.setText(result.getData().getAlipay_account());
            tv_zfb_username.setText(result.getData().getAlipay_real_name());
            tv_apply_time.setText(result.getData().getCreate_time());
            // Relative paths are rewritten in place to full URLs, so both the grid adapter and the
            // image viewer get loadable addresses. For example "a/b.jpg" gets the fixed host
            // prefixed, while entries that are empty or already start with "http" are left as they
            // are.
            if (result.getData().getProof_image_arr() != null && result.getData().getProof_image_arr().size() > 0) {
                for (int i = 0; i < result.getData().getProof_image_arr().size(); i++) {
                    if (!TextUtils.isEmpty(result.getData().getProof_image_arr().get(i))
                            && !result.getData().getProof_image_arr().get(i).startsWith("http")) {
                        result.getData().getProof_image_arr().set(i,
                                "https://images.example/" + result.getData().getProof_image_arr().get(i));
                    }
                }

            }
            if (result.getData().getProof_image_arr() != null && result.getData().getProof_image_arr().size() > 0) {
                rcv_child.setVisibility(View.VISIBLE);
                ImgAdapter adapter = new ImgAdapter(this, result.getData().getProof_image_arr(),
                        new ImgAdapter.GridAdapterListener() {

                            @Override
                            public void onPosition(int position) {
                            }
                        });
                rcv_child.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
                        //调用接口传过来的数据   截图的地址
                        if (result.getData().getProof_image_arr() != null && result.getData().getProof_image_arr().size() > 0) {
                            Bundle bundle = new Bundle();
                            // The whole list goes to the viewer, together with the tapped index,
                            // so it can open at that picture and page through the rest.
                            bundle.putStringArrayList("image_urls", (ArrayList<String>) (result.getData().getProof_image_arr()));
                            bundle.putInt("position", pos);
                            UIUtils.intentActivity(SeeImageActivity.class, bundle);
                        }
                    }
                });
                rcv_child.setAdapter(adapter);
            } else {
                rcv_child.setVisibility(View.GONE);
            }

        } else {
            setPageState(PageState.ERROR);
            showMessage(result.getMsg());
        }
    }

}
