/*
 * Drives three screens under Robolectric, each started by an intent, and checks what they leave in
 * the test server's store: WeChat sign-in on the selection login screen, the agent's user list
 * with its paged search and salesman setting, and the job intention editor. Each test builds its
 * screen through start, acts on views by id, then waits on toasts, view text or the store. Values
 * that the WeChat app or other screens would deliver are posted on the default EventBus as
 * EventMessage objects, so they are posted only once the screen under test is running. Popups
 * opened by a tap are reached through popup().
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.activity.DailiAddUserActivity;
import com.evrodex.genius.street.activity.JobIntentionActivity;
import com.evrodex.genius.street.activity.SelLoginActivity;
import com.evrodex.genius.street.user.activity.BandPhoneActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The screens of the older copy that stand nowhere else. Nothing in the program starts
 * them, so each is started by an intent.
 */
public class OlderScreensTest extends StudentJobsBaseTest {

    /**
     * Builds the activity with an empty intent, takes it through setup and calls settle before
     * returning it, so the caller starts from a screen whose startup work has had its turn.
     */
    private Activity start(Class<? extends Activity> screen) {
        Activity a = Robolectric.buildActivity(screen, new Intent()).setup().get();
        settle();
        return a;
    }

    /**
     * Returns the newest popup window the application shadow has recorded, so it is read right
     * after the tap that opened it; a later popup would replace it.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void selLoginAsksWeChatForItsCodeAndSignsInWithIt() {
        Activity sel = start(SelLoginActivity.class);
        // This first tap comes before the agreement box is checked, so it only toasts the
        // agreement notice.
        click(sel, R.id.tvWx);
        assertEquals("请认真阅读并勾选《用户协议》和《隐私政策》后登陆", toast());
        click(sel, R.id.img_check);
        // Clearing the log ensures the sendReq entry matched below can only come from the second
        // tap.
        ShadowLog.clear();
        click(sel, R.id.tvWx);
        // The WeChat SDK logs the request it hands to WeChat (which is not installed here).
        java.util.function.BooleanSupplier askedWeChat = () -> ShadowLog.getLogs().stream()
                .anyMatch(l -> l.tag != null && l.tag.startsWith("MicroMsg.SDK") && l.msg != null && l.msg.startsWith("sendReq"));
        // The wait may end without the entry, so the assert is what fails the test if WeChat was
        // never asked.
        waitUntil(askedWeChat);
        assertTrue(askedWeChat.getAsBoolean());
        // WeChat's answer, which the WeChat callback screen posts, is posted here.
        EventBus.getDefault().post(new EventMessage("wx_login", "c16"));
        waitUntil(() -> ShadowToast.showedToast("授权成功"));
        Activity band = next(sel);
        assertEquals(BandPhoneActivity.class, band.getClass());
        assertEquals("wx_c16", band.getIntent().getStringExtra("bandId"));
    }

    @Test
    public void selLoginTakesWeChatsNextAnswerAfterAFailedLogin() throws Exception {
        Activity sel = start(SelLoginActivity.class);
        // Only the next appWechat request fails, so the first answer ends in the network error and
        // the same code, posted again, must still be taken and lead to binding.
        failOnce("user/login/appWechat");
        EventBus.getDefault().post(new EventMessage("wx_login", "c17"));
        expectNetError();
        // The user tries WeChat again, and its new answer signs in.
        EventBus.getDefault().post(new EventMessage("wx_login", "c17"));
        waitUntil(() -> ShadowToast.showedToast("授权成功"));
        assertEquals(BandPhoneActivity.class, next(sel).getClass());
    }

    @Test
    public void dailiAddUserListsTheServersUsersAndMakesOneASalesman() throws Exception {
        studentSession();
        Activity add = start(DailiAddUserActivity.class);
        RecyclerView list = add.findViewById(R.id.rv_company_collection);
        // These four are the users the store holds at the start; row 1 is the second of them.
        expectRows(list, titles("张晓明", "王小雨", "赵一凡", "李思远"));
        assertNotNull(find(holder(list, 1).itemView, "王小雨"));
        // Setting row 1 as salesman finishes the screen on success, which is why the wait is on
        // isFinishing; the stored record is then found by that user's mobile.
        clickRow(list, 1, R.id.tv_set);
        waitUntil(add::isFinishing);
        assertEquals("设置成功", toast());
        Map<String, Object> salesman = server.store.find("salesmen", "mobile", "13800000003");
        assertEquals("王小雨", salesman.get("name"));
        assertEquals("北京大学", salesman.get("school_name"));
    }

    @Test
    public void dailiAddUserLoadsTheNextPageOfASearch() throws Exception {
        studentSession();
        // Twelve users share one name prefix, with phones 13712340001 to 13712340012 and names
        // 候选人01 to 候选人12, so the search cannot fit on the first page, which ends at 候选人10.
        for (int i = 1; i <= 12; i++) {
            String phone = String.format("1371234%04d", i);
            server.store.insert("users", new java.util.LinkedHashMap<>(Map.of("account", phone, "phone", phone,
                    "name", String.format("候选人%02d", i), "create_time", "2024-01-01 00:00:00")));
        }
        Activity add = start(DailiAddUserActivity.class);
        RecyclerView list = add.findViewById(R.id.rv_company_collection);
        expectRows(list, titles("张晓明"));
        type(add, R.id.tv_search_name, "候选人");
        expectRows(list, titles("候选人01", "候选人10"), "张晓明");
        // The finger pulls the list up at its end, which asks for the next page of the search.
        SmartRefreshLayout srl = add.findViewById(R.id.srl);
        // The list is scrolled to its last row first, since SmartRefreshLayout starts a load-more
        // pull only when its content is at its end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        long t = SystemClock.uptimeMillis();
        // The gesture starts 10 px above the bottom edge, moves up 40 px every 50 ms for ten
        // steps, 400 px in all, and lifts at t + 600.
        float x = srl.getWidth() / 2f, y = srl.getHeight() - 10;
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            srl.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, y - 400, 0));
        expectRows(list, titles("候选人11", "候选人12"), "张晓明");
        // 12 rows are the twelve matching users; 张晓明 does not match the search and is not counted.
        assertEquals("rows of the search after its next page", 12, list.getAdapter().getItemCount());
    }

    @Test
    public void jobIntentionTakesThePlaceFromThePicker() throws Exception {
        studentSession();
        Activity edit = start(JobIntentionActivity.class);
        Activity pick = open(edit, R.id.rl_job_intention_location);
        type(pick, R.id.et_address, "会展路1号");
        click(pick, R.id.tv_confirm);
        returnTo(edit, pick);
        // After returning from the picker the location row shows 南昌, the same city that is saved
        // below as intention_city_str.
        assertEquals("南昌", text(edit, R.id.tv_job_intention_location));
        // The industry and job title are posted as the industry and text screens would post them.
        EventBus.getDefault().post(new EventMessage("select_industry", "2", "0", "教育/培训", ""));
        EventBus.getDefault().post(new EventMessage("modify_edittext", "英语老师", "工作岗位"));
        click(edit, R.id.rl_job_intention_wage);
        // The salary popup is confirmed with its preselected choice, which the next test shows is
        // saved as 3K以下.
        popup().getContentView().findViewById(R.id.pop_selectplat_sure).performClick();
        click(edit, R.id.rl_job_intention_type);
        popup().getContentView().findViewById(R.id.pop_tv_man).performClick();
        // Saving waits until the posted job and industry show on the screen, so the tap on tv_add
        // sends them.
        waitUntil(() -> text(edit, R.id.tv_job_intention_job).equals("英语老师") && !text(edit, R.id.tv_job_intention_industry).isEmpty());
        click(edit, R.id.tv_add);
        Map<String, Object> resume = server.store.find("resumes", "user_id", 1);
        // The resume of user 1 is looked up once, then polled until the save has set its job.
        waitUntil(() -> "英语老师".equals(resume.get("intention_job_str")));
        assertEquals("南昌", resume.get("intention_city_str"));
    }

    @Test
    public void jobIntentionIsSaved() throws Exception {
        studentSession();
        Activity edit = start(JobIntentionActivity.class);
        // What the city, industry and text screens post when a value is chosen there.
        EventBus.getDefault().post(new EventMessage("select_city", "深圳市"));
        EventBus.getDefault().post(new EventMessage("select_industry", "2", "0", "教育/培训", ""));
        EventBus.getDefault().post(new EventMessage("modify_edittext", "英语老师", "工作岗位"));
        click(edit, R.id.rl_job_intention_wage);
        popup().getContentView().findViewById(R.id.pop_selectplat_sure).performClick();
        click(edit, R.id.rl_job_intention_type);
        // The pop_tv_woman choice of the type popup is the one shown as 实习 and saved as
        // intention_type 2.
        popup().getContentView().findViewById(R.id.pop_tv_woman).performClick();
        waitUntil(() -> text(edit, R.id.tv_job_intention_job).equals("英语老师") && !text(edit, R.id.tv_job_intention_location).isEmpty()
                && !text(edit, R.id.tv_job_intention_industry).isEmpty());
        assertEquals("实习", text(edit, R.id.tv_job_intention_type));
        click(edit, R.id.tv_add);
        Map<String, Object> resume = server.store.find("resumes", "user_id", 1);
        waitUntil(() -> "英语老师".equals(resume.get("intention_job_str")));
        assertEquals("440300", resume.get("intention_city"));
        assertEquals("深圳市", resume.get("intention_city_str"));
        assertEquals("3K以下", resume.get("intention_salary_str"));
        assertEquals(2, resume.get("intention_type"));
        assertEquals("教育/培训", resume.get("intention_category_str"));
    }
}
