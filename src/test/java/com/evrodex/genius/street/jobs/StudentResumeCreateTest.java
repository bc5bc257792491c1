/*
 * Walks a student through the four resume screens (personal info, education, job intention, work
 * experience), both filled by hand and prefilled from an uploaded attachment, and reads the resume
 * row from the store after the steps. Each step first presses next with fields missing to see each
 * check's toast in turn. It then fills the field through its real picker: dialogs, popups reached
 * with top(), picker screens handed back with returnFrom, and ScrollSelector wheels turned by a
 * drag. wheel and wheels gather the visible wheels depth first, so a test can address one by its
 * index. The last test skips the city screen by storing the city id and posting the EventBus event
 * that screen would send.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.ImportResumeListActivity;
import com.evrodex.genius.street.user.activity.PerfectWorkExperienceAttachActivity;
import com.evrodex.genius.street.user.activity.Perfect_personal_info_attach_Activity;
import com.evrodex.genius.street.user.activity.PerfectEducationExperienceActivity;
import com.evrodex.genius.street.user.activity.PerfectJobIntentionActivity;
import com.evrodex.genius.street.user.activity.PerfectJobIntentionAttachActivity;
import com.evrodex.genius.street.user.activity.PerfectWorkExperienceNewActivity;
import com.evrodex.genius.street.user.activity.Perfect_personal_info_Activity;
import com.evrodex.genius.street.user.fragment.MeFragment;
import com.evrodex.genius.street.user.fragment.ResumeOnlineFragment;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.widget.ScrollSelector;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Filling in the full resume, guided, and importing a resume from an attachment. */
public class StudentResumeCreateTest extends StudentResumeBaseTest {

    /**
     * The wheels are gathered again on each call, so nth counts the wheels visible at that moment;
     * an index past the count throws.
     */
    private static ScrollSelector wheel(View v, int nth) {
        java.util.List<ScrollSelector> all = new java.util.ArrayList<>();
        wheels(v, all);
        return all.get(nth);
    }

