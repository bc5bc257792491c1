/*
 * Collects the old, new and confirmation passwords, checks them on the device, and passes the old
 * and new ones to the injected presenter. The presenter replies through getModifyPasswordResult.
 * The presenter is attached in onCreate after injection and detached in onDestroy. On success the
 * screen clears the stored login values, closes the settings screen and itself, and opens the
 * login screen.
 */
package com.evrodex.genius.street.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.presenter.ModifyPasswordPresenter;
import com.evrodex.genius.street.pview.ModifyPasswordView;
import com.evrodex.genius.street.utils.AppManager;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;

import javax.inject.Inject;

public class ModifyPasswordActivity extends BaseActivity implements ModifyPasswordView{

    @Inject
    ModifyPasswordPresenter modifyPasswordPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_modify_password_old)
    EditText et_modify_password_old;
    @BindView(R.id.et_modify_password_new)
    EditText et_modify_password_new;
    @BindView(R.id.et_modify_password_ensure)
    EditText et_modify_password_ensure;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);

        // Injection must come before attachView, because the presenter field stays null until the
        // component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        modifyPasswordPresenter.attachView(this);

        tv_page_name.setText("修改密码");

    }

    @OnClick({R.id.ll_ok})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_ok) {
            String old_password = et_modify_password_old.getText().toString().trim();
            if (TextUtils.isEmpty(old_password)){
                showMessage("请输入原密码");
                return;
            }
            String new_password = et_modify_password_new.getText().toString().trim();
            if (TextUtils.isEmpty(new_password)){
                showMessage("请输入新密码");
                return;
            }
            String ensure_password = et_modify_password_ensure.getText().toString().trim();
            // Both values are trimmed, so trailing spaces don't cause a mismatch. An empty
            // confirmation fails here, since the new password is already known to be non-empty.
            if (!ensure_password.equals(new_password)){
                ToastUtil.getInstance(this,"确认密码与新密码不一致").show();
                return;
            }
            modifyPasswordPresenter.modifyPassword(old_password,new_password);
        }
    }

    @Override
    public void getModifyPasswordResult(BaseResult result) {
        // Code 1 is success and -5 opens the token dialog from DialogUtils. Any other code shows
        // the server's message text.
        if (result.getCode() == 1) {
            showMessage("修改密码成功");
            AppManager.getInstance().finishActivityOne(SettingActivity.class);
            loginOut();
            finish();
        } else if (result.getCode()==-5){
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Overwrites the "token", "phone" and "wy_token" keys with empty strings rather than removing
     * them, then starts the login screen. The caller finishes this activity afterwards.
     */
    private void loginOut() {
        SPUtils.putString(this, "token", "");
        SPUtils.putString(this, "phone", "");
        SPUtils.putString(this, "wy_token", "");
        UIUtils.intentActivity(LoginActivity.class, null, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Paired with attachView in onCreate.
        modifyPasswordPresenter.detachView();
    }

}
