/*
 * Home screen for an agent account. Each onResume asks the presenter for the agent home data, and
 * getDailiResult fills in the avatar, name, schools, counts and unread badge. It also stores the
 * QR code, status, Alipay account and the whole data bean in fields. A single click handler reads
 * those fields to build bundles for the wallet, sub-user and QR-code screens. Because of this,
 * values passed on before the first successful response are still their defaults.
 */
package com.evrodex.genius.street.user.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.user.model.AgentHomeResult;
import com.evrodex.genius.street.user.presenter.AgentHomePresenter;
import com.evrodex.genius.street.user.pview.AgentHomeView;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.CircleImageView;

import javax.inject.Inject;

/**
 * 当前账号是否为代理账号，校园HR主管的界面。
 */
public class DailiActivity extends BaseActivity  implements AgentHomeView {

    /**
     * Hidden in onCreate; this screen draws its own header under a transparent status bar.
     */
    @BindView(R.id.layout_base_top)
    RelativeLayout layout_base_top;

    //名字
    @BindView(R.id.tv_main_mine_name)
    TextView tv_main_mine_name;

    //头像
    @BindView(R.id.civ_main_mine)
    CircleImageView civ_main_mine;

    //选择的学校
    @BindView(R.id.tv_school)
    TextView tv_school;

    //代理人数
    @BindView(R.id.tv_money1)
    TextView tv_money1;

    //今日收入
    @BindView(R.id.tv_money2)
    TextView tv_money2;

    //余额
    @BindView(R.id.tv_money3)
    TextView tv_money3;

    //未读报名数量
    @BindView(R.id.tv_jz_num)
    TextView tv_jz_num;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @Inject
    AgentHomePresenter agentHomePresenter;


    /**
     * Kept whole so the QR-code screen can receive it as a Serializable extra.
     */
    private AgentHomeResult.DataBean agentInfo;
    //支付宝账号
    private String ali_account;

    //二维码
    private String qr_code;

