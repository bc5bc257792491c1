/*
 * Feeds a RecyclerView with rows built from AgentPartResumeListResult.ListBean items: one row per
 * applicant, showing their profile, the job they applied for and action buttons. The owner fills
 * or extends the list with updateListView, whose location argument picks the status area and
 * buttons that every row shows. The owner also registers an OnItemOperationListener, which
 * receives the bean behind each button tap. With a null or empty list the adapter still reports
 * three rows: one empty-state row followed by two blank rows.
 */
package com.evrodex.genius.street.user.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.DailiJzJobInfoActivity;
import com.evrodex.genius.street.user.model.AgentPartResumeListResult;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 代理兼职编辑招聘表
 */
public class DailiJzEditorListAdapter2 extends RecyclerView.Adapter {

    /**
     * View type ids. getItemViewType returns TYPE_NOTHING and TYPE_NULL only while there is no
     * data.
     */
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    /**
     * The only view type returned while the list holds at least one item.
     */
    private static final int TYPE_CONTENT = 1;
    /**
     * Public and read directly by callers. onBindViewHolder and the click listeners index it by
     * adapter position, so any change to it should be followed by a notify call.
     */
    public List<AgentPartResumeListResult.ListBean> listBeans;
    /**
     * Optional. Every button handler except the job one checks it for null before calling it.
     */
    public OnItemOperationListener onItemOperationListener;
    private int progress = 0;
    /**
     * todayStr and year are read only by setTimeFormat.
     */
    private String todayStr;
    private String year;
    /**
     * Taken from the last updateListView call and compared with "1", "2" and "3" in
     * onBindViewHolder. Any other value, including null, skips every location-specific branch.
     */
    private String location;
    /**
     * Used to load avatars through GlideDisplay and to start the job detail screen.
     */
    Activity context;

    public DailiJzEditorListAdapter2(Activity context, int progress) {
        this.context = context;
        this.progress = progress;
    }

    /**
     * Stores the reference strings used by setTimeFormat and rebinds every row.
     */
    public void setTodayStr(String todayStr, String year) {
        this.todayStr = todayStr;
        this.year = year;
        notifyDataSetChanged();
    }

