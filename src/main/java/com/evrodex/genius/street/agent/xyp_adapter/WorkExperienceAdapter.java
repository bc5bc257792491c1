/*
 * Shows a list of WorkEduModle entries as RecyclerView rows, each with company, period, job line,
 * salary range and content. The list reference is replaced wholesale by updateListView, which
 * triggers a full rebind. Every row uses the same holder, and the divider line under a row is
 * hidden only for the last position.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.WorkEduModle;

import java.util.List;

public class WorkExperienceAdapter extends RecyclerView.Adapter{
    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder is never asked for a row.
     */
    public List<WorkEduModle> list = null;

    public WorkExperienceAdapter(List<WorkEduModle> list) {
        this.list = list;
    }

    /**
     * Stores the given list reference as is and rebinds every visible row, so later changes to
     * that list show after the next notify.
     */
    public void updateListView(List<WorkEduModle> searchList){
        this.list = searchList;
        notifyDataSetChanged();
    }


    class EducationExperienceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_company_name)
        TextView tv_item_company_name;
        @BindView(R.id.tv_item_time)
        TextView tv_item_time;
        @BindView(R.id.tv_item_work_type)
        TextView tv_item_work_type;
        @BindView(R.id.tv_item_work_wage)
        TextView tv_item_work_wage;
        @BindView(R.id.tv_item_work_content)
        TextView tv_item_work_content;
        @BindView(R.id.tvLine)
        TextView tvLine;

        private EducationExperienceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        // Replaces the params from inflation so each row fills the parent's width and wraps its
        // height.
        LinearLayout.LayoutParams params = new
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_work_experience_agent, group, false);
        view.setLayoutParams(params);
        return new EducationExperienceHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        if (holder1 instanceof EducationExperienceHolder){
            EducationExperienceHolder holder = (EducationExperienceHolder) holder1;
            holder.tv_item_company_name.setText(list.get(position).getCompany_name());
            // Period is shown as start and end joined by a dash, for example "2019-2021" when the
            // stored times are those years.
            holder.tv_item_time.setText(list.get(position).getStart_time()+"-"+list.get(position).getEnd_time());

            String type_value = list.get(position).getType();
            String type_name;
            // Only type "1" maps to full-time (全职); any other value, null included, shows as
            // internship (实习).
            if ("1".equals(type_value))
                type_name = "全职";
            else
                type_name = "实习";
            holder.tv_item_work_type.setText(list.get(position).getJob_name() + "  |  " + list.get(position).getCategory() + "  |  "  + type_name);
            // Salary bounds are shown in thousands, for example start 5 and end 8 give "5K-8K".
            holder.tv_item_work_wage.setText(list.get(position).getSalary_start()+"K-"+list.get(position).getSalary_end()+"K");

            holder.tv_item_work_content.setText(list.get(position).getContent());

            if (list!=null){
                // With 3 items, position 2 is last and hides its divider while positions 0 and 1
                // show it.
                if (list.size()-1 == position){
                    holder.tvLine.setVisibility(View.GONE);
                }else {
                    holder.tvLine.setVisibility(View.VISIBLE);
                }
            }else {
                holder.tvLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null || list.size() == 0 ? 0 : list.size();
    }

}
