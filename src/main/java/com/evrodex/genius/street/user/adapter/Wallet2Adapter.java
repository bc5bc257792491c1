/*
 * Draws withdrawal rows in the same record layout as Wallet1Adapter: a fixed title, the creation
 * time, a bracketed status and a signed amount. Status 1 and 2 show a grey debit with a minus
 * sign; any other status shows a red credit with a plus sign, since the money came back. The
 * status text also gets a tap handler that shows the failure reason as a long toast.
 */
package com.evrodex.genius.street.user.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.WalletIndexResult;
import com.evrodex.genius.street.utils.ToastUtil;

import java.util.List;

/**
 * Withdrawal records of WalletFragment2. Status 1 is under review, 2 paid out, anything else
 * failed (the amount is returned, and tapping the status shows the reason).
 */
public class Wallet2Adapter extends RecyclerView.Adapter<Wallet2Adapter.ViewHolder> {

    private Activity context;
    /**
     * Public and held by reference; null gives 0 rows.
     */
    public List<WalletIndexResult.WalletListBean> listBeans;

    public Wallet2Adapter(Activity context, List<WalletIndexResult.WalletListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    /**
     * Swaps the reference and redraws all rows.
     */
    public void setDataBeanList(List<WalletIndexResult.WalletListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_wallet_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WalletIndexResult.WalletListBean bean = listBeans.get(position);
        // Every row has the same fixed title; what tells rows apart is the time, status and
        // amount.
        holder.tv_title.setText("提现");
        holder.tv_time.setText(bean.getCreate_time());
        // Made visible on each bind, since the shared layout is also used with the status hidden.
        holder.tv_status.setVisibility(View.VISIBLE);
        // Both colours are resolved on each bind and each branch below uses one of them.
        int grey = context.getResources().getColor(R.color.color_999999);
        int red = context.getResources().getColor(R.color.color_f4514a);
        // Every branch sets status text, both colours and the amount, so a recycled row never
        // keeps the look of the row it showed before.
        if (bean.getStatus() == 1) {
            holder.tv_status.setText("【审核中】");
            holder.tv_status.setTextColor(grey);
            holder.tv_amount.setTextColor(grey);
            holder.tv_amount.setText("-" + bean.getAmount());
        } else if (bean.getStatus() == 2) {
            holder.tv_status.setText("【已到账】");
            holder.tv_status.setTextColor(grey);
            holder.tv_amount.setTextColor(grey);
            holder.tv_amount.setText("-" + bean.getAmount());
        } else {
            holder.tv_status.setText("【提现失败】");
            holder.tv_status.setTextColor(red);
            holder.tv_amount.setTextColor(red);
            // Plus sign because a failed withdrawal is returned to the balance; 50 shows as "+50".
            holder.tv_amount.setText("+" + bean.getAmount());
        }
        holder.tv_status.setOnClickListener(v -> {
            // Taps do nothing unless the status is exactly 3 and the reason is non-empty; the bean
            // is captured when the row is bound.
            if (bean.getStatus() == 3 && !TextUtils.isEmpty(bean.getReason())) {
                ToastUtil.getInstanceLong(context, bean.getReason()).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null list gives 0 rows.
        return listBeans == null ? 0 : listBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_status;
        TextView tv_time;
        TextView tv_amount;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_amount = itemView.findViewById(R.id.tv_amount);
        }
    }
}