    //代理状态
    private int agent_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daili);
        // Injection must come before attachView, because agentHomePresenter is null until then.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        layout_base_top.setVisibility(View.GONE);
        // Transparent status bar with dark icons, and content drawn behind it, since the default
        // top layout is hidden.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 1f)
                .init();
        tv_page_name.setText("校园HR主管");
        agentHomePresenter.attachView(this);
        // The reload only re-requests the data; unlike other screens, it does not set a loading
        // state first.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                agentHomePresenter.getAgentHomeResult();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on each return to the screen, not only once in onCreate, so the figures
        // refresh after child screens close.
        agentHomePresenter.getAgentHomeResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        agentHomePresenter.detachView();
    }

    /**
     * One handler serves ten ids and branches on the clicked view's id.
     */
    @OnClick({R.id.ll_editor_jz, R.id.ll_share_jz, R.id.ll_back, R.id.img_top, R.id.ll_sub_user, R.id.ll_wallet, R.id.ll_stu, R.id.ll_tag2, R.id.ll_tag3, R.id.ll_setting})
    public void onClick(View view) {
        // Stays null for routes that pass no extras; only the wallet, sub-user and QR branches
        // create a Bundle.
        Bundle bundle = null;
        if (view.getId() == R.id.ll_editor_jz) {
            //自主编辑校园推广jz
            UIUtils.intentActivity(DailiJzEditorActivity.class, bundle, DailiActivity.this);
        } else if (view.getId() == R.id.ll_share_jz) {
            UIUtils.intentActivity(JzJobListForDailiActivity.class, bundle, DailiActivity.this);
        } else if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.ll_wallet || view.getId() == R.id.ll_tag2 || view.getId() == R.id.ll_tag3) {
            //钱包
            bundle = new Bundle();
            // The name is read back from the TextView, so before the first response it is whatever
            // the layout shows.
            bundle.putString("name", tv_main_mine_name.getText().toString());
            bundle.putString("ali_account", ali_account);
            UIUtils.intentActivity(WalletActivity.class, bundle, DailiActivity.this);
        } else if (view.getId() == R.id.ll_sub_user) {
            //管理下级代理
            bundle = new Bundle();
            // agent_status is 0 until a successful response sets it.
            bundle.putInt("agent_status", agent_status);
            UIUtils.intentActivity(DailiSubUserActivity.class, bundle, DailiActivity.this);
        } else if (view.getId() == R.id.ll_setting) {
            //设置
            UIUtils.intentActivity(SetSchoolActivity.class, bundle, DailiActivity.this);
        } else if (view.getId() == R.id.ll_stu) {
            //学生名单
            UIUtils.intentActivity(DailiSubUserListActivity.class, bundle, DailiActivity.this);
        } else if (view.getId() == R.id.img_top) {
            //点击二维码
            if (agent_status == 1) {
                // Only status 1 may open the QR screen; any other value, including the default 0,
                // shows the frozen-permission message.
                bundle = new Bundle();
                bundle.putString("code", qr_code);
                bundle.putInt("isDaili", 1);
                bundle.putSerializable("agentInfo", agentInfo);
                UIUtils.intentActivity(MyCodeActivity.class, bundle, DailiActivity.this);
            } else {
                showMessage("抱歉，您的代理权限已被冻结，不支持推广");
            }
        }
    }


    @Override
    public void getDailiResult(AgentHomeResult agentHomeResult) {
        if (agentHomeResult.getCode() == 1) {
            agentInfo = agentHomeResult.getData();
            // These fields feed the click handler; they are only updated on code 1, so a failed
            // refresh keeps the last values.
            qr_code = agentHomeResult.getData().getQr_code();
            agent_status = agentHomeResult.getData().getStatus();
            GlideDisplay.display(DailiActivity.this, civ_main_mine, agentHomeResult.getData().getAvatar(), R.mipmap.personal_data_header_default);
            tv_main_mine_name.setText(agentHomeResult.getData().getName());
            setSpannableText(agentHomeResult.getData().getSchool_names());
            // Numbers are turned into text by concatenating an empty string.
            tv_money1.setText(agentHomeResult.getData().getAgent_num() + "");
            tv_money2.setText(agentHomeResult.getData().getToday_money() + "");
            tv_money3.setText(agentHomeResult.getData().getBalance() + "");
            ali_account = agentHomeResult.getData().getAli_account();
            // The unread badge is shown only for a nonzero count and hidden otherwise.
            if (agentHomeResult.getData().getApply_unread_total() != 0) {
                tv_jz_num.setVisibility(View.VISIBLE);
                tv_jz_num.setText(agentHomeResult.getData().getApply_unread_total() + "");
            } else {
                tv_jz_num.setVisibility(View.GONE);
            }

        } else {
            showMessage(agentHomeResult.getMsg());
        }
    }


    /**
     * Builds the school line from a fixed label and the school names, both colored the same
     * link-blue. The names are also stroked, which draws them heavier than the label.
     */
    public void setSpannableText(String school) {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();

        SpannableString identityContent = new SpannableString("代理学校：");
        // The span covers the whole label, from 0 to its length.
        int identityContentTitle = identityContent.length();
        identityContent.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#0c64c6"));
                // UnderlineSpan is used only to hook updateDrawState; the underline itself is
                // turned off.
                ds.setUnderlineText(false);
            }
        }, 0, identityContentTitle, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //重点部分
        SpannableString identityKey = new SpannableString(school);
        int identityVal = identityKey.length();
        identityKey.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#0c64c6"));
                // A stroke width of 2 with FILL_AND_STROKE thickens the glyphs, giving a bold look
                // without a bold typeface.
                ds.setStrokeWidth(2);
                ds.setStyle(Paint.Style.FILL_AND_STROKE);
                ds.setUnderlineText(false);//去掉下划线
            }
        }, 0, identityVal, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableBuilder.append(identityContent);
        spannableBuilder.append(identityKey);
        tv_school.setText(spannableBuilder);
        // LinkMovementMethod is set on the TextView for the school line.
        tv_school.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight color of 0 is fully transparent.
        tv_school.setHighlightColor(0);

    }
}
