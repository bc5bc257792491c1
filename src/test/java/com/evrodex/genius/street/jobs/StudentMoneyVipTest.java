/*
 * Drives the student's VIP and deposit screens from the Me tab and checks both the screens and the
 * server store rows they leave. Each test makes its student with withResume or signIn, seeds rows
 * with copy where needed, then opens the main screen on tab 3 and follows each screen it opens
 * with next. rowsOf ties a store table back to that one student, so the assertions count only rows
 * the test itself owns.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.DailyVipRecordActivity;
import com.evrodex.genius.street.user.activity.EarnestMoneyActivity;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.activity.VIPRechargeRecordActivity;
import com.evrodex.genius.street.user.activity.VipBenefitActivity;
import com.evrodex.genius.street.user.adapter.VipRechargeRecordAdapter;
import com.evrodex.genius.street.user.fragment.MeFragment;
import com.evrodex.genius.street.user.model.VipRechargeRecordResult;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Buying VIP, VIP records, free / gift VIP. */
public class StudentMoneyVipTest extends StudentResumeBaseTest {

    /**
     * Both ids go through String.valueOf, so a user_id stored as a number still matches an id
     * stored as a string.
     */
    static List<Map<String, Object>> rowsOf(String table, Map<String, Object> u) {
        return server.store.where(table, r -> String.valueOf(r.get("user_id")).equals(String.valueOf(u.get("id"))));
    }

    /**
     * A guest is sent to login. A signed-in student must pick a plan, tick the agreement and
     * choose WeChat Pay before buying, and buying only writes an order.
     */
    @Test
    public void buyingVipMakesAnUnpaidOrderOnly() throws Exception {
        Activity guest = guest(3);
        click(page(guest, MeFragment.class), R.id.tv_auth_vip);
        assertEquals(LoginActivity.class, next(guest).getClass());

        Map<String, Object> u = withResume("13800000601");
        Activity main = main(3);
        View me = page(main, MeFragment.class);
        assertEquals("立即开通", text(me, R.id.tv_auth_vip));
        click(me, R.id.tv_auth_vip);
        Activity vip = next(main);
        assertEquals(VipBenefitActivity.class, vip.getClass());
        assertEquals("仅需 2元/天，成为VIP会员，获得求职专属权益！", text(vip, R.id.tv_top_tip2));
        clickItem(vip, R.id.rcv, 1);
        assertEquals("29", text(vip, R.id.tv_amount_price));
        // This first buy comes before the agreement row is tapped, so it is refused with a toast
        // and leaves no order. The exact count of one order below depends on that.
        click(vip, R.id.tv_buy);
        assertEquals("请认真阅读并勾选《校园聘会员服务协议》", toast());
        click(vip, R.id.ll_rule);
        click(vip, R.id.rl_pay_wx);
        click(vip, R.id.tv_buy);

        // The order goes to WeChat Pay, which is not here: it stays unpaid and so does the VIP.
        List<Map<String, Object>> orders = rowsOf("orders", u);
        assertEquals(1, orders.size());
        assertEquals("vip_day", orders.get(0).get("type"));
        assertEquals("29", orders.get(0).get("amount"));
        // Status 0 together with an empty vip_end_time shows that the order alone grants no VIP.
        assertEquals(0, orders.get(0).get("status"));
        assertEquals("", u.get("vip_end_time"));
    }

    @Test
    public void vipRecordsAndServiceRecords() throws Exception {
        Map<String, Object> u = withResume("13800000602");
        // An end time in 2099 keeps the VIP running whatever the clock reads, so the Me page shows
        // the end-time label.
        u.put("vip_end_time", "2099-01-01 00:00:00");
        // copy clones seed row 1 of each table under this user; the texts checked below come from
        // those seed rows.
        copy("vip_logs", 1, u);
        copy("vip_records", 1, u);
        Activity main = main(3);
        View me = page(main, MeFragment.class);
        assertEquals("会员有效期至 2099-01-01 00:00:00", text(me, R.id.tv_free_vip_end_time));
        click(me, R.id.iv_vip);
        Activity log = next(main);
        assertEquals(DailyVipRecordActivity.class, log.getClass());
        assertEquals("开通记录", text(log, R.id.tv_page_name));
        // layOut measures the lists at 1080x1920 so their rows get bound; without it describe
        // would not find the row text.
        layOut(log.getWindow().getDecorView());
        assertTrue(describe(log.getWindow().getDecorView()).contains("开通每日投递会员（月卡）"));

        click(me, R.id.iv_honesty);
        Activity deposit = next(main);
        assertEquals(EarnestMoneyActivity.class, deposit.getClass());
        click(deposit, R.id.tv_record);
        Activity records = next(deposit);
        assertEquals(VIPRechargeRecordActivity.class, records.getClass());
        layOut(records.getWindow().getDecorView());
        assertTrue(describe(records.getWindow().getDecorView()).contains("服务费用：￥29"));
    }

    @Test
    public void claimTheFreeDayCardOncePerDay() throws Exception {
        Map<String, Object> u = signIn("13800000603");
        Activity main = main(3);
        View me = page(main, MeFragment.class);
        assertEquals("免费体验3天会员", text(me, R.id.tv_perfect_vip));
        View card = dialog();
        assertEquals("1天", text(card, R.id.tv_tips));
        click(card, R.id.tv_submit);
        assertEquals("领取成功", toast());
        // The time is formatted year first, so comparing strings works: any end time from 2026 on
        // sorts above "2026", because "2026-..." shares that prefix and is longer.
        assertTrue(String.valueOf(u.get("vip_end_time")).compareTo("2026") > 0);
        assertEquals("领取每日投递会员体验卡", rowsOf("vip_logs", u).get(0).get("title"));
        assertEquals(View.VISIBLE, me.findViewById(R.id.iv_vip).getVisibility());
    }

    /**
     * Twelve records fill two pages. After the second page is loaded by pulling up, pausing and
     * resuming the screen must not show any record id twice.
     */
    @Test
    public void serviceRecordsLoadedToTheEndStayOnceAfterLeavingAndComingBack() throws Exception {
        Map<String, Object> u = withResume("13800000604");
        for (int i = 1; i <= 12; i++) {
            // %02d gives each of the 12 copies its own day, 01 to 12.
            copy("vip_records", 1, u).put("create_time", String.format("2026-09-%02d 10:05:00", i));
        }
        Activity main = main(3);
        click(page(main, MeFragment.class), R.id.iv_honesty);
        Activity deposit = next(main);
        click(deposit, R.id.tv_record);
        Activity records = next(deposit);
        RecyclerView list = records.findViewById(R.id.rv_system_message);
        assertEquals(10, list.getAdapter().getItemCount());
        // The finger pulls the list up at its end, which asks for the second page.
        layOut(records.getWindow().getDecorView());
        // The list is scrolled to its last row and settled first, so the drag reaches the end of
        // the list and asks for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        dragUp(records.findViewById(R.id.srf));
        assertEquals(12, list.getAdapter().getItemCount());

        // The student leaves the screen and comes back to it.
        Instrumentation ins = InstrumentationRegistry.getInstrumentation();
        ins.callActivityOnPause(records);
        ins.callActivityOnResume(records);
        settle();
        List<VipRechargeRecordResult.ListBean> shown = ((VipRechargeRecordAdapter) list.getAdapter()).dataBeanList;
        // The size equals the count of distinct ids only when no id appears twice.
        assertEquals("records shown twice", shown.size(), shown.stream().map(VipRechargeRecordResult.ListBean::getId).distinct().count());
    }
}
