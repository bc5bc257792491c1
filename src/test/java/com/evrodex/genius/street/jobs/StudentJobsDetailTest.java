/*
 * Drives a student through a job's detail screen, its actions and the company page, checking both
 * the screens and the rows the shared server wrote. Each test makes its own student with
 * newStudent and a phone no other test uses, signs in with studentMain, and reaches
 * JobInfoActivity through detail or a list. detail, job and rows are the lookups all the tests
 * share. Since the server store is shared by every test of the run, checks look only at rows of
 * the test's own user and never count a whole table.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.event.PayEvent;
import com.evrodex.genius.street.user.activity.CompanyInfoActivity;
import com.evrodex.genius.street.user.activity.CompanyRecruitmentListActivity;
import com.evrodex.genius.street.user.activity.FeedbackActivity;
import com.evrodex.genius.street.user.activity.JobInfoActivity;
import com.evrodex.genius.street.user.activity.JzJobListActivity;
import com.evrodex.genius.street.user.activity.JzSignUpActivity;
import com.evrodex.genius.street.user.activity.MyCollectionActivity;
import com.evrodex.genius.street.user.activity.SendResumeListActivity;
import com.evrodex.genius.street.user.activity.VipBenefitActivity;
import com.evrodex.genius.street.user.fragment.HomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A job's detail and what a student does there, and the company page. */
public class StudentJobsDetailTest extends StudentJobsBaseTest {

    private static final String JAVA = "Java开发工程师";

    /** From the home feed, the detail of the job of this title. */
    private Activity detail(Activity main, String title) {
        // openRow reads the item count without waiting, so holder(list, 0) first waits for the
        // feed's first row and lays the list out.
        RecyclerView list = page(main, HomeFragment.class).findViewById(R.id.rv_home);
        holder(list, 0);
        Activity job = openRow(main, list, title, R.id.ll_item_main);
        assertEquals(JobInfoActivity.class, job.getClass());
        // The detail screen fills its views after its request answers; waiting on the title keeps
        // the reads below from seeing an empty screen.
        waitUntil(() -> title.equals(text(job, R.id.tv_job_info_name)));
        return job;
    }

    /**
     * Reads the stored row each time it is called, so counters such as view_count show what the
     * server wrote after the last request.
     */
    private static Map<String, Object> job(int id) {
        return server.store.find("jobs", "id", id);
    }

    /**
     * Both ids go through String.valueOf, so a number and its text form match; for example 5 and
     * "5" both give "5".
     */
    private static List<Map<String, Object>> rows(String table, Map<String, Object> user) {
        return server.store.where(table, r -> String.valueOf(user.get("id")).equals(String.valueOf(r.get("user_id"))));
    }

    // ---- job detail ----

