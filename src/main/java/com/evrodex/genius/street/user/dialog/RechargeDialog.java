/*
 * Shows a full-screen list dialog as soon as it is constructed, filled with the
 * StickyDetailResult.ListBean items passed in. The constructor copies the items, then initView
 * builds the window, attaches the adapter and sets the close and row handlers. Tapping a row
 * passes that row's id to the OnSelTimeClickListener and closes the dialog. The close icon only
 * closes it. The listener may be set after construction because it is read only when a row is
 * tapped.
 */
package com.evrodex.genius.street.user.dialog;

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
import com.evrodex.genius.street.user.adapter.StickyRecordAdapter;
import com.evrodex.genius.street.user.model.StickyDetailResult;

import java.util.ArrayList;
import java.util.List;

public class RechargeDialog {
    private Context mContext;

    private AlertDialog dlg;
    private Window window;
    private StickyRecordAdapter listAdapter;
    private RecyclerView rcv1;
    private RelativeLayout rl_parent;
    private TextView tv_title;
    private ImageView imgClose;
    /**
     * The dialog's own copy of the caller's items. It is filled once in the constructor and handed
     * to the adapter in initView, so later changes to the caller's list do not touch it.
     */
    private List<StickyDetailResult.ListBean> list = new ArrayList<>();

    public RechargeDialog(Context context, List<StickyDetailResult.ListBean> addrList) {
        this.mContext = context;
        list.clear();
        // A null addrList leaves the copy empty, so the dialog opens with no rows.
        if (addrList != null) {
            list.addAll(addrList);
        }
        this.initView();
    }

    public void setTitle(String title) {
        // A null or empty title is ignored, which keeps whatever text the layout gives the title
        // view.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        // The dialog is shown before the custom layout is set, because AlertDialog installs its
        // own content on first show and would replace a layout set earlier.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // With both outside taps and Back disabled, only the close icon or a row tap can dismiss
        // the dialog.
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_sticky_record);
        // -1 is MATCH_PARENT, applied to both width and height.
        dlg.getWindow().setLayout(-1, -1);// 全屏显示
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_title = (TextView) window.findViewById(R.id.title);
        rl_parent = (RelativeLayout) window.findViewById(R.id.rl_parent);
        imgClose = (ImageView) window.findViewById(R.id.imgClose);
        rcv1 = (RecyclerView) window.findViewById(R.id.rcv1);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rcv1.setLayoutManager(manager);
        // mContext must be an Activity; any other Context makes this cast throw
        // ClassCastException.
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
                // With no listener set, a row tap does nothing and the dialog stays open. With a
                // listener, the id is delivered first and the dialog is closed afterwards.
                if (onSelTimeClickListener != null) {
                    onSelTimeClickListener.onConfirmClick(id);
                    hide();
                }
            }
        });

    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    private OnSelTimeClickListener onSelTimeClickListener;

    public void setOnSelTimeClickListener(OnSelTimeClickListener onSelTimeClickListener) {
        this.onSelTimeClickListener = onSelTimeClickListener;
    }

    public interface OnSelTimeClickListener {
        void onConfirmClick(int id);
    }
}
