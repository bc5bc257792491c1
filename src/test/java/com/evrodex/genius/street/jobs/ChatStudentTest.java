/*
 * Drives a student through the job chat end to end with Robolectric activities, and checks both
 * the screens and the rows the test server's store records. One test follows a guest who is sent
 * to sign in from the job list. It then opens the chat from a job, sends text and the job card,
 * delivers a resume and reopens the conversation from the message tab. The other test checks the
 * two refusals: no VIP, and a company without an IM account. The static helpers search view trees
 * depth first for a type or an exact text, and empty Robolectric's queue of started activities so
 * that later reads see only new starts.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.AppTest;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.tuim.MyImUtilAgent;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.tuim.custommsg.CustomDefineMessageHolder;
import com.evrodex.genius.street.user.activity.CompanyInfoActivity;
import com.evrodex.genius.street.user.activity.JobInfoActivity;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.activity.MainActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The student chats with the company HR from a job (sign-in, the chat, the message tab, what a chat needs). */
public class ChatStudentTest extends AppTest {
    /** The seeded VIP student (赵一凡, IM account user_3). */
    static final String VIP_PHONE = "13800000004";

    /** Starts the API stand-in before Robolectric makes the application (see AgentTest). */
    @BeforeClass
    public static void serverFirst() {
    }

    /** The IM stand-in and the app's IM flags live for the whole run: start each test logged out. */
    @Before
    public void imLoggedOut() {
        // Both the app's and the agent side's IM state are reset, since either one may still be
        // logged in from an earlier test.
        MyImUtil.imLoginOut();
        MyImUtilAgent.imLoginOut();
    }

