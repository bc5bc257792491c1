/*
 * Feeds a RecyclerView with delivery list entries; each row shows a job's title, salary, city,
 * area, education, company name, logo and a shortened creation time. The state of the backing list
 * picks one layout for every row: null gives a single blank row, empty gives a single 'no
 * information' row, and otherwise there is one content row per entry. updateListView sets or
 * extends the list, and setTodayStr supplies the year and today strings that the time display
 * compares against; both refresh the whole list. Tapping a content row checks the stored login
 * token and résumé flag before opening the job's details.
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
import com.evrodex.genius.street.model.DeliveryListResult;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class HasSenResumeAdapter extends RecyclerView.Adapter {
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final  int TYPE_NULL = 3;
    /**
     * Activity used for image loading, preference reads, dialogs and starting activities from row
     * clicks.
     */
    Activity context;
    private List<DeliveryListResult.DataBean.ListBean> listBeans;
    /**
     * Must be set through setTodayStr before any content row with a non-empty creation time binds,
     * because startsWith and contains throw on a null argument.
     */
    private  String todayStr;
    private String year;
    public  void setTodayStr(String todayStr ,String year){
        this.todayStr = todayStr;
        this.year = year;
        notifyDataSetChanged();
    }
    public HasSenResumeAdapter(Activity context) {
        this.context = context;
    }

    // isAdd: true appends to the current list, false replaces it
    public void updateListView(List<DeliveryListResult.DataBean.ListBean> list, boolean isAdd) {
        if (isAdd) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else {
            // The caller's list is kept by reference, not copied, so passing null here switches
            // the view to the single null row.
            listBeans = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every inflated row is forced to full parent width and its own content height, whatever
        // the layout file declares.
        LinearLayout.LayoutParams LayoutParams1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_NOTHING:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(LayoutParams1);
                holder = new NothingHolder(view);
                break;
            case TYPE_CONTENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_has_send_resume, parent, false);
                view.setLayoutParams(LayoutParams1);
                holder = new MainJobListHolder(view);
                break;
            case TYPE_NULL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(LayoutParams1);
                holder = new NullHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MainJobListHolder) {
            MainJobListHolder holder = (MainJobListHolder) viewHolder;
            holder.iv_item_main_job_name.setText(listBeans.get(position).getTitle());
            holder.iv_item_main_job_salary.setText(listBeans.get(position).getSalary_str());
            holder.iv_item_main_job_info.setText(listBeans.get(position).getCity() + "  |  " + listBeans.get(position).getArea() + "  |  " + listBeans.get(position).getEducation());
            GlideDisplay.display(context, holder.iv_item_main_image,
                    listBeans.get(position).getAvatar(), R.mipmap.default_image);
            holder.iv_item_main_name.setText(listBeans.get(position).getCompany_name());
            if (!TextUtils.isEmpty(listBeans.get(position).getCreate_time())) {
                // The creation time is read as text shaped like 'yyyy-MM-dd hh:mm'. With year Y, a
                // time containing todayStr shows only the part after the first space (hh:mm).
                // Another day in year Y shows the first ten characters with the 'Y-' prefix
                // removed (MM-dd). Any other year shows the full yyyy-MM-dd.
                if (listBeans.get(position).getCreate_time().startsWith(year)) {
                    if (listBeans.get(position).getCreate_time().contains(todayStr)) {
                        holder.iv_item_main_job_time.setText(listBeans.get(position).getCreate_time().split(" ")[1]);
                    } else {
                        String s = listBeans.get(position).getCreate_time().substring(0, 10);
                        // replaceAll treats year plus a dash as a regular expression and removes
                        // every match within the ten characters.
                        holder.iv_item_main_job_time.setText(s.replaceAll(year + "-", ""));
                    }

                } else {
                    holder.iv_item_main_job_time.setText(listBeans.get(position).getCreate_time().substring(0, 10));
                }
            } else {
                // Cleared explicitly so a recycled holder does not keep the previous entry's time.
                holder.iv_item_main_job_time.setText("");
            }


            holder.ll_item_main.setOnClickListener(v -> {

                // An empty stored token means the user is not logged in, so the login screen opens
                // instead of the job.
                if (TextUtils.isEmpty(SPUtils.getString(context, "token", ""))) {
                    UIUtils.intentActivity(LoginActivity.class, null, context);
                } else {
                    // An is_create value of 1 means a résumé exists. Any other value, including
                    // the default 0, builds a two-button prompt offering to create one in
                    // Perfect_personal_info_Activity; either button hides the dialog.
                    if ((int) SPUtils.get("is_create", 0) != 1) {
                        TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(context);
                        dialog.setTitle("温馨提示");
                        dialog.setContent("您还没有创建简历，请先创建简历");
                        dialog.setButton("去创建", "取消");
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
                        Bundle bundle = new Bundle();
                        // job_id is passed as a string, together with company=true, to
                        // JobInfoActivity.
                        bundle.putString("job_id", "" + listBeans.get(position).getJob_id());
                        bundle.putBoolean("company", true);
                        UIUtils.intentActivity(JobInfoActivity.class, bundle, context);
                    }
                }
            });
        } else if (viewHolder instanceof NothingHolder) {
            NothingHolder holder = (NothingHolder) viewHolder;
            // The placeholder image and the 'no information' text are made visible and filled on
            // every bind.
            holder.tv_nothing.setVisibility(View.VISIBLE);
            holder.iv_nothing.setVisibility(View.VISIBLE);
            holder.tv_nothing.setText("暂无信息");
            holder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (viewHolder instanceof NullHolder) {
            NullHolder holder = (NullHolder) viewHolder;

        }

    }

    @Override
    public int getItemCount() {
        // A null list reports one row so the null layout can appear, and an empty list one row
        // for the nothing layout.
        if (listBeans != null && listBeans.size() > 0) {
            return listBeans.size();
        } else {
            return  1;
        }
    }



    @Override
    public int getItemViewType(int position) {
        // position is ignored: the type depends only on whether the list is null, empty or filled,
        // so all rows share one type at a time.
        if (listBeans == null) {
            return TYPE_NULL;
        }
        if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        }
        return TYPE_CONTENT;
    }

    /**
     * Holder for the null layout; it binds no views, and onBindViewHolder sets nothing on it.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
    /**
     * Views of one content row, bound by ButterKnife in the constructor through the binding class
     * for this holder.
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
        @BindView(R.id.iv_item_main_job_time)
        TextView iv_item_main_job_time;


        public MainJobListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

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
}
