/*
 * Drives the student's application-tracking screens: sent applications and interviews, offers,
 * part-time sign-ups and system notices. Each test seeds a user with withResume and records with
 * copy, taps through to the screen under test, and asserts toasts and fields of the copied maps.
 * Those assertions read the very maps that copy returned, so the store must change those objects
 * in place. Robolectric shadows install a package and capture the started intent. Removing a token
 * from server.store makes the server refuse that session.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.EarnestMoneyActivity;
import com.evrodex.genius.street.user.activity.JzSendProgressActivity;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.activity.SendProgressActivity;
import com.evrodex.genius.street.user.activity.SendProgressDetailActivity;
import com.evrodex.genius.street.user.activity.SystemMessageActivity;
import com.evrodex.genius.street.user.activity.SystemMsgDetailActivity;
import com.evrodex.genius.street.user.fragment.MeFragment;
import com.evrodex.genius.street.user.fragment.MsgFragment;
import com.evrodex.genius.street.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Tracking applications, accepting / abandoning an offer, part-time sign-ups, system messages. */
public class StudentResumeProgressTest extends StudentResumeBaseTest {

    @Test
    public void trackApplicationsAndAcceptAnInterview() throws Exception {
        Map<String, Object> u = withResume("13800000501");
        Map<String, Object> invited = copy("deliveries", 2, u);
        Activity main = main(3);
        View me = page(main, MeFragment.class);
        // With one delivery copied, both tv_num1 and tv_num3 read "1".
        assertEquals("1", text(me, R.id.tv_num1));
        assertEquals("1", text(me, R.id.tv_num3));
        click(me, R.id.ll_mine_interview);
        Activity progress = next(main);
        assertEquals(SendProgressActivity.class, progress.getClass());
        View interviews = tabPage(progress, 2);
        assertTrue(describe(interviews).contains("门店管理培训生"));
        tapShown(interviews, R.id.ll_item_main);
        Activity detail = next(progress);
        assertEquals(SendProgressDetailActivity.class, detail.getClass());
        assertEquals("投递详情", text(detail, R.id.tv_page_name));
        // The operate button is looked up from the window's decor view, not from a single tab
        // page.
        tapShown(detail.getWindow().getDecorView(), R.id.tv_invite_oprate2);
        assertTrue(describe(dialog()).contains("确认接受面试邀请吗"));
        click(dialog(), R.id.send_news_yes_three);
        // invite_status 1 on the same map that copy returned shows the acceptance reached the
        // store.
        assertEquals(1, invited.get("invite_status"));
    }

    @Test
    public void aNextPageOfApplicationsRefusedOnceComesWithTheNextPull() throws Exception {
        Map<String, Object> u = withResume("13800000505");
        // Eleven deliveries give a first page of 10 and leave exactly one for the next page: 10 at
        // the first check, 11 after the second pull.
        for (int i = 0; i < 11; i++) copy("deliveries", 1, u);
        Activity main = main(3);
        click(page(main, MeFragment.class), R.id.ll_mine_delivery);
        View sent = tabPage(next(main), 0);
        RecyclerView list = sent.findViewById(R.id.rv_company_collection);
        assertEquals(10, list.getAdapter().getItemCount());

        // The session lapses while the next page is asked for: the server refuses that page once.
        String token = SPUtils.getString(RuntimeEnvironment.getApplication(), "token", "");
        // The removed session is kept so it can be put back under the same token. Between removal
        // and restore, the next-page request is refused once with the login-expired toast.
        Map<String, Object> session = server.store.tokens.remove(token);
        pullUp(sent);
        assertEquals("登录已过期，请重新登录", toast());
        server.store.tokens.put(token, session);
        // The count reaching 11 on this second pull shows the refused request did not move the
        // page number on, so page 2 is asked for again.
        pullUp(sent);
        assertEquals(11, list.getAdapter().getItemCount());
    }

    /** The finger pulls the page's list up at its end, which asks for the next page. */
    private void pullUp(View page) {
        RecyclerView list = page.findViewById(R.id.rv_company_collection);
        // A scroll of 100000 px is far past the end of a list this size, so it lands on the last
        // row. settle then lets pending work finish before the drag on srl.
        list.scrollBy(0, 100000);
        settle();
        dragUp(page.findViewById(R.id.srl));
    }

