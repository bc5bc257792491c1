/*
 * Shows a list of selectable tags, where tapping a tag flips its selected flag in place and
 * redraws the list. updateListView swaps in the caller's list, getItemCount returns its size (zero
 * when null), and onBindViewHolder styles each tag by isSel. The selection lives in the SimpModle
 * objects themselves, so the caller can read the result from the same list it passed in.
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
 * 类描述 标签类型
 */
public class SelWelfareTagAdapter extends RecyclerView.Adapter {

    Activity context;

    public SelWelfareTagAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Holds the caller's list object, so selection toggles change the caller's own entries.
     */
    public List<SimpModle> dataBeanList;

    public void updateListView(List<SimpModle> data) {
        dataBeanList = data;
        notifyDataSetChanged();
    }

    /**
     * 条目数量
     */
    @Override
    public int getItemCount() {
        // A null or empty list both give zero rows, so no tag views are created for them.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            return 0;
        } else {
            return dataBeanList.size();
        }
    }


    /**
     * 填充内容
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_bg_layout, parent, false);
        v.setLayoutParams(lp);
        return new MessageWorkHolder(v);
    }

    /**
     * 显示内容
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder
            , final int position) {
        if (holder instanceof MessageWorkHolder) {
            // Positions come from getItemCount, so the list is non-empty whenever this runs; the
            // check only avoids reading a null list.
            if (dataBeanList != null && dataBeanList.size() > 0) {
                final MessageWorkHolder manner = (MessageWorkHolder) holder;
                manner.iv_item_main_select.setText(dataBeanList.get(position).getValue());
                // Selected tags get the shape_main_nomal_all5 background and highlight color;
                // unselected tags get the grey selector shape and #666666 text.
                if (dataBeanList.get(position).isSel()) {
                    manner.iv_item_main_select.setBackgroundResource(R.drawable.shape_main_nomal_all5);
                    manner.iv_item_main_select.setTextColor(Color.parseColor("#0c64c6"));
                } else {
                    manner.iv_item_main_select.setBackgroundResource(R.drawable.shape_selector_more_grey);
                    manner.iv_item_main_select.setTextColor(Color.parseColor("#666666"));
                }
                // A tap toggles isSel for that entry, e.g. false becomes true, and
                // notifyDataSetChanged rebinds every tag so the new style appears; any number of
                // tags can be selected at once.
                manner.iv_item_main_select.setOnClickListener(v -> {
                    dataBeanList.get(position).setSel(!dataBeanList.get(position).isSel());
                    notifyDataSetChanged();
                });
            }
        }
    }

    /**
     * Holder for one tag; ButterKnife binds its single text view in the constructor.
     */
    class MessageWorkHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_main_select)
        TextView iv_item_main_select;

        public MessageWorkHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
