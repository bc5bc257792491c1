/*
 * Feeds rows from listBeans into a RecyclerView. updateListView replaces or extends the list and
 * records location, setTodayStr stores the date strings, and both then call notifyDataSetChanged
 * so every row is rebound. getItemCount and getItemViewType choose between one content row per
 * bean and a three-row empty layout, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Taps on a content row pass the row's bean to the registered
 * OnItemOperationListener, except the job area, which opens DailiJzJobInfoActivity directly.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.DailiJzJobInfoActivity;
import com.evrodex.genius.street.user.model.AgentPartResumeListResult;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for a list of part-time sign-ups. Every row of a filled list is a TYPE_CONTENT row, and the
 * screen-wide `location` value ("1", "2" or "3") picks which status, buttons and badges it shows.
 */
public class DailiJzEditorListAdapter extends RecyclerView.Adapter {

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder. TYPE_NOTHING
     * and TYPE_NULL appear only while the list is null or empty.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    private int progress = 0;
    /**
     * todayStr and year are read only by setTimeFormat and stay null until setTodayStr is called.
     */
    private String todayStr;
    private String year;
    /**
     * Set on every updateListView call and read by every content-row bind, so it applies to the
     * whole list, not to single items. Null, or any value other than "1", "2" or "3", skips all
     * the status branches.
     */
    private String location;
    /**
     * Null until the first updateListView. When updateListView runs with add false, the adapter
     * keeps the caller's list object itself, so later changes to that list show up on the next
     * rebind.
     */
    public List<AgentPartResumeListResult.ListBean> listBeans;
    /**
     * Used to load avatars and as the context from which the job detail screen is started.
     */
    Activity context;
    public DailiJzEditorListAdapter(Activity context, int progress) {
        this.context = context;
        this.progress = progress;
    }

    /**
     * Stores the strings that setTimeFormat compares against, then rebinds all rows.
     */
    public void setTodayStr(String todayStr, String year) {
        this.todayStr = todayStr;
        this.year = year;
        notifyDataSetChanged();
    }

