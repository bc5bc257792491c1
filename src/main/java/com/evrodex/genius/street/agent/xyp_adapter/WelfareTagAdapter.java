/*
 * Shows a list of strings as tag rows in a RecyclerView. updateListView swaps in the strings and
 * refreshes. onCreateViewHolder inflates one wrap-content tag layout for every row, and
 * onBindViewHolder writes the string at that position into its text view.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;

import java.util.List;

public class WelfareTagAdapter extends RecyclerView.Adapter {
    Activity context;


    /**
     * Shared with callers by reference. Null and empty both mean no rows.
     */
    public List<String> dataBeanList;

    public WelfareTagAdapter(Activity context) {
        this.context = context;

    }

    public void updateListView(List<String> list) {
        dataBeanList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows size to their text in both directions rather than filling the width.
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view_message_work = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_flowlayout2, parent, false);
        view_message_work.setLayoutParams(layoutParams4);
        return new MessageWorkHolder(view_message_work);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MessageWorkHolder) {
            // getItemCount returns 0 for a null or empty list, so this branch only binds when data
            // exists and the position lies within the list.
            if (dataBeanList != null && dataBeanList.size() > 0) {
                MessageWorkHolder messageWorkHolder = (MessageWorkHolder) holder;
                messageWorkHolder.tv_tag.setText(dataBeanList.get(position));
            }

        }
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give 0 rows, so no placeholder row is shown.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            return 0;
        } else {
            return dataBeanList.size();
        }
    }

    class MessageWorkHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tv_tag;

        public MessageWorkHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickListener {
        void onItemClick();
    }

    /**
     * Set through setOnItemClickListener, and null until then.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
