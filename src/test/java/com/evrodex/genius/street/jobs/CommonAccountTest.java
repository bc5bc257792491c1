package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evrodex.genius.street.AppTest;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.ChooseRuleActivity;
import com.evrodex.genius.street.user.activity.MainActivity;
import com.evrodex.genius.street.user.model.LoginResult;
import com.evrodex.genius.street.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Ways in shared by the common and student-account job tests. */
public abstract class CommonAccountTest extends AppTest {

    /**
     * Runs AppTest's static start (server, app.baseUrl) before Robolectric creates the application,
     * whose onCreate reads the base-URL setting; otherwise the first test of a run talks to the
     * default host.
     */
    @org.junit.BeforeClass
    public static void serverFirst() {
    }

    /** The program's start, then "I am a student" on the role screen: the student main screen as a guest. */
    protected Activity guestMain() {
        Activity choose = launch();
        assertEquals(ChooseRuleActivity.class, choose.getClass());
        click(choose, R.id.ll_user);
        Activity main = next(choose);
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** The seeded student signed in (session stored as the login screen stores it), then the program's start. */
    protected Activity studentMain() throws IOException {
        studentSession();
        Activity main = launch();
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** A second student account on the server (copy of the seeded one under a new phone), for jobs that change it. */
    protected static void addStudent(String phone) {
        Map<String, Object> row = new LinkedHashMap<>(server.store.find("users", "account", STUDENT_PHONE));
        row.put("account", phone);
        row.put("phone", phone);
        row.put("accid", "user_" + phone);
        server.store.insert("users", row);
    }

    /** That account signed in at the server (session stored as the login screen stores it), then the program's start. */
    protected Activity studentMainAs(String phone) throws IOException {
        post("user/login/sendSms", "account", phone, "type", "1");
        LoginResult r = new Gson().fromJson(post("user/login/login", "account", phone, "type", "1",
                "code", server.store.smsCodes.get(phone)), LoginResult.class);
        Context c = RuntimeEnvironment.getApplication();
        SPUtils.putBoolean("isUserCheck", true);
        SPUtils.putString(c, "token", r.getData().getToken());
        SPUtils.putString(c, "token_user", r.getData().getToken());
        SPUtils.putString(c, "phone", phone);
        SPUtils.put("userType", 1);
        SPUtils.put("normalUserType", 1);
        Activity main = launch();
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /**
     * Signs the seeded company account in at the server and stores the session as
     * LoginBaseAgentActivity.loginOk does; returns its token.
     */
    protected static String agentSession() throws IOException {
        post("company/login/sendSms", "account", AGENT_PHONE);
        LoginResult r = new Gson().fromJson(post("company/login/login", "account", AGENT_PHONE, "type", "2",
                "code", server.store.smsCodes.get(AGENT_PHONE)), LoginResult.class);
        Context c = RuntimeEnvironment.getApplication();
        SPUtils.putBoolean("isUserCheck", true);
        SPUtils.put("userType", 2);
        SPUtils.put("normalUserType", 2);
        SPUtils.putString(c, "agent_login_info", new Gson().toJson(r));
        SPUtils.putString(c, "token", r.getData().getToken());
        SPUtils.putString(c, "token_agent", r.getData().getToken());
        SPUtils.putString(c, "accid", r.getData().getAccid());
        SPUtils.putString(c, "mi_token", r.getData().getAccid());
        SPUtils.putString(c, "phone", r.getData().getAccount());
        SPUtils.put("user_id", r.getData().getAccount_id());
        return r.getData().getToken();
    }

    /** The next activity the app asked Android for (not started). */
    protected static Intent startedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String spString(String key) {
        return SPUtils.getString(RuntimeEnvironment.getApplication(), key, "");
    }

    /** The showing dialog that holds the given view id, e.g. a confirm dialog's yes button. */
    protected static Dialog dialogWith(int id) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) found = d;
        }
        assertNotNull("no dialog with " + id, found);
        return found;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected void tap(Dialog d, int id) {
        d.findViewById(id).performClick();
        settle();
    }
}
