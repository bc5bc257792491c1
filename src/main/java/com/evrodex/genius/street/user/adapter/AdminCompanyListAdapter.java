/*
 * Lists companies by name and marks as selected each row whose id equals the shared selId.
 * updateListView sets or extends the rows and the selected id from outside. A tap sets selId to
 * the tapped company and redraws every row so the old mark clears. It then reports the position,
 * id and name to the listener, if one is set.
 */
package com.evrodex.genius.street.user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.CompanyListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Companies of SelCompanyDialog (the company the student joined); the picked company is marked.
 */
public class AdminCompanyListAdapter extends RecyclerView.Adapter<AdminCompanyListAdapter.ViewHolder> {

    private Activity context;
    /**
     * After a replace this is the caller's own list, so a later append adds into that same list.
     */
    public List<CompanyListResult.ListBean> listBeans;
    private int selId;
    private OnItemClickListener onItemClickListener;

    public AdminCompanyListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Replaces the rows, or appends them when isAdd, and marks the row whose id is selId.
     */
    public void updateListView(List<CompanyListResult.ListBean> list, boolean isAdd, int selId) {
        if (isAdd) {
            // Appending starts a new list when none exists and ignores a null page. Replacing with
            // null leaves zero rows.
            if (listBeans == null) listBeans = new ArrayList<>();
            if (list != null) listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        this.selId = selId;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_sel_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CompanyListResult.ListBean bean = listBeans.get(position);
        holder.tv_name.setText(bean.getName());
        // selId starts at 0, so before updateListView no row is marked unless a company's id is 0.
        boolean sel = bean.getId() == selId;
        holder.tv_name.setTextColor(context.getResources().getColor(sel ? R.color.main_color : R.color.color_1f));
        holder.iv_sel.setVisibility(sel ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            selId = bean.getId();
            // All rows are rebound because the previously marked row may be anywhere in the list.
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                // The listener is optional; without one, a tap only moves the mark.
                onItemClickListener.onClickItem(position, bean.getId(), bean.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_sel;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_sel = itemView.findViewById(R.id.iv_sel);
        }
    }

    public interface OnItemClickListener {
        void onClickItem(int pos, int id, String name);
    }
}
