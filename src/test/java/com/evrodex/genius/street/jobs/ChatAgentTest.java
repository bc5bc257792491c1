/*
 * Tests the agent's side of IM chats with a student, with the student's side scripted directly
 * through V2TIMManager and the stub server's REST routes. studentWrites signs the student in,
 * records the chat on the server and sends a text and a job card to the company's IM account. The
 * agent then signs in, opens the conversation from the message tab, sends a text, invites twice,
 * sends a job card and follows links to the job and the resume; finally the student's session
 * confirms the invite in Me. Message positions are counted from the item count found on opening
 * the chat, so messages left by earlier tests do not matter.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.JobDetailActivity;
import com.evrodex.genius.street.agent.activity.JobListActivity;
import com.evrodex.genius.street.agent.activity.JobListForInviteActivity;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity;
import com.evrodex.genius.street.agent.tuim.MyImUtilAgent;
import com.evrodex.genius.street.agent.tuim.custommsg.CustomDefineMessageHolder;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.user.activity.MainActivity;
import com.evrodex.genius.street.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDefineMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The agent's IM chats with students (message tab, chat, job card, send job, invite). */
public class ChatAgentTest extends AgentTest {

    @Before
    public void imLoggedOut() {
        // Both IM helpers are logged out before each test, so no test starts with an IM login left
        // by another.
        MyImUtil.imLoginOut();
        MyImUtilAgent.imLoginOut();
    }

