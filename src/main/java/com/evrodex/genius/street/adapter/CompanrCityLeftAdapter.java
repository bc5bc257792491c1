/*
 * Lists top-level district entries by label and marks the entry at pos with a tag view, teal text
 * and a pale background. showView selects one of two modes. When it is false, the starting
 * selection is -1, the tag view is never shown, and unselected rows get the f9f9f9 colour instead
 * of white. setPos moves the selection and redraws every row, so styling is worked out again in
 * convert each time.
 */
package com.evrodex.genius.street.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.utils.LocationBeanUtils;

public class CompanrCityLeftAdapter extends BaseQuickAdapter<LocationBeanUtils.DistrictBeanX, BaseViewHolder> {

    /**
     * Selected row index; 0 highlights the first row at start when showView is true.
     */
    private int pos = 0;
    private boolean showView;

    public CompanrCityLeftAdapter(Context context, boolean showView) {
        super(R.layout.item_company_city_left);
        this.showView = showView;
        this.mContext = context;
        if (!showView) {
            // -1 matches no layout position, so nothing is highlighted until setPos is called.
            pos = -1;
        }
    }


    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBeanUtils.DistrictBeanX item) {
        View viewTag = helper.getView(R.id.view_tag);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getLabel());

        // pos is compared with the holder's layout position, so callers must pass an index on the
        // same scale.
        if (pos == helper.getLayoutPosition()) {
            viewTag.setVisibility(View.VISIBLE);
            tvName.setTextColor(Color.parseColor("#30C3B1"));
            tvName.setBackgroundColor(Color.parseColor("#eaf9f7"));
        } else {
            viewTag.setVisibility(View.GONE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_595959));

            if (showView) {
                tvName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                tvName.setBackgroundColor(mContext.getResources().getColor(R.color.color_f9f9f9));
            }

        }
        // Runs after the branch, so with showView false even the selected row hides its tag but
        // keeps the highlight colours.
        if (!showView) {
            viewTag.setVisibility(View.GONE);
        }
    }

}
