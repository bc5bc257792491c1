/*
 * Shows each HistoryCity's name in an item_city_history row, and BaseQuickAdapter handles holder
 * creation and calls convert for each item.
 */
package com.evrodex.genius.street.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.utils.HistoryCity;

public class CityHistoryAdapter extends BaseQuickAdapter<HistoryCity, BaseViewHolder> {

    private int pos = 0;

    public CityHistoryAdapter(Context context) {
        super(R.layout.item_city_history);
        // mContext is the base class's field; here it is set from the constructor argument.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryCity item) {

        // Only the city name is bound; each row gets no other view or state.
        helper.setText(R.id.tv_loca_tag, item.getCityName());
    }
}
