/*
 * Drives the agent (company) side of the app under Robolectric against the in-process test server.
 * Each test edits or inserts rows in server.store, opens the agent main screen through agentMain,
 * taps views, then checks both the screen and the rows the app changed on the server. The tests
 * cover the service list and its detail, the refund banner for a negative deposit, invites and the
 * reward withdrawal behind an Alipay binding, and system messages. Tests that change deposits,
 * rewards or messages make their own account with readyCompany, so the seeded agent account keeps
 * the data that other tests assert.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.BindAliAccountActivity;
import com.evrodex.genius.street.agent.activity.DrawMoneyActivityAgent;
import com.evrodex.genius.street.agent.activity.ServiceDetailActivity;
import com.evrodex.genius.street.agent.activity.SystemMessageAgentActivity;
import com.evrodex.genius.street.agent.activity.SystemMsgDetailAgentActivity;
import com.evrodex.genius.street.agent.activity.TakeMoneyRecordActivity;
import com.evrodex.genius.street.agent.activity.WalletAgentActivity;

import org.junit.Test;

import java.util.Map;

/** The service list, invites and reward withdrawals, and system messages. */
public class AgentServiceTest extends AgentTest {

    /** The service tab lists the students charged to the deposit; search; a row opens the resume. */
    @Test
    public void serviceListAndDetail() throws Exception {
        // find hands back the live row map, so each put changes what the server serves next. The
        // edits are made before launch so the first load of the list already sees them: a
        // full-time intention type and a school end date far in the future.
        Map<String, Object> resume = server.store.find("resumes", "name", "赵一凡");
        resume.put("intention_type", 1);
        resume.put("school_end", "2099-07");
        Activity main = agentMain();
        clickText(main, "服务");
        View list = main.findViewById(R.id.rcv);
        assertTrue(rowOf(list, R.id.tv_name, "赵一凡") >= 0);
        // Typing 王 filters 赵一凡 out. settle lets the filtered list arrive before the row lookup;
        // without it the row would still be present.
        type(main, R.id.edt_search, "王");
        settle();
        assertEquals(-1, rowOf(list, R.id.tv_name, "赵一凡"));
        type(main, R.id.edt_search, "赵");
        settle();
        // The tap goes to the rlTop view inside the row, which is what opens the detail screen.
        clickRow(list, rowOf(list, R.id.tv_name, "赵一凡"), R.id.rlTop);
        Activity detail = next(main);
        assertEquals(ServiceDetailActivity.class, detail.getClass());
        assertEquals("赵一凡", text(detail, R.id.tv_cv_name));
        assertEquals("2026-11-10", text(detail, R.id.tv_ruzhi_time));
        // a full-time intention does not make a student with a future school end date a graduate
        assertEquals("在读", text(detail, R.id.tv_shcool_status));
    }

