/*
 * Feeds a RecyclerView with a user's collected companies, one row per list entry, or a single
 * placeholder row when there is nothing to show. getItemCount and getItemViewType read the same
 * list field to pick among three row kinds. onCreateViewHolder inflates the layout for the chosen
 * kind, and onBindViewHolder fills rows and attaches a click that opens the company page with the
 * company id. setDataBeanList replaces the list and refreshes everything, so the placeholder
 * switches to real rows once data arrives.
 */
package com.evrodex.genius.street.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.activity.CompanyInfoActivity;
import com.evrodex.genius.street.model.CollectListResult;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.List;

public class CompanyCollectionRecyclerViewAdapter extends RecyclerView.Adapter {
    // 普通布局
    private static final int TYPE_CONTENT = 1;
    // 没有内容布局
    private static final int TYPE_NOTHING = 2;
    //全部为空类型
    private static final int TYPE_NULL = 3;
    /**
     * Activity used both for image loading and as the starting point when a row click opens the
     * company page.
     */
    Activity context;
    private List<CollectListResult.DataBean.ListBean> listBeans;

    /**
     * Replaces the list reference and redraws all rows; passing null shows the null layout, and an
     * empty list shows the nothing layout.
     */
    public void setDataBeanList(List<CollectListResult.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    public CompanyCollectionRecyclerViewAdapter(Activity context, List<CollectListResult.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LinearLayout.LayoutParams params;
        // Each case sets full-width, wrap-content parameters on the inflated view; getItemViewType
        // only yields these three values, so the null return after the switch is not reached
        // through it.
        switch (viewType) {
            case TYPE_CONTENT:
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_company_collection, parent, false);
                view.setLayoutParams(params);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(params);
                return new NothingHolder(view);
            case TYPE_NULL:
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(params);
                return new NullHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder mainJobListHolder = (MainJobListHolder) holder;

            mainJobListHolder.tv_item_company_name.setText(listBeans.get(position).getName());
            GlideDisplay.display(context, mainJobListHolder.iv_item_company_logo, listBeans.get(position).getAvatar(), R.mipmap.default_image);
            // Joins scale, category and nature with spaced bars; a null part appears as the text
            // null through string concatenation.
            mainJobListHolder.tv_item_company_info.setText(listBeans.get(position).getScale() + "  |  " + listBeans.get(position).getCompany_category() + "  |  " + listBeans.get(position).getNature());
            // Shows only the first ten characters of create_time, so the value must be non-null
            // and at least ten characters long.
            mainJobListHolder.tv_item_company_time.setText(listBeans.get(position).getCreate_time().substring(0, 10));
            // The listener reads the entry at the bound position when tapped and passes its id,
            // turned into a string, under the key company_id.
            mainJobListHolder.ll_item_company_collection.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("company_id", listBeans.get(position).getId() + "");
                UIUtils.intentActivity(CompanyInfoActivity.class, bundle, context);
            });


        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            // Visibility, text and image are set on each bind rather than once in the holder.
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText(

                    "暂无在招职位");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            // The null row has no views to fill.
            NullHolder nullHolder = (NullHolder) holder;

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one item so the placeholder row is drawn; for
        // example, three entries give 3 and none give 1.
        if (listBeans != null && listBeans.size() != 0) {
            return listBeans.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The null check comes before size(), which would otherwise throw; every position gets the
        // same type because the list state, not the position, decides it.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        }
        else {

            return TYPE_CONTENT;
        }
    }

    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_company_collection)
        LinearLayout ll_item_company_collection;
        @BindView(R.id.tv_item_company_name)
        TextView tv_item_company_name;
        @BindView(R.id.tv_item_company_info)
        TextView tv_item_company_info;
        @BindView(R.id.tv_item_company_time)
        TextView tv_item_company_time;
        @BindView(R.id.iv_item_company_logo)
        ImageView iv_item_company_logo;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 无内容
     */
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

}
