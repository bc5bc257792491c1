/*
 * A password change form. onClick checks the three fields and sends the old and new password to
 * ModifyPasswordPresenter, whose answer returns through getModifyPasswordResult. A code of 1
 * closes SettingActivity, blanks the stored login values, opens LoginActivity and finishes this
 * screen. A code of -5 goes to DialogUtils.showTokenAccess, and any other code shows the server
 * message.
 */
package com.evrodex.genius.street.user.activity;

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
import com.evrodex.genius.street.user.presenter.ModifyPasswordPresenter;
import com.evrodex.genius.street.user.pview.ModifyPasswordView;
import com.evrodex.genius.street.utils.AppManager;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;

import javax.inject.Inject;

public class ModifyPasswordActivity extends BaseActivity implements ModifyPasswordView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_modify_password_old)
    EditText et_modify_password_old;
    @BindView(R.id.et_modify_password_new)
    EditText et_modify_password_new;
    @BindView(R.id.et_modify_password_ensure)
    EditText et_modify_password_ensure;

    @Inject
    ModifyPasswordPresenter modifyPasswordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // Inject before attachView, as the presenter field is null until injection.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        modifyPasswordPresenter.attachView(this);

        tv_page_name.setText("修改密码");
    }

    @OnClick({R.id.ll_ok})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_ok) {
            String old = et_modify_password_old.getText().toString().trim();
            if (TextUtils.isEmpty(old)) {
                showMessage("请输入原密码");
                return;
            }
            String new1 = et_modify_password_new.getText().toString().trim();
            if (TextUtils.isEmpty(new1)) {
                showMessage("请输入新密码");
                return;
            }
            String ensure = et_modify_password_ensure.getText().toString().trim();
            // Both values are trimmed before comparing, so "abc " and "abc" count as equal. An
            // empty confirmation fails because new1 is already known to be non-empty.
            if (!ensure.equals(new1)) {
                ToastUtil.getInstance(this, "确认密码与新密码不一致").show();
                return;
            }
            modifyPasswordPresenter.modifyPassword(old, new1);
        }
    }

    @Override
    public void getModifyPasswordResult(BaseResult baseResult) {
        // Only code 1 counts as success; on any other code the form stays open with its input, so
        // the user can retry.
        if (baseResult.getCode() == 1) {
            showMessage("修改密码成功");
            AppManager.getInstance().finishActivityOne(SettingActivity.class);
            loginOut();
            finish();

        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Overwrites the stored token, phone and wy_token with empty strings rather than removing
     * them, then starts LoginActivity.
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
        // Pairs with attachView in onCreate.
        modifyPasswordPresenter.detachView();
    }
}
