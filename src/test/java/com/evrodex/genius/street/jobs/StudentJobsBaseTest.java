package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.AppTest;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.ChooseRuleActivity;
import com.evrodex.genius.street.user.activity.MainActivity;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.widget.ScrollSelector;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Ways in and taps shared by the student job tests. */
public abstract class StudentJobsBaseTest extends AppTest {

    /** Runs AppTest's static start (server, app.baseUrl) before Robolectric creates the application. */
    @org.junit.BeforeClass
    public static void serverFirst() {
        server.baseUrl();
    }

    /** The program's start, then "student" on the role screen: the main screen of a guest. */
    protected Activity guestMain() {
        Activity choose = launch();
        assertEquals(ChooseRuleActivity.class, choose.getClass());
        click(choose, R.id.ll_user);
        Activity main = next(choose);
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** A new student account copied from the seeded one (own phone, no favourites or deliveries). */
    protected static Map<String, Object> newStudent(String phone, int vip) {
        Map<String, Object> row = new LinkedHashMap<>(server.store.find("users", "account", STUDENT_PHONE));
        row.put("account", phone);
        row.put("phone", phone);
        row.put("accid", "user_" + phone);
        row.put("is_vip", vip);
        row.put("vip_end_time", vip == 1 ? "2099-01-01 00:00:00" : "");
        Map<String, Object> user = server.store.insert("users", row);
        Map<String, Object> resume = new LinkedHashMap<>(server.store.find("resumes", "user_id", 1));
        resume.put("user_id", user.get("id"));
        server.store.insert("resumes", resume);
        return user;
    }

    /** That student signed in at the server (session stored as the login screen stores it), then the program's start. */
    protected Activity studentMain(String phone) throws java.io.IOException {
        post("user/login/sendSms", "account", phone, "type", "1");
        String answer = post("user/login/login", "account", phone, "type", "1", "code", server.store.smsCodes.get(phone));
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
        String token = data.get("token").getAsString();
        SPUtils.put("user_id", data.get("account_id").getAsInt());
        SPUtils.putBoolean("isUserCheck", true);
        SPUtils.putString(RuntimeEnvironment.getApplication(), "token", token);
        SPUtils.putString(RuntimeEnvironment.getApplication(), "token_user", token);
        SPUtils.put("userType", 1);
        SPUtils.put("normalUserType", 1);
        Activity main = launch();
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** Taps the view and starts the screen it asked for. */
    protected Activity open(Activity a, int id) {
        click(a, id);
        return next(a);
    }

    /** Hands the closed screen's result back to the screen that opened it, as Android does. */
    protected void returnTo(Activity parent, Activity child) {
        assertEquals(true, child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    protected String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the row of this title in the list and returns the screen it opened. */
    protected Activity openRow(Activity from, RecyclerView list, String title, int clickId) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (find(holder(list, i).itemView, title) != null) {
                clickRow(list, i, clickId);
                return next(from);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Taps row {@code pos} of the list (the row itself, or its child view {@code childId} when not 0). */
    protected void clickRow(RecyclerView rv, int pos, int childId) {
        RecyclerView.ViewHolder h = holder(rv, pos);
        View v = childId == 0 ? h.itemView : h.itemView.findViewById(childId);
        v.performClick();
        settle();
    }

    protected RecyclerView.ViewHolder holder(RecyclerView rv, int pos) {
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, Math.max(rv.getMeasuredHeight(), 2000));
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("row " + pos + " of " + name(rv), h);
        return h;
    }

    /** What every row of the list shows (texts of its views), once laid out. */
    protected static String rowsText(RecyclerView rv) {
        if (rv.getAdapter() == null) return "";
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, Math.max(rv.getMeasuredHeight(), 2000));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h != null) sb.append(describe(h.itemView)).append("----\n");
        }
        return sb.toString();
    }

    /**
     * Waits until the list shows every wanted title and none of the unwanted ones. Titles, not
     * counts: other tests of the same run may add jobs to the shared server.
     */
    protected void expectRows(RecyclerView rv, String[] wanted, String... unwanted) {
        java.util.function.BooleanSupplier ok = () -> {
            String t = rowsText(rv);
            for (String w : wanted) if (!t.contains("\"" + w + "\"")) return false;
            for (String u : unwanted) if (t.contains("\"" + u + "\"")) return false;
            return true;
        };
        waitUntil(ok);
        assertEquals(rowsText(rv), true, ok.getAsBoolean());
    }

    protected static String[] titles(String... t) {
        return t;
    }

    protected static String name(View v) {
        return v.getResources().getResourceEntryName(v.getId());
    }

    /** The visible view under {@code root} whose text is {@code label}, or null. */
    protected static View find(View root, String label) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && label.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), label);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The window of the dialog shown last. */
    protected View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    /** Taps the view labelled {@code label} in the dialog shown last. */
    protected void tapDialog(String label) {
        View v = find(dialog(), label);
        assertNotNull("no '" + label + "' in the dialog", v);
        v.performClick();
        settle();
    }

    /** The root view of the fragment of this type in the activity (its first match). */
    protected View page(Activity a, Class<?> type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The n-th date wheel (0 year, 1 month, ...) under the root. */
    protected static ScrollSelector wheel(View root, int n) {
        List<View> found = new java.util.ArrayList<>();
        collect(root, ScrollSelector.class, found);
        return (ScrollSelector) found.get(n);
    }

    private static void collect(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /** Drags the wheel slowly by {@code rows} rows (positive: to later items) and lets it settle. */
    protected void swipe(ScrollSelector wheel, int rows) {
        int row = wheel.getHeight() > 0 ? wheel.getHeight() / 5 : 0;
        if (row == 0) {
            wheel.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            wheel.layout(0, 0, 200, wheel.getMeasuredHeight());
            row = wheel.getHeight() / 5;
        }
        long t = SystemClock.uptimeMillis();
        float y = 500;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        for (int i = 1; i <= rows * (rows < 0 ? -1 : 1); i++) {
            t += 1000;
            y -= rows < 0 ? -row : row;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        t += 1000;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, y, 0));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            wheel.computeScroll();
        }
        settle();
    }

    protected static int num(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(String.valueOf(o));
    }
}
