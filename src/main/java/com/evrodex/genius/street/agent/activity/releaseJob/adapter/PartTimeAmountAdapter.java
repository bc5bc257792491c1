package com.evrodex.genius.street.agent.activity.releaseJob.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_model.PartTimeJobBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Recruitment-duration choices of a part-time job (ReleaseJobStep3Activity): each cell shows the
 * days and the fee. The chosen cell is the one whose days equal the selected id; a tap reports the
 * days as id and the fee as price. A job already live or taken down (app_part_status 2 or 3)
 * keeps its duration; while it awaits payment (1) or is new (0) the duration can be chosen.
 */
public class PartTimeAmountAdapter extends RecyclerView.Adapter<PartTimeAmountAdapter.AmountHolder> {
    private Context context;
    private List<PartTimeJobBean.PartTimeAmounts> list = new ArrayList<>();
    private int selId;
    private int app_part_status;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int id, String price);
    }

    public PartTimeAmountAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelId(int selId) {
        this.selId = selId;
    }

    public void updateListView(List<PartTimeJobBean.PartTimeAmounts> list, int app_part_status) {
        this.list = list == null ? new ArrayList<>() : list;
        this.app_part_status = app_part_status;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AmountHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AmountHolder(LayoutInflater.from(context).inflate(R.layout.item_part_time_amount_agent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AmountHolder holder, int position) {
        PartTimeJobBean.PartTimeAmounts bean = list.get(position);
        holder.tv_days.setText(bean.getDays() + "天");
        holder.tv_amount.setText(bean.getAmount() + "元");
        boolean sel = bean.getDays() == selId;
        holder.itemView.setBackgroundResource(sel ? R.drawable.shape_main_nomal_all5 : R.drawable.shape_f5f5f5_all5);
        int color = context.getResources().getColor(sel ? R.color.main_color : R.color.color_333333);
        holder.tv_days.setTextColor(color);
        holder.tv_amount.setTextColor(color);
        holder.itemView.setOnClickListener(v -> {
            if (app_part_status == 2 || app_part_status == 3) {
                return;
            }
            selId = bean.getDays();
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(bean.getDays(), bean.getAmount() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class AmountHolder extends RecyclerView.ViewHolder {
        TextView tv_days, tv_amount;

        AmountHolder(View itemView) {
            super(itemView);
            tv_days = itemView.findViewById(R.id.tv_days);
            tv_amount = itemView.findViewById(R.id.tv_amount);
        }
    }
}
