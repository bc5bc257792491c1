/*
 * Drives the company side of the app end to end under Robolectric against the test's API server.
 * Each test starts at SplashActivity, picks the company role, signs in through the real login
 * screens, then checks both what the screens show (toasts, texts, the next activity) and what the
 * server's store holds. The helpers chain: loginScreen, then smsCode, then signIn, which ends on
 * AgentMainActivity's fourth tab. open, next and started turn each queued Intent into the next
 * built activity. Server data is reseeded only per class, so tests that change, rebind or delete
 * an account each use a phone of their own.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrodex.genius.street.AppTest;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.AgentLoginActivity;
import com.evrodex.genius.street.agent.activity.AgentMainActivity;
import com.evrodex.genius.street.agent.activity.BandPhoneAgentActivity;
import com.evrodex.genius.street.agent.activity.FeedbackAgentActivity;
import com.evrodex.genius.street.agent.activity.ModifyPasswordAgentActivity;
import com.evrodex.genius.street.agent.activity.ModifyPhoneAgentActivity;
import com.evrodex.genius.street.agent.activity.SettingAgentActivity;
import com.evrodex.genius.street.user.activity.AboutOusActivity;
import com.evrodex.genius.street.user.activity.MainActivity;
import com.evrodex.genius.street.utils.SPUtils;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The agent's (company) account: login, WeChat login, settings, feedback, PC address / about. */
public class AgentAccountTest extends AppTest {
    /**
     * Toast the login and bind screens show while the agreement box (rl_sel, or img_check on the
     * bind screen) is unticked; the bind screen adds a suffix, which the WeChat test appends.
     */
    static final String AGREEMENT = "请认真阅读并勾选《用户协议》和《隐私政策》";

    /** Runs AppTest's static start (server, app.baseUrl) before Robolectric creates the app. */
    @org.junit.BeforeClass
    public static void serverFirst() {
    }

    /** From the program's start: ChooseRule → 企业 → the agent login screen. */
    Activity loginScreen() {
        Activity choose = launch();
        // ll_agent picks the company role on the screen launch() lands on.
        click(choose, R.id.ll_agent);
        Activity login = next(choose);
        assertEquals(AgentLoginActivity.class, login.getClass());
        return login;
    }

    /** Asks for the SMS code of the typed phone and waits for the app's answer. */
    String smsCode(Activity a, int button, String phone, String answer) {
        // Removing any earlier code first makes the value read afterwards the one this request
        // produced, not a leftover from an earlier request in the same class.
        server.store.smsCodes.remove(phone);
        click(a, button);
        // The server's answer reaches the main looper asynchronously, so waitUntil polls for up to
        // 8 s before the assert reports a mismatch.
        waitUntil(() -> answer.equals(toast()));
        assertEquals(answer, toast());
        // The code comes from the server's store, not from the app's screen.
        return server.store.smsCodes.get(phone);
    }

    Activity started(Activity a) {
        // Some screens start their next activity only after a network answer, so this polls first;
        // peek leaves the Intent queued for next() to consume.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return next(a);
    }

    /** Signs the phone in with an SMS code (a new phone gets a new company account) and opens Me. */
    Activity signIn(String phone) {
        Activity login = loginScreen();
        type(login, R.id.et_login_user, phone);
        // The phone is typed before the code is requested, because the button sends whatever
        // et_login_user holds at that moment.
        type(login, R.id.et_login_password, smsCode(login, R.id.tv_login_validation_code, phone, "获取验证码成功"));
        // Ticks the agreement box; without it tv_login stops at AGREEMENT.
        click(login, R.id.rl_sel);
        click(login, R.id.tv_login);
        Activity main = started(login);
        assertEquals(AgentMainActivity.class, main.getClass());
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        // Lets the tab's content and its requests finish before callers look up views on it.
        settle();
        return main;
    }

    Activity open(Activity a, int id) {
        // click() has already settled, so next() finds the Intent this click queued; use started()
        // when the screen starts an activity only after a network answer.
        click(a, id);
        return next(a);
    }

    void dialogClick(int id) {
        // Acts on the most recent dialog only, so it must follow the click that opened that dialog
        // before any other dialog appears.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
    }

