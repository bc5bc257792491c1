/*
 * Shows a list of WorkEduModle entries in a RecyclerView, one row per entry, inflated from
 * item_work_experience1. The list field is shared state: the constructor or updateListView set it,
 * getItemCount reads its size, and onBindViewHolder reads the entry at each position. Each row
 * shows the company name, a "start - end" time, the job name and optional content text. It also
 * has a bottom view that is hidden on the last row. Holder fields are filled by ButterKnife when
 * each holder is built.
 */
package com.evrodex.genius.street.user.adapter;

import android.text.TextUtils;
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

public class WorkExperienceAdapter1 extends RecyclerView.Adapter {
    /**
     * Public and may be null; getItemCount treats null as an empty list. The reference is stored,
     * not copied, so changes made through it show only after a notify call.
     */
    public List<WorkEduModle> list=null;

    public WorkExperienceAdapter1(List<WorkEduModle> list) {
        this.list = list;
    }

    /**
     * Swaps the list reference and redraws every row; passing null empties the view.
     */
    public void updateListView(List<WorkEduModle> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These params replace the ones inflate derived from the parent, so each row spans the
        // full width and is as tall as its content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View filterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_experience1, parent, false);
        filterView.setLayoutParams(layoutParams);

        // viewType is ignored; every row uses the same holder and layout.
        return new EducationExperienceHolder(filterView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only this holder type, so every row reaches the bind code
        // below.
        if (holder instanceof EducationExperienceHolder) {

            EducationExperienceHolder educationExperienceHolder = (EducationExperienceHolder) holder;
            educationExperienceHolder.tv_item_company_name.setText(list.get(position).getCompany_name());
            // For a start of "2018.03" and an end of "2020.06" this shows "2018.03 - 2020.06"; a
            // null part is printed as "null" by string concatenation.
            educationExperienceHolder.tv_item_time.setText(list.get(position).getStart_time() + " - " + list.get(position).getEnd_time());
            educationExperienceHolder.tv_cate.setText(list.get(position).getJob_name());
            // Null or empty content hides the view with GONE, so it takes no space. Both branches
            // set visibility because a recycled holder keeps the state of the row it showed
            // before.
            if (!TextUtils.isEmpty(list.get(position).getContent())){
                educationExperienceHolder.tv_item_work_content.setVisibility(View.VISIBLE);
                educationExperienceHolder.tv_item_work_content.setText(list.get(position).getContent());
            }else {
                educationExperienceHolder.tv_item_work_content.setVisibility(View.GONE);
            }

            // Only the last row hides the bottom view: with 3 entries, positions 0 and 1 show it
            // and position 2 hides it.
            if (position == list.size() - 1) {
                educationExperienceHolder.tvBtm.setVisibility(View.GONE);
            }else {
                educationExperienceHolder.tvBtm.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so onBindViewHolder is never called with a null list.
        if (list == null || list.size() == 0) return 0;
        return list.size();
    }
    /**
     * The annotated fields are filled by the matching _ViewBinding class when ButterKnife.bind
     * runs. Each id must exist in item_work_experience1.
     */
    class EducationExperienceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_company_name)
        TextView tv_item_company_name;
        @BindView(R.id.tv_item_time)
        TextView tv_item_time;
        @BindView(R.id.tv_item_work_content)
        TextView tv_item_work_content;
        @BindView(R.id.tv_cate)
        TextView tv_cate;
        @BindView(R.id.tvBtm)
        TextView tvBtm;
        @BindView(R.id.ll_parent)
        LinearLayout ll_parent;
        private EducationExperienceHolder(View itemView) {
            super(itemView);
            // Binding at construction means a layout missing any annotated id fails when the
            // holder is created, not later during binding.
            ButterKnife.bind(this, itemView);
        }
    }

}