    private static void wheels(View v, java.util.List<ScrollSelector> out) {
        // Visibility is checked only for the wheel itself; the children of a hidden group are
        // still searched.
        if (v instanceof ScrollSelector && v.getVisibility() == View.VISIBLE) out.add((ScrollSelector) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * A new student with no resume completes all four steps. The first complete resume sets
     * perfect and base_perfect to 1 and brings gift VIP days.
     */
    @Test
    public void fillInTheWholeResumeStepByStep() throws Exception {
        Map<String, Object> u = signIn("13800000301");
        Activity main = main(3);
        View me = page(main, MeFragment.class);
        click(me, R.id.rlResume);
        Activity info = next(main);
        assertEquals(Perfect_personal_info_Activity.class, info.getClass());

        // Step 1, personal info: its checks in order, then the values.
        click(info, R.id.iv_personal_data_next);
        assertEquals("请先上传头像", toast());
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(info, R.id.rl_personal_info_header);
        tap(dialog(), "上传图片");
        pickPicture(info);
        click(info, R.id.iv_personal_data_next);
        assertEquals("请先输入姓名", toast());
        type(info, R.id.et_personal_info_name, "王五");
        // The new resume's sex is unset (0): that is no choice either.
        click(info, R.id.iv_personal_data_next);
        assertEquals("请先选择性别", toast());
        // llSel2 is the second sex option, which the resume then stores as sex 2.
        click(info, R.id.llSel2);
        click(info, R.id.iv_personal_data_next);
        assertEquals("请选择出生年月", toast());
        click(info, R.id.tv_personal_data_birthday);
        tap(dialog(), "确定");
        click(info, R.id.tv_personal_info_location);
        tap(dialog(), "北京市");
        // After the province, row 0 of the second city list is taken; its id is the city asserted
        // below.
        clickItem(dialog(), R.id.rcv_city2, 0);
        click(info, R.id.iv_personal_data_next);
        Activity edu = next(info);
        assertEquals(PerfectEducationExperienceActivity.class, edu.getClass());
        Map<String, Object> r = resumeOf(u);
        assertEquals("王五", r.get("name"));
        assertEquals("2", String.valueOf(r.get("sex")));
        assertEquals("110100", String.valueOf(r.get("city")));

        // Step 2, education: school and major pickers, degree wheel, study period.
        click(edu, R.id.tv_submit);
        assertEquals("请选择你就读的学校", toast());
        click(edu, R.id.tv_perfect_education_experience_school);
        Activity school = next(edu);
        clickItem(school, R.id.rcv_shop, 0);
        // returnFrom hands the school to edu, which then opens the major picker at once, as the
        // next(edu) below expects.
        returnFrom(school, edu);
        Activity major = next(edu);
        // The major picker needs a category row and submit, then a major row and submit again.
        clickItem(major, R.id.rcv_cate, 0);
        click(major, R.id.tv_submit);
        clickItem(major, R.id.rcv_shop, 0);
        click(major, R.id.tv_submit);
        returnFrom(major, edu);
        click(edu, R.id.tv_perfect_education_experience_education);
        click(top(), R.id.pop_selectplat_sure);
        click(edu, R.id.llSchoolTime);
        tap(dialog(), "确定");
        // Both dates were accepted unchanged, so the end does not come after the start and is
        // refused. The retry turns the first wheel of the end-date dialog by one row first.
        tap(dialog(), "确定");
        assertEquals("结束时间要大于开始时间", toast());
        click(edu, R.id.llSchoolTime);
        tap(dialog(), "确定");
        turn(wheel(dialog(), 0), 1);
        tap(dialog(), "确定");
        click(edu, R.id.tv_submit);
        Activity intention = next(edu);
        assertEquals(PerfectJobIntentionActivity.class, intention.getClass());
        r = resumeOf(u);
        assertEquals("北京大学", r.get("school_id_str"));
        assertEquals("1", String.valueOf(r.get("education")));

        // Step 3, job intention: area, up to 3 industries, post, salary.
        click(intention, R.id.iv_personal_data_next);
        assertEquals("请选择你意向工作的地区", toast());
        click(intention, R.id.tv_perfect_job_intention_city);
        tap(dialog(), "北京市");
        clickItem(dialog(), R.id.rcv_city2, 0);
        click(intention, R.id.tv_perfect_job_intention_job_category);
        View sheet = dialog();
        // Four taps are made, the fourth is refused, and three stay; the saved intention_category
        // later splits into three parts.
        for (int i = 0; i < 4; i++) clickItem(sheet, R.id.lv_country, i);
        assertEquals("最多只能选择3个", toast());
        click(sheet, R.id.tvOk);
        click(intention, R.id.iv_personal_data_next);
        assertEquals("请选择你的意向岗位", toast());
        click(intention, R.id.tv_perfect_job_intention_job);
        Activity post = next(intention);
        clickItem(post, R.id.lv_industry, 0);
        clickItem(post, R.id.lv_industry_inner, 0);
        click(post, R.id.tv_select_industry_true);
        settle();
        click(intention, R.id.tv_money);
        click(top(), R.id.btn_ok);
        // The salary popup confirmed untouched is refused; turning its second wheel by two rows
        // gives a range it accepts.
        assertEquals("期望薪资范围不正确！", toast());
        turn(top().findViewById(R.id.sel_view2), 2);
        click(top(), R.id.btn_ok);
        click(intention, R.id.iv_personal_data_next);
        Activity work = next(intention);
        assertEquals(PerfectWorkExperienceNewActivity.class, work.getClass());
        r = resumeOf(u);
        assertEquals("110100", String.valueOf(r.get("intention_city")));
        // split takes a regex, so the | separator must be escaped.
        assertEquals(3, String.valueOf(r.get("intention_category")).split("\\|").length);

        // Step 4, work experience: none yet; the resume is complete.
        click(work, R.id.llSel2);
        click(work, R.id.iv_personal_data_next);
        assertEquals("提交成功", toast());
        assertTrue(work.isFinishing());
        assertEquals(1, resumeOf(u).get("perfect"));
        assertEquals(1, u.get("base_perfect"));
        // A first complete resume brings the gift VIP days.
        assertTrue(describe(dialog()).contains("恭喜您已获得3天会员服务"));
        // This is the same year-first string compare, showing the gift moved vip_end_time to 2026
        // or later.
        assertTrue(String.valueOf(u.get("vip_end_time")).compareTo("2026") > 0);
    }

    /**
     * A student with a copied resume imports from a file of labelled lines. The attach screens
     * show the parsed values, and saving stores the id of each matching row.
     */
    @Test
    public void importTheResumeFromAnAttachment() throws Exception {
        Map<String, Object> u = withResume("13800000311");
        Activity main = main(2);
        click(page(main, ResumeOnlineFragment.class), R.id.ll_import);
        Activity pick = next(main);
        assertEquals(ImportResumeListActivity.class, pick.getClass());
        // Confirming before any file is uploaded is refused.
        click(pick, R.id.tv_confirm);
        assertEquals("请选择附件简历", toast());
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(pick, R.id.tv_upload);
        // Other names than the stored resume's: each comes back with the id of its row.
        pickFile(pick, "简历.pdf", "姓名：赵六\n性别：男\n出生日期：2004-01-02\n所在地：上海市\n学校：复旦大学\n专业：金融学\n"
                + "学历：本科\n期望岗位：前端开发\n期望城市：上海市\n期望行业：互联网/IT\n");
        assertEquals("解析成功", toast());

        // The parsed values fill the same four steps as the guided resume.
        Activity info = next(pick);
        assertEquals(Perfect_personal_info_attach_Activity.class, info.getClass());
        assertEquals("赵六", text(info, R.id.et_personal_info_name));
        click(info, R.id.iv_personal_data_next);
        assertEquals("请先上传头像", toast());
        click(info, R.id.rl_personal_info_header);
        tap(dialog(), "上传图片");
        pickPicture(info);
        click(info, R.id.iv_personal_data_next);
        Activity edu = next(info);
        assertEquals("复旦大学", text(edu, R.id.tv_perfect_education_experience_school));
        assertEquals("金融学", text(edu, R.id.tv_perfect_education_experience_major));
        click(edu, R.id.tv_submit);
        Activity intention = next(edu);
        assertEquals("前端开发", text(intention, R.id.tv_perfect_job_intention_job));
        assertEquals("上海市", text(intention, R.id.tv_perfect_job_intention_city));
        click(intention, R.id.iv_personal_data_next);
        Activity work = next(intention);
        assertEquals(PerfectWorkExperienceAttachActivity.class, work.getClass());
        click(work, R.id.llSel2);
        click(work, R.id.iv_personal_data_next);
        assertEquals("提交成功", toast());
        Map<String, Object> r = resumeOf(u);
        assertEquals("赵六", r.get("name"));
        assertEquals("2004-01-02", r.get("birthday"));
        // The five ids are joined into one string, so a failure shows all of them at once.
        assertEquals("310100 2 8 104 310100", r.get("city") + " " + r.get("school_id") + " " + r.get("major_id") + " "
                + r.get("intention_job") + " " + r.get("intention_city"));
        // The second option was chosen on the work screen, which stores an empty work_suffer list.
        assertEquals(0, ((java.util.List<?>) r.get("work_suffer")).size());
    }

    /**
     * The same import, for a student with no resume. The study period and the salary are not in
     * the file, so they must be picked, and the work screen's preset lets next submit directly.
     */
    @Test
    public void aStudentWithoutAResumeImportsOneAndHasNoWorkExperience() throws Exception {
        Map<String, Object> u = signIn("13800000312");
        Activity main = main(2);
        click(page(main, ResumeOnlineFragment.class), R.id.tv_import_resume);
        Activity pick = next(main);
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(pick, R.id.tv_upload);
        pickFile(pick, "简历.pdf", "姓名：赵六\n性别：男\n出生日期：2004-01-02\n所在地：上海市\n学校：复旦大学\n专业：金融学\n"
                + "学历：本科\n期望岗位：前端开发\n期望城市：上海市\n期望行业：互联网/IT\n");
        Activity info = next(pick);
        // The avatar is uploaded before the first next here, so no avatar toast comes up.
        click(info, R.id.rl_personal_info_header);
        tap(dialog(), "上传图片");
        pickPicture(info);
        click(info, R.id.iv_personal_data_next);
        // No saved resume: the study period and the salary are not in the file, so they are picked.
        Activity edu = next(info);
        click(edu, R.id.llSchoolTime);
        tap(dialog(), "确定");
        turn(wheel(dialog(), 0), 1);
        tap(dialog(), "确定");
        click(edu, R.id.tv_submit);
        Activity intention = next(edu);
        click(intention, R.id.tv_money);
        turn(top().findViewById(R.id.sel_view2), 2);
        click(top(), R.id.btn_ok);
        click(intention, R.id.iv_personal_data_next);
        Activity work = next(intention);
        assertEquals(PerfectWorkExperienceAttachActivity.class, work.getClass());
        // "No work experience" is the new student's preset: finishing sends an empty list.
        click(work, R.id.iv_personal_data_next);
        assertEquals("提交成功", toast());
        assertTrue(work.isFinishing());
        assertEquals(1, resumeOf(u).get("perfect"));
    }

    /**
     * Stores and posts what the city screen does when this city is chosen there, then waits for the
     * label. Nothing opens that screen yet, and its city list is not shipped.
     */
    private void chooseCity(Activity a, int label, String id, String name) {
        // The id is stored first, then the event is posted; waitUntil polls until the label shows
        // the name.
        SPUtils.putString(RuntimeEnvironment.getApplication(), "id_city", id);
        EventBus.getDefault().post(new EventMessage("select_city", name));
        waitUntil(() -> text(a, label).equals(name));
    }

    /**
     * Three screens are built directly with Robolectric. Each must save the stored city id, not
     * the name, to the resume.
     */
    @Test
    public void aCityFromTheCityScreenIsSavedWithItsId() throws Exception {
        Map<String, Object> u = withResume("13800000314");
        SPUtils.put("is_resume", 1);
        Activity info = Robolectric.buildActivity(Perfect_personal_info_Activity.class, new Intent()).setup().get();
        settle();
        chooseCity(info, R.id.tv_personal_info_location, "440300", "深圳市");
        // Going back from personal info brings up a confirm dialog, and accepting it saves the
        // city.
        info.onBackPressed();
        tap(dialog(), "确定");
        assertEquals("440300", String.valueOf(resumeOf(u).get("city")));

        Activity intention = Robolectric.buildActivity(PerfectJobIntentionActivity.class, new Intent()).setup().get();
        settle();
        chooseCity(intention, R.id.tv_perfect_job_intention_city, "440300", "深圳市");
        click(intention, R.id.iv_personal_data_next);
        assertEquals("440300", String.valueOf(resumeOf(u).get("intention_city")));

        Activity attach = Robolectric.buildActivity(PerfectJobIntentionAttachActivity.class, new Intent()).setup().get();
        settle();
        chooseCity(attach, R.id.tv_perfect_job_intention_city, "310100", "上海市");
        click(attach, R.id.iv_personal_data_next);
        // The attach screen overwrites intention_city from 440300 to 310100, so this check proves
        // that this screen wrote it.
        assertEquals("310100", String.valueOf(resumeOf(u).get("intention_city")));
    }
}