    static Map<String, Object> account(String phone) {
        // Returns null once the phone has been changed or the account cancelled, which several
        // tests assert.
        return server.store.find("company_accounts", "account", phone);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // ---- login ----

    @Test
    public void smsCodeLoginChecksInputAndOpensAgentMain() {
        Activity login = loginScreen();
        // A seven-digit number is refused before any request, by both the code button and login.
        type(login, R.id.et_login_user, "1390000");
        click(login, R.id.tv_login_validation_code);
        assertEquals("请输入正确的手机号", toast());
        click(login, R.id.tv_login);
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.et_login_user, AGENT_PHONE);
        click(login, R.id.tv_login);
        // With a valid phone but no code, login stops at the code check.
        assertEquals("请先输入验证码", toast());
        String code = smsCode(login, R.id.tv_login_validation_code, AGENT_PHONE, "获取验证码成功");
        type(login, R.id.et_login_password, code);
        click(login, R.id.tv_login);
        // The agreement check comes after the phone and code checks, and with it unticked no
        // activity is started.
        assertEquals(AGREEMENT, toast());
        assertNull(shadowOf(login).peekNextStartedActivity());

        click(login, R.id.rl_sel);
        click(login, R.id.tv_login);
        Activity main = started(login);
        assertEquals(AgentMainActivity.class, main.getClass());
        assertTrue(ShadowToast.showedToast("登录成功!"));
        // A successful login stores the same token under token_agent and token; the server's token
        // table maps it to this account, and userType becomes 2 where studentSession stores 1.
        String token = SPUtils.getString(main, "token_agent", "");
        assertEquals(token, SPUtils.getString(main, "token", ""));
        assertEquals(AGENT_PHONE, server.store.tokens.get(token).get("account"));
        assertEquals(2, (int) SPUtils.get("userType", 0));
    }

    @Test
    public void passwordLoginNeedsTheAccountsPassword() {
        Activity login = loginScreen();
        // Switches the screen to password mode, so et_login_password now holds a password instead
        // of an SMS code.
        click(login, R.id.tv_login_login_password);
        type(login, R.id.et_login_user, AGENT_PHONE);
        click(login, R.id.tv_login);
        assertEquals("请输入密码", toast());
        type(login, R.id.et_login_password, "abc");
        click(login, R.id.tv_login);
        // "abc" has 3 characters, below the 6–16 range the screen requires.
        assertEquals("请输入6-16位密码", toast());
        type(login, R.id.et_login_password, "wrong123");
        click(login, R.id.tv_login);
        assertEquals(AGREEMENT, toast());
        click(login, R.id.rl_sel);
        click(login, R.id.tv_login);
        // Only this attempt reaches the server, and its error toast arrives asynchronously.
        waitUntil(() -> "账号或密码错误".equals(toast()));
        assertEquals("账号或密码错误", toast());
        // The password the seeded AGENT_PHONE account accepts.
        type(login, R.id.et_login_password, "abc12345");
        click(login, R.id.tv_login);
        assertEquals(AgentMainActivity.class, started(login).getClass());
    }

    // ---- WeChat login: WeChat itself is not here; its answer (the code) is posted as the app's WXEntryActivity would ----

    @Test
    public void wechatLoginBindsAPhoneThenSignsInDirectly() throws Exception {
        Activity login = loginScreen();
        click(login, R.id.imgWxLogin);
        assertEquals(AGREEMENT, toast());
        click(login, R.id.rl_sel);
        click(login, R.id.imgWxLogin);
        // The SDK's request appears as an Intent for the WeChat package; wechatRequest also takes
        // it off the queue, so started() later sees only the app's own screen.
        assertEquals("com.tencent.mm", wechatRequest().getComponent().getPackageName());
        // A failed request is shown, and WeChat's next answer is taken.
        failOnce("company/login/appWechat");
        EventBus.getDefault().post(new EventMessage("wx_login", "wxc60"));
        expectNetError();
        EventBus.getDefault().post(new EventMessage("wx_login", "wxc60"));
        Activity bind = started(login);
        assertEquals(BandPhoneAgentActivity.class, bind.getClass());
        // An unbound WeChat user leads to the bind screen instead of the main screen.
        assertEquals("授权成功", toast());

        click(bind, R.id.tvGetCode);
        // With the phone empty, the code request is refused before reaching the server.
        assertEquals("请输入手机号!", toast());
        type(bind, R.id.et_phone, "13900000060");
        type(bind, R.id.et_code, smsCode(bind, R.id.tvGetCode, "13900000060", "验证码发送成功！"));
        click(bind, R.id.btn_band);
        assertEquals(AGREEMENT + "后登陆", toast());
        click(bind, R.id.img_check);
        click(bind, R.id.btn_band);
        Activity main = started(bind);
        assertEquals(AgentMainActivity.class, main.getClass());
        // The bound row carries the WeChat open_id, and the stored agent token maps to that same
        // row.
        assertEquals("wx_wxc60", account("13900000060").get("open_id"));
        assertEquals(server.store.tokens.get(SPUtils.getString(bind, "token_agent", "")), account("13900000060"));

        // After logging out, the same WeChat user signs the bound account in at once.
        Activity settings = open(main, R.id.rl_setting);
        // Logging out goes through a confirm dialog and ends on the login screen that
        // next(settings) builds.
        click(settings, R.id.tv_setting_login_out);
        dialogClick(R.id.btn_one_button_yes);
        Activity again = next(settings);
        click(again, R.id.rl_sel);
        click(again, R.id.imgWxLogin);
        // Takes WeChat's Intent off the queue again so started(again) is not handed it.
        wechatRequest();
        EventBus.getDefault().post(new EventMessage("wx_login", "wxc60"));
        // The code now belongs to a bound account, so login skips the bind screen and opens
        // AgentMainActivity directly.
        assertEquals(AgentMainActivity.class, started(again).getClass());
        assertEquals(account("13900000060"), server.store.tokens.get(SPUtils.getString(again, "token_agent", "")));
    }

