/*
 * Feeds a RecyclerView with job-guide entries, or with a single placeholder row when there are
 * none. The listBeans field is the shared state: null means nothing loaded yet and shows a blank
 * row, an empty list shows a "no data" row, and otherwise each entry gets one content row.
 * updateListView replaces or appends the list and triggers a full refresh, while getItemCount and
 * getItemViewType both read the same field so the row count and row types stay consistent. Content
 * rows show title, category label, image and, for videos, a duration, and open a detail screen
 * when tapped.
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
import com.evrodex.genius.street.user.activity.JobGuildDetailActivity;
import com.evrodex.genius.street.user.activity.JobGuildVideoDetailActivity;
import com.evrodex.genius.street.user.model.JobGuideListResult;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class JobGuideListAdapter extends RecyclerView.Adapter {

    private final static int TYPE_CONTENT = 1;// 内容布局
    private final static int TYPE_NOTHING = 2;// 提示无内容布局
    private final static int TYPE_NULL = 3;// 提示空布局（用于初始化页面时）
    /**
     * Null and empty are distinct states here; see getItemViewType before changing how this is
     * assigned.
     */
    public List<JobGuideListResult.ListBean> listBeans;
    /**
     * Passed to GlideDisplay as the context for loading row images.
     */
    Activity context;

    public JobGuideListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * With isAdd true the entries are appended, creating the list first if it was null; with isAdd
     * false the caller's list object itself is kept, not copied, and passing null returns the
     * adapter to the initial blank row.
     */
    public void updateListView(List<JobGuideListResult.ListBean> listBeans, boolean isAdd) {
        if (isAdd) {
            if (this.listBeans == null) {
                this.listBeans = new ArrayList<>();
            }
            this.listBeans.addAll(listBeans);
        } else {
            this.listBeans = listBeans;
        }
        // A full refresh is used because row 0 may switch between a placeholder type and a content
        // type.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 根据不同类型创建不同的viewHolder
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        switch (viewType) {
            case TYPE_CONTENT:
                // Params are set after inflating so each row spans the parent's width and wraps
                // its height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_guide_list, parent, false);
                view.setLayoutParams(layoutParams);
                viewHolder = new MainJobListHolder(view);
                break;
            case TYPE_NOTHING:
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(layoutParams2);
                viewHolder = new NothingHolder(view);
                break;
            case TYPE_NULL:
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(layoutParams3);
                viewHolder = new NullHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The holder's class, chosen in onCreateViewHolder from the view type, decides how the row
        // is filled.
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder holder1 = (MainJobListHolder) holder;
            //标题
            holder1.tv_title.setText(listBeans.get(position).getTitle());
            //类别
            //分类：1 行业分析 2 求职技巧 3 技能培训 4 人才政策
            if (listBeans.get(position).getCategory() == 1) {
                // Category codes 1 to 4 map to these four labels; any other code sets no text.
                holder1.tv_type.setText("行业分析");
            } else if (listBeans.get(position).getCategory() == 2) {
                holder1.tv_type.setText("求职技巧");
            } else if (listBeans.get(position).getCategory() == 3) {
                holder1.tv_type.setText("技能培训");
            } else if (listBeans.get(position).getCategory() == 4) {
                holder1.tv_type.setText("人才政策");
            }
            //类型：1 视频 2 图文
            if (listBeans.get(position).getType() == 1) {
                // Type 1 is a video: its image is loaded from the video address, with
                // default_image as the placeholder, and the play icon and duration are shown.
                GlideDisplay.display(context, holder1.iv_img, listBeans.get(position).getVideo(), R.mipmap.default_image);
                holder1.iv_play.setVisibility(View.VISIBLE);
                holder1.tv_duration.setVisibility(View.VISIBLE);
                // Cleared first so a recycled row never keeps an earlier entry's duration when
                // this one has none.
                holder1.tv_duration.setText("");
                if (listBeans.get(position).getDuration() > 0) {
                    // Only a positive duration is formatted, e.g. 125000 ms becomes "02:05".
                    holder1.tv_duration.setText(formatDuration(listBeans.get(position).getDuration()));
                }
            } else {
                // Non-video entries load the cover image and hide both the play icon and the
                // duration.
                GlideDisplay.display(context, holder1.iv_img, listBeans.get(position).getCover(), R.mipmap.default_image);
                holder1.iv_play.setVisibility(View.GONE);
                holder1.tv_duration.setVisibility(View.GONE);
            }
            //点击
            holder1.ll_item_main.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("id", listBeans.get(position).getId());
                if (listBeans.get(position).getType() == 1) {
                    UIUtils.intentActivity(JobGuildVideoDetailActivity.class, bundle);
                } else {
                    UIUtils.intentActivity(JobGuildDetailActivity.class, bundle);
                }
            });
        } else if (holder instanceof NothingHolder) {
            NothingHolder holder1 = (NothingHolder) holder;
            // Visibility is set on every bind rather than relying on the layout's defaults.
            holder1.tv_nothing.setVisibility(View.VISIBLE);
            holder1.iv_nothing.setVisibility(View.VISIBLE);
            holder1.tv_nothing.setText("暂无数据");
            holder1.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            // The blank row has no views to fill.
            NullHolder holder1 = (NullHolder) holder;

        }

    }

    /**
     * 格式化时间
     *
     * @param duration 毫秒
     */
    private String formatDuration(long duration) {
        // Returned unchanged, as an empty string, if formatting throws.
        String format = "";
        try {
            // Integer division drops leftover milliseconds, and minutes are not wrapped into
            // hours, so 3725000 ms gives 62:05.
            long second = duration / 1000;//总秒数

            // 计算分钟和秒
            long minutes = second / 60;
            second = second % 60;

            // 获取秒数并且获得时间格式
            format = String.format("%02d:%02d", minutes, second);
        } catch (Exception e) {
        }
        return format;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one item so the placeholder row is drawn.
        if (listBeans != null && listBeans.size() > 0) {
            return listBeans.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list state, never on the position, since placeholders only
        // appear as the single row.
        if (listBeans == null) {// 初始化
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {// 数据为空
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Content-row holder whose fields are filled by ButterKnife.bind through its binding class.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_duration)
        TextView tv_duration;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.iv_play)
        ImageView iv_play;

        public MainJobListHolder(View itemView) {
            super(itemView);
            // Binding must happen here, before onBindViewHolder reads any of these fields.
            ButterKnife.bind(this, itemView);
        }

    }

    //NothingHolder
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
     * Blank placeholder holder with no bound views, so it needs no ButterKnife call.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }
    }

}
