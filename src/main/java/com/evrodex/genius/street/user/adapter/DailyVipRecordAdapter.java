/*
 * Shows purchase record rows: title, creation time and an amount prefixed with a currency sign.
 * The shared record-row layout is reused here with its subtitle hidden. The screen pages data in
 * through updateListView, which either replaces the list or appends to it and then rebinds
 * everything.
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
import com.evrodex.genius.street.user.model.DayVipRecordResult;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP purchase records of DailyVipRecordActivity: package, time and amount paid.
 */
public class DailyVipRecordAdapter extends RecyclerView.Adapter<DailyVipRecordAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until the first update; getItemCount then reports zero rows.
     */
    public List<DayVipRecordResult.DataBean.ListBean> dataBeanList;

    public DailyVipRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows, or appends them when isAdd.
     */
    public void updateListView(List<DayVipRecordResult.DataBean.ListBean> list, boolean isAdd) {
        // Append creates the list when it is missing and skips a null page. Replace keeps the
        // caller's list, and null clears the view.
        if (isAdd) {
            if (dataBeanList == null) dataBeanList = new ArrayList<>();
            if (list != null) dataBeanList.addAll(list);
        } else {
            dataBeanList = list;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DayVipRecordResult.DataBean.ListBean bean = dataBeanList.get(position);
        holder.tv_title.setText(bean.getTitle());
        // Every row hides the subtitle, so recycled rows never need it restored.
        holder.tv_sub.setVisibility(View.GONE);
        holder.tv_time.setText(bean.getCreate_time());
        // The amount is concatenated as returned after the sign. For example, 30 becomes ¥30.
        holder.tv_right.setText("¥" + bean.getAmount());
    }

    @Override
    public int getItemCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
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
