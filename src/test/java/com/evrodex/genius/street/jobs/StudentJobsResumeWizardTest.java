/*
 * Drives the three-step create-resume wizard through the UI and checks the result in the test
 * server's store. The @Before hook copies a seeded student into a new account, so login has no
 * resume and lands on step one. wizard() performs that password login and returns the step-one
 * activity. Each case walks the steps and checks the toast for every field left empty before
 * filling it, then reads what the app sent. The hook inserts the copy only when it is missing, so
 * the third case resets base_perfect itself for the wizard to show again.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.activity.MainActivity;
import com.evrodex.genius.street.user.activity.ResumeStepOneActivity;
import com.evrodex.genius.street.user.activity.ResumeStepThreeActivity;
import com.evrodex.genius.street.user.activity.ResumeStepTwoActivity;
import com.evrodex.genius.street.user.activity.SelMajorActivity;
import com.evrodex.genius.street.user.activity.SelSchoolActivity;

import org.junit.Test;

import java.util.Calendar;
import java.util.Map;

/** The create-resume wizard that a student without a resume meets after login. */
public class StudentJobsResumeWizardTest extends StudentJobsBaseTest {

    /**
     * Account and phone number of the copied student, and also the login name typed in wizard().
     */
    private static final String NEW_STUDENT = "13800000142";

    /** A student account without a resume (a copy of the seeded 13800000002), so the wizard shows after login. */
    @org.junit.Before
    public void studentWithoutResume() {
        // Skips the copy when it is already in the store, so the users table keeps one row for
        // this account across cases.
        if (server.store.find("users", "account", NEW_STUDENT) != null) return;
        // Copies the seeded row into a new map, so the seeded student is left untouched while the
        // copy keeps all its other fields, including those the password login checks.
        Map<String, Object> row = new java.util.LinkedHashMap<>(server.store.find("users", "account", "13800000002"));
        row.put("account", NEW_STUDENT);
        row.put("phone", NEW_STUDENT);
        // Gives the copy its own accid, built as "user_" plus the number, so it doesn't share the
        // seeded student's value.
        row.put("accid", "user_" + NEW_STUDENT);
        server.store.insert("users", row);
    }

    /** A guest logs in (password) as the seeded student without a resume: the wizard's first step. */
    private Activity wizard() {
        // Tapping the mine-collection entry as a guest opens the login screen, which is the way in
        // to the wizard.
        Activity main = guestMain();
        click(main, R.id.rl_mine_collection);
        Activity login = next(main);
        assertEquals(LoginActivity.class, login.getClass());
        // Switches to password login before typing; rl_sel is ticked before the login button is
        // tapped.
        click(login, R.id.tv_login_login_password);
        type(login, R.id.et_login_user, NEW_STUDENT);
        type(login, R.id.et_login_password, "abc12345");
        click(login, R.id.rl_sel);
        click(login, R.id.tv_login);
        // Because the copied account has no resume, login leads to step one rather than back home.
        Activity one = next(login);
        assertEquals(ResumeStepOneActivity.class, one.getClass());
        return one;
    }

