/*
 * Lets the user edit one profile value, whose kind arrives in the "type" intent extra. It sets
 * that kind's input type and length limit, then checks the entry when the user taps save. When the
 * entry is valid, it posts an EventMessage tagged "modify_edittext" to the default EventBus,
 * carrying the trimmed text and the type, and closes. Only subscribers registered on that bus
 * receive the new value.
 */
package com.evrodex.genius.street.activity;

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
import com.evrodex.genius.street.event.EventMessage;
import com.evrodex.genius.street.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class ModifyEditTextActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.et_modify)
    EditText et_modify;

    /**
     * Read once in onCreate and used again in onClick. If it is null or unmatched, no input type
     * or filter is set and save posts without any check, even an empty string.
     */
    private String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_edit_text);
        BaseApplication.get().getActivityComponent().inject(this);

        type = getIntent().getStringExtra("type");

        ll_right.setVisibility(View.VISIBLE);
        tv_add.setText("保存");

        // When the extra is missing, concatenation turns the title into the edit label followed by
        // "null".
        tv_page_name.setText("编辑"+type);

        if (type != null && type.equals("姓名")) {//姓名最多10个字
            et_modify.setInputType(InputType.TYPE_CLASS_TEXT);
            // LengthFilter cuts typed or pasted text beyond the limit, so an eleventh name
            // character is dropped rather than reported as an error.
            InputFilter[] filters = {new InputFilter.LengthFilter(10)};
            et_modify.setFilters(filters);
        } else if (type != null && type.equals("电话")) {//电话11位
            et_modify.setInputType(InputType.TYPE_CLASS_PHONE);
            InputFilter[] filters = {new InputFilter.LengthFilter(11)};
            et_modify.setFilters(filters);
        } else if (type != null && type.equals("邮箱")) {//邮箱20位
            et_modify.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            InputFilter[] filters = {new InputFilter.LengthFilter(20)};
            et_modify.setFilters(filters);
        } else if (type != null && type.equals("工作岗位")) {//工作岗位15个字
            et_modify.setInputType(InputType.TYPE_CLASS_TEXT);
            InputFilter[] filters = {new InputFilter.LengthFilter(15)};
            et_modify.setFilters(filters);
        }

    }

    @OnClick({R.id.tv_add})
    public void onClick(View view){

        if (view.getId()==R.id.tv_add){
            // After trim, whitespace-only input counts as empty. The length filter counts
            // characters before trimming, so spaces use up the limit.
            String msg=et_modify.getText().toString().trim();
            if (type != null && type.equals("姓名")) {
                if (msg.equals("")||!StringUtils.isName(msg)){
                    showMessage("请先输入正确的姓名");
                    return;
                }
            }
            if (type != null && type.equals("电话")){
                if (msg.equals("")||!StringUtils.isPhone(this,msg)){
                    showMessage("请先输入正确的电话");
                    return;
                }
            }
            if (type != null && type.equals("邮箱")){
                if (msg.equals("")||!StringUtils.isEmail(msg)){
                    showMessage("请先输入正确的邮箱");
                    return;
                }
            }
            // The job field is only checked for emptiness, with no format rule.
            if (type != null && type.equals("工作岗位")){
                if (msg.equals("")){
                    showMessage("请先输入正确的工作岗位");
                    return;
                }
            }
            // Reached only when every check for the current type has passed. The message carries
            // the type so a shared listener can tell which field changed.
            EventBus.getDefault().post(new EventMessage("modify_edittext",msg,type));
            finish();
        }
    }
}