    /** The request the WeChat SDK hands to WeChat's own screen. */
    static android.content.Intent wechatRequest() {
        // Taken from the application's queue and consumed, so later next() and started() calls do
        // not pick it up.
        android.content.Intent wx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(wx != null && wx.getComponent() != null);
        return wx;
    }

    // ---- settings ----

    @Test
    public void settingsChangePasswordAndPhone() {
        Activity main = signIn("13900000061");
        Activity settings = open(main, R.id.rl_setting);
        assertEquals(SettingAgentActivity.class, settings.getClass());
        // The middle four digits are masked: 13900000061 shows as 139****0061.
        assertEquals("139****0061", text(settings, R.id.tv_phone_settting));

        Activity pwd = open(settings, R.id.rl_setting_modify_password);
        assertEquals(ModifyPasswordAgentActivity.class, pwd.getClass());
        click(pwd, R.id.ll_ok);
        assertEquals("请输入新密码", toast());
        type(pwd, R.id.et_modify_password_new, "newpass61");
        type(pwd, R.id.et_modify_password_ensure, "newpass62");
        click(pwd, R.id.ll_ok);
        // Differing new and confirm passwords are refused before any request.
        assertEquals("确认密码与新密码不一致", toast());
        type(pwd, R.id.et_modify_password_ensure, "newpass61");
        click(pwd, R.id.ll_ok);
        // The screen finishes only after the server confirms, so waiting on isFinishing keeps the
        // toast from being read too early.
        waitUntil(pwd::isFinishing);
        assertEquals("修改密码成功", toast());
        assertEquals("newpass61", account("13900000061").get("password"));

        Activity phone = open(settings, R.id.rl_setting_modify_phone);
        assertEquals(ModifyPhoneAgentActivity.class, phone.getClass());
        // Six digits fail the phone check before any code is requested.
        type(phone, R.id.et_modify_phone_number, "139000");
        click(phone, R.id.tv_modify_validation_code);
        assertEquals("请输入正确的手机号", toast());
        type(phone, R.id.et_modify_phone_number, "13900000062");
        String code = smsCode(phone, R.id.tv_modify_validation_code, "13900000062", "获取验证码成功");
        click(phone, R.id.tv_add);
        // Submitting before the code is typed is refused.
        assertEquals("请先输入验证码", toast());
        type(phone, R.id.et_modify_phone_code, code);
        click(phone, R.id.tv_add);
        waitUntil(() -> "修改手机成功".equals(toast()));
        assertEquals("修改手机成功", toast());
        // The change moves the account row: the new number finds it and the old one no longer
        // does.
        assertTrue(account("13900000062") != null && account("13900000061") == null);
        assertEquals("13900000062", SPUtils.getString(phone, "phone", ""));
        // settings is still open behind the phone screen and refreshes its masked number
        // asynchronously.
        waitUntil(() -> "139****0062".equals(text(settings, R.id.tv_phone_settting)));
        assertEquals("139****0062", text(settings, R.id.tv_phone_settting));
    }

    @Test
    public void settingsSwitchToStudentAsGuest() {
        Activity settings = open(signIn(AGENT_PHONE), R.id.rl_setting);

        // No student session is stored, so the switch opens the student side as a guest.
        click(settings, R.id.rl_change_rule);
        assertEquals("确定要切换至求职身份吗？", dialogText(R.id.tv_dialog_content));
        dialogClick(R.id.send_news_yes_three);
        assertEquals(MainActivity.class, next(settings).getClass());
        // The default "x" tells an empty stored token from a missing key: the switch must have
        // written an empty token.
        assertEquals("", SPUtils.getString(settings, "token", "x"));
        // 1 is the same normalUserType that studentSession stores for a student.
        assertEquals(1, (int) SPUtils.get("normalUserType", 0));
    }

