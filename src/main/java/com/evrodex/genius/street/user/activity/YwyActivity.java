/*
 * Home screen for an agent user that loads a profile summary through an injected YwyHomePresenter
 * and routes taps to related screens. onCreate hides the base top bar and makes the status bar
 * transparent with dark icons. It then attaches itself as the presenter's view and requests the
 * data, and registers the same request as the base activity's reload action. The presenter answers
 * through getDailiResult, which fills the header and stores the code and status used by the
 * QR-code button.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.user.model.AgentHomeResult;
import com.evrodex.genius.street.user.presenter.YwyHomePresenter;
import com.evrodex.genius.street.user.pview.YwyHomeView;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.CircleImageView;

import javax.inject.Inject;

public class YwyActivity extends BaseActivity implements YwyHomeView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.civ_main_mine)
    CircleImageView civ_main_mine;
    @BindView(R.id.tv_main_mine_name)
    TextView tv_main_mine_name;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_jz_num)
    TextView tv_jz_num;

    @Inject
    YwyHomePresenter ywyHomePresenter;

    /**
     * Set only by a successful getDailiResult; until then code is null and agent_status is 0.
     */
    private String code;
    private int agent_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ywy);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        layout_base_top.setVisibility(View.GONE);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).statusBarDarkFont(true, 1f).init();
        tv_page_name.setText("校园HR");
        // The view is attached before getAgentHomeResult is called so the answer has a view to
        // reach.
        ywyHomePresenter.attachView(this);

        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                ywyHomePresenter.getAgentHomeResult();
            }
        });
        ywyHomePresenter.getAgentHomeResult();
    }

    @Override
    public void getDailiResult(AgentHomeResult result) {
        // Code 1 counts as success; any other code only shows the server message and leaves the
        // screen as it was.
        if (result.getCode() == 1) {
            GlideDisplay.display(this, civ_main_mine, result.getData().getAvatar(), R.mipmap.default_icon);
            tv_main_mine_name.setText(result.getData().getName());
            tv_school.setText(result.getData().getSchool());
            code = result.getData().getQr_code();
            agent_status = result.getData().getAgent_status();
            // A zero count leaves tv_count unchanged, so this method never writes 0 there.
            if (result.getData().getAgent_num() != 0) {
                tv_count.setText("" + result.getData().getAgent_num());
            }
            // The unread badge is shown with its number when non-zero and hidden at zero.
            if(result.getData().getApply_unread_total() != 0){
                tv_jz_num.setVisibility(View.VISIBLE);
                tv_jz_num.setText("" + result.getData().getApply_unread_total());
            }else{
                tv_jz_num.setVisibility(View.GONE);
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    @OnClick({R.id.ll_editor_jz, R.id.ll_back, R.id.ll_user_list, R.id.ll_qcde, R.id.ll_share_jz})
    public void onClick(View view) {

        if (view.getId() == R.id.ll_editor_jz) {
            UIUtils.intentActivity(DailiJzEditorActivity.class, null, this);
        } else if (view.getId() == R.id.ll_share_jz) {
            UIUtils.intentActivity(JzJobListForDailiActivity.class, null, this);
        } else if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.ll_qcde) {
            // Any agent_status other than 1 blocks the QR-code screen with a message, including
            // the default 0 before data loads.
            if(agent_status != 1){
                showMessage("抱歉，您的代理权限已被冻结，不支持推广");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            UIUtils.intentActivity(MyCodeActivity.class, bundle, this);
        } else if (view.getId() == R.id.ll_user_list) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isYwy",true);
            UIUtils.intentActivity(DailiSubUserListActivity.class, bundle, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ywyHomePresenter.detachView();
    }
}
