/*
 * Covers how a guest or student finds jobs: the home feed and its tabs, the city pick, the filter
 * screen, keyword search, the recommended lists and the part-time list. Tests enter through
 * guestMain or a fresh student, tap views of the home fragment through openHome, and check the
 * lists with expectRows, naming wanted and unwanted titles, since other tests may add jobs to the
 * shared server. Picks kept in SPUtils (city, refused location) or in the keyword database are
 * checked again on a screen built later.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.ChooseCityActivity;
import com.evrodex.genius.street.user.activity.HomeRecActivity;
import com.evrodex.genius.street.user.activity.JobInfoActivity;
import com.evrodex.genius.street.user.activity.JobSelectActivity;
import com.evrodex.genius.street.user.activity.JzJobListActivity;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.activity.SelectIndustryActivity;
import com.evrodex.genius.street.user.activity.SelectMoreActivity;
import com.evrodex.genius.street.user.fragment.HomeFragment;
import com.evrodex.genius.street.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The home feed, city, filters, search, recommended and part-time lists. */
public class StudentJobsFindTest extends StudentJobsBaseTest {

    private static final String JAVA = "Java开发工程师";
    private static final String TRAINEE = "门店管理培训生";

    /**
     * True when a visible TextView under root shows exactly this text.
     */
    private boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    // ---- home feed ----

