/*
 * Feeds a RecyclerView with a school list whose rows switch between a plain form, an edit form and
 * placeholder forms. The caller fills listBeans through updateListView, and getItemViewType then
 * picks one row type for every position from the state of the whole list. A null list gives one
 * placeholder row, an empty list gives none, and each entry of a filled list becomes a content
 * row. onCreateViewHolder inflates the matching layout, onBindViewHolder fills it using the isEdit
 * and location flags, and taps on a content row reach the OnEditCListener as positions.
 */
package com.evrodex.genius.street.user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.SetSchoolListResult;

import java.util.ArrayList;
import java.util.List;

public class SetSchoolAdapter extends RecyclerView.Adapter {
    /**
     * Only the value 2 hides the arrow on rows outside edit mode; any other value shows it.
     */
    private int location = 0; // 为2时不显示箭头
    /**
     * null marks the initial state and shows a single placeholder row.
     */
    public List<SetSchoolListResult.DataBean.ListBean> listBeans;
    Activity context;

    public void setOnEditCListener(OnEditCListener onEditCListener) {
        this.onEditCListener = onEditCListener;
    }

    /**
     * May stay null; taps are then ignored.
     */
    private OnEditCListener onEditCListener;

    public SetSchoolAdapter(Activity context, int location,boolean isEdit) {
        this.context = context;
        this.location = location;
        this.isEdit=isEdit;
    }

    /**
     * Its false initializer runs before the constructor body, so the value passed to the
     * constructor is the one that holds.
     */
    public boolean isEdit = false; // 记录是否为编辑状态



    public void setEdit(boolean edit) {
        isEdit = edit;
        // Rebinds every row so each one picks up the new mode.
        notifyDataSetChanged();
    }

    /**
     * 刷新数据
     *
     * @param isAdd     true代表累加 false全部刷新
     */
    public void updateListView(List<SetSchoolListResult.DataBean.ListBean> list, boolean isAdd) {
        if (isAdd) {
            // Appending to a null list starts a new one, so the first page can also be loaded with
            // isAdd true.
            if (listBeans == null) listBeans = new ArrayList<>();
            listBeans.addAll(list);
        } else {
            // Keeps the caller's list itself, so later appends also grow that list. Passing null
            // returns the adapter to the placeholder row.
            listBeans = list;
        }
        notifyDataSetChanged();

    }

    /**
     * Every position gets the same one of these types, chosen from listBeans in getItemViewType.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2; //其他case2表示无数据的状态
    private static final int TYPE_NULL = 3; //其他case3表示初始状态

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout.LayoutParams params = null;
        View view = null;

        // Each branch inflates without attaching to parent, then replaces the layout params with
        // full-width, wrap-height ones. Any other type returns null.
        switch (viewType) {
            case TYPE_NOTHING://无数据
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(params);
                return new NothingHolder(view);

            case TYPE_NULL://初始化
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(params);
                return new NullHolder(view);


            case TYPE_CONTENT:

                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sett_school, parent, false);
                view.setLayoutParams(params);
                return new MainJobListHolder(view);

            default:
                return null;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        // The holder's class, fixed in onCreateViewHolder by the view type, decides how the row is
        // filled.
        if (holder1 instanceof MainJobListHolder) {
            final MainJobListHolder holder = (MainJobListHolder) holder1;

            holder.tv_name.setText(listBeans.get(position).getName());

            // Edit mode overrides location: the arrow is hidden and the edit area is shown.
            if (isEdit) {
                holder.img_arr.setVisibility(View.GONE);
                holder.ll_edit.setVisibility(View.VISIBLE);
            } else {
                holder.ll_edit.setVisibility(View.GONE);
                if (location != 2) {
                    holder.img_arr.setVisibility(View.VISIBLE);
                } else {
                    holder.img_arr.setVisibility(View.GONE);
                }
            }
            // The listener captures the position of this bind. updateListView and setEdit call
            // notifyDataSetChanged, so rows are rebound and the captured value stays current.
            holder.ll_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEditCListener != null) {
                        onEditCListener.onClick(position);
                    }
                }
            });
            // A tap on the whole row goes to onItemClick, while a tap on the edit area goes to
            // onClick.
            holder.ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEditCListener != null) {
                        onEditCListener.onItemClick(position);
                    }
                }
            });


        } else if (holder1 instanceof NothingHolder) {
            NothingHolder holder = (NothingHolder) holder1;
            holder.tv_nothing.setVisibility(View.VISIBLE);
            holder.iv_nothing.setVisibility(View.VISIBLE);
            holder.tv_nothing.setText("暂无在招职位");
            holder.iv_nothing.setImageResource(R.mipmap.base_no_data);

        } else if (holder1 instanceof NullHolder) {
            NullHolder holder = (NullHolder) holder1;
        }
    }

    @Override
    public int getItemCount() {
        // For example, a null list gives 1 (the placeholder), a list of 3 gives 3, and an empty
        // list gives 0.
        int size = 0;
        if (listBeans != null) {
            size = listBeans.size();
        } else {
            size = 1;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // position is ignored: the state of the whole list decides the type for every row.
        if (listBeans == null) {
            return TYPE_NULL;
        } else {
            if (listBeans.size() == 0) {
                return TYPE_NOTHING;
            } else {
                return TYPE_CONTENT;
            }
        }
    }

    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_arr)
        ImageView img_arr;
        @BindView(R.id.ll_edit)
        LinearLayout ll_edit;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.ll_parent)
        LinearLayout ll_parent;

        public MainJobListHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from the row view through the matching ViewBinding
            // class.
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

    class NullHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the initial-state row, which has no bound views.
         */
        public NullHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives taps on content rows, each with the adapter position of its last bind.
     */
    public interface OnEditCListener {

        void onClick(int position);

        void onItemClick(int position);
    }
}
