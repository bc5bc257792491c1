/*
 * Shows the confirmation page opened after a successful withdrawal request. Tapping tv_look only
 * finishes this page; the withdrawal form finished itself on success, so the user returns to the
 * screen that opened that form.
 */
package com.evrodex.genius.street.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;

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
        tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
