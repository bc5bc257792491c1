/*
 * Feeds a RecyclerView with VIP recharge records and shows each record's refund state.
 * updateListView either replaces the list or appends to it. The item count and view type are both
 * derived from that list: a null list yields one blank row, an empty list one placeholder row, and
 * otherwise one content row per record. onBindViewHolder picks the status label, colours, refund
 * details and proof images from the record's is_refund and work_status. It starts the image viewer
 * from the proof grid and the refund screen from the return button.
 */
package com.evrodex.genius.street.user.adapter;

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
import com.evrodex.genius.street.user.activity.SeeImageActivity;
import com.evrodex.genius.street.user.activity.VipRetrunActivity;
import com.evrodex.genius.street.user.model.VipRechargeRecordResult;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw adapter type, so onBindViewHolder dispatches on the holder's runtime class rather than a
 * generic parameter.
 */
public class VipRechargeRecordAdapter extends RecyclerView.Adapter {
    /**
     * Null and empty mean different things here: null shows a blank row, empty shows the
     * placeholder.
     */
    public List<VipRechargeRecordResult.ListBean> dataBeanList = null; //内容的数据bean对象
    /**
     * The three view types returned by getItemViewType and handled by onCreateViewHolder.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    /**
     * Activity handed to ImgShortAdapter for the proof-image grid.
     */
    Activity context;
    public VipRechargeRecordAdapter(Activity context) {
         this.context=context;
    }
    /**
     * 刷新
     *
     * @param dataBeanList 刷新所需要的数据
     * @param isMoreData true:加载更多  false:刷新
     */
    public void updateListView(List<VipRechargeRecordResult.ListBean> dataBeanList, boolean isMoreData) {
        // Load-more appends to the current list, first creating an empty list if none was set yet.
        if (isMoreData) {
            if (this.dataBeanList == null) {
                this.dataBeanList = new ArrayList();
            }
            this.dataBeanList.addAll(dataBeanList);
        } else {
            // A refresh keeps the caller's list object itself, so a later load-more appends into
            // that same list.
            this.dataBeanList = dataBeanList;
        }
        // A full redraw is needed because the row count and view type both depend on the whole
        // list.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder holder = null;
        LinearLayout.LayoutParams layoutParams;
        // Each branch inflates with attachToRoot false and then replaces the layout params.
        // Content rows wrap their height, while the placeholder and blank rows fill the parent so
        // the single row covers the list area.
        switch (viewType) {
            case TYPE_CONTENT:
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_recharge_record, parent, false);
                view.setLayoutParams(layoutParams);
                holder = new NoticeListHolder(view);
                break;
            case TYPE_NOTHING:
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(layoutParams);
                holder = new NothingHolder(view);
                break;
            case TYPE_NULL:
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(layoutParams);
                holder = new NullHolder(view);
                break;
        }

