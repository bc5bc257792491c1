/*
 * Builds its views once and keeps its picks in two places: the three in-place grids hold their own
 * highlighted index, while school, major and job name live in string fields filled by
 * setTitleSelNmae. The host keeps the instance, reopens it with show(), and updates the job-name
 * row through setPosTopName and setClickJobView, both of which recompute visibility from the two
 * stored flags. Reset and confirm each close the dialog before calling the listener.
 */
package com.evrodex.genius.street.agent.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.SelSchoolAgentActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.SelAllMajorActivity;
import com.evrodex.genius.street.agent.xyp_adapter.SelHomeResumeAdapter;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.user.model.SimpModle;

import java.util.ArrayList;
import java.util.List;

/**
 * Resume filter of the company home and of the major list (HomeAgentFragment,
 * MajorListDetailActivity), shown at the bottom on construction and kept for reuse (show()).
 * Education, graduation year and job type are picked in place (first entry = any). School, major
 * and job name are picked on other screens started for Constants.selHomeDialog; clickType tells
 * the host which row asked (1 school, 2 major, 3 job name) and the host hands the choice back
 * through setTitleSelNmae. The job-name row only appears on the "最新" job tab of a company that
 * has released jobs.
 */
public class HomeSelReumeDialog {
    private Activity activity;
    private AlertDialog dlg;
    private Window window;
    private SelJobTypeResult.DataBean selData;
    private boolean hasReleaseJob;
    /**
     * Index of the host's job tab; together with hasReleaseJob it decides in showJobView whether
     * the job-name row is shown.
     */
    private int posTop;

    /**
     * 1 school, 2 major, 3 job name: which row opened the picker last.
     */
    public int clickType;

    private LinearLayout ll_job_name, ll_major;
    private TextView tv_job_name, tv_school, tv_major;
    private SelHomeResumeAdapter eduAdapter, timeAdapter, typeAdapter;
    /**
     * These start empty, so showNames prints 不限 on each row until a picker answers; jobName has no
     * id field because only its text is passed on.
     */
    private String jobName = "", schoolId = "", schoolName = "", majorId = "", majorName = "";
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void OnResetItemClick();

