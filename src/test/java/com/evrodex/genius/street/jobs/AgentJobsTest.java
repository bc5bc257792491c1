/*
 * Drives the company side of the app in Robolectric. Each test seeds a company and its jobs in the
 * in-memory server store, opens screens from the agent home page and taps their views, then checks
 * toasts, list row counts and the stored rows. The store's maps are the ones the server answers
 * from, so a field written into a job map before a screen opens is what that screen shows, and the
 * same map read after an action shows what the server saved. Job statuses as asserted here: 1
 * published, 2 taken down, 0 unpaid, -1 deleted.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.JobDetailActivity;
import com.evrodex.genius.street.agent.activity.JobMangerActivity;
import com.evrodex.genius.street.agent.activity.JzJobMangerActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Posting a job, the full-time and part-time job managers, and a job's detail. */
public class AgentJobsTest extends AgentTest {

    /** A full-time job is posted in three steps from the home page's 发布. */
    @Test
    public void postFullTimeJobInThreeSteps() throws Exception {
        // The returned company map is compared with the posted job's company_id at the end.
        Map<String, Object> c = readyCompany("13900000075");
        Activity main = agentMain("13900000075");
        Activity step1 = open(main, R.id.ll_release);
        // With every field empty, tapping next shows the industry toast, then the title toast,
        // then the job-type toast, so the checks run in that order.
        click(step1, R.id.tv_next1);
        assertEquals("请选择行业类型", toast());
        // The industry picker is its own activity; returnResult hands its choice back to step 1.
        Activity industry = open(step1, R.id.rl_job_categroy);
        pickInList(industry, R.id.lv_industry_inner, 0);
        click(industry, R.id.tv_select_industry_true);
        returnResult(step1, industry);
        click(step1, R.id.tv_next1);
        assertEquals("请输入职位标题", toast());
        type(step1, R.id.edt_job_name, "前端开发工程师");
        click(step1, R.id.tv_next1);
        assertEquals("请选择职业类型", toast());
        // Once the job type is chosen, step 1 passes its checks and next starts step 2.
        click(step1, R.id.tv_job_type1);
        Activity step2 = open(step1, R.id.tv_next1);
        click(step2, R.id.rl_xueli);
        pickInDialog(R.id.lv_country, 2);
        Activity major = open(step2, R.id.rl_zhye);
        clickRow(major.findViewById(R.id.rcv_shop), 0);
        returnResult(step2, major);
        click(step2, R.id.rl_expre);
        pickInDialog(R.id.lv_country, 1);
        type(step2, R.id.et_job_msg, "熟悉Vue与TypeScript。");
        // The requirements are filled but the duties are not, so next stops on the duties toast.
        click(step2, R.id.tv_next1);
        assertEquals("请输入工作职责", toast());
        type(step2, R.id.et_worke_msg, "负责招聘平台前端开发。");
        Activity step3 = open(step2, R.id.tv_next1);
        click(step3, R.id.tv_next1);
        assertEquals("请选择薪资待遇", toast());
        // The work address is already filled on step 3 before anything is typed there.
        assertEquals("浙江省杭州市西湖区文三路90号", text(step3, R.id.tv_wokr_addr));
        click(step3, R.id.rl_salary);
        // The salary picker is a PopupWindow, not an activity, so it is taken from the application
        // shadow as the latest popup shown.
        android.widget.PopupWindow salary = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        salary.getContentView().findViewById(R.id.btn_ok).performClick();
        settle();
        // Confirming with the wheels still at their starting positions is rejected as a bad range.
        assertEquals("期望薪资范围不正确！", toast());
        // the upper wheel is turned to 8K
        ((com.evrodex.genius.street.widget.ScrollSelector) salary.getContentView().findViewById(R.id.sel_view2)).setSelectedIndex(7);
        salary.getContentView().findViewById(R.id.btn_ok).performClick();
        settle();
        // Only the upper wheel was turned, so the lower bound of 2K is the one the picker started
        // with.
        assertEquals("2K-8K", text(step3, R.id.tv_salary));
        click(step3, R.id.tv_next1);
        assertEquals("发布成功", toast());
        // The steps hand their results back down the chain, step 3 to step 2 and step 2 to step 1,
        // and only then does step 1 open the full-time manager.
        returnResult(step2, step3);
        returnResult(step1, step2);
        Activity manager = next(step1);
        assertEquals(JobMangerActivity.class, manager.getClass());
        Map<String, Object> job = server.store.find("jobs", "title", "前端开发工程师");
        assertEquals(c.get("id"), job.get("company_id"));
        assertEquals("2K-8K", job.get("salary"));
        assertEquals("负责招聘平台前端开发。", job.get("duty"));
        assertEquals("杭州市", job.get("city_name"));
        assertEquals(1, job.get("status"));
        assertEquals(1, rowCount(views(manager, R.id.rv_job_collection).get(0)));
    }

