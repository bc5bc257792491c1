/*
 * Bottom sheet that lists jobs in a RecyclerView with an embedded date and time picker below them.
 * The selected row is held in selIndex, which the adapter (to highlight a row and to change it on
 * tap) and the confirm button (to check it) both use. The picked time lives in selTime. It is
 * seeded with the current minute, updated by the picker callback and read once more from the
 * picker on confirm. Set the listener before the user confirms; without one, confirm only closes
 * the sheet.
 */
package com.evrodex.genius.street.agent.xyp_pop;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.SimpModle;
import com.evrodex.genius.street.widget.datepicker.MyDatePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Interview invitation sheet of ResumeDetailActivity: pick one of the company's jobs (the one the
 * resume was sent for is preselected) and the interview time (from now on, "yyyy-MM-dd HH:mm").
 * Confirm reports position, name and id of the job and the time, and closes the sheet. Not shown
 * until show() is called.
 */
public class SelJobPopWindow extends BottomSheetDialog {
    private final Activity activity;
    private final List<SimpModle> jobList;
    /**
     * -1 means nothing is selected. Confirm refuses any index outside the list.
     */
    private int selIndex = -1;
    private String selTime;
    private OnClickListener clickListener;

    public interface OnClickListener {
        void onItemClick(int position, String name, int id, String selTime);
    }

    public SelJobPopWindow(Activity activity, int jobId, List<SimpModle> jobList) {
        super(activity);
        this.activity = activity;
        // The list is kept by reference and shared with the adapter.
        this.jobList = jobList;
        if (jobList != null) {
            // There is no break, so if several jobs share jobId the last one is preselected. With
            // no match, selIndex stays -1.
            for (int i = 0; i < jobList.size(); i++) {
                if (jobList.get(i).getId() == jobId) {
                    selIndex = i;
                }
            }
        }
        // Inflated without a parent because setContentView places the view in the dialog's own
        // container.
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_sel_job_agent, null);
        setContentView(view);
        initView(view);
    }

    private void initView(View view) {
        RecyclerView rcv_job = view.findViewById(R.id.rcv_job);
        rcv_job.setLayoutManager(new LinearLayoutManager(activity));
        JobAdapter adapter = new JobAdapter();
        rcv_job.setAdapter(adapter);

        // Locale.CHINA fixes the digits and the format whatever the device locale is. The same
        // string is both the picker's lower bound and its starting position, so earlier times
        // cannot be picked.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        selTime = now;
        MyDatePickerView pickerView = new MyDatePickerView(activity);
        pickerView.setCustomDatePicker(activity, "", time -> selTime = time, now, "2058-01-01 00:00");
        pickerView.showSpecificTime(true);
        pickerView.setIsLoop(false);
        pickerView.show(now);
        FrameLayout fl_time = view.findViewById(R.id.fl_time);
        fl_time.addView(pickerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // Rejects a null list, no selection, and an index past the end, for example selIndex
            // -1 when jobId matched nothing.
            if (selIndex < 0 || jobList == null || selIndex >= jobList.size()) {
                Toast.makeText(activity, "请选择岗位", Toast.LENGTH_SHORT).show();
                return;
            }
            // Reads the time straight from the picker, so the value shown is used even if its
            // callback did not fire.
            selTime = pickerView.getTime();
            // Dismisses before calling back, so a listener that opens another dialog does so while
            // this sheet is already closing.
            dismiss();
            if (clickListener != null) {
                SimpModle job = jobList.get(selIndex);
                clickListener.onItemClick(selIndex, job.getName(), job.getId(), selTime);
            }
        });
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private class JobAdapter extends RecyclerView.Adapter<JobAdapter.JobHolder> {
        @NonNull
        @Override
        public JobHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new JobHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sel_job_agent, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull JobHolder holder, int position) {
            holder.tv_name.setText(jobList.get(position).getName());
            boolean sel = position == selIndex;
            holder.tv_name.setTextColor(sel ? Color.parseColor("#0c64c6") : Color.parseColor("#333333"));
            holder.tv_name.setBackgroundResource(sel ? R.drawable.shape_main_nomal_all5 : R.drawable.shape_f5f5f5_all5);
            holder.tv_name.setOnClickListener(v -> {
                // Uses the holder's current position rather than the bound one, because the lambda
                // outlives rebinding. A -1 result during layout leaves nothing selected, and
                // confirm then asks for a job.
                selIndex = holder.getAdapterPosition();
                // Rebinds every row, so the old highlight is cleared as the new one is drawn.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows instead of throwing.
            return jobList == null ? 0 : jobList.size();
        }

        class JobHolder extends RecyclerView.ViewHolder {
            TextView tv_name;

            JobHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
