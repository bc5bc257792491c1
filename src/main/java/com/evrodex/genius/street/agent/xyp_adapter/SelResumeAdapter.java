/*
 * Renders option chips in a BaseQuickAdapter list that works as either single or multiple choice.
 * When selType is false, only the row at layout position selIndex gets the selected style. When it
 * is true, each item's isSel flag decides, so any number of rows can be selected. The selected
 * style uses the shape_main_all5 background with white text, and the other style uses
 * shape_main_nomal_all5 with main-colored text.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.SimpModle;

public class SelResumeAdapter extends BaseQuickAdapter<SimpModle, BaseViewHolder> {

    /**
     * Defaults to 0, so in single-choice mode the first row starts selected.
     */
    int selIndex=0;

    public void setSelIndex ( int selIndex ) {
        this.selIndex = selIndex;
        notifyDataSetChanged();
    }

    public int getSelIndex() {
        return selIndex;
    }

    boolean selType=false;

    /**
     * Unlike setSelIndex, this does not call notifyDataSetChanged, so rows already shown keep
     * their old style until the list is refreshed.
     */
    public void setSelType(boolean selType){
        this.selType=selType;
    }

    public boolean isSelType (){
        return selType;
    }

    public SelResumeAdapter (Context context) {
        super(R.layout.item_sel_welfare);
        mContext = context;
    }

    @Override
    protected void convert ( BaseViewHolder helper, SimpModle item) {

        RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
        TextView tvTitle = helper.getView(R.id.tv_title);

        helper.setText(R.id.tv_title, item.getValue());//标题
        if(selType){
            if(item.isSel()){
                rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_all5));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            }else {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
                rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_nomal_all5));
            }
        }else {
            if(selIndex==helper.getLayoutPosition()){
                rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_all5));
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            }else {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
                rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_main_nomal_all5));
            }
        }


    }
}
