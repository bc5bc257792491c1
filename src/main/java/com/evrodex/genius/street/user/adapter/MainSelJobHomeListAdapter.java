/*
 * Shows job postings as rows in a RecyclerView, or a single placeholder row when there is nothing
 * to show. updateListView replaces or extends the shared listBeans and refreshes everything.
 * getItemCount and getItemViewType then derive the row kinds from the state of that list: null
 * gives one blank row, empty gives one "no jobs" row, and otherwise there is one job row per
 * entry. onCreateViewHolder inflates the layout for each kind. onBindViewHolder fills job rows
 * from listBeans and attaches a click handler that checks the saved login token and a resume flag
 * before opening the job's detail screen.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_adapter.WelfareTagAdapter;
import com.evrodex.genius.street.user.activity.JobInfoActivity;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.activity.ResumeStepOneActivity;
import com.evrodex.genius.street.user.model.JobListResult;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.NonClickableRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MainSelJobHomeListAdapter extends RecyclerView.Adapter {
    /**
     * Row kind codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;

    /**
     * Null means no list has been given yet, or null was passed with isAdd false; that state
     * produces the blank placeholder row. The field is public, so outside code can also replace
     * it.
     */
    public List<JobListResult.DataBean.ListBean> listBeans;
    Activity context;

    public MainSelJobHomeListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * With isAdd true, the entries are appended, and the list is created on the first append. With
     * isAdd false, the adapter keeps the caller's list object itself, so a later append adds into
     * that same object. A null list with isAdd true makes addAll throw.
     */
    public void updateListView(List<JobListResult.DataBean.ListBean> list, boolean isAdd) {
        if (isAdd) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        // A full refresh is needed because the row kind can switch between placeholder and
        // content, not just the row contents.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout.LayoutParams params;
        View view;
        // Every kind gets full-width, wrap-height LinearLayout params, which replace those set by
        // the inflater.
        switch (viewType) {
            case TYPE_CONTENT:
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_home_job_layout, parent, false);
                view.setLayoutParams(params);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(params);
                return new NothingHolder(view);
            case TYPE_NULL:
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(params);
                return new NullHolder(view);
            default:
                break;
        }
        // getItemViewType produces only the three codes above, so this return is reached only for
        // some other viewType.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            final MainJobListHolder mainHolder = (MainJobListHolder) holder;
            // Long titles are cut to their first 10 characters plus "...". For example, a
            // 12-character title shows 10 characters followed by "...".
            if (listBeans.get(position).getTitle().length() > 10) {
                mainHolder.iv_item_main_job_name.setText(listBeans.get(position).getTitle().substring(0, 10) + "...");
            } else {
                mainHolder.iv_item_main_job_name.setText(listBeans.get(position).getTitle());
            }

            mainHolder.iv_item_main_job_salary.setText(listBeans.get(position).getSalary_str());
            // Each non-empty value among city, area and education is appended with a trailing "|",
            // and the last bar is then removed. For example, city "A" and education "B" give
            // "A|B|", which becomes "A|B". If all three are empty, the text stays "".
            String jobInfo = "";
            if (!TextUtils.isEmpty(listBeans.get(position).getCity())) {
                jobInfo = jobInfo + listBeans.get(position).getCity() + "|";
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getArea())) {
                jobInfo = jobInfo + listBeans.get(position).getArea() + "|";
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getEducation())) {
                jobInfo = jobInfo + listBeans.get(position).getEducation() + "|";
            }
            if (!TextUtils.isEmpty(jobInfo)) {
                jobInfo = jobInfo.substring(0, jobInfo.length() - 1);
            }
            mainHolder.iv_item_main_job_info.setText(jobInfo);
            GlideDisplay.display(context, mainHolder.iv_item_main_image, listBeans.get(position).getAvatar(),
                    R.mipmap.default_company);
            mainHolder.iv_item_main_name.setText(listBeans.get(position).getCompany_name());

            // update_time is preferred over create_time. The text is cleared when both are empty,
            // because a recycled holder would otherwise keep the previous row's time.
            if (!TextUtils.isEmpty(listBeans.get(position).getUpdate_time())) {
                mainHolder.iv_item_main_job_time.setText(DateUtils.dateToString3(listBeans.get(position).getUpdate_time()));
            } else if (!TextUtils.isEmpty(listBeans.get(position).getCreate_time())) {
                mainHolder.iv_item_main_job_time.setText(DateUtils.dateToString3(listBeans.get(position).getCreate_time()));
            } else {
                mainHolder.iv_item_main_job_time.setText("");
            }

            // Only a type equal to "2" shows the tag, with the ic_shixi icon. Any other type hides
            // it, so the icon set in that branch is not visible.
            if (listBeans.get(position).getType().equals("2")) {
                mainHolder.imgTag.setVisibility(View.VISIBLE);
                mainHolder.imgTag.setImageResource(R.mipmap.ic_shixi);
            } else {
                mainHolder.imgTag.setVisibility(View.GONE);
                mainHolder.imgTag.setImageResource(R.mipmap.ic_xiaozhao);
            }

            // A non-empty welfare list is shown as a horizontal list. Each bind builds a new
            // layout manager and a new WelfareTagAdapter, fed with a copy of the bean's labels.
            // The inner check repeats this outer one.
            if (listBeans.get(position).getWelfare_arr() != null && listBeans.get(position).getWelfare_arr().size() != 0) {
                mainHolder.flowLayout.setVisibility(View.VISIBLE);
                List<String> labels = new ArrayList<>();
                if (listBeans.get(position).getWelfare_arr() != null && listBeans.get(position).getWelfare_arr().size() != 0) {
                    labels.addAll(listBeans.get(position).getWelfare_arr());
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                mainHolder.flowLayout.setLayoutManager(layoutManager);
                WelfareTagAdapter adapter = new WelfareTagAdapter(context);
                mainHolder.flowLayout.setAdapter(adapter);
                adapter.updateListView(labels);
            } else {
                mainHolder.flowLayout.setVisibility(View.GONE);
            }

            // The company line is hidden only when both tag_str and financing_type_str are empty.
            // Otherwise it shows whichever is present, or both joined by two spaces; for example,
            // "X" and "Y" give "X  Y".
            if (TextUtils.isEmpty(listBeans.get(position).getTag_str()) &&
                    TextUtils.isEmpty(listBeans.get(position).getFinancing_type_str())) {
                mainHolder.iv_item_main_company_info.setVisibility(View.GONE);
            } else {
                mainHolder.iv_item_main_company_info.setVisibility(View.VISIBLE);
                String infoData = "";
                if (!TextUtils.isEmpty(listBeans.get(position).getTag_str())) {
                    infoData = listBeans.get(position).getTag_str();
                }
                if (!TextUtils.isEmpty(listBeans.get(position).getFinancing_type_str())) {
                    if (!TextUtils.isEmpty(infoData)) {
                        infoData = infoData + "  " + listBeans.get(position).getFinancing_type_str();
                    } else {
                        infoData = listBeans.get(position).getFinancing_type_str();
                    }
                }
                mainHolder.iv_item_main_company_info.setText(infoData);
            }

            // The listener is replaced on each bind and reads listBeans at click time, using the
            // position captured during that bind. An empty saved token opens login. A base_perfect
            // value other than 1 opens the first resume step, and this call passes no context.
            // Otherwise the job detail screen opens with the job id as a string and company set to
            // true.
            mainHolder.ll_item_main.setOnClickListener(view -> {
                String token = SPUtils.getString(context, "token", "");
                if (TextUtils.isEmpty(token)) {
                    UIUtils.intentActivity(LoginActivity.class, null, context);
                    return;
                }
                int basePerfect = (int) SPUtils.get("base_perfect", 0);
                if (basePerfect != 1) {
                    UIUtils.intentActivity(ResumeStepOneActivity.class, null);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("job_id", listBeans.get(position).getId() + "");
                bundle.putBoolean("company", true);
                UIUtils.intentActivity(JobInfoActivity.class, bundle, context);
            });
        } else if (holder instanceof MainSelJobHomeListAdapter.NothingHolder) {
            // Both views are made visible on every bind, and the message and image are set here
            // rather than taken from the layout.
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无在招职位");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof MainSelJobHomeListAdapter.NullHolder) {
            // The blank row has nothing to fill; it shows null_layout exactly as inflated.
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row, so that the placeholder can be shown.
        if (listBeans == null || listBeans.size() == 0) return 1;
        return listBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (listBeans == null) {
            return TYPE_NULL;
        }
        if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        }
        return TYPE_CONTENT;
    }

    /**
     * Holds no view references; only the inflated null_layout row.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Its fields are filled in the constructor through ButterKnife.bind, which uses the matching
     * NothingHolder binding class.
     */
    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The ten bound views of a job row, looked up once per holder by ButterKnife.bind and reused
     * each time the holder is rebound.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;
        @BindView(R.id.iv_item_main_job_name)
        TextView iv_item_main_job_name;
        @BindView(R.id.iv_item_main_job_salary)//薪资区间
        TextView iv_item_main_job_salary;
        @BindView(R.id.iv_item_main_job_info)//城市/区域/学历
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
        @BindView(R.id.id_flowlayout)
        NonClickableRecyclerView flowLayout;

        public MainJobListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
