/*
 * Renders the work slots of one job, each with a day label, its hours and a status. updateListView
 * stores the slots together with the hour type, which decides how onBindViewHolder writes the day.
 * Type 1 prints a date, and any other type prints a weekday from getWeekStr. Slots that are over
 * are greyed.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.JobInfoResult;
import com.evrodex.genius.street.utils.DateUtils;

import java.util.List;

/**
 * Work slots of a part-time job on DailiJzJobInfoActivity, side by side. With work hour type 1 a
 * slot is a date (yyyy-MM-dd or Unix seconds), otherwise a weekday; each shows its hours and
 * whether it is over, already applied for, or how many people it still needs.
 */
public class DailJzTimeListAdapter extends RecyclerView.Adapter<DailJzTimeListAdapter.ViewHolder> {

    private Context context;
    private List<JobInfoResult.PartWorkHour> list;
    /**
     * 1 means the slots carry a day; any other value means they carry a weekday number.
     */
    private int part_work_hour_type;

    public DailJzTimeListAdapter(Context context) {
        this.context = context;
    }

    /**
     * part_time_type (who recruits the job) does not change how a slot looks.
     */
    public void updateListView(List<JobInfoResult.PartWorkHour> list, int part_work_hour_type, int part_time_type) {
        this.list = list;
        this.part_work_hour_type = part_work_hour_type;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_jz_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JobInfoResult.PartWorkHour bean = list.get(position);
        if (part_work_hour_type == 1) {
            String day = bean.getDay();
            // A day containing a dash is shown as written. Otherwise it is taken as Unix seconds
            // and multiplied by 1000 into the milliseconds DateUtils expects. A day that is not a
            // number then makes Long.parseLong throw NumberFormatException.
            if (TextUtils.isEmpty(day) || day.contains("-")) {
                holder.tv_day.setText(day);
            } else {
                holder.tv_day.setText(DateUtils.timeStamp2Date(Long.parseLong(day) * 1000, "yyyy-MM-dd"));
            }
        } else {
            holder.tv_day.setText(getWeekStr(bean.getWeek()));
        }
        // Start and end are joined with a dash; a null time is written as "null" by string
        // concatenation.
        holder.tv_time.setText(bean.getStart_time() + "-" + bean.getEnd_time());
        // The checks run in order, so a finished slot reads 已结束 even if applied for, then come 已报名
        // and the missing count. For example, isOver 0, is_apply 0 and miss_total 3 give 还差3人,
        // while a miss_total of 0 or below gives 已招满.
        if (bean.getIsOver() == 1) {
            holder.tv_status.setText("已结束");
        } else if (bean.getIs_apply() == 1) {
            holder.tv_status.setText("已报名");
        } else if (bean.getMiss_total() > 0) {
            holder.tv_status.setText("还差" + bean.getMiss_total() + "人");
        } else {
            holder.tv_status.setText("已招满");
        }
        // Only the day and time text turn grey; the status keeps its layout colour.
        boolean gone = bean.getIsOver() == 1;
        int color = context.getResources().getColor(gone ? R.color.color_999999 : R.color.color_1f);
        holder.tv_day.setTextColor(color);
        holder.tv_time.setTextColor(color);
    }

    private String getWeekStr(int week) {
        String[] weeks = {"每周一", "每周二", "每周三", "每周四", "每周五", "每周六", "每周日"};
        if (week >= 1 && week <= 7) {
            // Week 1 maps to 每周一 and 7 to 每周日; any value outside 1 to 7 shows an empty label.
            return weeks[week - 1];
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_day;
        TextView tv_time;
        TextView tv_status;

        ViewHolder(View itemView) {
            super(itemView);
            tv_day = itemView.findViewById(R.id.tv_day);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }
}
