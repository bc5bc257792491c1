/*
 * Drives the student's online-resume screens through the app's views and checks the results in the
 * stored data. Each test seeds a user with withResume, opens the main screen on a tab, and taps
 * views by id. It then asserts the toast shown and the fields that resumeOf returns for that user.
 * Some tests change the user map u directly (vip_end_time, work_suffer) to mimic a change made
 * elsewhere, then switch to another tab and back so the page reads it again.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.PerfectEducationExperienceActivity;
import com.evrodex.genius.street.user.activity.PersonalInfoActivity;
import com.evrodex.genius.street.user.activity.PreviewActivity;
import com.evrodex.genius.street.user.activity.VipBenefitActivity;
import com.evrodex.genius.street.user.fragment.MeFragment;
import com.evrodex.genius.street.user.fragment.ResumeOnlineFragment;

import org.junit.Test;

import java.io.File;
import java.util.List;
import java.util.Map;

/** Viewing and editing the online resume, template / preview, refresh / visibility, the avatar from Me. */
public class StudentResumeOnlineTest extends StudentResumeBaseTest {

    @Test
    public void resumeTabShowsTheResumeAndBaseInfoIsEditedThere() throws Exception {
        Map<String, Object> u = withResume("13800000201");
        Activity main = main(2);
        View online = page(main, ResumeOnlineFragment.class);
        assertEquals("张晓明", text(online, R.id.tv_cv_name));
        assertEquals("北京大学", text(online, R.id.tv_school_name));
        assertEquals("Java开发 · 8-12K/月", text(online, R.id.tv_job_intent));

        click(online, R.id.ll_base_info);
        Activity info = next(main);
        assertEquals(PersonalInfoActivity.class, info.getClass());
        // Saving before an avatar is chosen must fail with the upload-avatar toast, so this check
        // has to come before the picture is picked.
        click(info, R.id.tv_personal_data_save);
        assertEquals("请上传头像", toast());
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(info, R.id.llHead);
        tap(dialog(), "上传图片");
        pickPicture(info);
        // "Li 4" mixes Latin letters and a digit and is refused as an irregular name. The avatar
        // check is already met by now, so this toast comes from the name rule alone.
        type(info, R.id.tv_personal_data_name, "Li 4");
        click(info, R.id.tv_personal_data_save);
        assertEquals("请输入规范的姓名", toast());
        type(info, R.id.tv_personal_data_name, "李四");
        // Tapping llSel2 before saving must leave sex as 2 in the record. String.valueOf lets the
        // check pass whether the store holds a number or a string.
        click(info, R.id.llSel2);
        click(info, R.id.tv_personal_data_save);
        assertEquals("保存成功", toast());
        Map<String, Object> r = resumeOf(u);
        assertEquals("李四", r.get("name"));
        assertEquals("2", String.valueOf(r.get("sex")));
        assertTrue(String.valueOf(r.get("avatar")).contains("/files/"));
    }

    @Test
    public void editingTheEducationSavesTheChosenInternshipType() throws Exception {
        Map<String, Object> u = withResume("13800000313");
        Activity main = main(2);
        click(page(main, ResumeOnlineFragment.class), R.id.ll_shcool_edu);
        Activity edu = next(main);
        assertEquals(PerfectEducationExperienceActivity.class, edu.getClass());
        click(edu, R.id.llSel1);
        click(edu, R.id.tv_submit2);
        assertEquals("提交成功", toast());
        assertEquals("2", String.valueOf(resumeOf(u).get("intention_type")));
    }

