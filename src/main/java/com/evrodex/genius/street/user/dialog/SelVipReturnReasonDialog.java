/*
 * Shows a full-screen picker of three fixed reasons built in code and reports the tapped reason to
 * a registered callback. The constructor stores the context and preselected id. initView then
 * shows the dialog, fills the list through setDate and hands it to the adapter. Tapping an item
 * passes its id and name to the listener and closes the dialog, while the close icon closes it
 * without a callback.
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
import com.evrodex.genius.street.user.adapter.VipReturnReasonAdapter;
import com.evrodex.genius.street.user.model.ReasonResult;

import java.util.ArrayList;
import java.util.List;

public class SelVipReturnReasonDialog {

    private TextView tv_title;
    private RelativeLayout rl_parent;
    private ImageView imgClose;
    private RecyclerView rcv1;
    private VipReturnReasonAdapter listAdapter;

    private AlertDialog dlg;
    private Window window;
    private OnSelTimeClickListener onSelTimeClickListener;
    private List<ReasonResult> list = new ArrayList<>();
    private Context mContext;
    private int selId;

    /**
     * The context must be an Activity because initView casts it for the adapter. The list starts
     * empty from its field initializer.
     */
    public SelVipReturnReasonDialog(Context context, int id) {
        mContext = context;
        this.selId = id;
        initView();
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    /**
     * Each call appends the three reasons, with ids 1, 2 and 3, to the list. initView calls it
     * once, so a fresh dialog holds exactly three entries.
     */
    public void setDate() {
        ReasonResult bean1 = new ReasonResult(1,"已成功入职");
        ReasonResult bean2 = new ReasonResult(2,"不找工作了/找不到满意工作");
        ReasonResult bean3 = new ReasonResult(3,"在其他平台找到工作了");


        list.add(bean1);
        list.add(bean2);
        list.add(bean3);

    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);// 不可以点击外部取消
        dlg.setCancelable(false);// 不可以用“返回键”取消
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_sel_vip_return_reason);
         // Runs before the list is handed to the adapter further down, so the adapter receives all
         // three entries.
         setDate();

        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        dlg.getWindow().setLayout(-1, -1); // 解决不能全屏的问题
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_title = (TextView) window.findViewById(R.id.title);
        rl_parent = (RelativeLayout) window.findViewById(R.id.rl_parent);
        imgClose = (ImageView) window.findViewById(R.id.imgClose);
        rcv1 = window.findViewById(R.id.rcv1);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rcv1.setLayoutManager(manager);
        listAdapter = new VipReturnReasonAdapter((Activity) mContext);
        rcv1.setAdapter(listAdapter);
        listAdapter.updateListView(list, false, selId);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        // Without a listener the tap does nothing and the dialog stays open.
        listAdapter.setOnItemClickListener(new VipReturnReasonAdapter.OnItemClickListener() {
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
