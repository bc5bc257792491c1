/*
 * Feeds a RecyclerView whose rows show a person's name, school, age, education, intended job and
 * salary. It picks one of three row kinds from the state of listBeans alone. Callers push data
 * through updateListView, which appends or replaces and then redraws every row; getItemCount and
 * getItemViewType read the same field, so a null list gives a single placeholder row.
 * onBindViewHolder fills each content row from the bean at its position, deriving salary
 * visibility, badge icons, text emphasis and the avatar placeholder. Taps on two areas of the row
 * go to the registered OnItemClickListener.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.utils.GlideDisplay;

import java.util.ArrayList;
import java.util.List;

public class HomeSubListAdapter extends RecyclerView.Adapter {
    /**
     * These are the view-type codes returned by getItemViewType and switched on in
     * onCreateViewHolder. They only need to be distinct.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;


    /**
     * Null means no data has been set and yields one TYPE_NULL row. A non-null list drives one
     * content row per element.
     */
    public List<HomeSubListResult.DataBean.ListBean> listBeans;

    /**
     * Optional; taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Passed to GlideDisplay when loading avatars.
     */
    private Activity context;

    public HomeSubListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * With isAdd true, the new items go after the existing ones, and the list is created first if
     * needed. With isAdd false, the passed list replaces the old one as is, so passing null
     * returns the adapter to its single placeholder row. Either way every row is rebound, not just
     * the changed range.
     */
    public void updateListView(List<HomeSubListResult.DataBean.ListBean> list, boolean isAdd) {
        if (isAdd) {
            if (listBeans == null)
                listBeans = new ArrayList<>();
            listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each row type is inflated without attaching to parent and then given MATCH_PARENT width
        // and WRAP_CONTENT height, replacing whatever params the XML produced.
        switch (viewType) {
            case TYPE_CONTENT:
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list, parent, false);
                view.setLayoutParams(params);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(params);
                return new NothingHolder(view);
            case TYPE_NULL:
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(params);
                return new NullHolder(view);
            // getItemViewType only returns the three codes above, so its own codes never lead
            // here.
            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MainJobListHolder) {// 职位列表

            final MainJobListHolder mainHolder = (MainJobListHolder) holder;
            mainHolder.tv_job_name.setText(listBeans.get(position).getMajor());

            // Salary and the view_stub beside it are hidden when the salary is empty or exactly
            // "0k-0k" or "0K-0K". For example, "5k-8k" shows both, while "0K-0K" hides both; a
            // value such as "0k" is still shown.
            if (TextUtils.isEmpty(listBeans.get(position).getIntention_salary()) || "0k-0k".equals(listBeans.get(position).getIntention_salary()) || "0K-0K".equals(listBeans.get(position).getIntention_salary())) {
                mainHolder.view_stub.setVisibility(View.GONE);
                mainHolder.tv_job_salary.setVisibility(View.GONE);
            } else {
                mainHolder.view_stub.setVisibility(View.VISIBLE);
                mainHolder.tv_job_salary.setVisibility(View.VISIBLE);
                mainHolder.tv_job_salary.setText(listBeans.get(position).getIntention_salary());
            }

            // Male shows only for sex 1 and female only for sex 2; other values show neither icon.
            mainHolder.iv_male.setVisibility(listBeans.get(position).getSex() == 1 ? View.VISIBLE : View.GONE);
            mainHolder.iv_female.setVisibility(listBeans.get(position).getSex() == 2 ? View.VISIBLE : View.GONE);

            // Joins three values with wide separators. For example, age 23 gives "23岁  |  "
            // followed by the education and intended job.
            mainHolder.tv_job_info.setText(listBeans.get(position).getAge() + "岁  |  " + listBeans.get(position).getEducation() + "  |  " + listBeans.get(position).getIntention_job());

            mainHolder.tv_name.setText(listBeans.get(position).getNickname());

            mainHolder.tv_shcool.setText(listBeans.get(position).getSchool());

            // A has_chat of 1 shows the marker and any other value hides it. Both branches set
            // visibility because recycled holders may carry the previous row's state.
            if (listBeans.get(position).getHas_chat() == 1) {
                mainHolder.tv_has_chat.setVisibility(View.VISIBLE);
            } else {
                mainHolder.tv_has_chat.setVisibility(View.GONE);
            }

            // The is_honesty badge wins: when it is 1, the VIP icon is hidden even if is_vip is 1,
            // so at most one of the two icons shows.
            if (listBeans.get(position).getIs_honesty() == 1) {
                mainHolder.iv_cxb.setVisibility(View.VISIBLE);
                mainHolder.iv_vip.setVisibility(View.GONE);
            } else {
                mainHolder.iv_cxb.setVisibility(View.GONE);
                if (listBeans.get(position).getIs_vip() == 1) {
                    mainHolder.iv_vip.setVisibility(View.VISIBLE);
                } else {
                    mainHolder.iv_vip.setVisibility(View.GONE);
                }
            }

            // The four texts use #333333 bold only when is_fee, is_download and lastly_send are
            // all 0. If any one of them is non-zero, they switch to #666666 normal. Both branches
            // set colour and typeface so a recycled row never keeps the other style.
            if (listBeans.get(position).getIs_fee() == 0 && listBeans.get(position).getIs_download() == 0 && listBeans.get(position).getLastly_send() == 0) {
                mainHolder.tv_name.setTextColor(Color.parseColor("#333333"));
                mainHolder.tv_name.setTypeface(null, Typeface.BOLD);

                mainHolder.tv_shcool.setTextColor(Color.parseColor("#333333"));
                mainHolder.tv_shcool.setTypeface(null, Typeface.BOLD);

                mainHolder.tv_job_name.setTextColor(Color.parseColor("#333333"));
                mainHolder.tv_job_name.setTypeface(null, Typeface.BOLD);

                mainHolder.tv_job_salary.setTextColor(Color.parseColor("#333333"));
                mainHolder.tv_job_salary.setTypeface(null, Typeface.BOLD);
            } else {
                mainHolder.tv_name.setTextColor(Color.parseColor("#666666"));
                mainHolder.tv_name.setTypeface(null, Typeface.NORMAL);

                mainHolder.tv_shcool.setTextColor(Color.parseColor("#666666"));
                mainHolder.tv_shcool.setTypeface(null, Typeface.NORMAL);

                mainHolder.tv_job_name.setTextColor(Color.parseColor("#666666"));
                mainHolder.tv_job_name.setTypeface(null, Typeface.NORMAL);

                mainHolder.tv_job_salary.setTextColor(Color.parseColor("#666666"));
                mainHolder.tv_job_salary.setTypeface(null, Typeface.NORMAL);
            }
            // The placeholder follows sex: 1 male, 2 female, anything else the default icon.
            GlideDisplay.display(context, mainHolder.img_head, listBeans.get(position).getAvatar(), getImgId("" + listBeans.get(position).getSex()));

            // Both rlTop and hsv_info deliver the same callback with the bean's id and the bean.
            // The listener field is read on each tap, so a listener set after binding still takes
            // effect.
            mainHolder.rlTop.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(listBeans.get(position).getId(), listBeans.get(position));
                }
            });
            mainHolder.hsv_info.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(listBeans.get(position).getId(), listBeans.get(position));
                }
            });

        } else if (holder instanceof NothingHolder) {//暂无数据
            // The empty-state row makes its icon and text visible and sets their content on every
            // bind.
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无信息");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);

        } else if (holder instanceof NullHolder) {//占位
            // The placeholder row has no views to fill.
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    /**
     * Maps the sex value, passed as a string, to a placeholder drawable. "1" gives male, "2" gives
     * female, and any other string, such as "0", gives the default icon.
     */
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
    public int getItemCount() {
        if (listBeans != null) {
            return listBeans.size();
        }
        return 1;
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


    //暂无信息的ViewHolder
    class NothingHolder extends RecyclerView.ViewHolder {

        /**
         * Assigned by ButterKnife.bind in the constructor through
         * HomeSubListAdapter$NothingHolder_ViewBinding.
         */
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;

        public NothingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    //列表项的ViewHolder
    class MainJobListHolder extends RecyclerView.ViewHolder {

        /**
         * Each field is assigned by ButterKnife.bind in the constructor. Every id must exist in
         * item_home_list, or holder creation throws.
         */
        @BindView(R.id.rlTop)
        RelativeLayout rlTop;
        @BindView(R.id.hsv_info)
        LinearLayout hsv_info;
        @BindView(R.id.tv_job_name)
        TextView tv_job_name;
        @BindView(R.id.view_stub)
        View view_stub;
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
        @BindView(R.id.tv_has_chat)
        TextView tv_has_chat;
        @BindView(R.id.iv_male)
        ImageView iv_male;
        @BindView(R.id.iv_female)
        ImageView iv_female;
        @BindView(R.id.iv_cxb)
        ImageView iv_cxb;
        @BindView(R.id.iv_vip)
        ImageView iv_vip;

        public MainJobListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds the inflated null_layout only. It binds no views, so no ButterKnife call is made.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View view) {
            super(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * index receives the bean's getId(), not the adapter position.
     */
    public interface OnItemClickListener {
        public void onItemClick(int index, HomeSubListResult.DataBean.ListBean listBean);
    }
}
