/*
 * Robolectric tests that drive the student app's campus-agent and salesman screens against the
 * in-process stub server that AppTest starts. me() signs a phone in and opens the Me tab, and
 * open() taps a view and returns the activity it started. find, tap, page, card and badge locate
 * views by their visible text, by a fragment's "location" argument or by a card's root id. Tests
 * that edit rows in server.store, or swap a route handler with server.on, put the old data or
 * handler back in a finally block so that later tests start from the seeded state.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evrodex.genius.street.AppTest;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.AddYwyActivity;
import com.evrodex.genius.street.user.activity.DailiActivity;
import com.evrodex.genius.street.user.activity.DailiJzJobInfoActivity;
import com.evrodex.genius.street.user.activity.MyCodeActivity;
import com.evrodex.genius.street.user.activity.YwyActivity;
import com.evrodex.genius.street.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * The campus agent (校园HR主管) and salesman (校园HR) features inside the student app.
 * The seeded student 13800000001 is the campus agent of 北京大学 (server table campus_agents);
 * 13800000002 is his salesman 李思远 (table salesmen).
 */
public class CampusAgentTest extends AppTest {
    static final String SALESMAN_PHONE = "13800000002";

    /** Runs AppTest's static start (server, app.baseUrl) before Robolectric creates the app. */
    @org.junit.BeforeClass
    public static void serverFirst() {
    }

    /** Signs the student with this phone in at the server and stores the session as studentSession() does, then opens Me. */
    Activity me(String phone) throws Exception {
        // The seeded student's session is always stored first; for any other phone both token keys
        // are then overwritten, so the app starts as that account.
        studentSession();
        if (!phone.equals(STUDENT_PHONE)) {
            post("user/login/sendSms", "account", phone, "type", "1");
            // sendSms must run before this line, because the login code is read from the smsCodes
            // map that the stub server fills when it sends a code.
            String answer = post("user/login/login", "account", phone, "type", "1", "code", server.store.smsCodes.get(phone));
            // The token sits at data.token in the login answer; a failed login has no such path
            // and makes this line throw instead of signing in.
            String token = com.google.gson.JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
            // Both "token" and "token_user" get the same token, matching what studentSession()
            // stores for the seeded student.
            SPUtils.putString(org.robolectric.RuntimeEnvironment.getApplication(), "token", token);
            SPUtils.putString(org.robolectric.RuntimeEnvironment.getApplication(), "token_user", token);
        }
        Activity main = launch();
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        // Settling lets the Me page apply the server's answer, so callers can check the visibility
        // of rl_daili and rl_ywy straight away.
        settle();
        return main;
    }

    /**
     * next(a) picks up the activity that this click started, so the returned screen is the one the
     * tapped view opens.
     */
    Activity open(Activity a, int id) {
        click(a, id);
        return next(a);
    }

