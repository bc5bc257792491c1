/*
 * A RecyclerView adapter for a topic list that shows either one row per topic or a single
 * placeholder row. getItemViewType and getItemCount both depend only on whether listBeans is null,
 * empty or filled. onCreateViewHolder inflates a layout for that type, and onBindViewHolder fills
 * content rows. updateListView is the normal entry point: it replaces or extends the data and
 * stores selType and isSearch, which decide whether rows show rank badges. Tapping a row opens the
 * topic detail screen with that topic's id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.TopicDetailActivity;
import com.evrodex.genius.street.user.model.TopicBean;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicLIstAdapter extends RecyclerView.Adapter {
    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder switches on.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    /**
     * Null until the first updateListView. Null and empty lead to different placeholder rows, so
     * the two states are not interchangeable.
     */
    public List<TopicBean.TopicListBean> listBeans;
    Activity context;
    int page;
    /**
     * Ranking badges appear only when selType is 1 and isSearch is false. Both are set on every
     * updateListView call.
     */
    private int selType;
    private boolean isSearch;

    class NothingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView before any bind reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for one topic row. Its fields are looked up once here, and the same holder is rebound
     * to different positions as the list scrolls.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_topic_rank)
        ImageView iv_topic_rank;
        @BindView(R.id.tv_topic_rank)
        TextView tv_topic_rank;
        @BindView(R.id.tv_line)
        TextView tv_line;
        @BindView(R.id.rl_rank)
        RelativeLayout rl_rank;
        @BindView(R.id.tv_topic_rank_point)
        TextView tv_topic_rank_point;
        @BindView(R.id.iv_topic_hot)
        ImageView iv_topic_hot;
        @BindView(R.id.iv_topic_nor)
        ImageView iv_topic_nor;
        @BindView(R.id.tv_topic_title)
        TextView tv_topic_title;
        @BindView(R.id.iv_topic_new)
        ImageView iv_topic_new;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;
        @BindView(R.id.tv_content_publisher)
        TextView tv_content_publisher;
        @BindView(R.id.tv_content)
        TextView tv_content;

        @BindView(R.id.ll_hot)
        LinearLayout ll_hot;
        @BindView(R.id.iv_hot)
        ImageView iv_hot;
        @BindView(R.id.tv_hot)
        TextView tv_hot;

        @BindView(R.id.ll_like)
        LinearLayout ll_like;
        @BindView(R.id.iv_like)
        ImageView iv_like;
        @BindView(R.id.tv_like)
        TextView tv_like;

        @BindView(R.id.ll_share)
        LinearLayout ll_share;
        @BindView(R.id.iv_share)
        ImageView iv_share;
        @BindView(R.id.tv_share)
        TextView tv_share;
        @BindView(R.id.ll_parent)
        LinearLayout ll_parent;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Placeholder holder with no fields, because its row has nothing to fill.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }
    }

    public TopicLIstAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Every row is redrawn after the page is stored.
     */
    public void setPage(int page) {
        this.page = page;
        notifyDataSetChanged();
    }

    /**
     * @param isAdd true :add listBeans; false:new listBeans
     */
    public void updateListView(List<TopicBean.TopicListBean> list, boolean isAdd, int selType, boolean isSearch) {
        this.selType = selType;
        this.isSearch = isSearch;
        if (isAdd) {
            if (listBeans == null) listBeans = new ArrayList<>();
            listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        // A full refresh is needed because a changed selType or isSearch alters the badges on
        // every row, not only the new ones.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                // Content rows span the full width and take only the height they need.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_list, parent, false);
                itemView.setLayoutParams(layoutParams);
                return new MainJobListHolder(itemView);
            case TYPE_NOTHING:
                //nothing holder
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                View nothing_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                nothing_view.setLayoutParams(params);
                return new NothingHolder(nothing_view);
            case TYPE_NULL:
                //null holder
                LinearLayout.LayoutParams nullparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                View nothing_null = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                nothing_null.setLayoutParams(nullparams);
                return new NullHolder(nothing_null);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder mainHolder = (MainJobListHolder) holder;
            // Each optional view is hidden first because holders are reused. Without this, the
            // first-place badge bound at position 0 would stay visible when the holder is rebound
            // to, say, position 8.
            mainHolder.tv_topic_rank.setVisibility(View.GONE);
            mainHolder.iv_topic_rank.setVisibility(View.GONE);
            mainHolder.tv_topic_rank_point.setVisibility(View.GONE);
            mainHolder.iv_topic_hot.setVisibility(View.GONE);
            mainHolder.iv_topic_nor.setVisibility(View.GONE);
            mainHolder.iv_topic_new.setVisibility(View.GONE);
            mainHolder.ll_content.setVisibility(View.GONE);
            mainHolder.rl_rank.setVisibility(View.GONE);
            mainHolder.iv_hot.setVisibility(View.VISIBLE);
            // The description set here is replaced by comment text for ranked top-three rows that
            // have a comment.
            mainHolder.tv_topic_title.setText(listBeans.get(position).getTitle());
            mainHolder.tv_content.setText(listBeans.get(position).getDesc());
            // Appends a fixed suffix to the number, so a sort_num of 250 shows as 250 followed by
            // that text.
            mainHolder.tv_hot.setText(listBeans.get(position).getSort_num() + "讨论度");
            mainHolder.tv_like.setText(listBeans.get(position).getLike_num());
            mainHolder.tv_share.setText(listBeans.get(position).getShare_num());
            // Only is_new equal to 1 shows the new marker. Any other value leaves it hidden from
            // the reset above.
            if (listBeans.get(position).getIs_new() == 1) {
                mainHolder.iv_topic_new.setVisibility(View.VISIBLE);
            }
            // The divider of the last row is made INVISIBLE rather than GONE, so the row keeps the
            // same height as the others.
            if (position == listBeans.size() - 1) {
                mainHolder.tv_line.setVisibility(View.INVISIBLE);
            } else {
                mainHolder.tv_line.setVisibility(View.VISIBLE);
            }
            // Ranking mode applies only when selType is 1 and this is not a search. Every other
            // combination takes the plain layout with the normal icon and no hot icon.
            if (selType == 1) {
                if (!isSearch) {
                    // The first three positions get image badges and the hot icon. Later positions
                    // get a text rank instead.
                    if (position < 3) {
                        // The comment preview needs both a comment text and a nickname. If either
                        // is empty, ll_content stays hidden from the reset.
                        if (!TextUtils.isEmpty(listBeans.get(position).getComment_content()) && !TextUtils.isEmpty(listBeans.get(position).getComment_nickname())) {
                            mainHolder.ll_content.setVisibility(View.VISIBLE);
                            mainHolder.tv_content.setText(listBeans.get(position).getComment_content());
                        }
                        mainHolder.rl_rank.setVisibility(View.VISIBLE);
                        mainHolder.iv_topic_hot.setVisibility(View.VISIBLE);
                        // Because position is under 3 here, exactly one of these three branches
                        // runs.
                        if (position == 0) {
                            mainHolder.iv_topic_rank.setVisibility(View.VISIBLE);
                            mainHolder.iv_topic_rank.setImageResource(R.mipmap.topic_num1);
                        } else if (position == 1) {
                            mainHolder.iv_topic_rank.setVisibility(View.VISIBLE);
                            mainHolder.iv_topic_rank.setImageResource(R.mipmap.topic_num2);
                        } else if (position == 2) {
                            mainHolder.iv_topic_rank.setVisibility(View.VISIBLE);
                            mainHolder.iv_topic_rank.setImageResource(R.mipmap.topic_num3);
                        }
                    } else {
                        mainHolder.iv_topic_nor.setVisibility(View.VISIBLE);
                        mainHolder.rl_rank.setVisibility(View.VISIBLE);
                        mainHolder.tv_topic_rank.setVisibility(View.VISIBLE);
                        // Ranks are 1-based, so position 3 shows "4".
                        mainHolder.tv_topic_rank.setText(position + 1 + "");
                        mainHolder.iv_hot.setVisibility(View.GONE);
                    }
                } else {
                    mainHolder.tv_topic_rank_point.setVisibility(View.GONE);
                    mainHolder.iv_hot.setVisibility(View.GONE);
                    mainHolder.iv_topic_nor.setVisibility(View.VISIBLE);
                }
            } else {
                mainHolder.tv_topic_rank_point.setVisibility(View.GONE);
                mainHolder.iv_hot.setVisibility(View.GONE);
                mainHolder.iv_topic_nor.setVisibility(View.VISIBLE);
            }
            // A new listener is set on each bind because the holder may now represent a different
            // topic. The position captured here picks the id at click time.
            mainHolder.ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The topic id is passed under the key "id" to the detail screen.
                    bundle.putInt("id", listBeans.get(position).getId());
                    UIUtils.intentActivity(TopicDetailActivity.class, bundle);
                }
            });
        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            // Both views are made visible and given a fixed message each time the placeholder is
            // bound.
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂时没有系统公告消息");
        } else if (holder instanceof SystemMessageAdapter.NullHolder) {
            SystemMessageAdapter.NullHolder nothingHolder = (SystemMessageAdapter.NullHolder) holder;
        }
    }

    @Override
    public int getItemCount() {

        // The list always has at least one row: null or empty data gives one placeholder row, and
        // 7 topics give 7 rows.
        return listBeans == null || listBeans.size() == 0 ? 1 : listBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list's state, not on position, so all rows share one type.
        // A null list gives TYPE_NULL, an empty one TYPE_NOTHING, and otherwise every position
        // gives TYPE_CONTENT.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }

    }
}
