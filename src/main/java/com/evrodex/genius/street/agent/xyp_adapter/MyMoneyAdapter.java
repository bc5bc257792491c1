/*
 * Renders a list of MoneyModle items as selectable cards, with one card highlighted. convert fills
 * each row's title from getCoin and its subtitle from getMoney. It then styles the row by
 * comparing the row's layout position with selIndex. setSelIndex changes that index and redraws
 * every row, so the old highlight is cleared and the new one applied.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_model.MoneyModle;

public class MyMoneyAdapter extends BaseQuickAdapter<MoneyModle, BaseViewHolder> {

    public int getSelIndex() {
        return selIndex;
    }

    /**
     * A full rebind is needed because two rows change appearance at once: the previously selected
     * row and the newly selected one.
     */
    public void setSelIndex(int selIndex) {
        this.selIndex = selIndex;
        notifyDataSetChanged();
    }

    /**
     * Position of the highlighted row; starting at 0 means the first row shows as selected before
     * setSelIndex is ever called.
     */
    private int selIndex=0;
    public MyMoneyAdapter(Context mContext) {
        super(R.layout.item_my_money);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyModle item) {
        LinearLayout ll_bg = helper.getView(R.id.ll_bg);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_sub_title = helper.getView(R.id.tv_sub_title);
        TextView tv_tag2 = helper.getView(R.id.tv_tag2);
        TextView tv_tag1 = helper.getView(R.id.tv_tag1);

        tv_title.setText(item.getCoin());
        tv_sub_title.setText(item.getMoney());
        // Both branches set every text colour and the background, because a recycled holder would
        // otherwise keep the styling of whichever row used it last.
        if(helper.getLayoutPosition()==selIndex){
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_04a38f));
            tv_sub_title.setTextColor(mContext.getResources().getColor(R.color.color_04a38f));
            tv_tag2.setTextColor(mContext.getResources().getColor(R.color.color_04a38f));
            tv_tag1.setTextColor(mContext.getResources().getColor(R.color.color_04a38f));
            ll_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_e4f6f4_all10));
        }else{
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_3));
            tv_sub_title.setTextColor(mContext.getResources().getColor(R.color.color_9));
            tv_tag2.setTextColor(mContext.getResources().getColor(R.color.color_9));
            tv_tag1.setTextColor(mContext.getResources().getColor(R.color.color_9));
            ll_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_bfall5));
        }

    }
}
