/*
 * Adapts a list of job application records to a RecyclerView, showing one row per record, or a
 * single placeholder row when there are none. Callers hand in records through updateListView,
 * which also sets the location code that decides which bottom section and tip line each row shows;
 * every update rebinds all rows. getItemViewType picks the row kind from the list state (null,
 * empty or filled), and onCreateViewHolder inflates the matching layout. onBindViewHolder fills a
 * content row from the record at its position and wires its clickable parts to an
 * OnItemOperationListener, except the row body, which opens JobInfoActivity directly.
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
import com.evrodex.genius.street.agent.xyp_adapter.UserHourAdapter;
import com.evrodex.genius.street.user.activity.JobInfoActivity;
import com.evrodex.genius.street.user.model.PartResumeListResult;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class JzSendProgressListAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder. The three
     * values must stay distinct.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    /**
     * Receives the row actions. It may be null, and every callback site below checks for that
     * before calling.
     */
    public OnItemOperationListener onItemOperationListener;

    Activity context;
    /**
     * In replace mode updateListView stores the caller's list object itself, so later appends go
     * into that same object, and changes the caller makes show up at the next rebind.
     */
    public List<PartResumeListResult.ListBean> listBeans;
    private int progress = 0;

    private String todayStr, year;


    public JzSendProgressListAdapter(Activity context, int progress) {
        this.context = context;
        this.progress = progress;
    }

    /**
     * Stores the given strings and rebinds every row.
     */
    public void setTodayStr(String todayStr, String year) {
        this.todayStr = todayStr;
        this.year = year;
        notifyDataSetChanged();
    }

    /**
     * Mode code set by updateListView and also passed to each row's hours adapter.
     * onBindViewHolder shows the first bottom bar for 1, the arrival tip and second bottom bar for
     * 2, and the status tip for 3. Any other value shows only the shared fields.
     */
    private int location;

    /**
     * With isAdd true the records are appended, and the list is created on first use. With isAdd
     * false the list is replaced, so passing null or an empty list switches the view to the
     * TYPE_NULL or TYPE_NOTHING placeholder. location is stored before either path so the rebind
     * already sees it.
     */
    public void updateListView(List<PartResumeListResult.ListBean> list, boolean isAdd, int location) {
        this.location = location;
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
     * Returns the real record count: 0 for a null or empty list. getItemCount, by contrast,
     * reports 1 for the placeholder row.
     */
    public int getListSize() {
        int size = 0;
        if (listBeans != null && listBeans.size() > 0) {
            size = listBeans.size();
        }
        return size;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each branch inflates without attaching to the parent, then replaces the layout params
        // with full width and content height.
        switch (viewType) {
            case TYPE_CONTENT:
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                View main_jobList = LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.item_peogress_list_jz, viewGroup, false);
                main_jobList.setLayoutParams(params);
                return new MainJobListHolder(main_jobList);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams paramsNo = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.nothing_layout, viewGroup, false);
                view.setLayoutParams(paramsNo);
                return new NothingHolder(view);
            case TYPE_NULL:
                LinearLayout.LayoutParams paramsNull = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                View viewNull = LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.null_layout, viewGroup, false);
                viewNull.setLayoutParams(paramsNull);
                return new NullHolder(viewNull);
            // getItemViewType returns only the three codes above, so this adapter's own types
            // never reach the null fallback.
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Content rows are bound only when records exist.
        if (viewHolder instanceof MainJobListHolder) {
            if (listBeans != null && listBeans.size() > 0) {
                MainJobListHolder main_holder = (MainJobListHolder) viewHolder;
                // A recycled holder keeps the visibility of the row it showed last. So all three
                // optional sections are hidden first, and each location branch below reveals only
                // its own.
                main_holder.ll_tips.setVisibility(View.GONE);
                main_holder.ll_btm1.setVisibility(View.GONE);
                main_holder.ll_btm2.setVisibility(View.GONE);

                main_holder.tv_title.setText(listBeans.get(position).getTitle());
                // Codes 1 to 4 write a settlement label; any other code clears it.
                if (listBeans.get(position).getPart_settlement_type() == 1)
                    main_holder.tv_settlement_type.setText("日结");
                else if (listBeans.get(position).getPart_settlement_type() == 2)
                    main_holder.tv_settlement_type.setText("周结");
                else if (listBeans.get(position).getPart_settlement_type() == 3)
                    main_holder.tv_settlement_type.setText("月结");
                else if (listBeans.get(position).getPart_settlement_type() == 4)
                    main_holder.tv_settlement_type.setText("项目结");
                else
                    main_holder.tv_settlement_type.setText("");
                // salary_type 1, 2 and 3 choose an hourly, daily or monthly unit suffix, and any
                // other code appends only the currency unit. The salary goes through
                // BigDecimalUtils.mul with a factor of "1" in every case, so only the suffix
                // differs.
                if (listBeans.get(position).getSalary_type() == 1)
                    main_holder.tv_price.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元/小时");
                else if (listBeans.get(position).getSalary_type() == 2)
                    main_holder.tv_price.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元/天");
                else if (listBeans.get(position).getSalary_type() == 3)
                    main_holder.tv_price.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元/月");
                else
                    main_holder.tv_price.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元");

                //地址
                main_holder.tv_addr.setText(listBeans.get(position).getWorking_address());

                // A new hours adapter is built on each bind from this record's part hours and the
                // location code. It is then given the same list again through setDataList before
                // being attached to the grid.
                UserHourAdapter adapterWorker = new UserHourAdapter(context, listBeans.get(position).getPart_hours(), location);
                adapterWorker.setDataList(listBeans.get(position).getPart_hours(), location);
                main_holder.rcv_child.setAdapter(adapterWorker);

                if (location == 1) {
                    main_holder.ll_btm1.setVisibility(View.VISIBLE);
                    // Check status 1 shows the checking label in place of the whole time and
                    // cancel area.
                    if (listBeans.get(position).getPart_check_status() == 1) {
                        main_holder.rl_btm1_top.setVisibility(View.GONE);
                        main_holder.tv_checking.setVisibility(View.VISIBLE);
                    } else {
                        main_holder.tv_checking.setVisibility(View.GONE);
                        main_holder.rl_btm1_top.setVisibility(View.VISIBLE);
                        // The cancel button replaces the start time when the start time is empty,
                        // is "0", or timeCompare8 returns zero or more for it. The parse only runs
                        // after the first two tests fail. A non-numeric string still makes
                        // Long.parseLong throw NumberFormatException during binding.
                        if (TextUtils.isEmpty(listBeans.get(position).getPart_start_time())
                                || "0".equals(listBeans.get(position).getPart_start_time()) ||
                                DateUtils.timeCompare8(Long.parseLong(listBeans.get(position).getPart_start_time())) >= 0) {
                            main_holder.tv_time.setVisibility(View.GONE);
                            main_holder.tv_qxbm.setVisibility(View.VISIBLE);
                        } else {
                            main_holder.tv_time.setVisibility(View.VISIBLE);
                            main_holder.tv_qxbm.setVisibility(View.GONE);
                            //显示时间
                            int m = DateUtils.timeCompare10(Long.parseLong(listBeans.get(position).getPart_start_time()));
                            //开工倒计时
                            if (m < 0) {
                                // A negative timeCompare10 result picks the overdue wording;
                                // otherwise the start is announced as upcoming. The start time is
                                // read as seconds and multiplied by 1000 before formatting, so
                                // "1600000000" becomes 1600000000000 ms.
                                if (!TextUtils.isEmpty(listBeans.get(position).getPart_start_time()) && !listBeans.get(position).getPart_start_time().contains("-")) {
                                    main_holder.tv_time.setText(DateUtils.timeStamp2Date(Long.parseLong(listBeans.get(position).getPart_start_time()) * 1000, "yyyy-MM-dd HH:mm") + "开工，已超时");
                                } else {
                                    main_holder.tv_time.setText("");
                                }
                            } else {
                                // A value such as "-5" parses as a long but contains "-". The
                                // overdue branch then writes empty text, and this branch writes
                                // only the upcoming words, without a date.
                                if (!TextUtils.isEmpty(listBeans.get(position).getPart_start_time()) && !listBeans.get(position).getPart_start_time().contains("-")) {
                                    main_holder.tv_time.setText(DateUtils.timeStamp2Date(Long.parseLong(listBeans.get(position).getPart_start_time()) * 1000, "yyyy-MM-dd HH:mm") + "即将开工");
                                } else {
                                    main_holder.tv_time.setText("即将开工");
                                }
                            }
                        }
                    }
                } else if (location == 2) {
                    // Location 2 shows the arrival-date tip and the second bottom bar. The first
                    // bar stays hidden from the reset above.
                    main_holder.ll_tips.setVisibility(View.VISIBLE);
                    main_holder.ll_btm2.setVisibility(View.VISIBLE);

                    main_holder.tv_tips.setText(listBeans.get(position).getPart_arrival_date() + "到岗");
                    main_holder.tv_tips.setTextColor(Color.parseColor("#ff0bc107"));

                } else if (location == 3) {
                    main_holder.ll_tips.setVisibility(View.VISIBLE);
                    // Location 3 starts with the arrival time as the tip. The status checks below
                    // overwrite it for statuses 3, 4 and 5.
                    main_holder.tv_tips.setText(listBeans.get(position).getPart_arrival_time());

                    // refund_type picks the suffix. 1 adds a refund note, 2 adds a deduction note
                    // and switches the tip to a second color, and any other value adds nothing.
                    int status = listBeans.get(position).getRefund_type();
                    // The color is reset here because a recycled row may still carry the color set
                    // for refund_type 2.
                    main_holder.tv_tips.setTextColor(Color.parseColor("#333333"));
                    String str = "";
                    if (status == 1) {
                        str = "， 诚信履约金￥9.9已退还";
                    } else if (status == 2) {
                        main_holder.tv_tips.setTextColor(Color.parseColor("#FA5555"));
                        str = "，已扣诚信履约金￥9.9";
                    }
                    // The three checks are separate ifs, but they compare one status value, so at
                    // most one of them overwrites the tip.
                    if (listBeans.get(position).getPart_status() == 3) {
                        main_holder.tv_tips.setText(listBeans.get(position).getPart_dimission_date() + " 离职" + str);
                    }
                    if (listBeans.get(position).getPart_status() == 4) {
                        main_holder.tv_tips.setText(listBeans.get(position).getPart_finish_time() + " 未到岗" + str);
                    }
                    if (listBeans.get(position).getPart_status() == 5) {
                        // Status 5 with a recorded check time reads like status 4 (finish time
                        // plus the no-show words). Without a check time it becomes the
                        // cancelled-registration text.
                        if (!TextUtils.isEmpty(listBeans.get(position).getPart_check_time())) {
                            main_holder.tv_tips.setText(listBeans.get(position).getPart_finish_time() + " 未到岗" + str);
                        } else {
                            main_holder.tv_tips.setText("取消报名" + str);
                        }
                    }
                }

                // Each listener calls listBeans.get(position) when clicked, so it acts on whatever
                // record sits at the bound position in the current list. Listeners are reattached
                // on every bind, which replaces those left from the holder's previous row.
                main_holder.ll_addr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemOperationListener != null)
                            onItemOperationListener.onMap(listBeans.get(position));
                    }
                });

                main_holder.ll_tips.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemOperationListener != null)
                            onItemOperationListener.onGetSendInfo(listBeans.get(position));
                    }
                });

                main_holder.tv_qxbm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemOperationListener != null)
                            onItemOperationListener.onCancel(listBeans.get(position));
                    }
                });

                main_holder.tv_dg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemOperationListener != null)
                            onItemOperationListener.onConfirm(listBeans.get(position));
                    }
                });

                main_holder.tv_lztb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemOperationListener != null)
                            onItemOperationListener.onRefund(listBeans.get(position));
                    }
                });

                // The row body does not go through the listener. It always opens JobInfoActivity,
                // passing the job id as a string under "job_id" and "company" set to true.
                main_holder.ll_item_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("job_id", listBeans.get(position).getJob_id() + "");
                        bundle.putBoolean("company", true);
                        UIUtils.intentActivity(JobInfoActivity.class, bundle, context);
                    }
                });


            }
        } else if (viewHolder instanceof NothingHolder) {
            // The empty-list placeholder sets its visibility, text and image on each bind rather
            // than relying on the layout's defaults.
            NothingHolder holder = (NothingHolder) viewHolder;
            holder.tv_nothing.setVisibility(View.VISIBLE);
            holder.iv_nothing.setVisibility(View.VISIBLE);
            holder.tv_nothing.setText("暂无信息");
            holder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (viewHolder instanceof NullHolder) {
            // The null-list placeholder has no views to fill.
            NullHolder holder = (NullHolder) viewHolder;
        }
    }

    private void setTimeFormat(TextView textTime, String itemTime) {
        if (!TextUtils.isEmpty(itemTime)) {
            String oldTime = itemTime;
            if (oldTime.startsWith(year)) {
                //今年
                if (itemTime.contains(todayStr)) {
                    String newTime = itemTime.split(" ")[1];
                    textTime.setText(newTime);
                } else {
                    String newTime = oldTime.substring(0, 10).replaceAll(year + "-", "");
                    textTime.setText(newTime);
                }
            } else {
                //今年以前
                String newTime = oldTime.substring(0, 10);
                textTime.setText(newTime);
            }
        } else {
            textTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The count is 1 while the list is null or empty, so the TYPE_NULL or TYPE_NOTHING
        // placeholder occupies one row. Otherwise it is exactly the list size.
        return listBeans != null && listBeans.size() > 0 ? listBeans.size() : 1;
    }

    /**
     * The list state alone decides the type, so every position shares one type. A null list yields
     * TYPE_NULL and an empty one TYPE_NOTHING, each for the single placeholder row that
     * getItemCount reports. A filled list yields TYPE_CONTENT.
     */
    @Override
    public int getItemViewType(int position) {
        if (listBeans == null) {
            return TYPE_NULL;
        }
        if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        }
        return TYPE_CONTENT;
    }

    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_tips)
        LinearLayout ll_tips;
        @BindView(R.id.tv_tips)
        TextView tv_tips;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_settlement_type)
        TextView tv_settlement_type;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.rcv_child)
        MyGridView rcv_child;

        @BindView(R.id.rl_btm1_top)
        RelativeLayout rl_btm1_top;
        @BindView(R.id.tv_addr)
        TextView tv_addr;
        @BindView(R.id.ll_addr)
        LinearLayout ll_addr;

        @BindView(R.id.ll_btm1)
        LinearLayout ll_btm1;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_dg)
        TextView tv_dg;
        @BindView(R.id.tv_qxbm)
        TextView tv_qxbm;
        @BindView(R.id.tv_checking)
        TextView tv_checking;

        @BindView(R.id.ll_btm2)
        LinearLayout ll_btm2;
        @BindView(R.id.tv_lztb)
        TextView tv_lztb;

        @BindView(R.id.ll_item_main)
        LinearLayout ll_item_main;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the image and text of the empty-list placeholder, filled by ButterKnife.bind.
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
     * Wraps the null-list placeholder view and binds no fields.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Replaces any earlier listener. Passing null turns the listener-based actions into no-ops,
     * while the row body still opens the job page.
     */
    public void setOnItemOperationListener(OnItemOperationListener onItemOperationListener) {
        this.onItemOperationListener = onItemOperationListener;
    }

    /**
     * Row actions, each handed the record of the clicked row: onCancel from tv_qxbm, onMap from
     * the address area, onGetSendInfo from the tip line, onConfirm from tv_dg and onRefund from
     * tv_lztb.
     */
    public interface OnItemOperationListener {
        void onCancel(PartResumeListResult.ListBean item);

        void onMap(PartResumeListResult.ListBean item);

        void onGetSendInfo(PartResumeListResult.ListBean item);

        void onConfirm(PartResumeListResult.ListBean item);

        void onRefund(PartResumeListResult.ListBean item);
    }

}
