/*
 * Shows a user's membership recharge records in a RecyclerView, with a single placeholder row when
 * there is no data. The host activity passes each page of records to updateListView, which appends
 * or replaces the list and redraws everything. getItemCount and getItemViewType read that list
 * together: a null list gives one blank row, an empty list gives one no-data row, and otherwise
 * there is one content row per record. onBindViewHolder fills a content row from the record's
 * refund state code, which decides the status label, its background and which refund details are
 * visible.
 */
package com.evrodex.genius.street.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.activity.SeeImageActivity;
import com.evrodex.genius.street.model.VipRechargeRecordResult;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class VipRechargeRecordAdapter extends RecyclerView.Adapter {
    /**
     * The three view type codes only need to be distinct. getItemViewType chooses among them, and
     * onCreateViewHolder inflates the layout that matches.
     */
    private static final int TYPE_NOTHING = 2;// 无数据

    private static final int TYPE_NULL = 3;


    private static final int TYPE_CONTENT = 1;// 正常数据


    /**
     * Activity handed to each refund-image grid adapter that onBindViewHolder creates.
     */
    Activity context;
    /**
     * Records shown in order, one row each. Null means nothing has been loaded yet, which is a
     * different state from an empty list.
     */
    List<VipRechargeRecordResult.ListBean> dataBeanList;

    public VipRechargeRecordAdapter(Activity context) {
        this.context = context;
    }

    /**
     * With isAdd true, the new page is appended to the held list, which is created first if it is
     * missing. With isAdd false, the caller's list object itself is kept, so later changes the
     * caller makes to it appear after the next notify. notifyDataSetChanged redraws every row in
     * both cases.
     */
    public void updateListView(List<VipRechargeRecordResult.ListBean> list, boolean isAdd) {
        if (isAdd) {
            if (dataBeanList == null)
                dataBeanList = new ArrayList<>();

            dataBeanList.addAll(list);
        } else {
            dataBeanList = list;
        }

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two placeholder cases go through this variable. The content case returns
        // directly, and an unknown type falls through and returns null.
        RecyclerView.ViewHolder holder = null;
        LinearLayout.LayoutParams layoutParams;
        // 返回相应的ViewHolder布局
        switch (viewType) {
            case TYPE_CONTENT:
                // Content rows wrap their height. The placeholder rows below fill the parent, so
                // the single empty-state view covers the whole list.
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View baseView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_recharge_record, parent, false);
                baseView.setLayoutParams(layoutParams);
                return new NoticeListHolder(baseView);

            case TYPE_NULL:
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View mNullView = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                mNullView.setLayoutParams(layoutParams);
                holder = new NullHolder(mNullView);
                break;
            case TYPE_NOTHING:
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View mNothing = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                mNothing.setLayoutParams(layoutParams);
                holder = new NothingHolder(mNothing);
                break;
            default:
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NoticeListHolder) {
            NoticeListHolder mNoticeListHolder = (NoticeListHolder) holder;

            int is_refund = dataBeanList.get(position).getIs_refund(); //0无退款1退款申请中2已退款3退款拒绝


            mNoticeListHolder.tv_amount.setText("会员服务：￥"+dataBeanList.get(position).getAmount());
            mNoticeListHolder.tv_create_time.setText("开通时间："+dataBeanList.get(position).getCreate_time());
            // The refund block is set visible first because a recycled holder may have been hidden
            // by an earlier record with code 0. Only code 0 hides it again.
            mNoticeListHolder.ll_return.setVisibility(View.VISIBLE);
            if (is_refund == 0) {
                mNoticeListHolder.ll_return.setVisibility(View.GONE);
                mNoticeListHolder.tv_status.setText("服务中");
                mNoticeListHolder.tv_status.setBackgroundResource(R.drawable.shape_30c3b1_top2);
                mNoticeListHolder.tv_status_fail.setVisibility(View.GONE);
            } else {
                // Any nonzero code fills the refund block. A code other than 1, 2 or 3 reaches
                // none of the status branches below, so the status views keep whatever the
                // recycled holder last showed.
                mNoticeListHolder.tv_return_apply__time.setText("申请退款："+dataBeanList.get(position).getApply_time());
                mNoticeListHolder.tv_return_apply_amount.setText("退款金额：￥"+dataBeanList.get(position).getRefund_amount());
                // getReason turns the numeric reason into its label. An unknown code gives an
                // empty label, which leaves only the prefix text.
                mNoticeListHolder.tv_return_apply__reason.setText("退款原因："+getReason(dataBeanList.get(position).getRefund_reason()));
                //退款建议原因1.已成功入职 2.不找工作了/找不到满意工作 3.在其他平台找到工作了

                if (!TextUtils.isEmpty(dataBeanList.get(position).getCompany())) {
                    // The company line is shown only when the record names a company. Otherwise it
                    // is hidden, so a recycled row does not keep a previous record's company.
                    mNoticeListHolder.tv_return_apply_company.setVisibility(View.VISIBLE);
                    mNoticeListHolder.tv_return_apply_company.setText("入职企业："+dataBeanList.get(position).getCompany());

                } else {
                    mNoticeListHolder.tv_return_apply_company.setVisibility(View.GONE);
                }


                // Relative image paths are rewritten in place in the record's own list by adding a
                // fixed host prefix. Empty entries and entries that already start with "http" are
                // left alone. For example, "r/1.jpg" becomes the host plus "r/1.jpg"; on a later
                // rebind it already starts with "http", so it is not prefixed twice.
                if (dataBeanList.get(position).getRefund_img() != null && dataBeanList.get(position).getRefund_img().size() > 0) {
                    for (int i = 0; i < dataBeanList.get(position).getRefund_img().size(); i++) {
                        if (!TextUtils.isEmpty(dataBeanList.get(position).getRefund_img().get(i)) && !dataBeanList.get(position).getRefund_img().get(i).startsWith("http")) {
                            dataBeanList.get(position).getRefund_img().set(i, "https://img.cdn.example/" + dataBeanList.get(position).getRefund_img().get(i));
                        }
                    }
                    mNoticeListHolder.ll_refunse_img.setVisibility(View.VISIBLE);
                    // The grid adapter's position callback does nothing. Taps are handled by the
                    // item click listener set just below.
                    ImgAdapter gridAdapter = new ImgAdapter(context, dataBeanList.get(position).getRefund_img(), new ImgAdapter.GridAdapterListener() {
                        @Override
                        public void onPosition(int i) {
                        }
                    });
                    // The listener captures the bind-time position and reads the record again on
                    // each tap. It passes the whole image list and the tapped index to
                    // SeeImageActivity under "image_urls" and "position". The cast needs the
                    // record's list to be an ArrayList.
                    mNoticeListHolder.rcv_child.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            if (dataBeanList.get(position).getRefund_img() != null && dataBeanList.get(position).getRefund_img().size() > 0) {
                                Bundle bundle = new Bundle();

                                bundle.putStringArrayList("image_urls", (ArrayList<String>) dataBeanList.get(position).getRefund_img());
                                bundle.putInt("position", i);
                                UIUtils.intentActivity(SeeImageActivity.class, bundle);
                            }
                        }
                    });
                    mNoticeListHolder.rcv_child.setAdapter(gridAdapter);
                } else {
                    mNoticeListHolder.ll_refunse_img.setVisibility(View.GONE);
                }

                // Code 1 hides the refund time and the refusal reason. Code 2 shows the refund
                // time, taken from the check time. Code 3 shows the in-service label again, plus
                // the failure tag and the refusal description. Each branch sets all of these
                // views, so recycled rows are fully reset.
                if (is_refund == 1) {
                    mNoticeListHolder.tv_status.setText("退款审核中");
                    mNoticeListHolder.tv_status.setBackgroundResource(R.drawable.shape_a7a7a7_top2);
                    mNoticeListHolder.tv_status_fail.setVisibility(View.GONE);
                    mNoticeListHolder.tv_return_time.setVisibility(View.GONE);
                    mNoticeListHolder.ll_return_fail_reason.setVisibility(View.GONE);
                } else if (is_refund == 2) {
                    mNoticeListHolder.tv_status.setText("已退款");
                    mNoticeListHolder.tv_status.setBackgroundResource(R.drawable.shape_ff5f5f_top2);
                    mNoticeListHolder.tv_status_fail.setVisibility(View.GONE);
                    mNoticeListHolder.tv_return_time.setVisibility(View.VISIBLE);
                    mNoticeListHolder.ll_return_fail_reason.setVisibility(View.GONE);
                    mNoticeListHolder.tv_return_time.setText("退款时间："+dataBeanList.get(position).getCheck_time());
                } else if (is_refund == 3) {
                    mNoticeListHolder.tv_status.setText("服务中");
                    mNoticeListHolder.tv_status.setBackgroundResource(R.drawable.shape_30c3b1_top2);
                    mNoticeListHolder.tv_status_fail.setVisibility(View.VISIBLE);
                    mNoticeListHolder.tv_return_time.setVisibility(View.GONE);
                    mNoticeListHolder.ll_return_fail_reason.setVisibility(View.VISIBLE);
                    mNoticeListHolder.tv_retrun_fail_reason.setText(dataBeanList.get(position).getRefuse_desc());
                }
            }


        } else if (holder instanceof NothingHolder) {//无数据状态下的视图
            // Both empty-state views are set visible on every bind and given the fixed no-data
            // text. The blank NullHolder row needs no binding.
            NothingHolder mNothingHolder = (NothingHolder) holder;
            mNothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            mNothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            mNothingHolder.tv_nothing.setText("暂无数据");

        } else if (holder instanceof NullHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still counts as one row so a placeholder can be shown;
        // getItemViewType decides which placeholder it is.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            return 1;
        } else {
            return dataBeanList.size();
        }
    }


    @Override
    public int getItemViewType(int position) {

        // The type depends only on the list's state, never on position. Every row is content when
        // the list has records. The single placeholder row is blank for a null list and the
        // no-data view for an empty one.
        if (dataBeanList == null) {
            return TYPE_NULL;
        } else if (dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Holder for one record row. ButterKnife fills its fields from the annotated ids when the
     * constructor calls bind.
     */
    class NoticeListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_amount)
        TextView tv_amount;
        @BindView(R.id.tv_create_time)
        TextView tv_create_time;
        @BindView(R.id.ll_return)
        LinearLayout ll_return;
        @BindView(R.id.tv_return_apply__time)
        TextView tv_return_apply__time;

        @BindView(R.id.tv_return_apply_amount)
        TextView tv_return_apply_amount;

        @BindView(R.id.tv_return_apply__reason)
        TextView tv_return_apply__reason;

        @BindView(R.id.tv_return_apply_company)
        TextView tv_return_apply_company;






        @BindView(R.id.rcv_child)
        MyGridView rcv_child;

        @BindView(R.id.ll_refunse_img)
        LinearLayout ll_refunse_img;
        @BindView(R.id.tv_return_time)
        TextView tv_return_time;
        @BindView(R.id.ll_return_fail_reason)
        LinearLayout ll_return_fail_reason;
        @BindView(R.id.tv_retrun_fail_reason)
        TextView tv_retrun_fail_reason;


        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.tv_status_fail)
        TextView tv_status_fail;


        public NoticeListHolder(View itemView) {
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
     * Holder for the blank row used while the list is null; it binds no views.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Maps refund reason codes 1 to 3 to their display text, and every other value, including 0,
     * to the empty string.
     */
    public String getReason(int refund_reason) {
        if (refund_reason == 3) {
            return "在其他平台找到工作了";
        } else if (refund_reason == 2) {
            return "不找工作了/找不到满意工作";
        } else if (refund_reason == 1) {
            return "已成功入职";
        } else {
            return "";
        }
    }

}
