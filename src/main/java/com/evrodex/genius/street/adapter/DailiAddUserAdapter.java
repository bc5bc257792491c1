/*
 * RecyclerView adapter that inflates item_daili_add_user for each account and fills name, mobile
 * and school from the bean at that position. A tap on tv_set reports the row's current adapter
 * position to the single OnSetListener. setDataBeanList swaps the whole list and redraws every
 * row, and a null list shows no rows.
 */
package com.evrodex.genius.street.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.YwySubUserResult;

import java.util.List;

/**
 * Registered accounts that the agent may make salesmen (DailiAddUserActivity): name, phone and
 * school, with a "set" action.
 */
public class DailiAddUserAdapter extends RecyclerView.Adapter<DailiAddUserAdapter.ViewHolder> {

    private Context context;
    /**
     * Public and indexed by position; the adapter stores the caller's list itself, so outside
     * changes show only after a notify call.
     */
    public List<YwySubUserResult.DataBean.ListBean> listBeans;
    private OnSetListener onSetListener;

    public DailiAddUserAdapter(Context context, List<YwySubUserResult.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    /**
     * notifyDataSetChanged rebinds every row and skips item animations.
     */
    public void setDataBeanList(List<YwySubUserResult.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one; with none set, taps on
     * tv_set do nothing.
     */
    public void setOnDelListener(OnSetListener onSetListener) {
        this.onSetListener = onSetListener;
    }

    public interface OnSetListener {
        void onSet(int pos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_daili_add_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        YwySubUserResult.DataBean.ListBean bean = listBeans.get(position);
        holder.tv_name.setText(bean.getName());
        holder.tv_mobile.setText(bean.getMobile());
        holder.tv_school.setText(bean.getSchool_name());
        // The listener is set again on every bind because holders are reused for other rows.
        holder.tv_set.setOnClickListener(v -> {
            if (onSetListener != null) {
                // The position is read at tap time rather than taken from the bind argument, which
                // can be stale after items move; it may be NO_POSITION (-1) while the row is being
                // removed.
                onSetListener.onSet(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return listBeans == null ? 0 : listBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_mobile;
        TextView tv_school;
        TextView tv_set;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_mobile = itemView.findViewById(R.id.tv_mobile);
            tv_school = itemView.findViewById(R.id.tv_school);
            tv_set = itemView.findViewById(R.id.tv_set);
        }
    }
}
