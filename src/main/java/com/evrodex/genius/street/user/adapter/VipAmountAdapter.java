/*
 * Shows the VIP packages handed to updateListView as rows, each with a title derived from its type
 * and its price, and marks the row whose type equals sel. Taps go to the listener as the row index
 * and the package type. The adapter never changes sel by itself, so the caller has to call setSel
 * and then refresh the list for the mark to move.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.VipAmount;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP packages of VipBenefitActivity (type 1 day, 2 month, 3 quarter, 4 year) with their price.
 * The package whose type equals the one set by setSel is marked.
 */
public class VipAmountAdapter extends RecyclerView.Adapter<VipAmountAdapter.ViewHolder> {

    private Context context;
    private List<VipAmount> list;
    /**
     * Compared against each package's type, not its position; the default 0 matches none of types
     * 1 to 4, so no row is marked before setSel.
     */
    private int sel;
    private OnItemClickListener onItemClickListener;

    public VipAmountAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the value and does not redraw; call updateListView or notifyDataSetChanged
     * afterwards, or the rows already on screen keep the old mark.
     */
    public void setSel(int sel) {
        this.sel = sel;
    }

    /**
     * With isAdd the rows are appended: a null current list is created first and a null argument
     * adds nothing (2 rows held plus 3 given gives 5). Otherwise the list is replaced.
     */
    public void updateListView(List<VipAmount> list, boolean isAdd) {
        if (isAdd) {
            if (this.list == null) this.list = new ArrayList<>();
            if (list != null) this.list.addAll(list);
        } else {
            // The caller's list is kept by reference, and null is allowed here because
            // getItemCount then reports zero rows.
            this.list = list;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_vip_amount, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VipAmount bean = list.get(position);
        holder.tv_title.setText(getTitle(bean.getType()));
        // The yuan sign is joined to the string form of getAmount as it comes, with no formatting.
        holder.tv_amount.setText("¥" + bean.getAmount());
        // Selection is matched by type, so two packages sharing a type would both be marked.
        boolean isSel = bean.getType() == sel;
        holder.itemView.setSelected(isSel);
        holder.tv_title.setTextColor(context.getResources().getColor(isSel ? R.color.main_color : R.color.color_1f));
        holder.tv_amount.setTextColor(context.getResources().getColor(isSel ? R.color.main_color : R.color.color_1f));
        // A null listener makes the tap a no-op; the second argument is the package type, not an
        // id from the list.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, bean.getType());
            }
        });
    }

    /**
     * Maps types 1 to 4 to their fixed titles; any other type gets an empty title, so the row
     * shows only the price.
     */
    private String getTitle(int type) {
        if (type == 1) {
            return "日卡";
        } else if (type == 2) {
            return "月卡";
        } else if (type == 3) {
            return "季卡";
        } else if (type == 4) {
            return "年卡";
        }
        return "";
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder never reads a list that has not been set.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_amount;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_amount = itemView.findViewById(R.id.tv_amount);
        }
    }

    public interface OnItemClickListener {
        /**
         * postion indexes the list; id is the package type.
         */
        void onItemClick(int postion, int id);
    }
}
