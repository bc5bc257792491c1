package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.evrodex.genius.street.AppTest;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.AgentLoginActivity;
import com.evrodex.genius.street.agent.activity.AgentMainActivity;
import com.evrodex.genius.street.utils.SPUtils;

/** Base of the agent job tests: the agent's way in, from the program's start. */
public abstract class AgentTest extends AppTest {

    /** Signs the given company account in through ChooseRule → AgentLogin (SMS code) and returns the main screen. */
    protected Activity signIn(String phone) {
        Activity choose = launch();
        click(choose, R.id.ll_agent);
        Activity login = next(choose);
        assertEquals(AgentLoginActivity.class, login.getClass());
        type(login, R.id.et_login_user, phone);
        server.store.smsCodes.remove(phone);
        click(login, R.id.tv_login_validation_code);
        waitUntil(() -> server.store.smsCodes.containsKey(phone));
        type(login, R.id.et_login_password, server.store.smsCodes.get(phone));
        click(login, R.id.rl_sel);
        click(login, R.id.tv_login);
        Activity main = next(login);
        assertEquals(AgentMainActivity.class, main.getClass());
        return main;
    }

    /** Signs the account in at the server and stores the session as LoginBaseAgentActivity.loginOk does, then launches. */
    protected Activity agentMain(String phone) throws java.io.IOException {
        post("company/login/sendSms", "account", phone);
        String answer = post("company/login/login", "account", phone, "type", "2", "code", server.store.smsCodes.get(phone));
        com.google.gson.JsonObject d = com.google.gson.JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
        android.content.Context c = org.robolectric.RuntimeEnvironment.getApplication();
        SPUtils.putBoolean("isUserCheck", true);
        SPUtils.put("userType", 2);
        SPUtils.put("normalUserType", 2);
        SPUtils.putString(c, "token", d.get("token").getAsString());
        SPUtils.putString(c, "token_agent", d.get("token").getAsString());
        SPUtils.putString(c, "accid", d.get("accid").getAsString());
        SPUtils.putString(c, "phone", d.get("account").getAsString());
        SPUtils.put("user_id", d.get("account_id").getAsInt());
        org.robolectric.shadows.ShadowDialog.reset();
        Activity main = launch();
        assertEquals(AgentMainActivity.class, main.getClass());
        return main;
    }

    /**
     * Setup: a new company account (its first code login opens it) that the platform has
     * certified, with its deposit paid, 100 talent coins and one working address in Hangzhou.
     */
    protected java.util.Map<String, Object> readyCompany(String phone) throws java.io.IOException {
        post("company/login/sendSms", "account", phone);
        post("company/login/login", "account", phone, "type", "2", "code", server.store.smsCodes.get(phone));
        java.util.Map<String, Object> account = server.store.find("company_accounts", "account", phone);
        java.util.Map<String, Object> c = server.store.find("companies", "id", account.get("company_id"));
        c.putAll(java.util.Map.of("auth_status", 3, "name", "杭州" + phone.substring(7) + "科技有限公司",
                "category", 1, "category_name", "互联网/IT", "province", 330000, "city", 330100, "area", 330106));
        account.put("use_earnest", "3048.00");
        account.put("balance", "100");
        java.util.Map<String, Object> address = new java.util.LinkedHashMap<>(java.util.Map.of("company_id", c.get("id"),
                "accoun_id", 0, "province", 330000, "province_name", "浙江省", "city", 330100, "city_name", "杭州市",
                "area", 330106, "area_name", "西湖区", "working_address", "文三路90号"));
        address.putAll(java.util.Map.of("longitude", "120.130203", "latitude", "30.279383"));
        server.store.insert("addresses", address);
        return c;
    }

    /** Setup: a job of the company like a seeded one (1 full-time, 3 part-time), in Hangzhou. */
    protected java.util.Map<String, Object> addJob(java.util.Map<String, Object> company, int like, String title) {
        java.util.Map<String, Object> job = new java.util.LinkedHashMap<>(server.store.find("jobs", "id", like));
        job.remove("id");
        job.putAll(java.util.Map.of("company_id", company.get("id"), "title", title, "province", "330000",
                "province_name", "浙江省", "city", "330100", "city_name", "杭州市", "area", "330106", "area_name", "西湖区"));
        return server.store.insert("jobs", job);
    }

    /** Picks the home page's city in the city picker (rows of its province and city lists). */
    protected void chooseCity(Activity main, int province, int city) {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity picker = open(main, R.id.ll_location);
        clickRow(picker.findViewById(R.id.rcv_city1), province);
        clickRow(picker.findViewById(R.id.rcv_city2), city);
        returnResult(main, picker);
    }

    protected Activity agentMain() throws java.io.IOException {
        return agentMain(AGENT_PHONE);
    }

    /** Taps a view of the screen (also inside its fragments) and starts the screen it asked for. */
    protected Activity open(Activity a, int id) {
        click(a, id);
        return next(a);
    }

