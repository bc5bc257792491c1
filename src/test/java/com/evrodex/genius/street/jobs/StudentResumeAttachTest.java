/*
 * Exercises the resume tab's attachment list on tab 2: upload through the system file picker,
 * download and preview, the row menu actions, a file the server cannot serve, Word files in the
 * web view, and the three-file limit. Tests either seed attachment rows straight into the store
 * (attach, or maps built inline) or create them through the UI. They read the rows back with
 * attachmentsOf. more opens a row's menu and returns the topmost window, so each menu action is
 * tapped on the popup that was just opened.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.AttachResumePreviewActivity;
import com.evrodex.genius.street.user.fragment.ResumeAttachFragment;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Attachment resumes (upload, preview, rename, default, delete, at most three). */
public class StudentResumeAttachTest extends StudentResumeBaseTest {

    /**
     * Keeps the attachments whose user_id, as a string, equals the student's id, so rows of other
     * students never count.
     */
    private List<Map<String, Object>> attachmentsOf(Map<String, Object> u) {
        return server.store.where("attachments", a -> String.valueOf(a.get("user_id")).equals(String.valueOf(u.get("id"))));
    }

    /** Opens the "more" menu of the list row. */
    private View more(View page, int row) {
        RecyclerView rcv = page.findViewById(R.id.rcv);
        // The row's view holder must exist; if the row is not bound, this line fails with a null
        // holder.
        rcv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_more).performClick();
        settle();
        // After settle, the newest window is the popup that the more button opened.
        return top();
    }

    /**
     * The uploaded file shows as row 1 of the list, and the count goes from 2 to 1 when it is
     * deleted, so row 0 is not an attachment.
     */
    @Test
    public void uploadPreviewRenameSetDefaultAndDelete() throws Exception {
        Map<String, Object> u = withResume("13800000401");
        Activity main = main(2);
        View page = page(main, ResumeAttachFragment.class);
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(page, R.id.tv_create);
        // pickFile answers the picker request that tv_create started, using a temp file with this
        // name and text. The upload then makes the single server row checked next.
        pickFile(main, "我的简历.pdf", "%PDF-1.4 我的简历");
        List<Map<String, Object>> mine = attachmentsOf(u);
        assertEquals(1, mine.size());
        assertEquals("我的简历.pdf", mine.get(0).get("name"));
        RecyclerView rcv = page.findViewById(R.id.rcv);
        assertEquals(2, rcv.getAdapter().getItemCount());
        assertEquals("我的简历.pdf", text(rcv.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));

        // Tapping the row downloads the file and shows it.
        rcv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity preview = next(main);
        assertEquals(AttachResumePreviewActivity.class, preview.getClass());
        // Delayed work on the main looper runs for 800 ms, then waitUntil polls until the
        // downloaded copy has content.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        File saved = new File(preview.getExternalFilesDir(null), "示例办公/我的简历.pdf");
        waitUntil(() -> saved.length() > 0);
        assertEquals("%PDF-1.4 我的简历", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));

        click(more(page, 1), R.id.tv_rename);
        View rename = dialog();
        ((EditText) rename.findViewById(R.id.tv_dialog_content)).setText(" ");
        click(rename, R.id.send_news_yes_three);
        assertEquals("请输入文件名称", toast());
        ((EditText) rename.findViewById(R.id.tv_dialog_content)).setText("求职简历.pdf");
        click(rename, R.id.send_news_yes_three);
        assertEquals("设置成功", toast());
        assertEquals("求职简历.pdf", attachmentsOf(u).get(0).get("name"));

        click(more(page, 1), R.id.tv_default);
        assertEquals("设置成功", toast());
        assertEquals(1, attachmentsOf(u).get(0).get("is_default"));
        // Making an attachment the default also changes the resume's down_type, to 2.
        assertEquals(2, resumeOf(u).get("down_type"));

        click(more(page, 1), R.id.tv_delete);
        assertEquals("删除成功", toast());
        assertTrue(attachmentsOf(u).isEmpty());
        assertEquals(1, rcv.getAdapter().getItemCount());
    }

    /** An attachment of the student, as the server lists it, whose file is served under files/. */
    private static void attach(Map<String, Object> u, String name, String file) {
        Map<String, Object> a = new java.util.LinkedHashMap<>();
        a.put("user_id", u.get("id"));
        a.put("name", name);
        a.put("file", file);
        // The download path is the test server's files/ route plus the file name, so whether the
        // preview succeeds depends on the server serving that name.
        a.put("path", server.baseUrl() + "files/" + file);
        a.put("type", 2);
        a.put("is_default", 0);
        server.store.insert("attachments", a);
    }

    @Test
    public void anAttachmentWhoseFileIsGoneIsNotShown() throws Exception {
        Map<String, Object> u = withResume("13800000403");
        attach(u, "旧简历.pdf", "resume_gone.pdf");
        Activity main = main(2);
        View page = page(main, ResumeAttachFragment.class);
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView rcv = page.findViewById(R.id.rcv);
        assertEquals("旧简历.pdf", text(rcv.findViewHolderForAdapterPosition(1).itemView, R.id.tv_name));

        // The server answers the download with 404: the preview says so and closes, nothing is kept as the file.
        rcv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity preview = next(main);
        assertEquals(AttachResumePreviewActivity.class, preview.getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // The preview finishes by itself. The last check shows that no file was left under the
        // name the preview saves to.
        waitUntil(preview::isFinishing);
        assertEquals("加载文件失败，请重试！", toast());
        assertTrue(preview.isFinishing());
        assertTrue(!new File(preview.getExternalFilesDir(null), "示例办公/旧简历.pdf").exists());
    }

    /**
     * A .docx file goes to the web view through the Office online viewer embed URL with the file
     * as src, and both file-URL access settings must stay off.
     */
    @Test
    public void aWordAttachmentOpensInTheWebViewWithoutFileUrlAccess() throws Exception {
        Map<String, Object> u = withResume("13800000404");
        attach(u, "简历.docx", "resume.docx");
        Activity main = main(2);
        RecyclerView rcv = page(main, ResumeAttachFragment.class).findViewById(R.id.rcv);
        rcv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity preview = next(main);
        WebView web = preview.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://view.officeapps.live.com/op/embed.aspx?src="));
        assertFalse(web.getSettings().getAllowFileAccessFromFileURLs());
        assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());
    }

    @Test
    public void atMostThreeAttachments() throws Exception {
        Map<String, Object> u = withResume("13800000402");
        // i runs 0 to 2, giving three rows with distinct names and empty paths. That is already
        // the limit, so the create tap is refused.
        for (int i = 0; i < 3; i++) {
            Map<String, Object> a = new java.util.LinkedHashMap<>();
            a.put("user_id", u.get("id"));
            a.put("name", "简历" + i + ".pdf");
            a.put("path", "");
            a.put("type", 2);
            a.put("is_default", 0);
            server.store.insert("attachments", a);
        }
        Activity main = main(2);
        click(page(main, ResumeAttachFragment.class), R.id.tv_create);
        assertEquals("您已上传附件达到三份", toast());
    }
}
