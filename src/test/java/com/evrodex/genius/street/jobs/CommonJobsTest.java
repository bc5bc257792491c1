/*
 * Checks app-wide flows with Robolectric: choosing the student or company role, tapping push
 * notifications, the version update prompt, the about pages and the permission guide. A push tap
 * is simulated by calling the last listener on TIMPushManager, read by reflection. The
 * ActivityManager shadow's task list decides whether the app counts as in front. Routing is
 * verified through the application's queue of started intents, which the helpers drain so that
 * each check sees only one step's starts. Tests that change shared server rows restore them in
 * finally blocks.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.PermissionGuideActivity;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.SplashActivity;
import com.evrodex.genius.street.agent.activity.AgentLoginActivity;
import com.evrodex.genius.street.agent.activity.AgentMainActivity;
import com.evrodex.genius.street.agent.activity.ResumeMangerActivity;
import com.evrodex.genius.street.agent.activity.SystemMessageAgentActivity;
import com.evrodex.genius.street.user.activity.AboutOusActivity;
import com.evrodex.genius.street.user.activity.AboutYyzzActivity;
import com.evrodex.genius.street.user.activity.ApplyAllanceDetailActivity;
import com.evrodex.genius.street.user.activity.ChooseRuleActivity;
import com.evrodex.genius.street.user.activity.InviteActivity;
import com.evrodex.genius.street.user.activity.MainActivity;
import com.evrodex.genius.street.user.activity.SendProgressDetailActivity;
import com.evrodex.genius.street.user.activity.SettingActivity;
import com.evrodex.genius.street.user.activity.SystemMessageActivity;
import com.evrodex.genius.street.user.activity.VIPRechargeRecordActivity;
import com.evrodex.genius.street.user.activity.WebViewActivity;
import com.evrodex.genius.street.user.activity.X5WebViewActivity;
import com.evrodex.genius.street.utils.SPUtils;
import com.tencent.qcloud.tim.push.TIMPushListener;
import com.tencent.qcloud.tim.push.TIMPushManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Role choice, push taps, update check, about pages, permission guide. */
public class CommonJobsTest extends CommonAccountTest {

    // ---- choose role ----

    @Test
    public void studentRoleEntersAsAGuest() {
        // A guest student has normalUserType 1, a userType still at 0 and no stored token.
        guestMain();
        assertEquals(1, (int) (Integer) SPUtils.get("normalUserType", 0));
        assertEquals(0, (int) (Integer) SPUtils.get("userType", -1));
        assertEquals("", spString("token"));
    }

    @Test
    public void agentRoleAsksForLoginWithoutTokenAndOpensAgentMainWithOne() throws Exception {
        // Without a stored company session, the company role opens its login screen and leaves the
        // role screen running.
        Activity choose = launch();
        click(choose, R.id.ll_agent);
        assertEquals(AgentLoginActivity.class, next(choose).getClass());
        assertFalse(choose.isFinishing());

        // A stored agent session whose role was reset: Splash shows the role screen again.
        agentSession();
        SPUtils.put("userType", 0);
        choose = launch();
        assertEquals(ChooseRuleActivity.class, choose.getClass());
        click(choose, R.id.ll_agent);
        // With a token, the same tap opens the company main screen directly, stores userType 2 and
        // finishes the role screen.
        assertEquals(AgentMainActivity.class, next(choose).getClass());
        assertEquals(2, (int) (Integer) SPUtils.get("userType", 0));
        assertTrue(choose.isFinishing());
    }

    // ---- push notification tap ----

    /** The push SDK's listener that the running BaseApplication registered (the SDK would call it on a tap). */
    @SuppressWarnings("unchecked")
    private static TIMPushListener pushListener() throws Exception {
        // Reads the private listeners list by reflection, which throws NoSuchFieldException if the
        // field is absent. The last entry is used, so any later registration would be the one
        // tested.
        java.lang.reflect.Field f = TIMPushManager.class.getDeclaredField("listeners");
        f.setAccessible(true);
        List<TIMPushListener> all = (List<TIMPushListener>) f.get(TIMPushManager.getInstance());
        return all.get(all.size() - 1);
    }

