/*
 * Shows withdrawal records as rows of item_wallet_agent in a RecyclerView. The list comes in
 * through the constructor or setDataBeanList. The RecyclerView then asks getItemCount for the row
 * count, onCreateViewHolder to inflate a row and look up its four TextViews once, and
 * onBindViewHolder to fill them from the record at that position. Each record's status picks the
 * label, its color, the sign in front of the amount and whether a tap does anything. The list
 * field is public and shared with callers, so a change made to it outside setDataBeanList needs a
 * notify call before it is drawn.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_model.TakeMoneyRecordResult;
import com.evrodex.genius.street.utils.ToastUtil;

import java.util.List;

/**
 * Withdrawals of invitation rewards (TakeMoneyRecordActivity). status 1 is under review, 2 paid out, any other value failed; tapping a failed row shows its reason.
 */
public class Wallet3Adapter extends RecyclerView.Adapter<Wallet3Adapter.WalletHolder> {
    private Activity context;
    public List<TakeMoneyRecordResult.ListBean> listBeans;

    public Wallet3Adapter(Activity context, List<TakeMoneyRecordResult.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    /**
     * The list is kept by reference and fully redrawn.
     */
    public void setDataBeanList(List<TakeMoneyRecordResult.ListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WalletHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves adding the view to the RecyclerView.
        return new WalletHolder(LayoutInflater.from(context).inflate(R.layout.item_wallet_agent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WalletHolder holder, int position) {
        TakeMoneyRecordResult.ListBean bean = listBeans.get(position);
        holder.tv_title.setText("提现到支付宝");
        holder.tv_time.setText(bean.getCreate_time());
        holder.tv_amount.setVisibility(View.VISIBLE);
        holder.tv_status.setVisibility(View.VISIBLE);
        // Example: status 3 with amount "25.00" falls into the last branch and shows the failed
        // label in color_f4514a with "+25.00". Status 1 or 2 with the same amount shows "-25.00"
        // in color_999999.
        if (bean.getStatus() == 1) {
            holder.tv_status.setText("【审核中】");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.tv_amount.setText("-" + bean.getAmount());
        } else if (bean.getStatus() == 2) {
            holder.tv_status.setText("【已到账】");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.tv_amount.setText("-" + bean.getAmount());
        } else {
            holder.tv_status.setText("【提现失败】");
            holder.tv_status.setTextColor(context.getResources().getColor(R.color.color_f4514a));
            holder.tv_amount.setText("+" + bean.getAmount());
        }
        // A new listener is set on every bind, so a recycled row never keeps the record of its
        // former position.
        holder.itemView.setOnClickListener(v -> {
            if (bean.getStatus() != 1 && bean.getStatus() != 2 && !TextUtils.isEmpty(bean.getReason())) {
                ToastUtil.getInstanceLong(context, bean.getReason()).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return listBeans == null ? 0 : listBeans.size();
    }

    static class WalletHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_time, tv_amount, tv_status;

        WalletHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }
}