    /**
     * With isAdd true the new beans are appended to the current list, which is created first if it
     * is null. With isAdd false the field is replaced by the caller's own list object, so later
     * changes the caller makes to that list show up here. In both cases location is overwritten
     * and every row is redrawn.
     */
    public void updateListView(List<AgentPartResumeListResult.ListBean> beans, boolean isAdd, String location) {
        this.location = location;
        if (isAdd) {
            if (this.listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(beans);
        } else this.listBeans = beans;
        notifyDataSetChanged();
    }

    /**
     * Real item count, 0 for a null or empty list. Unlike getItemCount it never counts the
     * placeholder rows, which makes it the bound that the click handlers check.
     */
    public int getListSize() {
        if (listBeans != null && listBeans.size() > 0) {
            return listBeans.size();
        } else return 0;
    }

    /**
     * Every row type is inflated against the parent without attaching it, then given MATCH_PARENT
     * width and WRAP_CONTENT height.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (viewType) {
            case TYPE_CONTENT:
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_daili_jz_editor2, viewGroup, false);
                view.setLayoutParams(params);
                viewHolder = new MainJobListHolder(view);
                break;
            case TYPE_NOTHING:
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nothing_layout, viewGroup, false);
                view.setLayoutParams(params);
                viewHolder = new NothingHolder(view);
                break;
            case TYPE_NULL:
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.null_layout, viewGroup, false);
                view.setLayoutParams(params);
                viewHolder = new NullHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * Placeholder avatar passed to GlideDisplay. "1" gives the male icon and "2" the female icon;
     * anything else gives the default icon, including the text "null" that string concatenation
     * makes from a null sex.
     */
    private int getImgId(String sex) {
        if ("1".equals(sex)) {
            return R.mipmap.male;
        } else if ("2".equals(sex)) {
            return R.mipmap.female;
        } else return R.mipmap.default_icon;
    }

    /**
     * Only "2" maps to 女. Every other value, unknown ones included, maps to 男.
     */
    private String getSexStr(String sex) {
        if ("2".equals(sex)) {
            return "女";
        } else return "男";
    }

    /**
     * Joins sex, age and education with " | ", leaving out the age or education part when it is
     * empty. For example, sex "2", an age of "25" returned by DateUtils and empty education give
     * "女 | 25".
     */
    public String getInfo(String sex, String birthDay, String education) {
        String s = getSexStr(sex);
        String age = com.evrodex.genius.street.utils.DateUtils.countAgeWithBirthday(birthDay);
        if (!TextUtils.isEmpty(age)) {
            s = s + " | " + age;
        }
        if (!TextUtils.isEmpty(education)) {
            s = s + " | " + education;
        }
        return s;
    }

    /**
     * Content rows are fully rebound on every call because holders are recycled. The first three
     * setVisibility calls restore the default layout before the location branch hides or shows
     * parts of it. Listeners are replaced on each bind and capture the position at bind time. Each
     * listener checks that position against getListSize, so a tap after the list has shrunk does
     * nothing instead of indexing past the end.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder h = (MainJobListHolder) holder;
            if (listBeans != null && listBeans.size() > 0) {
                h.ll_btm1.setVisibility(View.VISIBLE);
                h.ll_btn_right.setVisibility(View.VISIBLE);
                h.tv_finish_time.setVisibility(View.GONE);

                // Sex is turned into a string by concatenation, so the lookup works whether the
                // bean stores it as a number or as text.
                GlideDisplay.display(context, h.iv_avator, listBeans.get(position).getAvatar(), getImgId("" + listBeans.get(position).getSex()));
                h.tv_name.setText(listBeans.get(position).getNickname());
                h.tv_user_info.setText(getInfo("" + listBeans.get(position).getSex(), listBeans.get(position).getBirthday(), listBeans.get(position).getEducation()));
                // iv_cxb takes priority over iv_vip: when is_honesty is 1 the VIP badge is hidden
                // whatever is_vip holds.
                if (listBeans.get(position).getIs_honesty() == 1) {
                    //诚信保
                    h.iv_cxb.setVisibility(View.VISIBLE);
                    h.iv_vip.setVisibility(View.GONE);
                } else {
                    h.iv_cxb.setVisibility(View.GONE);
                    if (listBeans.get(position).getIs_vip() == 1) {
                        //vip
                        h.iv_vip.setVisibility(View.VISIBLE);
                    } else {
                        h.iv_vip.setVisibility(View.GONE);
                    }
                }
                h.tv_job_name.setText(listBeans.get(position).getTitle());
                // Salary types 1, 2 and 3 add a per-hour, per-day or per-month yuan suffix. Any
                // other type shows the bare result of BigDecimalUtils.mul with factor "1".
                if (listBeans.get(position).getSalary_type() == 1) {
                    h.tv_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元/小时");
                } else if (listBeans.get(position).getSalary_type() == 2) {
                    h.tv_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元/天");
                } else if (listBeans.get(position).getSalary_type() == 3) {
                    h.tv_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元/月");
                } else {
                    h.tv_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2));
                }
                // Settlement types 1 to 4 map to daily, weekly, monthly and per-project labels.
                // Other values clear the text, so a recycled row does not keep an old label.
                if (listBeans.get(position).getPart_settlement_type() == 1) {
                    h.tv_settlement_type.setText("日结");
                } else if (listBeans.get(position).getPart_settlement_type() == 2) {
                    h.tv_settlement_type.setText("周结");
                } else if (listBeans.get(position).getPart_settlement_type() == 3) {
                    h.tv_settlement_type.setText("月结");
                } else if (listBeans.get(position).getPart_settlement_type() == 4) {
                    h.tv_settlement_type.setText("项目结");
                } else {
                    h.tv_settlement_type.setText("");
                }
                // Builds education|major|experience and puts a 不限 default in place of each empty
                // part. For example, education 本科, an empty major and work age 1-3年 give
                // 本科|不限专业|1-3年.
                String my_state = "";
                if (!TextUtils.isEmpty(listBeans.get(position).getJob_education())) {
                    my_state = listBeans.get(position).getJob_education() + "|";
                } else {
                    my_state = "不限学历|";
                }
                if (!TextUtils.isEmpty(listBeans.get(position).getJob_major())) {
                    my_state = my_state + listBeans.get(position).getJob_major() + "|";
                } else {
                    my_state = my_state + "不限专业|";
                }
                if (!TextUtils.isEmpty(listBeans.get(position).getJob_work_age())) {
                    my_state = my_state + listBeans.get(position).getJob_work_age();
                } else {
                    my_state = my_state + "不限经验";
                }
                h.tv_job_info.setText(my_state);
                h.tv_adr.setText(listBeans.get(position).getJob_area());

                //时间
                String part_hour = "";
                // Joins the part-time hour strings one per line. An empty first entry is in effect
                // skipped, because the next entry is then treated as the first and gets no leading
                // newline.
                if (listBeans.get(position).getPart_hours() != null && listBeans.get(position).getPart_hours().size() > 0) {
                    for (int i = 0; i < listBeans.get(position).getPart_hours().size(); i++) {
                        if (TextUtils.isEmpty(part_hour)) {
                            part_hour = listBeans.get(position).getPart_hours().get(i);
                        } else {
                            part_hour = part_hour + "\n" + listBeans.get(position).getPart_hours().get(i);
                        }
                    }
                }
                h.tv_job_times.setText(part_hour);

                // The sharer block shows only when there is a share name. The name is set either
                // way, so a hidden block still holds the current value.
                if (!TextUtils.isEmpty(listBeans.get(position).getShare_name())) {
                    h.ll_share_name.setVisibility(View.VISIBLE);
                } else {
                    h.ll_share_name.setVisibility(View.GONE);
                }

                h.tv_sharer_name.setText(listBeans.get(position).getShare_name());
                // Location "1": the status line shows either the arrival date awaiting
                // confirmation or the sign-up time, and the set of buttons follows that state.
                if ("1".equals(location)) {
                    h.ll_status.setVisibility(View.VISIBLE);
                    h.iv_attow_status.setVisibility(View.GONE);
                    // With an arrival date present, only the 未到岗 and 到岗 buttons stay visible.
                    if (!TextUtils.isEmpty(listBeans.get(position).getPart_arrival_date())) {
                        //已到岗
                        h.tv_status.setTextColor(Color.parseColor("#FF822E"));
                        h.tv_status.setText(listBeans.get(position).getPart_arrival_date() + "已到岗，待确认");
                        h.tv_wfdg.setVisibility(View.GONE);//无法到岗
                        h.tv_txdg.setVisibility(View.GONE);//提醒到岗
                        h.tv_wdg.setVisibility(View.VISIBLE);//未到岗
                        h.tv_dg.setVisibility(View.VISIBLE);//到岗

                    } else {
                        h.tv_status.setTextColor(Color.parseColor("#999999"));
                        h.tv_status.setText(listBeans.get(position).getCreate_time() + "报名");

                        // An empty or "0" start time counts as not started. Otherwise the value is
                        // parsed as a long, so a non-numeric string throws NumberFormatException
                        // here. A DateUtils.timeCompare10 result of 0 or less is treated as
                        // already started.
                        if (!TextUtils.isEmpty(listBeans.get(position).getPart_start_time()) && !"0".equals(listBeans.get(position).getPart_start_time())) {
                            if (com.evrodex.genius.street.utils.DateUtils.timeCompare10(Long.parseLong(listBeans.get(position).getPart_start_time())) <= 0) {
                                //开始了的
                                h.tv_wfdg.setVisibility(View.GONE);//无法到岗
                                h.tv_txdg.setVisibility(View.GONE);//提醒到岗
                                h.tv_wdg.setVisibility(View.VISIBLE);//未到岗
                                h.tv_dg.setVisibility(View.VISIBLE);//到岗
                            } else {
                                //未开始的
                                h.tv_wfdg.setVisibility(View.VISIBLE);//无法到岗
                                h.tv_txdg.setVisibility(View.VISIBLE);//提醒到岗
                                h.tv_wdg.setVisibility(View.GONE);//未到岗
                                h.tv_dg.setVisibility(View.VISIBLE);//到岗

                                //提醒到岗
                                if (listBeans.get(position).getRemind_total() != 0) {
                                    h.tv_txdg.setText("提醒到岗（" + listBeans.get(position).getRemind_total() + "次）");
                                } else {
                                    h.tv_txdg.setText("提醒到岗");
                                }
                            }
                        } else {
                            //未开始的
                            h.tv_wfdg.setVisibility(View.VISIBLE);//无法到岗
                            h.tv_txdg.setVisibility(View.VISIBLE);//提醒到岗
                            h.tv_wdg.setVisibility(View.GONE);//未到岗
                            h.tv_dg.setVisibility(View.VISIBLE);//到岗

                            //提醒到岗
                            if (listBeans.get(position).getRemind_total() != 0) {
                                h.tv_txdg.setText("提醒到岗（" + listBeans.get(position).getRemind_total() + "次）");
                            } else {
                                h.tv_txdg.setText("提醒到岗");
                            }
                        }
                    }
                } else if ("2".equals(location)) {
                    h.ll_status.setVisibility(View.VISIBLE);
                    h.iv_attow_status.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(listBeans.get(position).getShare_name())) {
                        h.ll_btm1.setVisibility(View.GONE);
                    } else {
                        h.ll_btn_right.setVisibility(View.GONE);
                    }
                    //已到岗
                    h.tv_status.setTextColor(Color.parseColor("#0BC107"));
                    h.tv_status.setText(listBeans.get(position).getPart_arrival_date() + "到岗");
                } else if ("3".equals(location)) {
                    h.ll_btm1.setVisibility(View.VISIBLE);
                    h.tv_finish_time.setVisibility(View.VISIBLE);
                    h.ll_btn_right.setVisibility(View.GONE);//右边状态部分隐藏
                    h.ll_status.setVisibility(View.VISIBLE);
                    h.iv_attow_status.setVisibility(View.VISIBLE);
                    //已结束
                    if (TextUtils.isEmpty(listBeans.get(position).getShare_name())) {
                        h.ll_share_name.setVisibility(View.GONE);
                    } else {
                        h.ll_share_name.setVisibility(View.VISIBLE);
                    }
                    h.tv_status.setTextColor(Color.parseColor("#333333"));
                    h.tv_finish_time.setText(listBeans.get(position).getPart_finish_time() + "结束");

                    // Status 3 shows the dimission date, 4 shows 未到岗, and 5 shows 取消报名 unless a
                    // check time is present, in which case it shows 未到岗.
                    if (listBeans.get(position).getPart_status() == 3) {
                        //离职
                        h.tv_status.setText(listBeans.get(position).getPart_dimission_date() + "离职");
                    } else if (listBeans.get(position).getPart_status() == 4) {
                        //未到岗
                        h.tv_status.setText("未到岗");
                    } else if (listBeans.get(position).getPart_status() == 5) {
                        //取消报名，未到岗
                        h.tv_status.setText("取消报名");
                        if (!TextUtils.isEmpty(listBeans.get(position).getPart_check_time()))
                            h.tv_status.setText("未到岗");
                    }

                }
            }
            // Each button passes the bean at the bound position to one listener method: ll_call to
            // onCall, tv_wfdg to onCannot, tv_txdg to onRemind, ll_status to onGetSendInfo, tv_wdg
            // to onCancel and tv_dg to onConfirm.
            h.ll_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemOperationListener != null && position < getListSize())
                        onItemOperationListener.onCall(listBeans.get(position));
                }
            });
            h.tv_wfdg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemOperationListener != null && position < getListSize())
                        onItemOperationListener.onCannot(listBeans.get(position));
                }
            });
            h.tv_txdg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemOperationListener != null && position < getListSize())
                        onItemOperationListener.onRemind(listBeans.get(position));
                }
            });
            h.ll_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemOperationListener != null && position < getListSize())
                        onItemOperationListener.onGetSendInfo(listBeans.get(position));
                }
            });
            h.tv_wdg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemOperationListener != null && position < getListSize())
                        onItemOperationListener.onCancel(listBeans.get(position));
                }
            });
            h.tv_dg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemOperationListener != null && position < getListSize())
                        onItemOperationListener.onConfirm(listBeans.get(position));
                }
            });
            // Opens DailiJzJobInfoActivity through UIUtils, passing the job id as a string and the
            // company flag set to true. Unlike the other handlers, it needs no listener.
            h.rl_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //去岗位详情
                    if (position >= getListSize()) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("job_id", String.valueOf(listBeans.get(position).getJob_id()));
                    bundle.putBoolean("company", true);    // 公司端
                    UIUtils.intentActivity(DailiJzJobInfoActivity.class, bundle, context);
                }
            });

        } else if (holder instanceof NothingHolder) {
            // The empty-state row always gets the no-data image and the 暂无信息 text, and both are
            // made visible in case the layout hides them.
            NothingHolder h = (NothingHolder) holder;
            h.tv_nothing.setVisibility(View.VISIBLE);
            h.iv_nothing.setVisibility(View.VISIBLE);
            h.tv_nothing.setText("暂无信息");
            h.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {

        }
    }



    /**
     * Shortens a time string for display using todayStr and year from setTodayStr. A time in the
     * current year that contains todayStr shows only the part after the first space. Any other
     * time in the current year shows its first ten characters with the year and its dash removed.
     * A time in another year shows its first ten characters. Empty or null input clears the view.
     */
    private void setTimeFormat(TextView tv_time, String time) {
        if (!TextUtils.isEmpty(time)) {
            if (time.startsWith(year)) {
                if (time.contains(todayStr)) {
                    tv_time.setText(time.split(" ")[1]);
                } else {
                    tv_time.setText(time.substring(0, 10).replaceAll(year + "-", ""));
                }
            } else {
                tv_time.setText(time.substring(0, 10));
            }
        } else {
            tv_time.setText("");
        }
    }

    /**
     * A null or empty list still yields three rows, which getItemViewType turns into one
     * empty-state row and two blank rows. With data, the count equals the list size.
     */
    @Override
    public int getItemCount() {
        if (listBeans == null || listBeans.size() == 0) {
            return 3;
        } else return listBeans.size();
    }

    public void setOnItemOperationListener(OnItemOperationListener onItemOperationListener) {
        this.onItemOperationListener = onItemOperationListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With a null or empty list, the first row is the empty-state row and the rest are blank
        // rows. Otherwise every position is a content row.
        if (getListSize() == 0) {
            return position == 0 ? TYPE_NOTHING : TYPE_NULL;
        }
        return TYPE_CONTENT;
    }

    /**
     * Implemented by the owning screen. Each method receives the ListBean of the tapped row.
     */
    public interface OnItemOperationListener {
        void onCall(AgentPartResumeListResult.ListBean bean);

        void onCannot( AgentPartResumeListResult.ListBean bean);

        void onRemind(AgentPartResumeListResult.ListBean bean);

        void onGetSendInfo(AgentPartResumeListResult.ListBean bean);

        void onCancel(AgentPartResumeListResult.ListBean bean);

        void onConfirm( AgentPartResumeListResult.ListBean bean);
    }

    /**
     * Holder for the empty-state row. ButterKnife fills its two fields from the row view in the
     * constructor.
     */
    class NothingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;

        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the blank placeholder rows. It binds no views, and onBindViewHolder leaves it
     * untouched.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View view) {
            super(view);

        }
    }

    /**
     * Holder for one applicant row. ButterKnife looks up every annotated field in the constructor,
     * so each id must exist in item_daili_jz_editor2 with a matching view type, or creating the
     * row throws.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;

        @BindView(R.id.iv_avator)
        CircleImageView iv_avator;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.ll_call)
        LinearLayout ll_call;

        @BindView(R.id.rl_job)
        RelativeLayout rl_job;

        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.tv_finish_time)
        TextView tv_finish_time;

        @BindView(R.id.iv_attow_status)
        ImageView iv_attow_status;

        @BindView(R.id.tv_user_info)
        TextView tv_user_info;

        @BindView(R.id.iv_vip)
        ImageView iv_vip;

        @BindView(R.id.iv_cxb)
        ImageView iv_cxb;

        @BindView(R.id.tv_job_name)
        TextView tv_job_name;

        @BindView(R.id.tv_job_info)
        TextView tv_job_info;

        @BindView(R.id.tv_job_salary)
        TextView tv_job_salary;

        @BindView(R.id.tv_settlement_type)
        TextView tv_settlement_type;

        @BindView(R.id.tv_job_times)
        TextView tv_job_times;

        @BindView(R.id.tv_adr)
        TextView tv_adr;

        @BindView(R.id.tv_sharer_name)
        TextView tv_sharer_name;

        @BindView(R.id.ll_btn_right)
        LinearLayout ll_btn_right;

        @BindView(R.id.ll_share_name)
        LinearLayout ll_share_name;

        @BindView(R.id.tv_wdg)
        TextView tv_wdg;

        @BindView(R.id.tv_dg)
        TextView tv_dg;

        @BindView(R.id.tv_wfdg)
        TextView tv_wfdg;

        @BindView(R.id.tv_txdg)
        TextView tv_txdg;

        @BindView(R.id.ll_status)
        LinearLayout ll_status;

        @BindView(R.id.ll_btm1)
        LinearLayout ll_btm1;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
