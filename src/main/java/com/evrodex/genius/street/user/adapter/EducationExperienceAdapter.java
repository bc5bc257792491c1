/*
 * Lists a user's education entries in a RecyclerView, one row per entry. Each row has an edit icon
 * that reports the row's position to a listener set by the caller. The list comes from the
 * constructor or from updateListView, which also refreshes every row. A null or empty list shows
 * no rows.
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
import com.evrodex.genius.street.user.model.UserInfo;

import java.util.List;

public class EducationExperienceAdapter extends RecyclerView.Adapter {

    /**
     * Must be set before any edit icon is tapped, because the tap calls it directly.
     */
    private OnItemClickListener onItemClickListener;

    private List<UserInfo.DataBean.InfoBean.EducationExpBean> list = null;

    public void updateListView(List<UserInfo.DataBean.InfoBean.EducationExpBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    public EducationExperienceAdapter(List<UserInfo.DataBean.InfoBean.EducationExpBean> list) {
        this.list = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_education_experience, parent, false);
        view.setLayoutParams(layoutParams);

        return new EducationExperienceHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof EducationExperienceHolder) {
            EducationExperienceHolder viewHolder = (EducationExperienceHolder) holder;
            viewHolder.tv_item_school_name.setText(list.get(position).getSchool());
            // Start and end are joined with a hyphen. The next line joins degree and major with "
            // I ".
            viewHolder.tv_item_time.setText(list.get(position).getStart() + "-" + list.get(position).getEnd());
            viewHolder.tv_item_shool_type.setText(list.get(position).getDegree() + " I " + list.get(position).getMajor());

            // Reports the position captured at bind time, not the holder's current position.
            viewHolder.iv_item_modify_info.setOnClickListener(view -> onItemClickListener.getOnItemClickListener(position));
        }

    }


    @Override
    public int getItemCount() {
        // Returns zero for a null or empty list and the list size otherwise.
        return list != null && list.size() != 0 ? list.size() : 0;
    }

    class EducationExperienceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_school_name)
        TextView tv_item_school_name;
        @BindView(R.id.tv_item_time)
        TextView tv_item_time;
        @BindView(R.id.iv_item_modify_info)
        ImageView iv_item_modify_info;
        @BindView(R.id.tv_item_shool_type)
        TextView tv_item_shool_type;

        private EducationExperienceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void getOnItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
