/*
 * Draws wallet income rows from a list that is held by reference: the user name as title, the
 * creation time, and the amount shown as a credit in red. The constructor and setDataBeanList both
 * just swap the reference, and a null list shows nothing. The status text of the shared record
 * layout is always hidden here.
 */
package com.evrodex.genius.street.user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.WalletIndexResult;

import java.util.List;

/**
 * Income records of WalletFragment1: source, time and the amount credited.
 */
public class Wallet1Adapter extends RecyclerView.Adapter<Wallet1Adapter.ViewHolder> {

    private Activity context;
    /**
     * Public and shared with the caller; changes made to it elsewhere appear only after a notify
     * call.
     */
    public List<WalletIndexResult.WalletListBean> listBeans;

    public Wallet1Adapter(Activity context, List<WalletIndexResult.WalletListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    /**
     * The list is kept by reference. type is the income tab the rows belong to; every tab's rows
     * look the same.
     */
    public void setDataBeanList(List<WalletIndexResult.WalletListBean> listBeans, int type) {
        this.listBeans = listBeans;
        // Rebinds every row, since the new list may differ in both length and content.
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
        holder.tv_title.setText(bean.getUser_name());
        // Hidden on every bind, because item_user_wallet_record is the same layout Wallet2Adapter
        // uses with the status visible.
        holder.tv_status.setVisibility(View.GONE);
        holder.tv_time.setText(bean.getCreate_time());
        // A plus sign and the yuan suffix wrap the raw amount; an amount of 12.5 shows as
        // "+12.5元".
        holder.tv_amount.setText("+" + bean.getAmount() + "元");
        // Every income row uses the same red, unlike the status-driven colours of the withdrawal
        // list.
        holder.tv_amount.setTextColor(context.getResources().getColor(R.color.color_f4514a));
    }

    @Override
    public int getItemCount() {
        // Null gives 0 rows.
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
