/*
 * Shows recently used cities as a list, binding each HistoryCity's name into tv_loca_tag; the
 * constructor stores the context in the library adapter's inherited mContext field.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.utils.HistoryCity;

public class CityHistoryAdapter extends BaseQuickAdapter<HistoryCity, BaseViewHolder> {

    public CityHistoryAdapter(Context mContext) {
        super(R.layout.item_city_history);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryCity item) {
        helper.setText(R.id.tv_loca_tag, item.getCityName());
    }
}
