/*
 * Shows a list of named items with at most one marked as selected. selIndex holds the selected
 * layout position, and -1 means none. setSelIndex redraws every row so the previous mark is
 * cleared. convert colours the matching row's title, makes it bold and shows its underline view,
 * and it resets these on all other rows.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;

public class MajorTitleAdapter extends BaseQuickAdapter<HomeSubListResult.DataBean.ListBean, BaseViewHolder> {
    private int selIndex = -1;

    public MajorTitleAdapter(Context context) {
        super(R.layout.item_major_title);
        // mContext must be set here because convert reads colour resources through it.
        mContext = context;

    }

    public int getIndex(){
        return selIndex;
    }

    public void setSelIndex(int selIndex){
        this.selIndex = selIndex;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSubListResult.DataBean.ListBean item) {
        helper.setText(R.id.tv_title1, item.getName());
        TextView tvTitle = helper.getView(R.id.tv_title1);
        View vieLine = helper.getView(R.id.view_line);
        // Both branches set colour, line visibility and typeface, so a recycled row never keeps
        // the selected style of an earlier position.
        if (helper.getLayoutPosition() == selIndex) {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
            vieLine.setVisibility(View.VISIBLE);
            tvTitle.setTypeface(null, Typeface.BOLD);

        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_595959));
            vieLine.setVisibility(View.GONE);
            tvTitle.setTypeface(null, Typeface.NORMAL);

        }
    }
}
