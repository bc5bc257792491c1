/*
 * Fills item_user_record rows with each entry's nickname and create time, and hides the sub-line
 * and the right-hand text. It only displays: there is no listener, no selection, and
 * updateListView always replaces the whole list.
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
import com.evrodex.genius.street.user.model.ShareInfoResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Friends who registered through the student's invitation (InviteActivity), with the time each joined.
 */
public class ShareListAdapter extends RecyclerView.Adapter<ShareListAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until the first update, which getItemCount treats as an empty list.
     */
    public List<ShareInfoResult.DataBean.ListBean> listBeans;

    public ShareListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list object is kept, not copied; null clears the view.
     */
    public void updateListView(List<ShareInfoResult.DataBean.ListBean> list) {
        listBeans = list;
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
        ShareInfoResult.DataBean.ListBean bean = listBeans.get(position);
        holder.tv_title.setText(bean.getNickname());
        // Both extra slots are hidden on every bind, so a reused row view never shows leftover
        // content in them.
        holder.tv_sub.setVisibility(View.GONE);
        // create_time is shown exactly as the bean returns it, with no parsing or formatting.
        holder.tv_time.setText(bean.getCreate_time());
        holder.tv_right.setVisibility(View.GONE);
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
