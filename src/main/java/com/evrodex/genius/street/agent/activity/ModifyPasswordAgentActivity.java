/*
 * Lets the user set a new password: it checks the two entry fields, sends the new value through
 * ModifyPasswordPresenter, and handles the reply in getModifyPasswordResult. The presenter is
 * attached in onCreate after injection and detached in onDestroy.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_presenter.ModifyPasswordPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ModifyPasswordView;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;

import javax.inject.Inject;

public class ModifyPasswordAgentActivity extends BaseAgentActivity implements ModifyPasswordView {

    @Inject
    ModifyPasswordPresenter modifyPasswordPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;//页面名称

    @BindView(R.id.et_modify_password_new)
    EditText et_modify_password_new;//新密码
    @BindView(R.id.et_modify_password_ensure)
    EditText et_modify_password_ensure;//确认密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        modifyPasswordPresenter.attachView(this);

        tv_page_name.setText("修改密码");
    }

    @OnClick({R.id.ll_ok})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_ok://确定
                // Input is trimmed, so a value of only spaces counts as empty, and " abc " matches
                // "abc" in the confirmation check.
                String new_password_str = et_modify_password_new.getText().toString().trim();
                if (TextUtils.isEmpty(new_password_str)) {
                    showMessage("请输入新密码");
                    return;
                }

                String ensure_password_str = et_modify_password_ensure.getText().toString().trim();
                // An empty confirmation also fails here, because the new password is already known
                // to be non-empty.
                if (!ensure_password_str.equals(new_password_str)) {
                    ToastUtil.getInstance(this, "确认密码与新密码不一致").show();
                    return;
                }

                //提交修改接口
                modifyPasswordPresenter.modifyPassword(new_password_str);

                break;
        }
    }

    @Override
    public void getModifyPasswordResult(BaseResult baseResult) {
        // Code 1 reports success and closes the screen, -5 opens the token dialog from
        // DialogUtils, and any other code shows the server message.
        if (baseResult.getCode() == 1) {
            showMessage("修改密码成功");
            finish();
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    //退出登录
    private void loginOut() {
        // Clears token, phone, accid and mi_token by writing empty strings, then opens
        // AgentLoginActivity.
        SPUtils.putString(this, "token", "");
        SPUtils.putString(this, "phone", "");
        SPUtils.putString(this, "accid", "");
        SPUtils.putString(this, "mi_token", "");
        UIUtils.intentActivity(AgentLoginActivity.class,null,this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        modifyPasswordPresenter.detachView();
    }
}
