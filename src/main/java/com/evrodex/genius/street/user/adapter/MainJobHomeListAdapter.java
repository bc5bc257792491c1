/*
 * Feeds a RecyclerView with job postings, showing one card per posting or a single placeholder row
 * when there are none. updateListView stores or appends postings and refreshes the view.
 * getItemCount and getItemViewType then choose between three states: no list yet gives one blank
 * row, an empty list gives one "no openings" row, and anything else gives content cards.
 * onBindViewHolder fills each card from its posting and reads the saved city and login state
 * through SPUtils. Tapping a card routes to login, the resume form or the job detail screen,
 * depending on that saved state.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_adapter.WelfareTagAdapter;
import com.evrodex.genius.street.user.activity.JobInfoActivity;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.activity.ResumeStepOneActivity;
import com.evrodex.genius.street.user.model.JobHomeListResult;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.NonClickableRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type so that one adapter can return three unrelated holder
 * classes, which binding tells apart with instanceof.
 */
public class MainJobHomeListAdapter extends RecyclerView.Adapter {
    //视图类型值
    private static final int TYPE_CONTENT = 0x01;
    /**
     * These constants are what getItemViewType returns and what onCreateViewHolder switches on;
     * each maps to its own layout and holder.
     */
    private static final int TYPE_NOTHING = 0x02;
    private static final int TYPE_NULL = 0x03;
    /**
     * The hosting Activity, used for image loading, for the welfare tag adapter and for starting
     * screens on tap.
     */
    Activity context;

    /**
     * Null means nothing has been loaded and empty means a load returned no results.
     * getItemViewType treats these two cases differently, so assigning null instead of an empty
     * list changes what the user sees.
     */
    public List<JobHomeListResult.DataBean.ListBean> listBeans;

