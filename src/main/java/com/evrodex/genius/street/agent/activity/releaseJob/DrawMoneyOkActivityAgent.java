/*
 * Confirmation screen shown after a cash withdrawal request: it sets the page title and closes
 * itself when the look button is tapped, with no data passed in or returned.
 */
package com.evrodex.genius.street.agent.activity.releaseJob;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;

//提现成功
public class DrawMoneyOkActivityAgent extends BaseAgentActivity {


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
            public void onClick(View v) {
                // Closing is the only action this screen offers, so no result is set for the
                // caller.
                finish();
            }
        });

    }


}
