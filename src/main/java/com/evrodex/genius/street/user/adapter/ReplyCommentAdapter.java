/*
 * Shows topic comments, with name, avatar, content, time and a reply or delete action. Each row
 * has a nested list of replies. Taps on a comment and on its replies go to one OnSelClickListener
 * as onReplay and onSubReplay. updateListView sets the rows, the highlighted comment id and the
 * current user id together. Expanding a comment flips is_open on its bean and rebinds that row.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.TopicDetailBean;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;

import java.util.List;

/**
 * Comments of a topic (TopicDetailActivity, CommentListActivity), each with its replies in a
 * ReplyCommentSubAdapter. Only two replies show until the comment is opened (is_open 1). Type 2
 * comments are the author's. The current user's own comments offer delete instead of reply. The
 * comment whose id is comment_id (the one a notice pointed at) is highlighted.
 */
public class ReplyCommentAdapter extends RecyclerView.Adapter<ReplyCommentAdapter.ViewHolder> {

    public List<TopicDetailBean.CommentsBean> dataBeanList;
    private Context context;
    /**
     * Compared with each comment's id to pick the highlight background.
     */
    private int comment_id;
    /**
     * Id of the logged-in user; -1 while nobody is logged in.
     */
    private int user_id = -1;
    private OnSelClickListener onSelClickListener;

    public ReplyCommentAdapter(Context context) {
        this.context = context;
    }

    public void updateListView(List<TopicDetailBean.CommentsBean> dataBeanList, int comment_id) {
        this.dataBeanList = dataBeanList;
        this.comment_id = comment_id;
        // Login state is read again on every update, so a login or logout between loads changes
        // which rows offer delete.
        if (!TextUtils.isEmpty(SPUtils.getString(context, "token", ""))) {
            user_id = (int) SPUtils.get("user_id", 0);
        } else {
            user_id = -1;
        }
        notifyDataSetChanged();
    }

    public void setOnSelClickListener(OnSelClickListener onSelClickListener) {
        this.onSelClickListener = onSelClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_reply_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TopicDetailBean.CommentsBean bean = dataBeanList.get(position);
        // Author comments replace the nickname and avatar with the author label and the launcher
        // icon.
        if (bean.getType() == 2) {
            holder.iv_offical.setVisibility(View.VISIBLE);
            holder.tv_title.setText("作者");
            holder.iv_header.setImageResource(R.mipmap.ic_launcher);
        } else {
            holder.iv_offical.setVisibility(View.GONE);
            holder.tv_title.setText(bean.getNickname());
            // An empty avatar URL falls back to the default icon without starting a load.
            if (!TextUtils.isEmpty(bean.getAvatar())) {
                GlideDisplay.display(context, holder.iv_header, bean.getAvatar(), R.mipmap.default_icon);
            } else {
                holder.iv_header.setImageResource(R.mipmap.default_icon);
            }
        }
        // Every row sets its background, so a recycled row loses an old highlight.
        holder.itemView.setBackgroundColor(bean.getId() == comment_id ? Color.parseColor("#F2F8FF") : Color.WHITE);
        holder.tv_content.setText(bean.getContent());
        holder.tv_time.setText(bean.getCreate_time());
        boolean isMine = user_id == bean.getUser_id();
        if (isMine) {
            holder.tv_reply.setText("删除");
            holder.tv_reply.setTextColor(Color.parseColor("#FF4D4D"));
        } else {
            holder.tv_reply.setText("回复");
            holder.tv_reply.setTextColor(Color.parseColor("#0c64c6"));
        }
        // A tap on the content always reports type 1, even on the user's own comment; only the
        // action label reports 2.
        holder.tv_content.setOnClickListener(v -> {
            if (onSelClickListener != null) {
                onSelClickListener.onReplay(bean, 1);
            }
        });
        holder.tv_reply.setOnClickListener(v -> {
            if (onSelClickListener != null) {
                onSelClickListener.onReplay(bean, isMine ? 2 : 1);
            }
        });

        // A fresh sub-adapter is built on every bind and given this comment's replies and open
        // state. Rebinding the row is therefore what applies a toggle.
        ReplyCommentSubAdapter subAdapter = new ReplyCommentSubAdapter(context);
        holder.rcv_sub.setLayoutManager(new LinearLayoutManager(context));
        holder.rcv_sub.setAdapter(subAdapter);
        subAdapter.updateListView(bean.getReply_comments(), bean.getIs_open());
        subAdapter.setOnSelClickListener((subBean, type) -> {
            if (onSelClickListener != null) {
                onSelClickListener.onSubReplay(subBean, type);
            }
        });
        int replies = bean.getReply_comments() == null ? 0 : bean.getReply_comments().size();
        if (replies > 2) {
            holder.tv_open.setVisibility(View.VISIBLE);
            // The + concatenation binds tighter than ?:, so the choice is between the collapse
            // label and the expand label built with the count. Example: with 5 closed replies, the
            // count shown is 3.
            holder.tv_open.setText(bean.getIs_open() == 1 ? "收起" : "展开" + (replies - 2) + "条回复");
            holder.tv_open.setOnClickListener(v -> {
                // Flips the bean's own state so the choice survives rebinding, then redraws just
                // this row.
                bean.setIs_open(bean.getIs_open() == 1 ? 0 : 1);
                notifyItemChanged(holder.getAdapterPosition());
            });
        } else {
            holder.tv_open.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_header;
        TextView tv_title;
        ImageView iv_offical;
        TextView tv_content;
        TextView tv_time;
        TextView tv_reply;
        RecyclerView rcv_sub;
        TextView tv_open;

        ViewHolder(View itemView) {
            super(itemView);
            iv_header = itemView.findViewById(R.id.iv_header);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_offical = itemView.findViewById(R.id.iv_offical);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_reply = itemView.findViewById(R.id.tv_reply);
            rcv_sub = itemView.findViewById(R.id.rcv_sub);
            tv_open = itemView.findViewById(R.id.tv_open);
        }
    }

    public interface OnSelClickListener {
        /**
         * type 1 reply to the comment, 2 delete the user's own comment.
         */
        void onReplay(TopicDetailBean.CommentsBean bean, int type);

        /**
         * The type is forwarded unchanged from the reply list's listener.
         */
        void onSubReplay(TopicDetailBean.ReplyCommentsBean bean, int type);
    }
}
