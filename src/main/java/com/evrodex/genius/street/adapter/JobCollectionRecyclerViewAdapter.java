/*
 * Lists job entries (title, salary, location, company, posting date) in a RecyclerView and reacts
 * to taps by opening a job detail screen or a resume prompt. updateListView sets or extends the
 * list and rebinds everything. getItemCount and getItemViewType then pick one of three row kinds
 * from the list's state: a placeholder row for null, a single "nothing" row for empty, and one
 * content row per entry otherwise. onCreateViewHolder inflates the layout for that kind, and
 * onBindViewHolder fills it by checking the holder's class.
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
import com.evrodex.genius.street.model.CollectListResult;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class JobCollectionRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Null yields a single TYPE_NULL row, an empty list a single TYPE_NOTHING row.
     */
    private List<CollectListResult.DataBean.ListBean> listBeans;

    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    /**
     * Passed to the image loader, the dialog and every screen launch.
     */
    Activity context;


    public JobCollectionRecyclerViewAdapter(Activity context) {
        this.context = context;
    }

    /**
     * With isAdd true the entries are appended, creating the list on first use; with false the
     * caller's list is stored by reference, so later appends also grow that list. Either way every
     * row is rebound, e.g. appending 10 entries to 20 gives 30 rows.
     */
    public void updateListView(List<CollectListResult.DataBean.ListBean> listBeans,boolean isAdd){
        if (isAdd){
            if (this.listBeans==null){
                this.listBeans=new ArrayList<>();
            }
            this.listBeans.addAll(listBeans);
        }else {
            this.listBeans = listBeans;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // i comes from getItemViewType; each branch swaps the inflated layout params for
        // match-parent width and wrap-content height.
        switch (i){
            case TYPE_CONTENT:
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_job_collection, viewGroup, false);
                view.setLayoutParams(params);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                params = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nothing_layout, viewGroup, false);
                view.setLayoutParams(params);
                return new NothingHolder(view);
            case TYPE_NULL:
                params = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.null_layout, viewGroup, false);
                view.setLayoutParams(params);
                return new NullHolder(view);
        }
        // Reached only for a type other than the three constants, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MainJobListHolder){
            MainJobListHolder holder = (MainJobListHolder) viewHolder;
            //职位名称
            if (listBeans.get(position).getTitle().length()>10){
                holder.iv_item_main_job_name.setText(listBeans.get(position).getTitle().substring(0,10)+"...");}
            else {
                holder.iv_item_main_job_name.setText(listBeans.get(position).getTitle());
            }
            //职位薪水
            holder.iv_item_main_job_salary.setText(listBeans.get(position).getSalary_str());
            //城市|区域|学历
            holder.iv_item_main_job_info.setText(listBeans.get(position).getCity()+"  |  "+listBeans.get(position).getArea()+"  |  "+listBeans.get(position).getEducation());
            GlideDisplay.display(context,holder.iv_item_main_image,listBeans.get(position).getAvatar(), R.mipmap.default_image);
            holder.iv_item_main_name.setText(listBeans.get(position).getCompany_name());
            holder.iv_item_main_company_info.setText(listBeans.get(position).getScale()+"  |  "+listBeans.get(position).getCompany_category());
            // Keeps the first 10 characters of the creation time, so that string must be at least
            // 10 long or substring throws.
            holder.iv_item_main_job_time.setText(listBeans.get(position).getCreate_time().substring(0,10));
            holder.ll_item_main.setOnClickListener(v -> {
                // Read at click time with 0 as default; only the value 1 opens the job, anything
                // else shows the prompt dialog.
                if (((Integer)SPUtils.get("is_create",0))!=1) {
                    TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(context);
                    dialog.setTitle("温馨提示");
                    dialog.setContent("您还没有创建简历，请先创建简历");
                    dialog.setButton("去创建", "取消");
                    dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            // Confirm opens the personal info screen with no extras and hides the
                            // dialog; cancel only hides it.
                            UIUtils.intentActivity(Perfect_personal_info_Activity.class, null, context);
                            dialog.hide();
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialog.hide();
                        }
                    });
                }
                else {
                    Bundle bundle = new Bundle();
                    // The numeric id is turned into a string and sent as "job_id" along with the
                    // "company" flag set to true.
                    bundle.putString("job_id",listBeans.get(position).getId()+"");
                    bundle.putBoolean("company", true);
                    UIUtils.intentActivity(JobInfoActivity.class,bundle,context);
                }
            });
        }else if(viewHolder instanceof NothingHolder){
            NothingHolder holder = (NothingHolder) viewHolder;
            holder.tv_nothing.setVisibility(View.VISIBLE);
            holder.iv_nothing.setVisibility(View.VISIBLE);
            holder.tv_nothing.setText("暂无在招职位");
            holder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        }else if(viewHolder instanceof NullHolder){
            // The placeholder row carries no data, so nothing is set on it.
            NullHolder holder =(NullHolder)viewHolder;
        }
    }

    @Override
    public int getItemCount() {
        if(listBeans!=null) {
            // an empty list still needs one row for the "nothing" view
            return listBeans.size()==0 ? 1 : listBeans.size();
        }
        else {
            return 1;
        }
    }
    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list's state, never on position, so all rows share one
        // kind: a 5-entry list gives five TYPE_CONTENT rows.
        if(listBeans==null) return TYPE_NULL;
        if(listBeans.size()==0) return TYPE_NOTHING;
        return TYPE_CONTENT;
    }

    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;
        @BindView(R.id.iv_item_main_company_info)
        TextView iv_item_main_company_info;
        @BindView(R.id.iv_item_main_name)
        TextView iv_item_main_name;
        @BindView(R.id.iv_item_main_image)
        ImageView iv_item_main_image;
        @BindView(R.id.iv_item_main_job_info)
        TextView iv_item_main_job_info;
        @BindView(R.id.iv_item_main_job_salary)
        TextView iv_item_main_job_salary;
        @BindView(R.id.iv_item_main_job_name)
        TextView iv_item_main_job_name;
        @BindView(R.id.iv_item_main_job_time)
        TextView iv_item_main_job_time;

        public MainJobListHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind locates the matching _ViewBinding class and fills the annotated
            // fields from itemView, so every @BindView id must exist in fragment_job_collection.
            ButterKnife.bind(this, itemView);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View itemView) {
            super(itemView);
            // Likewise requires both ids to exist in nothing_layout.
            ButterKnife.bind(this, itemView);
        }
    }

    class NullHolder extends RecyclerView.ViewHolder{

        public NullHolder(View itemView) {
            super(itemView);
        }
    }

}