    @Test
    public void studentOpensAJobAndSeesItsDetail() throws Exception {
        newStudent("13800000231", 0);
        Activity main = studentMain("13800000231");
        // Read before the visit, so the check below expects exactly one more view; job 1 is the
        // row whose count this visit to the JAVA title raises.
        int views = num(job(1).get("view_count"));
        Activity job = detail(main, JAVA);
        assertEquals(JAVA, text(job, R.id.tv_job_info_name));
        assertNotNull(find(job.getWindow().getDecorView(), "星河数字科技有限公司"));
        assertEquals(views + 1, num(job(1).get("view_count")));
        assertEquals(View.VISIBLE, job.findViewById(R.id.ll_bottom).getVisibility());
        // With the Amap app installed, its choice under the address starts navigation to the job.
        PackageInfo amap = new PackageInfo();
        // Installing this package in the shadow package manager makes the address dialog offer
        // that app's choice, pop_tv_photo.
        amap.packageName = "com.autonavi.minimap";
        shadowOf(job.getPackageManager()).installPackage(amap);
        click(job, R.id.rl_area);
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_tv_photo).performClick();
        // getNextStartedActivity gives the intent the tap fired without running it; its keyword
        // query parameter has to equal the job's stored address.
        Intent nav = shadowOf(job).getNextStartedActivity();
        assertNotNull("navigation started", nav);
        assertEquals("com.autonavi.minimap", nav.getPackage());
        assertEquals(job(1).get("address"), nav.getData().getQueryParameter("keyword"));
    }

    // ---- deliver a resume ----

    @Test
    public void vipStudentDeliversTheOnlineResume() throws Exception {
        Map<String, Object> me = newStudent("13800000241", 1);
        Activity job = detail(studentMain("13800000241"), JAVA);
        click(job, R.id.btn_job_info_delivery);
        // The delivery goes out asynchronously; settle afterwards runs the UI updates that follow
        // the answer, which the button text and dialog checks need.
        waitUntil(() -> !rows("deliveries", me).isEmpty());
        settle();
        Map<String, Object> sent = rows("deliveries", me).get(0);
        assertEquals(1, num(sent.get("job_id")));
        // down_type 1 is the value stored when the online resume is sent; the picker test below
        // expects 2 instead.
        assertEquals(1, num(sent.get("down_type")));
        assertEquals("已投递", text(job, R.id.btn_job_info_delivery));
        assertFalse(job.findViewById(R.id.btn_job_info_delivery).isEnabled());
        assertNotNull(find(dialog(), "投递成功"));
        assertNotNull(find(dialog(), "请您耐心等待企业HR联系"));
    }

    @Test
    public void withoutADefaultResumeTheStudentPicksOne() throws Exception {
        Map<String, Object> me = newStudent("13800000244", 1);
        // Changes the copied resume row in place and adds a non-default attachment, the state in
        // which tapping delivery opens the picker instead of sending.
        rows("resumes", me).get(0).put("down_type", 2);
        server.store.insert("attachments", new java.util.LinkedHashMap<>(Map.of("user_id", me.get("id"), "name", "我的简历.pdf",
                "file", "", "path", "", "img", "", "is_default", 0, "type", 2, "share_key", "k244",
                "create_time", "2026-12-01 09:00:00", "update_time", "2026-12-01 09:00:00")));
        Activity job = detail(studentMain("13800000244"), JAVA);
        click(job, R.id.btn_job_info_delivery);
        Activity pick = next(job);
        assertEquals(SendResumeListActivity.class, pick.getClass());
        click(pick, R.id.tv_confirm);
        // Confirming with no row chosen is refused with a toast and nothing is sent; the picker
        // then holds two rows, and row 1 is chosen.
        assertEquals("请选择简历", toast());
        RecyclerView list = pick.findViewById(R.id.rcv);
        assertEquals(2, list.getAdapter().getItemCount());
        clickRow(list, 1, 0);
        click(pick, R.id.tv_confirm);
        // The picker finishes once the server takes the delivery; returnTo then passes its result
        // to the detail, and only after that does the button read "已投递".
        waitUntil(pick::isFinishing);
        Map<String, Object> sent = rows("deliveries", me).get(0);
        assertEquals(2, num(sent.get("down_type")));
        returnTo(job, pick);
        assertEquals("已投递", text(job, R.id.btn_job_info_delivery));
    }

    @Test
    public void deliveryGates() throws Exception {
        // Not a VIP: the VIP offer, which leads to the VIP page; nothing is sent.
        Map<String, Object> plain = newStudent("13800000242", 0);
        Activity main = studentMain("13800000242");
        Activity job = detail(main, JAVA);
        click(job, R.id.btn_job_info_delivery);
        // Tapping "购买" in the VIP offer dialog is what starts VipBenefitActivity; the rows check
        // proves the gate sent nothing.
        tapDialog("购买");
        assertEquals(VipBenefitActivity.class, next(job).getClass());
        assertTrue(rows("deliveries", plain).isEmpty());
        // A VIP without any resume: asked to make one first; nothing is sent.
        Map<String, Object> bare = newStudent("13800000243", 1);
        // Deletes every resume row of this student from the store, so the VIP has nothing to
        // deliver.
        server.store.table("resumes").removeAll(rows("resumes", bare));
        Activity job2 = detail(studentMain("13800000243"), JAVA);
        click(job2, R.id.btn_job_info_delivery);
        // tv_perfect in the last dialog marks the ask-to-make-a-resume dialog, not the VIP offer.
        assertNotNull(dialog().findViewById(R.id.tv_perfect));
        assertTrue(rows("deliveries", bare).isEmpty());
    }

    // ---- part-time sign-up, pay ----

    @Test
    public void partTimeSignUpChecksSlotsAndRulesAndStaysUnpaid() throws Exception {
        Map<String, Object> me = newStudent("13800000261", 1);
        Activity main = studentMain("13800000261");
        // ll_more sits in the home fragment's view, so the local click is given that fragment root
        // and not the activity.
        click(page(main, HomeFragment.class), R.id.ll_more);
        Activity part = next(main);
        assertEquals(JzJobListActivity.class, part.getClass());
        RecyclerView list = part.findViewById(R.id.rcv_jz);
        expectRows(list, titles("周末餐厅服务员"));
        Activity job = openRow(part, list, "周末餐厅服务员", R.id.ll_item_main);
        waitUntil(() -> "周末餐厅服务员".equals(text(job, R.id.tv_job_info_name)));
        click(job, R.id.btn_job_info_signup);
        // The sign-up checks run in order: no slot chosen, then not every slot chosen, and only
        // with both of this job's two slots does JzSignUpActivity open.
        assertEquals("请选择您要报名的工作时间", toast());
        RecyclerView slots = job.findViewById(R.id.rcv);
        clickRow(slots, 0, 0);
        click(job, R.id.btn_job_info_signup);
        assertEquals("该岗位要求全部时间到岗，请全选", toast());
        clickRow(slots, 1, 0);
        click(job, R.id.btn_job_info_signup);
        Activity sign = next(job);
        assertEquals(JzSignUpActivity.class, sign.getClass());
        click(sign, R.id.tv_commit);
        // Committing before the rules box is ticked only shows this toast; ll_rule ticks it.
        assertEquals("请认真阅读并勾选《校园聘兼职报名规则》", toast());
        click(sign, R.id.ll_rule);
        click(sign, R.id.tv_commit);
        // One part_applies row is written per chosen slot, so two slots give two rows.
        waitUntil(() -> rows("part_applies", me).size() == 2);
        settle();
        // The order waits for WeChat's answer; here nobody pays, so the sign-ups stay unpaid.
        for (Map<String, Object> a : rows("part_applies", me)) assertEquals(0, num(a.get("pay_status")));
        // The sign-ups are looked up through the order_no of the first row.
        Map<String, Object> order = server.store.find("orders", "order_no", rows("part_applies", me).get(0).get("order_no"));
        assertUnpaid(order);
        // The student backs out of WeChat's pay page: the sign-up is cancelled at the server.
        EventBus.getDefault().post(new PayEvent(-2, ""));
        waitUntil(() -> rows("part_applies", me).isEmpty());
        assertTrue(ShadowToast.showedToast("您取消了支付"));
        assertTrue(rows("part_applies", me).isEmpty());
    }

    private static void assertUnpaid(Map<String, Object> order) {
        // A missing order fails here first; any status other than 1 counts as unpaid.
        assertNotNull(order);
        assertTrue(num(order.get("status")) != 1);
    }

    // ---- collect a job / company ----

    @Test
    public void collectingAJobShowsItInMyCollection() throws Exception {
        Map<String, Object> me = newStudent("13800000271", 0);
        Activity main = studentMain("13800000271");
        Activity job = detail(main, "课程顾问");
        // iv_one toggles the collection: the first tap adds a row for this student and the second
        // tap at the end removes it.
        click(job, R.id.iv_one);
        waitUntil(() -> rows("collections", me).size() == 1);
        // 7 is the id the store holds for the 课程顾问 job opened above.
        assertEquals(7, num(rows("collections", me).get(0).get("target_id")));
        // The collection entry lives on the main screen, so it is opened from main while the
        // detail stays open for the second tap.
        Activity collection = open(main, R.id.rl_mine_collection);
        assertEquals(MyCollectionActivity.class, collection.getClass());
        settle();
        assertNotNull(find(collection.getWindow().getDecorView(), "课程顾问"));
        // A second tap on the detail removes it again.
        click(job, R.id.iv_one);
        waitUntil(() -> rows("collections", me).isEmpty());
        assertTrue(rows("collections", me).isEmpty());
    }

    @Test
    public void aCollectedJobTakenDownSaysSoAndCloses() throws Exception {
        Map<String, Object> me = newStudent("13800000272", 0);
        // Seeds the collection straight into the store with type 1 and job 8, so the list shows it
        // without any tap.
        server.store.insert("collections", new java.util.LinkedHashMap<>(Map.of("user_id", me.get("id"), "type", 1,
                "target_id", 8, "create_time", "2026-12-01 09:00:00")));
        Activity main = studentMain("13800000272");
        Activity collection = open(main, R.id.rl_mine_collection);
        RecyclerView list = collection.findViewById(R.id.rv_job_collection);
        holder(list, 0);
        Activity job = openRow(collection, list, "教研助理实习生", R.id.ll_item_main);
        // Opening that job makes the detail screen finish itself and toast that the job is taken
        // down.
        waitUntil(job::isFinishing);
        assertEquals("岗位已下架", toast());
    }

    // ---- report a job ----

    @Test
    public void reportingAJob() throws Exception {
        Map<String, Object> me = newStudent("13800000281", 0);
        Activity job = detail(studentMain("13800000281"), JAVA);
        Activity report = open(job, R.id.iv_three);
        assertEquals(FeedbackActivity.class, report.getClass());
        click(report, R.id.tv_commit);
        // An empty report is refused with a toast; the input is inside an included layout, hence
        // the two-step findViewById.
        assertEquals("请输入反馈内容", toast());
        ((android.widget.EditText) report.findViewById(R.id.ll_complaint_suggest_content).findViewById(R.id.et_input))
                .setText("薪资描述与实际不符");
        click(report, R.id.tv_commit);
        waitUntil(() -> !rows("reports", me).isEmpty());
        Map<String, Object> row = rows("reports", me).get(0);
        // job_id 1 ties the report to the JAVA detail it was sent from.
        assertEquals(1, num(row.get("job_id")));
        assertEquals("薪资描述与实际不符", row.get("content"));
    }

    // ---- company page and its jobs ----

    @Test
    public void companyPageListsItsJobs() throws Exception {
        Map<String, Object> me = newStudent("13800000291", 0);
        Activity job = detail(studentMain("13800000291"), JAVA);
        // On the detail screen ll_item_main is the company card, the same id the list rows use.
        Activity company = open(job, R.id.ll_item_main);
        assertEquals(CompanyInfoActivity.class, company.getClass());
        View root = company.getWindow().getDecorView();
        waitUntil(() -> find(root, "星河数字科技有限公司") != null);
        // The company page lists two of its jobs and not 课程顾问, a job of another company.
        expectRows(company.findViewById(R.id.rcvTask), titles(JAVA, "产品运营实习生"), "课程顾问");
        // Collect the company: favourite it (type 2).
        click(company, R.id.iv_one2);
        waitUntil(() -> !rows("collections", me).isEmpty());
        // Type 2 marks a company collection, unlike the type 1 job collection seeded above; target
        // 1 is the company's id.
        assertEquals(2, num(rows("collections", me).get(0).get("type")));
        assertEquals(1, num(rows("collections", me).get(0).get("target_id")));
        // All of its jobs, paged.
        Activity all = open(company, R.id.tv_company_info_job);
        assertEquals(CompanyRecruitmentListActivity.class, all.getClass());
        RecyclerView list = all.findViewById(R.id.rv);
        expectRows(list, titles(JAVA, "产品运营实习生", "校园推广兼职"), "课程顾问");
        assertEquals(JobInfoActivity.class, openRow(all, list, "校园推广兼职", R.id.ll_item_main).getClass());
    }

    /**
     * Takes any root view, such as a fragment page or a dialog window, and settles so the work the
     * tap posted runs before the next check.
     */
    private void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }
}
