/*
 * Fills item_user_record rows with each company's name and create time, and hides the sub-line and
 * the right-hand text. Rows are loaded through updateListView, which appends for paging or
 * replaces. There is no click handling or selection, so the adapter only displays data.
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
import com.evrodex.genius.street.user.model.StickyDetailResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Companies of StickyDetailActivity's sticky (置顶) record, with the time each was set.
 */
public class StickyDetailAdapter extends RecyclerView.Adapter<StickyDetailAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until loaded; getItemCount reports 0 for null.
     */
    public List<StickyDetailResult.CompanysBean> dataBeanList;

    public StickyDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows, or appends them when isAdd.
     */
    public void updateListView(List<StickyDetailResult.CompanysBean> list, boolean isAdd) {
        // On append a list is created first if none is held, and a null list adds nothing. On
        // replace the given list object itself is kept, so a later append adds into that same
        // object, and null clears the view.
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
        StickyDetailResult.CompanysBean bean = dataBeanList.get(position);
        holder.tv_title.setText(bean.getName());
        // The unused slots are hidden on each bind, so reused row views never show stale content
        // there.
        holder.tv_sub.setVisibility(View.GONE);
        // The time string is shown exactly as getCreate_time returns it.
        holder.tv_time.setText(bean.getCreate_time());
        holder.tv_right.setVisibility(View.GONE);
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
