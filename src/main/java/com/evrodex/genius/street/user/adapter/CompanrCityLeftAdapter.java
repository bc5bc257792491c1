/*
 * Shows a column of district labels through BaseQuickAdapter. The row whose layout position equals
 * pos is highlighted with blue text, a light background and a visible view_tag. setPos moves the
 * highlight and redraws all rows. When showView is false, pos starts at -1 so no row matches until
 * setPos is called, unselected rows get a grey background, and view_tag stays hidden even on the
 * selected row.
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

public class CompanrCityLeftAdapter extends BaseQuickAdapter<LocationBeanUtils.DistrictBeanX, BaseViewHolder> {
    private int pos = 0;
    private boolean showView;
    public CompanrCityLeftAdapter(Context context,boolean showView) {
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
    protected void convert(final BaseViewHolder helper, LocationBeanUtils.DistrictBeanX item) {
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
                tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.color_f9f9f9));
            }

        }
        // Runs after the selection branch, so it overrides the VISIBLE state set for a selected
        // row.
        if(!showView){
            view_tag.setVisibility(View.GONE);
        }

    }
}
