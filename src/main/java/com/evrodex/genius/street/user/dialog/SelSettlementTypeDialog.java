/*
 * Shows a full-screen settlement-type picker in which tapping a row only records a choice and a
 * separate submit view confirms it. The constructor copies the given entries into its own list.
 * initView then shows the dialog, hands the list and preselected id to the adapter and wires the
 * click handlers. The row handler overwrites selId, and the submit handler resolves that id to a
 * name from the list, passes both to the registered listener and closes the dialog.
 */
package com.evrodex.genius.street.user.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.adapter.SelSettlementTypeAdapter;
import com.evrodex.genius.street.user.model.SettlementTypeResult;

import java.util.ArrayList;
import java.util.List;

public class SelSettlementTypeDialog {

    private TextView tv_title;

    private ImageView imgClose;
    private TextView tvSubmit;
    private RecyclerView rcv;
    private SelSettlementTypeAdapter listAdapter;

    private AlertDialog dlg;
    private Window window;
    private OnSelTimeClickListener onSelTimeClickListener;
    private List<SettlementTypeResult> list = new ArrayList<>();
    private Context mContext;
    private int selId;
    private String selName;

    /**
     * A null addrList leaves the list empty. Because the entries are copied, later changes to the
     * caller's list do not reach this dialog. The context must be an Activity because initView
     * casts it.
     */
    public SelSettlementTypeDialog(Context context, List<SettlementTypeResult> addrList, int selId) {
        mContext = context;
        this.selId = selId;
        list.clear();
        if (addrList != null) {
            list.addAll(addrList);
        }
        initView();
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }


    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);// 不可以点击外部取消
        dlg.setCancelable(false);// 不可以用“返回键”取消
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_sel_settlement_type);


        dlg.getWindow().setLayout(-1, -1); // 解决不能全屏的问题
        // AlertDialog may set this flag when its own content takes no text input. Clearing it
        // allows the soft keyboard for any editable view in the custom layout.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_title = (TextView) window.findViewById(R.id.title);
        tvSubmit = (TextView) window.findViewById(R.id.tvSubmit);

        imgClose = window.findViewById(R.id.imgClose);
        rcv = window.findViewById(R.id.rcv);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rcv.setLayoutManager(manager);
        listAdapter = new SelSettlementTypeAdapter((Activity) mContext);
        rcv.setAdapter(listAdapter);
        listAdapter.updateListView(list,  selId);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        // Only the id is kept here, and the name is looked up again on submit.
        listAdapter.setOnItemClickListener(new SelSettlementTypeAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int id, String name) {
                selId = id;
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, submit does nothing and the dialog stays open.
                if (onSelTimeClickListener != null) {
                    // The first entry whose id equals selId supplies the name, so ids 3 and 5 with
                    // selId 5 yield entry 5's name. If no entry matches, as when the preselected
                    // id is absent from the list and no row was tapped, this literal default is
                    // sent.
                    String name = "全部";
                    for (int i=0;i<list.size();i++){
                        if (selId == list.get(i).getId()){
                            name = list.get(i).getName();
                            break;
                        }
                    }
                    onSelTimeClickListener.onConfirmClick(selId,name);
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

    public void setOnSelTimeClickListener(OnSelTimeClickListener onSelTimeClickListener) {
        this.onSelTimeClickListener = onSelTimeClickListener;
    }

    public interface OnSelTimeClickListener {
        void onConfirmClick(int id, String name);
    }
}
