/*
 * First step of completing a profile. The user picks a sex by tapping one of two tiles and a birth
 * date on an embedded date picker. The next button passes both as "sex" and "birthday" extras to
 * ResumeStepTwoActivity with request code 100, and a RESULT_OK from that step closes this screen
 * too. Back presses and the return button both go to showDraft, whose confirm action finishes the
 * screen, first opening MainActivity when the isLoginForm extra was set.
 */
package com.evrodex.genius.street.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.user.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.datepicker.MyDatePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 完善资料第一步
 */
public class ResumeStepOneActivity extends BaseActivity {

    @BindView(R.id.ll_login_return)
    LinearLayout ll_login_return;
    @BindView(R.id.rl_male)
    RelativeLayout rl_male;
    @BindView(R.id.tv_male)
    TextView tv_male;
    @BindView(R.id.rl_female)
    RelativeLayout rl_female;
    @BindView(R.id.tv_female)
    TextView tv_female;
    @BindView(R.id.myPickerView)
    MyDatePickerView myPickerView;
    @BindView(R.id.tv_next)
    TextView tv_next;


    /**
     * "1" for male, "2" for female, and null until a tile is tapped; the next button will not
     * continue while it is empty.
     */
    private String sex;
    /**
     * Set only from the picker's result handler, so it stays null until the picker reports a
     * choice, and that blocks the next button.
     */
    private String birthday;
    /**
     * True when started with the isLoginForm extra; it decides whether confirming exit opens
     * MainActivity first.
     */
    private boolean isLoginForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_step_one);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // layout_base_top is inherited from BaseActivity; this screen hides it and uses its own
        // return button.
        layout_base_top.setVisibility(View.GONE);
        isLoginForm = getIntent().getBooleanExtra("isLoginForm",false);
        initDatePicker();
        // 设置状态栏透明
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 1f)
                .init();
        // 处理返回事件
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showDraft();
            }
        });
    }

    private void initDatePicker(){
        // Starts the picker at the current time, in the same pattern as the range bounds passed
        // below.
        String dateStrNow=new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        myPickerView.setCustomDatePicker(this, "", new MyDatePickerView.ResultHandler() {
            @Override
            public void handle(String time) {
                // The result carries a time after a space; splitting on the space keeps only the
                // date, e.g. "1995-06-12 00:00" becomes "1995-06-12".
                birthday = time.split(" ")[0];
            }
        }, "1900-01-01 00:00", "2058-01-01 00:00");

        myPickerView.showSpecificTime(false);
        myPickerView.setIsLoop(false);
        myPickerView.show(dateStrNow);
    }

    /**
     * Highlights the chosen tile with a blue background, blue bold text, and greys the other. Any
     * value other than "1" or "2", including null, resets both tiles to grey.
     */
    public void setSexView(){
        if("1".equals(sex)){
            rl_male.setBackgroundResource(R.drawable.shape_3886fe_all10);
            tv_male.setTextColor(Color.parseColor("#3886FE"));
            tv_male.setTypeface(null, Typeface.BOLD);
            rl_female.setBackgroundResource(R.drawable.shape_e5_all10);
            tv_female.setTextColor(Color.parseColor("#7d8da4"));
            tv_female.setTypeface(null, Typeface.NORMAL);
        }else if("2".equals(sex)){
            rl_female.setBackgroundResource(R.drawable.shape_3886fe_all10);
            tv_female.setTextColor(Color.parseColor("#3886FE"));
            tv_female.setTypeface(null, Typeface.BOLD);
            rl_male.setBackgroundResource(R.drawable.shape_e5_all10);
            tv_male.setTextColor(Color.parseColor("#7d8da4"));
            tv_male.setTypeface(null, Typeface.NORMAL);
        }else{
            rl_female.setBackgroundResource(R.drawable.shape_e5_all10);
            tv_female.setTextColor(Color.parseColor("#7d8da4"));
            tv_female.setTypeface(null, Typeface.NORMAL);
            rl_male.setBackgroundResource(R.drawable.shape_e5_all10);
            tv_male.setTextColor(Color.parseColor("#7d8da4"));
            tv_male.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * 实体键盘返回事件
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 返回时询问是否离开
     */
    public void showDraft(){
        TwoButtonNotTitleDialog twoButtonNotTitleDialog = new TwoButtonNotTitleDialog(this);
        twoButtonNotTitleDialog.setTitle("温馨提示");
        twoButtonNotTitleDialog.setContent("还未完成注册，确认离开吗");
        twoButtonNotTitleDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                twoButtonNotTitleDialog.hide();
                // Coming from login, confirming opens MainActivity before this activity finishes;
                // otherwise it only finishes.
                if(isLoginForm){
                    UIUtils.intentActivity(MainActivity.class,null, ResumeStepOneActivity.this);
                    finish();
                }else{
                    finish();
                }
            }

            @Override
            public void OnCancelItemClick() {
                twoButtonNotTitleDialog.hide();
            }
        });
    }

    @OnClick({R.id.ll_login_return,R.id.rl_male,R.id.rl_female,R.id.tv_next})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_login_return:
                showDraft();
                break;
            case R.id.rl_male:
                sex = "1";
                setSexView();
                break;
            case R.id.rl_female:
                sex = "2";
                setSexView();
                break;
            case R.id.tv_next:
                // Sex is checked before birthday, so with both missing only the sex prompt
                // appears.
                if(TextUtils.isEmpty(sex)){
                    showMessage("请选择性别");
                    return;
                }
                if(TextUtils.isEmpty(birthday)){
                    showMessage("请选择出生日期");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("sex",sex);
                bundle.putString("birthday",birthday);
                // Request code 100 is matched in onActivityResult, so this step closes once step
                // two reports success.
                UIUtils.intentActivityForResult(ResumeStepTwoActivity.class, bundle, 100, this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of step two, leaves this screen open with its
        // choices kept.
        if(resultCode == Activity.RESULT_OK && requestCode == 100){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