    @Test
    public void studentSignsInFromTheJobChatsAndSeesTheConversationInTheMessageTab() {
        // The first activity is the role screen, and tapping the user role leads to the main
        // screen as a guest.
        Activity choose = launch();
        click(choose, R.id.ll_user);
        Activity guestMain = next(choose);
        // guests are sent to the login screen from the job list
        RecyclerView home = guestMain.findViewById(R.id.rv_home);
        // The home list fills from the server asynchronously, so the test waits for at least one
        // row before it taps the first.
        waitUntil(() -> home.getChildCount() > 0);
        home.getChildAt(0).findViewById(R.id.ll_item_main).performClick();
        Activity login = next(guestMain);
        assertEquals(LoginActivity.class, login.getClass());
        // This returns to the main screen, now holding the VIP account's session.
        Activity main = signIn(login, VIP_PHONE);

        Activity job = openFirstJob(main);
        // These are the server rows behind the opened job: the job found by the id in its intent,
        // the job's company and the signed-in user. Later checks on chats and deliveries use them.
        Map<String, Object> jobRow = server.store.find("jobs", "id", job.getIntent().getStringExtra("job_id"));
        Map<String, Object> company = server.store.find("companies", "id", jobRow.get("company_id"));
        Map<String, Object> me = server.store.find("users", "account", VIP_PHONE);
        click(job, R.id.btn_job_info_chat);
        // The chat tap must create exactly one chats row for this user and job. Ids go through
        // String.valueOf so that a number and its string form compare equal.
        assertEquals(1, server.store.where("chats", c -> String.valueOf(c.get("user_id")).equals(String.valueOf(me.get("id")))
                && String.valueOf(c.get("job_id")).equals(String.valueOf(jobRow.get("id")))).size());
        Activity chat = next(job);
        assertEquals(TUIC2CChatActivity.class, chat.getClass());
        ChatView view = chatView(chat);
        // The conversation partner is the company's IM account (accid).
        assertEquals(company.get("accid"), view.getChatInfo().getId());
        // the job the chat is about is on top, with its "deliver resume" button
        assertTrue(describe(view.getChildAt(1)).contains(String.valueOf(jobRow.get("title"))));
        assertEquals(View.VISIBLE, view.getSendView().getVisibility());
        // a certified company: its page can be opened from the title
        assertEquals(View.VISIBLE, view.getTitleBar().getMiddleSubTitle().getVisibility());
        // Tapping the subtitle starts the company page, and next(chat) takes that start.
        view.getTitleBar().getMiddleSubTitle().performClick();
        assertEquals(CompanyInfoActivity.class, next(chat).getClass());

        RecyclerView list = view.getMessageLayout();
        // earlier tests of the run may have left messages in this conversation: count from here
        int n = list.getAdapter().getItemCount();
        sendText(view, "您好，这个岗位还招人吗？");
        settle();
        withText(view, "发送岗位").performClick();
        settle();
        // The text and the job card add two items. For example, with n = 4 before, the count must
        // be 6.
        assertEquals(n + 2, list.getAdapter().getItemCount());
        assertTrue(describe(list).contains("您好，这个岗位还招人吗？"));
        // the job card is the student's job message type; its own copy stays out of the list
        RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(n + 1);
        assertTrue("job card shown by " + card, card instanceof CustomDefineMessageHolder);
        assertEquals(View.GONE, card.itemView.findViewById(R.id.ll_parent).getVisibility());

        // deliver the default (online) resume for the job on top
        view.getSendView().performClick();
        // Delivery is asynchronous. The resume message is a third new item, so the count must
        // reach n + 3 before the toast and the server row are checked.
        waitUntil(() -> list.getAdapter().getItemCount() == n + 3);
        assertEquals("简历发送成功", toast());
        // The deliver button is hidden after a successful delivery.
        assertEquals(View.GONE, view.getSendView().getVisibility());
        assertEquals(1, server.store.where("deliveries", d -> String.valueOf(d.get("user_id")).equals(String.valueOf(me.get("id")))
                && String.valueOf(d.get("job_id")).equals(String.valueOf(jobRow.get("id")))).size());
        assertTrue(describe(list).contains("已投递在线简历"));

        // Finishing the chat returns to the main screen, where the second bottom-bar entry is the
        // message tab.
        chat.finish();
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        bar.getChildAt(1).performClick();
        settle();
        RecyclerView conversations = main.findViewById(R.id.rcv_conversation);
        // The conversation list loads asynchronously. Its first row must be this company, showing
        // the delivery as its last message.
        waitUntil(() -> conversations.getChildCount() > 0);
        View row = conversations.getChildAt(0);
        assertEquals(company.get("accid"), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("向您发送了简历", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        row.performClick();
        Activity again = next(main);
        // Reopening from the list shows the same n + 3 items: the earlier ones plus the three sent
        // here.
        assertEquals(n + 3, chatView(again).getMessageLayout().getAdapter().getItemCount());
        // This deletes every delivery row of this user, so later tests start with none of them.
        // The chats row stays.
        server.store.table("deliveries").removeIf(d -> String.valueOf(d.get("user_id")).equals(String.valueOf(me.get("id"))));
    }

    @Test
    public void chatNeedsVipAndACompanyWithAnImAccount() throws Exception {
        // The seeded student's session is stored before launch, so the app starts signed in as
        // that non-VIP account.
        studentSession();
        Activity main = launch();
        Activity job = openFirstJob(main);
        // This is the chats table size before the tap, and each refusal below must leave it
        // unchanged.
        int chats = server.store.table("chats").size();
        click(job, R.id.btn_job_info_chat);
        // not a VIP (its VIP ended): the VIP offer instead of the chat
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip.isShowing());
        assertNotNull(vip.findViewById(R.id.tv_buy));
        // No activity was started, so the chat did not open.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(chats, server.store.table("chats").size());

        Map<String, Object> user = server.store.find("users", "account", STUDENT_PHONE);
        Object end = user.get("vip_end_time");
        Map<String, Object> jobRow = server.store.find("jobs", "id", job.getIntent().getStringExtra("job_id"));
        Map<String, Object> company = server.store.find("companies", "id", jobRow.get("company_id"));
        Object accid = company.get("accid");
        // The VIP end moves far into the future and the company's accid is blanked, so only the
        // IM-account rule can refuse. The finally block puts both values back because the store is
        // shared with later tests.
        user.put("vip_end_time", "2099-01-01 00:00:00");
        company.put("accid", "");
        try {
            job = openFirstJob(main);
            // Empties the started-activity queue so that a null below means this tap started
            // nothing.
            drainStarted();
            click(job, R.id.btn_job_info_chat);
            assertEquals("当前企业不在线，请稍后重试！", toast());
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals(chats, server.store.table("chats").size());
        } finally {
            user.put("vip_end_time", end);
            company.put("accid", accid);
        }
    }

    /** Taps the first job of the home list and returns its detail screen. */
    private Activity openFirstJob(Activity main) {
        // Earlier starts are drained first, so next(main) picks up the job detail screen and not a
        // stale start.
        drainStarted();
        RecyclerView jobs = main.findViewById(R.id.rv_home);
        waitUntil(() -> jobs.getChildCount() > 0);
        jobs.getChildAt(0).findViewById(R.id.ll_item_main).performClick();
        Activity job = next(main);
        assertEquals(JobInfoActivity.class, job.getClass());
        return job;
    }

    /** Signs in with an SMS code as a person does on LoginActivity; returns the main screen. */
    private Activity signIn(Activity login, String phone) {
        type(login, R.id.et_login_user, phone);
        // Any old code for this phone is removed, so the wait below ends only once a new code has
        // reached the store.
        server.store.smsCodes.remove(phone);
        click(login, R.id.tv_login_validation_code);
        waitUntil(() -> server.store.smsCodes.containsKey(phone));
        type(login, R.id.et_login_password, server.store.smsCodes.get(phone));
        click(login, R.id.rl_sel);
        click(login, R.id.tv_login);
        Activity main = next(login);
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /**
     * The chat activity's first fragment has a ChatView as its root view, and the cast throws if
     * it does not.
     */
    static ChatView chatView(Activity chat) {
        return (ChatView) ((FragmentActivity) chat).getSupportFragmentManager().getFragments().get(0).getView();
    }

    static void sendText(ChatView view, String text) {
        // The field is the first EditText found depth first in the input layout. The send button
        // is found by its exact label.
        find(view.getInputLayout(), EditText.class).setText(text);
        withText(view.getInputLayout(), "发送").performClick();
    }

    /**
     * This is a pre-order search: the root is tested first, then each child in index order, and
     * the first match wins. It returns null when nothing matches.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View withText(View root, String text) {
        // The same pre-order search as find, but matching a TextView's whole text exactly. With no
        // match it returns null, and a caller's performClick then throws NullPointerException.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void drainStarted() {
        // The loop condition itself pops one start per pass. The loop stops when the queue is
        // empty or after 50 pops, so it is bounded.
        for (int i = 0; i < 50 && shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null; i++) {
        }
    }
}
