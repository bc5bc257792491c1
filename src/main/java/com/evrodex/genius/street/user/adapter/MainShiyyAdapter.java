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
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.user.activity.DeliveryProgressActivity2;
import com.evrodex.genius.street.user.model.ResumeMessageListResult;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.List;

/**
 * Lists resume notifications. When the list is null or empty, one placeholder row fills the view
 * instead of content rows.
 */
public class MainShiyyAdapter extends RecyclerView.Adapter {

    Activity context;
    public List<ResumeMessageListResult.DataBean.ListBean> dataBeanList;

    /**
     * Keeps the caller's list reference as is and redraws every row. Null switches to the null
     * placeholder; an empty list switches to the "nothing" placeholder.
     */
    public void setDataBeanList(List<ResumeMessageListResult.DataBean.ListBean> list) {
        this.dataBeanList = list;
        notifyDataSetChanged();
    }

    public MainShiyyAdapter(Activity context, List<ResumeMessageListResult.DataBean.ListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    // 声明不同布局的类型
    private static final int TYPE_CONTENT = 1;
    /**
     * Used when the list is empty.
     */
    private static final int TYPE_NOTHING = 2;
    /**
     * Used when the list itself is null.
     */
    private static final int TYPE_NULL = 3;

    /**
     * The type depends only on the list state, never on position, so all rows share one type. The
     * placeholder types only occur when getItemCount reports its single row.
     */
    @Override
    public int getItemViewType(int position) {
        // 区分不同布局的类型
        if (dataBeanList == null) {
            return TYPE_NULL;
        } else if (dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Placeholders use MATCH_PARENT height so the single row spans the whole list area.
        // Content rows wrap their height.
        if (viewType != TYPE_CONTENT) {
            if (viewType == TYPE_NOTHING) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View nothingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                nothingView.setLayoutParams(layoutParams);
                return new NothingHolder(nothingView);
            } else if (viewType == TYPE_NULL) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View nullView = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                nullView.setLayoutParams(layoutParams);
                return new NullHolder(nullView);
            }
            return null;
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mianshi_yy, parent, false);
            contentView.setLayoutParams(layoutParams);
            return new MessageWorkHolder(contentView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder class, so each branch matches the holder built in
        // onCreateViewHolder.
        if (holder instanceof MessageWorkHolder) {
            MessageWorkHolder messageHolder = (MessageWorkHolder) holder;
            GlideDisplay.display(context, messageHolder.civ_main_mine, dataBeanList.get(position).getAvatar(), R.mipmap.default_image);
            // A null name or message clears its view, so a recycled row shows no stale text.
            if (dataBeanList.get(position).getCompany_name() != null) {
                messageHolder.tv_cv_message_list_name.setText(dataBeanList.get(position).getCompany_name());
            } else {
                messageHolder.tv_cv_message_list_name.setText("");
            }

            if (dataBeanList.get(position).getMessage() != null) {
                messageHolder.tv_cv_message_list_comment.setText(dataBeanList.get(position).getMessage());
            } else {
                messageHolder.tv_cv_message_list_comment.setText("");
            }

            // An is_read of 0 shows the unread badge; any other value hides it.
            if (dataBeanList.get(position).getIs_read() == 0) {
                messageHolder.tv_cv_message_list_number.setVisibility(View.VISIBLE);
            } else {
                messageHolder.tv_cv_message_list_number.setVisibility(View.GONE);
            }

            messageHolder.tv_cv_message_list_time.setText(dataBeanList.get(position).getTime());

            // Message colour by process: 1 is delivery, 2 or 5 is looked at, 3 is interview, and 4
            // or any other value is not fit.
            if (dataBeanList.get(position).getProcess() == 1) {
                messageHolder.tv_cv_message_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_delivery));
            } else {
                if (dataBeanList.get(position).getProcess() == 2 || dataBeanList.get(position).getProcess() == 5) {
                    messageHolder.tv_cv_message_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_look));
                } else {
                    if (dataBeanList.get(position).getProcess() == 3) {
                        messageHolder.tv_cv_message_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_interview));
                    } else {
                        if (dataBeanList.get(position).getProcess() == 4) {
                            messageHolder.tv_cv_message_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_not_fit));
                        } else {
                            messageHolder.tv_cv_message_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_not_fit));
                        }
                    }
                }
            }

            // Chat opens only when company_accid is non-empty, and that accid is the chat target.
            messageHolder.tvChat.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(dataBeanList.get(position).getCompany_accid())) {
                    MyImUtil.toChat(false, dataBeanList.get(position).getCompany_accid());
                }
            });

            // Opens the progress screen for this item's id with isMsg set. Then it marks the item
            // read locally and redraws, so the badge hides without reloading data.
            messageHolder.ll_cv_message_list.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("vote_id", "" + dataBeanList.get(position).getId());
                bundle.putBoolean("isMsg", true);
                UIUtils.intentActivity(DeliveryProgressActivity2.class, bundle, context);
                dataBeanList.get(position).setIs_read(1);
                MainShiyyAdapter.this.notifyDataSetChanged();
            });
        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            // Text for the empty-list placeholder: no resume notifications yet.
            nothingHolder.tv_nothing.setText("暂时没有简历通知消息");
        } else if (holder instanceof NullHolder) {
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    /**
     * One row for a null or empty list so the placeholder can show; otherwise one row per item.
     */
    @Override
    public int getItemCount() {
        if (dataBeanList == null || dataBeanList.size() == 0) {
            return 1;
        }
        return dataBeanList.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, so they are set before any
     * onBindViewHolder call.
     */
    class MessageWorkHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_cv_message_list)
        LinearLayout ll_cv_message_list;
        @BindView(R.id.tv_cv_message_list_time)
        TextView tv_cv_message_list_time;
        @BindView(R.id.tv_cv_message_list_comment)
        TextView tv_cv_message_list_comment;
        @BindView(R.id.tv_cv_message_list_name)
        TextView tv_cv_message_list_name;
        @BindView(R.id.tv_cv_message_list_number)
        TextView tv_cv_message_list_number;
        @BindView(R.id.tvChat)
        TextView tvChat;//聊天
        @BindView(R.id.civ_main_mine)
        ImageView civ_main_mine;
        public MessageWorkHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;
        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Binds no views; null_layout is shown unchanged.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }
    }

}