    Activity daili() throws Exception {
        return open(me(STUDENT_PHONE), R.id.rl_daili);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String screen(Activity a) {
        return describe(a.getWindow().getDecorView());
    }

    /** The visible view showing exactly this text. */
    static View find(View root, String text) {
        // An invisible or gone view is pruned together with its whole subtree, so hidden text
        // never matches; the search is depth-first and returns the first match in child order, or
        // null.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the view showing this text (or the nearest tappable view around it). */
    void tap(View root, String text) {
        View v = find(root, text);
        // On failure the message carries the dump of the searched tree, which shows what was on
        // screen instead.
        assertNotNull("no \"" + text + "\" in\n" + describe(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // The loop above climbs to the nearest clickable ancestor; if none is clickable it stops
        // at the topmost view, and that view is clicked.
        v.performClick();
        settle();
    }

    static View dialog() {
        // The latest dialog is read on every call, so after one dialog closes and opens another
        // the next lookup addresses the new one.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    void dialogClick(int id) {
        // Used in sequences such as save then confirm, where each click opens the next dialog that
        // the following call needs.
        dialog().findViewById(id).performClick();
        settle();
    }

    /** The view of the pager page whose fragment was given this "location" argument. */
    static View page(Activity a, int location) {
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // The default of -9 keeps fragments without a "location" argument from matching page
            // 0, and fragments whose view is not yet created are skipped.
            if (f.getArguments() != null && f.getArguments().getInt("location", -9) == location && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no page " + location);
    }

    /** The sign-up card of this student on a list page. */
    static View card(View page, String name) {
        View v = find(page, name);
        // Climbing from the name label to the ll_item_main ancestor gives the whole card, so its
        // buttons (tv_dg, tv_txdg, tv_wfdg) can be found by id.
        assertNotNull(describe(page), v);
        while (v.getId() != R.id.ll_item_main) v = (View) v.getParent();
        return v;
    }

    /** The count badge beside a pager tab title. */
    static String badge(View tabs, String title) {
        // The badge is taken to be child 1 of the title's parent; the same position is checked for
        // GONE when a count drops to zero.
        return ((TextView) ((ViewGroup) find(tabs, title).getParent()).getChildAt(1)).getText().toString();
    }

    static Map<String, Object> row(String table, String field, Object value) {
        // The tests write into the returned map (status, name) and read it back, relying on it
        // being the row the server itself uses.
        return server.store.find(table, field, value);
    }

    // ---- agent dashboard (and the Me entry gate) ----

    @Test
    public void agentDashboardShowsFiguresFromTheServer() throws Exception {
        Activity main = me(STUDENT_PHONE);
        // The agent sees only the agent entry; the salesman entry stays hidden for him.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_daili).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_ywy).getVisibility());
        Activity daili = open(main, R.id.rl_daili);
        assertEquals(DailiActivity.class, daili.getClass());
        assertEquals("张晓明", text(daili, R.id.tv_main_mine_name));
        assertEquals("代理学校：北京大学", text(daili, R.id.tv_school));
        // The wallet row of user 1 gives the balance that both the dashboard and the wallet screen
        // must show verbatim.
        String balance = (String) row("wallets", "user_id", 1).get("balance");
        // The first figure is the number of invite rows whose agent_id is 1;
        // Integer.valueOf(1).equals skips rows with a null or non-Integer agent_id rather than
        // failing.
        assertEquals(server.store.where("invites", i -> Integer.valueOf(1).equals(i.get("agent_id"))).size() + "", text(daili, R.id.tv_money1));
        assertEquals(balance, text(daili, R.id.tv_money3));
        Activity wallet = open(daili, R.id.ll_wallet);
        assertEquals(balance, text(wallet, R.id.tv_money));
    }

    @Test
    public void failedWithdrawalListOffersAReload() throws Exception {
        // The current handler is kept so the wrapper can delegate to it and the finally block can
        // restore it.
        stubserver.ApiServer.Handler wallet = route("user/agent/wallet");
        server.on("user/agent/wallet", req -> {
            // Only type 2 requests fail, with code 0 and a busy message; every other type reaches
            // the real handler, so only one wallet page sees the error.
            if (req.getInt("type", 1) == 2) throw new stubserver.ApiServer.ApiError(0, "服务繁忙");
            return wallet.handle(req);
        });
        View withdrawals;
        try {
            Activity screen = open(daili(), R.id.ll_wallet);
            // The WalletFragment2 page is the one whose list the failing type 2 request feeds.
            withdrawals = ((FragmentActivity) screen).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof com.evrodex.genius.street.user.fragment.WalletFragment2).findFirst().get().getView();
            assertNotNull(describe(withdrawals), find(withdrawals, "网络异常，点击重新加载"));
        } finally {
            // The real handler is restored before the tap below, so the reload succeeds and the
            // error row disappears.
            server.on("user/agent/wallet", wallet);
        }
        tap(withdrawals, "网络异常，点击重新加载");
        assertNull(find(withdrawals, "网络异常，点击重新加载"));
    }

    @Test
    public void plainStudentHasNoAgentEntries() throws Exception {
        // The third seeded student is neither an agent nor a salesman, so both entries stay gone.
        Activity main = me("13800000003");
        assertEquals(View.GONE, main.findViewById(R.id.rl_daili).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_ywy).getVisibility());
    }

    // ---- promotion QR code, and the frozen-agent gate ----

    @Test
    public void promotionCodeShowsRewardRulesAndSavesToGallery() throws Exception {
        Activity daili = daili();
        Activity code = open(daili, R.id.img_top);
        assertEquals(MyCodeActivity.class, code.getClass());
        // The QR payload for the agent carries share_id=1.
        assertEquals("pages/index/index?share_id=1", code.getIntent().getStringExtra("code"));
        assertTrue(text(code, R.id.tv_title1).contains("最高奖励8元"));
        assertTrue(text(code, R.id.tv_title2).contains("奖励 50 元"));

        // Saving needs the storage permission: the app explains it, asks, and the person says no.
        click(code, R.id.iv_one);
        // Save in the sheet first shows an explanation dialog; confirming it is what triggers the
        // permission request.
        dialogClick(R.id.ll_save);
        dialogClick(R.id.send_news_yes_three);
        String[] storage = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertNotNull(shadowOf(code).getLastRequestedPermission());
        // The denial is fed back with the request code the activity used, so its permission
        // callback handles this request.
        code.onRequestPermissionsResult(shadowOf(code).getLastRequestedPermission().requestCode, storage,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertEquals("权限被拒绝", toast());

        // With the permission the card is drawn into a PNG in the gallery folder.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(storage);
        click(code, R.id.iv_one);
        dialogClick(R.id.ll_save);
        try {
            // Idling 1.1 seconds lets the delayed save run; the exception is caught because the
            // file is already written by then.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        } catch (RuntimeException robolectricCannotDecode) {
            // MediaStore.insertImage decodes the PNG again, which Robolectric's graphics cannot do.
        }
        java.io.File[] saved = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM).listFiles();
        // Only the first file listed in DCIM is checked for the .png suffix.
        assertTrue(saved != null && saved.length > 0 && saved[0].getName().endsWith(".png"));
    }

    @Test
    public void frozenAgentCannotPromoteOrAddHr() throws Exception {
        Map<String, Object> agent = row("campus_agents", "id", 1);
        // Status 2 makes the app treat the agent as frozen; the finally block sets it back to 1.
        agent.put("status", 2);
        try {
            Activity daili = daili();
            click(daili, R.id.img_top);
            assertEquals("抱歉，您的代理权限已被冻结，不支持推广", toast());
            // No pending started activity proves the frozen check stopped the QR screen from
            // opening.
            assertNull(shadowOf(daili).peekNextStartedActivity());
            // The HR list still opens for a frozen agent; only adding someone is refused.
            Activity hr = open(daili, R.id.ll_sub_user);
            click(hr, R.id.tv_add_user);
            assertEquals("抱歉，您的代理权限已被冻结，不支持推广", toast());
            assertNull(shadowOf(hr).peekNextStartedActivity());
        } finally {
            agent.put("status", 1);
        }
    }

    // ---- campus HR (salesmen) ----

    @Test
    public void agentAddsAndDeletesCampusHr() throws Exception {
        Activity list = open(daili(), R.id.ll_sub_user);
        assertNotNull(find(list.getWindow().getDecorView(), "李思远"));

        Activity add = open(list, R.id.tv_add_user);
        assertEquals(AddYwyActivity.class, add.getClass());
        assertEquals("北京大学", text(add, R.id.tv_school));
        // The form checks the name first and then the phone, one toast at a time, before it posts.
        click(add, R.id.tv_commit);
        assertEquals("请输入校园HR的姓名", toast());
        type(add, R.id.et_name, "周同学");
        click(add, R.id.tv_commit);
        assertEquals("请输入该人员的手机号码", toast());
        type(add, R.id.et_phone, "13800000009");
        click(add, R.id.tv_commit);
        waitUntil(add::isFinishing);
        assertEquals("添加成功", toast());
        Map<String, Object> added = row("salesmen", "mobile", "13800000009");
        assertEquals("周同学", added.get("name"));
        // The new salesman is tied to school 1, the agent's school shown on the form.
        assertEquals(1, added.get("school_id"));

        // Returning RESULT_OK to the list as if from the add screen makes it reload and show the
        // new person.
        shadowOf(list).receiveResult(add.getIntent(), Activity.RESULT_OK, new Intent());
        settle();
        View name = find(list.getWindow().getDecorView(), "周同学");
        assertNotNull(screen(list), name);
        ((View) name.getParent()).findViewById(R.id.tv_right).performClick();
        // Confirming the delete dialog sends the request; the toast, the missing row and the
        // vanished name all come from that one call.
        dialogClick(R.id.send_news_yes_three);
        waitUntil(() -> "删除成功".equals(toast()));
        assertEquals("删除成功", toast());
        assertNull(row("salesmen", "mobile", "13800000009"));
        assertNull(find(list.getWindow().getDecorView(), "周同学"));
    }

    // ---- student list (agent) ----

    @Test
    public void agentStudentListSearchesAndFiltersByHr() throws Exception {
        Activity list = open(daili(), R.id.ll_stu);
        View root = list.getWindow().getDecorView();
        assertNotNull(find(root, "王小雨"));
        assertNotNull(find(root, "赵一凡"));

        // Typing narrows the list to matching names; clearing the field afterwards brings the full
        // list back before the HR filter is tried.
        type(list, R.id.et_search_name, "王");
        settle();
        assertNotNull(find(root, "王小雨"));
        assertNull(find(root, "赵一凡"));
        type(list, R.id.et_search_name, "");
        settle();

        click(list, R.id.ll_job_select_two);
        // Picking the salesman keeps only the students he brought in.
        tap(dialog(), "李思远");
        assertEquals("李思远", text(list, R.id.tv_job_select_two));
        assertNotNull(find(root, "王小雨"));
        assertNull(find(root, "赵一凡"));

        click(list, R.id.ll_job_select_two);
        // Picking "我" keeps only the agent's own students, which swaps which seeded student shows.
        tap(dialog(), "我");
        assertNull(find(root, "王小雨"));
        assertNotNull(screen(list), find(root, "赵一凡"));
    }

    // ---- the salesman ----

    @Test
    public void salesmanDashboardListsOnlyHisStudents() throws Exception {
        Activity main = me(SALESMAN_PHONE);
        assertEquals(View.GONE, main.findViewById(R.id.rl_daili).getVisibility());
        Activity ywy = open(main, R.id.rl_ywy);
        assertEquals(YwyActivity.class, ywy.getClass());
        assertEquals("李思远", text(ywy, R.id.tv_main_mine_name));
        assertEquals("北京大学", text(ywy, R.id.tv_school));
        // The count shows one student, the only one linked to this salesman.
        assertEquals("1", text(ywy, R.id.tv_count));

        Activity students = open(ywy, R.id.ll_user_list);
        // The salesman's student list has no HR filter, unlike the agent's.
        assertEquals(View.GONE, students.findViewById(R.id.ll_job_select_two).getVisibility());
        assertNotNull(find(students.getWindow().getDecorView(), "王小雨"));
        assertNull(find(students.getWindow().getDecorView(), "赵一凡"));

        Activity code = open(ywy, R.id.ll_qcde);
        assertEquals(MyCodeActivity.class, code.getClass());
        // The salesman's QR payload ends with his own salesman_id.
        assertTrue(code.getIntent().getStringExtra("code").endsWith("salesman_id=1"));
    }

    @Test
    public void frozenSalesmanCannotPromote() throws Exception {
        Map<String, Object> sm = row("salesmen", "id", 1);
        // Status 2 freezes the salesman; the finally block puts 1 back for later tests.
        sm.put("status", 2);
        try {
            Activity ywy = open(me(SALESMAN_PHONE), R.id.rl_ywy);
            click(ywy, R.id.ll_qcde);
            assertEquals("抱歉，您的代理权限已被冻结，不支持推广", toast());
            assertNull(shadowOf(ywy).peekNextStartedActivity());
        } finally {
            sm.put("status", 1);
        }
    }

    // ---- faculties / majors / grades ----

    /** The rebuilt layout stacks the page tabs under the pager, so the pager only gets room on a tall screen. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    public void agentSetsUpFacultiesAndMajors() throws Exception {
        Activity set = open(daili(), R.id.ll_setting);
        // Page 0 lists faculties and page 1 lists majors, found by their fragments' "location"
        // arguments.
        View faculties = page(set, 0);
        View majors = page(set, 1);
        assertNotNull(describe(faculties), find(faculties, "信息科学技术学院"));
        assertNotNull(find(faculties, "中国语言文学系"));

        faculties.findViewById(R.id.ll_top_add).performClick();
        assertEquals("添加院系", ((TextView) dialog().findViewById(R.id.tv_dialog_title)).getText().toString());
        ((TextView) dialog().findViewById(R.id.tv_dialog_content)).setText("物理学院");
        dialogClick(R.id.send_news_yes_three);
        // Adding is asynchronous, so the test waits for the new name to appear before it checks
        // the toast and the row.
        waitUntil(() -> find(faculties, "物理学院") != null);
        assertEquals("添加成功", toast());
        Map<String, Object> added = row("agent_faculties", "name", "物理学院");
        assertEquals(1, added.get("agent_id"));

        // Tapping a faculty selects it: its name goes to the title, and the majors page lists only
        // that faculty's majors.
        tap(faculties, "信息科学技术学院");
        assertEquals("信息科学技术学院", text(set, R.id.tv_title1));
        assertNotNull(describe(majors), find(majors, "计算机科学与技术"));
        assertNull(find(majors, "汉语言文学"));
        majors.findViewById(R.id.ll_top_add).performClick();
        ((TextView) dialog().findViewById(R.id.tv_dialog_content)).setText("软件工程");
        dialogClick(R.id.send_news_yes_three);
        waitUntil(() -> find(majors, "软件工程") != null);
        // The new major is stored under faculty 1, the faculty selected just before.
        assertEquals(1, row("agent_majors", "name", "软件工程").get("faculty_id"));

        // tv_add toggles edit mode, which shows the ll_edit button on each row.
        click(set, R.id.tv_add);
        assertEquals("取消编辑", text(set, R.id.tv_add));
        ((View) find(faculties, "物理学院").getParent()).findViewById(R.id.ll_edit).performClick();
        assertEquals("编辑院系", ((TextView) dialog().findViewById(R.id.tv_dialog_title)).getText().toString());
        ((TextView) dialog().findViewById(R.id.tv_dialog_content)).setText("物理系");
        dialogClick(R.id.send_news_yes_three);
        waitUntil(() -> "编辑成功".equals(toast()));
        // The same map read earlier now has the new name, so editing updates that row in place.
        assertEquals("物理系", added.get("name"));
    }

    // ---- share part-time jobs ----

    @Test
    public void agentOpensAPartTimeJobToShare() throws Exception {
        Activity jobs = open(daili(), R.id.ll_share_jz);
        View row = find(jobs.getWindow().getDecorView(), "周末餐厅服务员");
        assertNotNull(screen(jobs), row);
        tap(jobs.getWindow().getDecorView(), "周末餐厅服务员");
        Activity info = next(jobs);
        assertEquals(DailiJzJobInfoActivity.class, info.getClass());
        assertEquals("周末餐厅服务员", text(info, R.id.tv_job_info_name));
        // The mini-program card needs the job's share picture and WeChat; here the picture cannot
        // be fetched (the stand-in has none), so the app says the share failed.
        click(info, R.id.tv_share);
        // Idling 1.1 seconds lets the delayed share attempt run before the test waits for its
        // toast.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        waitUntil(() -> "分享失败".equals(toast()));
        assertEquals("分享失败", toast());
    }

    // ---- students' part-time sign-ups ----

    @Test
    public void failedSignUpListShowsTheEmptyRowNotBlankCards() throws Exception {
        stubserver.ApiServer.Handler list = route("user/resume/agentPartResumeList");
        server.on("user/resume/agentPartResumeList", req -> {
            // Every request on this route fails with code 0 and a busy message.
            throw new stubserver.ApiServer.ApiError(0, "服务繁忙");
        });
        try {
            // Page 1 is the waiting-for-arrival list of the sign-up editor.
            View waiting = page(open(daili(), R.id.ll_editor_jz), 1);
            assertEquals("服务繁忙", toast());
            // After the failure the page shows the empty placeholder and no card at all.
            assertNull(describe(waiting), waiting.findViewById(R.id.ll_item_main));
            assertNotNull(describe(waiting), waiting.findViewById(R.id.iv_nothing));
        } finally {
            server.on("user/resume/agentPartResumeList", list);
        }
    }

    @Test
    public void agentConfirmsAStudentsArrival() throws Exception {
        Map<String, Object> apply = row("part_applies", "id", 2);
        // A copy of the row is kept so the finally block can put its fields back.
        Map<String, Object> saved = new java.util.LinkedHashMap<>(apply);
        try {
            Activity editor = open(daili(), R.id.ll_editor_jz);
            View waiting = page(editor, 1);
            View going = page(editor, 2);
            View tabs = editor.findViewById(R.id.mi_send_cv);
            assertNotNull(describe(waiting), find(waiting, "王小雨"));
            assertNull(find(going, "王小雨"));
            // Both tabs start at one each; confirming moves the student from waiting to in
            // progress.
            assertEquals("1", badge(tabs, "待到岗"));
            assertEquals("1", badge(tabs, "进行中"));

            card(waiting, "王小雨").findViewById(R.id.tv_dg).performClick();
            settle();
            // Submitting the confirm dialog sets part_status and part_check_status to 2 on the
            // server.
            dialogClick(R.id.tvSubmit);
            waitUntil(() -> find(going, "王小雨") != null);
            assertEquals("操作成功", toast());
            assertEquals(2, apply.get("part_status"));
            assertEquals(2, apply.get("part_check_status"));
            assertNull(find(waiting, "王小雨"));
            // With zero waiting the badge is hidden rather than showing 0.
            assertEquals(View.GONE, ((ViewGroup) find(tabs, "待到岗").getParent()).getChildAt(1).getVisibility());
            assertEquals("2", badge(tabs, "进行中"));
        } finally {
            // Clearing and refilling the same map restores the row inside the store without
            // replacing the object other code holds.
            apply.clear();
            apply.putAll(saved);
        }
    }

    @Test
    public void agentRemindsAStudentThenMarksANoShow() throws Exception {
        Map<String, Object> apply = row("part_applies", "id", 2);
        Map<String, Object> saved = new java.util.LinkedHashMap<>(apply);
        // The notice count before the test marks where new notices start, for the check and the
        // cleanup below.
        int notices = server.store.table("notices").size();
        try {
            Activity editor = open(daili(), R.id.ll_editor_jz);
            View waiting = page(editor, 1);
            View ended = page(editor, 3);
            card(waiting, "王小雨").findViewById(R.id.tv_txdg).performClick();
            settle();
            dialogClick(R.id.send_news_yes_three);
            waitUntil(() -> "操作成功".equals(toast()));
            assertEquals(1, apply.get("remind_total"));
            // The reminder adds a notice at index notices addressed to user 2.
            assertEquals(2, server.store.table("notices").get(notices).get("user_id"));
            // The reminder button's label shows the reminder count, here one.
            waitUntil(() -> find(waiting, "提醒到岗（1次）") != null);
            assertNotNull(find(waiting, "提醒到岗（1次）"));

            card(waiting, "王小雨").findViewById(R.id.tv_wfdg).performClick();
            settle();
            // The second option is chosen before submitting; it ends in part_status 4 and
            // refund_type 2, and the card moves to page 3.
            dialogClick(R.id.ll_sel2);
            dialogClick(R.id.tvSubmit);
            waitUntil(() -> find(ended, "王小雨") != null);
            assertEquals(4, apply.get("part_status"));
            assertEquals(2, apply.get("refund_type"));
            assertNull(find(waiting, "王小雨"));
        } finally {
            // The finally block restores the row and removes every notice added after the saved
            // count.
            apply.clear();
            apply.putAll(saved);
            while (server.store.table("notices").size() > notices) server.store.table("notices").remove(notices);
        }
    }
}
