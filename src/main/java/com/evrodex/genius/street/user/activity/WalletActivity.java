/*
 * Hosts two record fragments in a pager, with two tab headers and a year picker. The chosen year
 * lives in selTime, which the public getSelTime hands out. Picking a new year updates selTime
 * before asking both fragments to RefreshData. setTopMsg is the public entry for the header
 * balance, which is kept in totalMoney and passed, with the name and account extras, to
 * DrawMoneyActivity. Swiping and tapping a tab both end in selectLocation, which restyles the
 * headers.
 */
package com.evrodex.genius.street.user.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseFragmentPagerAdapter;
import com.evrodex.genius.street.user.fragment.WalletFragment1;
import com.evrodex.genius.street.user.fragment.WalletFragment2;
import com.evrodex.genius.street.user.model.WalletIndexResult;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wallet of the campus HR lead (DailiActivity): income records (WalletFragment1) and withdrawal
 * records (WalletFragment2) of the chosen year, with the withdrawable balance on top. The "name"
 * and "ali_account" extras are passed on to the withdrawal screen.
 */
public class WalletActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_take_money)
    TextView tv_take_money;
    @BindView(R.id.tv_sel_time)
    TextView tv_sel_time;
    @BindView(R.id.rl_tab_one)
    RelativeLayout rl_tab_one;
    @BindView(R.id.tv_tab_one)
    TextView tv_tab_one;
    @BindView(R.id.rl_tab_two)
    RelativeLayout rl_tab_two;
    @BindView(R.id.tv_tab_two)
    TextView tv_tab_two;
    @BindView(R.id.custom_viewPager)
    CustomViewPager customViewPager;

    private WalletFragment1 incomeFragment;
    private WalletFragment2 withdrawFragment;
    private List<Fragment> list;
    private BaseFragmentPagerAdapter adapter;
    /**
     * Year of the records shown, sent as the "date" of every wallet request.
     */
    private String selTime;
    /**
     * Taken from the launching intent and forwarded as they are; they may be null if the extras
     * are absent.
     */
    private String name;
    private String ali_account;
    /**
     * Withdrawable balance from the last first-page income reply; "0" until then.
     */
    private String totalMoney = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("我的钱包");
        name = getIntent().getStringExtra("name");
        ali_account = getIntent().getStringExtra("ali_account");
        // Starts at the current calendar year as a plain number string; the label adds 年.
        selTime = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tv_sel_time.setText(selTime + "年");

        list = new ArrayList<>(2);
        incomeFragment = new WalletFragment1();
        list.add(incomeFragment);
        withdrawFragment = new WalletFragment2();
        list.add(withdrawFragment);
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        customViewPager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive, so both fragments exist when a year pick refreshes
        // them.
        customViewPager.setOffscreenPageLimit(2);
        // Only page selection matters here; the scroll callbacks are left empty.
        customViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectLocation(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The pager does not report its first page as selected, so the headers are styled for page
        // 0 directly.
        selectLocation(0);
    }

    /**
     * Year the fragments send with their requests.
     */
    public String getSelTime() {
        return selTime;
    }

    /**
     * Header figures from the first page of the income records.
     */
    public void setTopMsg(WalletIndexResult.DataBean data) {
        // Skipped when the data is null or the activity is finishing, so a late reply does not
        // touch the closing screen's views.
        if (data == null || isFinishing()) return;
        // totalMoney keeps the balance as received. An empty or null balance is therefore shown as
        // 0 but forwarded as it is.
        totalMoney = data.getBalance();
        tv_money.setText(TextUtils.isEmpty(totalMoney) ? "0" : totalMoney);
    }

    @OnClick({R.id.rl_tab_one, R.id.rl_tab_two, R.id.tv_sel_time, R.id.tv_take_money})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_tab_one) {
            // Changing the pager item fires onPageSelected, which restyles the tab headers.
            customViewPager.setCurrentItem(0);
        } else if (view.getId() == R.id.rl_tab_two) {
            customViewPager.setCurrentItem(1);
        } else if (view.getId() == R.id.tv_sel_time) {
            showYearDialog();
        } else if (view.getId() == R.id.tv_take_money) {
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putString("ali_account", ali_account);
            // totalMoney is whatever the last setTopMsg call stored, or "0" if none has come.
            bundle.putString("totalMoney", totalMoney);
            UIUtils.intentActivity(DrawMoneyActivity.class, bundle, this);
        }
    }

    /**
     * The current year and the four before it. Picking one reloads both lists for it.
     */
    private void showYearDialog() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        final String[] years = new String[5];
        for (int i = 0; i < years.length; i++) {
            // years[0] is the current year and years[4] is four years earlier. Picking index 2
            // selects the year two before the current one.
            years[i] = String.valueOf(year - i);
        }
        new AlertDialog.Builder(this)
                .setItems(years, (dialog, which) -> {
                    // selTime is set before the refreshes so that a fragment reading getSelTime
                    // during its reload sees the new year.
                    selTime = years[which];
                    tv_sel_time.setText(selTime + "年");
                    incomeFragment.RefreshData();
                    withdrawFragment.RefreshData();
                })
                .show();
    }

    private void selectLocation(int position) {
        // Position 0 highlights the first header; any other position, in practice 1, highlights
        // the second.
        if (position == 0) {
            tv_tab_one.setTextColor(getResources().getColor(R.color.main_color));
            tv_tab_one.setTypeface(null, Typeface.BOLD);
            tv_tab_two.setTextColor(Color.parseColor("#666666"));
            tv_tab_two.setTypeface(null, Typeface.NORMAL);
        } else {
            tv_tab_two.setTextColor(getResources().getColor(R.color.main_color));
            tv_tab_two.setTypeface(null, Typeface.BOLD);
            tv_tab_one.setTextColor(Color.parseColor("#666666"));
            tv_tab_one.setTypeface(null, Typeface.NORMAL);
        }
    }
}