    @Test
    public void settingsCacheAndLogOut() {
        Activity again = open(signIn(AGENT_PHONE), R.id.rl_setting);
        assertEquals("暂时没有缓存要清理", clickToast(again, R.id.rl_delete_cache));
        click(again, R.id.tv_setting_login_out);
        dialogClick(R.id.btn_one_button_yes);
        assertEquals(AgentLoginActivity.class, next(again).getClass());
        // Logout writes an empty token_agent, checked against the "x" default in the same way, and
        // finishes the settings screen.
        assertEquals("", SPUtils.getString(again, "token_agent", "x"));
        assertTrue(again.isFinishing());
    }

    String clickToast(Activity a, int id) {
        click(a, id);
        return toast();
    }

    static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void settingsCancelTheAccount() {
        // Cancelling deletes the account at the server, so this phone is used by no other test.
        Activity main = signIn("13900000063");
        Activity settings = open(main, R.id.rl_setting);
        click(settings, R.id.rl_exit);
        assertEquals("确定要注销帐号吗？", dialogText(R.id.tv_dialog_content));
        dialogClick(R.id.send_news_yes_three);
        Activity login = started(settings);
        assertEquals(AgentLoginActivity.class, login.getClass());
        assertEquals("注销成功!", toast());
        assertNull(account("13900000063"));
        assertEquals("", SPUtils.getString(login, "token", "x"));
    }

    @Test
    public void failedPasswordPhoneAndFeedbackRequestsAreShown() throws Exception {
        Activity main = signIn("13900000067");
        Activity settings = open(main, R.id.rl_setting);
        Activity pwd = open(settings, R.id.rl_setting_modify_password);
        type(pwd, R.id.et_modify_password_new, "newpass64");
        type(pwd, R.id.et_modify_password_ensure, "newpass64");
        // Each failOnce affects only the following request of that path, so each step meets
        // exactly one failure.
        failOnce("company/account/resetPassword");
        click(pwd, R.id.ll_ok);
        expectNetError();
        // On failure the password screen stays open, whereas success finishes it.
        assertFalse(pwd.isFinishing());

        Activity phone = open(settings, R.id.rl_setting_modify_phone);
        type(phone, R.id.et_modify_phone_number, "13900000068");
        type(phone, R.id.et_modify_phone_code, smsCode(phone, R.id.tv_modify_validation_code, "13900000068", "获取验证码成功"));
        failOnce("company/we/changePhone");
        click(phone, R.id.tv_add);
        expectNetError();

        Activity feedback = open(main, R.id.rl_face_back);
        type(feedback, R.id.et_input, "希望增加按专业筛选");
        failOnce("company/feedback/add");
        click(feedback, R.id.tv_commit);
        // No toast is checked here; the test waits for the latest dialog to be dismissed and
        // checks that the screen stays open.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(feedback.isFinishing());
    }

    // ---- feedback ----

    @Test
    public void feedbackIsStoredAtTheServer() {
        Activity main = signIn(AGENT_PHONE);
        Activity feedback = open(main, R.id.rl_face_back);
        assertEquals(FeedbackAgentActivity.class, feedback.getClass());
        assertEquals("意见反馈", text(feedback, R.id.tv_page_name));
        click(feedback, R.id.tv_commit);
        assertEquals("请输入反馈内容", toast());
        // The row count taken before submitting is the index of the row the submission appends.
        int before = server.store.table("company_feedback").size();
        type(feedback, R.id.et_input, "希望增加按专业筛选");
        click(feedback, R.id.tv_commit);
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功", toast());
        Map<String, Object> row = server.store.table("company_feedback").get(before);
        assertEquals("希望增加按专业筛选", row.get("content"));
        // The server links the row to the signed-in account's id.
        assertEquals(account(AGENT_PHONE).get("id"), row.get("account_id"));
    }

    // ---- PC address / about ----

    @Test
    public void pcAddressIsCopiedAndAboutShowsTheVersion() {
        Activity main = signIn(AGENT_PHONE);
        // The PC address goes to the system clipboard, and the test reads the clip's first item.
        click(main, R.id.tv_pc);
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://manage.admin-portal.example/home", clip.getPrimaryClip().getItemAt(0).getText().toString());

        Activity about = open(main, R.id.rl_about_us);
        assertEquals(AboutOusActivity.class, about.getClass());
        assertEquals("关于我们", text(about, R.id.tv_page_name));
        // Only the prefix is checked, so the test does not depend on the build's version name.
        assertTrue(text(about, R.id.tv_jsz_version).startsWith("当前版本号："));
    }
}
