/*
 * Loads one page of wallet records at a time through the injected presenter and shows them in a
 * list under a header with the balance and total income. onCreate attaches the activity to the
 * presenter before the first request. Every load goes through getDatas, which reads the shared
 * page, topType and divideType fields. The presenter answers through getWalletResult, which
 * replaces the list on page 1 and appends to it on later pages. Pull-to-refresh, the reload
 * action, tab changes and a withdrawal event all restart at page 1, and onDestroy detaches the
 * presenter.
 */
package com.evrodex.genius.street.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.event.DrawMoneyEvent;
import com.evrodex.genius.street.user.adapter.UserWalletAdapter;
import com.evrodex.genius.street.user.model.WalletIndexResult;
import com.evrodex.genius.street.user.presenter.UserWalletPresenter;
import com.evrodex.genius.street.user.pview.UserWalletView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.StickyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The student's wallet: income records (top tab 1, "简历被查看" rewards) and withdrawal records (top
 * tab 2, filtered by status 1 审核中 / 2 已到账 / 3 提现失败 with tv_tab1..3), with the balance
 * and the total income on top. tv_take_money opens the withdrawal screen. Views are bound by
 * UserWalletActivity_ViewBinding.
 */
public class UserWalletActivity extends BaseActivity implements UserWalletView {

    @Inject
    UserWalletPresenter walletPresenter;

    TextView tv_page_name;
    TextView tv_school_name;
    TextView tv_cancel;
    TextView tv_edu;
    TextView tv_major;
    TextView tv_school_time;
    TextView tv_money_total;
    TextView tv_take_money;
    TextView tv_money;
    TextView tv_top_tab1;
    TextView tv_top_tip_tab1;
    TextView tv_top_tab2;
    TextView tv_top_tip_tab2;
    LinearLayout ll_type;
    TextView tv_tab1;
    TextView tv_tab2;
    TextView tv_tab3;
    RecyclerView rcv;
    SmartRefreshLayout srl;
    StickyScrollView nsv;
    LinearLayout ll_tab;

