/*
 * RecyclerView adapter for collected jobs that draws one of three row kinds from the state of
 * listBeans. A null list gives a single row from null_layout with nothing bound, an empty list
 * gives a single no-jobs message, and any other list gives one job card per entry. updateListView
 * either replaces the list or appends a page to it, then redraws everything. Tapping a card opens
 * ResumeStepOneActivity unless the stored base_perfect value is 1; in that case it opens
 * JobInfoActivity with the job's id.
 */
package com.evrodex.genius.street.user.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.evrodex.genius.street.user.activity.JobInfoActivity;
import com.evrodex.genius.street.user.activity.ResumeStepOneActivity;
import com.evrodex.genius.street.user.model.CollectListResult;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位收藏
 */

public class JobCollectionRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Used both for image loading and as the origin when starting JobInfoActivity.
     */
    Activity context;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    /**
     * Null until the first update, and null and empty lead to different placeholder rows. The
     * field is public, so code that assigns it directly must notify the adapter itself.
     */
    public List<CollectListResult.DataBean.ListBean> listBeans;

    public JobCollectionRecyclerViewAdapter(Activity context) {
        this.context = context;
    }

    /**
     * With loadMore true, the page is appended, and the list is created first if it is still null;
     * list must then be non-null for addAll. Otherwise the given list object itself becomes
     * listBeans. For example, 10 rows plus a page of 10 gives 20 rows.
     */
    public void updateListView(List<CollectListResult.DataBean.ListBean> list, boolean loadMore) {
        if (loadMore) {
            //加载更多
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        // A full refresh also swaps a placeholder row for content rows.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //初始化并返回View.
        switch (viewType) {
            case TYPE_CONTENT:
                // Explicit full-width, wrap-height params replace those produced by inflation; the
                // other two cases do the same.
                LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                View main_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_job_collection, parent,
                        false);
                main_view.setLayoutParams(mainLayoutParams);
                return new MainJobListHolder(main_view);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams nothingLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                View nothing_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                nothing_view.setLayoutParams(nothingLayoutParams);
                return new NothingHolder(nothing_view);
            case TYPE_NULL:
                LinearLayout.LayoutParams nullLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                View null_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                null_view.setLayoutParams(nullLayoutParams);
                return new NullHolder(null_view);
        }
        // Reached only for a view type that getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder mainJobListHolder = (MainJobListHolder) holder;
            // Titles longer than 10 characters show their first 10 plus "...", so a 14-character
            // title loses 4 characters; getTitle must not be null.
            if (listBeans.get(position).getTitle().length() > 10) {
                mainJobListHolder.iv_item_main_job_name.setText(listBeans.get(position).getTitle().substring(0, 10) + "...");
            } else {
                mainJobListHolder.iv_item_main_job_name.setText(listBeans.get(position).getTitle());
            }
            mainJobListHolder.iv_item_main_job_salary.setText(listBeans.get(position).getSalary_str());
            // Non-empty city, area and education values are each followed by '|', and the last '|'
            // is then stripped. For example, city A, an empty area and education B give "A|B"; if
            // all are empty, the text stays "".
            String info = "";
            if (!TextUtils.isEmpty(listBeans.get(position).getCity())) {
                info = info + listBeans.get(position).getCity() + "|";
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getArea())) {
                info = info + listBeans.get(position).getArea() + "|";
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getEducation())) {
                info = info + listBeans.get(position).getEducation() + "|";
            }
            if (!TextUtils.isEmpty(info)) {
                info = info.substring(0, info.length() - 1);
            }
            mainJobListHolder.iv_item_main_job_info.setText(info);
            GlideDisplay.display(context, mainJobListHolder.iv_item_main_image, listBeans.get(position).getAvatar(),
                    R.mipmap.default_company);
            mainJobListHolder.iv_item_main_name.setText(listBeans.get(position).getCompany_name());
            mainJobListHolder.iv_item_main_company_info.setText(listBeans.get(position).getScale() + "  |  " + listBeans.get(position).getCompany_category());
            // Shows only the first 10 characters of create_time, so it must have at least 10.
            mainJobListHolder.iv_item_main_job_time.setText(listBeans.get(position).getCreate_time().substring(0, 10));
            // The click handler reads listBeans at click time, using the position captured at bind
            // time.
            mainJobListHolder.ll_item_main.setOnClickListener(view -> {
                // base_perfect is read with default 0, so a missing value also leads to
                // ResumeStepOneActivity.
                if ((int) SPUtils.get("base_perfect", 0) != 1) {
                    UIUtils.intentActivity(ResumeStepOneActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    // The numeric id is passed as a string, and company is always true.
                    bundle.putString("job_id", "" + listBeans.get(position).getId());
                    bundle.putBoolean("company", true);
                    UIUtils.intentActivity(JobInfoActivity.class, bundle, context);
                }
            });
        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无在招职位");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields one item so the placeholder or empty-list row can be drawn.
        if (listBeans != null && !listBeans.isEmpty()) {
            return listBeans.size();
        } else return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, because the type depends only on the list state. This matches
        // getItemCount's single row for a null or empty list.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View view) {
            super(view);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;

        public NothingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one job card; ButterKnife fills its eight fields when it is constructed.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;
        @BindView(R.id.iv_item_main_job_name)
        TextView iv_item_main_job_name;
        @BindView(R.id.iv_item_main_job_salary)
        TextView iv_item_main_job_salary;
        @BindView(R.id.iv_item_main_job_info)
        TextView iv_item_main_job_info;
        @BindView(R.id.iv_item_main_image)
        ImageView iv_item_main_image;
        @BindView(R.id.iv_item_main_name)
        TextView iv_item_main_name;
        @BindView(R.id.iv_item_main_company_info)
        TextView iv_item_main_company_info;
        @BindView(R.id.iv_item_main_job_time)
        TextView iv_item_main_job_time;

        public MainJobListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
