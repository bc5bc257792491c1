/*
 * Builds and shows, at construction, a full-screen picker that cannot be cancelled, listing
 * integers horizontally. Tapping an item stores its position in selId and smooth-scrolls it
 * through CenterLayoutManager. Submit passes selId to OnSelTimeClickListener and closes the
 * dialog; the close icon closes without a callback.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.adapter.ChangeResumeAdapter;
import com.evrodex.genius.street.widget.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ChangeResumeDialog {
    private Context mContext;
    private AlertDialog dlg;
    private Window window;
    private TextView tvTitle,tvSubmit;
    private ImageView imgClose;

    private ChangeResumeAdapter listAdapter;
    private CenterLayoutManager centerLayoutManager;
    private RecyclerView rcv1;
    private List<Integer> list = new ArrayList<>();
    /**
     * Holds the constructor's value minus one until a tap replaces it with the position the
     * adapter reports. Being public, callers can also read or overwrite it.
     */
    public int selId;




    public ChangeResumeDialog(Context context, List<Integer> list,int selId) {
        // For example, passing 3 stores 2 here.
        this.selId=selId-1;
        mContext = context;


        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }


        initView();
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext,R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        //获取对话框当前的参数值
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_change_resume);
        dlg.getWindow().setLayout(-1, -1);//设置dialog宽度

        //获取焦点
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tvSubmit=window.findViewById(R.id.tvSubmit);
        tvTitle = window.findViewById(R.id.title);
        imgClose = window.findViewById(R.id.imgClose);
        rcv1 = window.findViewById(R.id.rcv1);
        centerLayoutManager = new CenterLayoutManager(mContext,RecyclerView.HORIZONTAL,false);
        rcv1.setLayoutManager(centerLayoutManager);
        listAdapter = new ChangeResumeAdapter(mContext);
        rcv1.setAdapter(listAdapter);
        // The adapter is given selId+1, which restores the value the constructor received: passing
        // 3 stores 2, and the adapter gets 3 back. The false argument is passed through as given.
        listAdapter.updateListView(this.list,false,selId+1);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();

            }

        });
        listAdapter.setOnItemClickListener(new ChangeResumeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The most recent tap wins, and confirm sends whichever value selId holds at that
                // moment.
                selId=position;
                toCentre(position);
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, submit neither calls back nor closes the dialog.
                if(onSelTimeClickListener!=null){
                    // If nothing was tapped, the callback receives the constructor value minus
                    // one, so passing 3 sends 2.
                    onSelTimeClickListener.onConfirmClick(selId);// 回调
                    hide();
                }

            }
        });


    }
    /**
     * 自动滑到中间
     */
    public void toCentre(int position) {
        if (listAdapter != null) {
            // The list is scrolled to the tapped position through centerLayoutManager, passing a
            // new empty RecyclerView.State rather than the list's own.
            centerLayoutManager.smoothScrollToPosition(rcv1, new RecyclerView.State(), position);
        }
    }


    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    private ChangeResumeDialog.OnSelTimeClickListener onSelTimeClickListener;
    public interface  OnSelTimeClickListener{
        void onConfirmClick(int id);
    }
    public void setOnSelTimeClickListener(ChangeResumeDialog.OnSelTimeClickListener onSelTimeClickListener){
        this.onSelTimeClickListener=onSelTimeClickListener;
    }

}
