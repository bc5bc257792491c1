/*
 * Runs the withdrawal form. It shows the balance from the "totalMoney" extra, previews the typed
 * amount divided by ten, and after local checks submits the amount through the injected
 * LgTakeCahePresenter. The Alipay account comes from the "ali_name" and "ali_account" preferences;
 * without one, the user runs Alipay authorization, and the auth code goes through the handler to
 * the presenter. The presenter answers through the LgTakeCaheView callbacks bindAli and
 * takeCaheResult, and each hides the progress dialog shown before its request.
 */
package com.evrodex.genius.street.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.OpenAuthTask;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.event.DrawMoneyEvent;
import com.evrodex.genius.street.model.BindAliResult;
import com.evrodex.genius.street.presenter.LgTakeCahePresenter;
import com.evrodex.genius.street.pview.LgTakeCaheView;
import com.evrodex.genius.street.utils.CashierInputFilter;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DrawMoneyActivity extends BaseActivity implements LgTakeCaheView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @Inject
    LgTakeCahePresenter takeCahePresenter;
    @BindView(R.id.tv_tota)
    TextView tv_tota;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.ll_account)
    LinearLayout ll_account;
    @BindView(R.id.tv_account_msg)
    TextView tv_account_msg;
    @BindView(R.id.ll_input1)
    LinearLayout ll_input1;
    @BindView(R.id.ll_input2)
    LinearLayout ll_input2;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.edit_ali_title)
    EditText edit_ali_title;
    @BindView(R.id.edit_ali_name)
    EditText edit_ali_name;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_band)
    TextView tv_band;
    /**
     * Balance as a string, replaced in onCreate by the "totalMoney" extra; when committing, an
     * empty value counts as a balance of zero.
     */
    private String totalMoney="0";
    /**
     * Holder name and account shown in the account row, replaced after a successful bind; an empty
     * aliAccount puts setPayView and the commit check into the not-bound state.
     */
    private String name;
    private String aliAccount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_cashe);
        // Injection fills takeCahePresenter, so it must happen before attachView below.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        WebView.setWebContentsDebuggingEnabled(false);
        name=getIntent().getStringExtra("name");
        aliAccount=getIntent().getStringExtra("ali_account");
        totalMoney=getIntent().getStringExtra("totalMoney");
        tv_page_name.setText("提现申请");
        takeCahePresenter.attachView(this);
        tv_tota.setText(""+totalMoney);
        InputFilter[] filters ={new CashierInputFilter()};
        editMoney.setFilters(filters);
        // These stored values overwrite the intent extras read above, so the preferences decide
        // what setPayView first shows.
        name=SPUtils.getString(this, "ali_name", "");
        aliAccount=SPUtils.getString(this, "ali_account", "");
        setPayView();
        editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing 150 shows " ¥15.0", and clearing the field resets the label to " ¥0.00";
                // text beginning with 0 leaves the label as it was.
                if(!TextUtils.isEmpty(editMoney.getText().toString().trim())){
                    String money=editMoney.getText().toString().trim();
                    if(!money.startsWith("0")){
                        double price=div(Double.valueOf(money),10.0);
                        tv_money.setText(" ¥"+price);
                    }
                }else{
                    tv_money.setText(" ¥0.00");
                }
            }
        });
    }
    /**
     * Builds BigDecimals from each Double's string form and divides with ten decimal places,
     * rounding half-up, so 123 / 10.0 gives 12.3 and 1 / 3.0 gives 0.3333333333; a zero divisor
     * throws ArithmeticException.
     */
    public static Double div(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.divide(b2, 10, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    /**
     * Both branches keep the account row visible and both input rows hidden. With no account, it
     * shows the grey "no Alipay account" text and the bind button; otherwise it shows "name
     * account" in dark text and the edit button.
     */
    private void setPayView(){
        if(TextUtils.isEmpty(aliAccount)){
            ll_account.setVisibility(View.VISIBLE);
            ll_input1.setVisibility(View.GONE);
            ll_input2.setVisibility(View.GONE);
            tv_account_msg.setText("暂无支付宝账号");
            tv_edit.setVisibility(View.GONE);
            tv_band.setVisibility(View.VISIBLE);
            tv_account_msg.setTextColor(getResources().getColor(R.color.color_898989));
        }else{
            ll_account.setVisibility(View.VISIBLE);
            ll_input1.setVisibility(View.GONE);
            ll_input2.setVisibility(View.GONE);
            tv_account_msg.setText(name+"   "+aliAccount);
            tv_band.setVisibility(View.GONE);
            tv_edit.setVisibility(View.VISIBLE);
            tv_account_msg.setTextColor(getResources().getColor(R.color.color_262626));
        }
    }
    @OnClick({R.id.tv_all, R.id.tv_edit, R.id.tv_commit, R.id.tv_band})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                editMoney.setText(""+totalMoney);
                break;
            // Binding and editing start the same authorization flow.
            case R.id.tv_band:
            case R.id.tv_edit:
                openAuthScheme();
                break;
            // Checks run in order: bound account, non-empty input, not a literal zero, not above
            // the balance, at least 100; only then is the trimmed text sent.
            case R.id.tv_commit:
                if(TextUtils.isEmpty(aliAccount)){
                    showMessage("请先绑定支付宝");
                    return;
                }
                if(TextUtils.isEmpty(editMoney.getText().toString().trim())){
                    showMessage("请输入提现金额");
                    return;
                }
                String moneyText=editMoney.getText().toString().trim();
                // Only the exact strings 0, 0.0 and 0.00 count as zero here. With a balance of
                // 250, an input of 300 is rejected as too much, 50 is rejected as below the
                // minimum, and 150 is submitted.
                if(!moneyText.equals("0")&&!moneyText.equals("0.0")&&!moneyText.equals("0.00")){
                    double editNum=Double.valueOf(editMoney.getText().toString().trim());
                    double balance=0;
                    if(!TextUtils.isEmpty(totalMoney)){
                        balance=Double.parseDouble(totalMoney);
                    }
                    if(editNum>balance){
                        showMessage("提现金额不足！");
                        return;
                    }else if(editNum<100){
                        showMessage("最低提现100人才币");
                        return;
                    }
                    showProgressDialog();
                    takeCahePresenter.takCahe(editMoney.getText().toString().trim());
                }else{
                    showMessage("金额需大于0元！");
                }

                break;

        }
    }
    @Override
    public void bindAli(BindAliResult bindAliResult) {
        hideProgressDialog();
        if(bindAliResult.getCode()==1){
            name=bindAliResult.getData().getAli_name();
            aliAccount=bindAliResult.getData().getAli_account();
            setPayView();
            showMessage("绑定成功");
        }else{
            showMessage(bindAliResult.getMsg());
        }
    }

    @Override
    public void takeCaheResult(BaseResult baseResult) {
        hideProgressDialog();
        if(baseResult.getCode()==1){
            EventBus.getDefault().post(new DrawMoneyEvent());
            UIUtils.intentActivity(DrawMoneyOkActivity.class,null,this);
            finish();
        }else{
            showMessage(baseResult.getMsg());
        }
    }
    //调用支付宝关联代码
    private String auth_code;
    /**
     * Created as a field, so it runs on the looper of the thread constructing the activity;
     * message 0 is how the authorization callback hands control back to it, either to report
     * failure or to bind the code.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                if(TextUtils.isEmpty(auth_code)){
                    showMessage("授权失败！");
                }else{
                    showProgressDialog();
                    takeCahePresenter.bandAli(auth_code);
                }
            }
        }
    };
    public void openAuthScheme(){
        Map<String, String> params = new HashMap<String, String>();
        params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK" +
                "&app_id=YOUR_ALIPAY_APP_ID" +
                "&scope=auth_user" +
                "&state=init"
        );
        // Held weakly so the pending callback does not keep the activity alive; a cleared
        // reference makes the callback return early.
        final WeakReference<Context> ctxRef = new WeakReference<Context>(this);
        // 授权结束后回调，取出 auth_code 交给 handler 绑定
        OpenAuthTask.Callback ch = new OpenAuthTask.Callback() {
            @Override
            public void onResult(int resultCode, String resultMessage, Bundle result) {
                if (ctxRef.get() == null || result == null || result.keySet() == null) {
                    // activity 已经被销毁或回调参数为空
                    return;
                }
                // Reset first so a code from an earlier attempt is never reused when this result
                // bundle has none.
                auth_code=null;
                for (String key : result.keySet()) {
                    if (key.equals("auth_code")){
                        auth_code=result.get(key).toString();
                    }
                    RDZLog.i(key+":"+result.get(key));

                }
                // Sent even when no code was found, so the handler can show the failure message.
                handler.sendEmptyMessage(0);
            }
        };
        OpenAuthTask task = new OpenAuthTask(this);
        task.execute(
                "xyp_user",
                OpenAuthTask.BizType.AccountAuth,
                params,
                ch,
                true);
    }
}
