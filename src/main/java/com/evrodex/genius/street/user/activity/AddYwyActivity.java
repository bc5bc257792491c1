/*
 * Form screen for adding a campus HR person by name, phone and school. It implements AddYwyView so
 * the injected AddYwyPresenter can report back through addYwyResult. The school list arrives as
 * the "schools" intent extra and is handed to a selection dialog, whose callback stores the chosen
 * id and name. commit validates the fields, shows a progress dialog and calls addUser. The result
 * hides the progress dialog and, on success, returns RESULT_OK to the caller and finishes.
 */
package com.evrodex.genius.street.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.user.dialog.SelSchoolDialog;
import com.evrodex.genius.street.user.model.YwySubUserResult;
import com.evrodex.genius.street.user.presenter.AddYwyPresenter;
import com.evrodex.genius.street.user.pview.AddYwyView;
import com.evrodex.genius.street.utils.ToastUtil;

import java.util.List;

import javax.inject.Inject;

public class AddYwyActivity extends BaseActivity implements AddYwyView{

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.rl_school)
    RelativeLayout rl_school;
    @BindView(R.id.tv_school)
    TextView tv_school;

    /**
     * Zero means no school chosen yet; commit refuses to send while it is 0.
     */
    private int school_id;
    @Inject
    AddYwyPresenter feedbackPresenter;
    private List<YwySubUserResult.SchoolBean> schoolBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_add_ywy);
        // The top bar and the status bar use the same light grey, with dark status icons so they
        // stay readable on it.
        layout_base_top.setBackgroundColor(Color.parseColor("#f7f7f7"));
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_f7)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 1.0f)
                .init();

        BaseApplication.getInstance().getActivityComponent().inject(AddYwyActivity.this);
        // Attaching must happen before any addUser call, so the presenter has this view to deliver
        // addYwyResult to.
        feedbackPresenter.attachView(this);

        // Panning instead of resizing keeps the layout fixed when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        tv_page_name.setText("添加校园HR");

        // Unchecked cast; the list is null if the extra is missing, and that null is passed on to
        // the selection dialog.
        schoolBeans = (List<YwySubUserResult.SchoolBean>) getIntent().getSerializableExtra("schools");
        // With exactly one school it is preselected, e.g. a list of one school with id 7 sets
        // school_id to 7 and shows its name. With none or several, school_id stays 0 until the
        // user picks one.
        if (schoolBeans!=null&&schoolBeans.size()==1){
            school_id = schoolBeans.get(0).getId();
            tv_school.setText(schoolBeans.get(0).getName());
        }
    }

    /**
     * Checks run in order name, phone, school; the first failure shows a toast and returns before
     * any request. Both text values are trimmed, so input of only spaces counts as empty.
     */
    private void commit() {
        if (TextUtils.isEmpty(et_name.getText().toString().trim())){
            ToastUtil.getInstance(AddYwyActivity.this, "请输入校园HR的姓名").show();
            return;
        }
        if (TextUtils.isEmpty(et_phone.getText().toString().trim())){
            ToastUtil.getInstance(AddYwyActivity.this, "请输入该人员的手机号码").show();
            return;
        }
        if (school_id==0){
            ToastUtil.getInstance(AddYwyActivity.this, "请选择该人员负责的院校").show();
            return;
        }
        showProgressDialog();
        feedbackPresenter.addUser(et_phone.getText().toString().trim(),et_name.getText().toString().trim(),school_id);
    }

    @OnClick({R.id.tv_commit, R.id.rl_school})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                commit();
                break;
            case R.id.rl_school:
                // The dialog receives the current school_id, so it can mark the current choice,
                // along with the same list that came in the intent.
                SelSchoolDialog selStudentDialog = new SelSchoolDialog(AddYwyActivity.this,school_id,schoolBeans);
                selStudentDialog.setOnSelTimeClickListener(new SelSchoolDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(int id, String name) {
                        tv_school.setText(name);
                        school_id = id;
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void addYwyResult(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode()==1){
            showMessage("添加成功");
            // The empty Intent carries no data; the caller only learns through RESULT_OK that a
            // person was added.
            setResult(RESULT_OK,new Intent());
            finish();
        }else {
            showMessage(baseResult.getMsg());
        }
    }
}
