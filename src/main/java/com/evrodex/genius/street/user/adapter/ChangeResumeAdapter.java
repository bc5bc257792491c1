/*
 * Drives a RecyclerView of image choices backed by a list of Integers, each handed to Glide. It
 * has three row kinds: a null list yields one null-layout row, an empty list yields one "nothing"
 * row, and otherwise there is one content row per entry. selId holds the chosen row as position
 * plus one and is shared by setSelId, updateListView and the row click handler. Every change calls
 * notifyDataSetChanged, so all rows rebind their highlight. A click reports the position to the
 * registered OnItemClickListener before the highlight moves.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrodex.genius.street.R;

import java.util.ArrayList;
import java.util.List;

public class ChangeResumeAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Integer> dataBeanList;
    public ChangeResumeAdapter.OnItemClickListener onItemClickListener;
    /**
     * One-based selected row; the default -1 matches no position, so no highlight shows until it
     * is set or a row is clicked.
     */
    private int selId = -1;

    public ChangeResumeAdapter(Context context){
        this.context = context;
    }

    public void setSelId(int selId){
        this.selId = selId;
        notifyDataSetChanged();
    }

    /**
     * Ignores -1, a null list and an empty list; otherwise removes the entry at pos and redraws
     * all rows. pos is an int, so List.remove treats it as an index, not as a value to find.
     */
    public void removePos(int pos){
        if(pos!=-1&&dataBeanList!=null&&dataBeanList.size()!=0){
           dataBeanList.remove(pos);
           notifyDataSetChanged();
        }
    }

    public List<Integer> getDataBeanList(){
        return dataBeanList;
    }

    /**
     * The adapter keeps the given list reference itself rather than a copy of its entries.
     */
    public void setDataBeanList(List<Integer> dataBeanList){
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }
    /**
     * With isAdd the new entries are appended to the current list, creating one if none exists;
     * otherwise the given list replaces it, and passing null turns the view into the single null
     * row.
     */
    public void updateListView(List<Integer> list, boolean isAdd, int selId) {
        this.selId = selId;
        if (isAdd) {
            if (dataBeanList == null) {
                dataBeanList = new ArrayList<>();
            }
            dataBeanList.addAll(list);
        } else {
            dataBeanList = list;
        }
        notifyDataSetChanged();
    }

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_NULL = 3;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout.LayoutParams lp;
        View view;
        switch (viewType){
            // Content rows wrap their content, while the empty and null rows fill the parent.
            case TYPE_CONTENT:
                 lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                 view = LayoutInflater.from(parent.getContext())
                         .inflate(R.layout.item_change_resume, parent, false);
                view.setLayoutParams(lp);
                return new ChangeResumeAdapter.MessageWorkHolder(view);
            case TYPE_NOTHING:
                 lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                 view = LayoutInflater.from(parent.getContext())
                         .inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(lp);
                return new ChangeResumeAdapter.NothingHolder(view);
            case TYPE_NULL:
                 lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                 view = LayoutInflater.from(parent.getContext())
                         .inflate(R.layout.null_layout, parent, false);
                 view.setLayoutParams(lp);
                return new ChangeResumeAdapter.NullHolder(view);
        }
        return null;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof ChangeResumeAdapter.MessageWorkHolder){
            ChangeResumeAdapter.MessageWorkHolder messageWorkHolder = (ChangeResumeAdapter.MessageWorkHolder) holder;
            Integer bean = dataBeanList.get(position);

            // Example: after a click on position 0, selId is 1, so only row 0 shows tv_bg.
            if(selId==position+1){
                messageWorkHolder.tv_bg.setVisibility(View.VISIBLE);
            }else {
                messageWorkHolder.tv_bg.setVisibility(View.GONE);
            }

            // view_right shows only on the row at position 2, the third item.
            if(position==2){
                messageWorkHolder.view_right.setVisibility(View.VISIBLE);
            }else {
                messageWorkHolder.view_right.setVisibility(View.GONE);
            }
            Glide.with(context).load(bean).into(messageWorkHolder.iv_img);
            // The captured position is the one from this bind; after a click, selId becomes that
            // position plus one and notifyDataSetChanged rebinds every row so the highlight moves.
            messageWorkHolder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  if(onItemClickListener!=null){
                      onItemClickListener.onItemClick(position);
                  }
                    selId = position + 1;
                    notifyDataSetChanged();
                }
            });
        }else if(holder instanceof ChangeResumeAdapter.NothingHolder){
            ChangeResumeAdapter.NothingHolder nothingHolder = (ChangeResumeAdapter.NothingHolder) holder;
            nothingHolder.tv_nothing.setText("暂无数据");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.default_not_employee);
        }else if(holder instanceof ChangeResumeAdapter.NullHolder){
            ChangeResumeAdapter.NullHolder nullHolder = (ChangeResumeAdapter.NullHolder)holder;
        }
    }
    @Override
    public int getItemCount() {
        // Example: a null or empty list still gives 1 row for the placeholder layout, while a list
        // of 4 gives 4 rows.
        return dataBeanList == null || dataBeanList.size() == 0 ? 1 : dataBeanList.size();
    }
    @Override
    public int getItemViewType(int position) {
        // null is checked before size, so an unset list gets the null layout instead of throwing.
        if(dataBeanList == null){
            return TYPE_NULL;
        }
        if(dataBeanList.size() == 0){
            return TYPE_NOTHING;
        }
        return TYPE_CONTENT;
    }

    /**
     * Content row: tv_bg marks the selection, iv_img shows the image and takes clicks, and
     * view_right is the extra marker view.
     */
    class MessageWorkHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bg)
        TextView tv_bg;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.view_right)
        View view_right;

        public MessageWorkHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the null layout as it is; onBindViewHolder sets nothing on it.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the zero-based position of a clicked image.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public void setOnItemClickListener(ChangeResumeAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
