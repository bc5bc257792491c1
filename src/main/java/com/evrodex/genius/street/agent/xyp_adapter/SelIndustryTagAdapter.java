/*
 * Shows industry tags in a RecyclerView, where each tap toggles that tag's isSel flag and redraws
 * every row. The caller hands over the list through updateListView, and the adapter keeps that
 * same list. Selection state therefore lives in the SimpModle objects and can be read back from
 * the caller's list afterwards. The text view in each MessageWorkHolder is attached by
 * ButterKnife.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.SimpModle;

import java.util.List;

/**
 * 选择标签
 */
public class SelIndustryTagAdapter extends RecyclerView.Adapter {
    Activity context ;
    public List<SimpModle> dataBeanList;
    public SelIndustryTagAdapter(Activity context) {
        this.context=context;
    }

    public void updateListView(List<SimpModle> list) {
        this.dataBeanList = list;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
    public OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row gets wrap-content params in both directions, which replace the layout's
        // own params, so each chip is only as wide as its content.
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_industry_bg_layout, parent, false);
        view.setLayoutParams(lParams);
        return new MessageWorkHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageWorkHolder){
            // Nothing is bound while the list is null or empty. getItemCount returns 0 in that
            // case as well.
            if (dataBeanList!= null && dataBeanList.size()>0){
                ((MessageWorkHolder) holder).iv_item_main_select.setText(dataBeanList.get(position).getValue());

                // Selected and unselected tags get different backgrounds and fixed text colors.
                // Both branches are needed because holders are reused.
                if(dataBeanList.get(position).isSel()){
                    ((MessageWorkHolder) holder).iv_item_main_select.setBackgroundResource(R.drawable.shape_main_nomal_all5);
                    ((MessageWorkHolder) holder).iv_item_main_select.setTextColor(Color.parseColor("#0c64c6"));
                }else {
                    ((MessageWorkHolder) holder).iv_item_main_select.setBackgroundResource(R.drawable.shape_selector_more_grey);
                    ((MessageWorkHolder) holder).iv_item_main_select.setTextColor(Color.parseColor("#666666"));
                }

                ((MessageWorkHolder) holder).iv_item_main_select.setOnClickListener( view -> {
                    // The click flips the flag on the item at the position captured at bind time.
                    // notifyDataSetChanged then rebinds every row, which applies the new style and
                    // sets a fresh listener for each position.
                    dataBeanList.get(position).setSel(!dataBeanList.get(position).isSel());
                    notifyDataSetChanged();
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataBeanList ==null || dataBeanList.size()==0 ?0: dataBeanList.size();
    }

    class MessageWorkHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_main_select)
        TextView iv_item_main_select;

        public MessageWorkHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
