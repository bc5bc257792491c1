/*
 * Lists topics in a RecyclerView using one row layout, showing each topic's title, an optional new
 * badge and a rank. The rank comes from the page number passed with each updateListView call plus
 * the row position. On page 1 the first three rows show rank images with a hot icon, while every
 * other row shows the number as text with a plain icon. Tapping a row opens the topic detail
 * screen with the topic's id, and a null or empty list shows no rows.
 */
package com.evrodex.genius.street.user.adapter;

import android.app.Activity;
import android.os.Bundle;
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
import com.evrodex.genius.street.user.activity.TopicDetailActivity;
import com.evrodex.genius.street.user.model.TopicBean;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.List;

public class HomeTopicAdapter extends RecyclerView.Adapter {
    Activity context;
    private boolean showTop = false;
    /**
     * Page number of the current list; both the rank text and the page-1 styling read it.
     */
    int page;

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    public HomeTopicAdapter(Activity context) {
        this.context = context;
    }

    private List<TopicBean.TopicListBean> listBeans;

    /**
     * Replaces the list with the passed one, records its page, then rebinds all rows.
     */
    public void updateListView(List<TopicBean.TopicListBean> list, int page) {
        this.page = page;
        listBeans = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists, so every row inflates the topic item layout with full width
        // and wrapped height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_topic, parent, false);
        view.setLayoutParams(params);
        return new MainJobListHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            final MainJobListHolder mainHolder = (MainJobListHolder) holder;
            // All five indicators are hidden first because holders are recycled; the branches
            // below then show only what this row needs.
            mainHolder.tv_topic_rank.setVisibility(View.GONE);
            mainHolder.iv_topic_rank.setVisibility(View.GONE);
            mainHolder.iv_topic_hot.setVisibility(View.GONE);
            mainHolder.iv_topic_nor.setVisibility(View.GONE);
            mainHolder.iv_topic_new.setVisibility(View.GONE);
            mainHolder.tv_topic_title.setText(listBeans.get(position).getTitle());
            // HomeFragment shows 6 topics a page, so row 0 of page 2 ranks 7th.
            mainHolder.tv_topic_rank.setText(String.valueOf((page - 1) * 6 + position + 1));
            // An is_new value of 1 shows the new badge; any other value leaves it hidden.
            if (listBeans.get(position).getIs_new()==1) {
                mainHolder.iv_topic_new.setVisibility(View.VISIBLE);
            }
            // On page 1, rows 0 to 2 show the rank images topic_num1 to topic_num3 plus the hot
            // icon, and from row 3 on the text rank (row 3 reads 4) with the plain icon. Other
            // pages always use the text rank, so row 4 of page 3 reads 17.
            if (page == 1) {
                if (position == 0) {
                    mainHolder.iv_topic_rank.setVisibility(View.VISIBLE);
                    mainHolder.iv_topic_rank.setImageResource(R.mipmap.topic_num1);
                    mainHolder.iv_topic_hot.setVisibility(View.VISIBLE);
                } else
                if (position == 1) {
                    mainHolder.iv_topic_rank.setVisibility(View.VISIBLE);
                    mainHolder.iv_topic_rank.setImageResource(R.mipmap.topic_num2);
                    mainHolder.iv_topic_hot.setVisibility(View.VISIBLE);
                } else
                if (position == 2) {
                    mainHolder.iv_topic_rank.setVisibility(View.VISIBLE);
                    mainHolder.iv_topic_rank.setImageResource(R.mipmap.topic_num3);
                    mainHolder.iv_topic_hot.setVisibility(View.VISIBLE);
                } else {
                    mainHolder.tv_topic_rank.setVisibility(View.VISIBLE);
                    mainHolder.iv_topic_nor.setVisibility(View.VISIBLE);
                }
            } else {
                mainHolder.tv_topic_rank.setVisibility(View.VISIBLE);
                mainHolder.iv_topic_nor.setVisibility(View.VISIBLE);
            }


            // The click reads listBeans at the bound position and passes that topic's id as an int
            // under "id".
            mainHolder.ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    b.putInt("id", listBeans.get(position).getId());
                    UIUtils.intentActivity(TopicDetailActivity.class, b);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows, so no placeholder row appears.
        if (listBeans != null) {
            if (listBeans.size() == 0) {
                return 0;
            } else {
                return listBeans.size();
            }
        } else {
            return 0;
        }
    }

    /**
     * Holds one topic row's views, filled by ButterKnife.bind through the matching _ViewBinding
     * class.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_parent)
        RelativeLayout ll_parent;
        @BindView(R.id.iv_topic_rank)
        ImageView iv_topic_rank;
        @BindView(R.id.tv_topic_rank)
        TextView tv_topic_rank;
        @BindView(R.id.iv_topic_hot)
        ImageView iv_topic_hot;
        @BindView(R.id.iv_topic_nor)
        ImageView iv_topic_nor;
        @BindView(R.id.tv_topic_title)
        TextView tv_topic_title;
        @BindView(R.id.iv_topic_new)
        ImageView iv_topic_new;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
