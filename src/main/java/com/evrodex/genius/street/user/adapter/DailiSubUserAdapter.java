/*
 * Shows member rows in the shared record-row layout. Each row has a name, a school, a mobile
 * number and a delete label. The owning screen fills or extends the rows through updateListView.
 * Delete taps reach it through OnDelListener as the row's current position. It then passes that
 * position to delPos to drop the row. Every change to the list triggers a full rebind.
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
import com.evrodex.genius.street.user.model.YwySubUserResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Campus HR members of the lead (DailiSubUserActivity): name, phone and school, with a delete action.
 */
public class DailiSubUserAdapter extends RecyclerView.Adapter<DailiSubUserAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until the first update; getItemCount counts null as zero rows, so binding never reaches
     * this list while it is null.
     */
    public List<YwySubUserResult.DataBean.ListBean> listBeans;
    private OnDelListener onDelListener;

    public DailiSubUserAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows, or appends them when isAdd.
     */
    public void updateListView(List<YwySubUserResult.DataBean.ListBean> list, boolean isAdd) {
        // On append, the list is created when the first call is already an append, and a null page
        // adds nothing. Example: 20 rows plus a page of 10 gives 30 rows. On replace, the caller's
        // list is stored as it is, so passing null empties the view.
        if (isAdd) {
            if (listBeans == null) listBeans = new ArrayList<>();
            if (list != null) listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Drops the row after the server confirmed the delete.
     */
    public void delPos(int pos) {
        // Removes by index, so pos must still be valid, as the position from onDel is when nothing
        // changed in between. Removing row 2 of 5 moves rows 3 and 4 up to 2 and 3.
        listBeans.remove(pos);
        notifyDataSetChanged();
    }

    public void setOnDelListener(OnDelListener onDelListener) {
        this.onDelListener = onDelListener;
    }

    /**
     * Receives only the position; the listener looks up the row in listBeans itself.
     */
    public interface OnDelListener {
        void onDel(int pos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        YwySubUserResult.DataBean.ListBean bean = listBeans.get(position);
        holder.tv_title.setText(bean.getName());
        holder.tv_sub.setText(bean.getSchool_name());
        // The mobile number goes into the layout's time slot, since this layout has no dedicated
        // phone field.
        holder.tv_time.setText(bean.getMobile());
        holder.tv_right.setVisibility(View.VISIBLE);
        holder.tv_right.setText("删除");
        // The position is read when the tap happens, not when the row is bound. After earlier rows
        // are removed, the callback still reports where this row now sits. Taps do nothing while
        // no listener is set.
        holder.tv_right.setOnClickListener(v -> {
            if (onDelListener != null) {
                onDelListener.onDel(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_sub;
        TextView tv_time;
        TextView tv_right;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sub = itemView.findViewById(R.id.tv_sub);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_right = itemView.findViewById(R.id.tv_right);
        }
    }
}
