/*
 * Walks a student through account flows on the real screens: SMS-code and password login, WeChat
 * login with phone binding, password reset and change, phone change, cache clearing, logout,
 * account cancellation and the switch to the agent role. Each flow starts from a guest or
 * signed-in main screen and follows the activities it starts through next, typing into fields and
 * tapping views by id. Results are read from toasts, from the preferences behind SPUtils (token,
 * token_user, userType, phone) and from the test server's store (users, tokens, smsCodes).
 * failOnce and expectNetError make a single request fail to check that a screen reports it and
 * stays usable.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.agent.activity.AgentLoginActivity;
import com.evrodex.genius.street.agent.activity.AgentMainActivity;
import com.evrodex.genius.street.user.activity.BandPhoneActivity;
import com.evrodex.genius.street.user.activity.ForgetPasswordActivity;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.activity.MainActivity;
import com.evrodex.genius.street.user.activity.ModifyPasswordActivity;
import com.evrodex.genius.street.user.activity.ModifyPhoneActivity;
import com.evrodex.genius.street.user.activity.ResumeStepOneActivity;
import com.evrodex.genius.street.user.activity.SettingActivity;
import com.evrodex.genius.street.utils.SPUtils;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The student's account (login, WeChat, passwords, phone, settings, role switch). */
public class StudentAccountTest extends CommonAccountTest {