    /** Posting needs a certified company and a paid deposit. */
    @Test
    public void postingNeedsCertificationAndDeposit() throws Exception {
        // The first account gets the certification dialog; the second passes that check and is
        // sent by the buy button to the deposit screen.
        Activity main = agentMain("13900000004");
        click(main, R.id.ll_release);
        assertEquals("发布岗位前，需企业认证", dialogText(R.id.tv_title1));
        main = agentMain("13900000002");
        click(main, R.id.ll_release);
        tapDialog(R.id.tv_buy);
        assertEquals(com.evrodex.genius.street.agent.activity.EarnestActivity.class, next(main).getClass());
    }

    /** The full-time manager lists the published jobs; refresh, take down, put up again. */
    @Test
    public void manageFullTimeJobs() throws Exception {
        Map<String, Object> c = readyCompany("13900000076");
        // Jobs added with type 1 are listed by the full-time manager; types 3 and 5 are listed by
        // the part-time one.
        addJob(c, 1, "Java开发工程师（杭州）");
        addJob(c, 1, "测试工程师（杭州）");
        Activity main = agentMain("13900000076");
        Activity jobs = open(main, R.id.rl_job_manger);
        assertEquals(JobMangerActivity.class, jobs.getClass());
        // Each tab has its own list with the same id; views returns them in tab order, with
        // published jobs first and taken-down jobs second.
        List<View> lists = views(jobs, R.id.rv_job_collection);
        assertEquals(2, rowCount(lists.get(0)));
        // On a published row tv_tag3 refreshes and tv_tag1 takes the job down; on a taken-down row
        // tv_tag3 puts it up again.
        clickRow(lists.get(0), 0, R.id.tv_tag3);
        assertEquals("刷新成功！", toast());
        clickRow(lists.get(0), 0, R.id.tv_tag1);
        assertEquals("下架成功！", toast());
        // down holds the stored map itself, so after the job is put up again its status reads 1
        // without a new lookup.
        List<Map<String, Object>> down = server.store.where("jobs", j -> c.get("id").equals(j.get("company_id")) && j.get("status").equals(2));
        assertEquals(1, down.size());
        assertEquals(1, rowCount(lists.get(0)));
        clickText(jobs, "下架职位");
        assertEquals(1, rowCount(lists.get(1)));
        clickRow(lists.get(1), 0, R.id.tv_tag3);
        assertEquals("上架成功！", toast());
        assertEquals(1, down.get(0).get("status"));
    }

    /** The part-time manager shows its tabs with counts; a recruiting job is taken down. */
    @Test
    public void managePartTimeJobs() throws Exception {
        Map<String, Object> c = readyCompany("13900000077");
        Map<String, Object> job = addJob(c, 3, "周末地推兼职（杭州）");
        Map<String, Object> unpaid = addJob(c, 3, "展会引导兼职（杭州）");
        // Status 0 puts this job under 待招聘, the second tab, whose label counts 1, which leaves
        // only the other job in the first list.
        unpaid.put("status", 0);
        Activity main = agentMain("13900000077");
        Activity jz = open(main, R.id.rl_jz_job_manger);
        assertEquals(JzJobMangerActivity.class, jz.getClass());
        assertEquals("待招聘(1)", ((android.widget.TextView) findText(jz, "待招聘(1)")).getText().toString());
        List<View> lists = views(jz, R.id.rv_job_collection);
        assertEquals(1, rowCount(lists.get(0)));
        // Once taken down, the job gets status 2 and moves to the 已结束 list, the third one.
        clickRow(lists.get(0), 0, R.id.tv_down);
        assertEquals("下架成功！", toast());
        assertEquals(2, job.get("status"));
        clickText(jz, "已结束");
        assertEquals(1, rowCount(lists.get(2)));
    }