    /**
     * Read on each card bind; changing it does not redraw rows already on screen until they are
     * bound again.
     */
    private boolean showTop = false;

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    public MainJobHomeListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * 更新数据
     *
     * @param list
     */
    public void updateListView(List<JobHomeListResult.DataBean.ListBean> list, boolean isAdd) {
        // Appending keeps earlier pages, and the list is created on the first append, so paging
        // can start from a null list.
        if (isAdd) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else {
            // Replacement keeps the caller's list reference; passing null puts the adapter back
            // into the blank-row state.
            listBeans = list;
        }
        // A full refresh is needed because switching between placeholder and content changes both
        // the item count and the view type.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout.LayoutParams params = null;
        View view = null;
        // Each type is inflated without attaching and then given full width and wrapped height,
        // replacing the inflated root's own params.
        switch (viewType) {
            case TYPE_NULL:
                params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(params);
                return new NullHolder(view);
            case TYPE_NOTHING:
                params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(params);
                return new NothingHolder(view);
            case TYPE_CONTENT:
                params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_home_job_layout, parent, false);
                view.setLayoutParams(params);
                return new MainJobListHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder jobListHolder = (MainJobListHolder) holder;
            // Titles longer than 10 characters are cut to 10 plus an ellipsis; a 12-character
            // title shows its first 10 characters followed by "...".
            if (listBeans.get(position).getTitle().length() > 10) {
                jobListHolder.iv_item_main_job_name.setText(listBeans.get(position).getTitle().substring(0, 10) + "...");
            } else {
                jobListHolder.iv_item_main_job_name.setText(listBeans.get(position).getTitle());
            }
            jobListHolder.iv_item_main_job_salary.setText(listBeans.get(position).getSalary_str());
            // Builds education|major|experience and puts a fixed fallback text in place of each
            // empty part; for example, education "E", an empty major and work age "W" give
            // "E|<major fallback>|W".
            String job_info = "";
            if (!TextUtils.isEmpty(listBeans.get(position).getEducation())) {
                job_info = listBeans.get(position).getEducation() + "|";
            } else {
                job_info = "不限学历|";
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getMajor_id())) {
                job_info = job_info + listBeans.get(position).getMajor_id() + "|";
            } else {
                job_info = job_info + "不限专业|";
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getWork_age())) {
                job_info = job_info + listBeans.get(position).getWork_age();
            } else {
                job_info = job_info + "不限经验";
            }
            jobListHolder.iv_item_main_job_info.setText(job_info);


            // The area shows alone when the posting's city matches the city saved under gps_city;
            // otherwise city and area are joined with "·", so city "A", area "B" and saved city
            // "C" give "A·B". With no area only the city shows, and with neither the text is
            // cleared so a recycled card keeps no old address.
            if (!TextUtils.isEmpty(listBeans.get(position).getArea())) {
                if (!TextUtils.isEmpty(listBeans.get(position).getCity())) {
                    String adr = (String) SPUtils.get("gps_city", "");
                    if (listBeans.get(position).getCity().equals(adr)) {
                        jobListHolder.tv_adr.setText(listBeans.get(position).getArea());
                    } else {
                        jobListHolder.tv_adr.setText(listBeans.get(position).getCity() + "·" + listBeans.get(position).getArea());
                    }
                } else {
                    jobListHolder.tv_adr.setText(listBeans.get(position).getArea());
                }
            } else if (!TextUtils.isEmpty(listBeans.get(position).getCity())) {
                jobListHolder.tv_adr.setText(listBeans.get(position).getCity());
            } else {
                jobListHolder.tv_adr.setText("");
            }


            // Visibility is set on both branches because holders are recycled and would otherwise
            // keep another row's state.
            if (showTop) {
                jobListHolder.tvTopLine.setVisibility(View.VISIBLE);
            } else {
                jobListHolder.tvTopLine.setVisibility(View.GONE);
            }

            GlideDisplay.display(context, jobListHolder.iv_item_main_image, listBeans.get(position).getAvatar(), R.mipmap.default_company);
            // Type "2" shows the tag image and every other type hides it.
            if (listBeans.get(position).getType().equals("2")) {
                jobListHolder.imgTag.setVisibility(View.VISIBLE);
                jobListHolder.imgTag.setImageResource(R.mipmap.ic_shixi);
            } else {
                jobListHolder.imgTag.setVisibility(View.GONE);
                jobListHolder.imgTag.setImageResource(R.mipmap.ic_xiaozhao);
            }
            jobListHolder.iv_item_main_name.setText(listBeans.get(position).getCompany_name());
            // Uses the update time if present, falls back to the create time, and clears the text
            // when both are empty.
            if (!TextUtils.isEmpty(listBeans.get(position).getUpdate_time())) {
                jobListHolder.iv_item_main_job_time.setText(DateUtils.dateToString3(listBeans.get(position).getUpdate_time()));
            } else if (!TextUtils.isEmpty(listBeans.get(position).getCreate_time())) {
                jobListHolder.iv_item_main_job_time.setText(DateUtils.dateToString3(listBeans.get(position).getCreate_time()));
            } else {
                jobListHolder.iv_item_main_job_time.setText("");
            }
            // A fresh horizontal layout manager and WelfareTagAdapter are attached on every bind
            // with this posting's tags, so a recycled card never shows the previous posting's
            // tags.
            if (listBeans.get(position).getWelfare_arr() == null || listBeans.get(position).getWelfare_arr().size() == 0) {
                jobListHolder.flowLayout.setVisibility(View.GONE);
            } else {
                jobListHolder.flowLayout.setVisibility(View.VISIBLE);
                LinearLayoutManager myLayoutManager = new LinearLayoutManager(context);
                List<String> data = new ArrayList<>();
                if(listBeans.get(position).getWelfare_arr()!=null&&listBeans.get(position).getWelfare_arr().size()!=0){
                    data.addAll(listBeans.get(position).getWelfare_arr());
                }
                myLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                jobListHolder.flowLayout.setLayoutManager(myLayoutManager);
                WelfareTagAdapter adapter = new WelfareTagAdapter(context);
                jobListHolder.flowLayout.setAdapter(adapter);
                adapter.updateListView(data);
            }
            // Hidden only when both the tag and the financing text are empty; when both are
            // present they are joined by two spaces, so "T" and "F" give "T  F".
            if (TextUtils.isEmpty(listBeans.get(position).getTag_str()) && TextUtils.isEmpty(listBeans.get(position).getFinancing_type_str())) {
                jobListHolder.iv_item_main_company_info.setVisibility(View.GONE);
            } else {
                jobListHolder.iv_item_main_company_info.setVisibility(View.VISIBLE);
                String info = "";
                if (!TextUtils.isEmpty(listBeans.get(position).getTag_str())) {
                    info = listBeans.get(position).getTag_str();
                }
                if (!TextUtils.isEmpty(listBeans.get(position).getFinancing_type_str())) {
                    if (!TextUtils.isEmpty(info)) {
                        info = info + "  " + listBeans.get(position).getFinancing_type_str();
                    } else {
                        info = listBeans.get(position).getFinancing_type_str();
                    }
                }
                jobListHolder.iv_item_main_company_info.setText(info);
            }
            // On tap, a missing saved token opens LoginActivity; a token with base_perfect not
            // equal to 1 opens ResumeStepOneActivity; otherwise JobInfoActivity receives job_id as
            // a string and company set to true.
            jobListHolder.ll_item_main.setOnClickListener(v -> {
                if (TextUtils.isEmpty(SPUtils.getString(context, "token", ""))) {
                    UIUtils.intentActivity(LoginActivity.class, null, context);
                } else {
                    int is_pay = (int) SPUtils.get("base_perfect", 0);
                    if (is_pay != 1) {
                        UIUtils.intentActivity(ResumeStepOneActivity.class, null);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("job_id", listBeans.get(position).getId() + "");
                        bundle.putBoolean("company", true);
                        UIUtils.intentActivity(JobInfoActivity.class, bundle, context);
                    }
                }
            });
        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            // Both views are made visible and refilled with the no-openings text and image on
            // every bind.
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无在招职位");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so exactly one placeholder row exists: null gives 1,
        // empty gives 1, and five postings give 5.
        if (listBeans == null || listBeans.size() == 0) {
            return 1;
        } else {
            return listBeans.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored because the whole list is in one state, so every row shares the same
        // type.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * The blank row shown before any list is set; it binds no views.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The empty-result row; ButterKnife fills its two views in the constructor.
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
     * One job card. Every annotated view must exist in item_main_home_job_layout, or binding
     * throws when the holder is created.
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
        @BindView(R.id.id_flowlayout)
        NonClickableRecyclerView flowLayout;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