    @Test
    public void acceptOneOfferWithTheDepositAndAbandonAnother() throws Exception {
        Map<String, Object> u = withResume("13800000502");
        Map<String, Object> first = copy("deliveries", 3, u);
        Map<String, Object> second = copy("deliveries", 3, u);
        Activity main = main(3);
        click(page(main, MeFragment.class), R.id.ll_mine_interview_has);
        Activity progress = next(main);
        View offers = tabPage(progress, 3);

        // Without the integrity deposit an offer cannot be accepted: the deposit screen is offered.
        tapShown(offers, R.id.tv_offer_oprate2);
        // The row's button opens a dialog holding a button with the same id. Tapping that one
        // leads to the confirm dialog whose text is checked next.
        click(dialog(), R.id.tv_offer_oprate2);
        assertTrue(describe(dialog()).contains("您还未加入诚信保"));
        click(dialog(), R.id.send_news_yes_three);
        assertEquals(EarnestMoneyActivity.class, next(progress).getClass());

        // With it (made so here, by the test), the first offer is accepted, and no second one.
        u.put("is_honesty", 1);
        tab(main, 0);
        tab(main, 3);
        tapShown(offers, R.id.tv_offer_oprate2);
        click(dialog(), R.id.tv_offer_oprate2);
        assertTrue(describe(dialog()).contains("仅有一次接受offer机会"));
        click(dialog(), R.id.send_news_yes_three);
        // The test does not fix which offer is accepted. Whichever ends with process 8 is the
        // accepted one, and open is the other: if first.process is 8, open is second.
        Map<String, Object> open = first.get("process").equals(8) ? second : first;
        assertEquals(8, (open == first ? second : first).get("process"));
        tapShown(offers, R.id.tv_offer_oprate2);
        click(dialog(), R.id.tv_offer_oprate2);
        // A second acceptance is refused by a toast that names the company whose offer was already
        // accepted.
        assertEquals("抱歉，您已接受【羊城教育咨询有限公司】的入职邀请，暂不支持接受其他企业offer", toast());

        tapShown(offers, R.id.tv_offer_oprate1);
        ((EditText) dialog().findViewById(R.id.et_reason)).setText("已有其他安排");
        click(dialog(), R.id.send_news_yes_three);
        // Abandoning moves the still-open offer to process 9 and stores the typed reason with it.
        assertEquals(9, open.get("process"));
        assertEquals("已有其他安排", open.get("offer_abandon_reason"));
    }

    @Test
    public void partTimeSignUpsArriveCancelAndResign() throws Exception {
        Map<String, Object> u = withResume("13800000503");
        Map<String, Object> one = copy("part_applies", 1, u);
        Map<String, Object> two = copy("part_applies", 1, u);
        Map<String, Object> working = copy("part_applies", 1, u);
        // part_status 2 and an arrival date place this record among the sign-ups at work, which is
        // why it is resigned from tab 1 below.
        working.put("part_status", 2);
        working.put("part_arrival_date", "2026-12-12");
        Activity main = main(3);
        click(page(main, MeFragment.class), R.id.rl_jz);
        Activity jz = next(main);
        assertEquals(JzSendProgressActivity.class, jz.getClass());

        // Waiting to start: report the arrival of one, cancel the other.
        View waiting = tabPage(jz, 0);
        // With the Amap app installed, its choice under a row's address starts navigation there.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // The shadow package manager reports the Amap package as installed. The started intent
        // must name that package and pass the row's address as the keyword query parameter.
        shadowOf(jz.getPackageManager()).installPackage(amap);
        tapShown(waiting, R.id.ll_addr);
        click(dialog(), R.id.pop_tv_photo);
        Intent nav = shadowOf(jz).getNextStartedActivity();
        assertNotNull("navigation started", nav);
        assertEquals("com.autonavi.minimap", nav.getPackage());
        assertEquals("天河路385号", nav.getData().getQueryParameter("keyword"));
        tapShown(waiting, R.id.tv_dg);
        click(dialog(), R.id.tvSubmit);
        assertEquals("上报成功", toast());
        // The test does not fix which waiting row gets the arrival report. The one with
        // part_check_status 1 counts as arrived, and the cancel below must hit the other, ending
        // at part_status 5.
        Map<String, Object> arrived = one.get("part_check_status").equals(1) ? one : two;
        Map<String, Object> other = arrived == one ? two : one;
        assertEquals(1, arrived.get("part_check_status"));
        tapShown(waiting, R.id.tv_qxbm);
        click(dialog(), R.id.send_news_yes_three);
        assertEquals("取消成功", toast());
        assertEquals(5, other.get("part_status"));

        // Working: resign.
        tapShown(tabPage(jz, 1), R.id.tv_lztb);
        click(dialog(), R.id.tvSubmit);
        assertEquals("操作成功", toast());
        // Resigning moves the working record from part_status 2 to 3.
        assertEquals(3, working.get("part_status"));
    }

    @Test
    public void systemMessagesNeedLoginThenOpenAndGetRead() throws Exception {
        Activity guest = guest(1);
        click(page(guest, MsgFragment.class), R.id.rl_system_msg);
        // A guest who taps system messages is sent to LoginActivity; this happens before any user
        // is seeded.
        assertEquals(LoginActivity.class, next(guest).getClass());

        Map<String, Object> u = withResume("13800000504");
        Map<String, Object> notice = copy("notices", 3, u);
        Activity main = main(1);
        View msg = page(main, MsgFragment.class);
        assertEquals("系统维护通知", text(msg, R.id.tv_system_content));
        click(msg, R.id.rl_system_msg);
        Activity list = next(main);
        assertEquals(SystemMessageActivity.class, list.getClass());
        clickItem(list, R.id.rv_system_message, 0);
        Activity detail = next(list);
        assertEquals(SystemMsgDetailActivity.class, detail.getClass());
        assertEquals("系统维护通知", text(detail, R.id.tv_title));
        // Opening the detail marks the copied notice read: is_read becomes 1 on that same map.
        assertEquals(1, notice.get("is_read"));
    }
}

