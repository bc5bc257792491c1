/*
 * Shows a user's reply records in a RecyclerView, one row per entry, with a single placeholder row
 * when the list is empty or null. Callers push data with setDataBeanList or updateListView, and
 * updateListView also sets replyType. getItemCount and getItemViewType pick the row kind from the
 * list state, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills record
 * rows. The signed-in user id, read once in the constructor, is compared with each entry's users
 * to print 'me' instead of a nickname. Taps open TopicDetailActivity or go to the listener set by
 * setOnSelClickListener.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.evrodex.genius.street.user.activity.TopicDetailActivity;
import com.evrodex.genius.street.user.model.ReplyRecordResult;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ReplyRecordAdapter extends RecyclerView.Adapter {

    /**
     * There are three row kinds: a record row, the 'no comments yet' placeholder for an empty
     * list, and a bare row for a null list.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    public List<ReplyRecordResult.ListBean> dataBeanList = new ArrayList<>();
    private Context context;

    public ReplyRecordAdapter(Context context) {
        this.context = context;
        // The id is loaded only when a token is stored. Otherwise, or if reading it throws,
        // user_id stays 0 and the 'me' checks compare entry ids against 0.
        try {
            String token = SPUtils.getString(context, "token", "");
            if (!TextUtils.isEmpty(token)) {
                user_id = (int) SPUtils.get("user_id", 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stores the given list itself and redraws every row. replyType keeps its earlier value, which
     * is 0 until updateListView runs, so rows bind through the non-1 branch.
     */
    public void setDataBeanList(List<ReplyRecordResult.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    /**
     * 删除items
     *
     * @param pos
     */
    public void remvePos(int pos) {
        // Removes the entry from the list the caller passed in, then refreshes all rows. After the
        // last entry is removed the size is 0, so the placeholder row appears. pos must be a valid
        // index.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            dataBeanList.remove(pos);
            notifyDataSetChanged();
        }
    }

    /**
     * Id of the signed-in user, or 0; see the constructor.
     */
    private int user_id;

    /**
     * A value of 1 shows the quoted comment being replied to and the topic link. A value of 2 also
     * makes the row author read as 'me'. Any value other than 1 shows the topic as a 'Title:'
     * line.
     */
    private int replyType;

    /**
     * Sets the row mode together with the data, so both take effect in the same full redraw.
     */
    public void updateListView(List<ReplyRecordResult.ListBean> data, int type) {
        this.replyType = type;
        this.dataBeanList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The record row wraps its height, while both placeholders fill the list. getItemViewType
        // only returns these three types, so the trailing null is never reached through it.
        switch (viewType) {
            case TYPE_CONTENT:
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reply_record, parent, false);
                view.setLayoutParams(params1);
                return new UseGuideHolder(view);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view1.setLayoutParams(params2);
                return new NothingHolder(view1);
            case TYPE_NULL:
                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view2.setLayoutParams(params3);
                return new NullHolder(view2);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UseGuideHolder) {
            UseGuideHolder helper = (UseGuideHolder) holder;
            // This size check keeps a record holder from indexing into an empty list.
            if (dataBeanList != null && dataBeanList.size() > 0) {

                // Every optional view is reset to its default first because holders are reused.
                // Without this, the unread badge, official mark or reply block of an earlier row
                // would stay visible.
                helper.iv_offical.setVisibility(View.GONE);
                helper.ll_reply_comment.setVisibility(View.GONE);
                helper.ll_to_reply.setVisibility(View.GONE);
                helper.tv_new.setVisibility(View.GONE);
                helper.reply_name.setVisibility(View.VISIBLE);
                helper.tv_topic_name2.setVisibility(View.GONE);
                helper.tv_topic_name.setVisibility(View.GONE);
                helper.reply_Type.setVisibility(View.VISIBLE);
                helper.reply_Type.setText("回复");

                // Mode 1 shows the reply link, topic name and quoted comment. The quote becomes a
                // notice that it was hidden for sensitive words when the reply-comment hidden flag
                // is 1. reply_name shows 'me' for the current user, the nickname otherwise, and
                // 'author' when no reply user is set.
                if (replyType == 1) {
                    helper.ll_to_reply.setVisibility(View.VISIBLE);
                    helper.tv_topic_name.setVisibility(View.VISIBLE);
                    helper.ll_reply_comment.setVisibility(View.VISIBLE);

                    String contentEllop = dataBeanList.get(position).getReply_comment_is_hidden() == 1 ? "该评论涉及敏感词汇已被隐藏" : dataBeanList.get(position).getReply_comment();
                    helper.tv_reply_comment.setText(contentEllop);

                    if (dataBeanList.get(position).getReply_user() != null) {
                        if (user_id == dataBeanList.get(position).getReply_user().getId()) {
                            helper.reply_name.setText("我");
                        } else {
                            helper.reply_name.setText(dataBeanList.get(position).getReply_user().getNickname());
                        }
                    } else {
                        helper.reply_name.setText("作者");
                    }
                } else {
                    // Other modes start the title at 'me' and show the 'Title:' line. A
                    // reply_topic_type of 1 relabels the row as a comment on the topic; otherwise
                    // reply_name is resolved as in mode 1. The title can still be overwritten
                    // below.
                    helper.tv_title.setText("我");
                    helper.tv_topic_name2.setVisibility(View.VISIBLE);
                    if (dataBeanList.get(position).getReply_topic_type() == 1) {
                        helper.reply_Type.setText("评论");
                        helper.reply_name.setText("话题");
                    } else if (dataBeanList.get(position).getReply_user() != null) {
                        if (user_id == dataBeanList.get(position).getReply_user().getId()) {
                            helper.reply_name.setText("我");
                        } else {
                            helper.reply_name.setText(dataBeanList.get(position).getReply_user().getNickname());
                        }
                    } else {
                        helper.reply_name.setText("作者");
                    }
                }
                // tv_new is only turned on when unread is 1; it was hidden above, so any other
                // value leaves it hidden.
                if (dataBeanList.get(position).getUnread() == 1) {
                    helper.tv_new.setVisibility(View.VISIBLE);
                }
                // Type 2 entries show the official mark, the title 'author' and the launcher icon,
                // whatever the user fields hold. Otherwise the title is 'me' when the ids match or
                // replyType is 2, and the nickname if not. For example, with user_id 42 in mode 1,
                // an entry by user 42 shows 'me' and one by user 7 shows user 7's nickname. A null
                // user is labelled as a deregistered user.
                if (dataBeanList.get(position).getType() == 2) {
                    helper.iv_offical.setVisibility(View.VISIBLE);
                    helper.tv_title.setText("作者");
                    helper.civ_ell_header_image.setImageResource(R.mipmap.ic_launcher);
                } else if (dataBeanList.get(position).getUser() != null) {

                    if (user_id == dataBeanList.get(position).getUser().getId() || replyType == 2) {
                        helper.tv_title.setText("我");
                    } else {
                        helper.tv_title.setText(dataBeanList.get(position).getUser().getNickname());
                    }
                    if (!TextUtils.isEmpty(dataBeanList.get(position).getUser().getAvatar())) {
                        GlideDisplay.display(context, helper.civ_ell_header_image, dataBeanList.get(position).getUser().getAvatar(), R.mipmap.default_user_header);
                    } else {
                        helper.civ_ell_header_image.setImageResource(R.mipmap.default_icon);
                    }
                } else {
                    helper.tv_title.setText("已注销用户");
                    helper.civ_ell_header_image.setImageResource(R.mipmap.default_user_header);
                }

                // The topic title fills both topic views, but only the one made visible above is
                // seen.
                helper.tv_time.setText(DateUtils.dateToString2(dataBeanList.get(position).getCreate_time()));
                helper.tv_content.setText(dataBeanList.get(position).getContent());
                helper.tv_topic_name.setText(dataBeanList.get(position).getTopic_title());
                helper.tv_topic_name2.setText("标题：" + dataBeanList.get(position).getTopic_title());
                // The listeners capture the position passed to this bind call and read the list
                // entry when the click happens.
                helper.ll_to_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSelClickListener != null) {
                            // When no listener is set, taps on the reply link do nothing.
                            onSelClickListener.onReplay(dataBeanList.get(position));
                        }
                    }
                });

                helper.ll_root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A hidden topic shows a toast saying the author hid it, instead of
                        // opening the detail screen. The row tap passes the topic id plus this
                        // entry's id as comment_id, while the topic-name tap below passes only the
                        // topic id.
                        if (dataBeanList.get(position).getTopic_is_hidden() == 1) {
                            ToastUtil.getInstance(context, "抱歉话题已被作者隐藏无法查看").show();
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", dataBeanList.get(position).getTopic_id());
                        bundle.putInt("comment_id", dataBeanList.get(position).getId());
                        UIUtils.intentActivity(TopicDetailActivity.class, bundle);
                    }
                });
                helper.tv_topic_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dataBeanList.get(position).getTopic_is_hidden() == 1) {
                            ToastUtil.getInstance(context, "抱歉话题已被作者隐藏无法查看").show();
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", dataBeanList.get(position).getTopic_id());
                        UIUtils.intentActivity(TopicDetailActivity.class, bundle);
                    }
                });

            }
        } else if (holder instanceof NothingHolder) {
            NothingHolder helper = (NothingHolder) holder;
            // Both placeholder views are forced visible, and the text reads 'no comments yet'.
            helper.tv_nothing.setVisibility(View.VISIBLE);
            helper.iv_nothing.setVisibility(View.VISIBLE);
            helper.tv_nothing.setText("暂无评论");
        } else if (holder instanceof NullHolder) {
            // A null list binds nothing; the null_layout row is shown as inflated.
            NullHolder helper = (NullHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // For example, a null or empty list gives 1 placeholder row and five entries give 5 rows.
        // This must agree with getItemViewType, which applies the same list checks.
        return dataBeanList == null || dataBeanList.size() == 0 ? 1 : dataBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (dataBeanList == null) {
            return TYPE_NULL;
        } else if (dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Null until setOnSelClickListener is called.
     */
    private OnSelClickListener onSelClickListener;

    public interface OnSelClickListener {
        void onReplay(ReplyRecordResult.ListBean dataBean);
    }

    /**
     * Holder for a record row. ButterKnife.bind fills the annotated fields by id when the holder
     * is created.
     */
    class UseGuideHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout ll_root;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.civ_ell_header_image)
        CircleImageView civ_ell_header_image;
        @BindView(R.id.iv_offical)
        ImageView iv_offical;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.ll_reply_comment)
        LinearLayout ll_reply_comment;
        @BindView(R.id.tv_reply_comment)
        TextView tv_reply_comment;
        @BindView(R.id.ll_to_reply)
        LinearLayout ll_to_reply;
        @BindView(R.id.tv_topic_name)
        TextView tv_topic_name;
        @BindView(R.id.tv_topic_name2)
        TextView tv_topic_name2;
        @BindView(R.id.tv_new)
        TextView tv_new;
        @BindView(R.id.reply_name)
        TextView reply_name;
        @BindView(R.id.reply_Type)
        TextView reply_Type;


        public UseGuideHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the empty-list row, with its image and message views bound by id.
     */
    class NothingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the null-list row; it binds no views.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View view) {
            super(view);
        }
    }


    public void setOnSelClickListener(OnSelClickListener onSelClickListener) {
        this.onSelClickListener = onSelClickListener;
    }
}
