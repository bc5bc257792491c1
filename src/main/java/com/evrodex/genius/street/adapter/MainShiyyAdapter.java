/*
 * Shows a list of resume message entries from ResumeMessageListResult beans in a RecyclerView,
 * with a single placeholder row when the list is null or empty. The list comes from the
 * constructor or from setDataBeanList, which redraws every row. getItemCount and getItemViewType
 * pick content or placeholder rows, onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder fills each message row. Each row has a chat action for the company. Tapping the
 * whole row opens the delivery progress screen and marks the entry read.
 */
package com.evrodex.genius.street.adapter;

import android.app.Activity;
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
import com.evrodex.genius.street.activity.DeliveryProgressActivity2;
import com.evrodex.genius.street.model.ResumeMessageListResult;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.List;

public class MainShiyyAdapter extends RecyclerView.Adapter {
    /**
     * View type codes: NULL for no list at all, NOTHING for an empty list, and CONTENT otherwise.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;

    Activity context;

    /**
     * Replaces the list reference and redraws all rows. A null list is allowed and gives the null
     * placeholder.
     */
    public void setDataBeanList(List<ResumeMessageListResult.DataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    /**
     * Held by reference, so it is shared with whoever passed it in. Row taps edit its beans
     * directly when marking messages read.
     */
    List<ResumeMessageListResult.DataBean.ListBean> dataBeanList;


    /**
     * Stores the list without a notify call; the first layout pass reads it through getItemCount.
     */
    public MainShiyyAdapter(Activity context, List<ResumeMessageListResult.DataBean.ListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mianshi_yy, parent, false);
                view1.setLayoutParams(params1);
                return new MainShiyyAdapter.MessageWorkHolder(view1);
            case TYPE_NOTHING:
                // Placeholder rows here use match-parent height, so the empty or null view fills
                // the list's height, unlike the wrap-height message rows.
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view2.setLayoutParams(params2);
                return new MainShiyyAdapter.NothingHolder(view2);
            case TYPE_NULL:
                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view3.setLayoutParams(params3);
                return new MainShiyyAdapter.NullHolder(view3);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainShiyyAdapter.MessageWorkHolder) {
            MessageWorkHolder viewHolder = (MessageWorkHolder) holder;
            // GlideDisplay loads the entry's avatar into the row image, with
            // R.mipmap.default_image passed along.
            GlideDisplay.display(context, viewHolder.civ_main_mine, dataBeanList.get(position).getAvatar(), R.mipmap.default_image);

            // A null company name or message is replaced by an empty string, so a recycled row
            // never keeps text from the entry it showed before.
            if (dataBeanList.get(position).getCompany_name() != null) {
                viewHolder.tv_cv_message_list_name.setText(dataBeanList.get(position).getCompany_name());
            } else {
                viewHolder.tv_cv_message_list_name.setText("");
            }
            if (dataBeanList.get(position).getMessage() != null) {
                viewHolder.tv_cv_message_list_comment.setText(dataBeanList.get(position).getMessage());
            } else {
                viewHolder.tv_cv_message_list_comment.setText("");
            }

            // is_read 0 shows the unread marker. Any other value hides it with GONE, so it takes
            // no space.
            if (dataBeanList.get(position).getIs_read() == 0) {

                viewHolder.tv_cv_message_list_number.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_cv_message_list_number.setVisibility(View.GONE);
            }

            // Time text is shown exactly as the bean holds it, with no trimming.
            viewHolder.tv_cv_message_list_time.setText(dataBeanList.get(position).getTime());
            // Every branch sets a color, so recycled rows never keep an old one. Process 1 uses
            // the delivery color, 2 or 5 the look color, 3 the interview color, and 4 or any other
            // value the not-fit color. For example, process 5 gives color_cv_look and 0 gives
            // color_cv_not_fit.
            if (dataBeanList.get(position).getProcess() == 1) {
                viewHolder.tv_cv_message_list_comment.setTextColor(context.getResources()
                        .getColor(R.color.color_cv_delivery));
            } else if (dataBeanList.get(position).getProcess() == 2 || dataBeanList
                    .get(position).getProcess() == 5) {
                viewHolder.tv_cv_message_list_comment.setTextColor(context.getResources()
                        .getColor(R.color.color_cv_look));
            } else if (dataBeanList.get(position).getProcess() == 3) {
                viewHolder.tv_cv_message_list_comment.setTextColor(context.getResources()
                        .getColor(R.color.color_cv_interview));
            } else if (dataBeanList.get(position).getProcess() == 4) {
                viewHolder.tv_cv_message_list_comment.setTextColor(context.getResources()
                        .getColor(R.color.color_cv_not_fit));
            } else {
                viewHolder.tv_cv_message_list_comment.setTextColor(context.getResources()
                        .getColor(R.color.color_cv_not_fit));
            }

            // Chat opens only when company_accid is non-empty, and that accid is the id passed to
            // MyImUtil.
            viewHolder.tvChat.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(dataBeanList.get(position).getCompany_accid())) {
                    MyImUtil.toChat(false, dataBeanList.get(position).getCompany_accid());
                }
            });
            // Tapping the row opens the delivery progress screen, with vote_id as a string of the
            // entry id and isMsg set to true.
            viewHolder.ll_cv_message_list.setOnClickListener(v -> {

                Bundle mBundle = new Bundle();
                mBundle.putString("vote_id", "" + dataBeanList.get(position).getId());
                mBundle.putBoolean("isMsg", true);
                UIUtils.intentActivity(DeliveryProgressActivity2.class, mBundle, context);
                // The bean is marked read after the screen is started. The full redraw then
                // rebinds this row with is_read 1, which hides its unread marker.
                dataBeanList.get(position).setIs_read(1);
                notifyDataSetChanged();
            });

        } else if (holder instanceof MainShiyyAdapter.NothingHolder) {
            NothingHolder viewHolder = (NothingHolder) holder;
            // Only the text is set; the placeholder image keeps whatever nothing_layout gives it.
            viewHolder.tv_nothing.setText("暂时没有简历通知消息");

        } else if (holder instanceof MainShiyyAdapter.NullHolder) {
            NullHolder viewHolder = (NullHolder) holder;

        }


    }

    @Override
    public int getItemCount() {

        // At least one row is always reported so the placeholder type can be drawn: 4 entries give
        // 4 rows, and null or empty gives 1.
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
     * Holder for one message row, filled by ButterKnife through the matching ViewBinding class
     * when created.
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
        TextView tvChat;

        @BindView(R.id.civ_main_mine)
        ImageView civ_main_mine;

        public MessageWorkHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Placeholder for a null list. It has no bound views, so binding it sets nothing.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Placeholder for an empty list, with its image and text bound by ButterKnife.
     */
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
}
