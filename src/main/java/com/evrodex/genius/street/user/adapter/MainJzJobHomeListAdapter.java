/*
 * Feeds a RecyclerView with job postings and makes the list look endless. It reports a huge item
 * count and wraps each position back onto the real data. updateListView replaces or appends the
 * data and recomputes realCount, and both getItemCount and onBindViewHolder depend on that value,
 * so data must go through that method rather than being assigned to listBeans directly. Each
 * content row shows the title, salary, requirements, area and company. A tap goes to login, to
 * resume setup or to the job details, depending on stored preferences.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.JobInfoActivity;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.activity.ResumeStepOneActivity;
import com.evrodex.genius.street.user.model.JobHomeListResult;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MainJzJobHomeListAdapter extends RecyclerView.Adapter {

    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;

    /**
     * This count is reported whenever there is any data. Because onBindViewHolder takes positions
     * modulo realCount, scrolling keeps cycling through the same entries.
     */
    private static final int MAX_COUNT = Integer.MAX_VALUE;
    private boolean showTop = false;

    Activity context;
    /**
     * The list is public, so callers can read entries. Writing to it directly leaves realCount
     * stale.
     */
    public List<JobHomeListResult.PartJobBean> listBeans;

    public MainJzJobHomeListAdapter(Activity context) {
        this.context = context;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;

    }

    /**
     * With isAdd true, the new entries are appended to the existing list, which is created first
     * if absent. Otherwise the given list replaces the current one and may be null. realCount is
     * then recomputed and the whole list is redrawn.
     */
    public void updateListView(List<JobHomeListResult.PartJobBean> list, boolean isAdd) {
        if (isAdd) {
            if (null == listBeans) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        // realCount must be refreshed here because getItemCount and the modulo in onBindViewHolder
        // read it instead of listBeans.
        realCount = listBeans == null ? 0 : listBeans.size();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type inflates its own layout without attaching it to the parent, then forces full
        // width and wrapped height. An unknown type yields null.
        switch (viewType) {
            case TYPE_CONTENT:
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_home_jz_job_layout, parent, false);
                view.setLayoutParams(params);
                return new MainJobListHolder(view);

            case TYPE_NOTHING:
                LinearLayout.LayoutParams paramsZero = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                View viewZero = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                viewZero.setLayoutParams(paramsZero);
                return new NothingHolder(viewZero);

            case TYPE_NULL:
                LinearLayout.LayoutParams paramNull = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                View viewNull = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                viewNull.setLayoutParams(paramNull);
                return new NullHolder(viewNull);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        if (holder instanceof MainJobListHolder) {
            MainJobListHolder mainHolder = (MainJobListHolder) holder;
            // This maps the virtual position onto the real list. With 5 entries, position 12 gives
            // 12 % 5 = 2, the third entry. realCount is never zero here, because getItemCount
            // returns 0 in that case and no row is bound.
            int pos = i % realCount;
            // Titles longer than 10 characters are cut to their first 10 plus "...". A
            // 13-character title therefore shows 10 characters and the ellipsis.
            if (listBeans.get(pos).getTitle().length() > 10)
                mainHolder.iv_item_main_job_name.setText(listBeans.get(pos).getTitle().substring(0, 10) + "...");
            else
                mainHolder.iv_item_main_job_name.setText(listBeans.get(pos).getTitle());
            //发薪周期 1按小时 2按天 3按月
            if (listBeans.get(pos).getSalary_type() == 1) {
                mainHolder.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(pos).getSalary(), "1", 2) + "元/小时");
            } else if (listBeans.get(pos).getSalary_type() == 2) {
                mainHolder.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(pos).getSalary(), "1", 2) + "元/天");
            } else if (listBeans.get(pos).getSalary_type() == 3) {
                mainHolder.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(pos).getSalary(), "1", 2) + "元/月");
            } else {
                // Any other salary type gets only the currency suffix, with no period attached.
                mainHolder.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(pos).getSalary(), "1", 2) + "元");
            }
