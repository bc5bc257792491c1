package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;

/**
 * Detailed address picker of the company form and the job form. Without a map service here the
 * address is typed in; the "city", "latitude" and "longitude" extras are handed back unchanged with
 * it. The title comes from the "title" extra ("选择地址" when absent). Returns "city", "address",
 * "latitude" and "longitude".
 */
public class SelMapAddrActivity2 extends BaseAgentActivity {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sel_map_addr2);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        String title = getIntent().getStringExtra("title");
        tv_page_name.setText(TextUtils.isEmpty(title) ? "选择地址" : title);
        String city = getIntent().getStringExtra("city");
        tv_city.setText(city);
        tv_confirm.setOnClickListener(v -> {
            String address = et_address.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                showMessage("请输入详细地址");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("city", city);
            intent.putExtra("address", address);
            intent.putExtra("latitude", getIntent().getStringExtra("latitude"));
            intent.putExtra("longitude", getIntent().getStringExtra("longitude"));
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
