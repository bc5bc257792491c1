/*
 * Lists second-level district entries by label in the same row layout as the left list, and marks
 * the entry at pos with a tag view, teal text and a pale background. When showView is false, the
 * starting selection is -1 and the tag view stays hidden. setPos changes the selection and redraws
 * every row through convert.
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

public class CompanrCityRightAdapter extends BaseQuickAdapter<LocationBeanUtils.DistrictBeanX.DistrictsBeanXX, BaseViewHolder> {

    /**
     * Highlighted row index; starts at 0, or at -1 when showView is false, so no row matches.
     */
    private int pos = 0;

    private boolean showView;

    public CompanrCityRightAdapter(Context context, boolean showView) {
        super(R.layout.item_company_city_left);
        this.showView = showView;
        this.mContext = context;
        if (!showView) {
            pos = -1;
        }
    }


    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBeanUtils.DistrictBeanX.DistrictsBeanXX item) {
        View viewTag = helper.getView(R.id.view_tag);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getLabel());

        // The selection follows the holder's layout position, so pos must use that same indexing.
        if (pos == helper.getLayoutPosition()) {
            viewTag.setVisibility(View.VISIBLE);
            tvName.setTextColor(Color.parseColor("#30C3B1"));
            tvName.setBackgroundColor(Color.parseColor("#eaf9f7"));
        } else {
            viewTag.setVisibility(View.GONE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_595959));

            // Both modes give white here, so showView only changes the starting selection and
            // whether the tag view shows.
            if (showView) {
                tvName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                tvName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

        }
        // Applied last, so it overrides the VISIBLE set for the selected row when showView is
        // false.
        if (!showView) {
            viewTag.setVisibility(View.GONE);
        }
    }

}
