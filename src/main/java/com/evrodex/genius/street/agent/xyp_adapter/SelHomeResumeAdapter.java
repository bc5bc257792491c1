/*
 * Renders selectable tag chips in a BaseQuickAdapter list, in one of two modes chosen at
 * construction. With pos true, a single row is highlighted: the one whose layout position equals
 * selIndex. Otherwise each item's own isSel flag decides its style, so several rows can be
 * highlighted at once. setSelIndex rebinds every row, so the old and new highlights update
 * together.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.SimpModle;

public class SelHomeResumeAdapter extends BaseQuickAdapter<SimpModle, BaseViewHolder> {

    boolean isPos=false;
    /**
     * Starts at 0, so in position mode the first row is highlighted before any selection is made.
     */
    int selIndex=0;

    public void setSelIndex ( int selIndex ) {
        this.selIndex = selIndex;
        notifyDataSetChanged();
    }

    public int getSelIndex() {
        return selIndex;
    }

    public SelHomeResumeAdapter (Context context,boolean pos) {
        super(R.layout.item_home_sel_welfare);
        mContext = context;
        isPos=pos;
    }

    @Override
    protected void convert ( BaseViewHolder helper, SimpModle item) {

        RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
        TextView tvTitle = helper.getView(R.id.tv_title);

        helper.setText(R.id.tv_title, item.getValue());//标题
        // In both modes each branch sets both the background and the text color, because recycled
        // rows keep the style of the item they last showed.
        if(isPos){
            if(helper.getLayoutPosition()==selIndex){
                rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_nomal_all5));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
            }else {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_262626));
                rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_f1all5));
            }
        }else {
            if (item.isSel()) {
                rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_nomal_all5));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
            } else {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_262626));
                rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_f1all5));
            }
        }
    }
}
