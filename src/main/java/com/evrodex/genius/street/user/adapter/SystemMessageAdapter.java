package com.evrodex.genius.street.user.adapter;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.SystemMsgDetailActivity;
import com.evrodex.genius.street.user.model.VoteMessageListResult;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows system messages. A null list shows one initial placeholder row, an empty list shows one
 * no-data row, and otherwise there is one row per message. Tapping a row either hands its ids to
 * OnItemClickListener or opens the detail page.
 */
public class SystemMessageAdapter extends RecyclerView.Adapter {

    public List<VoteMessageListResult.DataBean.ListBean> dataBeanList;
    Activity context;
    /**
     * Appending to a null list starts from an empty one. Replacing keeps the caller's list by
     * reference, without copying it.
     */
    public void updateListView(List<VoteMessageListResult.DataBean.ListBean> list, boolean isAdd) {
        if (isAdd) {
            if (dataBeanList == null) dataBeanList = new ArrayList<>();
            dataBeanList.addAll(list);
        } else {
            dataBeanList = list;
        }
        notifyDataSetChanged();
    }

    public SystemMessageAdapter(Activity context) {
        this.context = context;
    }

    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;//其他case2表示无数据的状态
    private static final int TYPE_NULL = 3;//其他case3表示初始状态

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout.LayoutParams params = null;
        View view = null;

        // Both placeholder rows fill the parent's height, unlike message rows, which wrap their
        // content.
        switch (viewType) {
            case TYPE_NOTHING://无数据
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(params);
                return new NothingHolder(view);

            case TYPE_NULL://初始化
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(params);
                return new NullHolder(view);


            case TYPE_CONTENT:
                //正常显示数据
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_system_layout, parent, false);
                view.setLayoutParams(params);
                return new NoticeListHolder(view);

            default:
                return null;
        }
    }


    public OnItemClickListener onItemClickListener;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        if (holder1 instanceof NoticeListHolder) {
            final NoticeListHolder holder = (NoticeListHolder) holder1;
            holder.tv_item_message_system_title.setText(dataBeanList.get(position).getTitle());
            // Null or empty content leaves the content text unchanged.
            if (!TextUtils.isEmpty(dataBeanList.get(position).getContent())) {
                // From API 24 the HTML is parsed in compact mode and turned into plain text, which
                // drops its styling and trims leading and trailing whitespace. Older versions set
                // the styled result directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.tv_item_message_system_content.setText(Html.fromHtml(dataBeanList.get(position).getContent(),Html.FROM_HTML_MODE_COMPACT).toString().trim());
                } else {
                    holder.tv_item_message_system_content.setText(Html.fromHtml(dataBeanList.get(position).getContent()));
                }
            }
            holder.tv_item_message_system_time.setText(dataBeanList.get(position).getCreate_time());
            // An is_read of 1 means read: the red dot is hidden and both texts turn grey. Any
            // other value shows the dot with darker text.
            if (dataBeanList.get(position).getIs_read() == 1) {
                holder.viewRed.setVisibility(View.GONE);
                holder.tv_item_message_system_title.setTextColor(context.getResources().getColor(R.color.color_9));
                holder.tv_item_message_system_content.setTextColor(context.getResources().getColor(R.color.color_9));
            } else {
                holder.viewRed.setVisibility(View.VISIBLE);
                holder.tv_item_message_system_title.setTextColor(context.getResources().getColor(R.color.color_1f));
                holder.tv_item_message_system_content.setTextColor(context.getResources().getColor(R.color.color_6));
            }
            holder.ll_item_message_system.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Types 4, 5 and 6 only forward ids to the listener and change nothing here.
                    // With no listener set, tapping them does nothing. Types 5 and 6 both pass
                    // allowance_id as the second argument.
                    if (dataBeanList.get(position).getType() == 4) {
                        if (onItemClickListener != null){
                            onItemClickListener.onItemClick(dataBeanList.get(position).getId());
                        }
                    } else if (dataBeanList.get(position).getType() == 5) {
                        if (onItemClickListener != null){
                            onItemClickListener.onItemAllowanceClick(dataBeanList.get(position).getId(),dataBeanList.get(position).getAllowance_id());
                        }
                    }else if (dataBeanList.get(position).getType() == 6) {
                        if (onItemClickListener != null){
                            onItemClickListener.onItemInviteClick(dataBeanList.get(position).getId(),dataBeanList.get(position).getAllowance_id());
                        }
                    }else{ // 其他类型打开详情页并标为已读
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", dataBeanList.get(position).getId());
                        bundle.putString("title",dataBeanList.get(position).getTitle());
                        UIUtils.intentActivity(SystemMsgDetailActivity.class, bundle, context);
                        dataBeanList.get(position).setIs_read(1);
                        // The full refresh redraws this row with the read colours and without the
                        // red dot.
                        notifyDataSetChanged();
                    }
                }
            });


        } else if (holder1 instanceof NothingHolder) {
            NothingHolder holder = (NothingHolder) holder1;
            holder.tv_nothing.setVisibility(View.VISIBLE);
            holder.iv_nothing.setVisibility(View.VISIBLE);
            holder.tv_nothing.setText("暂时没有系统公告消息");

        } else if (holder1 instanceof NullHolder) {
            NullHolder holder = (NullHolder) holder1;
        }
    }
    /**
     * Returns the screen width in pixels, taken from the activity's default display.
     */
    public int getImageMaxWidth(){
        WindowManager wm = context.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
    @Override
    public int getItemCount() {
        // For example, a null or empty list gives 1 row, and 5 messages give 5 rows.
        if (dataBeanList == null || dataBeanList.size() == 0) return 1;
        else return dataBeanList.size();
    }

    /**
     * Like the count, the type depends only on the list state and never on position.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataBeanList == null) {
            return TYPE_NULL;
        } else {
            if (dataBeanList.size() == 0) {
                return TYPE_NOTHING;
            } else {
                return TYPE_CONTENT;
            }
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * periodId receives the message's getId() value, and allowanceId receives its allowance_id.
     */
    public interface OnItemClickListener {
        void onItemClick(int periodId);
        void onItemAllowanceClick(int periodId,int allowanceId);
        void onItemInviteClick(int periodId,int allowanceId);
    }
    /**
     * viewRed is bound as a TextView and serves as the unread marker.
     */
    class NoticeListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_message_system)
        LinearLayout ll_item_message_system;
        @BindView(R.id.tv_item_message_system_time)
        TextView tv_item_message_system_time;
        @BindView(R.id.tv_item_message_system_title)
        TextView tv_item_message_system_title;
        @BindView(R.id.tv_item_message_system_content)
        TextView tv_item_message_system_content;
        @BindView(R.id.viewRed)
        TextView viewRed;

        public NoticeListHolder(View itemView) {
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
     * Holds no bound views; the inflated null layout is shown as it is.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }
    }


}
