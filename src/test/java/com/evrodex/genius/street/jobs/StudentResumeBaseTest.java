package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.AppTest;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.MainActivity;
import com.evrodex.genius.street.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Base of the student resume / money job tests: the signed-in student's way in, and taps on dialogs. */
public abstract class StudentResumeBaseTest extends AppTest {


    /** The students this test signed in: their rows are taken out of the server afterwards. */
    private static final java.util.Set<String> mine = new java.util.HashSet<>();

    /** Takes the students of this test and every row of theirs out of the server, so that later tests do not meet them. */
    @org.junit.After
    public void forgetMyStudents() {
        synchronized (server.store) {
            for (Map.Entry<String, List<Map<String, Object>>> t : server.store.tables.entrySet()) {
                t.getValue().removeIf(r -> mine.contains(String.valueOf(r.get("user_id")))
                        || t.getKey().equals("users") && (mine.contains(String.valueOf(r.get("id"))) || mine.contains(String.valueOf(r.get("share_user_id")))));
            }
            server.store.tokens.values().removeIf(u -> mine.contains(String.valueOf(u.get("id"))));
        }
        mine.clear();
    }

    /** Signs the student of this phone in at the server (a new phone gets an account) and stores the session as LoginBaseActivity does. */
    protected static Map<String, Object> signIn(String phone) throws java.io.IOException {
        post("user/login/sendSms", "account", phone, "type", "1");
        JsonObject d = JsonParser.parseString(post("user/login/login", "account", phone, "type", "1",
                "code", server.store.smsCodes.get(phone))).getAsJsonObject().getAsJsonObject("data");
        android.content.Context c = RuntimeEnvironment.getApplication();
        SPUtils.putBoolean("isUserCheck", true);
        SPUtils.putString(c, "token", d.get("token").getAsString());
        SPUtils.putString(c, "token_user", d.get("token").getAsString());
        SPUtils.putString(c, "phone", phone);
        SPUtils.put("userType", 1);
        SPUtils.put("normalUserType", 1);
        Map<String, Object> u = user(phone);
        mine.add(String.valueOf(u.get("id")));
        return u;
    }

    /** signIn, and gives the new student a copy of the seeded student's full resume (setup). */
    protected static Map<String, Object> withResume(String phone) throws java.io.IOException {
        Map<String, Object> u = signIn(phone);
        if (resumeOf(u) == null) {
            @SuppressWarnings("unchecked")
            Map<String, Object> r = (Map<String, Object>) deep(server.store.find("resumes", "id", 1));
            r.put("user_id", u.get("id"));
            r.put("mobile", phone);
            server.store.insert("resumes", r);
            u.put("base_perfect", 1);
        }
        return u;
    }

    protected static Map<String, Object> user(String phone) {
        return server.store.find("users", "account", phone);
    }

    protected static Map<String, Object> resumeOf(Map<String, Object> user) {
        return server.store.find("resumes", "user_id", user.get("id"));
    }

    /** Launches the app as the signed-in student and shows the bottom tab (0 home, 1 messages, 2 resume, 3 me). */
    protected Activity main(int tab) {
        Activity main = launch();
        assertEquals(MainActivity.class, main.getClass());
        ((MainActivity) main).setPageIndex(tab);
        settle();
        return main;
    }

    protected static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Launches the app and enters as a guest (no login), as ChooseRuleActivity's student button does. */
    protected Activity guest(int tab) {
        Activity choose = launch();
        click(choose, R.id.ll_user);
        Activity main = next(choose);
        ((MainActivity) main).setPageIndex(tab);
        settle();
        return main;
    }