    /** A guest taps a Me row that needs an account: the login screen. */
    private Activity loginScreen() {
        Activity main = guestMain();
        click(main, R.id.rl_mine_collection);
        Activity login = next(main);
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    /**
     * Opens settings from a signed-in main screen; for a guest the same row shows the agent role
     * dialog instead, as the last test shows.
     */
    private Activity settings(Activity main) {
        click(main, R.id.rl_setting);
        Activity settings = next(main);
        assertEquals(SettingActivity.class, settings.getClass());
        return settings;
    }

    private String smsCode(Activity a, int button, String phone) {
        // Removing the phone's old code first means the wait below can only be met by the code
        // this tap issues, never by one from an earlier request.
        server.store.smsCodes.remove(phone);
        click(a, button);
        waitUntil(() -> server.store.smsCodes.containsKey(phone));
        // settle lets the screen handle the send response, such as disabling the code button,
        // before the caller goes on.
        settle();
        return server.store.smsCodes.get(phone);
    }

    /** Waits for a toast of this test with the text (screens left by earlier tests may toast later). */
    private void expectToast(String text) {
        waitUntil(() -> ShadowToast.showedToast(text));
        // The wait may end without the toast, so the assert fails with the last toast shown in the
        // message.
        assertTrue("no toast " + text + ", last: " + toast(), ShadowToast.showedToast(text));
    }

    // ---- login ----

    @Test
    public void studentLogsInWithSmsCode() {
        Activity login = loginScreen();
        type(login, R.id.et_login_user, STUDENT_PHONE);
        String code = smsCode(login, R.id.tv_login_validation_code, STUDENT_PHONE);
        // The code button is disabled once a code is sent, so it cannot be tapped again at once.
        assertFalse(login.findViewById(R.id.tv_login_validation_code).isEnabled());
        type(login, R.id.et_login_password, code);
        // rl_sel checks the agreement box; without it login stops at the agreement toast.
        click(login, R.id.rl_sel);
        click(login, R.id.tv_login);
        expectToast("登录成功!");
        // A student login stores the same token under token and token_user, and the server maps it
        // back to STUDENT_PHONE.
        String token = spString("token");
        assertEquals(token, spString("token_user"));
        assertEquals(STUDENT_PHONE, server.store.tokens.get(token).get("phone"));
        // userType 1 is stored for a student; the agent switch below stores 2.
        assertEquals(1, (int) (Integer) SPUtils.get("userType", 0));
        assertTrue(MyImUtil.isLoginIm);
        assertEquals(MainActivity.class, next(login).getClass());
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLoginOfAStudentWithoutResumeOpensTheResumeWizard() {
        Activity login = loginScreen();
        // The layout and initView keep the mode switch hidden; it is bound, so it is tapped as bound.
        click(login, R.id.tv_login_login_password);
        // In password mode the code button is hidden.
        assertEquals(View.GONE, login.findViewById(R.id.tv_login_validation_code).getVisibility());
        type(login, R.id.et_login_user, "13800000002");
        type(login, R.id.et_login_password, "abc12345");
        click(login, R.id.rl_sel);
        click(login, R.id.tv_login);
        expectToast("登录成功!");
        // 13800000002 has no resume, so login opens the first wizard step flagged with
        // isLoginForm.
        Activity wizard = next(login);
        assertEquals(ResumeStepOneActivity.class, wizard.getClass());
        assertTrue(wizard.getIntent().getBooleanExtra("isLoginForm", false));
        assertEquals("13800000002", server.store.tokens.get(spString("token_user")).get("phone"));
    }

    @Test
    public void loginChecksPhoneCodeAgreementAndPassword() {
        Activity login = loginScreen();
        // A seven-digit number fails the phone check both on the code button and on login.
        type(login, R.id.et_login_user, "1380000");
        click(login, R.id.tv_login_validation_code);
        assertEquals("请输入正确的手机号", toast());
        click(login, R.id.tv_login);
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.et_login_user, STUDENT_PHONE);
        click(login, R.id.tv_login);
        assertEquals("请先输入验证码", toast());
        // In code mode the checks run as phone, code present, agreement, and only then the server,
        // which rejects 000000.
        type(login, R.id.et_login_password, "000000");
        click(login, R.id.tv_login);
        assertEquals("请认真阅读并勾选《用户协议》和《隐私政策》", toast());
        click(login, R.id.rl_sel);
        click(login, R.id.tv_login);
        expectToast("验证码错误");

        // Password mode: the password is checked before the agreement.
        click(login, R.id.tv_login_login_password);
        // Switching modes empties the field, so the typed code is not sent as a password.
        assertEquals("", ((android.widget.EditText) login.findViewById(R.id.et_login_password)).getText().toString());
        click(login, R.id.tv_login);
        assertEquals("请输入密码", toast());
        // Five characters is below the 6 to 16 range.
        type(login, R.id.et_login_password, "12345");
        click(login, R.id.tv_login);
        assertEquals("请输入6-16位密码", toast());
        // rl_sel toggles the box, so this tap unchecks the agreement checked in code mode and the
        // next tap checks it again.
        click(login, R.id.rl_sel);
        type(login, R.id.et_login_password, "abc00000");
        click(login, R.id.tv_login);
        assertEquals("请认真阅读并勾选《用户协议》和《隐私政策》", toast());
        click(login, R.id.rl_sel);
        click(login, R.id.tv_login);
        // abc00000 is the wrong password, so no token is stored and the login screen stays open.
        expectToast("账号或密码错误");
        assertEquals("", spString("token"));
        assertFalse(login.isFinishing());
    }

    // ---- WeChat login ----

    @Test
    public void wechatLoginGoesToPhoneBindingAndSignsIn() throws Exception {
        Activity login = loginScreen();
        click(login, R.id.imgWxLogin);
        assertEquals("请认真阅读并勾选《用户协议》和《隐私政策》", toast());
        click(login, R.id.rl_sel);
        click(login, R.id.imgWxLogin);
        // The tap records userLogin as the WeChat entry type before handing over to WeChat.
        assertEquals("userLogin", BaseApplication.wxEntryType);
        // The WeChat app is absent: its answer, which the WeChat callback screen posts, is posted here.
        // A failed request is shown, and WeChat's next answer is taken.
        failOnce("user/login/appWechat");
        EventBus.getDefault().post(new EventMessage("wx_login", "c77"));
        expectNetError();
        EventBus.getDefault().post(new EventMessage("wx_login", "c77"));
        expectToast("授权成功");
        Activity band = next(login);
        assertEquals(BandPhoneActivity.class, band.getClass());
        // The bind id is wx_ followed by the code WeChat answered with.
        assertEquals("wx_c77", band.getIntent().getStringExtra("bandId"));

        click(band, R.id.tvGetCode);
        // With no phone typed the code button only toasts.
        assertEquals("请输入手机号!", toast());
        String phone = "13800000077";
        type(band, R.id.et_phone, phone);
        String code = smsCode(band, R.id.tvGetCode, phone);
        expectToast("验证码发送成功！");
        type(band, R.id.et_code, code);
        // On the binding screen the agreement is checked at bind time, after the code has been
        // typed.
        click(band, R.id.btn_band);
        assertEquals("请认真阅读并勾选《用户协议》和《隐私政策》后登陆", toast());
        click(band, R.id.img_check);
        click(band, R.id.btn_band);
        expectToast("登录成功!");
        // Binding stores wx_c77 as the new user's openid, which lets the later login below find
        // the account.
        assertEquals("wx_c77", server.store.find("users", "phone", phone).get("openid"));
        assertEquals(phone, server.store.tokens.get(spString("token_user")).get("phone"));
        // A new account has no resume yet: the wizard opens.
        assertEquals(ResumeStepOneActivity.class, next(band).getClass());

        // Logged out (the session cleared as the settings screen does), the same WeChat user signs in at once.
        SPUtils.putString(login, "token", "");
        SPUtils.putString(login, "token_user", "");
        Activity again = loginScreen();
        click(again, R.id.rl_sel);
        click(again, R.id.imgWxLogin);
        // This time no binding screen is needed: the stored openid gives a session for the same
        // phone at once, and with still no resume the wizard opens.
        EventBus.getDefault().post(new EventMessage("wx_login", "c77"));
        waitUntil(() -> !spString("token_user").isEmpty());
        Activity signedIn = next(again);
        assertEquals(ResumeStepOneActivity.class, signedIn.getClass());
        assertEquals(phone, server.store.tokens.get(spString("token_user")).get("phone"));
    }

    // ---- forgotten password ----

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        String phone = "13800000091";
        // addStudent creates the account with the password abc12345, checked below before the
        // reset.
        addStudent(phone);
        Activity login = loginScreen();
        // Bound, but initView keeps it hidden (as the password-mode switch).
        click(login, R.id.tv_login_forget_password);
        Activity forget = next(login);
        assertEquals(ForgetPasswordActivity.class, forget.getClass());

        click(forget, R.id.tv_code);
        assertEquals("请输入正确的手机号", toast());
        // An unregistered number is refused by the server with its own toast.
        type(forget, R.id.et_modify_phone_number, "13800000092");
        click(forget, R.id.tv_code);
        expectToast("获取验证码失败该手机号未注册");
        type(forget, R.id.et_modify_phone_number, phone);
        String code = smsCode(forget, R.id.tv_code, phone);
        expectToast("获取验证码成功");
        click(forget, R.id.tv_submit);
        assertEquals("请输入验证码", toast());
        // The length check runs before any request: 123 fails locally, and only with a valid
        // password does the server reject the wrong code 000000.
        type(forget, R.id.et_forget_password_v_code, "000000");
        type(forget, R.id.et_modify_password_new, "123");
        click(forget, R.id.tv_submit);
        assertEquals("请输入6-16位密码", toast());
        type(forget, R.id.et_modify_password_new, "new12345");
        type(forget, R.id.et_modify_password_sure, "new12345");
        click(forget, R.id.tv_submit);
        expectToast("验证码错误");
        type(forget, R.id.et_forget_password_v_code, code);
        // a typo in the confirmation: nothing is sent, the old password stays
        type(forget, R.id.et_modify_password_sure, "new12346");
        click(forget, R.id.tv_submit);
        assertEquals("两次输入的密码不一致", toast());
        assertEquals("abc12345", server.store.find("users", "phone", phone).get("password"));
        type(forget, R.id.et_modify_password_sure, "new12345");
        click(forget, R.id.tv_submit);
        expectToast("密码修改成功");
        assertTrue(forget.isFinishing());
        assertEquals("new12345", server.store.find("users", "phone", phone).get("password"));
    }

