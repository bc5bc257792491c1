/*
 * Feeds a RecyclerView of job postings from a list of JobListResult beans, showing one placeholder
 * row when there is no data. updateListView sets or extends the list and triggers a full redraw.
 * getItemCount and getItemViewType then choose between content rows and a single null or empty
 * placeholder. onCreateViewHolder inflates the matching layout and onBindViewHolder fills it.
 * Tapping a job row checks the stored login token and the is_create flag before opening the job
 * details screen, so the user is first sent to login or asked to create a resume when needed.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.activity.JobInfoActivity;
import com.evrodex.genius.street.activity.LoginActivity;
import com.evrodex.genius.street.activity.Perfect_personal_info_Activity;
import com.evrodex.genius.street.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.model.JobListResult;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MainSelJobHomeListAdapter extends RecyclerView.Adapter {
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder. NULL means no list has
     * been set, NOTHING means an empty list, and CONTENT means at least one job.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;

    /**
     * Null until the first update. It may be the caller's own list object, because the replace
     * branch stores the reference directly, and a later append then writes into that same object.
     */
    private List<JobListResult.DataBean.ListBean> listBeans;

    /**
     * Activity used for image loading, preference reads, starting screens and building the dialog.
     */
    Activity context;

    public MainSelJobHomeListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * With isAdd true the new items are appended, and the list is created on first use, so
     * successive loads accumulate. With isAdd false the list is swapped out. Either way every row
     * is redrawn, since only notifyDataSetChanged is used.
     */
    public void updateListView(List<JobListResult.DataBean.ListBean> list, boolean isAdd) {
        if (isAdd) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);

        } else {
            // Passing null here puts the adapter back in the TYPE_NULL state, while passing an
            // empty list shows the nothing placeholder.
            listBeans = list;
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                // Each branch replaces the params from inflation with full-width, wrap-height
                // LinearLayout params before wrapping the view in its holder.
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_home_job_layout, parent, false);
                view1.setLayoutParams(params1);
                return new MainSelJobHomeListAdapter.MainJobListHolder(view1);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view2.setLayoutParams(params2);
                return new MainSelJobHomeListAdapter.NothingHolder(view2);
            case TYPE_NULL:
                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view3.setLayoutParams(params3);
                return new MainSelJobHomeListAdapter.NullHolder(view3);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainSelJobHomeListAdapter.MainJobListHolder) {
            MainSelJobHomeListAdapter.MainJobListHolder viewHolder = (MainSelJobHomeListAdapter.MainJobListHolder) holder;

            // Titles longer than 10 characters are cut to their first 10 plus an ellipsis, so a
            // 14-character title shows as 13 characters. A title of exactly 10 is shown unchanged.
            if (listBeans.get(position).getTitle().length() > 10) {
                viewHolder.iv_item_main_job_name.setText(listBeans.get(position).getTitle().substring(0, 10) + "...");
            } else {
                viewHolder.iv_item_main_job_name.setText(listBeans.get(position).getTitle());

            }
            viewHolder.iv_item_main_job_salary.setText(listBeans.get(position).getSalary_str());
            // Joins city, area and education with spaced bars; for example, city A, area B and
            // education C give "A  |  B  |  C".
            viewHolder.iv_item_main_job_info.setText(listBeans.get(position).getCity() + "  |  " +
                    listBeans.get(position).getArea() + "  |  " + listBeans.get(position).getEducation());
            GlideDisplay.display(context, viewHolder.iv_item_main_image, listBeans.get(position).getAvatar(), R.mipmap.default_image);
            viewHolder.iv_item_main_name.setText(listBeans.get(position).getCompany_name());
            // Keeps only the first 10 characters of create_time, so the value is expected to be at
            // least 10 characters long.
            viewHolder.iv_item_main_job_time.setText((listBeans.get(position).getCreate_time()).substring(0, 10));
            // The checks run in order: no token sends the user to login, a missing resume
            // (is_create not 1) builds a prompt, and only then is the job opened.
            viewHolder.ll_item_main.setOnClickListener(v -> {
                // An empty or absent token, read with an empty-string default, counts as logged
                // out.
                if (TextUtils.isEmpty(SPUtils.getString(context, "token", ""))) {
                    UIUtils.intentActivity(LoginActivity.class, null, context);
                } else if ((int) SPUtils.get("is_create", 0) != 1) {
                    TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(context);
                    dialog.setTitle("温馨提示");
                    dialog.setContent("您还没有创建简历，请先创建简历");
                    dialog.setButton("去创建", "取消");
                    // Confirm starts the personal info screen and then hides the dialog, while
                    // cancel only hides it.
                    dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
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
                } else {
                    // job_id is sent as a string built from the bean's id, and company is set to
                    // true for the details screen.
                    Bundle mBundle = new Bundle();
                    mBundle.putString("job_id", "" + listBeans.get(position).getId());
                    mBundle.putBoolean("company", true);
                    UIUtils.intentActivity(JobInfoActivity.class, mBundle, context);
                }
            });
        } else if (holder instanceof MainSelJobHomeListAdapter.NothingHolder) {
            MainSelJobHomeListAdapter.NothingHolder viewHolder = (MainSelJobHomeListAdapter.NothingHolder) holder;
            viewHolder.tv_nothing.setVisibility(View.VISIBLE);
            viewHolder.iv_nothing.setVisibility(View.VISIBLE);
            // nothing_layout is also inflated by MainShiyyAdapter, so this row sets its own
            // message and image in code.
            viewHolder.tv_nothing.setText("暂无在招职位");
            viewHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);

        } else if (holder instanceof MainSelJobHomeListAdapter.NullHolder) {
            MainSelJobHomeListAdapter.NullHolder viewHolder = (MainSelJobHomeListAdapter.NullHolder) holder;

        }
    }

    @Override
    public int getItemCount() {
        // Null or empty data still yields one row so the placeholder can be drawn: a list of 3
        // gives 3 rows, and an empty list gives 1.
        return listBeans == null || listBeans.size() == 0 ? 1 : listBeans.size();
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
     * Holder for one job row; ButterKnife fills the annotated fields through the matching
     * ViewBinding class when the holder is created.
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

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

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
     * Holder for the null_layout placeholder. It binds no views, so onBindViewHolder has nothing
     * to set on it.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }
    }

}