    /** Taps a view of the dialog on top. */
    protected void tapDialog(int id) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || d.findViewById(id) == null) throw new AssertionError("no dialog view " + id);
        d.findViewById(id).performClick();
        settle();
    }

    /** The text of a view of the dialog on top. */
    protected String dialogText(int id) {
        return ((android.widget.TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** Rows of a server table that the test's own account or company holds. */
    protected java.util.List<java.util.Map<String, Object>> rows(String table, String key, Object value) {
        return server.store.where(table, r -> String.valueOf(r.get(key)).equals(String.valueOf(value)));
    }

    /** Every view of the screen with the id, in layout order. */
    protected java.util.List<View> views(Activity a, int id) {
        java.util.List<View> out = new java.util.ArrayList<>();
        collect(a.getWindow().getDecorView(), v -> v.getId() == id, out);
        return out;
    }

    /** The first visible view that shows the text. */
    protected View findText(Activity a, String text) {
        java.util.List<View> out = new java.util.ArrayList<>();
        collect(a.getWindow().getDecorView(), v -> v instanceof android.widget.TextView && v.isShown()
                && text.equals(((android.widget.TextView) v).getText().toString()), out);
        if (out.isEmpty()) throw new AssertionError("no text " + text + "\n" + screen(a));
        return out.get(0);
    }

    /** Taps the first visible view that shows the text. */
    protected void clickText(Activity a, String text) {
        findText(a, text).performClick();
        settle();
    }

    /** The number of rows the list's adapter holds. */
    protected static int rowCount(View list) {
        return ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount();
    }

    private static void collect(View v, java.util.function.Predicate<View> test, java.util.List<View> out) {
        if (test.test(v)) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), test, out);
        }
    }

    /**
     * Picks image files in the open image chooser as a person does: 上传图片, then the gallery
     * (PictureSelector) answers with the files.
     */
    protected void pickImages(Activity a, String... names) throws java.io.IOException {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        // the picker ignores a second open within a moment of the first
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tapDialog(R.id.pop_tv_photo);
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery;
        do {
            gallery = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult();
        } while (gallery.requestCode < 0);
        java.util.List<com.luck.picture.lib.entity.LocalMedia> media = new java.util.ArrayList<>();
        for (String name : names) {
            java.io.File f = new java.io.File(a.getCacheDir(), name);
            java.nio.file.Files.write(f.toPath(), (name.contains("licence") ? LICENCE : "JPEG " + name)
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
            com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setCompressPath(f.getPath());
            m.setMimeType("image/jpeg");
            media.add(m);
        }
        org.robolectric.Shadows.shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(media));
        settle();
    }

    /** The text of a business licence photo, as the licence reader reads it. */
    static final String LICENCE = "名称：江城云帆科技有限公司\n统一社会信用代码：91360100MA35ABCD1X\n类型：有限责任公司（民营）\n"
            + "法定代表人：林远帆\n注册资本：300万元\n成立日期：2019年3月8日\n";

    /** Returns the result a picker screen set to the screen that opened it. */
    protected void returnResult(Activity opener, Activity picker) {
        org.robolectric.shadows.ShadowActivity p = org.robolectric.Shadows.shadowOf(picker);
        org.robolectric.Shadows.shadowOf(opener).receiveResult(picker.getIntent(), p.getResultCode(), p.getResultIntent());
        settle();
    }

    /** Taps a row of the list in the dialog (bottom sheet) on top. */
    protected void pickInDialog(int listId, int position) {
        android.widget.ListView list = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(listId);
        list.performItemClick(null, position, position);
        settle();
    }

    /** Taps a row of a list view (ListView) of the screen. */
    protected void pickInList(Activity a, int listId, int position) {
        android.widget.ListView list = a.findViewById(listId);
        list.performItemClick(null, position, position);
        settle();
    }

    /** The text of a view in a row of a list, or null when the row has no such view. */
    protected String rowText(View list, int position, int id) {
        android.widget.TextView v = row(list, position).findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    private static View row(View list, int position) {
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list;
        for (int tries = 0; tries < 2; tries++) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
            androidx.recyclerview.widget.RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
            if (h != null) return h.itemView;
            rv.scrollToPosition(position);
        }
        throw new AssertionError("no row " + position);
    }

    /** The first row of the list whose view shows the text, or -1. Other tests may add rows. */
    protected int rowOf(View list, int id, String text) {
        for (int i = 0; i < rowCount(list); i++) {
            if (text.equals(rowText(list, i, id))) return i;
        }
        return -1;
    }

    /** Taps the row of a list, as a person taps it. */
    protected void clickRow(View list, int position) {
        clickRow(list, position, 0);
    }

    /** Taps a view (0: the row itself) in the row of a list. */
    protected void clickRow(View list, int position, int childId) {
        View row = row(list, position);
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        settle();
    }

    protected String screen(Activity a) {
        return describe(a.getWindow().getDecorView());
    }

    protected String text(Activity a, int id) {
        View v = a.findViewById(id);
        return ((android.widget.TextView) v).getText().toString();
    }

    /** A finger turns a picker wheel by this many rows (up: later values) and lets it settle. */
    protected void turn(View wheel, int rows) {
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        float dy = wheel.getHeight() / 5f * rows;
        long t = android.os.SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_MOVE, x, y - dy, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 2000, android.view.MotionEvent.ACTION_UP, x, y - dy, 0));
        for (int i = 0; i < 20; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            wheel.computeScroll();
        }
    }
}
