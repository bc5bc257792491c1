/*
 * Shows an about screen that fills in the page title and the current version, then routes taps on
 * four rows. One row opens a licence screen, two open WebViewActivity with a page address and
 * title, and one shows a phone-call dialog. Nothing is kept between taps.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.StringUtils;
import com.evrodex.genius.street.utils.UIUtils;

public class AboutOusActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_jsz_version)
    TextView tv_jsz_version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_ous);
        BaseApplication.getInstance().getActivityComponent().inject(AboutOusActivity.this);

        tv_page_name.setText("关于我们");
        // The version text comes from StringUtils.getVersion(), appended to a fixed label, and is
        // set once per onCreate.
        tv_jsz_version.setText("当前版本号："+ StringUtils.getVersion());
    }

    /**
     * Only the four ids listed here reach this handler; the switch picks the action by the tapped
     * view's id, so any other id falls through to default and does nothing.
     */
    @OnClick({R.id.rl_yinsi,R.id.rl_kefu, R.id.rl_mine_collection,R.id.tvYYzz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvYYzz:
                UIUtils.intentActivity(AboutYyzzActivity.class, null, AboutOusActivity.this);
                break;
            case R.id.rl_yinsi:
                Bundle data = new Bundle();
                // The address is a static field on X5WebViewActivity, but the screen launched is
                // WebViewActivity; it reads the "url" and "name" keys.
                data.putString("url", X5WebViewActivity.conceal);
                data.putString("name", "隐私条款");
                UIUtils.intentActivity(WebViewActivity.class, data, AboutOusActivity.this);
                break;
            case R.id.rl_mine_collection:
                Bundle userAgreenment = new Bundle();
                userAgreenment.putString("url", X5WebViewActivity.userAgreenment);
                userAgreenment.putString("name", "用户协议");
                UIUtils.intentActivity(WebViewActivity.class, userAgreenment, AboutOusActivity.this);
                break;
            case R.id.rl_kefu:
                // Passes the dialog title and the number to dial; the dialog itself decides how
                // the call is placed.
                DialogUtils.showPhoneAccess(AboutOusActivity.this, "拨打电话", "13000000000");
                break;
            default:
                break;
        }
    }
}
