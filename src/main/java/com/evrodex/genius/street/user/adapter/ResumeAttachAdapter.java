/*
 * Lists the student's resumes with name and update time, and tags the one whose is_default is 1.
 * Row taps and more-button taps both hand the bound bean to the screen's OnItemClickListener. The
 * screen decides what to open or offer. The list is replaced wholesale through updateListView.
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
 * The student's resumes on ResumeAttachFragment: the online resume (type 1, built by the
 * fragment) and the uploaded attachments. The default one is tagged. Tapping a row opens it; the
 * more button opens its actions.
 */
public class ResumeAttachAdapter extends RecyclerView.Adapter<ResumeAttachAdapter.ViewHolder> {

    private Context context;
    private List<ResumeAttachResult.ListBean> list;
    private OnItemClickListener onItemClickListener;

    public ResumeAttachAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list as is; null shows zero rows.
     */
    public void updateListView(List<ResumeAttachResult.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_resume_attach, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResumeAttachResult.ListBean bean = list.get(position);
        holder.tv_name.setText(bean.getName());
        holder.tv_time.setText(bean.getUpdate_time());
        // Only is_default 1 shows the tag. Any other value hides it, which also clears recycled
        // rows.
        holder.tv_default.setVisibility(bean.getIs_default() == 1 ? View.VISIBLE : View.GONE);
        // Both handlers capture the bean from this bind. After an update, rows are rebound with
        // the new beans.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Taps are ignored while no listener is set.
                onItemClickListener.onItemClick(bean);
            }
        });
        holder.iv_more.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemMoreClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_time;
        TextView tv_default;
        ImageView iv_more;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_default = itemView.findViewById(R.id.tv_default);
            iv_more = itemView.findViewById(R.id.iv_more);
        }
    }

    /**
     * Both callbacks get the bean itself, not a position.
     */
    public interface OnItemClickListener {
        void onItemClick(ResumeAttachResult.ListBean bean);

        void onItemMoreClick(ResumeAttachResult.ListBean bean);
    }
}
