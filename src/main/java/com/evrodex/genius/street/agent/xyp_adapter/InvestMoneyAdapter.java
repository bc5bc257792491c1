/*
 * Adapter for paged coin-transaction rows. updateListView resets or extends listBeans and redraws.
 * onBindViewHolder fills each row with a title looked up from trade_type, the pay time and the
 * coin amount. The type given at construction fixes the sign and colour of every amount this
 * adapter shows.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_model.InvestMoneyListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one tab of the talent-coin transactions (TradeDetailActivity / InvestMoneyFragment).
 * type "1" lists recharges (income), "2" the coins spent.
 */
public class InvestMoneyAdapter extends RecyclerView.Adapter<InvestMoneyAdapter.InvestHolder> {
    private Activity context;
    private String type;
    /**
     * Null until the first updateListView; getItemCount treats null as no rows.
     */
    public List<InvestMoneyListResult.DataBean.ListBean> listBeans;

    public InvestMoneyAdapter(Activity context, String type) {
        this.context = context;
        this.type = type;
    }

    /**
     * isMore false replaces the rows (page 1); true appends a further page.
     */
    public void updateListView(List<InvestMoneyListResult.DataBean.ListBean> list, boolean isMore) {
        // A new list is made for the first page, or when none exists yet, so a further page can be
        // appended to an adapter that was never filled.
        if (!isMore || listBeans == null) {
            listBeans = new ArrayList<>();
        }
        // A null page adds nothing, leaving the rows empty after a reset or unchanged otherwise,
        // but the list still redraws.
        if (list != null) {
            listBeans.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InvestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InvestHolder(LayoutInflater.from(context).inflate(R.layout.item_invest_money_agent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InvestHolder holder, int position) {
        InvestMoneyListResult.DataBean.ListBean bean = listBeans.get(position);
        holder.tv_title.setText(getTitle(bean.getTrade_type()));
        holder.tv_time.setText(bean.getPay_time());
        // Any type other than "1", including null, takes the spending branch. For example, coin 50
        // shows "+50" in main_color for type "1" and "-50" in color_333333 otherwise.
        if ("1".equals(type)) {
            holder.tv_coin.setText("+" + bean.getCoin());
            holder.tv_coin.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            holder.tv_coin.setText("-" + bean.getCoin());
            holder.tv_coin.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
    }

    /**
     * Same wording as InvestDetailActivity: 6 is the coins given with the first deposit.
     */
    private String getTitle(int trade_type) {
        // Codes 2 to 7 each have their own title; every other code falls back to the recharge
        // title.
        switch (trade_type) {
            case 2:
                return "提现";
            case 3:
                return "分润";
            case 4:
                return "下载简历";
            case 5:
                return "刷新简历";
            case 6:
                return "首次缴纳保险金赠送";
            case 7:
                return "查看简历";
            default:
                return "人才币充值";
        }
    }

    @Override
    public int getItemCount() {
        // Guards the case where no page has been loaded yet.
        return listBeans == null ? 0 : listBeans.size();
    }

    static class InvestHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_time, tv_coin;

        InvestHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_coin = itemView.findViewById(R.id.tv_coin);
        }
    }
}
