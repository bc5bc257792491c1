/*
 * Middle column of the district picker, drawing the DistrictsBeanXX entries nested in a
 * DistrictBeanX. It uses the same row layout and selection rules as CompanrCityLeftAdapter. The
 * row at pos gets blue text on a light blue background. showView decides whether the view_tag
 * marker can show and whether unselected rows are white or f9f9f9. With showView false, pos starts
 * at -1, so nothing is selected until setPos is called.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.utils.LocationBeanUtils;

public class CompanrCityRightAdapter extends BaseQuickAdapter<LocationBeanUtils.DistrictBeanX.DistrictsBeanXX, BaseViewHolder> {
    private int pos = 0;
    private boolean showView;
    public CompanrCityRightAdapter(Context mContext,boolean showView) {
        super(R.layout.item_company_city_left);
        this.showView=showView;
        this.mContext = mContext;

        if (!showView){
            pos=-1;
        }
    }

    /**
     * Redraws the whole list, so both the old and the new selected rows restyle.
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBeanUtils.DistrictBeanX.DistrictsBeanXX item) {
        View view = helper.getView(R.id.view_tag);
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getLabel());
        // pos is compared with the layout position, not a data index.
        if (pos == helper.getLayoutPosition()) {
            view.setVisibility(View.VISIBLE);
            tv_name.setTextColor(Color.parseColor("#0c64c6"));
            tv_name.setBackgroundColor(Color.parseColor("#E5F2FE"));

        } else {
            view.setVisibility(View.GONE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_595959));
            if (showView){
                tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }else {
                tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.color_f9f9f9));
            }

        }
        // Without showView, the marker stays hidden even on the selected row.
        if (!showView){
            view.setVisibility(View.GONE);
        }
    }
}
