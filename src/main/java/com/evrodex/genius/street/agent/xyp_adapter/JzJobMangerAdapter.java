/*
 * Feeds a RecyclerView with the user's job posts and draws one of three action bars on each row,
 * chosen by the type string given at construction. updateListView and remoreItemPos change
 * listBeans and then redraw every row. getItemCount and getItemViewType read the same list: a null
 * list yields a single placeholder row, and a non-null list yields one content row per entry. Row
 * buttons report the row position and job id to the optional OnItemChildClickListener. Clicking
 * the row itself, or the pay button, records the position and opens JobDetailActivity.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.JobDetailActivity;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class JzJobMangerAdapter extends RecyclerView.Adapter {


    /**
     * Used to show the refusal toast and to start JobDetailActivity.
     */
    private Activity context;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int TYPE_CONTENT = 1;

    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;

    /**
     * Null until updateListView is called. The null and non-null states decide both the row count
     * and the view type.
     */
    public List<JobReleaseListResult.DataBean.ListBean> listBeans;

    /**
     * The position of the last row opened in the detail screen, or -1 if none has been opened. It
     * is public so the owner can read it.
     */
    public int cilicDrtailPos = -1;
    /**
     * Compared with "1", "2" and "3" in onBindViewHolder, so it must not be null. Any other value
     * leaves all three status bars as inflated.
     */
    private String type;

    /**
     * Optional. Each button handler checks it for null, so taps do nothing until a listener is
     * set.
     */
    private OnItemChildClickListener onItemChildClickListener;

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public JzJobMangerAdapter(Activity context, String type) {

        this.context = context;
        this.type = type;

    }

    /**
     * The row is removed only when pos is below the size. A negative pos passes the check and
     * makes List.remove throw, so callers must pass pos >= 0.
     */
    public void remoreItemPos(int pos) {
        if (listBeans != null && listBeans.size() > pos) {
            listBeans.remove(pos);
            notifyDataSetChanged();
        }

    }


    private boolean isSel;


    /**
     * Stores the flag and redraws every row.
     */
    public void setSel(boolean sel) {
        isSel = sel;
        notifyDataSetChanged();
    }

    /**
     * With isAdd true the new items are appended, and a list is created first if none exists. For
     * example, 10 rows plus a page of 10 gives 20. With isAdd false the caller's list object
     * itself becomes the data, and passing null returns the adapter to its single placeholder row.
     */
    public void updateListView(List<JobReleaseListResult.DataBean.ListBean> list, boolean isAdd) {

        if (isAdd) {

            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }

            listBeans.addAll(list);
        } else {
            listBeans = list;

        }
        this.notifyDataSetChanged();

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        switch (viewType) {

            case TYPE_CONTENT:
                // The inflated view's layout params are replaced with full width and wrap-content
                // height. The same is done for all three view types.
                LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jz_job_manger, parent, false);
                contentView.setLayoutParams(contentParams);
                return new MainJobListHolder(contentView);

            case TYPE_NOTHING:
                LinearLayout.LayoutParams nothingParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View nothingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                nothingView.setLayoutParams(nothingParams);
                return new NothingHolder(nothingView);

            case TYPE_NULL:
                LinearLayout.LayoutParams nullParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View nullView = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                nullView.setLayoutParams(nullParams);
                return new NullHolder(nullView);


        }
        // Reached only for a view type other than the three constants, which getItemViewType never
        // returns.
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MainJobListHolder) {

            MainJobListHolder mainJobListHolder = (MainJobListHolder) holder;

            // Titles longer than 14 characters are cut to their first 14 characters plus "...".
            // For example, a 20-character title is shown as 17 characters.
            if (listBeans.get(position).getTitle().length() > 14) {
                mainJobListHolder.tv_title.setText(listBeans.get(position).getTitle().substring(0, 14) + "...");
            } else {
                mainJobListHolder.tv_title.setText(listBeans.get(position).getTitle());

            }

            // Part-time type 2 shows the tv_dz marker. The same type also hides the edit buttons
            // in bars 1 and 3 further down.
            if (listBeans.get(position).getPart_time_type() == 2) {
                mainJobListHolder.tv_dz.setVisibility(View.VISIBLE);
            } else {
                mainJobListHolder.tv_dz.setVisibility(View.GONE);

            }
            // The salary goes through BigDecimalUtils.mul with "1" and 2, then gets a unit suffix.
            // Salary types 1, 2 and 3 add per hour, per day and per month, and any other type adds
            // only the currency unit.
            if (listBeans.get(position).getSalary_type() == 1) {
                mainJobListHolder.tv_price.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元/小时");
            } else if (listBeans.get(position).getSalary_type() == 2) {
                mainJobListHolder.tv_price.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元/天");
            } else if (listBeans.get(position).getSalary_type() == 3) {
                mainJobListHolder.tv_price.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元/月");
            } else {
                mainJobListHolder.tv_price.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元");
            }

            // Only settlement types 1 to 4 set a label. For any other value the text is cleared.
            if (listBeans.get(position).getPart_settlement_type() == 1) {
                mainJobListHolder.tv_settlement_type.setText("日结");
            } else if (listBeans.get(position).getPart_settlement_type() == 2) {
                mainJobListHolder.tv_settlement_type.setText("周结");
            } else if (listBeans.get(position).getPart_settlement_type() == 3) {
                mainJobListHolder.tv_settlement_type.setText("月结");
            } else if (listBeans.get(position).getPart_settlement_type() == 4) {
                mainJobListHolder.tv_settlement_type.setText("项目结");
            } else {
                mainJobListHolder.tv_settlement_type.setText("");
            }


            // The three values are joined with " | ". A null value shows up as the text "null".
            mainJobListHolder.tv_desc.setText(listBeans.get(position).getEducation() + " | " + listBeans.get(position).getMajor_id() + " | " + listBeans.get(position).getWork_age());

            // Each branch sets the visibility of all three bars, because recycled holders keep
            // whatever visibility the previous row left.
            if (type.equals("2")) {

                mainJobListHolder.ll_status1.setVisibility(View.VISIBLE);
                mainJobListHolder.ll_status2.setVisibility(View.GONE);
                mainJobListHolder.ll_status3.setVisibility(View.GONE);
                // The refresh button is reset to its active text and background first. Only a
                // matching refresh date switches it to the greyed "refreshed" state.
                mainJobListHolder.tv_refresh.setText("刷新");
                mainJobListHolder.tv_refresh.setBackgroundResource(R.drawable.shape_main_all50);
                mainJobListHolder.tv_update_time.setText(listBeans.get(position).getRefresh_at() + " 更新");

                if (!TextUtils.isEmpty(listBeans.get(position).getRefresh_at())) {

                    // Only the part of Refresh_at before the first space is compared with
                    // DateUtils.currentYesterday(). An empty value skips the check and leaves the
                    // button active.
                    String ss[] = listBeans.get(position).getRefresh_at().split(" ");
                    if (!TextUtils.isEmpty(ss[0])) {

                        if (DateUtils.currentYesterday().equals(ss[0])) {
                            mainJobListHolder.tv_refresh.setText("已刷新");
                            mainJobListHolder.tv_refresh.setBackgroundResource(R.drawable.shape_bfbfbf_all50);
                        }
                    }
                }

                if (listBeans.get(position).getPart_time_type() == 2) {
                    mainJobListHolder.tv_edit1.setVisibility(View.GONE);
                } else {
                    mainJobListHolder.tv_edit1.setVisibility(View.VISIBLE);
                }


                // Listeners are set again on every bind, replacing those left from the holder's
                // earlier row. Each captures the position at bind time, and the full redraws after
                // list changes rebind it.
                mainJobListHolder.tv_down.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (onItemChildClickListener != null) {

                            onItemChildClickListener.downJob(position, listBeans.get(position).getId());
                        }

                    }
                });

                mainJobListHolder.tv_edit1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemChildClickListener != null) {

                            onItemChildClickListener.edit(position, listBeans.get(position).getId());
                        }

                    }
                });



                mainJobListHolder.tv_refresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps reach refulsh only while the button still shows the active text, so
                        // a row already marked as refreshed ignores them.
                        if ("刷新".equals(mainJobListHolder.tv_refresh.getText().toString())) {

                            if (onItemChildClickListener != null) {

                                onItemChildClickListener.refulsh(position, listBeans.get(position).getId());
                            }
                        }

                    }
                });


            } else if (type.equals("1")) {

                mainJobListHolder.ll_status2.setVisibility(View.VISIBLE);
                mainJobListHolder.ll_status1.setVisibility(View.GONE);
                mainJobListHolder.ll_status3.setVisibility(View.GONE);
                // The status label, tip icon, amount row and pay button all start hidden, and only
                // the matching case below shows them again.
                mainJobListHolder.tv_status.setVisibility(View.GONE);
                mainJobListHolder.iv_tip.setVisibility(View.GONE);
                mainJobListHolder.ll_pay_amount.setVisibility(View.GONE);
                mainJobListHolder.tv_pay.setVisibility(View.GONE);

                mainJobListHolder.tv_create_time.setText(listBeans.get(position).getCreate_time() + "创建");
                int status = listBeans.get(position).getPart_status();
                listBeans.get(position).getPay_type();

                // Part-time type 1 shows the amount and pay button and skips the status label.
                // Otherwise status 1 shows an orange under-review label, status 2 shows a red
                // failure label plus the tip icon, and any other status leaves both hidden.
                if (listBeans.get(position).getPart_time_type() == 1) {
                    mainJobListHolder.ll_pay_amount.setVisibility(View.VISIBLE);
                    mainJobListHolder.tv_pay.setVisibility(View.VISIBLE);
                    mainJobListHolder.tv_pay_amount.setText(listBeans.get(position).getPart_amount());
                } else {
                    if (status == 1) {
                        mainJobListHolder.tv_status.setVisibility(View.VISIBLE);
                        mainJobListHolder.tv_status.setText("平台审核中");
                        mainJobListHolder.tv_status.setTextColor(Color.parseColor("#ffff8706"));
                    } else if (status == 2) {
                        mainJobListHolder.tv_status.setVisibility(View.VISIBLE);
                        mainJobListHolder.iv_tip.setVisibility(View.VISIBLE);
                        mainJobListHolder.tv_status.setText("审核失败");
                        mainJobListHolder.tv_status.setTextColor(Color.parseColor("#ED4538"));
                    }

                }

                // Shows the job's refusal reason in a long toast. The tip icon is visible only for
                // status 2 as set above.
                mainJobListHolder.iv_tip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToastUtil.getInstanceLong(context, listBeans.get(position).getPart_refuse_reason()).show();
                    }
                });


                mainJobListHolder.tv_eidt2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (onItemChildClickListener != null) {

                            onItemChildClickListener.edit(position, listBeans.get(position).getId());
                        }
                    }
                });


                // Works like the row click below: it records the position and opens the detail
                // screen with the job id.
                mainJobListHolder.tv_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cilicDrtailPos = position;
                        Bundle bundle = new Bundle();
                        bundle.putInt("jid", listBeans.get(position).getId());
                        UIUtils.intentActivity(JobDetailActivity.class, bundle, context);
                    }
                });


            } else if (type.equals("3")) {

                // Bar 3 shows the end time, plus edit and republish buttons. Edit is hidden for
                // part-time type 2.
                mainJobListHolder.ll_status3.setVisibility(View.VISIBLE);
                mainJobListHolder.ll_status1.setVisibility(View.GONE);
                mainJobListHolder.ll_status2.setVisibility(View.GONE);

                mainJobListHolder.tv_end_time.setText(listBeans.get(position).getPart_over_time() + " 结束");


                if (listBeans.get(position).getPart_time_type() == 2) {
                    mainJobListHolder.tv_edit3.setVisibility(View.GONE);
                } else {
                    mainJobListHolder.tv_edit3.setVisibility(View.VISIBLE);
                }

                mainJobListHolder.tv_edit3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemChildClickListener != null) {

                            onItemChildClickListener.edit(position, listBeans.get(position).getId());
                        }


                    }
                });

                mainJobListHolder.tv_up.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemChildClickListener != null) {

                            onItemChildClickListener.upAgain(position, listBeans.get(position).getId());
                        }


                    }
                });

            }

            // Set for every content row whatever the type. It stores the position in
            // cilicDrtailPos before starting JobDetailActivity with the job id under the key
            // "jid".
            mainJobListHolder.ll_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    cilicDrtailPos = position;

                    Bundle bundle = new Bundle();
                    bundle.putInt("jid", listBeans.get(position).getId());
                    UIUtils.intentActivity(JobDetailActivity.class, bundle, context);
                }
            });


        } else if (holder instanceof NothingHolder) {

            // The empty-state row always gets fixed text and the no-data image, with both views
            // forced visible.
            NothingHolder holder1 = (NothingHolder) holder;
            holder1.tv_nothing.setVisibility(View.VISIBLE);
            holder1.iv_nothing.setVisibility(View.VISIBLE);
            holder1.tv_nothing.setText("暂无交易信息");
            holder1.iv_nothing.setImageResource(R.mipmap.base_no_data);


        } else if (holder instanceof NullHolder) {

            // The placeholder row binds no data and shows null_layout as inflated.
            NullHolder holder1 = (NullHolder) holder;

        }


    }


    /**
     * A null list gives one row, the placeholder. Otherwise the count is the list size, so 3 jobs
     * give 3 rows and an empty list gives none.
     */
    @Override
    public int getItemCount() {

        if (listBeans != null) {
            return listBeans.size();
        }

        return 1;

    }

    /**
     * Position is ignored, so every row shares the type chosen from the list's state.
     */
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

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching _ViewBinding
     * class. Every annotated id must exist in item_jz_job_manger.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_main)
        LinearLayout ll_main;
        @BindView(R.id.tv_dz)
        TextView tv_dz;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_settlement_type)
        TextView tv_settlement_type;
        @BindView(R.id.tv_desc)
        TextView tv_desc;


        @BindView(R.id.ll_status1)
        LinearLayout ll_status1;
        @BindView(R.id.tv_update_time)
        TextView tv_update_time;

        @BindView(R.id.tv_down)
        TextView tv_down;
        @BindView(R.id.tv_edit1)
        TextView tv_edit1;
        @BindView(R.id.tv_refresh)
        TextView tv_refresh;

        @BindView(R.id.ll_status2)
        LinearLayout ll_status2;
        @BindView(R.id.tv_create_time)
        TextView tv_create_time;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.iv_tip)
        ImageView iv_tip;
        @BindView(R.id.tv_eidt2)
        TextView tv_eidt2;
        @BindView(R.id.tv_pay)
        TextView tv_pay;
        @BindView(R.id.ll_pay_amount)
        LinearLayout ll_pay_amount;
        @BindView(R.id.tv_pay_amount)
        TextView tv_pay_amount;

        @BindView(R.id.ll_status3)
        LinearLayout ll_status3;
        @BindView(R.id.tv_end_time)
        TextView tv_end_time;
        @BindView(R.id.tv_edit3)
        TextView tv_edit3;
        @BindView(R.id.tv_up)
        TextView tv_up;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound views. It only wraps null_layout.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Bound through its _ViewBinding class, which requires both ids in nothing_layout.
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
     * Callbacks for row buttons. Each receives the row position and the job's id.
     */
    public interface OnItemChildClickListener {
        void onSel(int position, int id);


        void refulsh(int position, int id);

        void upAgain(int position, int id);

        void edit(int position, int id);

        void downJob(int position, int id);

        void del(int position, int id);
    }

}
