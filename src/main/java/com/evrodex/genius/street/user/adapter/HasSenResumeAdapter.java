/*
 * Shows a list of entries in a RecyclerView, one row per entry with title, salary, a location and
 * education summary, company avatar and name, and a create time shortened against the current day
 * and year. When the list is null the adapter shows one placeholder row, and when it is empty one
 * no-data row; getItemCount and getItemViewType agree on this so onCreateViewHolder picks the
 * matching layout. Callers feed data through updateListView and the date context through
 * setTodayStr, each of which refreshes every row. Tapping an entry checks the stored token and
 * profile flag before opening the job detail screen.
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
import com.evrodex.genius.street.user.model.DeliveryListResult;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class HasSenResumeAdapter extends RecyclerView.Adapter {
    /**
     * Row view types: TYPE_CONTENT for real entries, TYPE_NOTHING for an empty list, TYPE_NULL for
     * a null list.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    Activity context;
    /**
     * Read directly by onBindViewHolder and the click listeners; it stays null until
     * updateListView sets it.
     */
    public List<DeliveryListResult.DataBean.ListBean> listBeans;
    /**
     * year and todayStr are matched against each row's create_time text to decide how much of it
     * to show.
     */
    private String year;
    private String todayStr;

    /**
     * Stores the date context and rebinds every row so the shown times are reformatted with it.
     */
    public void setTodayStr(String todayStr, String year) {
        this.todayStr = todayStr;
        this.year = year;
        notifyDataSetChanged();
    }

    public HasSenResumeAdapter(Activity context) {
        this.context = context;
    }


    /**
     * With isAdd the new entries are appended, creating the list on first use; otherwise the
     * passed list object replaces the current one, so passing null or an empty list switches the
     * view to the placeholder or no-data row.
     */
    public void updateListView(List<DeliveryListResult.DataBean.ListBean> list, boolean
            isAdd) {
        if (isAdd) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, which yields only the three types handled
        // here.
        switch (viewType) {
            case TYPE_CONTENT:
                // The inflated row gets new params so it spans the parent's width and wraps its
                // height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_has_send_resume, parent, false);
                view.setLayoutParams(params);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view1.setLayoutParams(params1);
                return new NothingHolder(view1);

            case TYPE_NULL:
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view2.setLayoutParams(params2);
                return new NullHolder(view2);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            final MainJobListHolder mainHolder = (MainJobListHolder) holder;
            mainHolder.iv_item_main_job_name.setText(listBeans.get(position).getTitle());
            mainHolder.iv_item_main_job_salary.setText(listBeans.get(position).getSalary_str());
            // Joins the non-empty city, area and education with '|' and drops the trailing
            // separator: city A, empty area and education C build "A|C|", then "A|C"; all three
            // empty leave an empty string.
            String info = "";
            if (!TextUtils.isEmpty(listBeans.get(position).getCity())) {
                info += listBeans.get(position).getCity() + "|";
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getArea())) {
                info += listBeans.get(position).getArea() + "|";
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getEducation())) {
                info += listBeans.get(position).getEducation() + "|";
            }
            if (!TextUtils.isEmpty(info)) {
                info = info.substring(0, info.length() - 1);
            }
            mainHolder.iv_item_main_job_info.setText(info);
            GlideDisplay.display(context, mainHolder.iv_item_main_image, listBeans.get(position).getAvatar(), R.mipmap.default_image);
            mainHolder.iv_item_main_name.setText(listBeans.get(position).getCompany_name());
            // An entry that starts with year and contains todayStr shows only the part after the
            // first space. One from this year but another day shows its first 10 characters
            // without the "year-" prefix, so a YYYY-MM-DD hh:mm:ss value becomes MM-DD. Older
            // entries show the full first 10 characters.
            if (!TextUtils.isEmpty(listBeans.get(position).getCreate_time())) {
                if (listBeans.get(position).getCreate_time().startsWith(year)) {
                    if (listBeans.get(position).getCreate_time().contains(todayStr)) {
                        mainHolder.iv_item_main_job_time.setText(listBeans.get(position).getCreate_time().split(" ")[1]);
                    } else {
                        String time = listBeans.get(position).getCreate_time().substring(0, 10);
                        mainHolder.iv_item_main_job_time.setText(time.replaceAll(year + "-", ""));
                    }
                } else {
                    mainHolder.iv_item_main_job_time.setText(listBeans.get(position).getCreate_time().substring(0, 10));
                }
            } else {
                // Clearing the text matters because holders are recycled and may still show a
                // previous row's time.
                mainHolder.iv_item_main_job_time.setText("");
            }
            // With no stored token the tap goes to login; when base_perfect is not 1 it goes to
            // the first resume step; otherwise it opens the job detail screen with the job id as a
            // string and company set to true.
            mainHolder.ll_item_main.setOnClickListener(v -> {
                if (TextUtils.isEmpty(SPUtils.getString(context, "token", ""))) {
                    UIUtils.intentActivity(LoginActivity.class, null, context);
                } else if ((int) SPUtils.get("base_perfect", 0) != 1) {
                    UIUtils.intentActivity(ResumeStepOneActivity.class, null);
                } else {
                    Bundle b = new Bundle();
                    b.putString("job_id", "" + listBeans.get(position).getJob_id());
                    b.putBoolean("company", true);
                    UIUtils.intentActivity(JobInfoActivity.class, b, context);

                }
            });
        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            // Sets the fixed empty-state text and image and makes both views visible.
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无信息");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            // the placeholder row has nothing to bind
        }
    }

    @Override
    public int getItemCount() {
        // A null list still reports one row, the placeholder, and an empty list one "no data" row.
        return listBeans != null && !listBeans.isEmpty() ? listBeans.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Null is checked before size because a null list has no size; both non-content cases pair
        // with the single row getItemCount reports.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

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
        @BindView(R.id.iv_item_main_job_time)
        TextView iv_item_main_job_time;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the image and text shown when the list is empty.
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
     * Holds the placeholder row for a null list; it has no bound fields.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }
    }

}