    /**
     * With add true, the new items are appended to the current list, and a list is created first
     * if none exists yet. With add false the list is replaced, and a null or empty list switches
     * the adapter to the empty layout. list must not be null when add is true, since addAll would
     * throw.
     */
    public void updateListView(List<AgentPartResumeListResult.ListBean> list, boolean add, String location) {
        this.location = location;
        if (add) {
            if (listBeans == null){
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else {
            this.listBeans = list;
        }
        this.notifyDataSetChanged();
    }

    /**
     * Treats a null list like an empty one and returns 0, so callers need no null check.
     */
    public int getListSize() {
        if (listBeans != null && listBeans.size() > 0) {
            return listBeans.size();
        } else {
            return 0;
        }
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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        LinearLayout.LayoutParams layoutParams;
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // Each branch inflates without attaching, then replaces the layout params with full width
        // and content height. A viewType outside the three constants leaves holder null.
        switch (viewType) {
            case TYPE_CONTENT:
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = mInflater.inflate(R.layout.item_daili_jz_editor, parent, false);
                view.setLayoutParams(layoutParams);
                holder = new MainJobListHolder(view);
                break;
            case TYPE_NOTHING:
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = mInflater.inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(layoutParams);
                holder = new NothingHolder(view);
                break;
            case TYPE_NULL:
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = mInflater.inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(layoutParams);
                holder = new NullHolder(view);
                break;
        }
        return holder;
    }

    /**
     * Placeholder icon for the avatar. "1" gives the male icon, "2" the female one, and anything
     * else, including the text "null", gives the default icon.
     */
    private int getImgId(String sex) {
        return "1".equals(sex) ? R.mipmap.male : "2".equals(sex) ? R.mipmap.female : R.mipmap.default_icon;
    }

    /**
     * Any value other than "2", including unknown ones, is shown as 男.
     */
    private String getSexStr(String sex) {
        return "2".equals(sex) ? "女" : "男";
    }

    /**
     * Joins sex, age and education with " | " and drops empty parts. For sex "2", an age text of
     * "25" and education "本科" it returns "女 | 25 | 本科"; with no age or education it returns just
     * "女". The age text comes from DateUtils.countAgeWithBirthday.
     */
    public String getInfo(String sex, String birthday, String education) {
        String str = getSexStr(sex);
        String countAge = DateUtils.countAgeWithBirthday(birthday);
        if (!TextUtils.isEmpty(countAge)) {
            str += " | " + countAge;
        }
        if (!TextUtils.isEmpty(education)) {
            str += " | " + education;
        }
        return str;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder oneHolder = (MainJobListHolder) holder;
            // Content rows are only used for a filled list; this guard leaves a row unfilled
            // otherwise.
            if (listBeans != null && listBeans.size() > 0) {
                // Holders are recycled, so these two views are reset to their defaults before the
                // location branches below override them. Only location "3" shows the finish time.
                oneHolder.ll_btm1.setVisibility(View.VISIBLE);
                oneHolder.tv_finish_time.setVisibility(View.GONE);
                // Appending "" turns the sex value into text, so the string comparisons in
                // getImgId and getSexStr can work on it.
                GlideDisplay.display(context, oneHolder.iv_avator, listBeans.get(position).getAvatar(), getImgId(listBeans.get(position).getSex() + ""));
                oneHolder.tv_name.setText(listBeans.get(position).getNickname());
                oneHolder.tv_user_info.setText(getInfo(listBeans.get(position).getSex() + "", listBeans.get(position).getBirthday(), listBeans.get(position).getEducation()));

                // The honesty badge takes precedence over VIP. A row shows at most one of the two,
                // and neither when both flags differ from 1.
                if (listBeans.get(position).getIs_honesty() == 1) {
                    oneHolder.iv_cxb.setVisibility(View.VISIBLE);
                    oneHolder.iv_vip.setVisibility(View.GONE);
                } else {
                    oneHolder.iv_cxb.setVisibility(View.GONE);
                    if (listBeans.get(position).getIs_vip() == 1) {
                        oneHolder.iv_vip.setVisibility(View.VISIBLE);
                    } else {
                        oneHolder.iv_vip.setVisibility(View.GONE);
                    }
                }

                oneHolder.tv_job_name.setText(listBeans.get(position).getTitle());
                if (listBeans.get(position).getSalary_type() == 1) {
                    // The salary passes through BigDecimalUtils.mul with "1" and 2. salary_type 1,
                    // 2 or 3 appends a per-hour, per-day or per-month unit, and any other type
                    // shows the bare value.
                    oneHolder.tv_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元/小时");
                } else if (listBeans.get(position).getSalary_type() == 2) {
                    oneHolder.tv_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元/天");
                } else if (listBeans.get(position).getSalary_type() == 3) {
                    oneHolder.tv_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元/月");
                } else {
                    oneHolder.tv_job_salary.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2));
                }
                //1日结2周结3月结4项目结
                if (listBeans.get(position).getPart_settlement_type() == 1) {
                    oneHolder.tv_settlement_type.setText("日结");
                } else if (listBeans.get(position).getPart_settlement_type() == 2) {
                    oneHolder.tv_settlement_type.setText("周结");
                } else if (listBeans.get(position).getPart_settlement_type() == 3) {
                    oneHolder.tv_settlement_type.setText("月结");
                } else if (listBeans.get(position).getPart_settlement_type() == 4) {
                    oneHolder.tv_settlement_type.setText("项目结");
                } else {
                    // Unknown settlement types clear the text, so a recycled row does not keep an
                    // earlier label.
                    oneHolder.tv_settlement_type.setText("");
                }

                //学历
                String info = "";//学历|专业|工作经验
                // Each missing part is replaced by its 不限 wording, so the text always has three
                // parts. With only a major of "会计" it reads "不限学历|会计|不限经验".
                if (!TextUtils.isEmpty(listBeans.get(position).getJob_education())) {
                    info += listBeans.get(position).getJob_education() + "|";
                } else {
                    info += "不限学历|";
                }
                if (!TextUtils.isEmpty(listBeans.get(position).getJob_major())) {
                    info += listBeans.get(position).getJob_major() + "|";
                } else {
                    info += "不限专业|";
                }
                if (!TextUtils.isEmpty(listBeans.get(position).getJob_work_age())) {
                    info += listBeans.get(position).getJob_work_age();
                } else {
                    info += "不限经验";
                }
                oneHolder.tv_job_info.setText(info);
                oneHolder.tv_adr.setText(listBeans.get(position).getJob_area());

                String times = "";
                // Each entry of part_hours goes on its own line. Entries "9:00-12:00" and
                // "14:00-18:00" give those two on separate lines, and a null or empty list leaves
                // the text empty.
                if (listBeans.get(position).getPart_hours() != null && listBeans.get(position).getPart_hours().size() > 0) {
                    for (int i = 0; i < listBeans.get(position).getPart_hours().size(); i++) {
                        times = TextUtils.isEmpty(times) ? listBeans.get(position).getPart_hours().get(i) : times + "\n" + listBeans.get(position).getPart_hours().get(i);
                    }
                }

                oneHolder.tv_job_times.setText(times);
                // The sharer row is shown only when a sharer name exists; location "3" repeats the
                // same test below.
                if (!TextUtils.isEmpty(listBeans.get(position).getShare_name())) {
                    oneHolder.ll_share_name.setVisibility(View.VISIBLE);
                } else {
                    oneHolder.ll_share_name.setVisibility(View.GONE);
                }
                oneHolder.tv_sharer_name.setText(listBeans.get(position).getShare_name());

                // Location "1" shows the status line without the status icon. With an arrival date
                // the line is orange and reads as arrived and awaiting confirmation; without one
                // it is grey and shows the creation time.
                if ("1".equals(location)) {
                    oneHolder.ll_status.setVisibility(View.VISIBLE);
                    oneHolder.iv_attow_status.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(listBeans.get(position).getPart_arrival_date())) {
                        oneHolder.tv_status.setTextColor(Color.parseColor("#FF822E"));
                        oneHolder.tv_status.setText(listBeans.get(position).getPart_arrival_date() + "已到岗，待确认");
                    } else {
                        oneHolder.tv_status.setTextColor(Color.parseColor("#999999"));
                        oneHolder.tv_status.setText(listBeans.get(position).getCreate_time() + "报名");
                    }
                } else if ("2".equals(location)) { //到岗
                    // Location "2" hides the whole bottom bar ll_btm1 when there is no sharer, and
                    // otherwise hides only ll_btn_right. The status line shows the arrival date in
                    // green.
                    oneHolder.ll_status.setVisibility(View.VISIBLE);
                    oneHolder.iv_attow_status.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(listBeans.get(position).getShare_name())) {
                        oneHolder.ll_btm1.setVisibility(View.GONE);
                    } else {
                        oneHolder.ll_btn_right.setVisibility(View.GONE);
                    }
                    oneHolder.tv_status.setTextColor(Color.parseColor("#0BC107"));
                    oneHolder.tv_status.setText(listBeans.get(position).getPart_arrival_date() + "到岗");
                } else if ("3".equals(location)) {
                    // Location "3" shows the finish time, hides the right-hand buttons, and sets
                    // the status text from part_status.
                    oneHolder.ll_btm1.setVisibility(View.VISIBLE);
                    oneHolder.tv_finish_time.setVisibility(View.VISIBLE);
                    oneHolder.ll_btn_right.setVisibility(View.GONE);
                    oneHolder.ll_status.setVisibility(View.VISIBLE);
                    oneHolder.iv_attow_status.setVisibility(View.VISIBLE);

                    if (TextUtils.isEmpty(listBeans.get(position).getShare_name())) {
                        oneHolder.ll_share_name.setVisibility(View.GONE);
                    } else {
                        oneHolder.ll_share_name.setVisibility(View.VISIBLE);
                    }
                    oneHolder.tv_status.setTextColor(Color.parseColor("#333333"));
                    oneHolder.tv_finish_time.setText(listBeans.get(position).getPart_finish_time() + "结束");
                    // Status 3 shows the dimission date and status 4 shows 未到岗. Status 5 shows
                    // 取消报名, unless part_check_time is set, in which case it also shows 未到岗.
                    if (listBeans.get(position).getPart_status() == 3) { //3已离岗
                        oneHolder.tv_status.setText(listBeans.get(position).getPart_dimission_date() + "离职");
                    } else if (listBeans.get(position).getPart_status() == 4) { //4未到岗
                        oneHolder.tv_status.setText("未到岗");
                    } else if (listBeans.get(position).getPart_status() == 5) { //5已取消
                        oneHolder.tv_status.setText("取消报名");
                        if (!TextUtils.isEmpty(listBeans.get(position).getPart_check_time())) {
                            oneHolder.tv_status.setText("未到岗");
                        }
                    }
                }
            }
            //联系兼职者
            oneHolder.ll_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the index this row was bound with. updateListView and
                    // setTodayStr rebind every row through notifyDataSetChanged, so the index
                    // keeps matching listBeans between updates. Nothing happens when no listener
                    // is set.
                    if (onItemOperationListener != null) {
                        onItemOperationListener.onCall(listBeans.get(position));
                    }
                }
            });
            //已到岗，待确认
            oneHolder.ll_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fires for a tap on the status line, in every location where that line is
                    // visible.
                    if (onItemOperationListener != null) {
                        onItemOperationListener.onGetSendInfo(listBeans.get(position));
                    }
                }
            });
            //未到岗
            oneHolder.tv_wdg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // tv_wdg and tv_dg sit in the bottom area and report onCancel and onConfirm.
                    // Location "3", and location "2" without a sharer, hide their containers.
                    if (onItemOperationListener != null) {
                        onItemOperationListener.onCancel(listBeans.get(position));
                    }
                }
            });
            //到岗
            oneHolder.tv_dg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemOperationListener != null) {
                        onItemOperationListener.onConfirm(listBeans.get(position));
                    }
                }
            });

            oneHolder.rl_job.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the job detail screen with job_id as a string and company set to true
                    // in the bundle. This tap does not go through the listener.
                    Bundle bundle = new Bundle();
                    bundle.putString("job_id", String.valueOf(listBeans.get(position).getJob_id()));
                    bundle.putBoolean("company", true);
                    UIUtils.intentActivity(DailiJzJobInfoActivity.class, bundle, context);
                }
            });
        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            // Both views are made visible and filled on each bind, so the empty row always shows
            // the no-data image and 暂无信息.
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无信息");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            // Blank filler rows from null_layout have nothing to bind.
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    /**
     * Shortens a time text shaped like "yyyy-MM-dd HH:mm". In the current year and containing
     * todayStr, it shows only the part after the space. In the current year but on another day, it
     * shows the first ten characters without the "year-" prefix, and in other years it shows the
     * first ten characters. Empty input clears the view. A non-empty time needs year set by
     * setTodayStr, at least ten characters and a space.
     */
    private void setTimeFormat(TextView textView, String time) {
        if (!TextUtils.isEmpty(time)) {
            if (time.startsWith(year)) {
                if (time.contains(todayStr)) {
                    textView.setText(time.split(" ")[1]);
                } else {
                    textView.setText(time.substring(0, 10).replaceAll(year + "-", ""));
                }
            } else {
                textView.setText(time.substring(0, 10));
            }
        } else {
            textView.setText("");
        }
    }

    /**
     * 获取记录总数
     */
    @Override
    public int getItemCount() {
        int list_size;
        // An empty or missing list gives three rows, positions 0 to 2, which getItemViewType turns
        // into one empty-state row and two blank rows.
        if (listBeans == null || listBeans.size() == 0) {
            list_size = 3;
        } else {
            // 数据
            list_size = listBeans.size();
        }
        return list_size;
    }

    // 中间加载数据的项
    class MainJobListHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are filled by ButterKnife.bind in the constructor and cleared by that
         * binding's unbind.
         */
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
        @BindView(R.id.ll_status)
        LinearLayout ll_status;
        @BindView(R.id.ll_btm1)
        LinearLayout ll_btm1;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the blank rows of the empty layout; it binds no views.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the single empty-state row at position 0 while the list is null or empty.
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


    // 点击事件
    public interface OnItemOperationListener {
        /**
         * Called from a tap on ll_call.
         */
        void onCall(AgentPartResumeListResult.ListBean bean);
        /**
         * Called from a tap on the status line ll_status.
         */
        void onGetSendInfo(AgentPartResumeListResult.ListBean bean);
        /**
         * Called from a tap on tv_wdg.
         */
        void onCancel(AgentPartResumeListResult.ListBean bean);
        /**
         * Called from a tap on tv_dg.
         */
        void onConfirm(AgentPartResumeListResult.ListBean bean);
    }

    /**
     * Without a listener, taps on call, status and the two bottom buttons do nothing, but the job
     * area still opens the detail screen.
     */
    public void setOnItemOperationListener(OnItemOperationListener onItemOperationListener) {
        this.onItemOperationListener = onItemOperationListener;
    }

    public OnItemOperationListener onItemOperationListener;

}
