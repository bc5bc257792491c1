/*
 * Builds the window from the constructor, fills a vertical list from the deduction records passed
 * in, and shows an empty notice when there are none. The records are handed to the adapter once,
 * and the dialog does not reload them afterwards.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_model.ServiceListResult;

import java.util.List;

/**
 * Shown on construction from ServiceFragment's refund banner (the deposit is negative): lists the
 * deductions from the integrity deposit (诚信履约金), one row per hired candidate with the time it
 * was charged.
 */
public class EarnestListDialog {
    private Context mContext;
    private AlertDialog dlg;
    private Window window;
    private List<ServiceListResult.DataBean.ListBean> list;

    public EarnestListDialog(Context context, List<ServiceListResult.DataBean.ListBean> list) {
        mContext = context;
        this.list = list;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        dlg.show();
        // Touching outside closes this dialog as well as tv_ok.
        dlg.setCanceledOnTouchOutside(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_earnest_list);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        RecyclerView rcv = window.findViewById(R.id.rcv_earnest);
        TextView tv_empty = window.findViewById(R.id.tv_earnest_empty);
        TextView tv_ok = window.findViewById(R.id.tv_earnest_ok);
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        EarnestAdapter adapter = new EarnestAdapter();
        rcv.setAdapter(adapter);
        adapter.setNewData(list);
        // A null list and an empty list both show tv_earnest_empty; the list view stays in place
        // either way.
        tv_empty.setVisibility(list == null || list.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
        tv_ok.setOnClickListener(v -> hide());
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.dismiss();
        }
    }

    /**
     * Each record fills one row of item_earnest_list; the adapter keeps no state of its own.
     */
    private static class EarnestAdapter extends BaseQuickAdapter<ServiceListResult.DataBean.ListBean, BaseViewHolder> {
        EarnestAdapter() {
            super(R.layout.item_earnest_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServiceListResult.DataBean.ListBean item) {
            helper.setText(R.id.tv_name, item.getUsername());
            // The charge time is shown as stored on the record, after the fixed 扣费时间： label.
            helper.setText(R.id.tv_cf_time, "扣费时间：" + item.getCheck_time());
        }
    }
}