    private static final int SIZE = 10;
    private int page = 1;
    /**
     * 1 income records, 2 withdrawal records; sent as the request's type.
     */
    private int topType = 1;
    /**
     * Withdrawal status filter (1 to 3) while topType is 2; 0 for the income records.
     */
    private int divideType = 0;
    private UserWalletAdapter adapter;
    /**
     * Null until the first successful reply. Page 1 then stores the reply's own list, and later
     * pages add into that same list.
     */
    private List<WalletIndexResult.WalletListBean> listBeans;
    /**
     * Balance from the last page-1 reply, handed to the withdrawal screen as "totalMoney". It is
     * "0" before any reply or when the balance is empty.
     */
    private String totalMoney = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_wallet);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        walletPresenter.attachView(this);
        tv_page_name.setText("我的钱包");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(manager);
        rcv.setNestedScrollingEnabled(false);
        adapter = new UserWalletAdapter(this, listBeans);
        rcv.setAdapter(adapter);

        // Refresh and reload start again at page 1, whose reply replaces the list. Load-more
        // raises page before asking, and a failed reply steps it back.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatas();
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDatas();
        });
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            getDatas();
        });
        setTopStatusView();
        setPageState(PageState.LOADING);
        getDatas();
    }

    private void getDatas() {
        // The request is built only from the current fields, so callers set page, topType and
        // divideType before calling.
        walletPresenter.getWalletIndexResult(page, SIZE, topType, null, divideType);
    }

    @Override
    public void getWalletResult(WalletIndexResult walletIndexResult) {
        srl.finishRefresh();
        // A failed load-more is undone. If the listener raised page to 3, a failure sets it back
        // to 2, so the next load-more asks for page 3 again. A failure on page 1 leaves page at 1.
        if (walletIndexResult.getCode() != 1 && page > 1) {
            srl.finishLoadMore();
            page--;
        }
        if (walletIndexResult.getCode() == 1) {
            // Only page 1 replaces the list and updates the header. A null list becomes an empty
            // one, so the size check below has something to count.
            if (page == 1) {
                if (walletIndexResult.getData().getList() == null) {
                    listBeans = new ArrayList<>();
                } else {
                    listBeans = walletIndexResult.getData().getList();
                }
                setTopMsg(walletIndexResult.getData());
            } else {
                srl.finishLoadMore();
                // Covers a later page arriving before any page-1 list was stored.
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                if (walletIndexResult.getData().getList() != null) {
                    listBeans.addAll(walletIndexResult.getData().getList());
                }
            }
            // For example, with a total of 23 and SIZE 10, the list holds 10, 20 and then 23 rows
            // after pages 1, 2 and 3, and load-more is switched off after the third.
            adapter.setDataBeanList(listBeans, topType);
            // Load-more stays on until every record of the total has arrived.
            srl.setEnableLoadMore(listBeans.size() != walletIndexResult.getData().getTotal());
        } else if (walletIndexResult.getCode() == -5) {
            // Code -5 gets the token dialog from DialogUtils instead of the reply's message.
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(walletIndexResult.getMsg());
        }
    }

    private void setTopMsg(WalletIndexResult.DataBean data) {
        if (data == null) return;
        // An empty or null balance is stored and shown as "0", so the withdrawal screen never gets
        // an empty amount.
        totalMoney = TextUtils.isEmpty(data.getBalance()) ? "0" : data.getBalance();
        tv_money.setText(totalMoney);
        tv_money_total.setText(TextUtils.isEmpty(data.getTotal_money()) ? "0" : data.getTotal_money());
    }

    /**
     * Dispatches by view id. The second top tab and tv_tab1 lead to the same state, topType 2 with
     * status 1, so switching to withdrawals always starts on the first filter.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.tv_take_money) {
            Bundle bundle = new Bundle();
            bundle.putString("totalMoney", totalMoney);
            UIUtils.intentActivity(UserDrawMoneyActivity.class, bundle, this);
        } else if (id == R.id.rl_top_tab1) {
            changeType(1, 0);
        } else if (id == R.id.rl_top_tab2) {
            changeType(2, 1);
        } else if (id == R.id.tv_tab1) {
            changeType(2, 1);
        } else if (id == R.id.tv_tab2) {
            changeType(2, 2);
        } else if (id == R.id.tv_tab3) {
            changeType(2, 3);
        }
    }

    /**
     * The fields change first because setTopStatusView and getDatas both read them. The old rows
     * stay on screen until the page-1 reply replaces them.
     */
    private void changeType(int topType, int divideType) {
        this.topType = topType;
        this.divideType = divideType;
        setTopStatusView();
        page = 1;
        getDatas();
    }

    /**
     * Highlights the chosen top tab and status filter; the filters show only for the withdrawal
     * records.
     */
    private void setTopStatusView() {
        tv_top_tab1.setTextColor(Color.parseColor(topType == 1 ? "#1f1f1f" : "#999999"));
        tv_top_tip_tab1.setVisibility(topType == 1 ? View.VISIBLE : View.INVISIBLE);
        tv_top_tab2.setTextColor(Color.parseColor(topType == 2 ? "#1f1f1f" : "#999999"));
        tv_top_tip_tab2.setVisibility(topType == 2 ? View.VISIBLE : View.INVISIBLE);
        ll_type.setVisibility(topType == 2 ? View.VISIBLE : View.GONE);
        // Tab i is selected when divideType equals i + 1. For example, divideType 2 gives tv_tab2
        // white text on shape_06baa4_all5 and the other two grey on shape_f1f1f1_all5. With 0, no
        // tab is selected.
        TextView[] tabs = {tv_tab1, tv_tab2, tv_tab3};
        for (int i = 0; i < tabs.length; i++) {
            boolean sel = divideType == i + 1;
            tabs[i].setTextColor(Color.parseColor(sel ? "#ffffff" : "#666666"));
            tabs[i].setBackgroundResource(sel ? R.drawable.shape_06baa4_all5 : R.drawable.shape_f1f1f1_all5);
        }
    }

    /**
     * A finished withdrawal changes the balance and the records, so both are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void drawMoneyEvent(DrawMoneyEvent event) {
        // Page 1 makes the reply replace the list and refresh the balance in the header.
        page = 1;
        getDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        walletPresenter.detachView();
    }
}
