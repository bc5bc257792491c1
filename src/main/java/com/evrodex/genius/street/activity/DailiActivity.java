/*
 * Agent home screen: on each resume it asks the presenter for the agent summary, then fills in the
 * avatar, name, school and three amount fields from the reply. The reply's QR code and payout
 * account are kept in fields and passed to the QR and wallet screens when their rows are tapped.
 * The name and account are also saved to shared preferences. The presenter is attached in onCreate
 * and detached in onDestroy, around the requests that feed getDailiResult.
 */
package com.evrodex.genius.street.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.model.AgentHomeResult;
import com.evrodex.genius.street.presenter.AgentHomePresenter;
import com.evrodex.genius.street.pview.AgentHomeView;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.CircleImageView;

import javax.inject.Inject;

public class DailiActivity extends BaseActivity implements AgentHomeView {

    @BindView(R.id.layout_base_top)
    RelativeLayout layout_base_top;
    @BindView(R.id.tv_main_mine_name)
    TextView tv_main_mine_name;
    @BindView(R.id.civ_main_mine)
    CircleImageView civ_main_mine;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.tv_money1)
    TextView tv_money1;
    @BindView(R.id.tv_money2)
    TextView tv_money2;
    @BindView(R.id.tv_money3)
    TextView tv_money3;
    @Inject
    AgentHomePresenter agentHomePresenter;

    private String qr_code;
    private String ali_account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daili);
        // Injection must run before the presenter is used on the attachView line below; until then
        // the field is null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Hides the shared top bar, since this screen uses its own layout and header.
        layout_base_top.setVisibility(View.GONE);
        layout_base_top.setVisibility(View.GONE);

        // Transparent status bar with dark icons, and the content drawn beneath it.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).statusBarDarkFont(true, 1.0f).init();

        agentHomePresenter.attachView(this);
        // The retry action shown on a failed page state repeats the same summary request.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                agentHomePresenter.getAgentHomeResult();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the figures each time the user comes
        // back from a screen this one opened.
        agentHomePresenter.getAgentHomeResult();
    }

    @Override
    protected void onDestroy() {
        // Detach comes before super so no late reply reaches a view that is being torn down.
        agentHomePresenter.detachView();
        super.onDestroy();
    }

    /**
     * Routes every bound click by view id. The wallet row and both tag rows open the same wallet
     * screen. The name passed along is whatever the name text view shows at that moment.
     */
    @OnClick({R.id.ll_return2, R.id.ll_wallet, R.id.ll_tag2,R.id.ll_tag3, R.id.ll_sub_user, R.id.ll_setting, R.id.ll_stu, R.id.img_top})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return2) {
            finish();
        } else if (view.getId() == R.id.ll_wallet  || view.getId() == R.id.ll_tag2 || view.getId() == R.id.ll_tag3) {
            Bundle bundle = new Bundle();
            bundle.putString("name", tv_main_mine_name.getText().toString());
            // ali_account is null until the first successful summary arrives, so an early tap
            // passes a null account.
            bundle.putString("ali_account", ali_account);
            UIUtils.intentActivity(WalletActivity.class, bundle, this);
        } else if (view.getId() == R.id.ll_sub_user) {
            UIUtils.intentActivity(DailiSubUserActivity.class, null, this);
        } else if (view.getId() == R.id.ll_setting) {
            UIUtils.intentActivity(SetSchoolActivity.class, null, this);
        } else if (view.getId() == R.id.ll_stu) {
            UIUtils.intentActivity(DailiSubUserListActivity.class, null, this);
        } else if (view.getId() == R.id.img_top) {
            Bundle bundle = new Bundle();
            // qr_code stays null until a successful summary has set it.
            bundle.putString("code", qr_code);
            UIUtils.intentActivity(MyCodeActivity.class, bundle, this);
        }
    }

    @Override
    public void getDailiResult(AgentHomeResult agentHomeResult) {
        // A code of 1 marks success; any other code only shows the server message and leaves the
        // previous values on screen.
        if (agentHomeResult.getCode() == 1) {
            qr_code = agentHomeResult.getData().getQr_code();
            GlideDisplay.display(this, civ_main_mine, agentHomeResult.getData().getAvatar(), R.mipmap.personal_data_header_default);
            tv_main_mine_name.setText(agentHomeResult.getData().getName());
            tv_school.setText(agentHomeResult.getData().getSchool());
            // Concatenating with an empty string turns each value into text whatever its type,
            // because setText would read a bare int as a resource id.
            tv_money1.setText("" + agentHomeResult.getData().getAgent_num());
            tv_money2.setText("" + agentHomeResult.getData().getToday_money());
            tv_money3.setText("" + agentHomeResult.getData().getBalance());
            ali_account = agentHomeResult.getData().getAli_account();
            // The saved name and account are stored under keys that other screens can read back.
            SPUtils.putString(this, "ali_name", agentHomeResult.getData().getName());
            SPUtils.putString(this, "ali_account", agentHomeResult.getData().getAli_account());
        } else {
            showMessage(agentHomeResult.getMsg());
        }
    }
}
