/*
 * Lists work-experience entries in a RecyclerView, one row each, and reports row taps to a
 * listener. The list is held by reference: the constructor supplies it, and updateListView swaps
 * it and redraws all rows. onBindViewHolder fills a row from its entry and hides the bottom text
 * view on the last row. The click listener must be set through setOnItemClickListener before any
 * row is tapped.
 */
package com.evrodex.genius.street.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.model.WorkEduModle;

import java.util.List;

public class WorkExperienceAdapter extends RecyclerView.Adapter {

    public List<WorkEduModle> list = null;

    public WorkExperienceAdapter(List<WorkEduModle> list) {
        this.list = list;
    }

    public void updateListView(List<WorkEduModle> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so every row uses the same layout at full width and wrapped
        // height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View baseView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_experience, parent, false);
        baseView.setLayoutParams(layoutParams);
        return new EducationExperienceHolder(baseView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof EducationExperienceHolder) {
            EducationExperienceHolder mEducationExperienceHolder = (EducationExperienceHolder) holder;

            mEducationExperienceHolder.tv_item_company_name.setText(list.get(position).getCompany_name());
            // Joins start time, the separator, end time and job name into one string. Because this
            // is string concatenation, a null part shows as "null".
            mEducationExperienceHolder.tv_item_time.setText(list.get(position).getStart_time()+"  至  "+list.get(position).getEnd_time()+"     "+list.get(position).getJob_name());
            mEducationExperienceHolder.tv_cate.setText(list.get(position).getCategory_str());
            mEducationExperienceHolder.tv_item_work_content.setText(list.get(position).getContent());
            // The lambda keeps the bind-time position and reads the listener field only when
            // tapped, so a listener set after binding is still used.
            mEducationExperienceHolder.ll_parent.setOnClickListener(view -> onItemClickListener.getOnItemClickListener(position));
            // Only the last row hides tvBtm. Every other row sets it visible again, because
            // holders are recycled between positions.
            if (position == list.size() - 1) {
                mEducationExperienceHolder.tvBtm.setVisibility(View.GONE);
            } else {
                mEducationExperienceHolder.tvBtm.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so no row is bound and the list is never read.
        return list != null && list.size() != 0 ? list.size() : 0;
    }

    class EducationExperienceHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_company_name)
        TextView tv_item_company_name;

        @BindView(R.id.tv_item_time)
        TextView tv_item_time;

        @BindView(R.id.iv_item_modify_info)
        ImageView iv_item_modify_info;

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
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the position of a tapped row. It stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void getOnItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
