/*
 * Shows an agent's invitation wallet: a header with reward totals above a two-page pager of invite
 * and reward fragments, with a tab bar kept in step with both swipes and taps. The fragments are
 * created in onCreate. The header is filled through setTopMsg and setTopMsg2, which store the
 * reward balance and payout account in fields that the withdraw button reads later. Every click
 * goes through onClick. The tabs move the pager. Withdraw either asks the user to bind an account
 * or opens the withdraw screen with the stored balance. Copy puts an invite link carrying the
 * saved user id on the clipboard.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.dialog.InviteRuleDialog;
import com.evrodex.genius.street.agent.fragment.WalletFragmentAgent1;
import com.evrodex.genius.street.agent.fragment.WalletFragmentAgent2;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.AddressListResult;
import com.evrodex.genius.street.base.BaseFragmentPagerAdapter;
import com.evrodex.genius.street.user.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class WalletAgentActivity extends BaseAgentActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.custom_viewPager)
    CustomViewPager customViewPager;
    @BindView(R.id.tv_tab_one)
    TextView tv_tab_one;
    @BindView(R.id.rl_tab_one)
    RelativeLayout rl_tab_one;
    @BindView(R.id.rl_tab_two)
    RelativeLayout rl_tab_two;
    @BindView(R.id.tv_tab_two)
    TextView tv_tab_two;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_amount_jl)
    TextView tv_amount_jl;
    @BindView(R.id.tv_amount_tx)
    TextView tv_amount_tx;
    @BindView(R.id.iv_amount_jl_tag)
    ImageView iv_amount_jl_tag;
    @BindView(R.id.tv_take_money)
    TextView tv_take_money;
    @BindView(R.id.layout_base_top)
    RelativeLayout layout_base_top;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.tv_tab_two_unread)
    TextView tv_tab_two_unread;
    @BindView(R.id.tv_tab_one_unread)
    TextView tv_tab_one_unread;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.ll_record)
    LinearLayout ll_record;
    /**
     * Pages in pager order: index 0 is WalletFragmentAgent1 and index 1 is WalletFragmentAgent2,
     * which selectLocation numbers as 1 and 2.
     */
    private List<Fragment> list;
    private BaseFragmentPagerAdapter adapter;
    /**
     * Balance text from the latest setTopMsg or setTopMsg2 call; it starts as "0", so a withdraw
     * before any data arrives would pass "0".
     */
    private String totalMoney = "0";
    private WalletFragmentAgent1 one;
    private WalletFragmentAgent2 two;
    /**
     * Payout account name and account, set only by setTopMsg; an empty account makes the withdraw
     * button show the bind prompt instead of opening the withdraw screen.
     */
    private String ali_name = "";
    private String ali_account = "";

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_agent);

        ImmersionBar.with(this)
                .statusBarColor(R.color.color_fee9e9)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 1.0f)
                .init();
        layout_base_top.setBackgroundColor(Color.parseColor("#fee9e9"));

        BaseApplication.getInstance().getActivityComponent().inject(this);

        tv_page_name.setText("我的邀请");

        tv_add.setText("奖励规则");
        tv_add.setTextColor(Color.parseColor("#FD4B40"));
        // The adapter pages through this list, so the order of the two add calls is the page
        // order.
        list = new ArrayList<>(2);
        one = new WalletFragmentAgent1();
        list.add(one);
        two = new WalletFragmentAgent2();
        list.add(two);
        customViewPager.setScanScroll(true);// 设置是否可以滑动
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        customViewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        customViewPager.setOffscreenPageLimit(2);

        //fragment改变监听
        customViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels ) {

            }

            @Override
            public void onPageSelected( int position ) {
                if (position == 0) {
                    selectLocation(1);
                } else if (position == 1) {
                    selectLocation(2);
                }
            }

            @Override
            public void onPageScrollStateChanged( int state ) {

            }
        });

        // The flag is read with a default of 0 and only the value 1 hides the tips, so a missing
        // key leaves them visible.
        int invite_status_agent = (int) SPUtils.get("invite_status_agent", 0);
        if (invite_status_agent == 1) {
            tv_tips.setVisibility(View.GONE);
        } else {
            tv_tips.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fills the header, stores the payout account in fields and in SPUtils under
     * "ali_account_agent" and "ali_name_agent", and labels tab one with the list size. It returns
     * without changes on null data or while the activity is finishing.
     */
    public void setTopMsg( AddressListResult.WalletAgentResult.DataBean data ) {
        if (data == null || isFinishing()) return;

        totalMoney = data.getReward();
        ali_account = data.getAli_account();
        ali_name = data.getAli_name();
        SPUtils.put("ali_account_agent", ali_account);
        SPUtils.put("ali_name_agent", ali_name);


        tv_total.setText(totalMoney + "");
        tv_amount_jl.setText(data.getTotal_reward());
        tv_amount_tx.setText(data.getUse_reward());

        // The withdraw button shows only when the balance parses above zero: "12.50" shows it,
        // while "0" or empty hides it. Double.parseDouble throws NumberFormatException on
        // non-numeric text, so the value must be numeric or empty.
        if (!TextUtils.isEmpty(totalMoney) && Double.parseDouble(totalMoney) > 0) {
            tv_take_money.setVisibility(View.VISIBLE);
        } else {
            tv_take_money.setVisibility(View.GONE);
        }

        // The tag follows use_reward > 0, and onClick for ll_record checks this tag's visibility,
        // so the record screen opens only while that amount is positive.
        if (!TextUtils.isEmpty(data.getUse_reward()) && Double.parseDouble(data.getUse_reward()) > 0) {
            iv_amount_jl_tag.setVisibility(View.VISIBLE);
        } else {
            iv_amount_jl_tag.setVisibility(View.GONE);
        }

        // A list of 3 gives "已邀请企业（3）"; a null or empty list gives the bare label.
        if (data.getList() != null && data.getList().size() > 0) {
            tv_tab_one.setText("已邀请企业（" + data.getList().size() + "）");
        } else {
            tv_tab_one.setText("已邀请企业");
        }

        // Any positive unread count shows the badge; 0 or a negative count hides it.
        if (data.getInvite_unread() > 0) {
            tv_tab_one_unread.setVisibility(View.VISIBLE);
        } else {
            tv_tab_one_unread.setVisibility(View.GONE);
        }

        if (data.getReward_unread() > 0) {
            tv_tab_two_unread.setVisibility(View.VISIBLE);
        } else {
            tv_tab_two_unread.setVisibility(View.GONE);
        }
    }

    /**
     * Does the same header update as setTopMsg, except that it leaves the payout fields and stored
     * values alone and writes the list size into tab two's label; 5 records give "奖励明细（5）".
     */
    public void setTopMsg2( AddressListResult.WalletAgentResult.DataBean data ) {
        if (data == null || isFinishing()) return;

        totalMoney = data.getReward();

        tv_total.setText(totalMoney + "");
        tv_amount_jl.setText(data.getTotal_reward());
        tv_amount_tx.setText(data.getUse_reward());

        if (!TextUtils.isEmpty(totalMoney) && Double.parseDouble(totalMoney) > 0) {
            tv_take_money.setVisibility(View.VISIBLE);
        } else {
            tv_take_money.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getUse_reward()) && Double.parseDouble(data.getUse_reward()) > 0) {
            iv_amount_jl_tag.setVisibility(View.VISIBLE);
        } else {
            iv_amount_jl_tag.setVisibility(View.GONE);
        }

        if (data.getList() != null && data.getList().size() > 0) {
            tv_tab_two.setText("奖励明细（" + data.getList().size() + "）");
        } else {
            tv_tab_two.setText("奖励明细");
        }

        if (data.getInvite_unread() > 0) {
            tv_tab_one_unread.setVisibility(View.VISIBLE);
        } else {
            tv_tab_one_unread.setVisibility(View.GONE);
        }

        if (data.getReward_unread() > 0) {
            tv_tab_two_unread.setVisibility(View.VISIBLE);
        } else {
            tv_tab_two_unread.setVisibility(View.GONE);
        }

    }


    /**
     * Returns true once the clip is set. Any exception, including a null service, yields false, so
     * the caller skips the success message.
     */
    private boolean copyToClipboard( String message ) {
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", message));
            return true;
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * All six bound clickable views arrive here; any other id falls through the empty default.
     */
    @OnClick({R.id.rl_tab_one, R.id.rl_tab_two, R.id.tv_add, R.id.tv_copy, R.id.tv_take_money, R.id.ll_record})
    public void onClick( View view ) {
        switch (view.getId()) {
            case R.id.rl_tab_one:
                // A tab tap sets the highlight itself and moves the pager; if the page changes,
                // the pager listener calls selectLocation again with the same value.
                selectLocation(1);
                customViewPager.setCurrentItem(0);
                break;
            case R.id.rl_tab_two:
                selectLocation(2);
                customViewPager.setCurrentItem(1);
                break;
            case R.id.tv_take_money:
                // The account is empty until setTopMsg supplies one. The dialog's confirm button
                // opens BindAliAccountActivity, and both buttons hide the dialog.
                if (TextUtils.isEmpty(ali_account)) {
                    final TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(this);
                    dialog.setContent("您还未绑定支付宝账号，请您先绑定支付宝账号再提现哦");
                    dialog.setTitle("");
                    dialog.setButton("去绑定", "再看看");
                    dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            UIUtils.intentActivity(BindAliAccountActivity.class, null, WalletAgentActivity.this);
                            dialog.hide();
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialog.hide();
                        }
                    });
                } else {
                    // Passes the current balance string to DrawMoneyActivityAgent under the key
                    // "totalMoney".
                    Bundle bundle = new Bundle();
                    bundle.putString("totalMoney", totalMoney);
                    UIUtils.intentActivity(DrawMoneyActivityAgent.class, bundle, this);
                }

                break;
            case R.id.tv_copy:
                // The saved user id, read with a default of 0 and cast to int, becomes the
                // invite_id value at the end of the copied text.
                String url = "校园聘企业端人才招聘地址：https://m.app.example/#/?invite_id=" + (int) SPUtils.get("user_id", 0);
                boolean b = copyToClipboard(url);

                if (b) {
                    showMessage("复制成功，请将链接发给您的好友吧");
                }
                break;
            case R.id.ll_record:
                // This tag is visible only when use_reward was above zero in the last header
                // update.
                if (iv_amount_jl_tag.getVisibility() == View.VISIBLE) {
                    UIUtils.intentActivity(TakeMoneyRecordActivity.class, null);
                }
                break;

            case R.id.tv_add:
                // The rule amount is read as a String, defaulting to "10", and handed to
                // InviteRuleDialog's constructor; no other call is made on the dialog.
                String aLong = (String) SPUtils.get("invite_amount_agent", "10");
                new InviteRuleDialog(this, aLong);
                break;
            default:
        }
    }


    /**
     * 1 selects the first tab and 2 the second. The selected tab gets the white rounded background
     * and red bold text, and the other gets a transparent background and grey normal text. Any
     * other value changes nothing.
     */
    private void selectLocation( int postion ) {
        if (postion == 1) {
            rl_tab_one.setBackgroundResource(R.drawable.shape_white_all50);
            tv_tab_one.setTextColor(Color.parseColor("#FD4B40"));

            rl_tab_two.setBackgroundResource(R.drawable.shape_transparent);
            tv_tab_two.setTextColor(getResources().getColor(R.color.color_595959));

            tv_tab_one.setTypeface(null, Typeface.BOLD);
            tv_tab_two.setTypeface(null, Typeface.NORMAL);
        } else if (postion == 2) {
            rl_tab_one.setBackgroundResource(R.drawable.shape_transparent);
            tv_tab_one.setTextColor(getResources().getColor(R.color.color_595959));

            rl_tab_two.setBackgroundResource(R.drawable.shape_white_all50);
            tv_tab_two.setTextColor(Color.parseColor("#FD4B40"));
            tv_tab_one.setTypeface(null, Typeface.NORMAL);
            tv_tab_two.setTypeface(null, Typeface.BOLD);
        }
    }


}
