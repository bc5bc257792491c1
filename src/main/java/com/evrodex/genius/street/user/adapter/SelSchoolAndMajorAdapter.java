/*
 * Lists search results as text rows without any mark: every row gets the default colour and a
 * hidden check icon. Rows come in through updateListView, which appends or replaces. A tap only
 * passes the row's position and id to the listener and leaves what follows to the caller. The
 * adapter keeps no selection, so redrawing never highlights a row.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.SelSchoolResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Schools (or majors) found by SelSchoolActivity's search; tapping one picks it.
 */
public class SelSchoolAndMajorAdapter extends RecyclerView.Adapter<SelSchoolAndMajorAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until first loaded; getItemCount reports 0 for null, so the list starts empty.
     */
    public List<SelSchoolResult.DataBean.ListBean> listBeans;

    private OnItemClickListener onItemClickListener;

    public SelSchoolAndMajorAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appending adds after the held rows, creating a list when none is held and skipping a null
     * list. Replacing keeps the given list object, and null clears the view.
     */
    public void updateListView(List<SelSchoolResult.DataBean.ListBean> list, boolean isAdd) {
        if (isAdd) {
            if (listBeans == null) listBeans = new ArrayList<>();
            if (list != null) listBeans.addAll(list);
        } else {
            listBeans = list;
        }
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
        SelSchoolResult.DataBean.ListBean bean = listBeans.get(position);
        holder.tv_name.setText(bean.getName());
        // Colour and icon are set on every bind, so a reused row view always shows the unmarked
        // look whatever it showed before.
        holder.tv_name.setTextColor(context.getResources().getColor(R.color.color_1f));
        holder.iv_sel.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // No mark is stored or drawn here; the caller receives position and id and decides
                // what happens next.
                onItemClickListener.onItemClick(position, bean.getId());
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
        void onItemClick(int pos, int id);
    }
}
