/*
 * Feeds a RecyclerView with the user's delivery records, or with a single placeholder row when
 * there are none. updateListView replaces or extends listBeans and triggers a full refresh.
 * getItemCount and getItemViewType then read that same field: a null list gives one blank row, an
 * empty list gives one "no records" row, and a non-empty list gives one content row per record.
 * onBindViewHolder fills each content row with company name, message, avatar and date, and colors
 * the message by process stage. Tapping a row opens DeliveryProgressActivity with the record id.
 */
package com.evrodex.genius.street.user.adapter;

import android.app.Activity;
import android.os.Bundle;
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
import com.evrodex.genius.street.user.activity.DeliveryProgressActivity;
import com.evrodex.genius.street.user.model.DeliveryListResult;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class DeliveryListAdapter extends RecyclerView.Adapter {

    /**
     * 内容模式
     */
    private static final int TYPE_CONTENT = 1;
    /**
     * 无记录模式
     */
    private static final int TYPE_NOTHING = 2;
    /**
     * This type is used while listBeans is null, and its layout gets no data bound.
     */
    private static final int TYPE_NULL = 3;
    /**
     * Null until the first update, which is a different state from an empty list: each leads to
     * its own placeholder row.
     */
    public List<DeliveryListResult.DataBean.ListBean> listBeans;
    /**
     * Used to load avatars, resolve colors and start the progress screen.
     */
    Activity context;

    public DeliveryListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * With isAdd true, appends to the current list, creating it first if it is still null.
     * Otherwise it stores the given list, which may be null or empty to switch to a placeholder
     * row. Either way notifyDataSetChanged rebinds every row.
     */
    public void updateListView(List<DeliveryListResult.DataBean.ListBean> listBeans, boolean isAdd) {
        if (isAdd) {
            if (this.listBeans == null) {
                this.listBeans = new ArrayList<>();
            }
            // addAll rejects a null collection, so an appended page must be non-null.
            this.listBeans.addAll(listBeans);
        } else {
            // The caller's list object is stored as is, not copied.
            this.listBeans = listBeans;
        }
        notifyDataSetChanged();


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each view type inflates its own layout at full width and wrap-content height. An unknown
        // type falls through to return null.
        switch (viewType) {
            case TYPE_CONTENT:
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_delivery_list, parent, false);
                view.setLayoutParams(layoutParams);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view0 = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view0.setLayoutParams(layoutParams1);
                return new NothingHolder(view0);
            case TYPE_NULL:
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view1.setLayoutParams(layoutParams2);
                return new NullHolder(view1);

            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Branches on holder class, which matches the view type because each type creates exactly
        // one holder class.
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder viewHolder = (MainJobListHolder) holder;

            viewHolder.tv_cv_delivery_list_name.setText(listBeans.get(position).getCompany_name());
            viewHolder.tv_cv_delivery_list_comment.setText(listBeans.get(position).getMessage());
            GlideDisplay.display(context, viewHolder.iv_cv_delivery_list, listBeans.get(position).getAvatar(), R.mipmap.default_image);
            // Process values 1 to 4 each pick a color. Any other value falls back to the same
            // color as 4.
            if (listBeans.get(position).getProcess() == 1) {
                viewHolder.tv_cv_delivery_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_delivery));
            } else if (listBeans.get(position).getProcess() == 2) {
                viewHolder.tv_cv_delivery_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_look));
            } else if (listBeans.get(position).getProcess() == 3) {
                viewHolder.tv_cv_delivery_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_interview));
            } else if (listBeans.get(position).getProcess() == 4) {
                viewHolder.tv_cv_delivery_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_not_fit));
            } else {
                viewHolder.tv_cv_delivery_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_not_fit));
            }
            // Shows only characters 0 to 9 of create_time. A shorter string throws
            // StringIndexOutOfBoundsException.
            viewHolder.tv_cv_delivery_list_time.setText(listBeans.get(position).getCreate_time().substring(0, 10));

            // The lambda captures the bound position and reads listBeans at click time, so it
            // sends the id of whatever record is at that index then.
            viewHolder.ll_cv_delivery_list.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The numeric id becomes a string by concatenation with "" and travels under the
                // key "vote_id".
                bundle.putString("vote_id", listBeans.get(position).getId() + "");
                UIUtils.intentActivity(DeliveryProgressActivity.class, bundle, context);
            });
        } else if (holder instanceof NothingHolder) {
            NothingHolder tItemData = (NothingHolder) holder;
            tItemData.tv_nothing.setVisibility(View.VISIBLE);
            tItemData.iv_nothing.setVisibility(View.VISIBLE);
            // The empty-list row shows a fixed message and image, and both views are forced
            // visible.
            tItemData.tv_nothing.setText("暂无在招职位");
            tItemData.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list still yields 1 row so the TYPE_NULL placeholder can be shown, and an empty
        // list yields 1 row for the TYPE_NOTHING layout. Otherwise the count equals the list size.
        return listBeans != null && listBeans.size() > 0 ? listBeans.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list state, never on position, so content rows and
        // placeholder rows never appear together.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }

    }

    /**
     * Row holder for one record. ButterKnife fills the annotated fields from itemView in the
     * constructor, so they are ready before any bind.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_cv_delivery_list)
        LinearLayout ll_cv_delivery_list;
        @BindView(R.id.tv_cv_delivery_list_time)
        TextView tv_cv_delivery_list_time;
        @BindView(R.id.tv_cv_delivery_list_comment)
        TextView tv_cv_delivery_list_comment;
        @BindView(R.id.tv_cv_delivery_list_name)
        TextView tv_cv_delivery_list_name;
        @BindView(R.id.iv_cv_delivery_list)
        ImageView iv_cv_delivery_list;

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
     * Holder for the null-list placeholder. It has no views to bind.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }
    }

}
