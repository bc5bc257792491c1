package com.evrodex.genius.street.agent.activity.releaseJob.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_model.JobEditResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Editable work-time rows of a part-time job (ReleaseJobStep3Activity). type 1 rows have a date,
 * type 2 rows a weekday; every row has a start-end time and a headcount typed in place. The date
 * and time cells only report the tap (the activity opens its pickers and writes into list); the
 * delete icon reports the row to remove. lockOld 1 is passed for a job that is already live or
 * taken down: the rows loaded with it are then read only and cannot be deleted; rows added
 * afterwards stay editable.
 */
public class PartWorkHourAdapter extends RecyclerView.Adapter<PartWorkHourAdapter.HourHolder> {
    private Context context;
    public List<JobEditResult.PartWorkHourJson> list = new ArrayList<>();
    private int type;
    private int lockOld;
    private int loadedCount;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onSelDate(int pos);

        void onSelTime(String day, int pos);

        void onItemDel(int pos);
    }

    public PartWorkHourAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void updateListView(List<JobEditResult.PartWorkHourJson> list, int type, int lockOld) {
        this.list = list == null ? new ArrayList<>() : list;
        this.type = type;
        this.lockOld = lockOld;
        this.loadedCount = this.list.size();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HourHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HourHolder(LayoutInflater.from(context).inflate(R.layout.item_part_work_hour_agent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HourHolder holder, int position) {
        JobEditResult.PartWorkHourJson bean = list.get(position);
        if (type == 1) {
            holder.tv_day.setText(TextUtils.isEmpty(bean.getDay()) ? "请选择用工日期" : bean.getDay());
        } else {
            holder.tv_day.setText(bean.getWeek() == 0 ? "请选择每周几" : weekText(bean.getWeek()));
        }
        if (TextUtils.isEmpty(bean.getStart_time()) || TextUtils.isEmpty(bean.getEnd_time())) {
            holder.tv_time.setText("请选择工作时间段");
        } else {
            holder.tv_time.setText(bean.getStart_time() + "-" + bean.getEnd_time());
        }
        // The watcher of the previous binding is removed before the text is set, so it cannot
        // write this row's count into another row.
        if (holder.watcher != null) {
            holder.et_total.removeTextChangedListener(holder.watcher);
        }
        holder.et_total.setText(bean.getTotal() == 0 ? "" : bean.getTotal() + "");
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                bean.setTotal(TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text));
            }
        };
        holder.et_total.addTextChangedListener(holder.watcher);
        boolean locked = lockOld == 1 && position < loadedCount;
        holder.et_total.setEnabled(!locked);
        holder.iv_del.setVisibility(locked ? View.INVISIBLE : View.VISIBLE);
        holder.tv_day.setEnabled(!locked);
        holder.tv_time.setEnabled(!locked);
        holder.tv_day.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onSelDate(holder.getAdapterPosition());
            }
        });
        holder.tv_time.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onSelTime(list.get(holder.getAdapterPosition()).getDay(), holder.getAdapterPosition());
            }
        });
        holder.iv_del.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemDel(holder.getAdapterPosition());
            }
        });
    }

    private String weekText(int week) {
        String[] names = {"每周一", "每周二", "每周三", "每周四", "每周五", "每周六", "每周日"};
        return week >= 1 && week <= 7 ? names[week - 1] : "";
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class HourHolder extends RecyclerView.ViewHolder {
        TextView tv_day, tv_time;
        EditText et_total;
        ImageView iv_del;
        TextWatcher watcher;

        HourHolder(View itemView) {
            super(itemView);
            tv_day = itemView.findViewById(R.id.tv_day);
            tv_time = itemView.findViewById(R.id.tv_time);
            et_total = itemView.findViewById(R.id.et_total);
            iv_del = itemView.findViewById(R.id.iv_del);
        }
    }
}