    // ---- change password ----

    @Test
    public void changingThePasswordAsksForANewLogin() throws Exception {
        String phone = "13800000093";
        addStudent(phone);
        Activity settings = settings(studentMainAs(phone));
        click(settings, R.id.rl_setting_modify_password);
        Activity modify = next(settings);
        assertEquals(ModifyPasswordActivity.class, modify.getClass());

        // The checks run in order: old password present, new password present, confirmation
        // matching, then the server's check of the old password.
        click(modify, R.id.ll_ok);
        assertEquals("请输入原密码", toast());
        type(modify, R.id.et_modify_password_old, "bad12345");
        click(modify, R.id.ll_ok);
        assertEquals("请输入新密码", toast());
        type(modify, R.id.et_modify_password_new, "new12345");
        type(modify, R.id.et_modify_password_ensure, "new12346");
        click(modify, R.id.ll_ok);
        assertEquals("确认密码与新密码不一致", toast());
        type(modify, R.id.et_modify_password_ensure, "new12345");
        click(modify, R.id.ll_ok);
        expectToast("原密码错误");
        type(modify, R.id.et_modify_password_old, "abc12345");
        click(modify, R.id.ll_ok);
        expectToast("修改密码成功");
        assertEquals("new12345", server.store.find("users", "phone", phone).get("password"));
        // Success clears the token and closes settings, and the app asks for a new login.
        assertEquals("", spString("token"));
        assertTrue(settings.isFinishing());
        assertEquals(LoginActivity.class, next(modify).getClass());
    }

