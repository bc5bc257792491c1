package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.JobInfoActivity;
import com.evrodex.genius.street.user.fragment.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Base64;

/**
 * Share the app / a job to WeChat as a mini-program card. WeChat is not installed here, so
 * the test goes as far as the card reaching the WeChat API: the share picture is fetched and no
 * "分享失败" is shown.
 */
public class StudentJobsShareTest extends StudentJobsBaseTest {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** The back office's share picture (a file the stand-in server serves). */
    private static void sharePicture(String url) {
        server.store.files.put("share.png", PNG);
        if (server.store.table("settings").isEmpty()) server.store.insert("settings", new java.util.LinkedHashMap<>());
        server.store.table("settings").get(0).put("share_image", url);
    }

    private static String sharer() {
        if (server.store.find("users", "account", "13800000221") == null) newStudent("13800000221", 0);
        return "13800000221";
    }

    @After
    public void noSharePicture() {
        sharePicture("");
    }

    /** Taps the share icon and lets the 1 s delay, the picture download and the hand-over run. */
    private void share(Activity a, View icon) {
        ShadowLog.clear();
        icon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> isSendReq(l)));
        settle();
    }

    /** The WeChat SDK's log line of a sendReq (here it refuses: WeChat is not installed). */
    private static boolean isSendReq(ShadowLog.LogItem l) {
        return l.tag != null && l.tag.startsWith("MicroMsg.SDK") && l.msg != null && l.msg.startsWith("sendReq");
    }

    private boolean handedToWeChat() {
        return ShadowLog.getLogs().stream().anyMatch(l -> isSendReq(l));
    }

    @Test
    public void withoutASharePictureThereIsNoShareIcon() throws Exception {
        sharePicture("");
        Activity main = studentMain(sharer());
        assertEquals(View.GONE, page(main, HomeFragment.class).findViewById(R.id.iv_share).getVisibility());
    }

    @Test
    public void sharingTheAppAndAJobHandsAMiniProgramCardToWeChat() throws Exception {
        sharePicture(server.baseUrl() + "files/share.png");
        Activity main = studentMain(sharer());
        View home = page(main, HomeFragment.class);
        View icon = home.findViewById(R.id.iv_share);
        assertEquals(View.VISIBLE, icon.getVisibility());
        share(main, icon);
        assertTrue(handedToWeChat());
        assertFalse(ShadowToast.showedToast("分享失败"));

        RecyclerView list = home.findViewById(R.id.rv_home);
        clickRow(list, 0, R.id.ll_item_main);
        Activity job = next(main);
        assertEquals(JobInfoActivity.class, job.getClass());
        View jobIcon = job.findViewById(R.id.iv_two);
        waitUntil(() -> jobIcon.getVisibility() == View.VISIBLE);
        share(job, jobIcon);
        assertTrue(handedToWeChat());
        assertFalse(ShadowToast.showedToast("分享失败"));
    }
}
