/*
 * Shows a company's job postings in a RecyclerView, with one row per posting, or a single
 * placeholder row when there is nothing to list. updateListView stores or appends the data and
 * triggers a full redraw. getItemCount and getItemViewType then choose between content rows, a "no
 * positions" row for an empty list and a blank row for a list never set. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it. A tap on a content row checks the
 * stored resume flag and either offers to create a resume or opens the job detail screen.
 */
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
import com.evrodex.genius.street.activity.JobInfoActivity;
import com.evrodex.genius.street.activity.Perfect_personal_info_Activity;
import com.evrodex.genius.street.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.model.JobCompanyListResult;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanyRecruitmentListAdapter extends RecyclerView.Adapter {

    /**
     * Null until the first update, which getItemViewType treats as a different state from an empty
     * list.
     */
    private List<JobCompanyListResult.DataBean.ListBean> listBeans;
    /**
     * Activity used both to build the dialog and to start the resume and job detail screens.
     */
    Activity context;

    public CompanyRecruitmentListAdapter(Activity context) {
        this.context = context;
    }

    //职位列表刷新
    public void updateListView(List<JobCompanyListResult.DataBean.ListBean> jobListResult, boolean isAdd) {
        if (isAdd) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            // Appends to whatever list is held, and that may be the caller's own list from an
            // earlier replace call.
            listBeans.addAll(jobListResult);
        } else {
            // Stores the caller's list by reference without copying it, so an empty list here
            // produces the "nothing" row.
            listBeans = jobListResult;
        }

        // Redraws everything, because an append may also switch the view type from a placeholder
        // to content rows.
        notifyDataSetChanged();
    }

    /**
     * View types returned by getItemViewType; onCreateViewHolder switches on exactly these three
     * values.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {

            case TYPE_CONTENT:
                // Replaces the inflated row's layout params so every row spans the full width and
                // wraps its height.
                LinearLayout.LayoutParams itemPararms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_recruitment_list_layout, parent, false);
                view.setLayoutParams(itemPararms);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams nothingPararms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View nothingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                nothingView.setLayoutParams(nothingPararms);
                return new NothingHolder(nothingView);
            case TYPE_NULL:
                LinearLayout.LayoutParams nullPararms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View nullView = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                nullView.setLayoutParams(nullPararms);
                return new NullHolder(nullView);

            default:
                break;
        }


        // Reached only for a view type other than the three constants, which getItemViewType never
        // returns.
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder mHolder = ((MainJobListHolder) holder);

            mHolder.iv_item_main_job_name.setText(listBeans.get(position).getTitle());

            mHolder.iv_item_main_job_salary.setText(listBeans.get(position).getSalary_str());
            // Any type other than 1 is labelled an internship, and 1 is labelled full-time.
            String type="实习";
            if (listBeans.get(position).getType()==1){
                type="全职";
            }
            // The info line joins five fields with " | " separators, for example city, area,
            // education, work age and then the full-time or internship label.
            mHolder.iv_item_main_job_info.setText(listBeans.get(position).getCity() + " | " + listBeans.get(position).getArea() + " | " + listBeans.get(position).getEducation() + " | " + listBeans.get(position).getWork_age() + " | " + type);

            // Keeps the first ten characters, which gives the yyyy-MM-dd part of a yyyy-MM-dd
            // HH:mm:ss value; the string must be at least ten characters long.
            mHolder.iv_item_main_job_time.setText(listBeans.get(position).getCreate_time().substring(0,10));

            //职位点击事件
            mHolder.ll_item_main.setOnClickListener(view -> {

                // Only a stored is_create value of exactly 1 lets the tap open the job detail; any
                // other value builds the create-resume prompt instead. Because a new listener is
                // set on each bind, a recycled row always uses its current position.
                if ((int) SPUtils.get("is_create",0)!=1){
                    TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(context);
                    dialog.setTitle("温馨提示");
                    dialog.setContent("您还没有创建简历，请先创建简历");
                    dialog.setButton("去创建","取消");
                    dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            //跳转创建简历
                            UIUtils.intentActivity(Perfect_personal_info_Activity.class,null,context);
                            dialog.hide();
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialog.hide();
                        }
                    });
                } else {
                    //跳转职位详情
                    Bundle bundle=new Bundle();
                    // The numeric id is turned into a string by concatenation and passed to the
                    // detail screen under the key job_id.
                    bundle.putString("job_id",""+listBeans.get(position).getId());
                    UIUtils.intentActivity(JobInfoActivity.class,bundle,context);
                }

            });

        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            // Both views are made visible explicitly each time the placeholder row is bound.
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无在招职位");
            //加载无数据界面的图片
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);

        } else if (holder instanceof NullHolder) {
            // The blank row has nothing to fill, so its layout is shown as inflated.
            NullHolder nullHolder = (NullHolder) holder;


        }
    }


    @Override
    public int getItemCount() {
        // Both null and empty lists still report one item, so that single placeholder row can be
        // shown, for example 0 postings gives 1 and 3 postings give 3.
        if (listBeans == null || listBeans.size() == 0) {
            return 1;
        }

        return listBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The null check must come before the size check, and it separates "never loaded" from
        // "loaded but empty".
        if (listBeans == null) {
            return TYPE_NULL;
        }
        if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        }

        return TYPE_CONTENT;
    }

    /**
     * Row holder for one posting; ButterKnife.bind fills its fields through the matching
     * ViewBinding class by resource id.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;
        @BindView(R.id.iv_item_main_job_name)
        TextView iv_item_main_job_name;
        @BindView(R.id.iv_item_main_job_salary)
        TextView iv_item_main_job_salary;
        @BindView(R.id.iv_item_main_job_info)
        TextView iv_item_main_job_info;
        @BindView(R.id.iv_item_main_job_time)
        TextView iv_item_main_job_time;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the empty-list row, with its image and message filled in onBindViewHolder.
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

    /**
     * Holder for the blank row shown before any data is set; it binds no fields.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View nullView) {
            super(nullView);
        }
    }

}
