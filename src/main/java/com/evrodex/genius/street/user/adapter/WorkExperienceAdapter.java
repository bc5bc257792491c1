/*
 * Lists work-experience entries, one row per entry, showing company, period with job title,
 * category and description. updateListView swaps in a new list and redraws. The listener given to
 * setOnItemClickListener receives the position of a tapped row. tvBtm is hidden on the last row
 * only.
 */
package com.evrodex.genius.street.user.adapter;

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
import com.evrodex.genius.street.user.model.WorkEduModle;

import java.util.List;

public class WorkExperienceAdapter extends RecyclerView.Adapter {

    public List<WorkEduModle> list = null; //内容的数据bean对象

    public WorkExperienceAdapter(List<WorkEduModle> list) {
        this.list = list;
    }

    /**
     * Stores the given list reference without copying; later changes made by the caller show up
     * only after another notify.
     */
    public void updateListView(List<WorkEduModle> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view ;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_experience, parent, false);
        view.setLayoutParams(layoutParams);
        return new EducationExperienceHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EducationExperienceHolder) {
            EducationExperienceHolder educationHolder = (EducationExperienceHolder) holder;
            educationHolder.tv_item_company_name.setText(list.get(position).getCompany_name());
            // Example: start "A", end "B" and job "C" give "A  至  B     C".
            educationHolder.tv_item_time.setText(list.get(position).getStart_time()+"  至  "+list.get(position).getEnd_time()+"     "+list.get(position).getJob_name());
            educationHolder.tv_cate.setText(list.get(position).getCategory_str());
            educationHolder.tv_item_work_content.setText(list.get(position).getContent());
            // The listener registered through setOnItemClickListener must be set before any row is
            // tapped; it receives the position captured at bind time.
            educationHolder.ll_parent.setOnClickListener(view -> {
                onItemClickListener.getOnItemClickListener(position);
            });
            // With three entries, position 2 hides tvBtm and positions 0 and 1 show it. The else
            // branch is needed because recycled holders may arrive with it hidden.
            if (position == list.size() - 1) {
                educationHolder.tvBtm.setVisibility(View.GONE);
            }else{
                educationHolder.tvBtm.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so unlike the recharge adapter there is no placeholder
        // row.
        return list == null || list.size() == 0 ? 0 : list.size();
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
     * Callback for row taps, invoked with the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void getOnItemClickListener(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
