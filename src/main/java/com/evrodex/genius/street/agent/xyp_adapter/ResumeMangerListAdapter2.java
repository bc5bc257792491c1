/*
 * Feeds a RecyclerView with candidate rows from a list of HomeSubListResult entries, or with one
 * placeholder row when there is nothing to show. updateListView replaces or appends to listBeans
 * and triggers a full redraw. getItemCount and getItemViewType then choose between content rows, a
 * "no data" row for an empty list and a blank row for a null list. onBindViewHolder fills each
 * content row from one entry and picks which status blocks to show from its process code. Taps go
 * either to the job detail screen or to the listener set with setOnItemClickListener.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.playerlibrary.AlivcLiveRoom.DensityUtil;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.JobDetailActivity;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.utils.DisplayUtil;
import com.evrodex.genius.street.utils.GlideDisplay;

import java.util.ArrayList;
import java.util.List;

public class ResumeMangerListAdapter2 extends RecyclerView.Adapter {

    /**
     * View type codes: getItemViewType returns one of these three, and onCreateViewHolder switches
     * on them.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    /**
     * Used for resources, screen width and image loading; it is fixed by the constructor.
     */
    private Activity context;
    /**
     * Shared state read by every bind. Null and empty lead to different placeholder rows (see
     * getItemViewType), so one should not be turned into the other.
     */
    public List<HomeSubListResult.DataBean.ListBean> listBeans;
    /**
     * Optional, because the click handlers check it for null before calling it, so taps do nothing
     * while it is unset.
     */
    public OnItemClickListener onItemClickListener;

    /**
     * Receives the entry id, its process code and its is_read flag when a row or its description
     * block is tapped.
     */
    public interface OnItemClickListener {
		/**
		 *
		 * @param process 1-待查看，2-待沟通，3-邀请面试，4-婉拒,5-待接受offer，6-面试未通过，7-等待候选人电话来沟通，8-已接受offer-完结',9-已放弃offer-完结
		 */
        void onItemClick(int id,int process,int isRead);
    }

    public ResumeMangerListAdapter2(Activity context) {
        this.context = context;
    }

    private int location;

    /**
     * When is is true, list is appended to the current entries, and the entry list is created
     * first if it was null. When is is false, list replaces them outright, and passing null
     * switches the adapter to the blank placeholder row. The given list is kept by reference, so a
     * later append adds into that same list object. Example: with 10 rows shown, appending 10 more
     * makes getItemCount 20, and notifyDataSetChanged redraws every row.
     */
    public void updateListView(List<HomeSubListResult.DataBean.ListBean> list, boolean is, int location) {
        this.location = location;

        if (is) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            // Appending needs a non-null list, because addAll on null throws NullPointerException.
            listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Maps the sex code, passed as a string, to a drawable: "1" gives male, "2" gives female, and
     * any other string gives the default icon.
     */
    private int getImgId(String sp) {
        if ("1".equals(sp)) {
            return R.mipmap.male;
        } else if ("2".equals(sp)) {
            return R.mipmap.female;
        } else {
            return R.mipmap.default_icon;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_CONTENT:
                // Each branch replaces the inflated root's layout params with match-parent width
                // and wrap-content height, so every row spans the list's width.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_manger2, parent, false);
                layout.setLayoutParams(layoutParams);
                return new MainJobListHolder(layout);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View layout1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                layout1.setLayoutParams(layoutParams1);
                return new NothingHolder(layout1);
            case TYPE_NULL:
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View layout2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                layout2.setLayoutParams(layoutParams2);
                return new NullHolder(layout2);
        }
        // Reached only for a view type outside the three codes, and getItemViewType never returns
        // one.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only content rows read listBeans. This matters because with an empty list, position 0
        // has no entry behind it.
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder mainHolder = (MainJobListHolder) holder;
            //最后一条时底部显示一条灰色的线
            if (listBeans != null && position == listBeans.size() - 1) {
                mainHolder.viewBtm.setVisibility(View.VISIBLE);
            } else {
                mainHolder.viewBtm.setVisibility(View.GONE);
            }
            mainHolder.tv_name.setText(listBeans.get(position).getNickname());
            // Sex code 1 shows the male icon; any other value shows the female icon.
            mainHolder.iv_male.setVisibility(listBeans.get(position).getSex()==1? View.VISIBLE : View.GONE);
            mainHolder.iv_female.setVisibility(listBeans.get(position).getSex()==1? View.GONE : View.VISIBLE);

            // Client type 5 hides the description block and shows only the age, e.g. 25 followed
            // by the age suffix. Other types show major, salary, school and an age | education |
            // intended job line.
            if (listBeans.get(position).getClient_type() == 5) {//人才专场
                mainHolder.llDesc.setVisibility(View.GONE);
                mainHolder.tv_job_info.setText(listBeans.get(position).getAge() + "岁");
            } else {//常规专场
                mainHolder.llDesc.setVisibility(View.VISIBLE);
                mainHolder.tv_job_name.setText(listBeans.get(position).getMajor());
                // Salary and its separator are hidden when the salary is empty or reads 0k-0k in
                // either letter case, so a zero range is never displayed.
                if (TextUtils.isEmpty(listBeans.get(position).getIntention_salary()) || "0k-0k".equals(listBeans.get(position).getIntention_salary()) || "0K-0K".equals(listBeans.get(position).getIntention_salary())) {
                    mainHolder.view_stub.setVisibility(View.GONE);
                    mainHolder.tv_job_salary.setVisibility(View.GONE);
                } else {
                    mainHolder.view_stub.setVisibility(View.VISIBLE);
                    mainHolder.tv_job_salary.setVisibility(View.VISIBLE);
                    mainHolder.tv_job_salary.setText(listBeans.get(position).getIntention_salary());
                }
                mainHolder.tv_shcool.setText(listBeans.get(position).getSchool());//毕业院校
                mainHolder.tv_job_info.setText(listBeans.get(position).getAge() + "岁  |  " + listBeans.get(position).getEducation() + "  |  " + listBeans.get(position).getIntention_job());//20岁 | 高中 | Java开发工程师
            }

            // Chooses at most one badge: honesty takes precedence over VIP, and a row with neither
            // shows none. widthType records which case applied, for setMaxWidth.
            int widthType = 0;//0 - 诚信标的最大宽度  1-会员标的最大宽度  2-无标的最大宽度
            if (listBeans.get(position).getIs_honesty() == 1) {
                mainHolder.iv_cxb.setVisibility(View.VISIBLE);
                mainHolder.iv_vip.setVisibility(View.GONE);
                widthType = 0;
            } else {
                mainHolder.iv_cxb.setVisibility(View.GONE);
                if (listBeans.get(position).getIs_vip() == 1) {
                    mainHolder.iv_vip.setVisibility(View.VISIBLE);
                    widthType = 1;
                } else {
                    mainHolder.iv_vip.setVisibility(View.GONE);
                    widthType = 2;
                }
            }

            // This must follow the badge choice so that the name's cap leaves room for whichever
            // badge is visible.
            setMaxWidth(mainHolder.tv_name, widthType);

            // All status blocks start hidden on every bind because holders are reused. Each
            // process branch below then shows only the blocks it needs, so process 7 or an
            // unlisted code shows none.
            mainHolder.ll1.setVisibility(View.GONE);
            mainHolder.ll2.setVisibility(View.GONE);
            mainHolder.ll3.setVisibility(View.GONE);
            mainHolder.tvViewStatus.setVisibility(View.GONE);
            //待查看且尚无查看时间时显示未读标记
            int process = listBeans.get(position).getProcess();
            if (process == 1) {
                if (TextUtils.isEmpty(listBeans.get(position).getView_time())) {
                    mainHolder.viewUnread.setVisibility(View.VISIBLE);
                    mainHolder.tv_name.setTextColor(context.getResources().getColor(R.color.color_3));
                } else {
                    mainHolder.viewUnread.setVisibility(View.GONE);
                    mainHolder.tv_name.setTextColor(context.getResources().getColor(R.color.color_999999));
                }
            } else {
                mainHolder.viewUnread.setVisibility(View.GONE);
                mainHolder.tv_name.setTextColor(context.getResources().getColor(R.color.color_999999));
            }

            // Processes 1, 2, 3, 5, 6, 8 and 9 fill the same applied-job block with job and send
            // time. Processes 3, 5, 6, 8 and 9 also show the interview time and a status label.
            // Process 4 shows only the refusal block with job name and refusal time.
            if (process == 1) {//待查看
                mainHolder.ll1.setVisibility(View.VISIBLE);
                mainHolder.tv_tag.setText("投递岗位：");
                mainHolder.tvSenJob.setText(listBeans.get(position).getJob());
                mainHolder.tvSendTime.setText(listBeans.get(position).getSend_time());
            } else if (process == 2) {//待沟通
                mainHolder.ll1.setVisibility(View.VISIBLE);
                mainHolder.tv_tag.setText("投递岗位：");
                mainHolder.tvSenJob.setText(listBeans.get(position).getJob());
                mainHolder.tvSendTime.setText(listBeans.get(position).getSend_time());
            } else if (process == 3) {//邀请面试
                mainHolder.ll1.setVisibility(View.VISIBLE);
                mainHolder.tv_tag.setText("投递岗位：");
                mainHolder.tvSenJob.setText(listBeans.get(position).getJob());
                mainHolder.tvSendTime.setText(listBeans.get(position).getSend_time());

                mainHolder.ll2.setVisibility(View.VISIBLE);
                mainHolder.tvViewTime.setText(listBeans.get(position).getInterview_time());
                mainHolder.tvViewStatus.setVisibility(View.VISIBLE);
                // Invite status 0, 1 or 2 picks the label text and colour for the interview
                // invitation.
                if (listBeans.get(position).getInvite_status() == 0) {//0-待接受面试邀请，1-已接受面试邀请，2-已拒绝面试邀请
                    mainHolder.tvViewStatus.setText("待接受面试邀请");
                    mainHolder.tvViewStatus.setTextColor(Color.parseColor("#FFA63E"));
                } else if (listBeans.get(position).getInvite_status() == 1) {
                    mainHolder.tvViewStatus.setText("已接受面试邀请");
                    mainHolder.tvViewStatus.setTextColor(Color.parseColor("#FFA63E"));
                } else if (listBeans.get(position).getInvite_status() == 2) {
                    mainHolder.tvViewStatus.setText("已拒绝面试邀请");
                    mainHolder.tvViewStatus.setTextColor(Color.parseColor("#FF4646"));
                }
            } else if (process == 4) {//婉拒
                mainHolder.ll3.setVisibility(View.VISIBLE);
                mainHolder.tvJob2.setText(listBeans.get(position).getJob_name());
                mainHolder.tvTime3.setText(listBeans.get(position).getRefuse_time());
            } else if (process == 5) {//待接受offer
                mainHolder.ll1.setVisibility(View.VISIBLE);
                mainHolder.tv_tag.setText("投递岗位：");
                mainHolder.tvSenJob.setText(listBeans.get(position).getJob());
                mainHolder.tvSendTime.setText(listBeans.get(position).getSend_time());

                mainHolder.ll2.setVisibility(View.VISIBLE);
                mainHolder.tvViewStatus.setVisibility(View.VISIBLE);
                mainHolder.tvViewTime.setText(listBeans.get(position).getInterview_time());
                // Job type 3 shows the interview-passed label instead of the offer wording;
                // processes 8 and 9 apply the same switch.
                if (listBeans.get(position).getJob_type() != 3) {
                    mainHolder.tvViewStatus.setText("待接受offer");
                } else {
                    mainHolder.tvViewStatus.setText("面试通过");
                }
                mainHolder.tvViewStatus.setTextColor(Color.parseColor("#EE8337"));
            } else if (process == 6) {//面试未通过
                mainHolder.ll1.setVisibility(View.VISIBLE);
                mainHolder.tv_tag.setText("投递岗位：");
                mainHolder.tvSenJob.setText(listBeans.get(position).getJob());
                mainHolder.tvSendTime.setText(listBeans.get(position).getSend_time());
                mainHolder.ll2.setVisibility(View.VISIBLE);
                mainHolder.tvViewStatus.setVisibility(View.VISIBLE);
                mainHolder.tvViewTime.setText(listBeans.get(position).getInterview_time());
                mainHolder.tvViewStatus.setText("面试未通过");
                mainHolder.tvViewStatus.setTextColor(context.getResources().getColor(R.color.color_f4514a));
            } else if (process == 7) {//等待候选人电话来沟通，不显示进度信息
            } else if (process == 8) {//已接受offer-完结
                mainHolder.ll1.setVisibility(View.VISIBLE);
                mainHolder.tv_tag.setText("投递岗位：");
                mainHolder.tvSenJob.setText(listBeans.get(position).getJob());
                mainHolder.tvSendTime.setText(listBeans.get(position).getSend_time());
                mainHolder.ll2.setVisibility(View.VISIBLE);
                mainHolder.tvViewStatus.setVisibility(View.VISIBLE);
                mainHolder.tvViewTime.setText(listBeans.get(position).getInterview_time());
                if (listBeans.get(position).getJob_type() != 3) {
                    mainHolder.tvViewStatus.setText("已接受offer");
                } else {
                    mainHolder.tvViewStatus.setText("面试通过");
                }
                mainHolder.tvViewStatus.setTextColor(context.getResources().getColor(R.color.color_green2));

            } else if (process == 9) {//已放弃offer-完结
                mainHolder.ll1.setVisibility(View.VISIBLE);
                mainHolder.tv_tag.setText("投递岗位：");
                mainHolder.tvSenJob.setText(listBeans.get(position).getJob());
                mainHolder.tvSendTime.setText(listBeans.get(position).getSend_time());
                mainHolder.ll2.setVisibility(View.VISIBLE);
                mainHolder.tvViewStatus.setVisibility(View.VISIBLE);
                mainHolder.tvViewTime.setText(listBeans.get(position).getInterview_time());
                mainHolder.tvViewStatus.setText("已放弃offer");
                if (listBeans.get(position).getJob_type() != 3) {
                    mainHolder.tvViewStatus.setText("已放弃offer");
                } else {
                    mainHolder.tvViewStatus.setText("面试通过");
                }
                mainHolder.tvViewStatus.setTextColor(Color.parseColor("#FF4646"));
            }
            // Tapping the job name opens JobDetailActivity with the entry's job id, converted with
            // Integer.valueOf, under the key jid.
            mainHolder.tvSenJob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b=new Bundle();
                    b.putInt("jid",Integer.valueOf(listBeans.get(position).getJob_id()));
                    UIUtils.intentActivity(JobDetailActivity.class,b);
                }
            });

            // Loads the avatar, passing the sex-based drawable from getImgId as the last argument.
            GlideDisplay.display(context, mainHolder.img_head, listBeans.get(position).getAvatar(), getImgId("" + listBeans.get(position).getSex()));
            // The whole row and the description block report the same id, process and is_read.
            // Position and process are captured when the row is bound.
            mainHolder.ll_parent.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(listBeans.get(position).getId(),process,listBeans.get(position).getIs_read());
                }
            });
            mainHolder.llDesc.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(listBeans.get(position).getId(),process,listBeans.get(position).getIs_read());
                }
            });

        } else if (holder instanceof NothingHolder) {
            // The empty-list row always shows the no-data image and its message.
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无数据");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);

        } else if (holder instanceof NullHolder) {//空布局
            // A null list binds nothing, and the blank layout is shown as inflated.
            NullHolder viewHolder = (NullHolder) holder;
        }
    }

    /**
     * Caps the name width at the screen width minus 200 dp when an honesty or VIP badge is shown,
     * and minus 130 dp when there is none. Example, if dp2px multiplies by a density of 3: on a
     * 1080 px wide screen, 200 dp is 600 px, giving a cap of 480 px. With no badge, 130 dp is 390
     * px, giving 1080 - 390 = 690 px.
     */
    private void setMaxWidth(TextView tvName, int type) {
        int width = DisplayUtil.getScreenWidth(context);

        if (type == 0) {
            //诚信标
            tvName.setMaxWidth(width - DensityUtil.dp2px(context, 200));
        } else if (type == 1) {
            //vip
            tvName.setMaxWidth(width - DensityUtil.dp2px(context, 200));
        } else if (type == 2) {
            tvName.setMaxWidth(width - DensityUtil.dp2px(context, 130));
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row so that a placeholder can be shown; a
        // non-empty list reports its exact size.
        if (listBeans == null || listBeans.size() == 0) {
            return 1;
        } else {
            return listBeans.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, because the state of the whole list decides the type, so all
        // rows share one type at a time.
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

    /**
     * ButterKnife.bind fills these fields in the constructor, so they can be read as soon as the
     * holder exists. Each id must be present in item_resume_manger2, the layout onCreateViewHolder
     * inflates for this holder.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        ImageView img_head;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_shcool)
        TextView tv_shcool;
        @BindView(R.id.tv_job_name)
        TextView tv_job_name;
        @BindView(R.id.tv_job_salary)
        TextView tv_job_salary;
        @BindView(R.id.tv_job_info)
        TextView tv_job_info;
        @BindView(R.id.llDesc)
        LinearLayout llDesc;
        @BindView(R.id.iv_cxb)
        ImageView iv_cxb;
        @BindView(R.id.iv_vip)
        ImageView iv_vip;
        @BindView(R.id.view_stub)
        View view_stub;
        @BindView(R.id.ll_parent)
        LinearLayout ll_parent;
        @BindView(R.id.viewBtm)
        View viewBtm;
        @BindView(R.id.ll1)
        LinearLayout ll1;
        @BindView(R.id.tv_tag)
        TextView tv_tag;
        @BindView(R.id.tvSenJob)
        TextView tvSenJob;
        @BindView(R.id.tvSendTime)
        TextView tvSendTime;
        @BindView(R.id.ll2)
        LinearLayout ll2;
        @BindView(R.id.tvViewTime)
        TextView tvViewTime;
        @BindView(R.id.tvViewStatus)
        TextView tvViewStatus;

        @BindView(R.id.iv_male)
        ImageView iv_male;
        @BindView(R.id.iv_female)
        ImageView iv_female;

        @BindView(R.id.ll3)
        LinearLayout ll3;
        @BindView(R.id.tvJob2)
        TextView tvJob2;
        @BindView(R.id.tvTime3)
        TextView tvTime3;
        @BindView(R.id.viewUnread)
        View viewUnread;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Built from nothing_layout, which must contain iv_nothing and tv_nothing for the bind call to
     * succeed.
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
     * Holds the blank layout; it has no bound fields, so no binding call is made.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Can be set or replaced at any time, because the click handlers read this field when tapped,
     * so rows bound earlier use the newest listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
