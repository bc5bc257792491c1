package com.evrodex.genius.street.adapter;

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
import com.evrodex.genius.street.activity.SendProgressDetailActivity;
import com.evrodex.genius.street.model.DeliveryListResult;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists delivery records using three row kinds. While listBeans is null, a single placeholder row
 * shows. Once a list is set, every row is a content row, because the view type depends only on the
 * list and not on the position.
 */
public class SendProgressListAdapter extends RecyclerView.Adapter {

    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;

    private List<DeliveryListResult.DataBean.ListBean> listBeans;
    private int progress = 0;
    private String todayStr, year;
    Activity context;

    public SendProgressListAdapter(Activity context, int progress) {
        this.context = context;
        this.progress = progress;
    }

    /**
     * setTimeFormat reads these two strings, so set them before rows bind. startsWith and contains
     * throw on a null argument. Setting them rebinds every row.
     */
    public void setTodayStr(String todayStr, String year) {
        this.todayStr = todayStr;
        this.year = year;
        notifyDataSetChanged();
    }

    /**
     * When isAdd is true, the list is appended to, and created on first use. The list must then be
     * non-null, because addAll throws on null. When isAdd is false, the caller's own list object
     * is stored, so later changes by the caller show on the next refresh. Passing null brings back
     * the placeholder row.
     */
    public void updateListView(List<DeliveryListResult.DataBean.ListBean> list, boolean isAdd) {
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

    /**
     * Returns 0 for both a null list and an empty one.
     */
    public int getListSize() {
        if (listBeans != null && listBeans.size() > 0) {
            return listBeans.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout.LayoutParams lp;
        switch (viewType) {
            case TYPE_CONTENT:
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_peogress_list, parent, false);
                v.setLayoutParams(lp);
                return new MainJobListHolder(v);
            case TYPE_NOTHING:
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View nv = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                nv.setLayoutParams(lp);
                return new NothingHolder(nv);
            case TYPE_NULL:
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(lp);
                return new NullHolder(view);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder holder1 = (MainJobListHolder) holder;

            // Titles over 13 characters are cut. A 20-character title shows its first 13 plus
            // "...", which is 16 characters in all.
            if (listBeans.get(position).getTitle().length() > 13) {
                holder1.iv_item_main_job_name.setText(listBeans.get(position).getTitle().substring(0, 13) + "...");
            } else {
                holder1.iv_item_main_job_name.setText(listBeans.get(position).getTitle());
            }
            holder1.iv_item_main_job_salary.setText(listBeans.get(position).getSalary_str());
            holder1.iv_item_main_job_info.setText(listBeans.get(position).getCity() + "  |  " + listBeans.get(position).getArea()
                    + "  |  " + listBeans.get(position).getEducation());
            // An is_view of 0 shows the unread dot.
            if (listBeans.get(position).getIs_view() == 0) {
                holder1.viewUnread.setVisibility(View.VISIBLE);
            } else {
                holder1.viewUnread.setVisibility(View.GONE);
            }
            // Only the first row draws the top line. It is set both ways because holders are
            // reused across positions.
            if (position == 0) {
                holder1.tvTopLine.setVisibility(View.VISIBLE);
            } else {
                holder1.tvTopLine.setVisibility(View.GONE);
            }
            GlideDisplay.display(context, holder1.iv_item_main_image, listBeans.get(position).getAvatar(), R.mipmap.default_image);
            // The empty check comes first, so equals never runs on a null type.
            if (!TextUtils.isEmpty(listBeans.get(position).getType())) {
                if (listBeans.get(position).getType().equals("2")) {
                    holder1.imgTag.setVisibility(View.VISIBLE);
                    holder1.imgTag.setImageResource(R.mipmap.ic_shixi);
                } else {
                    holder1.imgTag.setVisibility(View.GONE);
                    holder1.imgTag.setImageResource(R.mipmap.ic_xiaozhao);
                }
            } else {
                holder1.imgTag.setVisibility(View.GONE);
            }
            holder1.iv_item_main_name.setText(listBeans.get(position).getCompany_name());
            // Reset to visible on each bind, because a recycled holder may still be GONE from a
            // process 1 row.
            holder1.llTips.setVisibility(View.VISIBLE);
            setTimeFormat(holder1.iv_item_main_job_time, listBeans.get(position).getCreate_time());
            // Process 1 hides the tips, 2 is viewed, 3 is an interview invite, 5 is passed, and 4
            // or 6 is not passed. Any other value sets the colour and clears the text.
            if (listBeans.get(position).getProcess() == 1) {
                holder1.llTips.setVisibility(View.GONE);
            } else if (listBeans.get(position).getProcess() == 2) {//已查看
                holder1.tv_status.setTextColor(context.getResources().getColor(R.color.color_9));
                holder1.tv_status.setText("您投递的简历已被企业HR查看");
            } else if (listBeans.get(position).getProcess() == 3) {//邀请面试
                // An invite_status of 0 waits for the user and 1 means accepted. Any other value
                // counts as refused and shows the handle time instead of the interview time.
                if (listBeans.get(position).getInvite_status() == 0) {//待用户处理
                    holder1.tv_status.setTextColor(context.getResources().getColor(R.color.color_ff8a00));
                    holder1.tv_status.setText("邀请您参与面试，面试时间：" + listBeans.get(position).getInterview_time());
                } else {//1同意，其他拒绝
                    if (listBeans.get(position).getInvite_status() == 1) {
                        holder1.tv_status.setText("您已同意面试邀请，面试时间：" + listBeans.get(position).getInterview_time());
                        holder1.tv_status.setTextColor(Color.parseColor("#30C3B1"));
                    } else {
                        holder1.tv_status.setText("您已拒绝面试邀请，拒绝时间：" + listBeans.get(position).getInvite_handle_time());
                        holder1.tv_status.setTextColor(Color.parseColor("#FF3F3F"));
                    }
                }
            } else if (listBeans.get(position).getProcess() == 5) {//通过面试
                holder1.tv_status.setText("恭喜您通过面试，期待您的加入！入职事项可联系HR~");
                holder1.tv_status.setTextColor(context.getResources().getColor(R.color.main_color));
            } else if (listBeans.get(position).getProcess() == 4 || listBeans.get(position).getProcess() == 6) {//未通过面试
                holder1.tv_status.setText("很遗憾，您未通过面试，相信有更适合您的岗位~");
                holder1.tv_status.setTextColor(context.getResources().getColor(R.color.color_cv_not_fit));
            } else {
                holder1.tv_status.setTextColor(context.getResources().getColor(R.color.color_9));
                holder1.tv_status.setText("");
            }
            // Opens the detail screen with the record id as the string "vote_id". It then marks
            // the record viewed locally and refreshes, so the unread dot goes without a reload.
            // The position used is the one captured at bind time.
            holder1.ll_item_main.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("vote_id", "" + listBeans.get(position).getId());
                UIUtils.intentActivity(SendProgressDetailActivity.class, bundle, context);
                listBeans.get(position).setIs_view(1);
                notifyDataSetChanged();
            });
        } else if (holder instanceof NothingHolder) {
            NothingHolder holder1 = (NothingHolder) holder;
            holder1.tv_nothing.setVisibility(View.VISIBLE);
            holder1.iv_nothing.setVisibility(View.VISIBLE);
            holder1.tv_nothing.setText("暂无信息");
            holder1.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            NullHolder holder1 = (NullHolder) holder;
        }
    }

    /**
     * itemTime is expected in "yyyy-MM-dd HH:mm" form. In the current year with todayStr inside
     * it, only the text after the first space (the time) shows. In the current year on an earlier
     * day, the first 10 characters show with "year-" removed, leaving MM-dd. Other years show the
     * full yyyy-MM-dd. Values shorter than 10 characters throw in substring, and the today case
     * needs a space. Null or empty input clears the text.
     */
    private void setTimeFormat(TextView textView, String itemTime) {
        if (!TextUtils.isEmpty(itemTime)) {
            if (itemTime.startsWith(year)) {//今年
                if (itemTime.contains(todayStr)) {//今天
                    textView.setText(itemTime.split(" ")[1]);
                } else {//之前
                    textView.setText(itemTime.substring(0, 10).replaceAll(year + "-", ""));
                }
            } else {
                textView.setText(itemTime.substring(0, 10));
            }
        } else {
            textView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as one row so the placeholder can be shown.
        if (listBeans != null) {
            return listBeans.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the list state alone, so all rows share one type.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * The generated binding fills these fields when the holder is constructed.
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
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.llTips)
        LinearLayout llTips;
        @BindView(R.id.viewUnread)
        View viewUnread;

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
     * Placeholder row with no bound views.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }
    }
}
