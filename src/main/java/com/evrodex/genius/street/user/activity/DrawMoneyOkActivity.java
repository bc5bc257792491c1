/*
 * Confirmation page opened after a successful withdrawal request: it sets the title and makes
 * tv_look close the page. DrawMoneyActivity finishes itself before opening this page, so closing
 * it returns past the form to whatever lies beneath.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;

/**
 * 提现申请成功页面
 */
public class DrawMoneyOkActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.tv_look)
    TextView tv_look;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_cashe_ok);
        BaseApplication.getInstance().getActivityComponent().inject(this);
         tv_page_name.setText("提现申请");
         // Closing is all the button does; no result is returned to any caller.
         tv_look.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 finish();
             }
         });
    }

}
