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
import com.evrodex.genius.street.user.model.ResumeMessageListResult;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.List;

/**
 * Lists résumé notification messages using the same rule: null and empty each give one placeholder
 * row, and anything else gives one row per message.
 */
public class CvMessageAdapter extends RecyclerView.Adapter {

    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;

    /**
     * Replaces the reference and refreshes. Null shows the null row and an empty list shows the
     * "nothing" row.
     */
    public void setDataBeanList(List<ResumeMessageListResult.DataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    public List<ResumeMessageListResult.DataBean.ListBean> dataBeanList;

    private Activity context;

    /**
     * The list may be null here and selects the null row until setDataBeanList is called.
     */
    public CvMessageAdapter(Activity context, List<ResumeMessageListResult.DataBean.ListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        switch (position) {
            case TYPE_CONTENT:
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                View layout = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.item_cv_message_list_layout, viewGroup, false);
                layout.setLayoutParams(params);
                return new CvMessageAdapter.MessageWorkHolder(layout);
            case TYPE_NOTHING:
                // Placeholder rows use full height, unlike content rows, so the single placeholder
                // fills the list.
                LinearLayout.LayoutParams nothing_params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                View nothing_layout = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.nothing_layout, viewGroup, false);
                nothing_layout.setLayoutParams(nothing_params);
                return new CvMessageAdapter.NothingHolder(nothing_layout);
            case TYPE_NULL:
                LinearLayout.LayoutParams null_params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                View null_layout = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.null_layout, viewGroup, false);
                null_layout.setLayoutParams(null_params);
                return new CvMessageAdapter.NullHolder(null_layout);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewRecyclerView, final int i) {
        if (viewRecyclerView instanceof MessageWorkHolder) {
            MessageWorkHolder viewHolder = (MessageWorkHolder) viewRecyclerView;

            GlideDisplay.display(context, viewHolder.iv_cv_message_list, dataBeanList.get(i).getAvatar(), R.mipmap.default_image);

            // A null name or message skips setText, so the view keeps its earlier text.
            if (dataBeanList.get(i).getCompany_name() != null) {
                viewHolder.tv_cv_message_list_name.setText(dataBeanList.get(i).getCompany_name());
            }
            if (dataBeanList.get(i).getMessage() != null) {
                viewHolder.tv_cv_message_list_comment.setText(dataBeanList.get(i).getMessage());
            }
            // is_read 0 shows the unread marker. Any other value hides it.
            if (dataBeanList.get(i).getIs_read() == 0) {
                viewHolder.tv_cv_message_list_number.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_cv_message_list_number.setVisibility(View.GONE);
            }
            viewHolder.tv_cv_message_list_time.setText(dataBeanList.get(i).getTime());

            // Comment colour follows process: 1 delivery, 2 and 5 look, 3 interview, and 4 or any
            // other code not_fit.
            if (dataBeanList.get(i).getProcess() == 1) {
                viewHolder.tv_cv_message_list_comment.setTextColor(context.getResources().getColor(R.color
                        .color_cv_delivery));
            } else if (dataBeanList.get(i).getProcess() == 2 || dataBeanList.get(i).getProcess() == 5) {
                viewHolder.tv_cv_message_list_comment.setTextColor(context.getResources().getColor(R.color
                        .color_cv_look));
            } else if (dataBeanList.get(i).getProcess() == 3) {
                viewHolder.tv_cv_message_list_comment.setTextColor(context.getResources().getColor(R.color
                        .color_cv_interview));
            } else if (dataBeanList.get(i).getProcess() == 4) {
                viewHolder.tv_cv_message_list_comment.setTextColor(context.getResources().getColor(R.color
                        .color_cv_not_fit));
            } else {
                viewHolder.tv_cv_message_list_comment.setTextColor(context.getResources().getColor(R.color
                        .color_cv_not_fit));
            }

            // A tap opens DeliveryProgressActivity with vote_id as a string and isMsg true. It
            // then marks the in-memory item read and refreshes so the unread marker hides.
            viewHolder.ll_cv_message_list.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("vote_id", dataBeanList.get(i).getId() + "");
                bundle.putBoolean("isMsg", true);
                UIUtils.intentActivity(DeliveryProgressActivity.class, bundle, context);
                dataBeanList.get(i).setIs_read(1);
                notifyDataSetChanged();
            });

        } else if (viewRecyclerView instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) viewRecyclerView;
            // Only the text is set. The image keeps what nothing_layout gives it.
            nothingHolder.tv_nothing.setText("暂时没有简历通知消息");
        } else if (viewRecyclerView instanceof NullHolder) {
            NullHolder nullHolder = (NullHolder) viewRecyclerView;
        }
    }

    @Override
    public int getItemCount() {
        // Always at least one row: the placeholder when the list is null or empty.
        return (dataBeanList != null && dataBeanList.size() != 0) ? dataBeanList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored. The type depends only on whether the list is null, empty or filled.
        if (dataBeanList == null) {
            return TYPE_NULL;
        } else if (dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Binds the message-row views by id.
     */
    class MessageWorkHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cv_message_list)
        ImageView iv_cv_message_list;

        @BindView(R.id.tv_cv_message_list_name)
        TextView tv_cv_message_list_name;

        @BindView(R.id.tv_cv_message_list_number)
        TextView tv_cv_message_list_number;

        @BindView(R.id.tv_cv_message_list_time)
        TextView tv_cv_message_list_time;

        @BindView(R.id.tv_cv_message_list_comment)
        TextView tv_cv_message_list_comment;

        @BindView(R.id.ll_cv_message_list)
        LinearLayout ll_cv_message_list;

        public MessageWorkHolder(View itemView) {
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
     * Has no bound views; the null row is shown as inflated.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);

        }
    }
}
