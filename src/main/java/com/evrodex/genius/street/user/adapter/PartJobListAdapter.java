/*
 * Feeds a RecyclerView with part-time job rows and picks one of three row kinds from the state of
 * listBeans. Callers push data through updateListView, which appends to or replaces the list and
 * then refreshes everything. getItemCount and getItemViewType read that same list to yield either
 * one row per job or a single placeholder row: null_layout while no list is set, nothing_layout
 * for an empty list. onBindViewHolder fills job rows from the bean at that position and routes
 * taps by login and profile state.
 */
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
import com.evrodex.genius.street.user.activity.JobInfoActivity;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.activity.ResumeStepOneActivity;
import com.evrodex.genius.street.user.model.PartJobListResult;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class PartJobListAdapter extends RecyclerView.Adapter{

    /**
     * These are the only values getItemViewType produces, and the only ones onCreateViewHolder
     * switches on.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    /**
     * Null until the first updateListView call. Null and empty are distinct states that select the
     * TYPE_NULL and TYPE_NOTHING rows respectively. In replace mode the caller's list object
     * itself is stored, not a copy.
     */
    public List<PartJobListResult.ListBean> listBeans;
    Activity context;
    public PartJobListAdapter(Activity context) { 
        this.context = context;
    }

    /**
     * With isAdd true, list is appended, and an empty list is created first if none exists, so
     * list must be non-null there. With isAdd false the reference replaces the current list, and
     * null brings back the single TYPE_NULL row. Either way notifyDataSetChanged rebinds every
     * visible row.
     */
    public void updateListView(List<PartJobListResult.ListBean> list, boolean isAdd){
        if(isAdd){
            if(listBeans == null){
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        }else{
            listBeans = list;
        }

        notifyDataSetChanged();
    }

  

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch forces width MATCH_PARENT and height WRAP_CONTENT on the inflated root,
        // replacing the params from the XML root. The trailing null is not reached, because
        // getItemViewType yields only the three cased values.
        switch (viewType){
            case TYPE_CONTENT:
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT ,LinearLayout.LayoutParams.WRAP_CONTENT);
                View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_job_list,parent,false);
                view.setLayoutParams(params);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT ,LinearLayout.LayoutParams.WRAP_CONTENT);
                View view2= LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout,parent,false);
                view2.setLayoutParams(params2);
                return new NothingHolder(view2);
            case TYPE_NULL:
                LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT ,LinearLayout.LayoutParams.WRAP_CONTENT);
                View view4= LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout,parent,false);
                view4.setLayoutParams(params4);
                return new NullHolder(view4);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every label is set on each bind, fallback branches included, so a recycled holder never
        // keeps text from its previous job.
        if(holder instanceof MainJobListHolder){
            MainJobListHolder mainJobListHolder = (MainJobListHolder) holder;
            mainJobListHolder.iv_item_main_job_name.setText(listBeans.get(position).getTitle());
            //1时薪 2日薪 3月薪
            if(listBeans.get(position).getSalary_type() == 1){
                // The salary passes through BigDecimalUtils.mul with "1" and 2 before the unit
                // suffix. Any salary_type other than 1, 2 or 3 gets the bare currency suffix with
                // no period.
                mainJobListHolder.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(),"1",2) + "元/小时");
            }else if(listBeans.get(position).getSalary_type() == 2){
                mainJobListHolder.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(),"1",2) + "元/天");
            }else if(listBeans.get(position).getSalary_type() == 3){
                mainJobListHolder.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(),"1",2) + "元/月");
            }else{
                mainJobListHolder.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(),"1",2) + "元");
            }
            // Builds education|major|experience and substitutes a no-requirement label for each
            // empty part. For example, empty education, major "M" and work_age "3" give
            // "不限学历|M|3"; the last part has no trailing separator.
            String res = "";
            if(!TextUtils.isEmpty(listBeans.get(position).getEducation())){
                res = res + listBeans.get(position).getEducation() + "|";
            }else{
                res = res + "不限学历" + "|";
            }
            if(!TextUtils.isEmpty(listBeans.get(position).getMajor_id())){
                res = res + listBeans.get(position).getMajor_id() + "|";
            }else{
                res = res + "不限专业" + "|";
            }
            if(!TextUtils.isEmpty(listBeans.get(position).getWork_age())){
                res = res + listBeans.get(position).getWork_age();
            }else{
                res = res + "不限经验";
            }
            mainJobListHolder.iv_item_main_job_info.setText(res);
            // The city is prefixed only when it differs from the stored gps_city preference. City
            // "X" and area "Y" show "X·Y" when gps_city is "Z", but just "Y" when gps_city is "X".
            // With no area the city alone is shown, and with neither the text is cleared.
            if(!TextUtils.isEmpty(listBeans.get(position).getArea())){
                if(!TextUtils.isEmpty(listBeans.get(position).getCity())){
                    String gpsCity = (String) SPUtils.get("gps_city","");
                    if(!listBeans.get(position).getCity().equals(gpsCity)){
                        mainJobListHolder.tv_adr.setText(listBeans.get(position).getCity()+"·"+listBeans.get(position).getArea());
                    }else{
                        mainJobListHolder.tv_adr.setText(listBeans.get(position).getArea());
                    }

                }else{
                    mainJobListHolder.tv_adr.setText(listBeans.get(position).getArea());
                }
            }else {
                if(!TextUtils.isEmpty(listBeans.get(position).getCity())){
                    mainJobListHolder.tv_adr.setText(listBeans.get(position).getCity());
                }else{
                    mainJobListHolder.tv_adr.setText("");
                }
            }

            // Status 1 (ended) and 2 (filled) replace the date. Otherwise update_time takes
            // precedence over create_time, and both are formatted by DateUtils.dateToString3.
            if(listBeans.get(position).getPart_over_status() == 1){
                mainJobListHolder.iv_item_main_job_time.setText("已结束");
            }else if(listBeans.get(position).getPart_over_status() == 2){
                mainJobListHolder.iv_item_main_job_time.setText("已招满");
            }else{
                if(!TextUtils.isEmpty(listBeans.get(position).getUpdate_time())){
                    mainJobListHolder.iv_item_main_job_time.setText(DateUtils.dateToString3(listBeans.get(position).getUpdate_time()));
                }else if(!TextUtils.isEmpty(listBeans.get(position).getCreate_time())){
                    mainJobListHolder.iv_item_main_job_time.setText(DateUtils.dateToString3(listBeans.get(position).getCreate_time()));
                }else{
                    mainJobListHolder.iv_item_main_job_time.setText("");
                }
            }
            // Codes 1 to 4 map to daily, weekly, monthly and per-project settlement; any other
            // value blanks the label.
            if(listBeans.get(position).getPart_settlement_type() == 1){
                mainJobListHolder.tv_settlement_type.setText("日结");
            }else if(listBeans.get(position).getPart_settlement_type() == 2){
                mainJobListHolder.tv_settlement_type.setText("周结");
            }else if(listBeans.get(position).getPart_settlement_type() == 3){
                mainJobListHolder.tv_settlement_type.setText("月结");
            }else if(listBeans.get(position).getPart_settlement_type() == 4){
                mainJobListHolder.tv_settlement_type.setText("项目结");
            }else{
                mainJobListHolder.tv_settlement_type.setText("");
            }
            GlideDisplay.display(context,mainJobListHolder.iv_item_main_image, listBeans.get(position).getAvatar(),R.mipmap.default_company);
            mainJobListHolder.iv_item_main_name.setText(listBeans.get(position).getCompany_name());
            // Each bind replaces the listener, which captures this bind's position. A tap with no
            // stored token opens login; a base_perfect other than 1 opens the first resume step;
            // otherwise job details open with the id as a string and the company flag set.
            mainJobListHolder.ll_item_main.setOnClickListener(view -> {
                if(TextUtils.isEmpty(SPUtils.getString(context,"token",""))){
                    UIUtils.intentActivity(LoginActivity.class,null,context);
                }else if((int)SPUtils.get("base_perfect",0)!= 1){
                    UIUtils.intentActivity(ResumeStepOneActivity.class,null);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("job_id",String.valueOf(listBeans.get(position).getId()));
                    bundle.putBoolean("company",true);
                    UIUtils.intentActivity(JobInfoActivity.class,bundle,context);
                }
            });
        }else if(holder instanceof NothingHolder){
            // Visibility is set explicitly on each bind before the no-data text and image are
            // filled in.
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无数据");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        }else if(holder instanceof NullHolder){
            // The null row has nothing to fill and shows null_layout as inflated.
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as one row, so the placeholder has a position
        // to occupy.
        if ( listBeans != null && listBeans.size() > 0) {
            return listBeans.size();
        }else{
            // one placeholder row for the null / empty states
            return 1;
        }

    }





    @Override
    public int getItemViewType(int position) {
        // The result depends only on the list, not on position, so every row of a non-empty list
        // is TYPE_CONTENT.
        if(listBeans == null){
            return TYPE_NULL;
        }else if(listBeans.size() == 0){
            return TYPE_NOTHING;
        }else{
            return TYPE_CONTENT;
        }
    }


    /**
     * Declares no bound views, so it makes no ButterKnife.bind call.
     */
    class NullHolder extends RecyclerView.ViewHolder{
        public NullHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Its fields are filled through the NothingHolder binding class, which assigns them directly,
     * so they must stay non-private.
     */
    class NothingHolder extends RecyclerView.ViewHolder{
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
     * ButterKnife.bind fills the nine fields through the matching binding class, which throws if
     * any id is missing from the row view.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;

        @BindView(R.id.iv_item_main_job_name)
        TextView iv_item_main_job_name;
        @BindView(R.id.tv_settlement_type)
        TextView tv_settlement_type;
        @BindView(R.id.iv_item_main_job_salary)
        TextView iv_item_main_job_salary;
        @BindView(R.id.iv_item_main_job_time)
        TextView iv_item_main_job_time;
        @BindView(R.id.iv_item_main_job_info)
        TextView iv_item_main_job_info;
        @BindView(R.id.tv_adr)
        TextView tv_adr;

        @BindView(R.id.iv_item_main_image)
        ImageView iv_item_main_image;
        @BindView(R.id.iv_item_main_name)
        TextView iv_item_main_name;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }



}
