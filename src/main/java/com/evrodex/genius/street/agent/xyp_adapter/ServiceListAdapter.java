/*
 * Lists service records in a RecyclerView with three row types. Content rows appear when the list
 * has items, a "no data" placeholder appears for an empty list, and a blank row appears while the
 * list is still null. updateListView appends to the list or replaces it, then redraws everything.
 * Tapping a content row opens ServiceDetailActivity with that record's resume id, dates and refund
 * images.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.ServiceDetailActivity;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_model.ServiceListResult;
import com.evrodex.genius.street.utils.GlideDisplay;

import java.util.ArrayList;
import java.util.List;

public class ServiceListAdapter extends RecyclerView.Adapter {

    /**
     * View types chosen by getItemViewType from the state of listBeans.
     */
    private  static  final  int TYPE_CONTENT = 1;
    private  static  final  int TYPE_NOTHING = 2;
    private  static  final  int TYPE_NULL = 3;

    private Activity context;
    /**
     * Null until the first update. Null and empty are treated differently: null shows a blank row,
     * and empty shows the "no data" row.
     */
    public List<ServiceListResult.DataBean.ListBean> listBeans;

    public ServiceListAdapter(Activity context){
        this.context = context;
    }

    /**
     * With isAdd the new items are appended, and the list is created first if none exists yet.
     * Without isAdd the passed list object itself is kept. Either way the whole list is redrawn.
     */
    public void updateListView(List<ServiceListResult.DataBean.ListBean> listBeans, boolean isAdd){
        if (isAdd){
            if (this.listBeans==null)
                this.listBeans = new ArrayList<>();

            this.listBeans.addAll(listBeans);
        }else {
            this.listBeans = listBeans;
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case inflates without attaching to the parent, then sets full-width, wrap-height
        // params. Any unknown view type returns null.
        switch (viewType){
            case TYPE_CONTENT:
                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_list, parent, false);
                view.setLayoutParams(layoutParam);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View nhView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                nhView.setLayoutParams(layoutParams);
                return new NothingHolder(nhView);
            case TYPE_NULL:
                LinearLayout.LayoutParams paramNull =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View viewNull = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                viewNull.setLayoutParams(paramNull);
                return new NullHolder(viewNull);
        }

        return null;
    }

    /**
     * 性别头像处理
     * @param sex 1 男 2 女
     */
    private int getImgId(String sex){

        // "1" gives the male image, "2" gives the female image, and anything else, including null,
        // gives the default icon.
        return "1".equals(sex)?R.mipmap.male:"2".equals(sex)?R.mipmap.female:R.mipmap.default_icon;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder){
            final MainJobListHolder holder1 = (MainJobListHolder) holder;
            holder1.iv_male.setVisibility(listBeans.get(position).getSex()==1?View.VISIBLE:View.GONE);
            // Only a sex value of 2 shows the female icon; other values show neither icon.
            holder1.iv_female.setVisibility(listBeans.get(position).getSex()==2?View.VISIBLE:View.GONE);
            // For example, age 25 shows as "25岁  |  " followed by education, then "  |  " and the
            // major.
            holder1.tv_job_info.setText(listBeans.get(position).getAge()+"岁  |  "+listBeans.get(position).getEducation()+"  |  "+listBeans.get(position).getMajor());
            holder1.tv_name.setText(listBeans.get(position).getUsername());
            holder1.tv_cf_time.setText("扣费时间："+ listBeans.get(position).getCheck_time());

            // The int sex is turned into a string so getImgId can pick the image resource passed
            // along with the avatar.
            GlideDisplay.display(context,holder1.img_head,listBeans.get(position).getAvatar(),getImgId(listBeans.get(position).getSex()+""));

            // An is_honesty of 1 shows the cxb badge and hides the VIP badge even for VIP users.
            // Only other records check is_vip.
            if (listBeans.get(position).getIs_honesty()==1){
                holder1.iv_cxb.setVisibility(View.VISIBLE);
                holder1.iv_vip.setVisibility(View.GONE);
            }else {
                holder1.iv_cxb.setVisibility(View.GONE);
                if (listBeans.get(position).getIs_vip()==1){
                    holder1.iv_vip.setVisibility(View.VISIBLE);
                }else{
                    holder1.iv_vip.setVisibility(View.GONE);
                }
            }

            // The lambda keeps the bound position and reads listBeans only when tapped.
            holder1.rlTop.setOnClickListener(v->{
                Bundle b = new Bundle();
                b.putInt("rid",listBeans.get(position).getResume_id());
                b.putString("entry_time",listBeans.get(position).getEntry_date());

                b.putString("apply_time",listBeans.get(position).getApply_time());
                b.putStringArrayList("refund_img", listBeans.get(position).getRefund_img());

                UIUtils.intentActivity(ServiceDetailActivity.class,b,context);
            });

        }else if (holder instanceof NothingHolder){
            NothingHolder holder2 = (NothingHolder) holder;
            holder2.tv_nothing.setVisibility(View.VISIBLE);
            holder2.iv_nothing.setVisibility(View.VISIBLE);
            holder2.tv_nothing.setText("暂无数据");
            holder2.iv_nothing.setImageResource(R.mipmap.base_no_data);
            holder2.view_stub.setVisibility(View.VISIBLE);

        }else if (holder instanceof NullHolder){
            // The null-state row has nothing to fill in.
            NullHolder holder2 = (NullHolder) holder;

        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one item so the placeholder row can show; for
        // example, 5 records give 5 rows and 0 records give 1 row.
        return listBeans!=null&&listBeans.size()>0?listBeans.size():1;
    }

    @Override
    public int getItemViewType(int position) {
        // Null is checked before size, so the size call never runs on a null list.
        if (listBeans==null)return TYPE_NULL;

        if (listBeans.size()==0)return  TYPE_NOTHING;

        return TYPE_CONTENT;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the generated
     * ServiceListAdapter$MainJobListHolder_ViewBinding.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rlTop)
        RelativeLayout rlTop;
        @BindView(R.id.tv_job_info)
        TextView tv_job_info;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.img_head)
        ImageView img_head;
        @BindView(R.id.iv_male)
        ImageView iv_male;
        @BindView(R.id.iv_female)
        ImageView iv_female;
        @BindView(R.id.tv_ruzhi_time)
        TextView tv_ruzhi_time;
        @BindView(R.id.tv_cf_time)
        TextView tv_cf_time;
        @BindView(R.id.tv_service_amount)
        TextView tv_service_amount;
        @BindView(R.id.iv_cxb)
        ImageView iv_cxb;
        @BindView(R.id.iv_vip)
        ImageView iv_vip;

        public MainJobListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.view_stub)
        View view_stub;

        public NothingHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Holds no views; it only wraps the inflated null_layout.
     */
    class NullHolder extends RecyclerView.ViewHolder{

        public NullHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
