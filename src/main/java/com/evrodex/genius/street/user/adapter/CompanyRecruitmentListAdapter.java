/*
 * Shows a company's job postings in a RecyclerView, or a single placeholder row when there are
 * none. updateListView replaces or appends the list and refreshes. getItemCount and
 * getItemViewType then choose between content rows, a "nothing" row for an empty list and a blank
 * row for a null list. onBindViewHolder fills each job row and wires its click, which sends the
 * user either to the resume flow or to the job details, depending on a stored preference.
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
import com.evrodex.genius.street.user.activity.ResumeStepOneActivity;
import com.evrodex.genius.street.user.model.JobCompanyListResult;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanyRecruitmentListAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder;
     * getItemViewType returns no other value.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;


    private Activity context;

    /**
     * Backing list shared by every method. Null and empty each select a different single
     * placeholder row, so the two states are not interchangeable.
     */
    public List<JobCompanyListResult.DataBean.ListBean> listBeans;

    public CompanyRecruitmentListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * With isLoadingMore, the new page is appended to the existing list, which is created first if
     * needed. Otherwise the given list, including null, replaces the old one outright. Either way
     * the whole view is refreshed.
     */
    public void updateListView(List<JobCompanyListResult.DataBean.ListBean> listBeans, boolean isLoadingMore) {
        if (isLoadingMore) {
            if (this.listBeans == null) {
                this.listBeans = new ArrayList<>();
            }
            this.listBeans.addAll(listBeans);
        } else {
            this.listBeans = listBeans;
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        switch (position) {
            case TYPE_CONTENT:
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                View layout = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.item_company_recruitment_list_layout, viewGroup, false);
                layout.setLayoutParams(params);
                return new MainJobListHolder(layout);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams nothing_params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                View nothing_layout = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.nothing_layout, viewGroup, false);
                nothing_layout.setLayoutParams(nothing_params);
                return new CompanyRecruitmentListAdapter.NothingHolder(nothing_layout);
            case TYPE_NULL:
                LinearLayout.LayoutParams null_params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                View null_layout = LayoutInflater.from(viewGroup.getContext()).inflate(
                        R.layout.null_layout, viewGroup, false);
                null_layout.setLayoutParams(null_params);
                return new CompanyRecruitmentListAdapter.NullHolder(null_layout);
        }
        // Unreached in practice, since the three cases cover every value getItemViewType returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewRecyclerView, final int i) {
        if (viewRecyclerView instanceof MainJobListHolder) {
            MainJobListHolder viewHolder = (MainJobListHolder) viewRecyclerView;
            viewHolder.iv_item_main_job_name.setText(listBeans.get(i).getTitle());
            viewHolder.iv_item_main_job_salary.setText(listBeans.get(i).getSalary_str());
            // job_info joins the non-empty city, area, education, work age and type label, each
            // followed by "|". For example, city "A", education "B" and type 2 give "A|B|实习|",
            // trimmed below to "A|B|实习".
            String type = "";
            String job_info = "";
            // Type codes 1 to 3 pick a fixed label. Any other code leaves type empty, so nothing
            // is appended for it.
            if (listBeans.get(i).getType() == 1) {
                type = "全职";
            } else if (listBeans.get(i).getType() == 2) {
                type = "实习";
            } else if (listBeans.get(i).getType() == 3) {
                type = "兼职";
            }
            if (!TextUtils.isEmpty(listBeans.get(i).getCity())) {
                job_info += listBeans.get(i).getCity() + "|";
            }
            if (!TextUtils.isEmpty(listBeans.get(i).getArea())) {
                job_info += listBeans.get(i).getArea() + "|";
            }
            if (!TextUtils.isEmpty(listBeans.get(i).getEducation())) {
                job_info += listBeans.get(i).getEducation() + "|";
            }
            if (!TextUtils.isEmpty(listBeans.get(i).getWork_age())) {
                job_info += listBeans.get(i).getWork_age() + "|";
            }
            if (!TextUtils.isEmpty(type)) {
                job_info += type + "|";
            }
            if (!TextUtils.isEmpty(job_info)) {
                // Drops the trailing separator. The guard skips this when nothing was appended, so
                // an empty string is never cut.
                job_info = job_info.substring(0, job_info.length() - 1);
            }
            // Only type 3 shows the settlement label and overwrites the salary_str text set above.
            // It uses BigDecimalUtils.mul(salary, "1", 2) plus a unit suffix chosen by
            // salary_type. Other types hide the label and keep salary_str.
            if (listBeans.get(i).getType() == 3) {
                viewHolder.tv_settlement_type.setVisibility(View.VISIBLE);
                if (listBeans.get(i).getSalary_type() == 1) {
                    viewHolder.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(i).getSalary(), "1", 2) + "元/小时");
                } else if (listBeans.get(i).getSalary_type() == 2) {
                    viewHolder.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(i).getSalary(), "1", 2) + "元/天");
                } else if (listBeans.get(i).getSalary_type() == 3) {
                    viewHolder.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(i).getSalary(), "1", 2) + "元/月");
                } else {
                    viewHolder.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(i).getSalary(), "1", 2) + "元");
                }

                // Codes 1 to 4 choose a label, and any other code sets empty text. Holders are
                // recycled, so setting text and visibility on every branch keeps a previous row's
                // values from showing.
                if (listBeans.get(i).getPart_settlement_type() == 1) {
                    viewHolder.tv_settlement_type.setText("日结");
                } else if (listBeans.get(i).getPart_settlement_type() == 2) {
                    viewHolder.tv_settlement_type.setText("周结");
                } else if (listBeans.get(i).getPart_settlement_type() == 3) {
                    viewHolder.tv_settlement_type.setText("月结");
                } else if (listBeans.get(i).getPart_settlement_type() == 4) {
                    viewHolder.tv_settlement_type.setText("项目结");
                } else {
                    viewHolder.tv_settlement_type.setText("");
                }
            } else {
                viewHolder.tv_settlement_type.setVisibility(View.GONE);
            }

            viewHolder.iv_item_main_job_info.setText(job_info);
            // Shows only the first 10 characters of create_time, so that string must be at least
            // that long.
            viewHolder.iv_item_main_job_time.setText(listBeans.get(i).getCreate_time().substring(0, 10));
            // The lambda captures i and reads listBeans when clicked. If the stored "base_perfect"
            // value is not 1, it opens ResumeStepOneActivity with no extras. Otherwise it opens
            // JobInfoActivity with the job id as a string under "job_id".
            viewHolder.ll_item_main.setOnClickListener(v -> {
                if ((int) SPUtils.get("base_perfect", 0) != 1) {
                    UIUtils.intentActivity(ResumeStepOneActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("job_id", listBeans.get(i).getId() + "");
                    UIUtils.intentActivity(JobInfoActivity.class, bundle, context);
                }
            });
        } else if (viewRecyclerView instanceof CompanyRecruitmentListAdapter.NothingHolder) {
            CompanyRecruitmentListAdapter.NothingHolder nothingHolder = (CompanyRecruitmentListAdapter.NothingHolder) viewRecyclerView;
            // The placeholder's visibility, text and image are reset on every bind rather than
            // trusted from a recycled view.
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无在招职位");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (viewRecyclerView instanceof CompanyRecruitmentListAdapter.NullHolder) {
            CompanyRecruitmentListAdapter.NullHolder nullHolder = (CompanyRecruitmentListAdapter.NullHolder) viewRecyclerView;
        }
    }

    @Override
    public int getItemCount() {
        // Never returns 0. A null or empty list still yields one row, which getItemViewType turns
        // into a placeholder.
        return (listBeans != null && listBeans.size() != 0) ? listBeans.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored: the list's state alone decides the type, so either every row is
        // content or the single row is a placeholder.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Job row holder. Its annotated fields are filled by ButterKnife.bind in the constructor.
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

        @BindView(R.id.tv_settlement_type)
        TextView tv_settlement_type;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the empty-list row, filled the same way.
     */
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
     * Holder for the null-list row. It has no bound views, so it makes no bind call.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);

        }
    }
}
