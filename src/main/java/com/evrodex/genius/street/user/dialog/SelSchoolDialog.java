/*
 * Shows a full-screen list of school entries that neither an outside touch nor the back key can
 * close, and reports the tapped entry to a registered callback. The constructor stores its inputs
 * and at once builds and shows the dialog through initView, so setTitle and the listener setter
 * act on a dialog that is already visible. Tapping an item hands its id and name to the listener
 * and closes the dialog, while the close icon closes it with no callback.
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
import com.evrodex.genius.street.user.adapter.SelSchoolAdapter;
import com.evrodex.genius.street.user.model.YwySubUserResult;

import java.util.ArrayList;
import java.util.List;

public class SelSchoolDialog {

    private TextView tv_title;
    private RelativeLayout rl_parent;
    private ImageView imgClose;
    private RecyclerView rcv1;
    private SelSchoolAdapter listAdapter;

    private AlertDialog dlg;
    private Window window;
    private OnSelTimeClickListener onSelTimeClickListener;
    private List<YwySubUserResult.SchoolBean> list = new ArrayList<>();
    private Context mContext;
    private int selId;

    /**
     * The caller's list is kept by reference, not copied. The context must be an Activity because
     * initView casts it for the adapter.
     */
    public SelSchoolDialog(Context context, int id, List<YwySubUserResult.SchoolBean> list) {
        mContext = context;
        this.selId = id;
        this.list = list;
        initView();
    }

    /**
     * A null or empty title keeps the layout's own text.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    public void initView() {
        // Showing the dialog before setContentView lets the custom layout replace the content
        // AlertDialog installs on first show, and the findViewById calls below only work after
        // that.
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);// 不可以点击外部取消
        dlg.setCancelable(false);// 不可以用“返回键”取消
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_sel_school);

        dlg.getWindow().setLayout(-1, -1); // 解决不能全屏的问题
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_title = (TextView) window.findViewById(R.id.title);
        rl_parent = (RelativeLayout) window.findViewById(R.id.rl_parent);
        imgClose = (ImageView) window.findViewById(R.id.imgClose);
        rcv1 = window.findViewById(R.id.rcv1);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rcv1.setLayoutManager(manager);
        listAdapter = new SelSchoolAdapter((Activity) mContext);
        rcv1.setAdapter(listAdapter);
        listAdapter.updateListView(list, false, selId);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        // Without a listener a tap does nothing and the dialog stays open.
        listAdapter.setOnItemClickListener(new SelSchoolAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int pos, int id, String name) {
                if (onSelTimeClickListener != null) {
                    onSelTimeClickListener.onConfirmClick(id, name);
                    hide();
                }
            }
        });
    }


    /**
     * cancel() also fires any cancel listener attached to the dialog before dismissing it.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    public void setOnSelTimeClickListener(OnSelTimeClickListener onSelTimeClickListener) {
        this.onSelTimeClickListener = onSelTimeClickListener;
    }

    public interface OnSelTimeClickListener {
        void onConfirmClick(int id, String name);
    }
}