    /** A deposit below zero shows the refund banner, which lists the deductions to pay. */
    @Test
    public void negativeDepositShowsRefundBanner() throws Exception {
        // A fresh company is used so the negative deposit never reaches the shared account.
        // readyCompany sets use_earnest to 3048.00, and the next line overwrites it with -500.00.
        Map<String, Object> c = readyCompany("13900000079");
        server.store.find("company_accounts", "account", "13900000079").put("use_earnest", "-500.00");
        // One paid deduction record of 500 is added for resume 2. Map.of is immutable, so the
        // values are copied into a LinkedHashMap that the store can change.
        server.store.insert("earnest_records", new java.util.LinkedHashMap<>(Map.of("company_id", c.get("id"), "resume_id", 2,
                "amount", "500", "entry_date", "2026-12-01", "apply_time", "2026-12-03 10:00:00",
                "check_time", "2026-12-05 10:00:00", "is_pay", 1)));
        Activity main = agentMain("13900000079");
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_defund).getVisibility());
        // The stored deposit is -500.00 and the record amount is 500, while the banner shows
        // 500.0.
        assertEquals("500.0", text(main, R.id.tv_defund_amount));
        click(main, R.id.ll_defund);
        // The deduction dialog hides its empty view and holds exactly one row, the single record
        // inserted above.
        assertEquals(View.GONE, org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_earnest_empty).getVisibility());
        assertEquals(1, rowCount(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rcv_earnest)));
    }

    /** The invite page lists invited companies and rewards; copy the invite link; records. */
    @Test
    public void invitesAndRecords() throws Exception {
        // The shared agent account is expected to have 3 invited companies and a reward total of
        // 200.00.
        Activity main = agentMain();
        Activity wallet = open(main, R.id.rl_invite);
        assertEquals(WalletAgentActivity.class, wallet.getClass());
        assertEquals("已邀请企业（3）", text(wallet, R.id.tv_tab_one));
        assertEquals("200.00", text(wallet, R.id.tv_total));
        click(wallet, R.id.tv_copy);
        assertEquals("复制成功，请将链接发给您的好友吧", toast());
        Activity records = open(wallet, R.id.ll_record);
        assertEquals(TakeMoneyRecordActivity.class, records.getClass());
        assertTrue(rowOf(records.findViewById(R.id.rcv), R.id.tv_amount, "-200.00") >= 0);
        // This account's company is not certified, so the invite entry only shows a toast and
        // opens no screen.
        Activity uncertified = agentMain("13900000004");
        click(uncertified, R.id.rl_invite);
        assertTrue(toast().startsWith("抱歉，您的企业账号还未认证"));
    }

    /** Withdrawing the reward first binds an Alipay account (SMS code), then applies. */
    @Test
    public void bindAlipayAndWithdrawReward() throws Exception {
        readyCompany("13900000080");
        Map<String, Object> account = server.store.find("company_accounts", "account", "13900000080");
        // account is the live row, so the withdrawal further down must lower this reward: 300.00 −
        // 120 = 180.00.
        account.put("reward", "300.00");
        Activity main = agentMain("13900000080");
        Activity wallet = open(main, R.id.rl_invite);
        click(wallet, R.id.tv_take_money);
        // The fresh account has no ali_account yet, so asking to withdraw raises the bind prompt
        // instead of the form.
        assertEquals("您还未绑定支付宝账号，请您先绑定支付宝账号再提现哦", dialogText(R.id.tv_dialog_content));
        tapDialog(R.id.send_news_yes_three);
        Activity bind = next(wallet);
        assertEquals(BindAliAccountActivity.class, bind.getClass());
        // Committing with empty fields fails on the account check first, before any request is
        // sent.
        click(bind, R.id.tv_commit);
        assertEquals("请输入支付宝账号", toast());
        type(bind, R.id.et_zfb_account, "hz80@example.com");
        type(bind, R.id.et_zfb_username, "周杭");
        click(bind, R.id.tv_code);
        assertEquals("获取验证码成功", toast());
        // The code comes from smsCodes, which the server filled when tv_code asked for it.
        type(bind, R.id.et_code, server.store.smsCodes.get("13900000080"));
        click(bind, R.id.tv_commit);
        assertEquals("账号绑定成功", toast());
        assertEquals("hz80@example.com", account.get("ali_account"));
        assertTrue(bind.isFinishing());
        // binding from the wallet opens the withdrawal form at once, without a balance
        Activity first = next(bind);
        assertEquals(DrawMoneyActivityAgent.class, first.getClass());
        // On this form, opened straight from the binding, an empty commit reports that the amount
        // must be above zero. On the form opened from the wallet, an emptied amount reports the
        // empty-amount message instead.
        click(first, R.id.tv_commit);
        assertEquals("金额需大于0元！", toast());
        first.finish();
        wallet.finish();
        // Both screens are closed and the wallet is reopened, so the new form loads the bound
        // account and the current reward.
        wallet = open(main, R.id.rl_invite);
        Activity draw = open(wallet, R.id.tv_take_money);
        assertEquals(DrawMoneyActivityAgent.class, draw.getClass());
        // The form starts with the whole reward, 300.00.
        assertEquals("300.00", text(draw, R.id.edit_money));
        assertEquals("hz80@example.com（周杭）", text(draw, R.id.tv_account_msg));
        type(draw, R.id.edit_money, "");
        click(draw, R.id.tv_commit);
        assertEquals("请输入提现金额", toast());
        // 500 exceeds the 300.00 reward, so the form rejects it. 120 then passes and opens the
        // success screen.
        type(draw, R.id.edit_money, "500");
        click(draw, R.id.tv_commit);
        assertEquals("提现金额不足！", toast());
        type(draw, R.id.edit_money, "120");
        click(draw, R.id.tv_commit);
        assertEquals(com.evrodex.genius.street.agent.activity.releaseJob.DrawMoneyOkActivityAgent.class, next(draw).getClass());
        assertEquals("180.00", account.get("reward"));
        // Exactly one withdrawal row exists, because the account was created in this test.
        assertEquals(1, rows("company_withdrawals", "account_id", account.get("id")).size());
    }

    /** The message tab's system notices open the list; a row opens the message and marks it read. */
    @Test
    public void systemMessages() throws Exception {
        Map<String, Object> c = readyCompany("13900000081");
        // A type 1 unread message is inserted. The same map is checked after the detail opens, to
        // see is_read switch from 0 to 1.
        Map<String, Object> m = server.store.insert("company_messages", new java.util.LinkedHashMap<>(Map.of("company_id", c.get("id"),
                "type", 1, "title", "企业认证通过", "content", "您的企业认证已通过审核。", "is_read", 0,
                "create_time", "2026-12-10 09:00:00")));
        Activity main = agentMain("13900000081");
        // The main screen shows the newest system title, here the only one.
        assertEquals("企业认证通过", text(main, R.id.tv_system_content));
        Activity list = open(main, R.id.rl_system_msg);
        assertEquals(SystemMessageAgentActivity.class, list.getClass());
        View rows = list.findViewById(R.id.rv_system_message);
        assertEquals("企业认证通过", rowText(rows, 0, R.id.tv_item_message_system_title));
        clickRow(rows, 0, R.id.ll_item_message_system);
        Activity detail = next(list);
        assertEquals(SystemMsgDetailAgentActivity.class, detail.getClass());
        assertEquals("您的企业认证已通过审核。", text(detail, R.id.tv_content));
        assertEquals(1, m.get("is_read"));
    }
}
