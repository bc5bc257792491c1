/*
 * Binds SearchAddrModle items to RecyclerView rows through BaseQuickAdapter, filling three text
 * views in the row layout from each item.
 */
package com.evrodex.genius.street.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.model.SearchAddrModle;

public class SearchMapAddrAdapter extends BaseQuickAdapter<SearchAddrModle, BaseViewHolder> {

    public SearchMapAddrAdapter(Context mContext) {
        super(R.layout.item_search_address2);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAddrModle item) {

        // Each setText returns the helper, so the three bindings chain; the distance is shown
        // exactly as the string the model returns.
        helper
                .setText(R.id.tv_name, item.getAddress())
                .setText(R.id.tv_address, item.getName())
                .setText(R.id.tv_distance, item.getDistance());
    }

}