    /** Taps the bottom tab of the main screen (0 home, 1 messages, 2 resume, 3 me); a tap reloads that page. */
    protected void tab(Activity main, int index) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(index).performClick();
        settle();
    }

    /** The view of the main screen's fragment of this class (also nested ones). */
    protected View page(Activity main, Class<?> fragment) {
        Fragment f = find(((FragmentActivity) main).getSupportFragmentManager(), fragment);
        if (f == null) throw new AssertionError("no " + fragment.getSimpleName());
        return f.getView();
    }

    private static Fragment find(FragmentManager fm, Class<?> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return f;
            Fragment in = find(f.getChildFragmentManager(), cls);
            if (in != null) return in;
        }
        return null;
    }

    /** Taps a view inside root. */
    protected void click(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) throw new AssertionError("no view " + id);
        v.performClick();
        settle();
    }

    /** Setup: a copy of a seeded row of the table, belonging to the student. */
    protected static Map<String, Object> copy(String table, int seedId, Map<String, Object> u) {
        @SuppressWarnings("unchecked")
        Map<String, Object> row = (Map<String, Object>) deep(server.store.find(table, "id", seedId));
        row.put("user_id", u.get("id"));
        return server.store.insert(table, row);
    }

    @SuppressWarnings("unchecked")
    protected static Object deep(Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) o).forEach((k, v) -> m.put(k, deep(v)));
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object v : (List<Object>) o) l.add(deep(v));
            return l;
        }
        return o;
    }

    /** The page (tab) of a screen with one fragment per tab. */
    protected static View tabPage(Activity a, int index) {
        List<View> pages = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().containsKey("location")) pages.add(f.getView());
        }
        return pages.get(index);
    }

    /** The first shown view with this id inside root. */
    protected static View shown(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = shown(((ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    protected void tapShown(View root, int id) {
        layOut(root);
        View v = shown(root, id);
        if (v == null) throw new AssertionError("no shown " + id + " in\n" + describe(root));
        v.performClick();
        settle();
    }

    /** Taps a view of the screen (also inside its fragments) and starts the screen it asked for. */
    protected Activity open(Activity a, int id) {
        click(a, id);
        return next(a);
    }

    protected String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The latest dialog's views. */
    protected View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null) throw new AssertionError("no dialog");
        return d.getWindow().getDecorView();
    }

    /** Taps the (first) visible view showing this text under root. */
    protected void tap(View root, String label) {
        View v = find(root, label);
        if (v == null) throw new AssertionError("nothing shows \"" + label + "\":\n" + describe(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    protected static View find(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The topmost window's views: the popup window or dialog shown last. */
    @SuppressWarnings("unchecked")
    protected View top() {
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            java.util.List<View> views = (java.util.List<View>) f.get(g.getMethod("getInstance").invoke(null));
            return views.get(views.size() - 1);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the row at this position of a list (RecyclerView or ListView) inside root. */
    protected void clickItem(View root, int listId, int pos) {
        View list = root.findViewById(listId);
        if (list instanceof android.widget.AbsListView) {
            android.widget.AbsListView lv = (android.widget.AbsListView) list;
            lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, lv.getAdapter().getItemId(pos));
        } else {
            RecyclerView rv = (RecyclerView) list;
            layOut(rv);
            View row = rv.findViewHolderForAdapterPosition(pos).itemView;
            View target = clickable(row);
            if (target == null) throw new AssertionError("nothing to tap in row " + pos + ":\n" + describe(row));
            target.performClick();
        }
        settle();
    }

    /** Lays the lists (RecyclerViews) under root out on a phone-sized area, as a frame on screen would. */
    protected static void layOut(View root) {
        if (root instanceof RecyclerView) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) layOut(((ViewGroup) root).getChildAt(i));
        }
    }

    protected void clickItem(Activity a, int listId, int pos) {
        clickItem(a.getWindow().getDecorView(), listId, pos);
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    /** Turns a wheel (ScrollSelector) by this many rows with a slow finger drag. */
    protected void turn(View wheel, int rows) {
        float dy = wheel.getHeight() / 5f * rows;
        long t = android.os.SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 300, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 500, android.view.MotionEvent.ACTION_MOVE, 10, 300 - dy, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1500, android.view.MotionEvent.ACTION_MOVE, 10, 300 - dy, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 3000, android.view.MotionEvent.ACTION_UP, 10, 300 - dy, 0));
        settle();
    }

    /** The finger drags this refresh layout up from its bottom edge, as a pull for the next page. */
    protected void dragUp(View srl) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = srl.getWidth() / 2f, y = srl.getHeight() - 10;
        srl.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            srl.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 50, android.view.MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        srl.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 600, android.view.MotionEvent.ACTION_UP, x, y - 400, 0));
        settle();
    }

    /** The picker screen finished: hands its result to the screen that asked for it, as Android does. */
    protected void returnFrom(Activity picker, Activity caller) {
        assertTrue(picker.isFinishing());
        Intent asked = asked(caller);
        shadowOf(caller).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    /** The activity started for a result last (the queues of started activities, newest first, are emptied). */
    private static Intent asked(Activity a) {
        Intent last = shadowOf(a).getNextStartedActivityForResult().intent;
        while (shadowOf(a).getNextStartedActivityForResult() != null) {
            // emptied
        }
        while (shadowOf(a).getNextStartedActivity() != null) {
            // emptied
        }
        return last;
    }

    /** Hands a file chosen in the system's file picker (with this name and text) back to the screen that asked for it. */
    protected void pickFile(Activity a, String name, String content) throws java.io.IOException {
        Intent asked = asked(a);
        File dir = Files.createTempDirectory("pick").toFile();
        File f = new File(dir, name);
        Files.write(f.toPath(), content.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f)));
        settle();
    }

    /** Hands a picked picture back to the screen that opened the picture picker, as PictureSelector does. */
    protected void pickPicture(Activity a) throws java.io.IOException {
        Intent asked = asked(a);
        File f = File.createTempFile("pick", ".jpg");
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setCompressPath(f.getPath());
        m.setCompressed(true);
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(m);
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
        settle();
    }
}
