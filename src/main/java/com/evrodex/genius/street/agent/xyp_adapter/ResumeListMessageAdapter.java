/*
 * Shows a list of resume message entries, or a single placeholder row when there are none.
 * getItemCount and getItemViewType work together: a null list gives one TYPE_NULL row, an empty
 * list gives one TYPE_NOTHING row, and otherwise each entry gets a TYPE_CONTENT row.
 * onCreateViewHolder picks the layout and holder class from that type. onBindViewHolder fills a
 * row according to which holder class it receives. Tapping a message row opens
 * ResumeDetailActivity for that entry and marks the entry read in this list, which hides its
 * unread marker.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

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
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.user.model.ResumeMessageListResult;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.widget.CircleImageView;

import java.util.List;

public class ResumeListMessageAdapter extends RecyclerView.Adapter{

    private Activity context;
    /**
     * Whether this list is null, empty or filled decides the row types. Code that replaces it
     * directly must also call notifyDataSetChanged, as setDataBeanList does.
     */
    public List<ResumeMessageListResult.DataBean.ListBean> dataBeanList;

    private static final int TYPE_CONTENT=1;//有内容正常显示
    private static final int TYPE_NOTHING=2;//列表为空显示提示
    private static final int TYPE_NULL=3;//没有数据显示無數據

    /**
     * Passing null or an empty list switches the view to the matching placeholder row. Everything
     * is redrawn because even the row count can change.
     */
    public void setDataBeanList(List<ResumeMessageListResult.DataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    public ResumeListMessageAdapter(Activity context, List<ResumeMessageListResult.DataBean.ListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LinearLayout.LayoutParams layoutParams;
        switch (viewType){

            case TYPE_CONTENT:
                // Message rows fill the width and wrap their height. The two placeholder layouts
                // below use MATCH_PARENT in both directions, so the single placeholder row can
                // fill the list area.
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cv_message_list_layout_agent, parent, false);
                view.setLayoutParams(layoutParams);
                return new MessageWorkHolder(view);

            case TYPE_NOTHING:
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(layoutParams);
                return new NothingHolder(view);

            case TYPE_NULL:
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(layoutParams);
                return new NullHolder(view);

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The holder's class, not the position, selects the branch; this works because each holder
        // class is created for exactly one view type.
        if (holder instanceof MessageWorkHolder) {
            MessageWorkHolder messageWorkHolder = (MessageWorkHolder) holder;

            GlideDisplay.display(context,messageWorkHolder.iv_cv_message_list,dataBeanList.get(position).getAvatar(),R.mipmap.default_icon);

            // The badges are exclusive. An honesty flag of 1 shows iv_cxb and hides iv_vip even
            // for a VIP. iv_vip shows only when the honesty flag is not 1 and is_vip is 1.
            if (dataBeanList.get(position).getIs_honesty()==1){
                messageWorkHolder.iv_cxb.setVisibility(View.VISIBLE);
                messageWorkHolder.iv_vip.setVisibility(View.GONE);
            }else {
                messageWorkHolder.iv_cxb.setVisibility(View.GONE);
                if (dataBeanList.get(position).getIs_vip()==1){
                    messageWorkHolder.iv_vip.setVisibility(View.VISIBLE);
                }else{
                    messageWorkHolder.iv_vip.setVisibility(View.GONE);
                }
            }

            // A null or empty value is written as "" rather than skipped, so a recycled row does
            // not keep the previous entry's text.
            if (!TextUtils.isEmpty(dataBeanList.get(position).getName())) {
                messageWorkHolder.tv_cv_message_list_name.setText(dataBeanList.get(position).getName());
            }else {
                messageWorkHolder.tv_cv_message_list_name.setText("");
            }

            if (!TextUtils.isEmpty(dataBeanList.get(position).getMessage())) {
                messageWorkHolder.tv_cv_message_list_comment.setText(dataBeanList.get(position).getMessage());
            }else {
                messageWorkHolder.tv_cv_message_list_comment.setText("");
            }

            // An is_read of 0 shows the unread marker; any other value hides it.
            if (dataBeanList.get(position).getIs_read()==0){
                messageWorkHolder.tv_cv_message_list_number.setVisibility(View.VISIBLE);
            }else {
                messageWorkHolder.tv_cv_message_list_number.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dataBeanList.get(position).getTime())) {
                messageWorkHolder.tv_cv_message_list_time.setText(dataBeanList.get(position).getTime());
            } else {
                messageWorkHolder.tv_cv_message_list_time.setText("");
            }

            // The detail screen receives the entry id under "rid", with is_message set to true.
            // The read flag is then set to 1 on the local entry, and the full redraw hides this
            // row's unread marker.
            messageWorkHolder.ll_cv_message_list.setOnClickListener(view -> {
                Bundle bundle=new Bundle();
                bundle.putInt("rid",dataBeanList.get(position).getId());
                bundle.putBoolean("is_message",true);
                UIUtils.intentActivity(ResumeDetailActivity.class,bundle,context);
                dataBeanList.get(position).setIs_read(1);

                notifyDataSetChanged();
            });

        }else if (holder instanceof NothingHolder){
            NothingHolder nothingHolder = (NothingHolder) holder;
            // This placeholder text is set on every bind; it says, in Chinese, that there are no
            // resume notification messages yet.
            nothingHolder.tv_nothing.setText("暂时没有简历通知消息");
        }else if (holder instanceof NullHolder){
            // The null-list layout shows no data, so nothing is bound here.
            NullHolder nullHolder= (NullHolder) holder;
        }

    }

    @Override
    public int getItemCount() {


        // Returns 1 for a null or empty list so that exactly one placeholder row exists. For
        // example, a list of 3 entries gives 3 rows, while an empty list gives 1 row of
        // TYPE_NOTHING.
        if (dataBeanList != null && dataBeanList.size() != 0) {
            return dataBeanList.size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        //有数据正常显示，空列表显示提示，null显示空布局
        if (dataBeanList == null) {
            return TYPE_NULL;
        }else if (dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        }
        return TYPE_CONTENT;
    }


    /**
     * Holds one message row's views. Its fields are filled by ButterKnife.bind in the constructor,
     * which ResumeListMessageAdapter$MessageWorkHolder_ViewBinding carries out.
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
        @BindView(R.id.iv_cv_message_list)
        CircleImageView iv_cv_message_list;
        @BindView(R.id.iv_cxb)
        ImageView iv_cxb;
        @BindView(R.id.iv_vip)
        ImageView iv_vip;


        public MessageWorkHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //没有数据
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

    //无数据
    class NullHolder extends RecyclerView.ViewHolder {
        /**
         * Has no view fields, so it is never passed to ButterKnife.bind.
         */
        public NullHolder(View itemView) {
            super(itemView);
        }
    }

}
