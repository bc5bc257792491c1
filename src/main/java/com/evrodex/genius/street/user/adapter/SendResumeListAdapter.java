/*
 * Lists resume entries by name and marks the row at selPos, which is a position, not an id.
 * Loading a list through updateListView always clears the mark, so a reload never leaves an old
 * position marked. A tap marks the tapped position, redraws every row, and passes the whole entry
 * object to the listener, so the caller gets its fields without looking it up.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.tencent.qcloud.tuikit.tuichat.model.ResumeAttachResult;

import java.util.List;

/**
 * Resumes to choose from when sending or importing one (SendResumeListActivity,
 * ImportResumeListActivity). The tapped resume is marked and reported.
 */
public class SendResumeListAdapter extends RecyclerView.Adapter<SendResumeListAdapter.ViewHolder> {

    private Context context;
    /**
     * Held directly from updateListView; null shows no rows because getItemCount counts it as
     * zero.
     */
    private List<ResumeAttachResult.ListBean> list;
    /**
     * Position of the marked row; -1 until one is tapped.
     */
    private int selPos = -1;
    private OnItemClickListener onItemClickListener;

    public SendResumeListAdapter(Context context) {
        this.context = context;
    }

    /**
     * selPos is reset to -1 here because an old position would otherwise mark whatever entry now
     * sits at the same index in the new list.
     */
    public void updateListView(List<ResumeAttachResult.ListBean> list) {
        this.list = list;
        selPos = -1;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_sel_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResumeAttachResult.ListBean bean = list.get(position);
        holder.tv_name.setText(bean.getName());
        // Compared by position, so with selPos 2 the third row is marked whatever entry it holds.
        boolean sel = position == selPos;
        holder.tv_name.setTextColor(context.getResources().getColor(sel ? R.color.main_color : R.color.color_1f));
        holder.iv_sel.setVisibility(sel ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The position captured at bind time becomes the mark before the listener runs; the
            // redraw clears the previously marked row.
            selPos = position;
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_sel;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_sel = itemView.findViewById(R.id.iv_sel);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ResumeAttachResult.ListBean bean);
    }
}
