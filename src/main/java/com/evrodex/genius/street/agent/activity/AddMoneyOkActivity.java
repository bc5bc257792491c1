/*
 * Payment confirmation screen. After injection it shows a fixed title plus the order number and
 * amount passed as the order_no and amount intent extras, and it closes when the confirm text is
 * tapped. Both extras are shown as received; a missing extra yields null, which setText shows as
 * empty text.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;

public class AddMoneyOkActivity extends BaseAgentActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    private String order_no;
    private String  amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money_ok);
        BaseApplication.getInstance().getActivityComponent().inject(this);

        tv_page_name.setText("支付");
        order_no = getIntent().getStringExtra("order_no");
        amount = getIntent().getStringExtra("amount");
        tv_num.setText(order_no);

        tv_price.setText(amount);


        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


}
