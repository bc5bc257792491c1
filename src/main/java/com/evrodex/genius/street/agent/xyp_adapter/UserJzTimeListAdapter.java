/*
 * Checkable time-slot adapter for the student side. updateListView stores the slots and redraws.
 * onBindViewHolder reuses CompanyJzTimeListAdapter's row holder and JzTimeText formatters, then
 * decides from each slot whether it is open, tags it and dims closed ones. Taps on open slots flip
 * the slot's own checked flag, so the checked state lives in the PartWorkHour objects rather than
 * in the adapter.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.JobInfoResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Work time slots of a part-time job on the student's job page (JobInfoActivity). Tapping an open
 * slot checks or unchecks it; JobInfoActivity reads the checked ones from dataBeanList when signing
 * up. A slot already applied for (is_apply 1), full (miss_total 0) or past (isOver 1) cannot be
 * checked.
 */
public class UserJzTimeListAdapter extends RecyclerView.Adapter<CompanyJzTimeListAdapter.TimeHolder> {
    private Context context;
    public List<JobInfoResult.PartWorkHour> dataBeanList = new ArrayList<>();
    private int part_work_hour_type;
    private int part_time_type;

    public UserJzTimeListAdapter(Context context) {
        this.context = context;
    }

    public void updateListView(List<JobInfoResult.PartWorkHour> list, int part_work_hour_type, int part_time_type) {
        // A null list becomes empty; a given list is kept by reference, so checks made here are
        // visible to whoever holds it.
        this.dataBeanList = list == null ? new ArrayList<>() : list;
        this.part_work_hour_type = part_work_hour_type;
        this.part_time_type = part_time_type;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CompanyJzTimeListAdapter.TimeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CompanyJzTimeListAdapter.TimeHolder(LayoutInflater.from(context).inflate(R.layout.item_jz_time_agent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyJzTimeListAdapter.TimeHolder holder, int position) {
        JobInfoResult.PartWorkHour bean = dataBeanList.get(position);
        if (part_work_hour_type == 1) {
            holder.tv_day.setText(CompanyJzTimeListAdapter.JzTimeText.dayText(bean.getDay()));
        } else {
            holder.tv_day.setText(CompanyJzTimeListAdapter.JzTimeText.weekText(bean.getWeek()));
        }
        holder.tv_time.setText(bean.getStart_time() + "-" + bean.getEnd_time());
        // For example, miss_total 2 gives 剩余2人.
        holder.tv_num.setText("剩余" + bean.getMiss_total() + "人");
        boolean open = true;
        // Order matters: already applied wins over ended, and ended wins over full, so an ended
        // slot with no places left shows 已结束. Only a slot that passes all three checks shows 已选 or
        // 可选.
        if (bean.getIs_apply() == 1) {
            holder.tv_tag.setText("已报名");
            open = false;
        } else if (bean.getIsOver() == 1) {
            holder.tv_tag.setText("已结束");
            open = false;
        } else if (bean.getMiss_total() == 0) {
            holder.tv_tag.setText("已满");
            open = false;
        } else {
            holder.tv_tag.setText(bean.isChecked() ? "已选" : "可选");
        }
        holder.tv_tag.setVisibility(View.VISIBLE);
        // Closed slots are drawn at half opacity; the background still follows isChecked for them.
        holder.itemView.setAlpha(open ? 1f : 0.5f);
        holder.itemView.setBackgroundResource(bean.isChecked() ? R.drawable.shape_main_nomal_all5 : R.drawable.shape_f5f5f5_all5);
        final boolean canCheck = open;
        holder.itemView.setOnClickListener(v -> {
            // Taps on closed slots are ignored; on an open slot a tap toggles its flag and rebinds
            // only that row.
            if (canCheck) {
                bean.setChecked(!bean.isChecked());
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }
}
