/*
 * Shows a user's job applications as a RecyclerView list, one row per entry, with title, salary,
 * place details, company logo, a short creation time and a status message picked from the entry's
 * process code. Callers supply rows through updateListView, which replaces or appends, and set the
 * reference year and day through setTodayStr; both redraw the whole list. While the list is null,
 * getItemViewType yields a single placeholder row. Tapping a row opens the detail screen with the
 * entry id and marks the entry viewed. The two offer buttons pass the entry and an operation code
 * of 2 or 1 to the listener set by setOnItemOperationListener.
 */
package com.evrodex.genius.street.user.adapter;

import android.app.Activity;
import android.graphics.Color;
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
import com.evrodex.genius.street.user.activity.SendProgressDetailActivity;
import com.evrodex.genius.street.user.model.DeliveryListResult;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class SendProgressListAdapter extends RecyclerView.Adapter {
    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder; for any other
     * value onCreateViewHolder returns null.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    /**
     * Rows to show, held by reference: null yields one TYPE_NULL placeholder row, otherwise the
     * row count is the list size.
     */
    public List<DeliveryListResult.DataBean.ListBean> listBeans;
    /**
     * Set by setTodayStr and read by setTimeFormat: a created time that starts with year and
     * contains todayStr shows only its time part.
     */
    private String todayStr;
    private String year;
    Activity context;
    private int progress = 0;
    public SendProgressListAdapter(Activity context, int progress){
        this.context = context;
        this.progress = progress;
    }

    /**
     * Both values must be set before content rows bind, since setTimeFormat calls startsWith(year)
     * and contains(todayStr) on them.
     */
    public void setTodayStr(String todayStr,String year) {
        this.todayStr = todayStr;
        this.year=year;
        notifyDataSetChanged();
    }

    /**
     * With isAdd the entries are appended, and the list is created first if none exists; otherwise
     * the given list itself becomes the data, not a copy. Either way every row is redrawn.
     */
    public void updateListView(List<DeliveryListResult.DataBean.ListBean> list, boolean isAdd){
        if (isAdd){
            if (listBeans==null){
                listBeans=new ArrayList<>();
            }
            listBeans.addAll(list);
        }else {
            listBeans=list;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns 0 for both a null and an empty list, unlike getItemCount, which counts one
     * placeholder row for null.
     */
    public int getListSize(){
        if (listBeans!=null&&listBeans.size()>0){
            return listBeans.size();
        }else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view;
        LinearLayout.LayoutParams layoutParams;
        switch (viewType) {
            case TYPE_CONTENT:
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_peogress_list, parent,false);
                view.setLayoutParams(layoutParams);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent,false);
                view.setLayoutParams(layoutParams);
                return new NothingHolder(view);
            case TYPE_NULL:
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent,false);
                view.setLayoutParams(layoutParams);
                return new NullHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int pos){
        if(holder instanceof MainJobListHolder){
            final int position=pos;
            MainJobListHolder mainJobListHolder=(MainJobListHolder)holder;
            // Holders are reused, so the offer buttons and settlement label are hidden on every
            // bind; later branches show them only where they apply.
            mainJobListHolder.ll_btn_offer.setVisibility(View.GONE);
            mainJobListHolder.tv_settlement_type.setVisibility(View.GONE);
            // Titles longer than 13 characters are cut to 13 and get "..."; a 20-character title
            // shows its first 13 characters plus the ellipsis.
            if (listBeans.get(position).getTitle().length()>13){
                mainJobListHolder.iv_item_main_job_name.setText(listBeans.get(position).getTitle().substring(0,13)+"...");
            }else {
                mainJobListHolder.iv_item_main_job_name.setText(listBeans.get(position).getTitle());

            }

            mainJobListHolder.iv_item_main_job_salary.setText(listBeans.get(position).getSalary_str());

            // Joins the non-empty city, area and education values with '|': each is added with a
            // trailing '|', and the last one is cut off afterwards. City A, empty area and
            // education B give A|B; if all three are empty, the text stays empty.
            String s="";
            if (!TextUtils.isEmpty(listBeans.get(position).getCity())){
                s+=listBeans.get(position).getCity()+"|";
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getArea())){
                s+=listBeans.get(position).getArea()+"|";
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getEducation())){
                s+=listBeans.get(position).getEducation()+"|";
            }

            if (!TextUtils.isEmpty(s)){
                s=s.substring(0,s.length()-1);
            }
            mainJobListHolder.iv_item_main_job_info.setText(s);
            // The unread marker shows only when is_view is 0; a row click sets it to 1.
            if (listBeans.get(position).getIs_view()==0){
                mainJobListHolder.viewUnread.setVisibility(View.VISIBLE);
            }else {
                mainJobListHolder.viewUnread.setVisibility(View.GONE);
            }
            // The top line view is visible only on the first row.
            if (position==0){
                mainJobListHolder.tvTopLine.setVisibility(View.VISIBLE);
            }else {
                mainJobListHolder.tvTopLine.setVisibility(View.GONE);
            }

            GlideDisplay.display(context,mainJobListHolder.iv_item_main_image,listBeans.get(position).getAvatar(),R.mipmap.default_company);

            // Type "2" shows the tag with one icon. Any other non-empty type sets the other icon
            // but hides the tag, and an empty type hides it too.
            if (!TextUtils.isEmpty(listBeans.get(position).getType())){
                if (listBeans.get(position).getType().equals("2")){
                    mainJobListHolder.imgTag.setVisibility(View.VISIBLE);
                    mainJobListHolder.imgTag.setImageResource(R.mipmap.ic_shixi);
                }
                else {
                    mainJobListHolder.imgTag.setVisibility(View.GONE);
                    mainJobListHolder.imgTag.setImageResource(R.mipmap.ic_xiaozhao);
                }
            }
            else {
                mainJobListHolder.imgTag.setVisibility(View.GONE);
            }

            mainJobListHolder.iv_item_main_name.setText(listBeans.get(position).getCompany_name());

            // The tips block is shown by default and hidden only when process is 1. The branches
            // below choose the status text and colour from process: 4 and 6 share one message, and
            // any unlisted code clears the text.
            mainJobListHolder.llTips.setVisibility(View.VISIBLE);
            mainJobListHolder.ll_btn_offer.setVisibility(View.GONE);
            setTimeFormat(mainJobListHolder.iv_item_main_job_time,listBeans.get(position).getCreate_time());

            if(listBeans.get(position).getProcess()==1){
                mainJobListHolder.llTips.setVisibility(View.GONE);
            }else if(listBeans.get(position).getProcess()==2){
                mainJobListHolder.tv_status.setTextColor(context.getResources().getColor(R.color.color_9));
                mainJobListHolder.tv_status.setText("您投递的简历已被企业HR查看");
            }else if(listBeans.get(position).getProcess()==3){
                // For process 3, invite_status 0 shows the invitation with its interview time, and
                // 1 shows acceptance with the interview time. Any other value shows the refusal
                // with the handling time.
                if (listBeans.get(position).getInvite_status()!=0){
                    if (listBeans.get(position).getInvite_status()==1){
                        mainJobListHolder.tv_status.setText("您已同意面试邀请，面试时间："+listBeans.get(position).getInterview_time());
                        mainJobListHolder.tv_status.setTextColor(Color.parseColor("#0c64c6"));
                    }else {
                        mainJobListHolder.tv_status.setText("您已拒绝面试邀请，拒绝时间："+listBeans.get(position).getInvite_handle_time());
                        mainJobListHolder.tv_status.setTextColor(Color.parseColor("#FF3F3F"));
                    }

                }else {
                    mainJobListHolder.tv_status.setTextColor(context.getResources().getColor(R.color.color_ff8a00));
                    mainJobListHolder.tv_status.setText("邀请您参与面试，面试时间："+listBeans.get(position).getInterview_time());
                }


            }else if(listBeans.get(position).getProcess()==5){
                // Process 5 with offer_status 1 shows the offer buttons, unless job_type is 3;
                // then they are hidden again and a shorter message is shown.
                if (listBeans.get(position).getOffer_status()==1){
                    mainJobListHolder.ll_btn_offer.setVisibility(View.VISIBLE);
                    if (listBeans.get(position).getJob_type()!=3){
                        mainJobListHolder.tv_status.setText("恭喜您通过面试，请尽快接受offer，期待您的加入！");
                    }else{
                        mainJobListHolder.tv_status.setText("恭喜您通过面试，期待您的加入！");
                        mainJobListHolder.ll_btn_offer.setVisibility(View.GONE);
                    }
                    mainJobListHolder.tv_status.setTextColor(Color.parseColor("#38B938"));
                }else {
                    mainJobListHolder.tv_status.setText("恭喜您通过面试，期待您的加入！入职事项可联系HR~");
                    mainJobListHolder.tv_status.setTextColor(Color.parseColor("#38B938"));
                }

            }else if(listBeans.get(position).getProcess()==8){
                mainJobListHolder.tv_status.setText("您已接受offer，愿您在新的平台大展宏图，更上一层楼！");
                mainJobListHolder.tv_status.setTextColor(Color.parseColor("#38B938"));
            }else if(listBeans.get(position).getProcess()==9){
                mainJobListHolder.tv_status.setText("您已放弃offer，期待下次合作！");
                mainJobListHolder.tv_status.setTextColor(Color.parseColor("#FF3F3F"));
            }else if(listBeans.get(position).getProcess()==4||listBeans.get(position).getProcess()==6){
                mainJobListHolder.tv_status.setText("很遗憾，您未通过面试，相信有更适合您的岗位~");
                mainJobListHolder.tv_status.setTextColor(context.getResources().getColor(R.color.color_cv_not_fit));
            }else {
                mainJobListHolder.tv_status.setTextColor(context.getResources().getColor(R.color.color_9));
                mainJobListHolder.tv_status.setText("");
            }
            // For job_type 3, the salary text set above is replaced by the salary value plus a
            // unit chosen by salary_type. The settlement label is shown, with text chosen by
            // part_settlement_type from 1 to 4; any other value clears it.
            if (listBeans.get(position).getJob_type()==3){
                mainJobListHolder.tv_settlement_type.setVisibility(View.VISIBLE);
                if (listBeans.get(position).getSalary_type()==1){
                    mainJobListHolder.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) +"元/小时");
                }else if (listBeans.get(position).getSalary_type()==2){
                    mainJobListHolder.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2)  +"元/天");
                }else if (listBeans.get(position).getSalary_type()==3){
                    mainJobListHolder.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2)  +"元/月");
                }else {
                    mainJobListHolder.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2)  +"元");
                }
                if (listBeans.get(position).getPart_settlement_type()==1){
                    mainJobListHolder.tv_settlement_type.setText("日结");
                }else if (listBeans.get(position).getPart_settlement_type()==2){
                    mainJobListHolder.tv_settlement_type.setText("周结");
                }else if (listBeans.get(position).getPart_settlement_type()==3){
                    mainJobListHolder.tv_settlement_type.setText("月结");
                }else if (listBeans.get(position).getPart_settlement_type()==4){
                    mainJobListHolder.tv_settlement_type.setText("项目结");
                }else {
                    mainJobListHolder.tv_settlement_type.setText("");
                }
            }

            // tv_offer_oprate1 reports operation 2 and tv_offer_oprate2 reports 1; with no
            // listener set, a click does nothing. Listeners are replaced on every bind, so a
            // reused holder always reports its current index.
            mainJobListHolder.tv_offer_oprate1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemOperationListener!=null){
                        onItemOperationListener.onOfferOperation(listBeans.get(position),2);
                    }
                }
            });

            mainJobListHolder.tv_offer_oprate2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemOperationListener!=null){
                        onItemOperationListener.onOfferOperation(listBeans.get(position),1);
                    }
                }
            });

            // Opens SendProgressDetailActivity with the entry id as a string under "vote_id", then
            // marks the entry viewed and redraws all rows so its unread marker disappears.
            mainJobListHolder.ll_item_main.setOnClickListener(v ->{
                    Bundle bundle = new Bundle();
                    bundle.putString("vote_id", listBeans.get(position).getId()+"");
                    UIUtils.intentActivity(SendProgressDetailActivity.class,bundle,context);
                    listBeans.get(position).setIs_view(1);
                    notifyDataSetChanged();
            });

        }else if(holder instanceof NothingHolder){
            // The empty-state row always shows the same fixed text and no-data image.
            NothingHolder nothingHolder=(NothingHolder)holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无信息");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);

        }else if(holder instanceof NullHolder){
            // The null placeholder has no views to fill.
            NullHolder nullHolder=(NullHolder)holder;
        }
    }

    /**
     * Shortens a created time. If it starts with year and contains todayStr, it shows the part
     * after the first space. If it starts with year only, it shows the first 10 characters with
     * year plus '-' removed, which replaceAll treats as a regex. Any other year shows the first 10
     * characters, and an empty value shows nothing. Non-empty values need at least 10 characters.
     */
    private void setTimeFormat(TextView textView, String itemTime) {
        if (!TextUtils.isEmpty(itemTime)){
            if (itemTime.startsWith(year)){
                if (itemTime.contains(todayStr)){
                    textView.setText(itemTime.split(" ")[1]);
                }else {
                    textView.setText(itemTime.substring(0,10).replaceAll(year+"-",""));
                }
            }else {
                textView.setText(itemTime.substring(0,10));
            }
        }else {
            textView.setText("");
        }
    }

    @Override
    public int getItemCount(){
        // A null list counts as one row so the TYPE_NULL placeholder can appear; a non-null list
        // gives exactly its size.
        if(listBeans!=null){
            return listBeans.size();
        }else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position){
        if(listBeans==null){
            return TYPE_NULL;
        }else {
            if(listBeans.size() == 0){
                return TYPE_NOTHING;
            }else{
                return TYPE_CONTENT;
            }
        }
    }

    /**
     * Placeholder holder for a null list; it binds no views.
     */
    class NullHolder extends RecyclerView.ViewHolder{
        public NullHolder(View itemView){
            super(itemView);
        }
    }

    /**
     * Fields are filled by ButterKnife.bind through
     * SendProgressListAdapter$NothingHolder_ViewBinding.
     */
    class NothingHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Fields are filled by ButterKnife.bind through
     * SendProgressListAdapter$MainJobListHolder_ViewBinding; onBindViewHolder resets their
     * visibility and text on every bind.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;
        @BindView(R.id.iv_item_main_job_name)
        TextView iv_item_main_job_name;
        @BindView(R.id.iv_item_main_job_salary)
        TextView iv_item_main_job_salary;
        @BindView(R.id.iv_item_main_job_info)
        TextView iv_item_main_job_info;
        @BindView(R.id.iv_item_main_image)
        ImageView iv_item_main_image;
        @BindView(R.id.iv_item_main_name)
        TextView iv_item_main_name;
        @BindView(R.id.iv_item_main_company_info)
        TextView iv_item_main_company_info;
        @BindView(R.id.iv_item_main_job_time)
        TextView iv_item_main_job_time;
        @BindView(R.id.imgTag)
        ImageView imgTag;
        @BindView(R.id.tvTopLine)
        TextView tvTopLine;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.llTips)
        LinearLayout llTips;
        @BindView(R.id.viewUnread)
        View viewUnread;
        @BindView(R.id.ll_btn_offer)
        LinearLayout ll_btn_offer;
        @BindView(R.id.tv_offer_oprate1)
        TextView tv_offer_oprate1;
        @BindView(R.id.tv_settlement_type)
        TextView tv_settlement_type;
        @BindView(R.id.tv_offer_oprate2)
        TextView tv_offer_oprate2;

        public MainJobListHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives offer button clicks; it may stay null, in which case those clicks are ignored.
     */
    public OnItemOperationListener onItemOperationListener;

    public interface OnItemOperationListener{
        /**
         * operaType is 2 from tv_offer_oprate1 and 1 from tv_offer_oprate2.
         */
        void onOfferOperation(DeliveryListResult.DataBean.ListBean listBean,int operaType);
    }

    public void setOnItemOperationListener(OnItemOperationListener onItemOperationListener){
        this.onItemOperationListener = onItemOperationListener;
    }
}