    @Test
    public void newStudentCreatesTheResumeInThreeSteps() {
        // Each tv_next tap with a field missing leaves step one in place and shows that field's
        // toast, gender first, then birth date.
        Activity one = wizard();
        click(one, R.id.tv_next);
        assertEquals("请选择性别", toast());
        click(one, R.id.rl_female);
        click(one, R.id.tv_next);
        assertEquals("请选择出生日期", toast());
        // Moves the year wheel back 20 from the current year; the birthday checked at the end must
        // start with that year.
        swipe(wheel(one.findViewById(R.id.myPickerView), 0), -20);
        int year = Calendar.getInstance().get(Calendar.YEAR) - 20;
        click(one, R.id.tv_next);
        Activity two = next(one);
        assertEquals(ResumeStepTwoActivity.class, two.getClass());

        // Step 2: school (search and pick), then the major picker opens by itself.
        click(two, R.id.tv_major);
        // Tapping the major before a school is refused with a toast, and so is tv_next with no
        // school.
        assertEquals("请先选择学校", toast());
        click(two, R.id.tv_next);
        assertEquals("请选择学校", toast());
        Activity school = open(two, R.id.tv_school);
        assertEquals(SelSchoolActivity.class, school.getClass());
        // Settling after typing lets the school search return, so row 0 is a match for the typed
        // name.
        type(school, R.id.et_name, "北京");
        settle();
        clickRow(school.findViewById(R.id.rcv_shop), 0, 0);
        returnTo(two, school);
        // Picking a school opens the major picker without another tap, so the next activity is the
        // major screen.
        Activity major = next(two);
        assertEquals(SelMajorActivity.class, major.getClass());
        click(major, R.id.tv_submit);
        assertEquals("请选选择专业类别", toast());
        clickRow(major.findViewById(R.id.rcv_cate), 0, 0);
        // The first submit after a category is accepted; only the second, with no major picked
        // yet, shows the major-name toast.
        click(major, R.id.tv_submit);
        click(major, R.id.tv_submit);
        assertEquals("请选择或输入专业名称", toast());
        clickRow(major.findViewById(R.id.rcv_shop), 0, 0);
        click(major, R.id.tv_submit);
        returnTo(two, major);
        assertTrue(text(two, R.id.tv_school).contains("北京"));
        assertTrue(!text(two, R.id.tv_major).isEmpty());

        // Highest education and study period.
        click(two, R.id.tv_next);
        assertEquals("请选择最高学历", toast());
        // Picks row 1 of the education list; the case only needs some highest degree set.
        clickRow((RecyclerView) two.findViewById(R.id.rcv), 1, 0);
        click(two, R.id.tv_next);
        assertEquals("请选择就读时间", toast());
        // Confirming both dialogs unchanged leaves start and end equal, which the app refuses
        // because the end must be later than the start.
        click(two, R.id.ll_school_time);
        tapDialog("确定");
        tapDialog("确定");
        assertEquals("结束时间要大于开始时间", toast());
        click(two, R.id.ll_school_time);
        // Moving the start year back 4 makes the end later than the start, so the period is
        // accepted.
        swipe(wheel(dialog(), 0), -4);
        tapDialog("确定");
        tapDialog("确定");
        // Only the leading four characters, the year, are compared: the current year minus 4.
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 4) + "", text(two, R.id.tv_start).substring(0, 4));
        click(two, R.id.tv_next);
        Activity three = next(two);
        assertEquals(ResumeStepThreeActivity.class, three.getClass());

        // Step 3: the name, then the server holds the resume and the wizard closes.
        type(three, R.id.et_name, "");
        click(three, R.id.tv_next);
        assertEquals("请输入名称", toast());
        type(three, R.id.et_name, "李思远");
        click(three, R.id.tv_next);
        // Saving is a network call, so the case waits for step three to finish before reading the
        // toast and the stored rows.
        waitUntil(() -> three.isFinishing());
        assertEquals("创建成功", toast());
        // The resume is found by the user's id, so the account row is looked up first.
        Map<String, Object> user = server.store.find("users", "account", NEW_STUDENT);
        Map<String, Object> resume = server.store.find("resumes", "user_id", user.get("id"));
        assertEquals("李思远", resume.get("name"));
        // The female choice is sent as sex 2. String.valueOf lets the check hold whether the store
        // keeps a number or text.
        assertEquals("2", String.valueOf(resume.get("sex")));
        assertTrue(String.valueOf(resume.get("birthday")).startsWith(year + "-"));
        // base_perfect 1 marks the account as having its base resume, which is what keeps the
        // wizard from showing at the next login.
        assertEquals(1, num(user.get("base_perfect")));
        // Finishing step three also finishes the earlier steps, checked one by one going back.
        returnTo(two, three);
        assertTrue(two.isFinishing());
        returnTo(one, two);
        assertTrue(one.isFinishing());
    }

    @Test
    public void leavingTheFirstStepAsksAndGoesHome() {
        Activity one = wizard();
        // Back on step one asks first: cancelling keeps the wizard open, and confirming finishes
        // it and opens the main screen.
        click(one, R.id.ll_login_return);
        tapDialog("取消");
        assertTrue(!one.isFinishing());
        click(one, R.id.ll_login_return);
        tapDialog("确定");
        assertTrue(one.isFinishing());
        assertEquals(MainActivity.class, next(one).getClass());
    }

    @Test
    public void aStartRejectedWithItsEndIsNotSentOn() {
        // The wizard shows again at login even if another case here has made the resume.
        server.store.find("users", "account", NEW_STUDENT).put("base_perfect", 0);
        Activity one = wizard();
        click(one, R.id.rl_female);
        swipe(wheel(one.findViewById(R.id.myPickerView), 0), -20);
        click(one, R.id.tv_next);
        Activity two = next(one);
        Activity school = open(two, R.id.tv_school);
        type(school, R.id.et_name, "北京");
        settle();
        clickRow(school.findViewById(R.id.rcv_shop), 0, 0);
        returnTo(two, school);
        Activity major = next(two);
        clickRow(major.findViewById(R.id.rcv_cate), 0, 0);
        click(major, R.id.tv_submit);
        clickRow(major.findViewById(R.id.rcv_shop), 0, 0);
        click(major, R.id.tv_submit);
        returnTo(two, major);
        clickRow((RecyclerView) two.findViewById(R.id.rcv), 1, 0);
        click(two, R.id.ll_school_time);
        swipe(wheel(dialog(), 0), -4);
        tapDialog("确定");
        tapDialog("确定");
        // Keeps the accepted start to compare against after the refused change.
        String start = text(two, R.id.tv_start);

        // A later start whose end is then refused leaves the shown period, and what goes on, as it was.
        click(two, R.id.ll_school_time);
        // Swiping +4 puts the start back to the current year, which the end no longer exceeds, so
        // the pair is refused.
        swipe(wheel(dialog(), 0), 4);
        tapDialog("确定");
        tapDialog("确定");
        assertEquals("结束时间要大于开始时间", toast());
        assertEquals(start, text(two, R.id.tv_start));
        click(two, R.id.tv_next);
        // Step three receives the start as the school_start_time extra, so the value sent on must
        // still be the earlier accepted start.
        assertEquals(start, next(two).getIntent().getStringExtra("school_start_time"));
    }
}
