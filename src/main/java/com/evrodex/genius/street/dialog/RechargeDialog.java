/*
 * Shows a full-screen list of sticky records and hands the id of a tapped record to a listener.
 * The constructor copies the given records, then initView shows the dialog, binds the views and
 * fills the StickyRecordAdapter from that copy. Tapping a row calls onConfirmClick with its id and
 * closes the dialog, while the close icon just closes it. The back key and outside taps are
 * ignored.
 */
package com.evrodex.genius.street.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.StickyRecordAdapter;
import com.evrodex.genius.street.model.StickyDetailResult;

import java.util.ArrayList;
import java.util.List;

public class RechargeDialog {
    private Window window;
    private TextView tv_title;
    private RelativeLayout rl_parent;
    private ImageView imgClose;
    private AlertDialog dlg;
    private OnSelTimeClickListener onSelTimeClickListener;
    private Context mContext;
    private RecyclerView rcv1;
    private StickyRecordAdapter listAdapter;
    /**
     * This is the dialog's own copy of the records, so later additions or removals in the caller's
     * list do not reach the dialog.
     */
    private List<StickyDetailResult.ListBean> list = new ArrayList<>();

    public RechargeDialog(Context context, List<StickyDetailResult.ListBean> addrList) {
        this.mContext = context;
        list.clear();
        // A null list leaves the dialog empty rather than failing.
        if (addrList != null) {
            list.addAll(addrList);
        }
        initView();
    }


    public void setTitle(String title) {
        // Null or empty titles keep the text from the layout.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_sticky_record);
        // -1 for both sides is MATCH_PARENT, so the dialog fills the screen.
        dlg.getWindow().setLayout(-1, -1);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tv_title = (TextView) window.findViewById(R.id.title);
        rl_parent = (RelativeLayout) window.findViewById(R.id.rl_parent);
        imgClose = (ImageView) window.findViewById(R.id.imgClose);
        rcv1 = (RecyclerView) window.findViewById(R.id.rcv1);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rcv1.setLayoutManager(manager);
        // The context must be an Activity, or this cast throws ClassCastException.
        listAdapter = new StickyRecordAdapter((Activity) mContext);
        rcv1.setAdapter(listAdapter);
        listAdapter.updateListView(list, false);


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        listAdapter.setOnItemClickListener(new StickyRecordAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int pos, int id) {
                // Without a listener the tap is ignored and the dialog stays open.
                if (onSelTimeClickListener != null) {
                    onSelTimeClickListener.onConfirmClick(id);
                    hide();
                }
            }
        });
    }

    /*
     *     隐藏dialog
     * */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }


    public interface OnSelTimeClickListener {
        void onConfirmClick(int record_id);
    }

    public void setOnSelTimeClickListener(OnSelTimeClickListener onSelTimeClickListener) {
        this.onSelTimeClickListener = onSelTimeClickListener;
    }
}