    @Test
    public void agentAnswersAStudentsJobCardAndSendsAJobAndAnInterviewInvite() throws Exception {
        Map<String, Object> student = server.store.find("users", "account", ChatStudentTest.VIP_PHONE);
        Map<String, Object> account = server.store.find("company_accounts", "account", AGENT_PHONE);
        String studentId = String.valueOf(student.get("accid"));
        String companyId = String.valueOf(account.get("accid"));
        // The student's messages are written before the agent signs in, so the conversation
        // already exists when the message tab loads.
        String token = studentWrites(studentId, companyId);
        // the student has only chatted: the company holds no copy of the resume (the seeded download goes)
        server.store.table("company_resumes").removeIf(r -> same(r.get("user_id"), student.get("id")));

        // The agent signs in before switching the bottom bar to child 1, the conversation list.
        Activity main = signIn(AGENT_PHONE);
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        bar.getChildAt(1).performClick();
        settle();
        RecyclerView conversations = main.findViewById(R.id.rcv_conversation);
        // The wait ends only when the top row belongs to the student, since list order depends on
        // the latest message.
        waitUntil(() -> conversations.getChildCount() > 0
                && "赵一凡".equals(((TextView) conversations.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
        View row = conversations.getChildAt(0);
        assertEquals("赵一凡", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The preview shows the custom message's description, the last thing studentWrites sent.
        assertEquals("[岗位消息]", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_num).getVisibility());

        // Clearing started activities first lets next(main) return the chat this click opens.
        ChatStudentTest.drainStarted();
        row.performClick();
        Activity chat = next(main);
        assertEquals(TUIC2CChatActivity.class, chat.getClass());
        ChatView view = ChatStudentTest.chatView(chat);
        waitUntil(() -> "赵一凡".equals(view.getTitleBar().getMiddleTitle().getText().toString()));
        assertEquals("赵一凡", view.getTitleBar().getMiddleTitle().getText().toString());
        RecyclerView list = view.getMessageLayout();
        // earlier tests of the run may have left messages in this conversation: count from here
        int n = list.getAdapter().getItemCount();
        // The last item is the job card the student sent, drawn by the custom message holder.
        assertTrue(list.findViewHolderForAdapterPosition(n - 1) instanceof CustomDefineMessageHolder);

        ChatStudentTest.drainStarted();
        ChatStudentTest.sendText(view, "您好，方便明天面试吗？");
        settle();
        // One text adds exactly one item.
        assertEquals(n + 1, list.getAdapter().getItemCount());

        // invite to an interview: job (first tab), then time, then OK; a second invite is refused
        assertEquals("已发送邀请", invite(chat, view));
        // A successful invite adds a tip item at position n + 1 once the send completes.
        waitUntil(() -> list.getAdapter().getItemCount() == n + 2);
        RecyclerView.ViewHolder tip = list.findViewHolderForAdapterPosition(n + 1);
        assertEquals(View.VISIBLE, tip.itemView.findViewById(R.id.ll_tip_mianshi).getVisibility());
        // Inviting the same student for the same job again is refused with a toast and adds
        // nothing.
        assertEquals("已邀请该用户面试该岗位，不能重复邀请", invite(chat, view));

        // send a job: nothing picked → prompt; pick the first job → the card goes to the student
        view.getInputLayout().getTv_invite_send().performClick();
        Activity jobs = next(chat);
        assertEquals(JobListActivity.class, jobs.getClass());
        // Confirming with nothing picked only prompts; the screen stays open.
        click(jobs, R.id.tv_confirm);
        assertEquals("请选择岗位", toast());
        RecyclerView rcv = jobs.findViewById(R.id.rcv);
        waitUntil(() -> rcv.getChildCount() > 0);
        rcv.getChildAt(0).performClick();
        click(jobs, R.id.tv_confirm);
        assertTrue(jobs.isFinishing());
        // Confirming a job finishes the list and opens a fresh chat screen, whose list must hold
        // the text, the tip and the new card.
        Activity chat2 = next(jobs);
        assertEquals(TUIC2CChatActivity.class, chat2.getClass());
        RecyclerView list2 = ChatStudentTest.chatView(chat2).getMessageLayout();
        assertEquals(n + 3, list2.getAdapter().getItemCount());
        RecyclerView.ViewHolder sent = list2.findViewHolderForAdapterPosition(n + 2);
        assertEquals(View.VISIBLE, sent.itemView.findViewById(R.id.view_card).getVisibility());
        // the card opens its job; the title opens the student's resume
        sent.itemView.findViewById(R.id.ll_item_main).performClick();
        assertEquals(JobDetailActivity.class, next(chat2).getClass());
        // Tapping the chat title opens the student's resume, keyed by the student's IM account id.
        ChatStudentTest.chatView(chat2).getTitleBar().getMiddleTitle().performClick();
        Activity resume = next(chat2);
        assertEquals(ResumeDetailActivity.class, resume.getClass());
        assertEquals(studentId, resume.getIntent().getStringExtra("user_accid"));

        // the student sees the invitation in the application progress (Me → interviews tab)
        studentSession();
        SPUtils.putString(resume, "token", token);
        SPUtils.putString(resume, "token_user", token);
        Activity me = launch();
        ((MainActivity) me).setPageIndex(3);
        settle();
        click(me, R.id.ll_mine_interview);
        // The job comes from the student's delivery row, which the invite created or updated.
        Map<String, Object> job = server.store.find("jobs", "id", server.store.find("deliveries", "user_id", student.get("id")).get("job_id"));
        // Tab 2 of the application progress screen is expected to list that job's title.
        assertTrue(describe(StudentResumeBaseTest.tabPage(next(me), 2)).contains(String.valueOf(job.get("title"))));
    }

    private String invite(Activity chat, ChatView view) {
        // The first OK picks the job on the first tab; the second comes after the time picker's
        // third column is turned one step.
        view.getInputLayout().getTv_invite_mianshi().performClick();
        Activity invite = next(chat);
        assertEquals(JobListForInviteActivity.class, invite.getClass());
        click(invite, R.id.tv_ok);
        ViewGroup picker = invite.findViewById(R.id.myPickerView);
        turn(picker.getChildAt(2), 1);
        // Resetting the toast makes the wait below catch the toast of this send, not an earlier
        // one.
        ShadowToast.reset();
        click(invite, R.id.tv_ok);
        waitUntil(() -> toast() != null);
        return toast();
    }

    static boolean same(Object a, Object b) {
        // Comparing as strings makes an Integer 1 and the string "1" equal, and two nulls equal as
        // "null".
        return String.valueOf(a).equals(String.valueOf(b));
    }

    /**
     * Callbacks that ignore their outcome, used for the scripted student's login and logout.
     */
    private static final V2TIMCallback NONE = new V2TIMCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String desc) {
        }
    };

    /**
     * The student's phone: signs in, opens the chat about one of the company's jobs (JobInfo →
     * 聊一聊) and sends a job card and a text (IM setup); returns the student's token.
     */
    private static String studentWrites(String studentId, String companyId) throws java.io.IOException {
        // The first job of company 1 is used, the company the agent belongs to in these tests.
        Map<String, Object> job = server.store.where("jobs", j -> String.valueOf(j.get("company_id")).equals("1")).get(0);
        String phone = ChatStudentTest.VIP_PHONE;
        post("user/login/sendSms", "account", phone, "type", "1");
        String token = JsonParser.parseString(post("user/login/login", "account", phone, "type", "1", "code", server.store.smsCodes.get(phone)))
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        // Recording the chat on the server links the student, company 1 and the job, without a
        // resume download.
        post("user/resume/chat", "token", token, "company_id", "1", "job_id", String.valueOf(job.get("id")));
        CustomDefineMessage card = new CustomDefineMessage();
        card.setJobName(String.valueOf(job.get("title")));
        card.setJob_id(String.valueOf(job.get("id")));
        card.setExtension(1);
        // The business id marks the payload as a job card, which the agent's chat draws with its
        // custom holder.
        card.setBusinessID("job_info_yaoqing");
        V2TIMManager im = V2TIMManager.getInstance();
        im.login(studentId, "sig", NONE);
        im.sendC2CTextMessage("您好，想了解一下这个岗位", companyId, null);
        // The description given here is what the conversation list shows as the message preview.
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager()
                .createCustomMessage(new Gson().toJson(card).getBytes(), "[岗位消息]"), companyId, null);
        // Logging the student out frees IM for the agent's own login in the app.
        im.logout(NONE);
        return token;
    }
}
