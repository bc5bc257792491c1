/*
 * Read-only RecyclerView adapter for a job's time slots. updateListView stores the slots and the
 * type flags and redraws the list. onBindViewHolder turns each slot into a row through the nested
 * JzTimeText formatters. TimeHolder and JzTimeText are package-visible and are reused by
 * UserJzTimeListAdapter, which binds the same row layout.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Work time slots of a part-time job on the company's job detail (JobDetailActivity), read only.
 * part_work_hour_type 1 shows each slot's date, any other value its weekday; every slot shows its
 * hours and headcount.
 */
public class CompanyJzTimeListAdapter extends RecyclerView.Adapter<CompanyJzTimeListAdapter.TimeHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount is 0 before the first update; updateListView replaces it
     * wholesale.
     */
    public List<JobEditResult.PartWorkHourJson> dataBeanList = new ArrayList<>();
    private int part_work_hour_type;
    private int part_time_type;
    private int app_part_status;

    public CompanyJzTimeListAdapter(Context context) {
        this.context = context;
    }

    public void updateListView(List<JobEditResult.PartWorkHourJson> list, int part_work_hour_type, int part_time_type, int app_part_status) {
        // A null list becomes an empty one, so binding never sees null; a non-null list is kept by
        // reference.
        this.dataBeanList = list == null ? new ArrayList<>() : list;
        this.part_work_hour_type = part_work_hour_type;
        this.part_time_type = part_time_type;
        this.app_part_status = app_part_status;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TimeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimeHolder(LayoutInflater.from(context).inflate(R.layout.item_jz_time_agent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TimeHolder holder, int position) {
        JobEditResult.PartWorkHourJson bean = dataBeanList.get(position);
        // Only the value 1 selects the date form; any other value, including the default 0 before
        // an update, shows the weekday.
        if (part_work_hour_type == 1) {
            holder.tv_day.setText(JzTimeText.dayText(bean.getDay()));
        } else {
            holder.tv_day.setText(JzTimeText.weekText(bean.getWeek()));
        }
        holder.tv_time.setText(bean.getStart_time() + "-" + bean.getEnd_time());
        // For example, total 3 gives 招3人.
        holder.tv_num.setText("招" + bean.getTotal() + "人");
        // Hidden on every bind, so a recycled row never shows a tag in this list.
        holder.tv_tag.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    static class TimeHolder extends RecyclerView.ViewHolder {
        TextView tv_day, tv_time, tv_num, tv_tag;

        TimeHolder(View itemView) {
            super(itemView);
            tv_day = itemView.findViewById(R.id.tv_day);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_tag = itemView.findViewById(R.id.tv_tag);
        }
    }

    /**
     * Texts shared by the part-time slot lists. day is a date ("2024-05-01") or Unix seconds; week
     * is 1 (Monday) to 7 (Sunday).
     */
    static class JzTimeText {
        static String dayText(String day) {
            if (TextUtils.isEmpty(day)) {
                return "";
            }
            // A string containing '-' is taken as already formatted and returned unchanged;
            // anything else must parse as a whole number of seconds.
            if (day.contains("-")) {
                return day;
            }
            // Seconds are scaled to milliseconds before formatting; for example, 1700000000
            // becomes 1700000000000.
            return DateUtils.timeStamp2Date(Long.parseLong(day) * 1000, "yyyy-MM-dd");
        }

        static String weekText(int week) {
            String[] names = {"每周一", "每周二", "每周三", "每周四", "每周五", "每周六", "每周日"};
            // Values outside 1 to 7, such as 0 for an unset week, give an empty string rather than
            // an index error; week 3 reads names[2].
            if (week >= 1 && week <= 7) {
                return names[week - 1];
            }
            return "";
        }
    }
}
