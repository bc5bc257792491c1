/*
 * Binds a list of schools to rows. Each row shows the school's name and avatar plus a nested
 * vertical list of its resumes, drawn by the inner HomeSchoolSubAdapter. The city value given at
 * construction sets the look of both adapters: 0 gives alternating gradient headers, and any other
 * value gives white card shapes. A tap on a nested resume row goes from the inner adapter's click
 * listener to the one OnItemClickListener set on the outer adapter. The more link opens
 * SchoolListDetailActivity for that school.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.SchoolListDetailActivity;
import com.evrodex.genius.street.agent.xyp_model.SchollListResult;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.CircleImageView;

public class HomeSchoolAdapter extends BaseQuickAdapter<SchollListResult.DataBean.ListBean, BaseViewHolder> {
    /**
     * Gets taps on the resume rows of every school; until setOnItemClickListener is called it is
     * null and those taps do nothing.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Zero selects the alternating gradient look; any other value selects the white styling and is
     * also handed to each nested adapter.
     */
    private int city = 0;
    /**
     * Not used for drawing here; it is only passed on as the type extra when the more link opens
     * the detail screen.
     */
    private int type;

    /**
     * mContext must be an Activity, because the more link casts it to one to start the detail
     * screen.
     */
    public HomeSchoolAdapter(Context mContext, int city, int type) {
        super(R.layout.item_home_school_list);
        this.mContext = mContext;
        this.city = city;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SchollListResult.DataBean.ListBean item) {
        helper.setText(R.id.tv_school_name, item.getSchool_name());
        CircleImageView civ_main_mine = helper.getView(R.id.civ_main_mine);
        GlideDisplay.display(mContext, civ_main_mine, item.getSchool_avatar(), R.mipmap.default_image);
        LinearLayout ll_top = helper.getView(R.id.ll_top);
        TextView tv_more = helper.getView(R.id.tv_more);
        // The lambda captures this item, so the extras carry the school_id and school_name of the
        // school bound to the row when it was drawn.
        tv_more.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("sid", item.getSchool_id());
            bundle.putInt("type", type);
            bundle.putString("title", item.getSchool_name());
            UIUtils.intentActivity(SchoolListDetailActivity.class, bundle, (Activity) mContext);
        });

        // With city 0 the header colour alternates by layout position: positions 0 and 2 get the
        // caf1ff gradient, and positions 1 and 3 get the b8fcf4 gradient.
        if (city == 0) {
            if (helper.getLayoutPosition() % 2 == 0) {
                ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.shape_caf1ff_gradient));
            } else {
                ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.shape_b8fcf4_gradient));
            }
        } else {
            tv_more.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tv_more.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_white_all50));
            ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_all10));
        }
        // A new nested adapter is built on every bind, so a recycled row keeps nothing from the
        // school it showed before.
        RecyclerView subrcv = helper.getView(R.id.subrcv);
        subrcv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        HomeSchoolSubAdapter subAdapter = new HomeSchoolSubAdapter(mContext, city);
        subrcv.setAdapter(subAdapter);
        subAdapter.setNewData(item.getResume_list());
        subAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The nested position indexes this item's resume_list, so the listener gets the id
                // and bean of the resume that was tapped.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item.getResume_list().get(position).getId(), item.getResume_list().get(position));
                }

            }
        });

        TextView tv_empty = helper.getView(R.id.tv_empty);
        // A null or empty resume list shows the empty label and hides the nested list; otherwise
        // the label is hidden and the list is shown.
        if (item.getResume_list() == null || item.getResume_list().size() == 0) {
            tv_empty.setVisibility(View.VISIBLE);
            subrcv.setVisibility(View.GONE);
        } else {
            tv_empty.setVisibility(View.GONE);
            subrcv.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Picks a fallback avatar from the sex text: "1" gives male, "2" gives female, and anything
     * else gives the default icon.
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

    public interface OnItemClickListener {
        void onItemClick(int id, SchollListResult.DataBean.ListSubBean item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * An inner class, so it can call the outer getImgId; it draws one resume row per ListSubBean.
     */
    public class HomeSchoolSubAdapter extends BaseQuickAdapter<SchollListResult.DataBean.ListSubBean, BaseViewHolder> {
        private int city = 0;

        public HomeSchoolSubAdapter(Context mContext, int city) {
            super(R.layout.item_home_school_sublist);
            this.mContext = mContext;
            this.city = city;
        }

        @Override
        protected void convert(BaseViewHolder helper, SchollListResult.DataBean.ListSubBean item) {
            // For example, age 22 with an education and a major shows as "22岁  |  education  |
            // major"; sex 1 shows 男 and any other value shows 女.
            helper.setText(R.id.tv_job_name, item.getIntention_job())
                    .setText(R.id.tv_job_salary, item.getIntention_salary())
                    .setText(R.id.tv_job_info, item.getAge() + "岁  |  "
                            + item.getEducation() + "  |  "
                            + item.getMajor())
                    .setText(R.id.tv_name, item.getNickname())
                    .setText(R.id.tv_shcool, item.getSex() == 1 ? "男" : "女")
                    .setText(R.id.tv_time, item.getUpdate_time());
            // The honesty badge outranks VIP: when is_honesty is 1 the VIP badge is removed even
            // if is_vip is 1, because setGone with false sets the view to GONE.
            if (item.getIs_honesty() == 1) {
                helper.setVisible(R.id.iv_cxb, true);
                helper.setGone(R.id.iv_vip, false);
            } else {
                helper.setGone(R.id.iv_cxb, false);

                if (item.getIs_vip() == 1) {
                    helper.setVisible(R.id.iv_vip, true);
                } else {
                    helper.setGone(R.id.iv_vip, false);
                }
            }

            CircleImageView civ = helper.getView(R.id.img_head);
            GlideDisplay.display(mContext, civ, item.getAvatar(), getImgId(item.getSex() + ""));

            RelativeLayout rl_top = helper.getView(R.id.rl_top);
            // Only a non-zero city changes the row background; with city 0 the row keeps the
            // layout's own background.
            if (city != 0) {
                rl_top.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_f1all5));
            }
        }
    }
}
