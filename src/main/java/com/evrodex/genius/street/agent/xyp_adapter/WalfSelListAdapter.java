/*
 * Renders selectable option chips from SimpModle items, using each item's value as the text and
 * its selected flag to choose the chip look.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.SimpModle;

public class WalfSelListAdapter extends BaseQuickAdapter<SimpModle, BaseViewHolder> {
    public WalfSelListAdapter(Context mContext) {
        super(R.layout.item_walf_sel);
        // Stores the context in the base class field that convert uses to read colours.
        this.mContext = mContext;
    }
    @Override
    protected void convert(BaseViewHolder helper, SimpModle item) {
        TextView textView = helper.getView(R.id.iv_item);
        textView.setText(item.getValue());
        // Both branches set the background and the colour, since recycled holders keep the
        // previous item's look.
        if (item.isSel()){
            textView.setBackgroundResource(R.drawable.shape_weal_s);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_007df2));
        }else {
            textView.setBackgroundResource(R.drawable.shape_weal_n);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_595959));
        }
    }
}
