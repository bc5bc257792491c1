/*
 * Lists third-level district entries and shows each label only up to its first hyphen. The entry
 * at pos is marked with a tag view and the 007df2/e5f2fe colour pair. showView false starts with
 * no selection (-1), hides the tag view, and gives unselected rows the f1f1f1 background instead
 * of white. setPos moves the selection and redraws every row, and convert rebuilds each row's
 * look.
 */
package com.evrodex.genius.street.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.utils.LocationBeanUtils;

public class CompanrCityRightAdapter2 extends BaseQuickAdapter<LocationBeanUtils.DistrictBeanX.DistrictsBeanXX.DistrictsBeanXXX, BaseViewHolder> {

    /**
     * Index of the highlighted row, matched against layout position; -1 when showView is false.
     */
    private int pos = 0;

    private boolean showView;

    public CompanrCityRightAdapter2(Context context, boolean showView) {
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
    protected void convert(BaseViewHolder helper, LocationBeanUtils.DistrictBeanX.DistrictsBeanXX.DistrictsBeanXXX item) {
        View viewTag = helper.getView(R.id.view_tag);
        TextView tvName = helper.getView(R.id.tv_name);

        // 只显示 "-" 前的部分
        if (!TextUtils.isEmpty(item.getLabel()) && item.getLabel().contains("-")) {
            // split("-") cuts at each hyphen and index 0 keeps the text before the first one. For
            // example, "North-East" shows as "North".
            tvName.setText(item.getLabel().split("-")[0]);
        } else {
            // Labels that are empty, null or have no hyphen are shown as they are.
            tvName.setText(item.getLabel());
        }
        // Both branches set the text colour, background and tag visibility, so a recycled row
        // never keeps the previous row's selection style.
        if (pos == helper.getLayoutPosition()) {
            viewTag.setVisibility(View.VISIBLE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_007df2));
            tvName.setBackgroundColor(mContext.getResources().getColor(R.color.color_e5f2fe));
        } else {
            viewTag.setVisibility(View.GONE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_595959));

            if (showView) {
                tvName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                tvName.setBackgroundColor(mContext.getResources().getColor(R.color.color_f1f1f1));
            }

        }
        // Applied after the branch, so with showView false no row shows the tag, not even the
        // selected one.
        if (!showView) {
            viewTag.setVisibility(View.GONE);
        }
    }

}