    // ---- change phone ----

    @Test
    public void changingThePhoneNeedsACodeSentToTheNewNumber() throws Exception {
        String phone = "13800000094", newPhone = "13800000095";
        addStudent(phone);
        Activity settings = settings(studentMainAs(phone));
        click(settings, R.id.rl_setting_modify_phone);
        Activity modify = next(settings);
        assertEquals(ModifyPhoneActivity.class, modify.getClass());

        click(modify, R.id.tv_modify_validation_code);
        assertEquals("请输入正确的手机号", toast());
        click(modify, R.id.tv_add);
        assertEquals("请输入正确的手机号", toast());
        // A number held by another account is refused when the code is requested.
        type(modify, R.id.et_modify_phone_number, STUDENT_PHONE);
        click(modify, R.id.tv_modify_validation_code);
        expectToast("该手机号已被其他账号使用");
        type(modify, R.id.et_modify_phone_number, newPhone);
        // Without a code the submit stops locally, before any request.
        click(modify, R.id.tv_add);
        assertEquals("请先输入验证码", toast());
        String code = smsCode(modify, R.id.tv_modify_validation_code, newPhone);
        expectToast("获取验证码成功");
        type(modify, R.id.et_modify_phone_code, code);
        click(modify, R.id.tv_add);
        expectToast("修改手机成功");
        // Both the server's token record and the stored phone move to the new number.
        assertEquals(newPhone, server.store.tokens.get(spString("token")).get("phone"));
        assertEquals(newPhone, spString("phone"));
        // Settings shows the new number masked: 13800000095 becomes 138****0095, the first three
        // and last four digits kept.
        waitUntil(() -> text(settings.getWindow().getDecorView(), R.id.tv_phone_settting).equals("138****0095"));
        assertEquals("138****0095", text(settings.getWindow().getDecorView(), R.id.tv_phone_settting));
        // The change screen finishes after a delay, so the looper is advanced 600 ms before
        // checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(modify.isFinishing());
    }

    @Test
    public void failedPasswordOrPhoneChangeIsShown() throws Exception {
        String phone = "13800000098", newPhone = "13800000099";
        addStudent(phone);
        Activity settings = settings(studentMainAs(phone));
        click(settings, R.id.rl_setting_modify_password);
        Activity modify = next(settings);
        type(modify, R.id.et_modify_password_old, "abc12345");
        type(modify, R.id.et_modify_password_new, "new12345");
        type(modify, R.id.et_modify_password_ensure, "new12345");
        failOnce("user/center/update");
        click(modify, R.id.ll_ok);
        expectNetError();
        // After the failed update the password screen stays open.
        assertFalse(modify.isFinishing());

        click(settings, R.id.rl_setting_modify_phone);
        Activity change = next(settings);
        type(change, R.id.et_modify_phone_number, newPhone);
        type(change, R.id.et_modify_phone_code, smsCode(change, R.id.tv_modify_validation_code, newPhone));
        expectToast("获取验证码成功");
        failOnce("user/center/change");
        click(change, R.id.tv_add);
        expectNetError();
    }

    // ---- settings ----