    @Test
    public void guestSeesTheHomeFeedAndItsTabs() {
        Activity main = guestMain();
        View home = page(main, HomeFragment.class);
        RecyclerView list = home.findViewById(R.id.rv_home);
        // Waits for the feed's first row and lays out the list before find looks at its rows.
        holder(list, 0);
        // Open full-time and intern jobs of every city; the part-time cards and hot topics beside them.
        assertTrue(shows(list, JAVA) && shows(list, TRAINEE) && shows(list, "产品运营实习生"));
        // Neither of these two titles is among the feed's rows.
        assertNull(find(list, "教研助理实习生"));
        assertNull(find(list, "周末餐厅服务员"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_part_list).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_topics).getVisibility());
        // A guest has no intention tab; "recommended" switches the list (the feed opens on "newest").
        assertTrue(home.findViewById(R.id.rl_tab4).getVisibility() != View.VISIBLE);
        click(home, R.id.rl_tab1);
        // viewLine1 is the underline of the "recommended" tab and only shows once that tab is
        // picked.
        assertEquals(View.VISIBLE, home.findViewById(R.id.viewLine1).getVisibility());
        holder(list, 0);
        assertTrue(shows(list, JAVA));
        // "Nearby" needs the location permission: refusing it says so.
        click(home, R.id.rl_tab3);
        // Tapping "取消" in the permission dialog refuses location; the refusal is stored as
        // reject_location so it can be read later.
        tapDialog("取消");
        assertTrue(ShadowToast.showedToast("请开启定位权限"));
        assertTrue(SPUtils.getBoolean("reject_location", false));
        // A guest tapping a job is sent to login.
        clickRow(list, 0, R.id.ll_item_main);
        assertEquals(LoginActivity.class, next(main).getClass());
    }

    @Test
    public void signedInStudentGetsTheIntentionTab() throws Exception {
        newStudent("13800000151", 0);
        Activity main = studentMain("13800000151");
        View home = page(main, HomeFragment.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_tab4).getVisibility());
        // The tab takes its label from the intention of the seeded student that newStudent copied.
        assertEquals("Java开发", text(main, R.id.tv_tab4));
        click(home, R.id.rl_tab4);
        RecyclerView list = home.findViewById(R.id.rv_home);
        expectRows(list, titles(JAVA), TRAINEE, "课程顾问", "产品运营实习生");
    }

    // ---- choose city ----

    @Test
    public void choosingACityFiltersTheFeedAndIsRemembered() {
        Activity main = guestMain();
        Activity city = openHome(main, R.id.ll_home_select_location);
        assertEquals(ChooseCityActivity.class, city.getClass());
        RecyclerView provinces = city.findViewById(R.id.rcv_city1);
        // Looks for the 上海市 row by its text; a shanghai left at -1 would make clickRow fail.
        int shanghai = -1;
        for (int i = 0; i < provinces.getAdapter().getItemCount() && shanghai < 0; i++) {
            if (shows(holder(provinces, i).itemView, "上海市")) shanghai = i;
        }
        clickRow(provinces, shanghai, 0);
        // Choosing the first city of the second list finishes the screen, checked on the next
        // line.
        clickRow(city.findViewById(R.id.rcv_city2), 0, 0);
        assertTrue(city.isFinishing());
        assertEquals("上海市", SPUtils.getString(city, "city_name", ""));
        // returnTo hands the city screen's result to main so the home feed reloads for that city.
        returnTo(main, city);
        View home = page(main, HomeFragment.class);
        assertTrue(text(main, R.id.tv_location).startsWith("上海"));
        RecyclerView list = home.findViewById(R.id.rv_home);
        expectRows(list, titles(TRAINEE), JAVA, "课程顾问");
        // The pick is kept: the home screen built next shows the same city.
        Activity again = org.robolectric.Robolectric.buildActivity(com.evrodex.genius.street.user.activity.MainActivity.class).setup().get();
        settle();
        assertTrue(text(again, R.id.tv_location).startsWith("上海"));
        // "Whole country" clears it.
        Activity city2 = open(again, R.id.ll_home_select_location);
        // On the city screen the same id is the whole-country choice; city_id2 is then empty, and
        // the default "x" tells a stored empty value from a missing one.
        click(city2, R.id.ll_home_select_location);
        assertEquals("全国", SPUtils.getString(city2, "city_name", ""));
        assertEquals("", SPUtils.getString(city2, "city_id2", "x"));
    }

    // ---- filters ----

    @Test
    public void filteringTheFeedByEducation() {
        Activity main = guestMain();
        Activity more = openHome(main, R.id.ll_filter);
        assertEquals(SelectMoreActivity.class, more.getClass());
        GridView education = more.findViewById(R.id.gv_select_education);
        waitUntil(() -> education.getAdapter() != null);
        // Education option 2 (大专) matches only the trainee job.
        education.getAdapter().getView(2, null, education).findViewById(R.id.iv_item_main_select).performClick();
        click(more, R.id.tv_search_true);
        // Moves the main looper's clock 600 ms on so work the screen delayed can run before the
        // finish is checked.
        shadowOf().idleFor(java.time.Duration.ofMillis(600));
        assertTrue(more.isFinishing());
        RecyclerView list = page(main, HomeFragment.class).findViewById(R.id.rv_home);
        expectRows(list, titles(TRAINEE), JAVA, "课程顾问", "产品运营实习生");
    }

    @Test
    public void filteringTheFeedByWorkExperienceKeepsThePickInItsGrid() {
        Activity main = guestMain();
        Activity more = openHome(main, R.id.ll_filter);
        GridView workAge = more.findViewById(R.id.gv_select_internship_experience);
        waitUntil(() -> workAge.getAdapter() != null);
        // Work experience option 2 (1-3年) matches only 课程顾问.
        workAge.getAdapter().getView(2, null, workAge).findViewById(R.id.iv_item_main_select).performClick();
        click(more, R.id.tv_search_true);
        shadowOf().idleFor(java.time.Duration.ofMillis(600));
        assertTrue(more.isFinishing());
        RecyclerView list = page(main, HomeFragment.class).findViewById(R.id.rv_home);
        // The feed must keep 课程顾问 and drop the other jobs for the filter to count as applied.
        expectRows(list, titles("课程顾问"), JAVA, TRAINEE);
        // Opened again, the pick is shown in the same grid and the job type grid stays on 不限.
        Activity again = openHome(main, R.id.ll_filter);
        GridView workAge2 = again.findViewById(R.id.gv_select_internship_experience);
        GridView jobType = again.findViewById(R.id.gv_select_job_type);
        waitUntil(() -> workAge2.getAdapter() != null);
        // A chosen option's label is drawn in main_color; option 0 of the job type grid is 不限,
        // left as it was.
        int picked = again.getResources().getColor(R.color.main_color);
        assertEquals(picked, ((android.widget.TextView) workAge2.getAdapter().getView(2, null, workAge2)
                .findViewById(R.id.iv_item_main_select)).getCurrentTextColor());
        assertEquals(picked, ((android.widget.TextView) jobType.getAdapter().getView(0, null, jobType)
                .findViewById(R.id.iv_item_main_select)).getCurrentTextColor());
    }

    /**
     * Shadow of the main looper, used to move its clock on by a set time.
     */
    private org.robolectric.shadows.ShadowLooper shadowOf() {
        return org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
    }

    // ---- search ----

    @Test
    public void searchingByKeywordKeepsTheKeywordHistory() {
        Activity main = guestMain();
        Activity search = openHome(main, R.id.ll_main_find);
        assertEquals(JobSelectActivity.class, search.getClass());
        RecyclerView list = search.findViewById(R.id.rv_selector_job);
        type(search, R.id.sv_job_select, "Java");
        // tv_find only shows once there is text in the search field.
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_find).getVisibility());
        click(search, R.id.tv_find);
        expectRows(list, titles(JAVA), TRAINEE, "课程顾问");
        // The keyword is stored (greenDAO) and offered next time.
        search.finish();
        Activity again = openHome(main, R.id.ll_main_find);
        waitUntil(() -> again.findViewById(R.id.rl_history).getVisibility() == View.VISIBLE);
        View tag = find(again.findViewById(R.id.id_flowlayout), "Java");
        assertNotNull(tag);
        // Clearing the history (confirmed in its pop-up) hides the panel.
        click(again, R.id.iv_select_keyword_cancel);
        // The clear button opens a PopupWindow, not a dialog, so it is taken from the
        // application's shadow; pop_tv_man confirms the clearing.
        android.widget.PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.pop_tv_man).performClick();
        waitUntil(() -> again.findViewById(R.id.rl_history).getVisibility() == View.GONE);
        // An empty queryAll shows the keywords were deleted from the database, not only hidden.
        assertEquals(0, new com.evrodex.genius.street.db.HistoryKeywordDaoUtil(again).queryAll().size());
        // An industry pick (the first one, Java开发) names the tab and reloads the list with only its jobs.
        Activity industry = open(again, R.id.ll_job_select_one);
        assertEquals(SelectIndustryActivity.class, industry.getClass());
        // Confirming without another pick keeps the first industry, which names the tab.
        click(industry, R.id.tv_select_industry_true);
        assertEquals("Java开发", text(again, R.id.tv_job_select_one));
        expectRows(again.findViewById(R.id.rv_selector_job), titles(JAVA), TRAINEE, "课程顾问", "产品运营实习生");
    }

    // ---- recommended lists ----

    @Test
    public void recommendedInternshipsListOnlyInternJobs() {
        Activity main = guestMain();
        // imgTag2 and imgTag1 both open HomeRecActivity; its page title tells the internship list
        // from the campus list.
        Activity rec = openHome(main, R.id.imgTag2);
        assertEquals(HomeRecActivity.class, rec.getClass());
        assertEquals("实习岗位", text(rec, R.id.tv_page_name));
        RecyclerView list = rec.findViewById(R.id.rv_cv_message);
        expectRows(list, titles("产品运营实习生"), JAVA, TRAINEE);
        Activity campus = openHome(main, R.id.imgTag1);
        assertEquals("校招岗位", text(campus, R.id.tv_page_name));
        RecyclerView list2 = campus.findViewById(R.id.rv_cv_message);
        expectRows(list2, titles(JAVA, TRAINEE, "课程顾问"), "产品运营实习生");
    }

    // ---- part-time list ----

    @Test
    public void partTimeListFiltersBySettlementAndOpensTheJob() throws Exception {
        newStudent("13800000201", 0);
        Activity main = studentMain("13800000201");
        Activity part = openHome(main, R.id.ll_more);
        assertEquals(JzJobListActivity.class, part.getClass());
        RecyclerView list = part.findViewById(R.id.rcv_jz);
        expectRows(list, titles("周末餐厅服务员", "校园推广兼职", "小学数学辅导老师"), JAVA);
        click(part, R.id.ll_filter1);
        // Row 2 of the settlement dialog is the weekly option, as the label check after tvSubmit
        // shows.
        clickRow(dialog().findViewById(R.id.rcv), 2, 0);
        click(dialog(), R.id.tvSubmit);
        assertEquals("周结", text(part, R.id.tv_filter1));
        expectRows(list, titles("周末餐厅服务员"), "校园推广兼职", "小学数学辅导老师");
        Activity job = openRow(part, list, "周末餐厅服务员", R.id.ll_item_main);
        assertEquals(JobInfoActivity.class, job.getClass());
        // The detail gets the job id as a String extra, not as an int.
        assertEquals("5", job.getIntent().getStringExtra("job_id"));
    }

    @Test
    public void partTimeListReopensTheCityPickerOnTheCityPickedLast() {
        Activity main = guestMain();
        Activity part = openHome(main, R.id.ll_more);
        Activity city = open(part, R.id.ll_city);
        RecyclerView provinces = city.findViewById(R.id.rcv_city1);
        int shanghai = -1;
        for (int i = 0; i < provinces.getAdapter().getItemCount() && shanghai < 0; i++) {
            if (shows(holder(provinces, i).itemView, "上海市")) shanghai = i;
        }
        clickRow(provinces, shanghai, 0);
        clickRow(city.findViewById(R.id.rcv_city2), 0, 0);
        returnTo(part, city);
        // The label shown after the pick is the value the city picker must get back as its city2
        // extra when opened again.
        String picked = text(part, R.id.tv_city);
        shadowOf().idleFor(java.time.Duration.ofMillis(600));
        Activity again = open(part, R.id.ll_city);
        assertEquals(ChooseCityActivity.class, again.getClass());
        assertEquals(picked, again.getIntent().getStringExtra("city2"));
    }

    /** Taps a view of the home tab and starts the screen it asked for. */
    private Activity openHome(Activity main, int id) {
        // The views tapped here live in the home fragment's view, and next(main) starts the screen
        // main asked for.
        click(page(main, HomeFragment.class), id);
        return next(main);
    }

    /**
     * Taps by id under any root view and settles, the same as the helper in the detail tests.
     */
    private void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }
}