        void OnOkItemClick(String jobName, String edu_id, String school_time_id, String job_type_id,
                           String sid, String mid, String r_major_id);
    }

    public HomeSelReumeDialog(Activity activity, SelJobTypeResult.DataBean selData, boolean hasReleaseJob, int posTop) {
        this.activity = activity;
        this.selData = selData;
        this.hasReleaseJob = hasReleaseJob;
        this.posTop = posTop;
        initView();
    }

    public void initView() {
        // show() runs before the content is set, so the layout installed on first show does not
        // replace dialog_home_sel_resume.
        dlg = new AlertDialog.Builder(activity, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_home_sel_resume);
        // Bottom gravity with full width and wrapped height lays the window across the bottom of
        // the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        ll_job_name = window.findViewById(R.id.ll_job_name);
        ll_major = window.findViewById(R.id.ll_major);
        tv_job_name = window.findViewById(R.id.tv_job_name);
        tv_school = window.findViewById(R.id.tv_school);
        tv_major = window.findViewById(R.id.tv_major);
        // A null selData leaves all three grids empty rather than failing; their adapters are kept
        // for reset and for reading the picks on confirm.
        eduAdapter = initGrid(window.findViewById(R.id.rcv_edu), selData == null ? null : selData.getEducation());
        timeAdapter = initGrid(window.findViewById(R.id.rcv_time), selData == null ? null : selData.getGrade());
        typeAdapter = initGrid(window.findViewById(R.id.rcv_type), selData == null ? null : selData.getJob_type());
        showJobView();

        // clickType is stored before the picker starts because the answer comes back through the
        // host, and setTitleSelNmae relies on it to know which row to fill. The job-name and
        // school rows share SelSchoolAgentActivity and differ only in the selType extra.
        ll_job_name.setOnClickListener(v -> {
            clickType = 3;
            Intent intent = new Intent(activity, SelSchoolAgentActivity.class);
            intent.putExtra("selType", 3);
            activity.startActivityForResult(intent, Constants.selHomeDialog);
        });
        window.findViewById(R.id.ll_school).setOnClickListener(v -> {
            clickType = 1;
            Intent intent = new Intent(activity, SelSchoolAgentActivity.class);
            intent.putExtra("selType", 1);
            activity.startActivityForResult(intent, Constants.selHomeDialog);
        });
        ll_major.setOnClickListener(v -> {
            clickType = 2;
            activity.startActivityForResult(new Intent(activity, SelAllMajorActivity.class), Constants.selHomeDialog);
        });
        // Reset clears the text picks, puts every grid back on index 0 (the any entry) and
        // refreshes the labels before closing, so a later show() opens on a clean filter; the host
        // is then told through OnResetItemClick.
        window.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            jobName = "";
            schoolId = "";
            schoolName = "";
            majorId = "";
            majorName = "";
            eduAdapter.setSelIndex(0);
            timeAdapter.setSelIndex(0);
            typeAdapter.setSelIndex(0);
            showNames();
            hide();
            if (listener != null) {
                listener.OnResetItemClick();
            }
        });
        // Confirm closes first, then reports the picks; majorId fills both mid and r_major_id.
        window.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            hide();
            if (listener != null) {
                // A job name picked earlier is dropped when its row is hidden: for example, posTop
                // 1 gives GONE, so jobName is sent as "".
                listener.OnOkItemClick(ll_job_name.getVisibility() == View.VISIBLE ? jobName : "",
                        selectedId(eduAdapter), selectedId(timeAdapter), selectedId(typeAdapter),
                        schoolId, majorId, majorId);
            }
        });
        showNames();
    }

    /**
     * Each grid has three columns and a single selection: a tap only moves the highlighted index,
     * and nothing is reported until confirm.
     */
    private SelHomeResumeAdapter initGrid(RecyclerView recyclerView, List<SimpModle> data) {
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        SelHomeResumeAdapter adapter = new SelHomeResumeAdapter(activity, true);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(data == null ? new ArrayList<>() : data);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> adapter.setSelIndex(position));
        return adapter;
    }

    /**
     * The id of the highlighted entry; "" for the "any" entry (id 0) or an empty list.
     */
    private String selectedId(SelHomeResumeAdapter adapter) {
        List<SimpModle> data = adapter.getData();
        // Covers an index outside the list as well as the any entry. With selIndex 0 on an entry
        // of id 0 it returns "", and with selIndex 2 on an entry of id 5 it returns "5".
        if (data == null || adapter.getSelIndex() < 0 || adapter.getSelIndex() >= data.size()
                || data.get(adapter.getSelIndex()).getId() == 0) {
            return "";
        }
        return String.valueOf(data.get(adapter.getSelIndex()).getId());
    }

    private void showNames() {
        tv_job_name.setText(TextUtils.isEmpty(jobName) ? "不限" : jobName);
        tv_school.setText(TextUtils.isEmpty(schoolName) ? "不限" : schoolName);
        tv_major.setText(TextUtils.isEmpty(majorName) ? "不限" : majorName);
    }

    private void showJobView() {
        // Both conditions are needed: hasReleaseJob true with posTop 2, or false with posTop 0,
        // each give GONE.
        ll_job_name.setVisibility(hasReleaseJob && posTop == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Receives the picker's choice for the row named by clickType.
     */
    public void setTitleSelNmae(String name, String id) {
        // With clickType still 0 (no picker opened yet) nothing is stored, but the labels are
        // refreshed anyway.
        if (clickType == 1) {
            schoolName = name;
            schoolId = id;
        } else if (clickType == 2) {
            majorName = name;
            majorId = id;
        } else if (clickType == 3) {
            // The id is ignored for the job-name row; only the text is kept and later sent.
            jobName = name;
        }
        showNames();
    }

    /**
     * The host's selected job tab; the job-name row belongs to tab 0 only.
     */
    public void setPosTopName(int posTop) {
        this.posTop = posTop;
        showJobView();
    }

    public void setClickJobView(boolean hasReleaseJob) {
        this.hasReleaseJob = hasReleaseJob;
        showJobView();
    }

    /**
     * For a screen already fixed on one major (MajorListDetailActivity).
     */
    public void hideMajor() {
        ll_major.setVisibility(View.GONE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Reuses the dialog built in initView, so grid highlights and text picks survive between
        // openings.
        if (dlg != null) {
            dlg.show();
        }
    }

    public void hide() {
        if (dlg != null) {
            dlg.dismiss();
        }
    }
}
