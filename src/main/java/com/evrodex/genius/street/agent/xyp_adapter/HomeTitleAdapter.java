/*
 * Draws a row of title tabs from SimpModle items and highlights the one whose layout position
 * equals selIndex with main_color, bold text and a visible line. setSelIndex stores the new index
 * and redraws every tab, so the old selection loses its highlight.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.SimpModle;

public class HomeTitleAdapter extends BaseQuickAdapter<SimpModle, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab is highlighted before any selection is made. No range check is
     * done.
     */
    private int selIndex = 0;

    public HomeTitleAdapter(Context context) {
        super(R.layout.item_home_title);
        // mContext is the base adapter's field; convert uses it to resolve colours.
        mContext = context;
    }

    public int getIndex() {
        return selIndex;
    }

    public void setSelIndex(int index) {
        this.selIndex = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpModle item) {
        helper.setText(R.id.tv_title1, item.getName());
        // view_line is also a TextView and receives the same name; only its visibility changes
        // with selection.
        helper.setText(R.id.view_line, item.getName());
        TextView tv_title1 = (TextView) helper.getView(R.id.tv_title1);
        TextView view_line = (TextView) helper.getView(R.id.view_line);
        if (helper.getLayoutPosition() == selIndex) {
            tv_title1.setTextColor(mContext.getResources().getColor(R.color.main_color));
            view_line.setVisibility(View.VISIBLE);
            tv_title1.setTypeface(null, Typeface.BOLD);

        } else {
            tv_title1.setTextColor(mContext.getResources().getColor(R.color.color_595959));
            // INVISIBLE rather than GONE keeps the line's layout space in unselected tabs.
            view_line.setVisibility(View.INVISIBLE);
            tv_title1.setTypeface(null, Typeface.NORMAL);
        }

    }


}
