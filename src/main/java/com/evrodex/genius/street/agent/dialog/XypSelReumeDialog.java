package com.evrodex.genius.street.agent.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.SelSchoolAgentActivity;
import com.evrodex.genius.street.constants.Constants;

/**
 * "More" filter of the resume search results (SelResumeNewActivity), shown at the bottom on
 * construction and kept for reuse (show()). School (clickType 1) and major (clickType 2) are picked
 * on SelSchoolAgentActivity started for Constants.selSchool; the host hands the choice back through
 * setTitleSelNmae. The position name is typed in place and returned by OnOkItemClick. With
 * showSchoolMajor false only the position name is offered.
 */
public class XypSelReumeDialog {
    private Activity activity;
    private AlertDialog dlg;
    private Window window;
    private boolean showSchoolMajor;
    private TextView tv_school, tv_major;
    private EditText et_job_name;
    private OnItemClickListener listener;

    /**
     * 1 school, 2 major: which row opened the picker last.
     */
    public int clickType;

    public interface OnItemClickListener {
        void OnResetItemClick();

        void OnOkItemClick(String positionName);
    }

    public XypSelReumeDialog(Activity activity, boolean showSchoolMajor) {
        this.activity = activity;
        this.showSchoolMajor = showSchoolMajor;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(activity, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_xyp_sel_resume);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tv_school = window.findViewById(R.id.tv_school);
        tv_major = window.findViewById(R.id.tv_major);
        et_job_name = window.findViewById(R.id.et_job_name);
        window.findViewById(R.id.ll_type).setVisibility(View.GONE);
        int schoolMajor = showSchoolMajor ? View.VISIBLE : View.GONE;
        window.findViewById(R.id.ll_school).setVisibility(schoolMajor);
        window.findViewById(R.id.ll_major).setVisibility(schoolMajor);
        window.findViewById(R.id.ll_school).setOnClickListener(v -> {
            clickType = 1;
            Intent intent = new Intent(activity, SelSchoolAgentActivity.class);
            intent.putExtra("selType", 1);
            activity.startActivityForResult(intent, Constants.selSchool);
        });
        window.findViewById(R.id.ll_major).setOnClickListener(v -> {
            clickType = 2;
            Intent intent = new Intent(activity, SelSchoolAgentActivity.class);
            intent.putExtra("selType", 3);
            activity.startActivityForResult(intent, Constants.selSchool);
        });
        window.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            tv_school.setText("");
            tv_major.setText("");
            et_job_name.setText("");
            hide();
            if (listener != null) {
                listener.OnResetItemClick();
            }
        });
        window.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            hide();
            if (listener != null) {
                listener.OnOkItemClick(et_job_name.getText().toString().trim());
            }
        });
    }

    /**
     * Shows the picker's choice in the row named by clickType; the id stays with the host.
     */
    public void setTitleSelNmae(String name, String id) {
        if (clickType == 1) {
            tv_school.setText(TextUtils.isEmpty(name) ? "" : name);
        } else if (clickType == 2) {
            tv_major.setText(TextUtils.isEmpty(name) ? "" : name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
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
