package com.evrodex.genius.street.adapter;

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
import com.evrodex.genius.street.activity.DeliveryProgressActivity;
import com.evrodex.genius.street.model.ResumeMessageListResult;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.List;

/**
 * One row per resume notification, or a single placeholder row: blank while the list is null, and
 * a "no resume notifications" row when it is empty.
 */
public class CvMessageAdapter extends RecyclerView.Adapter{
    Activity context;
    List<ResumeMessageListResult.DataBean.ListBean> dataBeanList;

    /**
     * Replaces the list reference without copying and redraws every row. Null brings back the
     * blank row.
     */
    public void setDataBeanList(List<ResumeMessageListResult.DataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    /**
     * The list may be null here. Nothing is read from it until the RecyclerView binds.
     */
    public CvMessageAdapter(Activity context, List<ResumeMessageListResult.DataBean.ListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }


    private static final int TYPE_CONTENT=1;
    private static final int TYPE_NOTHING=2;
    private static final int TYPE_NULL=3;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType){

            case TYPE_CONTENT:
                LinearLayout.LayoutParams contentParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cv_message_list_layout, parent, false);
                view.setLayoutParams(contentParams);
                return new MessageWorkHolder(view);
            case TYPE_NOTHING:
                // Placeholders here fill the parent's height, unlike content rows, which wrap
                // their content.
                LinearLayout.LayoutParams nothingParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                View nothingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                nothingView.setLayoutParams(nothingParams);
                return new NothingHolder(nothingView);
            case TYPE_NULL:
                LinearLayout.LayoutParams nullParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                View nullView = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                nullView.setLayoutParams(nullParams);
                return new NullHolder(nullView);

                default: break;
        }


        return null;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MessageWorkHolder){
            MessageWorkHolder mHolder=(MessageWorkHolder)holder;

            GlideDisplay.display(context,mHolder.iv_cv_message_list,dataBeanList.get(position).getAvatar(),R.mipmap.default_image);

            // A null name or message skips setText, leaving whatever text the view already held.
            if (dataBeanList.get(position).getCompany_name() != null) {
                mHolder.tv_cv_message_list_name.setText(dataBeanList.get(position).getCompany_name());
            }
            if (dataBeanList.get(position).getMessage() != null) {
                mHolder.tv_cv_message_list_comment.setText(dataBeanList.get(position).getMessage());
            }

            // Only is_read 0 shows the unread marker. Any other value hides it.
            if (dataBeanList.get(position).getIs_read() == 0) {
                mHolder.tv_cv_message_list_number.setVisibility(View.VISIBLE);
            } else {
                mHolder.tv_cv_message_list_number.setVisibility(View.GONE);
            }
            mHolder.tv_cv_message_list_time.setText(dataBeanList.get(position).getTime());

            //根据投递进度改变消息文字颜色

            //投递简历
            if (dataBeanList.get(position).getProcess() == 1) {
                mHolder.tv_cv_message_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_delivery));
            } else if (dataBeanList.get(position).getProcess() == 2 || dataBeanList.get(position).getProcess() == 5) {
                //查看简历
                mHolder.tv_cv_message_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_look));

            } else if (dataBeanList.get(position).getProcess() == 3) {
                //通知面试
                mHolder.tv_cv_message_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_interview));
            } else if (dataBeanList.get(position).getProcess() == 4) {
                //显示不合适
                mHolder.tv_cv_message_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_not_fit));
            } else {
                // Process 1 is delivered, 2 and 5 are viewed, 3 is interview and 4 is not a fit.
                // Any other value uses the not-a-fit colour as well.
                mHolder.tv_cv_message_list_comment.setTextColor(context.getResources().getColor(R.color.color_cv_not_fit));
            }


            //消息列表点击事件
            mHolder.ll_cv_message_list.setOnClickListener(view -> {
                //跳转到投递进度详情界面
                Bundle bundle=new Bundle();
                // Sent as a String, together with the boolean isMsg, to the progress screen.
                bundle.putString("vote_id",""+dataBeanList.get(position).getId());
                bundle.putBoolean("isMsg",true);
                UIUtils.intentActivity(DeliveryProgressActivity.class,bundle,context);
                // Marks the item read in this list and redraws, so the unread marker is gone when
                // the row rebinds.
                dataBeanList.get(position).setIs_read(1);
                notifyDataSetChanged();
            });


        }else if (holder instanceof NothingHolder){
            NothingHolder nothingHolder=(NothingHolder)holder;
            // Unlike the company list, this placeholder sets only the text, not the image or
            // visibility.
            nothingHolder.tv_nothing.setText("暂时没有简历通知消息");

        }else if (holder instanceof NullHolder){
            NullHolder nullHolder=(NullHolder)holder;


        }
    }



    @Override
    public int getItemCount() {
        // A null or empty list still gives one row, so the placeholder can show.
        if (dataBeanList==null||dataBeanList.size()==0){
            return 1;
        }
        return dataBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // position is ignored. The type depends only on the state of the list.
        if (dataBeanList==null){
            return TYPE_NULL;
        }
        if (dataBeanList.size()==0){
            return TYPE_NOTHING;
        }
        return TYPE_CONTENT;
    }

    /**
     * The field names must match the binding class, and the fields stay package-visible so it can
     * assign them.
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
        ImageView iv_cv_message_list;

        public MessageWorkHolder( View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Blank row for the null list. It binds no views.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }
    }
}