//            学历 专业 经验
            String lab = "";
            // The requirements line is built as education|major|experience. Each part falls back
            // to a fixed placeholder when empty, so the line always holds exactly two separators;
            // an empty major, for example, gives education, separator, placeholder, separator,
            // experience.
            if (!TextUtils.isEmpty(listBeans.get(pos).getEducation())) {
                lab = lab + listBeans.get(pos).getEducation() + "|";
            } else {
                lab = lab + "不限学历" + "|";
            }
            if (!TextUtils.isEmpty(listBeans.get(pos).getMajor_id())) {
                lab = lab + listBeans.get(pos).getMajor_id() + "|";
            } else {
                lab = lab + "不限专业" + "|";
            }
            if (!TextUtils.isEmpty(listBeans.get(pos).getWork_age())) {
                lab = lab + listBeans.get(pos).getWork_age();
            } else {
                lab = lab + "不限经验";
            }
            mainHolder.iv_item_main_job_info.setText(lab);

            //地址
            if (!TextUtils.isEmpty(listBeans.get(pos).getArea_name())) {
                // The whole address row is hidden when there is no area name, rather than being
                // left blank.
                mainHolder.ll_addr.setVisibility(View.VISIBLE);
                mainHolder.tv_adr.setText(listBeans.get(pos).getArea_name());
            } else {
                mainHolder.ll_addr.setVisibility(View.GONE);
            }

            // R.mipmap.default_company is passed as the default image for the company logo.
            GlideDisplay.display(context, mainHolder.iv_item_main_image, listBeans.get(pos).getCompany_avatar(), R.mipmap.default_company);
            mainHolder.iv_item_main_name.setText(listBeans.get(pos).getCompany_name());

            // The listener is set on every bind and replaces the one left from the row's previous
            // use. It captures pos, so a tap acts on the entry currently shown.
            mainHolder.ll_item_main.setOnClickListener((view) -> {
                // With no stored token, a tap sends the user to log in. With a token but
                // base_perfect other than 1, it sends them to the first resume step. Only
                // otherwise is the job detail opened, with the job id as a string and the company
                // flag set to true.
                if (TextUtils.isEmpty(SPUtils.getString(context, "token", ""))) {
                    UIUtils.intentActivity(LoginActivity.class, null, context);
                } else if ((Integer) SPUtils.get("base_perfect", 0) != 1) {
                    UIUtils.intentActivity(ResumeStepOneActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("job_id", String.valueOf(listBeans.get(pos).getId()));
                    bundle.putBoolean("company", true);
                    UIUtils.intentActivity(JobInfoActivity.class, bundle, context);
                }
            });
        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);

            // Text and image are set on each bind, so the empty row always shows the same
            // placeholder.
            nothingHolder.tv_nothing.setText("暂无数据");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    private int realCount;

    @Override
    public int getItemCount() {
        // Returns zero when there is no data, otherwise Integer.MAX_VALUE virtual rows.
        return realCount == 0 ? 0 : MAX_COUNT;
    }

    /**
     * Gives the number of actual entries, as opposed to the virtual count from getItemCount.
     */
    public int getRealCount() {
        return realCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the state of the list, never on the position, so every row
        // shares one type. A null list gives TYPE_NULL, an empty list gives TYPE_NOTHING, and
        // anything else gives TYPE_CONTENT.
        if (listBeans == null) {
            return TYPE_NULL;
        }
        if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Holds the views of a job row. Its fields are filled by the generated binding when
     * ButterKnife.bind runs in the constructor.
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
        @BindView(R.id.tv_adr)
        TextView tv_adr;
        @BindView(R.id.ll_addr)
        LinearLayout ll_addr;
        @BindView(R.id.iv_item_main_image)
        ImageView iv_item_main_image;
        @BindView(R.id.iv_item_main_name)
        TextView iv_item_main_name;

        public MainJobListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the empty-data row. Its image and text fields are filled through ButterKnife in the
     * same way as the job row's.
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
     * Holds the null-list layout and binds no views, so nothing is set on it when it is bound.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


}
