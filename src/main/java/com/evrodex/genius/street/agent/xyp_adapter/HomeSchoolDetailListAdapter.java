/*
 * Shows a list of resumes in a RecyclerView, or a placeholder when there are none. updateListView
 * sets or extends the backing list and redraws. getItemViewType picks one of three row kinds from
 * that list's state, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * it. Content rows use ButterKnife-bound fields and report taps through the single
 * OnItemClickListener. The row kind depends only on the list as a whole: a null list gives one
 * blank row, an empty list gives one no-data row, and any other list gives a content row at every
 * position.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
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
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.utils.GlideDisplay;

import java.util.ArrayList;
import java.util.List;

public class HomeSchoolDetailListAdapter extends RecyclerView.Adapter {
    /**
     * Row kinds returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    /**
     * Null until the first updateListView call; null and empty are separate states that select
     * different placeholder rows.
     */
    public List<HomeSubListResult.DataBean.ListBean> listBeans;
    /**
     * Passed to Glide when avatars are loaded.
     */
    Activity context;

    public HomeSchoolDetailListAdapter(Activity context1) {
        context = context1;
    }

    /**
     * With isLoadMore true, list is appended to the current list, which is created first if null,
     * so list must not be null; with false, the given list replaces the current one, and null or
     * empty switches to a placeholder row. For example, 10 rows followed by a load-more of 5 gives
     * 15.
     */
    public void updateListView(List<HomeSubListResult.DataBean.ListBean> list, boolean isLoadMore) {
        if (isLoadMore) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else listBeans = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_NOTHING:

                // These params replace the ones set by inflate, so the row matches the parent's
                // width and wraps its height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);

                view.setLayoutParams(params);
                return new NothingHolder(view);
            case TYPE_NULL:

                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);

                view2.setLayoutParams(params2);
                return new NullHolder(view2);
            case TYPE_CONTENT:

                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_sub_list, parent, false);

                view3.setLayoutParams(params3);
                return new MainJobListHolder(view3);

        }
        // Reached only for a view type other than the three constants.
        return null;
    }

    private int getImgId(String sex) {
        if ("1".equals(sex)) {
            return R.mipmap.male;
        } else if ("2".equals(sex)) {
            return R.mipmap.female;
        } else {
            return R.mipmap.default_icon;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder viewHolder = (MainJobListHolder) holder;
            // Reached only when listBeans holds items, since a MainJobListHolder is created only
            // for TYPE_CONTENT.
            viewHolder.tv_job_name.setText(listBeans.get(position).getIntention_job());
            // Salary is hidden when it is empty or a zero range in either case, e.g. "0k-0k",
            // while "5k-8k" is shown; the VISIBLE branch brings back a view that a recycled holder
            // may have hidden.
            if (TextUtils.isEmpty(listBeans.get(position).getIntention_salary())
                    || "0k-0k".equals(listBeans.get(position).getIntention_salary())
                    || "0K-0K".equals(listBeans.get(position).getIntention_salary())) {
                viewHolder.tv_job_salary.setVisibility(View.GONE);
            } else {
                viewHolder.tv_job_salary.setVisibility(View.VISIBLE);
                viewHolder.tv_job_salary.setText(listBeans.get(position).getIntention_salary());
            }

            // For example, age 22 with an education and a major shows as "22岁  |  education  |
            // major".
            viewHolder.tv_job_info.setText(listBeans.get(position).getAge() + "岁  |  "
                    + listBeans.get(position).getEducation() + "  |  "
                    + listBeans.get(position).getMajor());
            viewHolder.tv_name.setText(listBeans.get(position).getNickname());
            viewHolder.tv_shcool.setText(listBeans.get(position).getSex() == 1 ? "男" : "女");
            viewHolder.tv_time.setText(listBeans.get(position).getUpdate_time());
            GlideDisplay.display(context, viewHolder.img_head, listBeans.get(position).getAvatar(), getImgId(listBeans.get(position).getSex() + ""));
            // The honesty badge outranks VIP: when is_honesty is 1 the VIP badge is hidden
            // whatever is_vip holds.
            if (listBeans.get(position).getIs_honesty() == 1) {
                viewHolder.iv_cxb.setVisibility(View.VISIBLE);
                viewHolder.iv_vip.setVisibility(View.GONE);
            } else {
                viewHolder.iv_cxb.setVisibility(View.GONE);

                if (listBeans.get(position).getIs_vip() == 1) {
                    viewHolder.iv_vip.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_vip.setVisibility(View.GONE);
                }
            }

            // The lambda captures position at bind time and reads the bean at that index when the
            // row is tapped.
            viewHolder.ll_item_main.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(listBeans.get(position).getId(),listBeans.get(position));
                }
            });
        } else if (holder instanceof NothingHolder) {
            NothingHolder viewHolder = (NothingHolder) holder;
            // Both views are made visible and given the no-data text and image each time a
            // NothingHolder is bound.
            viewHolder.tv_nothing.setVisibility(View.VISIBLE);
            viewHolder.iv_nothing.setVisibility(View.VISIBLE);
            viewHolder.tv_nothing.setText("暂无信息");
            viewHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            // The blank row needs no data, so null_layout is shown as inflated.
            NullHolder viewHolder = (NullHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // a missing or empty list still takes one row for its placeholder view
        return listBeans != null && listBeans.size() != 0 ? listBeans.size() : 1;
    }


    /**
     * The field names must match the assignments in the ButterKnife binding class.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_job_name)
        TextView tv_job_name;
        @BindView(R.id.tv_job_salary)
        TextView tv_job_salary;
        @BindView(R.id.tv_job_info)
        TextView tv_job_info;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.img_head)
        ImageView img_head;
        @BindView(R.id.tv_shcool)
        TextView tv_shcool;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_vip)
        ImageView iv_vip;
        @BindView(R.id.iv_cxb)
        ImageView iv_cxb;
        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;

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
     * Has no bound views, so ButterKnife.bind is not called.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Decides from the list alone, not from the position. For example, null gives TYPE_NULL for
     * the single row counted by getItemCount, an empty list gives TYPE_NOTHING, and three items
     * give TYPE_CONTENT at positions 0 to 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (listBeans == null) {
            return TYPE_NULL;
        } else {
            if (listBeans.size() == 0) {
                return TYPE_NOTHING;
            } else {
                return TYPE_CONTENT;
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int id, HomeSubListResult.DataBean.ListBean data);
    }
    /**
     * Null until set; taps on content rows do nothing until then.
     */
    OnItemClickListener onItemClickListener;
    public void setOnItemClickListener (OnItemClickListener listener) {
        this.onItemClickListener = listener;

    }
}
