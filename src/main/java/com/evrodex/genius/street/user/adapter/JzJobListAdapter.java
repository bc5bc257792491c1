/*
 * A RecyclerView adapter that lists part-time jobs, or shows a single placeholder row when there
 * is nothing to list. The state of listBeans picks the row kind: null gives one not-loaded row, an
 * empty list gives one no-data row, and otherwise there is one job row per item. updateListView
 * replaces or extends the data and redraws. onBindViewHolder fills a job row with title, salary,
 * requirements, settlement, quota, time, address and company, and its click either sends the user
 * to login or opens the job detail.
 */
package com.evrodex.genius.street.user.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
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
import com.evrodex.genius.street.user.activity.DailiJzJobInfoActivity;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.model.PartJobListResult;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 兼职列表
 */
public class JzJobListAdapter extends RecyclerView.Adapter {
    /**
     * Null and empty mean different things here: null selects the not-loaded row, empty selects
     * the no-data row.
     */
    public List<PartJobListResult.ListBean> listBeans;
    /**
     * Used to load the company image and as the starting point for activities opened from row
     * clicks.
     */
    Activity context;
    private static final int TYPE_CONTENT = 1;//列表
    private static final int TYPE_NOTHING = 2;//无数据
    private static final int TYPE_NULL = 3;//未加载

