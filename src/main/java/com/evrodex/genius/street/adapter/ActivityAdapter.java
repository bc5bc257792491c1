/*
 * Feeds a RecyclerView with priced offer tiles held in listBeans, or with one placeholder row when
 * there are none. getItemViewType picks the row kind from the list state alone: a null list gives
 * the TYPE_NULL row, an empty list gives the TYPE_NOTHING row, and otherwise every row is content.
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills content tiles with
 * prices and styles the tile whose bean id equals selId as selected. The data setters, delPos and
 * setSel each redraw the whole list, and taps on a tile are passed to onItemClickListener.
 */
package com.evrodex.genius.street.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.model.ActivityBean;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter {
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;

    /**
     * Bean id of the highlighted tile, compared with getId() on each bind; if no bean has this id,
     * no tile is highlighted.
     */
    private int selId;
    Activity context;
    public List<ActivityBean> listBeans;
    public OnItemClickListener onItemClickListener;
    private OnSetListener onDelListener;

    public void setDataBeanList(List<ActivityBean> list) {
        listBeans = list;
        notifyDataSetChanged();
    }

    public void setSel(int sel) {
        selId = sel;
        notifyDataSetChanged();
    }

    /**
     * Removes by index and redraws; does nothing while the list is null, and an index outside the
     * list makes List.remove throw.
     */
    public void delPos(int pos) {
        if (listBeans != null) {
            listBeans.remove(pos);
            notifyDataSetChanged();
        }
    }


    public ActivityAdapter(Activity activity) {
        this.context = activity;
    }

    /**
     * With isAdd, the items are appended to the current list, creating it first if it is null;
     * otherwise the reference is replaced as given, so passing null brings back the placeholder
     * row.
     */
    public void updateListView(List<ActivityBean> list, boolean isAdd) {
        if (isAdd) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else {
            this.listBeans = list;
        }
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                // Content tiles get a fixed 152 by 170 dp size, converted to pixels, in place of
                // the inflated layout's own size.
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(DensityUtils.dip2px(context, 152), DensityUtils.dip2px(context, 170));
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_recharge, parent, false);
                view.setLayoutParams(itemParams);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams itemParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View viewNothing = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                viewNothing.setLayoutParams(itemParams2);
                return new NothingHolder(viewNothing);
            case TYPE_NULL:
                LinearLayout.LayoutParams itemParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View viewNull = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                viewNull.setLayoutParams(itemParams3);
                return new NullHolder(viewNull);
        }

        // Reached only for a view type other than the three that getItemViewType returns.
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder mainHolder = (MainJobListHolder) holder;

            if (listBeans.get(position).getIsActivity() == 1) {
                mainHolder.tv_xsqg.setVisibility(View.VISIBLE);
            } else {
                mainHolder.tv_xsqg.setVisibility(View.GONE);
            }

            mainHolder.tv_day_num.setText("置顶" + listBeans.get(position).getDayNum() + "天");
            mainHolder.tv_price.setText(listBeans.get(position).getPrice());
            mainHolder.tv_price2.setText("￥" + listBeans.get(position).getOrginPrice());
            // The discount label shows the original price minus the current price, from
            // BigDecimalUtils.sub with 2 passed as its last argument.
            mainHolder.tv_price3.setText("立减 " + BigDecimalUtils.sub(listBeans.get(position).getOrginPrice(), listBeans.get(position).getPrice(), 2));
            // setFlags replaces every paint flag, so anti-aliasing is set again together with the
            // strike-through on the original price.
            mainHolder.tv_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // Both branches set the same properties, so a recycled tile never keeps the selected
            // or unselected look of its previous row.
            if (selId == listBeans.get(position).getId()) {
                mainHolder.rl_bg.setBackgroundResource(R.mipmap.f1);
                mainHolder.tv_day_num.setTextColor(Color.parseColor("#994D00"));
                mainHolder.tv_day_num.setTextSize(16);
                mainHolder.tv_tag.setTextColor(Color.parseColor("#804E13"));
                mainHolder.tv_price.setTextColor(Color.parseColor("#FF4304"));
                mainHolder.tv_price.setTextSize(45);
                mainHolder.tv_price2.setTextColor(Color.parseColor("#B67D35"));
                mainHolder.tv_price3.setTextSize(14);
                mainHolder.tv_price3.setBackgroundResource(R.drawable.shape_rechare_btn_selected);
            } else {
                mainHolder.rl_bg.setBackgroundResource(R.drawable.shape_rechare_bg_normal);
                mainHolder.tv_day_num.setTextColor(Color.parseColor("#222222"));
                mainHolder.tv_day_num.setTextSize(14);
                mainHolder.tv_tag.setTextColor(Color.parseColor("#171717"));
                mainHolder.tv_price.setTextColor(Color.parseColor("#171717"));
                mainHolder.tv_price.setTextSize(36);
                mainHolder.tv_price2.setTextColor(Color.parseColor("#535353"));
                mainHolder.tv_price3.setTextSize(12);
                mainHolder.tv_price3.setBackgroundResource(R.drawable.shape_rechare_btn_normal);
            }
            // A new listener is set on every bind and captures this position; it sends the bean's
            // id as the second argument.
            mainHolder.ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, listBeans.get(position).getId());
                    }
                }
            });

        } else if (holder instanceof NothingHolder) {
            // The empty state always shows the same fixed text and image.
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无信息");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            NullHolder nullHolder = (NullHolder) holder;
        }
    }


    @Override
    public int getItemCount() {
        // One placeholder row stands in for a null or empty list. For example, 0 beans give a
        // count of 1, and 3 beans give 3.
        if (listBeans != null) {
            return listBeans.isEmpty() ? 1 : listBeans.size();
        } else {
            return 1;//列表未加载时显示占位项
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list state, never on position, so all rows in a pass are of
        // one kind.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor through the matching
     * ViewBinding class.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_parent)
        RelativeLayout ll_parent;
        @BindView(R.id.rl_bg)
        RelativeLayout rl_bg;
        @BindView(R.id.tv_day_num)
        TextView tv_day_num;
        @BindView(R.id.tv_tag)
        TextView tv_tag;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_price2)
        TextView tv_price2;
        @BindView(R.id.tv_price3)
        TextView tv_price3;
        @BindView(R.id.tv_xsqg)
        TextView tv_xsqg;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds no views; the null_layout row is shown as inflated and never filled.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;

        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnDelListener(OnSetListener onDelListener) {
        this.onDelListener = onDelListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnSetListener {
        void onSet(int type);
    }

    /**
     * Although the parameter is named type, onBindViewHolder passes the clicked bean's id here.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int type);
    }

}
