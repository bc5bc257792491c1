/*
 * Builds a filter sheet from an AlertDialog whose window takes the shared dialog_xyp_sel_resume
 * layout with its school and major rows hidden, leaving a position-name field above a three-column
 * grid of job types. The constructor runs initView, which creates and shows the dialog at once and
 * wires both buttons. Later show() and hide() reopen and dismiss that same instance, so the typed
 * name and the selected grid cell carry over between openings. Reset clears both inputs before
 * notifying. OK reads the adapter's current selection and hands its id to the listener with the
 * trimmed name.
 */
package com.evrodex.genius.street.agent.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_adapter.SelHomeResumeAdapter;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.user.model.SimpModle;

import java.util.ArrayList;
import java.util.List;

/**
 * Position filter of a school's resume list (SchoolListDetailActivity), shown at the bottom on
 * construction and kept for reuse (show()): the position name typed in place and the job type
 * (first entry = any). OnOkItemClick returns both, the job type as its id.
 */
public class XypSelSchoolReumeDialog {
    private Activity activity;
    private AlertDialog dlg;
    private Window window;
    private SelJobTypeResult.DataBean selData;
    private EditText et_job_name;
    private SelHomeResumeAdapter typeAdapter;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void OnResetItemClick();

        void OnOkItemClick(String name, int jobType);
    }

    /**
     * selData may be null; initView then fills the grid with an empty list instead of failing.
     */
    public XypSelSchoolReumeDialog(Activity activity, SelJobTypeResult.DataBean selData) {
        this.activity = activity;
        this.selData = selData;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(activity, R.style.MyDialog).create();
        // Showing first makes the AlertDialog install its own content, which the setContentView
        // below then replaces with the filter layout.
        dlg.show();
        dlg.setCanceledOnTouchOutside(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_xyp_sel_resume);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // AlertDialog sets this flag when its own content has no text field, which keeps the soft
        // keyboard away; clearing it lets et_job_name take typing.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The layout is shared with the resume search filter; only the name field and the type
        // grid are used here.
        window.findViewById(R.id.ll_school).setVisibility(View.GONE);
        window.findViewById(R.id.ll_major).setVisibility(View.GONE);
        et_job_name = window.findViewById(R.id.et_job_name);
        RecyclerView rcv_type = window.findViewById(R.id.rcv_type);
        rcv_type.setLayoutManager(new GridLayoutManager(activity, 3));
        typeAdapter = new SelHomeResumeAdapter(activity, true);
        rcv_type.setAdapter(typeAdapter);
        List<SimpModle> types = selData == null || selData.getJob_type() == null ? new ArrayList<>() : selData.getJob_type();
        typeAdapter.setNewData(types);
        // A tap only moves the highlighted cell; nothing reaches the listener until OK.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> typeAdapter.setSelIndex(position));
        window.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            et_job_name.setText("");
            // Reset puts the selection back on the grid's first entry.
            typeAdapter.setSelIndex(0);
            hide();
            if (listener != null) {
                listener.OnResetItemClick();
            }
        });
        window.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            hide();
            // jobType stays 0 when the grid is empty or the selection is out of range. For
            // example, with three entries an index of -1 or 3 sends 0.
            int jobType = 0;
            List<SimpModle> data = typeAdapter.getData();
            if (data != null && typeAdapter.getSelIndex() >= 0 && typeAdapter.getSelIndex() < data.size()) {
                jobType = data.get(typeAdapter.getSelIndex()).getId();
            }
            if (listener != null) {
                listener.OnOkItemClick(et_job_name.getText().toString().trim(), jobType);
            }
        });
    }

    /**
     * Both buttons check for null, so clicks before a listener is set only dismiss the sheet;
     * reset still clears the inputs.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dlg != null) {
            dlg.show();
        }
    }

    /**
     * dismiss keeps the dialog object, so show() can display it again with the same views.
     */
    public void hide() {
        if (dlg != null) {
            dlg.dismiss();
        }
    }
}
