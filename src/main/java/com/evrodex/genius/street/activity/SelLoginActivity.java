/*
 * Shows the login-method chooser, offering password login or WeChat authorization, and both are
 * refused until the agreement box is checked. The WeChat path runs in steps: bandWx sends a
 * SendAuth request through BaseApplication.iwxapi, an EventMessage tagged "wx_login" arrives in
 * wxBandEvent, its one value goes to wxLoginPresenter.getWxLoginData, and the answer comes back
 * through getWxLoginResult. The flag isGet spans those steps so that repeated events start only
 * one request. A successful answer that carries an openid opens BandPhoneActivity with that openid
 * as "bandId", and any other successful answer goes to loginNext.
 */
package com.evrodex.genius.street.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.LoginBaseActivity;
import com.evrodex.genius.street.user.activity.BandPhoneActivity;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;
import com.evrodex.genius.street.user.model.LoginResult;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.evrodex.genius.street.user.presenter.WxLoginPresenter;
import com.evrodex.genius.street.user.pview.WxLoginView;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.UMShareAPI;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择登录方式页面
 */
public class SelLoginActivity extends LoginBaseActivity implements WxLoginView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.img_check)
    ImageView img_check;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;

    /**
     * Agreement state: 1 means checked and 0 means unchecked. The tvPwd and tvWx handlers both
     * return early while it is 0.
     */
    private int checkIndex = 0;
    /**
     * Read from the "isSel" extra. When true, onCreate sets checkIndex to 1 and shows the checked
     * icon, so the screen opens already agreed.
     */
    private boolean isSel = false;

    @Inject
    WxLoginPresenter wxLoginPresenter;
    /**
     * True from the moment wxBandEvent starts a request until getWxLoginResult runs. Any
     * "wx_login" events that arrive in between are ignored.
     */
    private boolean isGet = false;
    /**
     * The one value of the last accepted event. In this class it is read only by the log line in
     * getWxLoginResult.
     */
    private String opend_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_login);

        // Must run before attachView below, because wxLoginPresenter stays null until the
        // component injects it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("登录");
        userAgreement(tv_agreement);
        // BaseActivity registers this screen with EventBus (wxBandEvent) and unregisters it.
        wxLoginPresenter.attachView(this);
        isSel = getIntent().getBooleanExtra("isSel", false);
        if (isSel) {
            checkIndex = 1;
            img_check.setImageResource(R.mipmap.icon_login_selet);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI so that its own authorization callbacks
        // are delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tvWx, R.id.tvPwd, R.id.ll_return, R.id.img_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvPwd:
                if (checkIndex == 0) {
                    ToastUtil.getInstance(this, "请认真阅读并勾选《用户协议》和《隐私政策》后登陆").show();
                    return;
                }
                // The password screen receives isSelLogin=true. finish() then removes this
                // chooser, so Back from that screen does not return here.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelLogin", true);
                UIUtils.intentActivity(LoginActivity.class, bundle, this);
                finish();
                break;
            case R.id.tvWx:
                if (checkIndex == 0) {
                    ToastUtil.getInstance(this, "请认真阅读并勾选《用户协议》和《隐私政策》后登陆").show();
                    return;
                }
                bandWx();
                break;

            case R.id.ll_return:
                finish();
                break;

            case R.id.img_check:
                // Flips between 0 and 1; the icon below always mirrors the new value.
                if (checkIndex == 0) {
                    checkIndex = 1;
                } else {
                    checkIndex = 0;
                }
                img_check.setImageResource(checkIndex == 1 ? R.mipmap.icon_login_selet : R.mipmap.icon_login_no_selet);
                break;

        }
    }

    @Override
    public void getBandPhone(LoginResult loginResult) {

    }

    @Override
    public void getWxLoginResult(LoginResult loginResult) {
        // Code 1 is success. On any other code the dialog is hidden and the server message is
        // shown.
        if (loginResult.getCode() == 1) {
            // A non-empty openid sends the user to phone binding. On the loginNext branch this
            // method does not hide the progress dialog itself.
            if (!TextUtils.isEmpty(loginResult.getData().getOpenid())) {
                hideProgressDialog();
                showMessage("授权成功");
                RDZLog.i("微信绑定成功code_id:" + opend_id);
                Bundle bundle = new Bundle();
                bundle.putString("bandId", loginResult.getData().getOpenid());
                UIUtils.intentActivity(BandPhoneActivity.class, bundle, this);
            } else {
                loginNext(loginResult);
            }
        } else {
            hideProgressDialog();
            showMessage(loginResult.getMsg());
        }
        // Cleared whatever the outcome, so the next "wx_login" event can start a fresh request.
        isGet = false;

    }

    @Override
    public void getSmsCode(SmsCodeResult smsCodeResult) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxBandEvent(EventMessage eventMessage) {
        // isEmpty is checked before equals so that a null Tagname is skipped. Any event that is
        // not a "wx_login" event with a non-empty one hides the progress dialog.
        if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("wx_login") && !TextUtils.isEmpty(eventMessage.one)) {
            if (isGet == false) {
                showProgressDialog();
                isGet = true;
                opend_id = eventMessage.one;
                wxLoginPresenter.getWxLoginData(eventMessage.one);
            }

        } else {
            hideProgressDialog();
        }
    }

    /**
     * Builds a WeChat authorization request with the snsapi_userinfo scope and a fixed state
     * string. The reply is not returned here; it comes back later as an event.
     */
    private void bandWx() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        BaseApplication.iwxapi.sendReq(req);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