    public JzJobListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * With isAdd the given items are copied onto the held list, which is created if still null.
     * Otherwise the caller's list object itself is held, so null can be passed to return to the
     * not-loaded row.
     */
    public void updateListView(List<PartJobListResult.ListBean> listBeans, boolean isAdd) {
        if (isAdd) {
            if (this.listBeans == null) {
                this.listBeans = new ArrayList<>();
            }
            this.listBeans.addAll(listBeans);
        } else
            this.listBeans = listBeans;
        // A full refresh is used because the count and row type can flip between a single
        // placeholder and content rows.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem;
        switch (viewType) {
            case TYPE_CONTENT:
                // Inflating with attachToRoot false leaves attaching to RecyclerView. These params
                // then override the layout root's own, making the row full width and as tall as
                // its content.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jz_job_list, parent, false);
                listItem.setLayoutParams(layoutParams);
                return new MainJobListHolder(listItem);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                listItem.setLayoutParams(layoutParams2);
                return new NothingHolder(listItem);
            case TYPE_NULL:
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                listItem.setLayoutParams(layoutParams3);
                return new NullHolder(listItem);
            default:
        }
        // Unreachable with the current getItemViewType, which only returns the three handled
        // types.
        return null;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder holder1 = (MainJobListHolder) holder;
            holder1.iv_item_main_job_name.setText(listBeans.get(position).getTitle());
            // The unit suffix follows the salary type. Any other type value gets the bare currency
            // sign, e.g. type 2 ends in "元/天", and type 5 ends in "元".
            if (listBeans.get(position).getSalary_type() == 1)//1.时结 2.日结 3.月薪
                holder1.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元/小时");
            else if (listBeans.get(position).getSalary_type() == 2)
                holder1.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元/天");
            else if (listBeans.get(position).getSalary_type() == 3)
                holder1.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元/月");
            else
                holder1.iv_item_main_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元");

            // Builds "education|major|experience", using a "不限…" default for each blank part. An
            // empty education, major "x" and experience "3年" give "不限学历|x|3年".
            String string = "";

            if (!TextUtils.isEmpty(listBeans.get(position).getEducation()))
                string = string + listBeans.get(position).getEducation() + "|";
            else
                string = string + "不限学历" + "|";
            if (!TextUtils.isEmpty(listBeans.get(position).getMajor_id()))
                string = string + listBeans.get(position).getMajor_id() + "|";
            else
                string = string + "不限专业" + "|";
            if (!TextUtils.isEmpty(listBeans.get(position).getWork_age()))
                string = string + listBeans.get(position).getWork_age();
            else
                string = string + "不限经验";

            //结算类型 1日结 2周结 3月结 4项目结
            if (listBeans.get(position).getPart_settlement_type() == 1) {
                holder1.tv_settlement_type.setText("日结");
            } else if (listBeans.get(position).getPart_settlement_type() == 2) {
                holder1.tv_settlement_type.setText("周结");
            } else if (listBeans.get(position).getPart_settlement_type() == 3) {
                holder1.tv_settlement_type.setText("月结");
            } else if (listBeans.get(position).getPart_settlement_type() == 4) {
                holder1.tv_settlement_type.setText("项目结");
            } else {
                // Unknown types clear the text, because a recycled holder would otherwise keep the
                // previous row's label.
                holder1.tv_settlement_type.setText("");
            }

            holder1.iv_item_main_job_info.setText(string);
            //1 已结束  2 已招满 其他 正常
            if (listBeans.get(position).getPart_over_status() == 1) {
                holder1.tv_miss.setText("已结束");
                holder1.tv_miss.setTextColor(Color.parseColor("#e75858"));
            } else if (listBeans.get(position).getPart_over_status() == 2) {
                holder1.tv_miss.setText("已招满");
                holder1.tv_miss.setTextColor(Color.parseColor("#e75858"));
            } else {
                holder1.tv_miss.setText("剩余" + listBeans.get(position).getMiss_total() + "个名额");
                holder1.tv_miss.setTextColor(Color.parseColor("#333333"));
            }

            // Prefers the update time, falls back to the creation time, and clears the text when
            // both are blank.
            if (!TextUtils.isEmpty(listBeans.get(position).getUpdate_time()))
                holder1.iv_item_main_job_time.setText(DateUtils.dateToString3(listBeans.get(position).getUpdate_time()));
            else if (!TextUtils.isEmpty(listBeans.get(position).getCreate_time()))
                holder1.iv_item_main_job_time.setText(DateUtils.dateToString3(listBeans.get(position).getCreate_time()));
            else
                holder1.iv_item_main_job_time.setText("");

            //地址显示
            if (!TextUtils.isEmpty(listBeans.get(position).getArea())) {
                //不为空
                if (!TextUtils.isEmpty(listBeans.get(position).getCity())) {
                    // The city is prefixed only when it differs from the stored current city. City
                    // A and area B show "A·B" unless gps_city is A, in which case only "B" shows.
                    String gpsCity = (String) SPUtils.get("gps_city", "");
                    if (!listBeans.get(position).getCity().equals(gpsCity)) {//城市和当前城市不同 显示区和城市
                        holder1.tv_adr.setText(listBeans.get(position).getCity() + "·" + listBeans.get(position).getArea());
                    } else {
                        holder1.tv_adr.setText(listBeans.get(position).getArea());
                    }
                } else {
                    holder1.tv_adr.setText(listBeans.get(position).getArea());
                }
            } else {
                //为空
                if (!TextUtils.isEmpty(listBeans.get(position).getCity()))
                    holder1.tv_adr.setText(listBeans.get(position).getCity());
                else
                    holder1.tv_adr.setText("");
            }

            // The default company image is passed for use when the avatar cannot be shown.
            GlideDisplay.display(context, holder1.iv_item_main_image, listBeans.get(position).getAvatar(), R.mipmap.default_company);
            holder1.iv_item_main_name.setText(listBeans.get(position).getCompany_name());

            // The token is read when the row is clicked, not at bind time, so logging in changes
            // what a later click does without a rebind.
            holder1.ll_item_main.setOnClickListener(v -> {
                if (TextUtils.isEmpty(SPUtils.getString(context, "token", "")))
                    UIUtils.intentActivity(LoginActivity.class, null, context);
                else {
                    Bundle bundle = new Bundle();
                    // The numeric id is sent as a string under "job_id", alongside a company flag
                    // set to true.
                    bundle.putString("job_id", String.valueOf(listBeans.get(position).getId()));
                    bundle.putBoolean("company", true);
                    UIUtils.intentActivity(DailiJzJobInfoActivity.class, bundle, context);
                }
            });

        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            // Made visible on every bind so the placeholder always shows its text and image.
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无数据");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);

        } else if (holder instanceof NullHolder) {
            // The not-loaded row has nothing to fill; its inflated layout is shown as is.
            NullHolder nullHolder = (NullHolder) holder;

        }
    }

    /**
     * A null list also yields one row, the not-loaded placeholder.
     */
    @Override
    public int getItemCount() {
        // an empty list still needs one row for the "no data" view
        return listBeans != null && listBeans.size() > 0 ? listBeans.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {

        // The type depends only on the list state, never on position, so the placeholder types
        // only appear when getItemCount returns 1.
        if (listBeans == null) {
            return TYPE_NULL;
        } else {
            if (listBeans.size() == 0)
                return TYPE_NOTHING;
            else
                return TYPE_CONTENT;
        }
    }

    /**
     * Plain holder for null_layout with no bound views.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for nothing_layout; its two views are filled by ButterKnife.bind in the constructor.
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
     * Holder for one job row. Each annotated id must exist in item_jz_job_list with a matching
     * view class, or the bind in the constructor throws.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;
        @BindView(R.id.iv_item_main_job_name)
        TextView iv_item_main_job_name;
        @BindView(R.id.iv_item_main_job_salary)
        TextView iv_item_main_job_salary;
        @BindView(R.id.tv_settlement_type)
        TextView tv_settlement_type;
        @BindView(R.id.iv_item_main_job_info)
        TextView iv_item_main_job_info;
        @BindView(R.id.tv_adr)
        TextView tv_adr;
        @BindView(R.id.iv_item_main_image)
        ImageView iv_item_main_image;
        @BindView(R.id.iv_item_main_name)
        TextView iv_item_main_name;
        @BindView(R.id.tv_miss)
        TextView tv_miss;
        @BindView(R.id.iv_item_main_job_time)
        TextView iv_item_main_job_time;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
