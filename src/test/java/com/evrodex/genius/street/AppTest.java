package com.evrodex.genius.street;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/**
 * Runs the app as Android would under Robolectric, against the API stand-in server started on this
 * machine; the app's base URL setting (system property app.baseUrl) points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ApiServer server;

    static {
        try {
            server = ApiServer.start(0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        System.setProperty("app.baseUrl", server.baseUrl());
    }

    /**
     * Makes JUnit load this class, and so point the app at the server, before the app is created;
     * each test class then starts from the server's seeded data.
     */
    @org.junit.BeforeClass
    public static void freshServerData() throws java.io.IOException {
        stubserver.Store fresh = stubserver.Store.seeded();
        synchronized (server.store) {
            server.store.tables.clear();
            server.store.tables.putAll(fresh.tables);
            server.store.tokens.clear();
            server.store.smsCodes.clear();
            server.store.files.clear();
        }
    }

    /**
     * Screens of an earlier test stay subscribed to the static EventBus and listed in AppManager;
     * forgetting both keeps their events and requests out of the next test. FileProvider keeps the
     * folders of the first test that used it, but every test has folders of its own: forgotten too.
     */
    @org.junit.After
    public void forgetEarlierScreens() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        java.lang.reflect.Field stack = com.evrodex.genius.street.utils.AppManager.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        ((java.util.Collection<?>) stack.get(com.evrodex.genius.street.utils.AppManager.getInstance())).clear();
        java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
    }

    /**
     * Signs the seeded student in through the server (SMS code, then login) and stores the session
     * as the app's login screen does, so that the next launch starts as that student.
     */
    protected static String studentSession() throws java.io.IOException {
        post("user/login/sendSms", "account", STUDENT_PHONE, "type", "1");
        String code = server.store.smsCodes.get(STUDENT_PHONE);
        String answer = post("user/login/login", "account", STUDENT_PHONE, "type", "1", "code", code);
        String token = com.google.gson.JsonParser.parseString(answer).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString();
        android.content.Context c = org.robolectric.RuntimeEnvironment.getApplication();
        com.evrodex.genius.street.utils.SPUtils.putBoolean("isUserCheck", true);
        com.evrodex.genius.street.utils.SPUtils.putString(c, "token", token);
        com.evrodex.genius.street.utils.SPUtils.putString(c, "token_user", token);
        com.evrodex.genius.street.utils.SPUtils.put("userType", 1);
        com.evrodex.genius.street.utils.SPUtils.put("normalUserType", 1);
        return token;
    }

    /** The server's own handler of this path, to put back after a test has answered it otherwise. */
    @SuppressWarnings("unchecked")
    protected static ApiServer.Handler route(String path) throws Exception {
        java.lang.reflect.Field routes = ApiServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        return ((java.util.Map<String, ApiServer.Handler>) routes.get(server)).get(path);
    }

    /** The next request of the path gets a page that is not JSON, as from a failing gateway; later ones are answered again. */
    protected static void failOnce(String path) throws Exception {
        ApiServer.Handler real = route(path);
        server.on(path, req -> {
            server.on(path, real);
            return new ApiServer.Raw("text/html", "<html>502 Bad Gateway</html>".getBytes());
        });
    }

    /** What a presenter hands its screen when a request fails. */
    private static final String NET = "网络错误，请重试!";

    /** Waits for the toast of a failed request. */
    protected void expectNetError() {
        waitUntil(() -> NET.equals(toast()));
        org.junit.Assert.assertEquals(NET, toast());
    }

    protected static final String STUDENT_PHONE = "13800000001";
    protected static final String AGENT_PHONE = "13900000001";

    /** A form post straight to the server, as a test's own setup step. */
    protected static String post(String path, String... fields) throws java.io.IOException {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Launches SplashActivity, accepts the privacy dialog when it shows, and waits out the 1.5 s. */
    protected Activity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            privacy.findViewById(R.id.toupdate_btn).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
        return next(splash);
    }

    /** Starts the activity that the given one asked for, as Android would. */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the network calls finish and their results reach the main thread. */
    protected void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(40);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(Activity a, int id) {
        View v = a.findViewById(id);
        if (v == null) throw new AssertionError("no view " + name(id));
        v.performClick();
        settle();
    }

    protected void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    /** The visible views of the screen: class, id name and text, one a line. */
    public static String describe(View root) {
        StringBuilder sb = new StringBuilder();
        describe(root, sb, 0);
        return sb.toString();
    }

    private static void describe(View v, StringBuilder sb, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() == View.NO_ID ? "" : name(v.getId());
        String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            sb.append("  ".repeat(Math.min(depth, 12))).append(v.getClass().getSimpleName());
            if (!id.isEmpty()) sb.append(" #").append(id);
            if (!text.isEmpty()) sb.append(" \"").append(text).append('"');
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), sb, depth + 1);
        }
    }

    static String name(int id) {
        try {
            return org.robolectric.RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (Exception e) {
            return String.valueOf(id);
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
