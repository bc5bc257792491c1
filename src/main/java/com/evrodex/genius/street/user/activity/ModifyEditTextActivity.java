/*
 * A single-field editor whose behaviour is picked by the "type" string extra. onCreate titles the
 * page with that type. For the four known values it also sets the keyboard type and a maximum
 * length of 10, 11, 20 or 15 characters. On save, the trimmed text is checked against the rule for
 * that type. If it passes, it is posted on the default EventBus as an EventMessage tagged
 * "modify_edittext" with the text and type, and the screen closes.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.utils.StringUtils;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class ModifyEditTextActivity extends BaseActivity {

    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_modify)
    EditText et_modify;

    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_edit_text);
        BaseApplication.get().getActivityComponent().inject(this);

        type = getIntent().getStringExtra("type");
        ll_right.setVisibility(View.VISIBLE);
        tv_add.setText("保存");
        tv_page_name.setText("编辑" + type);

        // A missing or unrecognised type leaves the EditText's layout settings unchanged.
        if ((type != null) && (type.equals("姓名"))) {
            et_modify.setInputType(InputType.TYPE_CLASS_TEXT);
            et_modify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else if ((type != null) && (type.equals("电话"))) {
            et_modify.setInputType(InputType.TYPE_CLASS_PHONE);
            et_modify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else if ((type != null) && (type.equals("邮箱"))) {
            et_modify.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            et_modify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        } else if ((type != null) && (type.equals("工作岗位"))) {
            et_modify.setInputType(InputType.TYPE_CLASS_TEXT);
            et_modify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }
    }

    @OnClick({R.id.tv_add})
    public void onClick(View view) {
        // The checks run in sequence but at most one matches, since each tests a different type.
        // An unknown type skips all of them, so even empty text is posted.
        if (view.getId() == R.id.tv_add) {
            String str = et_modify.getText().toString().trim();
            // StringUtils.isName is consulted only for non-empty text, because the empty test
            // short-circuits first.
            if ((type != null) && (type.equals("姓名")) &&
                    ((str.equals("")) || (!StringUtils.isName(str)))) {
                showMessage("请先输入正确的姓名");
                return;
            }
            if ((type != null) && (type.equals("电话")) && (
                    (str.equals("")) || (!StringUtils.isPhone(this, str)))) {
                showMessage("请先输入正确的电话");
                return;
            }
            if ((type != null) && (type.equals("邮箱")) &&
                    ((str.equals("")) || (!StringUtils.isEmail(str)))) {
                showMessage("请先输入正确的邮箱");
                return;
            }
            // This type only rejects empty text; there is no format check.
            if ((type != null) && (type.equals("工作岗位")) && (str.equals(""))) {
                showMessage("请先输入正确的工作岗位");
                return;
            }
            // The receiver gets the trimmed text, not the raw field contents.
            EventBus.getDefault().post(new EventMessage("modify_edittext", str, type));
            finish();
        }
    }
}
