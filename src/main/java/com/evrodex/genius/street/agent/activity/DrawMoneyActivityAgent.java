/*
 * Withdrawal request screen: shows the balance passed in the intent, rereads the stored payout
 * account on each resume, and checks the typed amount before handing it to LgTakeCahePresenter.
 * The presenter answers through takeCaheResult, which closes the progress dialog and either opens
 * DrawMoneyOkActivityAgent and finishes, or shows the returned message. Injection must come before
 * attachView, and attachView before any commit, so the presenter exists and has its view.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.releaseJob.DrawMoneyOkActivityAgent;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_presenter.LgTakeCahePresenter;
import com.evrodex.genius.street.agent.xyp_pview.LgTakeCaheView;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.utils.CashierInputFilter;
import com.evrodex.genius.street.utils.SPUtils;

import javax.inject.Inject;

/**
 * 提现
 */
public class DrawMoneyActivityAgent extends BaseAgentActivity implements LgTakeCaheView {

    /**
     * The balance is kept as text and replaced in onCreate by the "totalMoney" intent extra, when present.
     */
    private String totalMoney = "0";

    @Inject
    LgTakeCahePresenter takeCahePresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.edit_money)
    EditText editMoney;

    @BindView(R.id.tv_account_msg)
    TextView tv_account_msg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_cashe_agent);

        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Turns on WebView remote debugging only when the app's ApplicationInfo carries the
        // debuggable flag bit.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // Without the extra, the balance stays at its default "0".
        String extraMoney = getIntent().getStringExtra("totalMoney");
        if (extraMoney != null) {
            totalMoney = extraMoney;
        }

        tv_page_name.setText("提现申请");

        takeCahePresenter.attachView(this);

        tv_money.setText("" + totalMoney);
        // The amount box starts filled with the full balance, so committing it unchanged asks for
        // everything.
        editMoney.setText("" + totalMoney);

        InputFilter[] filters = {new CashierInputFilter()};
        // setFilters replaces the whole filter array, so CashierInputFilter is the only filter on
        // this field.
        editMoney.setFilters(filters);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume so an account changed on the binding screen shows on return;
        // missing keys give empty strings, so the line reads just "（）".
        name = (String) SPUtils.get("ali_name_agent", "");
        aliAccount = (String) SPUtils.get("ali_account_agent", "");

        tv_account_msg.setText(aliAccount + "（" + name + "）");
    }

    private String name, aliAccount;


    @OnClick({R.id.ll_edit, R.id.tv_all, R.id.tv_commit})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_edit://修改账户

                Bundle bundle = new Bundle();
                // Tells BindAliAccountActivity it was opened from here by passing "from" = "1".
                bundle.putString("from", "1");
                UIUtils.intentActivity(BindAliAccountActivity.class, bundle);

                break;

            case R.id.tv_all://全部提现

                editMoney.setText("" + totalMoney);

                break;

            case R.id.tv_commit://申请提现

                // Input is trimmed first, so whitespace-only text counts as empty.
                if (TextUtils.isEmpty(editMoney.getText().toString().trim())) {
                    showMessage("请输入提现金额");
                    return;
                }

                String inputMoney = editMoney.getText().toString().trim();
                // Rejects the exact zero spellings "0", "0.0" and "0.00".
                if (inputMoney.equals("0") || inputMoney.equals("0.0") || inputMoney.equals("0.00")) {
                    showMessage("金额需大于0元！");
                    return;
                }

                // Compares the amount with the balance, taking an empty balance as 0; for example
                // balance "50.00" and input "60" gives 60 > 50, so the request is refused.
                if (Double.valueOf(editMoney.getText().toString().trim()) > (!TextUtils.isEmpty(totalMoney) ? Double.parseDouble(totalMoney) : 0)) {
                    showMessage("提现金额不足！");
                    return;
                }

                // The dialog stays up until takeCaheResult hides it.
                showProgressDialog();

                takeCahePresenter.takCahe(editMoney.getText().toString().trim());

                break;

        }

    }

    @Override
    public void takeCaheResult(BaseResult result) {

        hideProgressDialog();

        // Code 1 means success; any other code shows the result's message and leaves the screen
        // open for another try.
        if (result.getCode() == 1) {//成功

            UIUtils.intentActivity(DrawMoneyOkActivityAgent.class, null, this);
            finish();
        } else {
            showMessage(result.getMsg());
        }

    }

}
