/*
 * Shows a list of system notices in a RecyclerView, with a single placeholder row when there is no
 * data. Callers fill dataBeanList through setApplyLeaveListList or updateListView. getItemViewType
 * then picks one type for the whole list from that state, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills notice rows, colours them by read flag and opens the detail
 * screen on tap. A tap also marks the row read in the shared list and rebinds everything, so the
 * red marker and the colours change at once.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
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
import com.evrodex.genius.street.agent.activity.SystemMsgDetailAgentActivity;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.user.model.VoteMessageListResult;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter  {
    private Activity context;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;


    /**
     * Null means no data yet and empty means none found. The two states show different placeholder
     * rows, so callers must keep them apart.
     */
    public List<VoteMessageListResult.DataBean.ListBean> dataBeanList;


    /**
     * Replaces the list without notifying, so the RecyclerView only shows the change after a later
     * notify call.
     */
    public void setApplyLeaveListList(List<VoteMessageListResult.DataBean.ListBean> dataBeanList){
        this.dataBeanList = dataBeanList;
    }


    public SystemMessageAdapter(Activity context) {
        this.context = context;
     }

    /**
     * With isAdd true, the page is appended to the current list, which is created first if null,
     * so paging keeps earlier rows. With isAdd false, the passed list replaces the current one,
     * and passing null brings back the null placeholder.
     */
    public void updateListView(List<VoteMessageListResult.DataBean.ListBean> list, boolean isAdd) {
        if (isAdd) {
            if (dataBeanList == null) {
                dataBeanList = new ArrayList<>();
            }
            dataBeanList.addAll(list);
        } else {
            dataBeanList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                // Notice rows span the width and size to their content, while both placeholder
                // layouts below fill the parent.
                LinearLayout.LayoutParams layoutParams11 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view_visitor1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_system_layout, parent, false);
                view_visitor1.setLayoutParams(layoutParams11);
                return new NoticeListHolder(view_visitor1);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view2.setLayoutParams(layoutParams2);
                return new NothingHolder(view2);
            case TYPE_NULL:
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View view_null1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view_null1.setLayoutParams(layoutParams3);
                return new NullHolder(view_null1);


            default:
                return null;
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NoticeListHolder) {
            NoticeListHolder noticeListHolder = (NoticeListHolder) holder;
            // Title, content and time all come from the element at the bound position. This branch
            // is reached only when the list has at least one element.
            noticeListHolder.tv_item_message_system_title.setText(dataBeanList.get(position).getTitle());

            // On API 24 and above, the HTML content is parsed in compact mode and reduced to
            // trimmed plain text. Older versions pass the parsed Spanned straight to the view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                noticeListHolder.tv_item_message_system_content.setText(Html.fromHtml(dataBeanList.get(position).getContent(), Html.FROM_HTML_MODE_COMPACT).toString().trim());
            } else {
                noticeListHolder.tv_item_message_system_content.setText(Html.fromHtml(dataBeanList.get(position).getContent()));
            }
            noticeListHolder.tv_item_message_system_time.setText(dataBeanList.get(position).getCreate_time());
            // Read flag 1 hides the red marker and greys the title and content. Any other value
            // shows the marker and uses the darker unread colours. Both branches set every
            // property because holders are recycled between rows.
            if (dataBeanList.get(position).getIs_read()==1){
                noticeListHolder.viewRed.setVisibility(View.GONE);
                noticeListHolder.tv_item_message_system_title.setTextColor(context.getResources().getColor(R.color.color_9));
                noticeListHolder.tv_item_message_system_content.setTextColor(context.getResources().getColor(R.color.color_9));
            }else {
                noticeListHolder.viewRed.setVisibility(View.VISIBLE);
                noticeListHolder.tv_item_message_system_title.setTextColor(context.getResources().getColor(R.color.color_1f));
                noticeListHolder.tv_item_message_system_content.setTextColor(context.getResources().getColor(R.color.color_6));

            }

            noticeListHolder.ll_item_message_system.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen gets the notice id and title in the bundle. The element is
                    // then marked read locally, and the whole list is rebound so this row loses
                    // its unread look.
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", dataBeanList.get(position).getId());
                    bundle.putString("title", dataBeanList.get(position).getTitle());
                    UIUtils.intentActivity(SystemMsgDetailAgentActivity.class,bundle,context);
                    dataBeanList.get(position).setIs_read(1);
                    notifyDataSetChanged();
                }
            });

        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂时没有系统通知消息");
        } else if (holder instanceof NullHolder) {
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // There is always at least one row: a null list gives 1 (the null placeholder), an empty
        // list gives 1 (the nothing placeholder), and a list of 3 gives 3 notice rows.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            return 1;
        } else {
            return dataBeanList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list state, never on position, so every row of a non-empty
        // list is a notice row.
        if (dataBeanList == null) {
            return TYPE_NULL;
        } else if (dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * The fields are filled by the generated NoticeListHolder view binding through
     * ButterKnife.bind.
     */
    class NoticeListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_message_system_time)
        TextView tv_item_message_system_time;
        @BindView(R.id.tv_item_message_system_title)
        TextView tv_item_message_system_title;
        @BindView(R.id.tv_item_message_system_content)
        TextView tv_item_message_system_content;
        @BindView(R.id.ll_item_message_system)
        LinearLayout ll_item_message_system;
        @BindView(R.id.viewRed)
        TextView viewRed;


        public NoticeListHolder(View itemView) {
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
     * Holds the null_layout placeholder. It has no bound views, and onBindViewHolder sets nothing
     * on it.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }
    }
}
