/*
 * Third column of the district picker, drawing the DistrictsBeanXXX entries. Each label is
 * shortened to the text before its first hyphen. Selection works by pos and setPos as in the other
 * two columns. Here the selected background is eaf9f7, and the unselected background without
 * showView is f1f1f1. With showView false, pos starts at -1, so nothing is highlighted and the
 * view_tag marker is never shown.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.utils.LocationBeanUtils;

public class CompanrCityRightAdapter2 extends BaseQuickAdapter<LocationBeanUtils.DistrictBeanX.DistrictsBeanXX.DistrictsBeanXXX, BaseViewHolder> {
    private int pos = 0;
    private boolean showView;

    public CompanrCityRightAdapter2(Context mContext, boolean showView) {
        super(R.layout.item_company_city_left);
        this.showView = showView;
        this.mContext = mContext;
        if (!showView) {
            pos = -1;
        }
    }

    /**
     * Redraws every row so the highlight moves from the old row to the new one.
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBeanUtils.DistrictBeanX.DistrictsBeanXX.DistrictsBeanXXX item) {
        View view = helper.getView(R.id.view_tag);
        TextView tv_name = helper.getView(R.id.tv_name);
        // Only the first hyphen-separated part is shown: "Nanshan-District" shows "Nanshan". A
        // label that starts with "-" shows empty text, because the first part is "". Labels with
        // no hyphen, or null or empty labels, are set as they are.
        if (!TextUtils.isEmpty(item.getLabel()) && item.getLabel().contains("-")) {
            String[] strArrays = item.getLabel().split("-");
            tv_name.setText(strArrays[0]);
        } else {
            tv_name.setText(item.getLabel());
        }


        // Matches on layout position, so pos counts rows as the RecyclerView lays them out.
        if (pos == helper.getLayoutPosition()) {
            view.setVisibility(View.VISIBLE);
            tv_name.setTextColor(Color.parseColor("#0c64c6"));
            tv_name.setBackgroundColor(Color.parseColor("#eaf9f7"));
        } else {
            view.setVisibility(View.GONE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_595959));
            if (showView) {
                tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.color_f1f1f1));
            }
        }
        // With showView false the marker is forced hidden even for the selected row.
        if (!showView) {
            view.setVisibility(View.GONE);
        }
    }
}
