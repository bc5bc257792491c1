/*
 * Exercises topics through the UI: the list and detail reached from home, liking, replying,
 * deleting one's own reply, home's hot-topic ranks and a guest's login prompt. topic() is the
 * shared path from home to the detail of TOPIC. mine() reads back the rows a user created on topic
 * 3, so the cases check the store as well as the screen.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.activity.TopicDetailActivity;
import com.evrodex.genius.street.user.activity.TopicListActivity;
import com.evrodex.genius.street.user.fragment.HomeFragment;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Topics (list, detail, like, reply, delete a comment). */
public class StudentJobsTopicTest extends StudentJobsBaseTest {

    /**
     * Title of the topic the cases open; mine() and the like count take it to be the store's topic
     * with id 3.
     */
    private static final String TOPIC = "面试时被问到缺点怎么回答？";

    /** Home → the topics title → the list → the topic's detail. */
    private Activity topic(Activity main) {
        click(page(main, HomeFragment.class).findViewById(R.id.iv_topic_title));
        Activity list = next(main);
        assertEquals(TopicListActivity.class, list.getClass());
        RecyclerView rcv = list.findViewById(R.id.rcv);
        holder(rcv, 2);
        assertNotNull(find(rcv, "应届生第一份工作，选大厂还是选成长？"));
        // The loop's only exit is a match, so TOPIC must be among the listed rows.
        for (int i = 0; ; i++) {
            if (find(holder(rcv, i).itemView, TOPIC) != null) {
                clickRow(rcv, i, R.id.ll_parent);
                break;
            }
        }
        Activity detail = next(list);
        assertEquals(TopicDetailActivity.class, detail.getClass());
        // The detail loads after the activity opens; waiting on its title makes sure the topic is
        // in place before likes or replies are tried.
        waitUntil(() -> TOPIC.equals(text(detail, R.id.tv_topic_title)));
        return detail;
    }

    /**
     * Overload for views inside a fragment page: taps the view directly, then settles pending
     * work.
     */
    private void click(android.view.View v) {
        v.performClick();
        settle();
    }

    /**
     * Rows of the table made by me on topic 3. Ids are compared as strings, so numbers and text of
     * the same value match.
     */
    private static List<Map<String, Object>> mine(String table, Map<String, Object> me) {
        return server.store.where(table, r -> String.valueOf(me.get("id")).equals(String.valueOf(r.get("user_id")))
                && "3".equals(String.valueOf(r.get("topic_id"))));
    }

    @Test
    public void studentLikesRepliesAndDeletesTheReply() throws Exception {
        Map<String, Object> me = newStudent("13800000211", 0);
        Activity detail = topic(studentMain("13800000211"));
        Map<String, Object> topic = server.store.find("topics", "id", 3);
        // The count is read from the same map before and after liking, so the check relies on the
        // store updating that row in place.
        int likes = num(topic.get("like_num"));
        click(detail, R.id.ll_like);
        waitUntil(() -> mine("topic_likes", me).size() == 1);
        assertEquals(likes + 1, num(topic.get("like_num")));
        // The shown count changes only after the server answers, so it is waited for; for example,
        // 12 likes before gives "13".
        waitUntil(() -> text(detail, R.id.tv_like_num).equals(String.valueOf(likes + 1)));
        assertEquals(String.valueOf(likes + 1), text(detail, R.id.tv_like_num));

        EditText box = detail.findViewById(R.id.edt_search);
        // Sending from the keyboard with an empty box gives the empty-reply toast and creates no
        // comment.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入回复内容", toast());
        box.setText("先说真实的缺点，再说怎么改进");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil(() -> mine("comments", me).size() == 1);
        assertEquals("先说真实的缺点，再说怎么改进", mine("comments", me).get(0).get("content"));

        // The new reply is listed as the student's own, with "delete" (asked first).
        RecyclerView comments = detail.findViewById(R.id.rcv_comment);
        // The reply's row is found by its text, since its position in the refreshed list isn't
        // fixed.
        waitUntil(() -> comments.getAdapter().getItemCount() > 0 && findReply(comments) >= 0);
        int row = findReply(comments);
        // On the student's own reply, tv_reply reads delete rather than reply.
        assertEquals("删除", ((android.widget.TextView) holder(comments, row).itemView.findViewById(R.id.tv_reply)).getText().toString());
        clickRow(comments, row, R.id.tv_reply);
        tapDialog("确定");
        waitUntil(() -> mine("comments", me).isEmpty());
        assertTrue(mine("comments", me).isEmpty());
    }

    /**
     * Index of the first comment row showing the test's reply, or -1 when none is listed yet; used
     * both as the wait condition and to pick the row.
     */
    private int findReply(RecyclerView comments) {
        for (int i = 0; i < comments.getAdapter().getItemCount(); i++) {
            if (find(holder(comments, i).itemView, "先说真实的缺点，再说怎么改进") != null) return i;
        }
        return -1;
    }

    /** Home lists the hot topics 6 a page; past the three medals each row shows its rank. */
    @Test
    public void homeNumbersTheHotTopicsPastTheThird() {
        // Adds five copies of topic 3 with sort_num 5 down to 1, so the hot list spills past its
        // first page of six.
        for (int i = 1; i <= 5; i++) {
            Map<String, Object> t = new java.util.LinkedHashMap<>(server.store.find("topics", "id", 3));
            t.put("title", "话题" + i);
            t.put("sort_num", 6 - i);
            server.store.insert("topics", t);
        }
        android.view.View home = page(guestMain(), HomeFragment.class);
        RecyclerView rcv = home.findViewById(R.id.rcv_home_topics);
        // Row 3 is the fourth row, the first after the three medals, so its rank reads "4".
        assertEquals("4", rank(rcv, 3));
        click(home.findViewById(R.id.ll_topic_next));
        // After the next-page tap, row 0 is the seventh topic overall, since a page holds six.
        assertEquals("7", rank(rcv, 0));
    }

    private String rank(RecyclerView rcv, int row) {
        return ((android.widget.TextView) holder(rcv, row).itemView.findViewById(R.id.tv_topic_rank)).getText().toString();
    }

    @Test
    public void guestWhoLikesIsAskedToLogIn() {
        Activity detail = topic(guestMain());
        click(detail, R.id.ll_like);
        assertNotNull(find(dialog(), "未登录请先登录"));
        tapDialog("确定");
        assertEquals(LoginActivity.class, next(detail).getClass());
    }
}