    /** Editing a part-time job with a weekly schedule keeps its end date. */
    @Test
    public void editingAWeeklyPartTimeJobKeepsItsEndDate() throws Exception {
        Map<String, Object> c = readyCompany("13900000177");
        Map<String, Object> job = addJob(c, 5, "周末餐厅服务员（杭州）");
        // The end date on step 3 is the job's part_week_over_time as seeded, and passing all three
        // steps without touching it has to save that same value back.
        job.putAll(Map.of("part_time_type", 1, "major_id", "1", "major_str", "计算机科学与技术"));
        Activity main = agentMain("13900000177");
        Activity jz = open(main, R.id.rl_jz_job_manger);
        // tv_edit1 starts the edit flow, and next returns the step 1 activity it started.
        clickRow(views(jz, R.id.rv_job_collection).get(0), 0, R.id.tv_edit1);
        Activity step1 = next(jz);
        Activity step2 = open(step1, R.id.tv_next1);
        Activity step3 = open(step2, R.id.tv_next1);
        assertEquals("2027-03-31", text(step3, R.id.tv_end_time_jz));
        click(step3, R.id.tv_next1);
        assertEquals("编辑成功", toast());
        assertEquals("2027-03-31", job.get("part_week_over_time"));
    }

    /** The detail of a job: refresh and take down; a direct-hire part-time fee stays unpaid; delete. */
    @Test
    public void jobDetailActions() throws Exception {
        Map<String, Object> c = readyCompany("13900000078");
        Map<String, Object> job = addJob(c, 1, "运维工程师（杭州）");
        Map<String, Object> part = addJob(c, 3, "迎新志愿兼职（杭州）");
        // Status 0 with a fee and a day count makes this part-time job an unpaid direct-hire job,
        // which is what its detail's pay tip is for.
        part.putAll(Map.of("status", 0, "part_amount", "30", "part_days", 7));
        Activity main = agentMain("13900000078");
        Activity jobs = open(main, R.id.rl_job_manger);
        clickRow(views(jobs, R.id.rv_job_collection).get(0), 0, R.id.ll_main);
        Activity detail = next(jobs);
        assertEquals(JobDetailActivity.class, detail.getClass());
        click(detail, R.id.btn_refresh);
        assertEquals("刷新成功！", toast());
        click(detail, R.id.btn_unpush);
        assertEquals("下架成功！", toast());
        assertEquals(2, job.get("status"));
        // the unpaid part-time job: its fee is paid by WeChat, and stays unpaid
        Activity jz = open(main, R.id.rl_jz_job_manger);
        clickText(jz, "待招聘(1)");
        // After 待招聘 is tapped, its list is the second one, and tv_pay on the row opens the
        // part-time detail.
        clickRow(views(jz, R.id.rv_job_collection).get(1), 0, R.id.tv_pay);
        Activity partDetail = next(jz);
        assertEquals("请尽快支付企业直招费用，付款后兼职岗位将同步发布至平台", text(partDetail, R.id.tv_part_tip));
        click(partDetail, R.id.btn_pay_part);
        // The WeChat order is created asynchronously. It keeps status 0 and the job stays at 0,
        // because no payment ever completes.
        waitUntil(() -> server.store.find("orders", "target_id", part.get("id")) != null);
        Map<String, Object> order = server.store.find("orders", "target_id", part.get("id"));
        assertEquals("job_fee", order.get("type"));
        assertEquals(0, order.get("status"));
        assertEquals(0, part.get("status"));
        click(partDetail, R.id.btn_del_part);
        assertEquals("删除成功！", toast());
        // Deleting sets status -1 on the stored job instead of removing it from the store.
        assertEquals(-1, part.get("status"));
    }
}