    @Test
    public void templateNeedsVipAndPreviewDownloadsThePdf() throws Exception {
        Map<String, Object> u = withResume("13800000202");
        Activity main = main(2);
        View online = page(main, ResumeOnlineFragment.class);
        click(online, R.id.tv_refresh);
        assertEquals("开通会员后可更换简历模版", toast());
        assertEquals(VipBenefitActivity.class, next(main).getClass());

        // The first preview tap, made before the write permission is granted, shows a dialog whose
        // text mentions "pdf". Only the second tap, after the grant, opens PreviewActivity.
        click(online, R.id.tv_preview);
        assertTrue(describe(dialog()).contains("pdf"));
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(online, R.id.tv_preview);
        Activity preview = next(main);
        assertEquals(PreviewActivity.class, preview.getClass());
        // The PDF is expected in the preview activity's external files dir, named after the
        // resume's name. waitUntil is needed because the file can appear after the activity has
        // started, and length > 0 rules out an empty file.
        File pdf = new File(preview.getExternalFilesDir(null), "张晓明简历.pdf");
        waitUntil(pdf::exists);
        assertTrue(pdf.length() > 0);

        // A VIP (made so here, by the test) changes the template: confirming keeps the current one.
        u.put("vip_end_time", "2099-01-01 00:00:00");
        // Leaving for tab 3 and coming back to tab 2 makes the page read the user again, so the
        // new vip_end_time counts for the next refresh tap.
        tab(main, 3);
        tab(main, 2);
        click(online, R.id.tv_refresh);
        click(dialog(), R.id.tvSubmit);
        assertEquals(1, resumeOf(u).get("tpl_id"));
        preview = next(main);
        assertEquals(PreviewActivity.class, preview.getClass());
        click(preview, R.id.tv_bottom);
        RecyclerView templates = dialog().findViewById(R.id.rcv1);
        // Adapter position 2, the third template, must save tpl_id 3.
        // findViewHolderForAdapterPosition returns null unless that row is laid out, so at least
        // three rows must be bound.
        templates.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_img).performClick();
        click(dialog(), R.id.tvSubmit);
        assertEquals(3, resumeOf(u).get("tpl_id"));
    }

    @Test
    public void refreshOncePerDayAndToggleVisibility() throws Exception {
        Map<String, Object> u = withResume("13800000203");
        Activity main = main(3);
        View me = page(main, MeFragment.class);
        // ll_refresh is visible before the one refresh and GONE after it, which is how the
        // once-per-day limit shows on this page.
        assertEquals(View.VISIBLE, me.findViewById(R.id.ll_refresh).getVisibility());
        click(me, R.id.ll_refresh);
        assertEquals("刷新成功！", toast());
        assertEquals(View.GONE, me.findViewById(R.id.ll_refresh).getVisibility());
        // The resume's update_time must begin with the refresh_date kept on the user, so the
        // refresh writes both with the same date.
        assertTrue(String.valueOf(resumeOf(u).get("update_time")).startsWith(String.valueOf(u.get("refresh_date"))));

        assertEquals("简历公开", text(me, R.id.tv_status));
        click(me, R.id.ll_status);
        assertEquals(2, resumeOf(u).get("is_open"));
        assertEquals("简历不公开", text(me, R.id.tv_status));
    }

    @Test
    public void changeAvatarFromMe() throws Exception {
        Map<String, Object> u = withResume("13800000204");
        Activity main = main(3);
        View me = page(main, MeFragment.class);
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(me, R.id.rl_user_pic);
        tap(dialog(), "上传图片");
        // The picker result is delivered to the main activity, which hosts both Me and the
        // online-resume tab; hence the note below about two uploads.
        pickPicture(main);
        // The online resume tab takes the same picker result and uploads it too, so the server
        // may keep either upload; Me caches the one it sent.
        String avatar = String.valueOf(u.get("avatar"));
        assertTrue(avatar, avatar.contains("/files/"));
        // SPUtils is read with "" as the default, so a missing cached header fails the contains
        // check instead of throwing.
        String cached = com.evrodex.genius.street.utils.SPUtils.getString(main, "user_header", "");
        assertTrue(cached, cached.contains("/files/"));
    }

    @Test
    public void aDeletedLastWorkExperienceStaysDeletedWhenAnotherIsAdded() throws Exception {
        Map<String, Object> u = withResume("13800000205");
        Activity main = main(2);
        View online = page(main, ResumeOnlineFragment.class);
        assertEquals(View.VISIBLE, online.findViewById(R.id.rv_work_experience).getVisibility());
        // The only work experience is deleted elsewhere (another phone); the page is loaded again.
        ((List<?>) resumeOf(u).get("work_suffer")).clear();
        tab(main, 3);
        tab(main, 2);
        assertEquals(View.VISIBLE, online.findViewById(R.id.llNoWorkExp).getVisibility());

        click(online, R.id.addWorkExp);
        Activity add = next(main);
        type(add, R.id.et_perfect_work_experience_company, "北辰软件有限公司");
        click(add, R.id.tv_perfect_work_experience_job_category);
        clickItem(dialog(), R.id.lv_country, 0);
        type(add, R.id.et_perfect_work_experience_work, "测试实习生");
        click(add, R.id.tv_money);
        turn(top().findViewById(R.id.sel_view2), 2);
        click(top(), R.id.btn_ok);
        type(add, R.id.et_perfect_work_experience_job_content, "编写测试用例。");
        click(add, R.id.iv_personal_data_next);
        assertEquals("提交成功", toast());
        List<?> works = (List<?>) resumeOf(u).get("work_suffer");
        // Exactly one entry must remain: the new company, with the deleted one not sent back
        // alongside it.
        assertEquals(1, works.size());
        assertEquals("北辰软件有限公司", ((Map<?, ?>) works.get(0)).get("company_name"));
    }
}
