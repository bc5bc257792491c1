/*
 * Shows a wallet history list in a RecyclerView, one row per WalletIndexResult.WalletListBean. The
 * list and a display mode (topType) come in through the constructor or setDataBeanList;
 * onCreateViewHolder inflates a row for the view type and onBindViewHolder fills it. In mode 1
 * each row shows a credit for a viewed resume. In any other mode each row shows a withdrawal with
 * a status label, colours chosen from the status, and a tap action that can show the failure
 * reason. Holders get their views from Butter Knife in their constructors.
 */
package com.evrodex.genius.street.user.adapter;

import android.app.Activity;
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
import com.evrodex.genius.street.user.model.WalletIndexResult;
import com.evrodex.genius.street.utils.ToastUtil;

import java.util.List;

public class UserWalletAdapter extends RecyclerView.Adapter {
    /**
     * Used for colour lookups during binding and for the toast in the status click handler.
     */
    Activity context;
    /**
     * Chooses the row block in onBindViewHolder: 1 shows the ll_type1 block and any other value
     * shows the rl_type2 block. It stays 0 until setDataBeanList runs, so rows bound through the
     * constructor's list alone use the rl_type2 block.
     */
    int topType;

    /**
     * Replaces the list and the mode together and redraws every row, since a mode change alters
     * the layout of every row, not just changed items.
     */
    public void setDataBeanList(List<WalletIndexResult.WalletListBean> listBeans, int topTypes) {
        topType = topTypes;
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    /**
     * May be null; getItemCount then reports zero rows.
     */
    public List<WalletIndexResult.WalletListBean> listBeans;
    private static final int TYPE_CONTENT = 1;//正常内容
    private static final int TYPE_NOTHING = 2;//暂无数据
    private static final int TYPE_NULL = 3;//空数据

    public UserWalletAdapter(Activity context, List<WalletIndexResult.WalletListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    /**
     * Returns TYPE_CONTENT for every position, so onCreateViewHolder builds a MainJobListHolder
     * for each row.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * The view type picks the layout and holder. Each layout is inflated without attaching to the
     * parent and then given match-parent width and wrap-content height. A type other than the
     * three constants returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        LinearLayout.LayoutParams params;
        switch (viewType) {
            case TYPE_NOTHING:
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(params);
                viewHolder = new NothingHolder(view);
                break;
            case TYPE_CONTENT:
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item_wallet, parent, false);
                view.setLayoutParams(params);
                viewHolder = new MainJobListHolder(view);
                break;
            case TYPE_NULL:
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(params);
                viewHolder = new NullHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder mainJobListHolder = (MainJobListHolder) holder;
            if (listBeans != null && listBeans.size() > 0) {
                // Every row contains both blocks, so each branch also sets the other block's
                // visibility; otherwise a recycled row could keep the block from its previous
                // mode.
                if (topType == 1) {
                    mainJobListHolder.ll_type1.setVisibility(View.VISIBLE);
                    mainJobListHolder.rl_type2.setVisibility(View.GONE);
                    mainJobListHolder.tv_title_type1.setText("简历被查看");
                    mainJobListHolder.tv_company_type1.setText(listBeans.get(position).getUser_name());
                    mainJobListHolder.tv_time_type1.setText(listBeans.get(position).getCreate_time());
                    // Prefixes a plus and appends 元, so an amount of 5 displays as "+5元".
                    mainJobListHolder.tv_num_type1.setText("+" + listBeans.get(position).getAmount() + "元");
                } else {
                    mainJobListHolder.ll_type1.setVisibility(View.GONE);
                    mainJobListHolder.rl_type2.setVisibility(View.VISIBLE);
                    mainJobListHolder.tv_time_type2.setText(listBeans.get(position).getCreate_time());
                    mainJobListHolder.tv_title_type2.setText("（" + listBeans.get(position).getUser_name() + "）");
                    mainJobListHolder.tv_num_type2.setText("（人才币" + listBeans.get(position).getCoin() + "）");
                    // Status 1 (under review) and status 2 (credited) show the amount as a grey
                    // deduction, so an amount of 20 gives "-20". Any other status gets the
                    // failed-withdrawal label and shows the amount in red with a plus, as "+20".
                    if (listBeans.get(position).getStatus() == 1) {
                        mainJobListHolder.tv_status_type2.setText("【审核中】");
                        mainJobListHolder.tv_status_type2.setTextColor(context.getResources().getColor(R.color.color_999999));
                        mainJobListHolder.tv_amount_type2.setTextColor(context.getResources().getColor(R.color.color_999999));
                        mainJobListHolder.tv_amount_type2.setText("-" + listBeans.get(position).getAmount());
                    } else if (listBeans.get(position).getStatus() == 2) {
                        mainJobListHolder.tv_status_type2.setText("【已到账】");
                        mainJobListHolder.tv_status_type2.setTextColor(context.getResources().getColor(R.color.color_999999));
                        mainJobListHolder.tv_amount_type2.setTextColor(context.getResources().getColor(R.color.color_999999));
                        mainJobListHolder.tv_amount_type2.setText("-" + listBeans.get(position).getAmount());
                    } else {
                        mainJobListHolder.tv_status_type2.setText("【提现失败】");
                        mainJobListHolder.tv_status_type2.setTextColor(context.getResources().getColor(R.color.color_f4514a));
                        mainJobListHolder.tv_amount_type2.setTextColor(context.getResources().getColor(R.color.color_f4514a));
                        mainJobListHolder.tv_amount_type2.setText("+" + listBeans.get(position).getAmount());
                    }
                    // A new listener is set on every bind, replacing the one from the row's
                    // previous use, so a tap acts on the item bound last.
                    mainJobListHolder.tv_status_type2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only status 3 with a non-empty reason shows that reason as a long
                            // toast. Other statuses, including any that the else branch above
                            // rendered in red, do nothing on tap.
                            if (listBeans.get(position).getStatus() == 3) {
                                if (!TextUtils.isEmpty(listBeans.get(position).getReason())) {
                                    ToastUtil.getInstanceLong(context, listBeans.get(position).getReason()).show();
                                }
                            }

                        }
                    });
                }
            }
        } else if (holder instanceof NothingHolder) {
            // Sets fixed empty-state content: the "no data" text and the base_no_data image, both
            // forced visible.
            NothingHolder nothingHolder = (NothingHolder) holder;
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无数据");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            // The null layout has no bound views, so nothing is filled in.
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    /**
     * Holds both blocks of user_item_wallet; the ButterKnife.bind call in the constructor fills
     * the annotated fields through the generated binding class.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_type1)
        LinearLayout ll_type1;
        @BindView(R.id.tv_title_type1)
        TextView tv_title_type1;
        @BindView(R.id.tv_num_type1)
        TextView tv_num_type1;
        @BindView(R.id.tv_company_type1)
        TextView tv_company_type1;
        @BindView(R.id.tv_time_type1)
        TextView tv_time_type1;
        @BindView(R.id.rl_type2)
        RelativeLayout rl_type2;
        @BindView(R.id.tv_title_type2)
        TextView tv_title_type2;
        @BindView(R.id.tv_status_type2)
        TextView tv_status_type2;
        @BindView(R.id.tv_time_type2)
        TextView tv_time_type2;
        @BindView(R.id.tv_amount_type2)
        TextView tv_amount_type2;
        @BindView(R.id.tv_num_type2)
        TextView tv_num_type2;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for nothing_layout, holding the image and text of the empty-state message.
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
     * Wraps null_layout without binding any fields, so its constructor does no view lookups.
     */
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }
    }
}
