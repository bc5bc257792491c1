/*
 * Checks the company's money screens against the in-memory store: the deposit, talent-coin
 * recharge with its gates, and the transaction history. Payment flows end once the order row
 * exists, so the tests assert status 0 on the order and an unchanged deposit or balance. agentMain
 * with no phone signs in the account with id 1, the one whose orders and balance are looked up.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.EarnestActivity;
import com.evrodex.genius.street.agent.activity.MyMoneyDetailActivity;
import com.evrodex.genius.street.agent.activity.TradeDetailActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** The deposit, talent coins and the transaction history: payments stay unpaid. */
public class AgentMoneyTest extends AgentTest {

    /** Deposit: a certified company without deposit opens 立即开通, ticks the agreement and pays by WeChat. */
    @Test
    public void depositPaymentStaysUnpaid() throws Exception {
        // This account is certified but has no deposit, which is why the home page offers 立即开通;
        // its account and company id is 2.
        Activity main = agentMain("13900000002");
        assertEquals("立即开通", text(main, R.id.tv_auth_vip));
        Activity earnest = open(main, R.id.tv_auth_vip);
        assertEquals(EarnestActivity.class, earnest.getClass());
        assertEquals("3048", text(earnest, R.id.tv_amount));
        // Confirming before ticking ll_rule only shows the agreement toast; after the tick,
        // confirm opens the payment dialog.
        click(earnest, R.id.tv_confirm);
        assertEquals("请认真阅读并勾选【用户充值协议】", toast());
        click(earnest, R.id.ll_rule);
        click(earnest, R.id.tv_confirm);
        tapDialog(R.id.ll_wx);
        tapDialog(R.id.rl_submit);
        // The order is written asynchronously, so the test waits for a row with company_id 2.
        waitUntil(() -> !rows("orders", "company_id", 2).isEmpty());
        Map<String, Object> order = rows("orders", "company_id", 2).get(0);
        assertEquals("earnest", order.get("type"));
        // The shown deposit of 3048 is stored on the order as a string with two decimals, 3048.00.
        assertEquals("3048.00", order.get("amount"));
        assertEquals(0, order.get("status"));
        // With the payment never completed, the deposit screen stays open and use_earnest stays
        // "0".
        assertFalse(earnest.isFinishing());
        assertEquals("0", server.store.find("company_accounts", "id", 2).get("use_earnest"));
    }

    /** Talent coins: recharge coins; the agreement tick is required; the order stays unpaid and the balance unchanged. */
    @Test
    public void coinRechargeStaysUnpaid() throws Exception {
        Activity main = agentMain();
        Activity money = open(main, R.id.rl_yue);
        assertEquals(MyMoneyDetailActivity.class, money.getClass());
        // The total shown, 130, is account 1's balance, and the same value is asserted unchanged
        // after the recharge.
        assertEquals("130", text(money, R.id.tv_total));
        click(money, R.id.tv_pay);
        assertEquals("请认真阅读并勾选【用户充值协议】", toast());
        click(money, R.id.ll_xy);
        click(money, R.id.tv_pay);
        tapDialog(R.id.tv_submit);
        // The recharge order is picked out by its type and by account 1; its target_id is also 1.
        waitUntil(() -> !server.store.where("orders", o -> "recharge".equals(o.get("type")) && o.get("account_id").equals(1)).isEmpty());
        Map<String, Object> order = server.store.where("orders", o -> "recharge".equals(o.get("type")) && o.get("account_id").equals(1)).get(0);
        assertEquals(1, order.get("target_id"));
        assertEquals(0, order.get("status"));
        assertEquals("130", server.store.find("company_accounts", "id", 1).get("balance"));
    }

    /** Talent coin gates: no deposit → deposit tip; not certified → certification dialog. */
    @Test
    public void coinRechargeNeedsCertificationAndDeposit() throws Exception {
        Activity main = agentMain("13900000002");
        click(main, R.id.rl_yue);
        // The deposit gate is checked on the certified account without a deposit, the
        // certification gate on the uncertified one.
        assertEquals("充值人才币，须缴纳诚信履约金", dialogText(R.id.tv_upversion_title));
        main = agentMain("13900000004");
        click(main, R.id.rl_yue);
        assertEquals("充值人才币前，需企业认证", dialogText(R.id.tv_title1));
    }

    /** Transaction history: the two tabs list the recharges (income) and the spending of the account. */
    @Test
    public void transactionHistory() throws Exception {
        Activity main = agentMain();
        Activity trade = open(main, R.id.rl_order_detail);
        assertEquals(TradeDetailActivity.class, trade.getClass());
        java.util.List<android.view.View> lists = views(trade, R.id.rv_job_collection);
        // rowOf gives -1 when no row of that list shows the text, so each tab is checked to hold
        // its own kind of entry and not the other's.
        assertTrue(rowOf(lists.get(0), R.id.tv_coin, "+100") >= 0);
        assertEquals(-1, rowOf(lists.get(0), R.id.tv_title, "下载简历"));
        clickText(trade, "消费记录");
        assertTrue(rowOf(lists.get(1), R.id.tv_coin, "-10") >= 0);
        assertEquals(-1, rowOf(lists.get(1), R.id.tv_title, "人才币充值"));
    }
}
