/*
 * Shows the about screen: it sets a title and a version line built from StringUtils.getVersion(),
 * then routes taps on three rows. Two rows pass WebViewActivity and a Bundle to
 * UIUtils.intentActivity, with a "url" taken from X5WebViewActivity and a display "name". The
 * third row passes AboutYyzzActivity with no extras. onCreate writes to the @BindView fields right
 * after setContentView, so they must already be bound by then.
 */
package com.evrodex.genius.street.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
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
        BaseApplication.getInstance().getActivityComponent().inject(this);

        tv_page_name.setText("关于我们");
        tv_jsz_version.setText("当前版本号：" + StringUtils.getVersion());
    }


    /**
     * Each of the three ids maps to one branch; any other id reaches no branch and nothing
     * happens.
     */
    @OnClick({R.id.rl_mine_collection, R.id.rl_yinsi,R.id.tvYYzz})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_mine_collection) {
            Bundle b = new Bundle();
            // The two web branches differ only in the "url" and "name" values put in the Bundle
            // for WebViewActivity.
            b.putString("url", X5WebViewActivity.userAgreenment);
            b.putString("name", "用户协议");
            UIUtils.intentActivity(WebViewActivity.class, b, this);
        } else if (view.getId() == R.id.rl_yinsi) {
            Bundle b = new Bundle();
            b.putString("url", X5WebViewActivity.conceal);
            b.putString("name", "隐私条款");
            UIUtils.intentActivity(WebViewActivity.class, b, this);
        }else if (view.getId() == R.id.tvYYzz) {
            UIUtils.intentActivity(AboutYyzzActivity.class, null, this);
        }
    }
}
