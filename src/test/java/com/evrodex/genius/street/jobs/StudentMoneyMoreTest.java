/*
 * UI tests for the invite, official-account, guide and feedback entries on the Me tab. Each case
 * first makes a student with a resume, opens the main screen on tab 3 and taps through to the
 * page. It then checks what is shown and, where the app writes, the rows in the test server's
 * store. The feedback cases also cover the empty-content toast, attaching a picture and a request
 * made to fail once.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.AttendWxActivity;
import com.evrodex.genius.street.user.activity.FeedbackActivity;
import com.evrodex.genius.street.user.activity.InviteActivity;
import com.evrodex.genius.street.user.activity.JobGuildDetailActivity;
import com.evrodex.genius.street.user.activity.JobGuildListActivity;
import com.evrodex.genius.street.user.activity.VipBenefitActivity;
import com.evrodex.genius.street.user.fragment.MeFragment;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Invite friends, follow the official account, job-hunting guides, feedback. */
public class StudentMoneyMoreTest extends StudentResumeBaseTest {

    @Test
    public void inviteFriendsShowsWhoCameAndTheDaysEarned() throws Exception {
        // A friend whose share_user_id points at u counts as one person u invited.
        Map<String, Object> u = withResume("13800000801");
        Map<String, Object> friend = new java.util.LinkedHashMap<>();
        friend.put("account", "13800000802");
        friend.put("phone", "13800000802");
        friend.put("name", "");
        friend.put("share_user_id", u.get("id"));
        friend.put("create_time", "2026-12-01 10:00:00");
        server.store.insert("users", friend);
        Activity main = main(3);
        click(page(main, MeFragment.class), R.id.rl_share_collection);
        Activity invite = next(main);
        assertEquals(InviteActivity.class, invite.getClass());
        // One invited friend gives 1 person and 1 day earned.
        assertEquals("1", text(invite, R.id.tv_people_num));
        assertEquals("1", text(invite, R.id.tv_days));
        // Lays out the window before describing it, so the list rows are bound. The friend's
        // number is shown with its middle four digits masked.
        layOut(invite.getWindow().getDecorView());
        assertTrue(describe(invite.getWindow().getDecorView()).contains("138****0802"));
        click(invite, R.id.iv_benefit);
        assertEquals(VipBenefitActivity.class, next(invite).getClass());
    }

    @Test
    public void followTheOfficialAccount() throws Exception {
        // Not bound to WeChat yet: binding starts at WeChat (not here), whose answer would bind the account.
        Map<String, Object> u = withResume("13800000811");
        Activity main = main(3);
        click(page(main, MeFragment.class), R.id.tvAttend);
        // Without a unionid, the tap records the WeChat entry type and starts an activity in
        // WeChat's package rather than the follow page.
        assertEquals("Main", BaseApplication.wxEntryType);
        assertEquals("com.tencent.mm", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());

        // Setting unionid on the stored row marks the account as bound. Switching tabs away and
        // back lets the Me page load the user again, so the next tap opens the follow page.
        u.put("unionid", "un_13800000811");
        tab(main, 0);
        tab(main, 3);
        click(page(main, MeFragment.class), R.id.tvAttend);
        Activity attend = next(main);
        assertEquals(AttendWxActivity.class, attend.getClass());
        // Copy puts the account name on the clipboard and tells the user to paste it into WeChat
        // search.
        click(attend, R.id.tv_copy);
        assertEquals("复制成功，请在微信搜索中粘贴", toast());
        ClipboardManager clip = (ClipboardManager) attend.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("校园聘", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void readAJobHuntingGuide() throws Exception {
        withResume("13800000821");
        Activity main = main(3);
        View me = page(main, MeFragment.class);
        assertEquals(View.VISIBLE, me.findViewById(R.id.iv_guide).getVisibility());
        click(me, R.id.iv_guide);
        Activity guides = next(main);
        assertEquals(JobGuildListActivity.class, guides.getClass());
        // Lays out before describing, so the guide titles are in the rows being searched.
        layOut(guides.getWindow().getDecorView());
        assertTrue(describe(guides.getWindow().getDecorView()).contains("2027届互联网行业校招趋势分析"));
        tap(guides.findViewById(R.id.rcv_jz), "2027届互联网行业校招趋势分析");
        Activity article = next(guides);
        assertEquals(JobGuildDetailActivity.class, article.getClass());
        assertEquals("2027届互联网行业校招趋势分析", text(article, R.id.tv_item_message_notice_title));
    }

    @Test
    public void sendFeedbackWithAPicture() throws Exception {
        Map<String, Object> u = withResume("13800000831");
        Activity main = main(3);
        click(page(main, MeFragment.class), R.id.rl_mine_opinion);
        Activity feedback = next(main);
        assertEquals(FeedbackActivity.class, feedback.getClass());
        assertEquals("意见反馈", text(feedback, R.id.tv_page_name));
        click(feedback, R.id.tv_commit);
        assertEquals("请输入反馈内容", toast());
        ((EditText) feedback.findViewById(R.id.et_input)).setText("希望增加夜间模式");
        // Grants storage access before the picture choice, so picking goes on without a permission
        // prompt.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(feedback, R.id.setting_arrow);
        tap(dialog(), "上传图片");
        pickPicture(feedback);
        click(feedback, R.id.tv_commit);
        assertEquals("提交成功", toast());
        // rowsOf gives the feedback rows that belong to u.
        List<Map<String, Object>> mine = StudentMoneyVipTest.rowsOf("feedback", u);
        assertEquals(1, mine.size());
        assertEquals("希望增加夜间模式", mine.get(0).get("content"));
        // images holds one entry per uploaded picture, here the one picked.
        assertEquals(1, ((List<?>) mine.get(0).get("images")).size());
    }

    @Test
    public void failedFeedbackIsShown() throws Exception {
        withResume("13800000832");
        Activity main = main(3);
        click(page(main, MeFragment.class), R.id.rl_mine_opinion);
        Activity feedback = next(main);
        ((EditText) feedback.findViewById(R.id.et_input)).setText("希望增加夜间模式");
        // Fails only the next feedback request: the page must show the network error and stay
        // open.
        failOnce("user/feedback/add");
        click(feedback, R.id.tv_commit);
        expectNetError();
        assertFalse(feedback.isFinishing());
    }
}
