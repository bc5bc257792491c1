/*
 * Adapter for a paged, single-choice job list. updateListView loads the rows. onBindViewHolder
 * draws each row with its title, location and education plus a chosen or unchosen mark. A row tap
 * moves selIndex to that row, redraws all rows and hands the row's bean to the
 * OnItemChildClickListener.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list of the company's jobs (JobListActivity, JobListForInviteActivity). Tapping a
 * row marks it as the only selected one and reports it through onSel.
 */
public class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.JobHolder> {
    private Context context;
    public List<JobReleaseListResult.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Adapter position of the chosen row; -1 means none, so no row shows the chosen mark.
     */
    private int selIndex = -1;
    private OnItemChildClickListener listener;

    public interface OnItemChildClickListener {
        void onSel(JobReleaseListResult.DataBean.ListBean listBean);
    }

    public JobListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    public void updateListView(List<JobReleaseListResult.DataBean.ListBean> list, boolean isMore) {
        // A first page drops both the rows and the selection. A further page keeps both, so the
        // chosen row stays marked while more rows load.
        if (!isMore) {
            listBeans = new ArrayList<>();
            selIndex = -1;
        }
        if (list != null) {
            listBeans.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public JobHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new JobHolder(LayoutInflater.from(context).inflate(R.layout.item_job_list_agent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull JobHolder holder, int position) {
        JobReleaseListResult.DataBean.ListBean bean = listBeans.get(position);
        holder.tv_title.setText(bean.getTitle());
        // City and area are separated by one space, and education follows after two.
        holder.tv_info.setText(bean.getCity_name() + " " + bean.getArea_name() + "  " + bean.getEducation_name());
        holder.iv_sel.setImageResource(position == selIndex ? R.mipmap.chosen : R.mipmap.unchoose);
        holder.itemView.setOnClickListener(v -> {
            // The holder's current position is read at tap time. The full redraw that follows
            // clears the mark from the previously chosen row.
            selIndex = holder.getAdapterPosition();
            notifyDataSetChanged();
            // The listener is optional; without one, a tap only moves the mark.
            if (listener != null) {
                listener.onSel(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    static class JobHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_info;
        ImageView iv_sel;

        JobHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_info = itemView.findViewById(R.id.tv_info);
            iv_sel = itemView.findViewById(R.id.iv_sel);
        }
    }
}