        // Only the three types from getItemViewType reach here, so each call gets a holder.
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NoticeListHolder) {
            final NoticeListHolder noticeHolder = (NoticeListHolder) holder;
            // is_refund selects the row state. 0 shows the in-service label with the return
            // button. 1 shows the review state, and 2 the refunded state with its check time. 3
            // shows the in-service label again with the refusal reason and the return button.
            final int is_refund = dataBeanList.get(position).getIs_refund();
            noticeHolder.tv_amount.setText("服务费用：￥"+dataBeanList.get(position).getAmount());
            noticeHolder.tv_create_time.setText("开通时间："+dataBeanList.get(position).getCreate_time());
            // Holders are recycled, so the visibility is reset on every bind; otherwise a row
            // reused from another state would keep its old visibility.
            noticeHolder.ll_return.setVisibility(View.VISIBLE);
            noticeHolder.tv_return.setVisibility(View.GONE);
            if (is_refund == 0) {
                 noticeHolder.ll_return.setVisibility(View.GONE);
                noticeHolder.tv_status.setText("服务中");
                noticeHolder.tv_status.setBackgroundResource(R.drawable.shape_30c3b1_top2);
                noticeHolder.tv_status_fail.setVisibility(View.GONE);
                noticeHolder.tv_return.setVisibility(View.VISIBLE);
            }else{
                noticeHolder.tv_return_apply__time.setText("申请退款："+dataBeanList.get(position).getApply_time());
                noticeHolder.tv_return_apply_amount.setText("退款金额：￥"+dataBeanList.get(position).getRefund_amount());
                // A work_status of 2 selects the resignation reason and proof label; any other
                // value selects the ten-days-employed reason.
                if (dataBeanList.get(position).getWork_status()==2) {
                    noticeHolder.tv_work_status.setText("离职凭证：");
                    noticeHolder.tv_return_apply__reason.setText("退款原因：已离职");
                }else {
                    noticeHolder.tv_return_apply__reason.setText("退款原因：入职满十天");
                    noticeHolder.tv_work_status.setText("入职凭证：");
                }
                // The company line is shown only when a company name is present, and hidden for
                // null or empty names.
                if (!TextUtils.isEmpty( dataBeanList.get(position).getCompany_name())) {
                    noticeHolder.tv_return_apply_company.setVisibility(View.VISIBLE);
                    noticeHolder.tv_return_apply_company.setText("入职企业："+dataBeanList.get(position).getCompany_name() );
                }else{
                    noticeHolder.tv_return_apply_company.setVisibility(View.GONE);
                }
                if (dataBeanList.get(position).getRefund_img() != null && dataBeanList.get(position).getRefund_img().size() > 0) {
                    // relative image paths are prefixed with the image host
                    for (int i = 0; i < dataBeanList.get(position).getRefund_img().size(); i++) {
                        // The list is rewritten in place, so a later bind sees entries that
                        // already start with "http" and leaves them. Empty entries are skipped,
                        // and an entry like "a/b.jpg" gets the host prefix once.
                        if (!TextUtils.isEmpty(dataBeanList.get(position).getRefund_img().get(i)) && !dataBeanList.get(position).getRefund_img().get(i).startsWith("http")) {
                            dataBeanList.get(position).getRefund_img().set(i, "https://img.example/" + dataBeanList.get(position).getRefund_img().get(i));
                        }

                    }
                    noticeHolder.ll_refunse_img.setVisibility(View.VISIBLE);
                    // The grid callback does nothing; taps are handled by the item-click listener
                    // set on rcv_child below.
                    ImgShortAdapter adapter = new ImgShortAdapter(context, dataBeanList.get(position).getRefund_img(), new ImgShortAdapter.GridAdapterListener() {
                        @Override
                        public void onPosition(int position) {
                        }
                    });
                    noticeHolder.rcv_child.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                            // Uses the position captured at bind time, then passes the full image
                            // list and the tapped index pos to SeeImageActivity.
                            if (dataBeanList.get(position).getRefund_img() != null && dataBeanList.get(position).getRefund_img().size() > 0) {
                                Bundle bundle = new Bundle();
                                // The cast requires the bean to hold its refund images in an
                                // ArrayList, as putStringArrayList takes only that type.
                                bundle.putStringArrayList("image_urls", (ArrayList<String>) dataBeanList.get(position).getRefund_img());
                                bundle.putInt("position", pos);
                                UIUtils.intentActivity(SeeImageActivity.class, bundle);
                            }

                        }
                    });
                    noticeHolder.rcv_child.setAdapter(adapter);
                } else {
                    // No images: the whole proof block is hidden and the grid keeps whatever
                    // adapter it had.
                    noticeHolder.ll_refunse_img.setVisibility(View.GONE);
                }
                // Refund states 1, 2 and 3 each set the status text, background, fail marker,
                // refund time and refusal block. Other non-zero values leave these views as the
                // recycled holder had them.
                if (is_refund == 1) {
                    noticeHolder.tv_status.setText("退款审核中");
                    noticeHolder.tv_status.setBackgroundResource(R.drawable.shape_a7a7a7_top2);
                    noticeHolder.tv_status_fail.setVisibility(View.GONE);
                    noticeHolder.tv_return_time.setVisibility(View.GONE);
                    noticeHolder.ll_return_fail_reason.setVisibility(View.GONE);

                } else if (is_refund == 2) {
                    noticeHolder.tv_status.setText("已退款");
                    noticeHolder.tv_status.setBackgroundResource(R.drawable.shape_ff5f5f_top2);
                    noticeHolder.tv_status_fail.setVisibility(View.GONE);
                    noticeHolder.tv_return_time.setVisibility(View.VISIBLE);
                    noticeHolder.ll_return_fail_reason.setVisibility(View.GONE);
                    noticeHolder.tv_return_time.setText("退款时间："+dataBeanList.get(position).getCheck_time());
                } else if (is_refund == 3) {
                    noticeHolder.tv_status.setText("服务中");
                    noticeHolder.tv_status.setBackgroundResource(R.drawable.shape_30c3b1_top2);
                    noticeHolder.tv_status_fail.setVisibility(View.VISIBLE);
                    noticeHolder.tv_return_time.setVisibility(View.GONE);
                    noticeHolder.ll_return_fail_reason.setVisibility(View.VISIBLE);
                    noticeHolder.tv_retrun_fail_reason.setText(dataBeanList.get(position).getRefuse_desc());
                    noticeHolder.tv_return.setVisibility(View.VISIBLE);
                }
            }
            // The listener is attached in every state, but tv_return is visible only for is_refund
            // 0 and 3.
            noticeHolder.tv_return.setOnClickListener(new View.OnClickListener() {
                @Override
                        public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", dataBeanList.get(position).getId());
                    bundle.putString("amount", dataBeanList.get(position).getAmount());
                    // For a rejected refund the whole record goes along as a Serializable, so
                    // VipRetrunActivity can read the earlier application.
                    if (is_refund == 3) {
                        bundle.putSerializable("allowanceBean",dataBeanList.get(position));
                    }
                    UIUtils.intentActivity(VipRetrunActivity.class, bundle);
                }
            });

        }  else if (holder instanceof NothingHolder) {
            // Placeholder row for an empty list: shows the icon and the "no data" text.
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无数据");
        } else if (holder instanceof NullHolder) {
            // Blank row for a null list; it has no views to fill.
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty counts as one row, so the placeholder or blank row still appears. For
        // example, null gives 1, an empty list gives 1, and three records give 3.
        return dataBeanList == null || dataBeanList.size() == 0 ? 1 : dataBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: null maps to TYPE_NULL (3), an empty list to TYPE_NOTHING (2), and any records
        // to TYPE_CONTENT (1) for every position.
        return dataBeanList == null ? TYPE_NULL : dataBeanList.size() == 0 ? TYPE_NOTHING : TYPE_CONTENT;
    }

    public String getReason(int refund_reason) {
        // Maps reason code 3, 2 or 1 to its text; any other code gives an empty string.
        return refund_reason == 3 ? "在其他平台找到工作了" : refund_reason == 2 ? "不找工作了/找不到满意工作" : refund_reason == 1 ? "已成功入职" : "";
    }

    /**
     * Row holder for one recharge record; its fields are filled through the matching binding
     * class.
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
        @BindView(R.id.rcv_child) MyGridView rcv_child;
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
        @BindView(R.id.tv_return_apply_amount)
        TextView tv_return_apply_amount;
        @BindView(R.id.tv_return_apply__reason)
        TextView tv_return_apply__reason;
        @BindView(R.id.tv_return)
        TextView tv_return;
        @BindView(R.id.tv_work_status)
        TextView tv_work_status;
        @BindView(R.id.tv_return_apply_company)TextView tv_return_apply_company;
        public NoticeListHolder(View itemView) {
            super(itemView);
            // Must run here, before onBindViewHolder reads any field, or the fields would still be
            // null.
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
     * Holder for the blank row; it has no bound views, so no ButterKnife call is needed.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }
    }
}
