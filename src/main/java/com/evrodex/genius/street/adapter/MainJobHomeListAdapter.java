/*
 * Feeds a RecyclerView with job listings for the home screen and handles taps on them.
 * updateListView sets or appends the data and refreshes. getItemCount and getItemViewType then
 * pick one of three row kinds from that data, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. A null list before any data gives one blank placeholder row, an empty
 * list gives one no-jobs row, and a filled list gives one content row per job. A tap on a job row
 * checks the stored login token and resume flag before opening the job detail screen.
 */
package com.evrodex.genius.street.adapter;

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
import com.evrodex.genius.street.activity.JobInfoActivity;
import com.evrodex.genius.street.activity.LoginActivity;
import com.evrodex.genius.street.activity.Perfect_personal_info_Activity;
import com.evrodex.genius.street.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.model.JobHomeListResult;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 首页接口的适配器
 */
public class MainJobHomeListAdapter extends RecyclerView.Adapter {

    /**
     * The Activity used to load images, read stored preferences, build the dialog and start other
     * screens.
     */
    Activity context;

    /**
     * Null means not yet loaded and empty means no jobs, and getItemViewType relies on that
     * difference.
     */
    private List<JobHomeListResult.DataBean.ListBean> listBeans;
  /**
   * Read on every bind. setShowTop does not refresh the list, so a change only shows on rows bound
   * afterwards.
   */
  private   boolean showTop = false;


    /**
     * Row kinds returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final static int TYPE_CONTENT = 1;//条目
    private final static int TYPE_NOTHING = 2;//没有数据
    private static final int TYPE_NULL = 3;//数据尚未加载

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }
    public MainJobHomeListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * With isAddData true the jobs are appended, and the list is created on first use; for
     * example, 5 held plus 3 new gives 8 rows. Otherwise the passed list itself is held, so a
     * later append also adds into the caller's list. Passing null returns the adapter to the blank
     * placeholder state.
     */
    public void updateListView(List<JobHomeListResult.DataBean.ListBean> list, boolean isAddData) {
        if (isAddData) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Only the three row kinds from getItemViewType are handled, and any other viewType leaves the
     * holder null. Each layout gets full-width, wrap-height LinearLayout params in place of those
     * set at inflation.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LinearLayout.LayoutParams params;
        View view;
        switch (viewType) {
            case TYPE_CONTENT:
                params = new LinearLayout.LayoutParams(ViewGroup.
                        LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_home_job_layout, parent, false);
                view.setLayoutParams(params);
                holder = new MainJobListHolder(view);
                break;
            case TYPE_NOTHING:
                params = new LinearLayout.LayoutParams(ViewGroup.
                        LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(params);
                holder = new NothingHolder(view);
                break;
            case TYPE_NULL:
                params = new LinearLayout.LayoutParams(ViewGroup.
                        LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(params);
                holder = new NullHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder mainJobListHolder = (MainJobListHolder) holder;

            // Titles over ten characters are cut to their first ten plus an ellipsis, so "Senior
            // Android Developer" shows as "Senior And...". A title of exactly ten characters is
            // shown whole.
            if (listBeans.get(position).getTitle().length() > 10) {
                mainJobListHolder.iv_item_main_job_name.setText(listBeans.get(position).getTitle().substring(0, 10) + "...");
            } else {
                mainJobListHolder.iv_item_main_job_name.setText(listBeans.get(position).getTitle());
            }
            mainJobListHolder.iv_item_main_job_salary.setText(listBeans.get(position).getSalary_str());

            mainJobListHolder.iv_item_main_job_info.setText(listBeans.get(position).getCity() + "  |  " + listBeans.get(position).getArea() +
                    "  |  " + listBeans.get(position).getEducation());
            // Rows are recycled, so visibility is set in both branches to avoid carrying over the
            // state of a previous job.
            if (showTop){
                mainJobListHolder.tvTopLine.setVisibility(View.VISIBLE);
            }else{
                mainJobListHolder.tvTopLine.setVisibility(View.GONE);
            }
            GlideDisplay.display(context, mainJobListHolder.iv_item_main_image, listBeans.get(position).getAvatar(), R.mipmap.default_image);
            // Type "2" shows the tag with one icon. Every other type hides the tag, so the other
            // icon set there is not seen.
            if (listBeans.get(position).getType().equals("2")) {
                mainJobListHolder.imgTag.setVisibility(View.VISIBLE);
                mainJobListHolder.imgTag.setImageResource(R.mipmap.ic_shixi);

            } else {
                mainJobListHolder.imgTag.setVisibility(View.GONE);
                //校园招聘 = 校招
                mainJobListHolder.imgTag.setImageResource(R.mipmap.ic_xiaozhao);
            }

            mainJobListHolder.iv_item_main_name.setText(listBeans.get(position).getCompany_name());
            // Shows only the first ten characters of the creation time.
            mainJobListHolder.iv_item_main_job_time.setText(listBeans.get(position).getCreate_time().substring(0, 10));
            // Login is checked first, and with no stored token the login screen opens. A logged-in
            // user whose is_create flag is not 1 gets a two-button dialog whose OK opens the
            // personal-info screen. Only with the flag at 1 does the tap pass the job id as text,
            // with the company flag true, to the job detail screen.
            mainJobListHolder.ll_item_main.setOnClickListener(v -> {
                if (TextUtils.isEmpty(SPUtils.getString(context, "token", ""))) {
                    UIUtils.intentActivity(LoginActivity.class, null, context);
                } else {
                    if ((int) SPUtils.get("is_create", 0) !=1){
                        TwoButtonNotTitleDialog dialog =new TwoButtonNotTitleDialog(context);
                        dialog.setTitle("温馨提示");
                        dialog.setContent("您还没有创建简历，请先创建简历");
                        dialog.setButton("去创建","取消");
                        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener(){
                            @Override
                            public void OnOkItemClick() {
                                UIUtils.intentActivity(Perfect_personal_info_Activity.class, null, context);
                                dialog.hide();
                            }

                            @Override
                            public void OnCancelItemClick() {
                                dialog.hide();
                            }
                        });
                    }else{
                        Bundle bun = new Bundle();
                        bun.putString("job_id", listBeans.get(position).getId() + "");
                        bun.putBoolean("company", true);
                        UIUtils.intentActivity(JobInfoActivity.class, bun, context);
                    }


                }

            });

        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            // The no-jobs row sets its fixed message and image on each bind.
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无在招职位");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            // The placeholder row has nothing to fill.
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // An absent or empty list still yields one row, so the placeholder or the no-jobs view can
        // appear.
        if (listBeans == null || listBeans.size() == 0) return 1;
        else return listBeans.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }


    /**
     * Views of one job row, filled by ButterKnife.bind in the constructor through the matching
     * ViewBinding class.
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


        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the blank row shown before data arrives. It binds no views.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the single row shown when the loaded list is empty.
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
}