    @Test
    public void settingsClearTheCacheAndLogOut() throws Exception {
        Activity main = studentMain();
        File cached = new File(main.getCacheDir(), "images.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // A 2 MiB file shows as 2.00MB, the size divided by 1024 * 1024 with two decimals.
            out.write(new byte[2 * 1024 * 1024]);
        }
        Activity settings = settings(main);
        assertEquals("2.00MB", text(settings.getWindow().getDecorView(), R.id.tv_cache_total));
        click(settings, R.id.rl_delete_cache);
        PopupWindow pop = shadowOf(settings.getApplication()).getLatestPopupWindow();
        // pop_tv_woman is the confirm choice in this popup; the looper is advanced 1100 ms so the
        // clearing and the refreshed total land before the checks.
        pop.getContentView().findViewById(R.id.pop_tv_woman).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(cached.exists());
        assertEquals("0.00MB", text(settings.getWindow().getDecorView(), R.id.tv_cache_total));
        click(settings, R.id.rl_delete_cache);
        // With the cache already at zero, a second tap only toasts that there is nothing to clear.
        assertEquals("暂时没有缓存要清理", toast());

        click(settings, R.id.tv_setting_login_out);
        // Logout clears both tokens and returns to the main screen at the Me tab, passed as curPos
        // 3.
        tap(dialogWith(R.id.btn_one_button_yes), R.id.btn_one_button_yes);
        assertEquals("", spString("token"));
        assertEquals("", spString("token_user"));
        assertTrue(settings.isFinishing());
        Activity back = next(settings);
        assertEquals(MainActivity.class, back.getClass());
        assertEquals(3, back.getIntent().getIntExtra("curPos", 0));
    }

    @Test
    public void cancellingTheAccountRemovesItAtTheServer() throws Exception {
        String phone = "13800000096";
        addStudent(phone);
        Activity settings = settings(studentMainAs(phone));
        // The token is read before cancelling so the test can check that the server dropped it.
        String token = spString("token");
        click(settings, R.id.rl_exit);
        Dialog confirm = dialogWith(R.id.send_news_yes_three);
        assertEquals("确定要注销帐号吗？", text(confirm.getWindow().getDecorView(), R.id.tv_dialog_content));
        tap(confirm, R.id.send_news_yes_three);
        expectToast("注销成功!");
        assertNull(server.store.find("users", "phone", phone));
        assertNull(server.store.tokens.get(token));
        assertEquals("", spString("token"));
        assertEquals(MainActivity.class, next(settings).getClass());
    }

    // ---- switch to the agent role ----

    @Test
    public void switchingRoleReusesTheStoredAgentSessionOrAsksForAgentLogin() throws Exception {
        // With no stored agent session the switch opens the agent login.
        Activity settings = settings(studentMain());
        click(settings, R.id.rl_change_rule);
        Dialog confirm = dialogWith(R.id.send_news_yes_three);
        assertEquals("确定要切换至企业身份吗？", text(confirm.getWindow().getDecorView(), R.id.tv_dialog_content));
        tap(confirm, R.id.send_news_yes_three);
        assertTrue(settings.isFinishing());
        assertEquals(AgentLoginActivity.class, next(settings).getClass());

        // Signed in on both sides earlier: the agent session comes back without a new login.
        String agentToken = agentSession();
        settings = settings(studentMain());
        click(settings, R.id.rl_change_rule);
        tap(dialogWith(R.id.send_news_yes_three), R.id.send_news_yes_three);
        Activity agent = next(settings);
        assertEquals(AgentMainActivity.class, agent.getClass());
        assertTrue(agent.getIntent().getBooleanExtra("isLoginForm", false));
        assertEquals(agentToken, spString("token"));
        assertEquals(2, (int) (Integer) SPUtils.get("userType", 0));
        assertEquals(AGENT_PHONE, spString("phone"));
    }

    @Test
    public void guestMeScreenOffersTheAgentRoleInsteadOfSettings() {
        Activity main = guestMain();
        // For a guest the settings row shows the role dialog, and confirming it leads to the agent
        // login.
        click(main, R.id.rl_setting);
        tap(dialogWith(R.id.send_news_yes_three), R.id.send_news_yes_three);
        assertTrue(main.isFinishing());
        assertEquals(AgentLoginActivity.class, next(main).getClass());
    }
}
