/*
 * Shows the sub-replies of one comment in a RecyclerView, one inflated row per list item. Data
 * arrives through setDataBeanList or updateListView; updateListView also stores the expand flag
 * and, when a token is saved, the signed-in user id. onBindViewHolder first hides every badge and
 * then shows them according to the item's type, its reply type and how its user ids compare with
 * user_id. Rows from index 2 on collapse to zero size unless is_open is 1. Taps on the content or
 * the reply button go to OnSelClickListener with action code 1 or 2.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.evrodex.genius.street.user.model.TopicDetailBean;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ReplyCommentSubAdapter extends RecyclerView.Adapter {

    private static final int TYPE_CONTENT = 0x01;
    /**
     * Public and replaceable; the setters assign the caller's list reference rather than a new
     * list.
     */
    public List<TopicDetailBean.ReplyCommentsBean> dataBeanList = new ArrayList<>();
    private Context context;
    /**
     * Stays -1 until updateListView reads a stored id. Items whose user ids equal this value get
     * the "own" delete label and badges.
     */
    private int user_id=-1;
    // 弹出界面点击事件
    private OnSelClickListener onSelClickListener;
    /**
     * 1 shows every row; any other value shows only the first two.
     */
    int  is_open=0;

    public ReplyCommentSubAdapter(Context ctx) {
        this.context = ctx;
    }

    /**
     * 设置内容数据数据
     *
     * @param dataBeanList the dataBeanList to set
     */
    public void setDataBeanList(List<TopicDetailBean.ReplyCommentsBean> dataBeanList) {
        // Unlike updateListView, this leaves is_open and user_id unchanged.
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    /**
     * 更新列表数据
     */
    public void remvePos(int pos) {
        // Does nothing on a null or empty list; otherwise removes the item at pos and rebinds
        // every row.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            dataBeanList.remove(pos);
            notifyDataSetChanged();
        }
    }

    /**
     * 更新列表数据
     */
    public void updateListView(List<TopicDetailBean.ReplyCommentsBean> dataBeanList, int is_open) {
        // The expand flag is stored before the refresh, so the rebind below uses the new collapse
        // state.
        this.is_open = is_open;
        this.dataBeanList = dataBeanList;
        try{
            // The user id is read only when a non-empty token is stored; otherwise user_id keeps
            // its previous value.
            if(!TextUtils.isEmpty(SPUtils.getString(context,"token",""))){
                // The stored value defaults to 0 and is cast to int; any exception here is
                // swallowed, leaving user_id unchanged.
                user_id=(int)SPUtils.get("user_id",0);
            }
        }catch (Exception e){

        }
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the inflated row's layout params with full width and wrap-content height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reply_coment_sub, parent, false);
        view.setLayoutParams(lp);
        return new UseGuideHolder(view);
    }
    public void setVisibility(boolean isVisible, View view){
        // Fresh params on every call overwrite any size an earlier bind set on this recycled view.
        RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(isVisible){
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        }else{
            // A hidden row gets zero width and height as well as GONE, so it takes up no space in
            // the list.
            param.height = 0;
            param.width = 0;
            view.setVisibility(View.GONE);
        }
        view.setLayoutParams(param);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof UseGuideHolder) {
            final UseGuideHolder guideHolder = (UseGuideHolder) holder;
            if (dataBeanList != null && dataBeanList.size() > 0) {
                // Holders are recycled, so every badge is reset here; otherwise badges from the
                // previous item would stay visible.
                guideHolder.iv_offical.setVisibility(View.GONE);
                guideHolder.iv_offical2.setVisibility(View.GONE);
                guideHolder.iv_to.setVisibility(View.GONE);
                guideHolder.tv_reply_nickname.setVisibility(View.GONE);
                guideHolder.iv_me1.setVisibility(View.GONE);
                guideHolder.iv_me2.setVisibility(View.GONE);
                // Type 2 rows show the author label, the first badge and the launcher icon instead
                // of the item's nickname and avatar.
                if(dataBeanList.get(position).getType()==2){
                    guideHolder.iv_offical.setVisibility(View.VISIBLE);
                    guideHolder.tv_title.setText("作者");
                    guideHolder.civ_ell_header_image.setImageResource(R.mipmap.ic_launcher);

                }else{
                    guideHolder.tv_title.setText(dataBeanList.get(position).getNickname());
                    // An empty avatar uses the default icon directly; otherwise the URL goes to
                    // GlideDisplay with the default icon as its last argument.
                    if (!TextUtils.isEmpty(dataBeanList.get(position).getAvatar())) {
                        GlideDisplay.display(context, guideHolder.civ_ell_header_image, dataBeanList.get(position).getAvatar(), R.mipmap.default_icon);

                    } else {
                        guideHolder.civ_ell_header_image.setImageResource(R.mipmap.default_icon);
                    }
                }
                // Reply type 2 points the reply at the author: arrow, author label and second
                // badge. Otherwise a non-empty reply nickname is shown, and iv_me2 is added when
                // reply_user_id equals user_id.
                if(dataBeanList.get(position).getReply_type()==2){
                    guideHolder.iv_to.setVisibility(View.VISIBLE);
                    guideHolder.tv_reply_nickname.setVisibility(View.VISIBLE);
                    guideHolder.tv_reply_nickname.setText("作者");
                    guideHolder.iv_offical2.setVisibility(View.VISIBLE);
                }else if(!TextUtils.isEmpty(dataBeanList.get(position).getReply_nickname())){
                    guideHolder.iv_to.setVisibility(View.VISIBLE);
                    guideHolder.tv_reply_nickname.setVisibility(View.VISIBLE);
                    if(user_id==dataBeanList.get(position).getReply_user_id()){
                        guideHolder.tv_reply_nickname.setText(dataBeanList.get(position).getReply_nickname());
                        guideHolder.iv_me2.setVisibility(View.VISIBLE);
                    }else{
                        guideHolder.tv_reply_nickname.setText(dataBeanList.get(position).getReply_nickname());
                    }

                }

                // Example: with five replies and is_open 0, positions 0 and 1 are shown and 2 to 4
                // collapse; with is_open 1 all five are shown.
                if(position<2){
                    setVisibility(true,holder.itemView);
                }else {
                    if(is_open==1){
                        setVisibility(true,holder.itemView);
                    }else {
                        setVisibility(false,holder.itemView);
                    }

                }
                guideHolder.tv_time.setText(dataBeanList.get(position).getCreate_time());
                // For the user's own item, tv_reply becomes a red delete label plus the iv_me1
                // badge; for other items it is a blue reply label.
                if(user_id==dataBeanList.get(position).getUser_id()){
                    guideHolder.tv_reply.setText("删除");
                    guideHolder.tv_reply.setTextColor( Color.parseColor("#FF4D4D"));
                    guideHolder.iv_me1.setVisibility(View.VISIBLE);
                }else{
                    guideHolder.tv_reply.setText("回复");
                    guideHolder.tv_reply.setTextColor( Color.parseColor("#0c64c6"));
                }
                guideHolder.tv_content.setText(dataBeanList.get(position).getContent());
                // The click handlers capture position at bind time and read dataBeanList when
                // tapped.
                guideHolder.tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onSelClickListener != null) {
                            // A tap on the content always sends code 1, even on the user's own
                            // item.
                            onSelClickListener.onReplay(dataBeanList.get(position), 1);
                        }
                    }
                });
                guideHolder.tv_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onSelClickListener != null) {
                            // Code 2 is sent when the item belongs to user_id, matching the delete
                            // label set above; any other item sends 1.
                            int posi=1;
                            if(user_id==dataBeanList.get(position).getUser_id()){
                                posi=2;
                            }
                            onSelClickListener.onReplay(dataBeanList.get(position),posi);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            return 0;
        }
        return dataBeanList.size();
    }

    public void setOnSelClickListener(OnSelClickListener onSelClickListener) {
        this.onSelClickListener = onSelClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one view type and one layout.
        return TYPE_CONTENT;
    }

    /**
     * ButterKnife fills these fields in the constructor through the generated
     * ReplyCommentSubAdapter$UseGuideHolder_ViewBinding.
     */
    class UseGuideHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_ell_header_image)
        CircleImageView civ_ell_header_image;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_offical)
        ImageView iv_offical;
        @BindView(R.id.iv_offical2)
        ImageView iv_offical2;
        @BindView(R.id.iv_me1)
        ImageView iv_me1;
        @BindView(R.id.iv_me2)
        ImageView iv_me2;
        @BindView(R.id.iv_to)
        ImageView iv_to;
        @BindView(R.id.tv_reply_nickname)
        TextView tv_reply_nickname;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_reply)
        TextView tv_reply;


        public UseGuideHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }

    /**
     * The second argument is the action code 1 or 2 set by the click handlers, not a list index.
     */
    public interface OnSelClickListener {
        void onReplay(TopicDetailBean.ReplyCommentsBean bean, int position);

    }
}
