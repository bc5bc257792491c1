/*
 * Builds and shows, at construction, a full-screen dialog that cannot be cancelled, listing
 * cancellation reasons from SettlementTypeResult items in a vertical list. Taps on a reason only
 * update selId. Submit looks up the matching name, passes id and name to OnSelTimeClickListener
 * and closes the dialog, while the close icon closes without a callback. Because initView runs in
 * the constructor, setTitle and the listener setter work only on an already shown dialog.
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
import com.evrodex.genius.street.user.adapter.CanceAuthSchoolReasonAdapter;
import com.evrodex.genius.street.user.model.SettlementTypeResult;
import com.evrodex.genius.street.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CancelAuthSchoolDialog {
    private Context mContext;
    private AlertDialog dlg;
    private Window window;
    private TextView tv_title,tvSubmit;
    private ImageView imgClose;

    private CanceAuthSchoolReasonAdapter listAdapter;
    private RecyclerView rcv;
    /**
     * A private copy of the caller's list: later changes to that list are not seen here, and null
     * input leaves this copy empty.
     */
    private List<SettlementTypeResult> list = new ArrayList<>();
    private String selName;//选中的值

    /**
     * selId 0 means no reason has been chosen, and submit refuses that value.
     */
    private int selId;

    public CancelAuthSchoolDialog(Context context, List<SettlementTypeResult> list, int selId) {
        mContext = context;
        this.selId=selId;


        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        initView();
    }

    /**
     * A null or empty title leaves the title from the layout unchanged.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext,R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        //获取对话框当前的参数值
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_cancel_auth_school);
        dlg.getWindow().setLayout(-1, -1);//设置dialog宽度

        //获取焦点
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tv_title = window.findViewById(R.id.title);
        tvSubmit=window.findViewById(R.id.tvSubmit);
        imgClose = window.findViewById(R.id.imgClose);
        rcv = window.findViewById(R.id.rcv);
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        rcv.setLayoutManager(manager);
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        listAdapter = new CanceAuthSchoolReasonAdapter((Activity) mContext);
        rcv.setAdapter(listAdapter);
        listAdapter.updateListView(this.list, selId);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();

            }

        });
        listAdapter.setOnItemClickListener(new CanceAuthSchoolReasonAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int id,String name) {
                // Only the id is kept. The name the adapter passes is ignored, and submit looks it
                // up again from list.
                selId=id;
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, submit does nothing at all: no toast is shown and the
                // dialog stays open.
                if(onSelTimeClickListener!=null){
                    if(selId==0){
                        ToastUtil.getInstance(mContext,"请选择取消原因").show();
                        return;
                    }
                    String name="";
                    // The first item with a matching id supplies the name. For example, with selId
                    // 3 and items with ids 1 and 3, the second item's name is used. If no item
                    // matches, the id is still sent with an empty name.
                    for (int i = 0; i < list.size(); i++) {
                        if(selId==list.get(i).getId()){
                            name=list.get(i).getName();
                            break;
                        }
                    }
                    onSelTimeClickListener.onConfirmClick(selId,name);// 回调
                    // The dialog closes only after the callback has run with a chosen reason.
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

    private CancelAuthSchoolDialog.OnSelTimeClickListener onSelTimeClickListener;
    public interface  OnSelTimeClickListener{
        void onConfirmClick(int id,String name);
    }
    public void setOnSelTimeClickListener(CancelAuthSchoolDialog.OnSelTimeClickListener onSelTimeClickListener){
        this.onSelTimeClickListener=onSelTimeClickListener;
    }

}
