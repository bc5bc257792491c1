/*
 * Adapter over invitation-reward rows. The constructor or setDataBeanList supplies the rows.
 * onBindViewHolder titles each row with the company name inside 邀请奖励（…）, and shows the creation
 * time and the credited amount. It uses the same item_wallet_agent layout as Wallet1Adapter but
 * shows the amount view and hides only the status view.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_model.AddressListResult;

import java.util.List;

/**
 * Invitation rewards (WalletAgentActivity tab 2, WalletFragmentAgent2): the invited company, the time and the amount credited.
 */
public class Wallet2Adapter extends RecyclerView.Adapter<Wallet2Adapter.WalletHolder> {
    private Activity context;
    /**
     * Public and may be null; getItemCount then reports no rows.
     */
    public List<AddressListResult.WalletAgentResult.ListBean> listBeans;

    public Wallet2Adapter(Activity context, List<AddressListResult.WalletAgentResult.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    /**
     * The list is kept by reference and fully redrawn.
     */
    public void setDataBeanList(List<AddressListResult.WalletAgentResult.ListBean> listBeans) {
        // Null is accepted and shows an empty list.
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WalletHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WalletHolder(LayoutInflater.from(context).inflate(R.layout.item_wallet_agent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WalletHolder holder, int position) {
        AddressListResult.WalletAgentResult.ListBean bean = listBeans.get(position);
        // For example, a company named A gives 邀请奖励（A）.
        holder.tv_title.setText("邀请奖励（" + bean.getCompany_name() + "）");
        holder.tv_time.setText(bean.getCreate_time());
        holder.tv_amount.setVisibility(View.VISIBLE);
        // Set visible on every bind so a recycled row always shows it; for example, amount 20
        // shows +20元.
        holder.tv_amount.setText("+" + bean.getAmount() + "元");
        holder.tv_status.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Null counts as zero rows, so the list can be attached before any data arrives.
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
