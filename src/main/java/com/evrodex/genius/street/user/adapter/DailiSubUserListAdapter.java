/*
 * Shows student rows with name, school and creation time in the shared record-row layout. For the
 * lead's view, the right-hand label also names the member behind each student. The screen passes
 * the isYwy flag with every update, and that flag decides the label for all rows at the next bind.
 * Rows are replaced or appended in place, followed by a full rebind.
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
import com.evrodex.genius.street.user.model.YwySubUserResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Students brought in by the campus HR lead or its members (DailiSubUserListActivity): name, school, time and, for the lead (not isYwy), the member who brought each one.
 */
public class DailiSubUserListAdapter extends RecyclerView.Adapter<DailiSubUserListAdapter.ViewHolder> {

    private Context context;
    public List<YwySubUserResult.DataBean.ListBean> listBeans;
    /**
     * Holds the flag from the latest updateListView call and applies to every row. False until the
     * first update.
     */
    private boolean isYwy;

    /**
     * Keeps the caller's list itself, so a later append adds to that same list object.
     */
    public DailiSubUserListAdapter(Context context, List<YwySubUserResult.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    /**
     * Replaces the rows, or appends them when isAdd. isYwy: the list is a member's own, so no
     * member name is shown.
     */
    public void updateListView(List<YwySubUserResult.DataBean.ListBean> list, boolean isAdd, boolean isYwy) {
        // The flag is stored before the rows change, so the rebind triggered below already uses
        // it.
        this.isYwy = isYwy;
        // Append creates the list if needed and ignores a null page. Replace stores the given
        // list, and null shows zero rows.
        if (isAdd) {
            if (listBeans == null) listBeans = new ArrayList<>();
            if (list != null) listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        YwySubUserResult.DataBean.ListBean bean = listBeans.get(position);
        holder.tv_title.setText(bean.getName());
        holder.tv_sub.setText(bean.getSchool_name());
        holder.tv_time.setText(bean.getCreate_time());
        // Both branches set visibility because recycled rows may still carry the other state. A
        // member's own list hides the label; otherwise it shows the salesman name.
        if (isYwy) {
            holder.tv_right.setVisibility(View.GONE);
        } else {
            holder.tv_right.setVisibility(View.VISIBLE);
            holder.tv_right.setText(bean.getSalesman_name());
        }
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_sub;
        TextView tv_time;
        TextView tv_right;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sub = itemView.findViewById(R.id.tv_sub);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_right = itemView.findViewById(R.id.tv_right);
        }
    }
}
