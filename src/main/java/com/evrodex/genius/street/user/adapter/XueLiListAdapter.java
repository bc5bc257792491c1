/*
 * Shows the education labels as tags and marks one by its 1-based id. updateListView replaces both
 * the list and the selection and redraws. A tap sets the id to the row position plus one, redraws
 * all rows so only that tag is marked, and hands the id and label to the listener.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;

import java.util.List;

/**
 * Highest-education choices of ResumeStepTwoActivity (Constant.educationList). Ids are 1-based
 * positions: the row at position p has id p + 1, and id 0 means nothing chosen.
 */
public class XueLiListAdapter extends RecyclerView.Adapter<XueLiListAdapter.ViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * 0 means nothing chosen; a value of 3 marks the row at position 2.
     */
    private int selId;
    private OnItemClickListener onItemClickListener;

    public XueLiListAdapter(Context context) {
        this.context = context;
    }

    public void updateListView(List<String> list, int selId) {
        // Kept by reference; null is allowed and shows no rows.
        this.list = list;
        this.selId = selId;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_name.setText(list.get(position));
        // Position 0 is id 1, so an id of 0 or one above the list size marks nothing.
        boolean sel = selId == position + 1;
        holder.tv_name.setSelected(sel);
        holder.tv_name.setTextColor(context.getResources().getColor(sel ? R.color.main_color : R.color.color_1f));
        holder.itemView.setOnClickListener(v -> {
            // Stored before the redraw so every rebind sees the new choice.
            selId = position + 1;
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                // Sends the 1-based id, not the position.
                onItemClickListener.onItemClick(selId, list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null list gives 0 rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        /**
         * pos is the chosen id (position + 1).
         */
        void onItemClick(int pos, String selName);
    }
}
