/*
 * Edits one block of free text and returns it to the caller as the "et_msg" extra with RESULT_OK.
 * The "type" extra decides whether the text is a company description, job duties or job
 * requirements. The caller can prefill the field through the "msg" extra. Saving is refused while
 * the trimmed text is empty, so a RESULT_OK result never carries empty text.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;

public class InputCompanyDescActivity extends BaseAgentActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.tv_add)
    TextView tv_add;

    @BindView(R.id.et_msg)
    EditText et_msg;


    private int type;

    @BindView(R.id.ll_right)
    LinearLayout ll_right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_company_desc);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // A missing "type" extra means 1. Values other than 1, 2 and 3 keep the layout's default
        // title and hint.
        type = getIntent().getIntExtra("type", 1);

        String use_earnest = getIntent().getStringExtra("msg");
        if (!TextUtils.isEmpty(use_earnest)) {
            et_msg.setText(use_earnest);
        }

        if (type == 1) {
            tv_page_name.setText("公司简介");
            et_msg.setHint("请输入公司简介");
        } else if (type == 2) {
            tv_page_name.setText("工作职责");
            et_msg.setHint("请输入工作职责");
        } else if (type == 3) {
            tv_page_name.setText("岗位要求");
            et_msg.setHint("请输入岗位要求");
        }

        // Shows the header's right-hand action and relabels it as the save button handled in
        // onClick.
        ll_right.setVisibility(View.VISIBLE);
        tv_add.setTextColor(getResources().getColor(R.color.main_color));
        tv_add.setText("保存");
    }


    @OnClick({R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Because the text is trimmed, input of only whitespace counts as empty. The same
                // trimmed text is what gets returned.
                if (TextUtils.isEmpty(et_msg.getText().toString().trim())) {
                    showMessage("请输入内容");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("et_msg", et_msg.getText().toString().trim());
                    // The caller reads "et_msg" from this result. Leaving the screen without
                    // saving never calls setResult, so the caller gets no text.
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
