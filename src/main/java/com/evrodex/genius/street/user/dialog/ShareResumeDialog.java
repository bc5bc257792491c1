/*
 * Shows a full-screen, non-cancelable picker that lists the given integers in a horizontal
 * RecyclerView and confirms one choice. selId holds the current choice. The constructor derives it
 * from selectTime, and each item tap reported by ChangeResumeAdapter replaces it and scrolls that
 * position toward the centre. The submit button hands selId to the registered
 * OnSelTimeClickListener and closes the dialog. The items are copied into the dialog's own
 * ArrayList before initView runs, so later adds or removes on the caller's list do not reach the
 * adapter.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.adapter.ChangeResumeAdapter;
import com.evrodex.genius.street.widget.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ShareResumeDialog {

    private Context mContext;

    private AlertDialog dlg;

    private Window window;


    private TextView title, tvSubmit;

    private ImageView imgClose;

    private ChangeResumeAdapter listAdapter;

    private RecyclerView rcv1;

    private List<Integer> list = new ArrayList<>();


    private CenterLayoutManager centerLayoutManager;

    private OnSelTimeClickListener onSelTimeClickListener;

    /**
     * Public so callers can read the choice. It starts one below selectTime and afterwards holds
     * the id the adapter last reported.
     */
    public int selId;


    public ShareResumeDialog(Context context, List<Integer> addrList, int selectTime) {
        // Example: selectTime 3 gives selId 2, and initView passes selId + 1, which is 3 again, to
        // the adapter as its selection.
        selId = selectTime - 1;
        mContext = context;
        list.clear();
        // A null list leaves the picker empty rather than failing.
        if (addrList != null) {
            list.addAll(addrList);
        }
        initView();
    }


    /**
     * 设置Title
     *
     * @param str
     */
    public void setTitle(String str) {
        if (!TextUtils.isEmpty(str)) {
            title.setText(str);
        }
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // Neither the back button nor outside touches close the dialog. Only the close icon, a
        // confirmed submit or a caller's hide call can close it.
        dlg.setCancelable(false);

        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_share_resume);
        // Set after the content view, so the window fills the screen instead of wrapping the
        // custom layout.
        dlg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tvSubmit = window.findViewById(R.id.tvSubmit);
        title = window.findViewById(R.id.title);
        imgClose = window.findViewById(R.id.imgClose);
        rcv1 = window.findViewById(R.id.rcv1);

        centerLayoutManager = new CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rcv1.setLayoutManager(centerLayoutManager);
        listAdapter = new ChangeResumeAdapter(mContext);
        rcv1.setAdapter(listAdapter);
        // The adapter receives the copied list and the original selectTime value.
        listAdapter.updateListView(list, false, selId + 1);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        listAdapter.setOnItemClickListener(new ChangeResumeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id) {
                // The reported id is stored as it is and also used as the scroll position, so
                // adapter ids must match list positions for the scroll to reach the tapped item.
                selId = id;
                toCentre(id);
            }
        });


        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, the tap does nothing and the dialog stays open.
                if (onSelTimeClickListener != null) {
                    onSelTimeClickListener.onConfirmClick(selId);
                    hide();
                }
            }
        });

    }

    /**
     * 选中的项目在屏幕正中间
     *
     * @param postion
     */
    public void toCentre(int postion) {
        // centerLayoutManager is created in the same initView call as listAdapter, so checking the
        // adapter also covers the layout manager.
        if (listAdapter != null) {
            centerLayoutManager.smoothScrollToPosition(rcv1, new RecyclerView.State(), postion);
        }
    }

    /**
     * Closes the dialog by hiding, cancelling and dismissing it; the close icon, submit and
     * outside callers all end here.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }


    //接口回调
    public interface OnSelTimeClickListener {

        public void onConfirmClick(int id);

    }

    public void setOnSelTimeClickListener(OnSelTimeClickListener onSelTimeClickListener) {
        this.onSelTimeClickListener = onSelTimeClickListener;
    }

}
