/*
 * Left column of a district picker, built on BaseQuickAdapter and drawing each DistrictBeanX's
 * label. The row at pos gets a blue text and a light background. The showView flag sets the style:
 * with it, unselected rows are white and the view_tag marker shows on the selected row. Without
 * it, nothing starts selected, the marker is always hidden and unselected rows are f9f9f9.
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

public class CompanrCityLeftAdapter extends BaseQuickAdapter<LocationBeanUtils.DistrictBeanX, BaseViewHolder> {
    /**
     * Compared with each row's layout position; -1 matches no row.
     */
    private int pos=0;
    private boolean showView;

    public CompanrCityLeftAdapter(Context mContext,boolean showView) {
        super(R.layout.item_company_city_left);
        this.showView=showView;
        this.mContext = mContext;
        if (!showView){
            pos=-1;
        }
    }

    /**
     * Redraws every row, because both the old and the new selected rows must change style.
     */
    public void setPos(int pos){
        this.pos=pos;
        notifyDataSetChanged();

    }
    @Override
    protected void convert(BaseViewHolder helper, LocationBeanUtils.DistrictBeanX item) {
     View view=helper.getView(R.id.view_tag);
        TextView tv_name=helper.getView(R.id.tv_name);

        tv_name.setText(item.getLabel());
        // Matched against the RecyclerView layout position, so pos counts rows on screen rather
        // than indexes in the data list.
        if (pos==helper.getLayoutPosition()){
            view.setVisibility(View.VISIBLE);
            tv_name.setTextColor(Color.parseColor("#0c64c6"));
            tv_name.setBackgroundColor(Color.parseColor("#E5F2FE"));
        }else {
            view.setVisibility(View.GONE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_595959));
            if (showView){
                tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }else {
                tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.color_f9f9f9));

            }
        }
        // When showView is false the marker stays hidden even on the selected row, which keeps
        // only its blue text and background.
        if (!showView){
            view.setVisibility(View.GONE);
        }
    }
}
