/*
 * Shows a list of ActivityBean recharge options as fixed-size cards and reports taps to a
 * listener. Callers supply data through setDataBeanList or updateListView and choose the
 * highlighted card through setSel; each of these triggers a full rebind. getItemCount and
 * getItemViewType read the same listBeans state, so a null or empty list yields a single row of
 * the matching type. onCreateViewHolder turns that type into one of three holders, and ButterKnife
 * bindings fill the holders' fields.
 */
package com.evrodex.genius.street.user.adapter;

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
import com.evrodex.genius.street.user.model.ActivityBean;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter of recharge option cards. The row type depends on the whole list, not on
 * the position. A null list gives one placeholder row and an empty list one no-data row;
 * otherwise every row is a content card.
 */
public class ActivityAdapter extends RecyclerView.Adapter {

    /**
     * Passed to DensityUtils.dip2px when content cards are sized.
     */
    private Activity context;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    /**
     * Holds the caller's list itself, not a copy. Null means no data has been supplied, which
     * gives the placeholder row.
     */
    public List<ActivityBean> listBeans;
    public OnItemClickListener onItemClickListener;
    /**
     * Id of the highlighted card, compared with ActivityBean.getId in onBindViewHolder. It stays 0
     * until setSel is called.
     */
    private int selId;

    //设置数据
    public void setDataBeanList(List<ActivityBean> dataBeanList) {
        this.listBeans = dataBeanList;
        notifyDataSetChanged();
    }

    /**
     * For example, setSel(7) highlights the card whose id is 7, and the rebind returns every other
     * card to normal styling.
     */
    public void setSel(int id) {
        this.selId = id;
        notifyDataSetChanged();
    }

    public ActivityAdapter(Activity context) {
        this.context = context;
    }

    /**
     * With isAdd true, the beans are appended, and a list is created if none exists. Because
     * listBeans may be the list given earlier, that earlier list object grows too. With isAdd
     * false, the list is replaced outright, so passing null brings back the placeholder row.
     */
    public void updateListView(List<ActivityBean> list, boolean isAdd) {
        if (isAdd) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each branch inflates with attachToRoot false and then overrides the layout params.
        // Content cards get a fixed size from DensityUtils.dip2px with 152 and 170; the other two
        // row types fill the width.
        switch (viewType) {
            case TYPE_CONTENT:
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                        DensityUtils.dip2px(context, 152), DensityUtils.dip2px(context, 170));
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_recharge, parent, false);
                view2.setLayoutParams(params2);
                return new MainJobListHolder(view2);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view3.setLayoutParams(params3);
                return new NothingHolder(view3);
            case TYPE_NULL:
                LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view4.setLayoutParams(params4);
                return new NullHolder(view4);
        }
        // getItemViewType only returns the three types above, so the adapter's own types never
        // reach this line.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            // Only reached when the list is non-empty, so position indexes listBeans directly.
            MainJobListHolder mHolder = (MainJobListHolder) holder;
            // Visibility is set in both branches because holders are recycled; otherwise a card
            // that earlier showed the badge would keep it.
            if (listBeans.get(position).getIsActivity() == 1) {
                mHolder.tv_xsqg.setVisibility(View.VISIBLE);
            } else {
                mHolder.tv_xsqg.setVisibility(View.GONE);
            }
            mHolder.tv_day_num.setText("置顶" + listBeans.get(position).getDayNum() + "天");
            mHolder.tv_price.setText(listBeans.get(position).getPrice());
            mHolder.tv_price2.setText("￥" + listBeans.get(position).getOrginPrice());
            // The reduction label is built from the original price, the price and 2, passed in
            // that order to BigDecimalUtils.sub.
            mHolder.tv_price3.setText("立减 " + BigDecimalUtils.sub(listBeans.get(position).getOrginPrice(), listBeans.get(position).getPrice(), 2));
            // setFlags replaces the paint's flags, so anti-aliasing is listed again next to
            // strike-through.
            mHolder.tv_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Both branches set the same background, colour and text-size properties, so a
            // recycled holder carries no styling over from the card it showed before.
            if (selId == listBeans.get(position).getId()) {
                mHolder.rl_bg.setBackgroundResource(R.mipmap.f1);
                mHolder.tv_day_num.setTextColor(Color.parseColor("#994D00"));
                mHolder.tv_day_num.setTextSize(16);
                mHolder.tv_tag.setTextColor(Color.parseColor("#804E13"));
                mHolder.tv_price.setTextColor(Color.parseColor("#FF4304"));
                mHolder.tv_price.setTextSize(45);
                mHolder.tv_price2.setTextColor(Color.parseColor("#B67D35"));
                mHolder.tv_price3.setTextSize(14);
                mHolder.tv_price3.setBackgroundResource(R.drawable.shape_rechare_btn_selected);
            } else {
                mHolder.rl_bg.setBackgroundResource(R.drawable.shape_rechare_bg_normal);
                mHolder.tv_day_num.setTextColor(Color.parseColor("#222222"));
                mHolder.tv_day_num.setTextSize(14);
                mHolder.tv_tag.setTextColor(Color.parseColor("#171717"));
                mHolder.tv_price.setTextColor(Color.parseColor("#171717"));
                mHolder.tv_price.setTextSize(36);
                mHolder.tv_price2.setTextColor(Color.parseColor("#535353"));
                mHolder.tv_price3.setTextSize(12);
                mHolder.tv_price3.setBackgroundResource(R.drawable.shape_rechare_btn_normal);
            }
            // The listener captures the position at bind time and reports it together with that
            // bean's id. If no listener is set, a tap does nothing.
            mHolder.ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, listBeans.get(position).getId());
                    }
                }
            });
        } else if (holder instanceof NothingHolder) {
            NothingHolder mHolder = (NothingHolder) holder;
            // Both no-data views are shown and filled on every bind.
            mHolder.tv_nothing.setVisibility(View.VISIBLE);
            mHolder.iv_nothing.setVisibility(View.VISIBLE);
            mHolder.tv_nothing.setText("暂无信息");
            mHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            // The placeholder row has nothing to fill.
            NullHolder mHolder = (NullHolder) holder;
        }

    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null list and 1 for an empty list, so the placeholder or no-data row
        // always appears. For three beans it returns 3.
        if (listBeans != null) {
            return listBeans.isEmpty() ? 1 : listBeans.size();
        } else {
            return 1;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list, so every position of a non-empty list is a content
        // card.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * These field names must match the ones assigned by
     * ActivityAdapter$MainJobListHolder_ViewBinding, which ButterKnife.bind in the constructor
     * uses to fill them.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_parent)
        RelativeLayout ll_parent;
        @BindView(R.id.tv_xsqg)
        TextView tv_xsqg;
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

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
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

    /**
     * Has no bound views, so its constructor does not call ButterKnife.bind.
     */
    class NullHolder extends RecyclerView.ViewHolder {


        public NullHolder(View itemView) {
            super(itemView);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Receives the tapped card's position and its ActivityBean id.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int id);
    }
}
