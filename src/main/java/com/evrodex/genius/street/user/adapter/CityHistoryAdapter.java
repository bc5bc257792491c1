/*
 * Shows HistoryCity entries through BaseQuickAdapter, one item_city_history row per entry, writing
 * each entry's city name into tv_loca_tag; the given context is kept in mContext.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.utils.HistoryCity;

public class CityHistoryAdapter extends BaseQuickAdapter<HistoryCity, BaseViewHolder> {
    private int pos = 0;
    public CityHistoryAdapter(Context context) {
        super(R.layout.item_city_history);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryCity item) {
            helper.setText(R.id.tv_loca_tag,item.getCityName());
    }

}
