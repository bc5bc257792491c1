/*
 * Tests how an agent finds talent, by city on the home page, by school, by major or by keyword,
 * and what it can do with a resume. Lists are narrowed through pickers (graduation year wheels,
 * education rows, job filter), and a row opens the resume detail. Some tests then act on the
 * resume: download it for coins, invite to an interview, send an offer, or mark the candidate
 * failed or unsuitable. They check the delivery and company_resumes rows the server keeps.
 * openTalent, copyOf and invitedToInterview chain these steps; copyOf finds the company's copy of
 * a resume, whose delivery_id leads to the delivery row. Tests that spend coins or move a
 * delivery's progress use their own readyCompany account.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.HomeSchoolListActivity;
import com.evrodex.genius.street.agent.activity.MajorListDetailActivity;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity;
import com.evrodex.genius.street.agent.activity.SchoolListDetailActivity;
import com.evrodex.genius.street.agent.activity.SendProgressDetailAgentActivity;

import org.junit.Test;

import java.util.Map;

/** Finding talent (home, schools, majors, search), a resume's detail and actions, received resumes. */
public class AgentTalentTest extends AgentTest {

    /** The home page recommends the talents of the picked city, filtered by graduation year and by education; a row opens the resume. */
    @Test
    public void homeRecommendsTalentsOfTheCity() throws Exception {
        // Resume 2 (王小雨) becomes a master's degree (education 3), so the education filter can tell
        // it apart from 张晓明.
        server.store.find("resumes", "id", 2).putAll(Map.of("education", "3", "education_str", "硕士"));
        Activity main = signIn(AGENT_PHONE);
        // Before any city is picked, the home list shows its empty view.
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_empty).getVisibility());
        // chooseCity(0, 0) takes the first province row and the first city row, which the next
        // check expects to be 北京市.
        chooseCity(main, 0, 0);
        assertEquals("北京市", text(main, R.id.tv_location));
        View list = main.findViewById(R.id.rv_company_collection);
        assertTrue(rowOf(list, R.id.tv_name, "张晓明") >= 0);
        click(main, R.id.ll_select);
        View time = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rcv_time);
        // 2026届 keeps 张晓明 and drops 王小雨, in line with the seeded school ends of 2026-07 and
        // 2027-07 that talentBySchool restores.
        clickRow(time, rowOf(time, R.id.tv_title, "2026届"));
        tapDialog(R.id.tv_ok);
        assertTrue(rowOf(list, R.id.tv_name, "张晓明") >= 0);
        assertEquals(-1, rowOf(list, R.id.tv_name, "王小雨"));
        click(main, R.id.ll_select);
        clickRow(time, rowOf(time, R.id.tv_title, "不限"));
        View edu = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rcv_edu);
        // With the year back at 不限, choosing 硕士 drops 张晓明 and leaves the master's 王小雨.
        clickRow(edu, rowOf(edu, R.id.tv_title, "硕士"));
        tapDialog(R.id.tv_ok);
        assertEquals(-1, rowOf(list, R.id.tv_name, "张晓明"));
        clickRow(list, rowOf(list, R.id.tv_name, "王小雨"), R.id.rlTop);
        Activity detail = next(main);
        assertEquals(ResumeDetailActivity.class, detail.getClass());
        assertEquals("王小雨", text(detail, R.id.tv_cv_name));
        // Before a download the phone number is shown masked.
        assertTrue(text(detail, R.id.tv_cv_phone).startsWith("138****"));
    }

    /** Home talent gates: no published job → no talent tabs; no deposit → no resume. */
    @Test
    public void homeTalentGates() throws Exception {
        // This account has no published job, so the talent tab only shows a toast.
        Activity main = agentMain("13900000004");
        click(main, R.id.rl_tab1);
        assertEquals("发布岗位后可查看推荐人才", toast());
        // chooseCity(1, 0) takes the second province. This account has no deposit, so tapping a
        // talent raises the deposit dialog instead of the resume.
        main = agentMain("13900000002");
        chooseCity(main, 1, 0);
        View list = main.findViewById(R.id.rv_company_collection);
        clickRow(list, rowOf(list, R.id.tv_name, "赵一凡"), R.id.rlTop);
        assertEquals("查看简历，须缴纳诚信履约金", dialogText(R.id.tv_upversion_title));
    }

    /** Talents by school (双一流): the school card lists its talents; 更多 opens the school's list, filtered by graduation year and by education. */
    @Test
    public void talentBySchool() throws Exception {
        // 北京大学's two talents graduate this year (张晓明) and next year (王小雨)
        int y = com.evrodex.genius.street.utils.DateUtils.getYear();
        // The graduation dates are set relative to the current year so the filters hold in any
        // year: 张晓明 graduates in y and 王小雨 in y+1.
        server.store.find("resumes", "id", 1).put("school_end", y + "-07");
        server.store.find("resumes", "id", 2).putAll(Map.of("education", "3", "education_str", "硕士", "school_end", (y + 1) + "-07"));
        Activity main = agentMain();
        Activity schools = open(main, R.id.rl_tab1);
        assertEquals(HomeSchoolListActivity.class, schools.getClass());
        View cards = schools.findViewById(R.id.rv_cv_message);
        clickRow(cards, rowOf(cards, R.id.tv_school_name, "北京大学"), R.id.tv_more);
        Activity school = next(schools);
        assertEquals(SchoolListDetailActivity.class, school.getClass());
        View list = school.findViewById(R.id.rv_cv_message);
        assertTrue(rowOf(list, R.id.tv_name, "王小雨") >= 0);
        // 毕业时间 confirmed as it opens: this year
        click(school, R.id.ll_job_select_one);
        // Submitting the picker without turning a wheel selects the current year only. The label
        // becomes y年 and only 张晓明 remains.
        tapDialog(R.id.tvSubmit);
        assertEquals(y + "年", text(school, R.id.tv_select_one));
        assertTrue(rowOf(list, R.id.tv_name, "张晓明") >= 0);
        assertEquals(-1, rowOf(list, R.id.tv_name, "王小雨"));
        // a range: the end wheel one year on
        click(school, R.id.ll_job_select_one);
        // Only the end wheel (myPickerView2) is turned one row later, giving y to y+1, which
        // covers both graduates.
        turn(((android.view.ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.myPickerView2)).getChildAt(0), 1);
        tapDialog(R.id.tvSubmit);
        assertEquals(y + "-" + (y + 1), text(school, R.id.tv_select_one));
        assertTrue(rowOf(list, R.id.tv_name, "张晓明") >= 0);
        assertTrue(rowOf(list, R.id.tv_name, "王小雨") >= 0);
        // both wheels turned one year on: next year to the year after
        click(school, R.id.ll_job_select_one);
        // Both the start wheel and the end wheel are turned one row, giving y+1 to y+2. That range
        // leaves out 张晓明, who graduates in y.
        for (int picker : new int[] {R.id.myPickerView, R.id.myPickerView2}) {
            turn(((android.view.ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(picker)).getChildAt(0), 1);
        }
        tapDialog(R.id.tvSubmit);
        assertEquals((y + 1) + "-" + (y + 2), text(school, R.id.tv_select_one));
        assertEquals(-1, rowOf(list, R.id.tv_name, "张晓明"));
        assertTrue(rowOf(list, R.id.tv_name, "王小雨") >= 0);
        click(school, R.id.ll_job_select_one);
        // Reset restores the 毕业时间 label and removes the year filter, so 王小雨 shows again.
        tapDialog(R.id.tvReset);
        assertEquals("毕业时间", text(school, R.id.tv_select_one));
        assertTrue(rowOf(list, R.id.tv_name, "王小雨") >= 0);
        click(school, R.id.ll_job_select_two);
        View edu = school.findViewById(R.id.rcv);
        // The 本科 filter drops the master's 王小雨. 张晓明 stays and opens his detail.
        clickRow(edu, rowOf(edu, R.id.tv_title, "本科"));
        click(school, R.id.tv_submit);
        assertEquals(-1, rowOf(list, R.id.tv_name, "王小雨"));
        clickRow(list, rowOf(list, R.id.tv_name, "张晓明"), R.id.ll_item_main);
        Activity detail = next(school);
        assertEquals("张晓明", text(detail, R.id.tv_cv_name));
        // the seeded years again, for the later tests of this class (2026届 on the home page)
        server.store.find("resumes", "id", 1).put("school_end", "2026-07");
        server.store.find("resumes", "id", 2).put("school_end", "2027-07");
    }

    /** Talents by major. */
    @Test
    public void talentByMajor() throws Exception {
        Activity main = agentMain();
        // The fourth tab opens the major list screen directly, with no school step in between.
        Activity major = open(main, R.id.rl_tab4);
        assertEquals(MajorListDetailActivity.class, major.getClass());
        View list = major.findViewById(R.id.rv_cv_message);
        clickRow(list, rowOf(list, R.id.tv_name, "张晓明"), R.id.ll_item_main);
        Activity detail = next(major);
        assertEquals("张晓明", text(detail, R.id.tv_cv_name));
    }

    /** Search resumes by a keyword in the picked city. */
    @Test
    public void searchResumes() throws Exception {
        Activity main = agentMain();
        chooseCity(main, 0, 0);
        Activity search = open(main, R.id.ll_sreach);
        // The keyword 汉语言 matches 王小雨 and not 张晓明.
        type(search, R.id.edt_key, "汉语言");
        click(search, R.id.tv_find);
        // views returns every view with this id in layout order, and the first one is the result
        // list.
        View list = views(search, R.id.rv_company_collection).get(0);
        assertEquals(-1, rowOf(list, R.id.tv_name, "张晓明"));
        clickRow(list, rowOf(list, R.id.tv_name, "王小雨"), R.id.rlTop);
        Activity detail = next(search);
        assertEquals("王小雨", text(detail, R.id.tv_cv_name));
    }

    /** Opens the home row of the fresh company's list (Beijing) with the given name. */
    private Activity openTalent(Activity main, String name) {
        // Assumes chooseCity has already filled the home list. It checks that the detail shows the
        // same name before returning it.
        View list = main.findViewById(R.id.rv_company_collection);
        clickRow(list, rowOf(list, R.id.tv_name, name), R.id.rlTop);
        Activity detail = next(main);
        assertEquals(name, text(detail, R.id.tv_cv_name));
        return detail;
    }

    /**
     * Returns the company's company_resumes row for one resume. Both ids go through
     * String.valueOf, so a numeric id and a text id still match. If no such row exists, get(0)
     * throws.
     */
    private Map<String, Object> copyOf(Map<String, Object> company, int resumeId) {
        return server.store.where("company_resumes", r -> company.get("id").equals(r.get("company_id"))
                && String.valueOf(resumeId).equals(String.valueOf(r.get("resume_id")))).get(0);
    }

    /** Download the contact data for coins, invite to an interview, send an offer. */
    @Test
    public void resumeDownloadInviteOffer() throws Exception {
        // A fresh company starts with 100 coins. It gets a job so that the invite dialog has a row
        // to pick.
        Map<String, Object> c = readyCompany("13900000073");
        addJob(c, 1, "Java开发工程师（杭州）");
        Activity main = agentMain("13900000073");
        chooseCity(main, 0, 0);
        Activity detail = openTalent(main, "王小雨");
        click(detail, R.id.tv_load);
        tapDialog(R.id.send_news_yes_three);
        assertEquals("下载成功！", toast());
        Map<String, Object> account = server.store.find("company_accounts", "account", "13900000073");
        // One download costs 10 coins: 100 − 10 = 90.
        assertEquals("90", account.get("balance"));
        // After the download the detail shows the full mobile number from the resume row.
        assertEquals(server.store.find("resumes", "id", 2).get("mobile"), text(detail, R.id.tv_cv_phone));
        // Export: the PDF is written to the app's external files and handed to a viewer app.
        org.robolectric.Shadows.shadowOf(detail.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(detail, R.id.iv_print);
        // The one-element array lets the lambda store the started intent, because a lambda may
        // only capture effectively final locals.
        android.content.Intent[] open = new android.content.Intent[1];
        waitUntil(() -> (open[0] = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity()) != null);
        // The started intent carries the viewer intent in EXTRA_INTENT, as a chooser does, and
        // that inner intent must be of PDF type.
        android.content.Intent view = open[0].getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        click(detail, R.id.tv_yaoqiu);
        // Confirming before choosing a job only gives the 请选择岗位 toast; a job row is picked after
        // it.
        tapDialog(R.id.tv_ok);
        assertEquals("请选择岗位", toast());
        clickRow(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rcv_job), 0, R.id.tv_name);
        tapDialog(R.id.tv_ok);
        assertEquals("已发送邀请", toast());
        // The delivery is reached through the company's resume copy. The invite sets its process
        // to 3, and the offer moves it to 5.
        Map<String, Object> d = server.store.find("deliveries", "id", copyOf(c, 2).get("delivery_id"));
        assertEquals(3, d.get("process"));
        click(detail, R.id.tv_gono);
        android.app.Dialog offer = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Confirming with empty offer text is rejected. The text is then typed into the same
        // dialog instance.
        tapDialog(R.id.tv_confirm);
        assertEquals("请填写入职邀请信息", toast());
        ((android.widget.EditText) offer.findViewById(R.id.et_offer_info)).setText("请于1月5日到岗，月薪8K。");
        tapDialog(R.id.tv_confirm);
        assertEquals("发送成功，等待对方确认", toast());
        assertEquals(5, d.get("process"));
        assertEquals("请于1月5日到岗，月薪8K。", d.get("offer_tips"));
    }

    /** The company downloads 王小雨's resume and invites her to an interview for its first job. */
    private Activity invitedToInterview(Map<String, Object> c, String phone) throws Exception {
        // Expects c to be the company that readyCompany made for the same phone, and a fresh one
        // each time, because the download spends its coins.
        addJob(c, 1, "Java开发工程师（杭州）");
        Activity main = agentMain(phone);
        chooseCity(main, 0, 0);
        Activity detail = openTalent(main, "王小雨");
        click(detail, R.id.tv_load);
        tapDialog(R.id.send_news_yes_three);
        click(detail, R.id.tv_yaoqiu);
        clickRow(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rcv_job), 0, R.id.tv_name);
        tapDialog(R.id.tv_ok);
        return detail;
    }

    /** After the interview the candidate is marked as failed (面试未通过). */
    @Test
    public void resumeInterviewFailed() throws Exception {
        Map<String, Object> c = readyCompany("13900000173");
        Activity detail = invitedToInterview(c, "13900000173");
        // Confirming the failure relabels the button and sets the delivery's process to 6.
        click(detail, R.id.tv_pass);
        assertEquals("确认面试未通过吗？", dialogText(R.id.tv_dialog_content));
        tapDialog(R.id.send_news_yes_three);
        assertEquals("面试未通过", text(detail, R.id.tv_pass));
        assertEquals(6, server.store.find("deliveries", "id", copyOf(c, 2).get("delivery_id")).get("process"));
    }

    /** The delivery detail closed before its answer comes: the late answer no longer fills the closed page. */
    @Test
    public void deliveryDetailClosedWhileLoading() throws Exception {
        Map<String, Object> c = readyCompany("13900000373");
        // A separate phone gives this test its own company and delivery.
        Activity detail = invitedToInterview(c, "13900000373");
        click(detail, R.id.ll_invite_status);
        // The intent is only captured, not started, so the activity can be built and taken through
        // its lifecycle by hand.
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        Activity progress;
        // the server answers only after the page is closed
        synchronized (server.store) {
            // The activity is set up, paused, stopped and destroyed while server.store's monitor
            // is held. settle after the block then lets the late answer arrive, and the job name
            // view must still be empty.
            progress = org.robolectric.Robolectric.buildActivity(SendProgressDetailAgentActivity.class, intent)
                    .setup().pause().stop().destroy().get();
        }
        settle();
        assertEquals("", text(progress, R.id.iv_item_main_job_name));
    }

    /** A downloaded resume is marked unsuitable; a download needs enough talent coins. */
    @Test
    public void resumeUnsuitableAndCoinGate() throws Exception {
        Map<String, Object> c = readyCompany("13900000273");
        addJob(c, 1, "Java开发工程师（杭州）");
        Map<String, Object> account = server.store.find("company_accounts", "account", "13900000273");
        // 15 coins pay for one download of 10, leaving 5. The second download then finds too few
        // coins: 15 − 10 = 5 < 10.
        account.put("balance", "15");
        Activity main = agentMain("13900000273");
        chooseCity(main, 0, 0);
        Activity detail = openTalent(main, "王小雨");
        click(detail, R.id.tv_load);
        tapDialog(R.id.send_news_yes_three);
        click(detail, R.id.tv_nolike);
        assertEquals("确定标记为不合适吗", dialogText(R.id.tv_dialog_content));
        tapDialog(R.id.send_news_yes_three);
        assertEquals("操作成功", toast());
        // Marking the resume unsuitable sets process 4 on the company_resumes copy, not on the
        // delivery.
        assertEquals(4, copyOf(c, 2).get("process"));
        detail.finish();
        Activity other = openTalent(main, "张晓明");
        click(other, R.id.tv_load);
        tapDialog(R.id.send_news_yes_three);
        assertEquals("5", account.get("balance"));
        assertEquals("您的人才币余额不足，请先充值", dialogText(R.id.tv_dialog_content));
        tapDialog(R.id.send_news_yes_three);
        // Confirming the low-balance dialog opens the coin screen, MyMoneyDetailActivity.
        assertEquals(com.evrodex.genius.street.agent.activity.MyMoneyDetailActivity.class, next(other).getClass());
    }

    /** Received / downloaded resumes of the company, filtered by job; a row opens the resume. */
    @Test
    public void manageReceivedResumes() throws Exception {
        Activity main = agentMain();
        Activity manager = open(main, R.id.rl_rab1);
        assertEquals(com.evrodex.genius.street.agent.activity.ResumeMangerActivity.class, manager.getClass());
        // Both tabs' lists share one id. Index 0 is the received list and index 1 is the
        // downloaded list.
        java.util.List<View> lists = views(manager, R.id.rv_company_collection);
        assertTrue(rowOf(lists.get(0), R.id.tvSenJob, "产品运营实习生") >= 0);
        clickText(manager, "已下载");
        assertTrue(rowOf(lists.get(1), R.id.tv_name, "赵一凡") >= 0);
        click(manager, R.id.ll_right);
        android.widget.ListView jobs = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.lv_country);
        int java = 0;
        while (!"Java开发工程师".equals(jobs.getAdapter().getItem(java))) java++;
        pickInDialog(R.id.lv_country, java);
        assertEquals("Java开发工程师", text(manager, R.id.tv_add));
        // Filtering by the Java job hides the 产品运营实习生 rows in the received list.
        assertEquals(-1, rowOf(lists.get(0), R.id.tvSenJob, "产品运营实习生"));
        click(manager, R.id.ll_right);
        // Picking row 0 brings the 产品运营实习生 row back, and the row lookup that follows finds it
        // again.
        pickInDialog(R.id.lv_country, 0);
        clickText(manager, "收到的简历");
        clickRow(lists.get(0), rowOf(lists.get(0), R.id.tvSenJob, "产品运营实习生"), R.id.ll_parent);
        Activity detail = next(manager);
        assertEquals("张晓明", text(detail, R.id.tv_cv_name));
        assertEquals("产品运营实习生", text(detail, R.id.tv_intention_job));
    }
}