    private static void appInForeground(boolean running) {
        // setTasks sets what ActivityManager reports as running. An empty list makes the app look
        // closed, and one task with MainActivity on top makes it look in front.
        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        if (running) {
            ActivityManager.RunningTaskInfo t = new ActivityManager.RunningTaskInfo();
            t.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class);
            tasks.add(t);
        }
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(tasks);
    }

    /** All activities asked for since the last call, oldest first. */
    private static List<Intent> startedIntents() {
        List<Intent> list = new ArrayList<>();
        // Each startedIntent call pops the latest start, so the loop collects newest first and the
        // reverse restores the order of the requests.
        for (Intent i = startedIntent(); i != null; i = startedIntent()) list.add(i);
        Collections.reverse(list);
        return list;
    }

    /**
     * Matching is by the explicit component's class name, so intents without a component, such as
     * implicit actions, are skipped. When nothing matches, the AssertionError lists every intent.
     */
    private static Intent startedOf(List<Intent> intents, Class<?> cls) {
        for (Intent i : intents) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        throw new AssertionError("no " + cls.getSimpleName() + " among " + intents);
    }

    /** Starts Splash from the given intent as Android would, waits out its delay; the main screen it leads to. */
    private Activity splashFrom(Intent intent) {
        // setup() runs create, start and resume. Idling the main looper for 1.6 s lets Splash's
        // delayed step run, and next(splash) then returns the screen it started.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        return next(splash);
    }

    /** A tapped business push while the app is not in front: Splash restarts with the ext, and the main screen routes it. */
    private List<Intent> tapWhileClosed(String ext) throws Exception {
        // Earlier starts are cleared before the tap, so the Splash restart found below belongs to
        // this tap.
        appInForeground(false);
        startedIntents();
        pushListener().onNotificationClicked(ext);
        Intent restart = startedOf(startedIntents(), SplashActivity.class);
        assertEquals(ext, restart.getStringExtra("ext"));
        // The restart must carry FLAG_ACTIVITY_CLEAR_TASK, so it replaces the whole task.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        splashFrom(restart);
        // Once Splash has passed the ext on, BaseApplication.tui_ext is empty again.
        assertEquals("", BaseApplication.tui_ext);
        // These are the starts that followed Splash, including the page the ext routes to.
        return startedIntents();
    }

    @Test
    public void studentPushTapsOpenThePageTheExtNames() throws Exception {
        studentSession();
        // For example, type 2 with id 7 opens the send-progress detail with vote_id "7" as a
        // string. Notice types 1, 4, 5 and 6 open the pages below: 5 passes its id as the int
        // allowance_id, and 6 passes isShowList 1.
        assertEquals("7", startedOf(tapWhileClosed("{\"type\":2,\"id\":7}"), SendProgressDetailActivity.class)
                .getStringExtra("vote_id"));
        startedOf(tapWhileClosed("{\"notice_type\":1}"), SystemMessageActivity.class);
        startedOf(tapWhileClosed("{\"notice_type\":4}"), VIPRechargeRecordActivity.class);
        assertEquals(3, startedOf(tapWhileClosed("{\"notice_type\":5,\"id\":3}"), ApplyAllanceDetailActivity.class)
                .getIntExtra("allowance_id", 0));
        assertEquals(1, startedOf(tapWhileClosed("{\"notice_type\":6}"), InviteActivity.class)
                .getIntExtra("isShowList", 0));

        // App in front with a session: routed at once, without Splash.
        appInForeground(true);
        startedIntents();
        // No Splash is involved here, so the detail start is matched among the direct starts.
        pushListener().onNotificationClicked("{\"type\":2,\"id\":9}");
        assertEquals("9", startedOf(startedIntents(), SendProgressDetailActivity.class).getStringExtra("vote_id"));
    }

    @Test
    public void agentPushTapsOpenMessagesOrReceivedResumes() throws Exception {
        agentSession();
        // For the company, notice types 2 and 3 both open its system messages, and type 2 with an
        // id opens resume management with pos 0.
        startedOf(tapWhileClosed("{\"notice_type\":2}"), SystemMessageAgentActivity.class);
        assertEquals(0, startedOf(tapWhileClosed("{\"type\":2,\"id\":5}"), ResumeMangerActivity.class)
                .getIntExtra("pos", -1));

        appInForeground(true);
        startedIntents();
        pushListener().onNotificationClicked("{\"notice_type\":3}");
        startedOf(startedIntents(), SystemMessageAgentActivity.class);
    }

    @Test
    public void chatPushOpensTheChatOrKeepsTheSenderForAfterStart() throws Exception {
        studentSession();
        appInForeground(true);
        startedIntents();
        // A chat push carries businessInfo with a senderId and a chatType. With the app in front,
        // chatType 1 opens a one-to-one chat whose chatId is the sender.
        pushListener().onNotificationClicked("{\"businessInfo\":{\"senderId\":\"company_1\",\"chatType\":1}}");
        Intent chat = startedIntents().get(0);
        assertTrue(chat.getComponent().getClassName().endsWith(".TUIC2CChatActivity"));
        assertEquals("company_1", chat.getStringExtra("chatId"));

        // With the app closed, the sender and chat type are kept on BaseApplication for after
        // start, and Splash restarts with no ext extra.
        appInForeground(false);
        pushListener().onNotificationClicked("{\"businessInfo\":{\"senderId\":\"group_8\",\"chatType\":2}}");
        assertEquals("group_8", BaseApplication.senderId);
        assertEquals(2, BaseApplication.chatType);
        Intent restart = startedOf(startedIntents(), SplashActivity.class);
        assertNull(restart.getStringExtra("ext"));
    }

    // ---- update check ----

    private static Dialog updateDialog() {
        // Finds the update dialog by its exact title among all shown dialogs that are still
        // showing, or returns null when there is none.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View title = d.findViewById(R.id.tv_dialog_title);
            if (d.isShowing() && title != null && "发现新版本".equals(((android.widget.TextView) title).getText().toString())) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void updateDialogShowsOnlyForANewerServerVersion() throws Exception {
        // The seeded server version is not newer, so the first start shows no prompt.
        guestMain();
        assertNull(updateDialog());

        Map<String, Object> v = server.store.table("app_versions").get(0);
        Object version = v.get("version");
        try {
            // The server version becomes one above the stored value, for example 10 to 11, marked
            // forced, with an APK served by the test server's files.
            v.put("version", Integer.parseInt(String.valueOf(version)) + 1);
            v.put("is_forced", 1);
            v.put("app_url", server.baseUrl() + "files/update.apk");
            server.store.files.put("update.apk", "APK".getBytes());
            guestMain();
            Dialog d = updateDialog();
            assertNotNull(d);
            assertEquals(v.get("content"), text(d.getWindow().getDecorView(), R.id.tv_dialog_content));
            // With is_forced 1, the dialog's second button is hidden.
            assertEquals(View.GONE, d.findViewById(R.id.send_news_no_three).getVisibility());
            // Update now: storage permission explained first; refused, the download starts without it.
            tap(d, R.id.send_news_yes_three);
            Dialog permission = ShadowDialog.getLatestDialog();
            assertTrue(permission != d && permission.isShowing());
            assertTrue(text(permission.getWindow().getDecorView(), R.id.tv_dialog_title).endsWith("想访问您的存储空间"));
            tap(permission, R.id.send_news_no_three);
            Intent[] install = new Intent[1];
            // The download ends asynchronously. The one-element array lets the lambda keep the
            // intent it popped, because startedIntent consumes it.
            waitUntil(() -> (install[0] = startedIntent()) != null);
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The APK is handed over through a content URI with the package-archive MIME type.
            assertEquals("content", install[0].getData().getScheme());
        } finally {
            // The version is restored, while is_forced and app_url go back to 0 and an empty
            // string rather than to their earlier values.
            v.put("version", version);
            v.put("is_forced", 0);
            v.put("app_url", "");
        }
    }

    // ---- about pages ----

    @Test
    public void aboutShowsVersionAndOpensAgreementPrivacyLicenceAndCall() throws Exception {
        Activity main = guestMain();
        click(main, R.id.rl_mine_about_ous);
        Activity about = next(main);
        assertEquals(AboutOusActivity.class, about.getClass());
        assertEquals("当前版本号：1.7.9", text(about.getWindow().getDecorView(), R.id.tv_jsz_version));

        click(about, R.id.rl_mine_collection);
        Activity page = next(about);
        assertEquals(WebViewActivity.class, page.getClass());
        assertEquals("用户协议", text(page.getWindow().getDecorView(), R.id.tv_page_name));
        // The agreement page loads the X5WebViewActivity.userAgreenment URL into its WebView.
        assertEquals(X5WebViewActivity.userAgreenment, shadowOf(((android.webkit.WebView) page.findViewById(R.id.wv_content))).getLastLoadedUrl());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the screen refuses a second jump to the same page within 0.5 s
        click(about, R.id.rl_yinsi);
        // Only the start request is inspected here; the privacy page is not created.
        Intent privacy = startedIntent();
        assertEquals(X5WebViewActivity.conceal, privacy.getStringExtra("url"));
        assertEquals("隐私条款", privacy.getStringExtra("name"));

        click(about, R.id.tvYYzz);
        Activity licence = next(about);
        assertEquals(AboutYyzzActivity.class, licence.getClass());
        String url = shadowOf(((android.webkit.WebView) licence.findViewById(R.id.wv_content))).getLastLoadedUrl();
        // Fetches the licence page's URL over HTTP to check that it serves HTML containing the
        // first settings row's license value.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertTrue(r.header("Content-Type").startsWith("text/html"));
            assertTrue(r.body().string().contains(String.valueOf(server.store.table("settings").get(0).get("license"))));
        }

        click(about, R.id.rl_kefu);
        // Customer service first shows the number in a confirm dialog. Yes then requests
        // ACTION_DIAL with a tel: URI.
        Dialog call = dialogWith(R.id.send_news_yes_three);
        assertEquals("13000000000", text(call.getWindow().getDecorView(), R.id.tv_dialog_content));
        tap(call, R.id.send_news_yes_three);
        Intent dial = startedIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13000000000", dial.getDataString());
    }

    // ---- permission guide ----

    @Test
    public void permissionGuideShowsStatesAndOpensSystemSettings() throws Exception {
        // A signed-in student goes to settings, and its switch row opens the permission guide.
        Activity main = studentMain();
        click(main, R.id.rl_setting);
        Activity settings = next(main);
        assertEquals(SettingActivity.class, settings.getClass());
        click(settings, R.id.switch_settting);
        Activity guide = next(settings);
        assertEquals(PermissionGuideActivity.class, guide.getClass());
        View root = guide.getWindow().getDecorView();
        // In this Robolectric environment, notifications start enabled and the overlay permission
        // is not granted, which gives these two states.
        assertEquals("已开启", text(root, R.id.tv_notification_status));
        assertEquals("未开启", text(root, R.id.tv_overlay_status));

        click(guide, R.id.btn_notification);
        Intent notif = startedIntent();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notif.getAction());
        // The notification settings intent names the app's own package in EXTRA_APP_PACKAGE.
        assertEquals(guide.getPackageName(), notif.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        click(guide, R.id.btn_overlay);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, startedIntent().getAction());

        // Back from the system page with notifications switched off: the state is read again.
        shadowOf((android.app.NotificationManager) guide.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // Pausing and then resuming through Instrumentation runs the resume path, which reads the
        // state again and now finds notifications off.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(guide);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(guide);
        assertEquals("未开启", text(root, R.id.tv_notification_status));
    }
}
