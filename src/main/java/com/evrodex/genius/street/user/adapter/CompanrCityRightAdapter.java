/*
 * Shows district sub-entries using the same row layout and highlight rules as the left column. The
 * row whose layout position equals pos gets blue text, a light background and a visible view_tag,
 * and setPos moves the highlight with a full redraw. With showView false, pos starts at -1 so
 * nothing is selected at first and view_tag is never shown. Unselected rows get a white background
 * whether showView is true or false.
 */
package com.evrodex.genius.street.user.adapter;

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
    public CompanrCityRightAdapter(Context context,boolean showView) {
        super(R.layout.item_company_city_left);
        this.showView = showView;
        this.mContext = context;
        if(!showView){
            pos = -1;
        }
    }
    public void setPos(int pos){
        this.pos = pos;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(final BaseViewHolder helper, LocationBeanUtils.DistrictBeanX.DistrictsBeanXX item) {
        View view_tag = helper.getView(R.id.view_tag);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);

        tv_name.setText(item.getLabel());
        if (pos == helper.getLayoutPosition()) {
            view_tag.setVisibility(View.VISIBLE);
            tv_name.setTextColor(Color.parseColor("#0c64c6"));
            tv_name.setBackgroundColor(Color.parseColor("#e5f2fe"));
        }else{
            view_tag.setVisibility(View.GONE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_595959));
            if(showView){
                tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }else{
                tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

        }
        // Placed after the selection branch so that, when showView is false, it overrides the
        // VISIBLE state set there.
        if(!showView){
            view_tag.setVisibility(View.GONE);
        }

    }
}
