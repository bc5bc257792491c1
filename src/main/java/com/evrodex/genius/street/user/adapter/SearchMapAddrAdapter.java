/*
 * Lists address search results, one item_search_address2 row per SearchAddrModle. BaseQuickAdapter
 * inflates each row and calls convert with that row's holder and item.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.SearchAddrModle;

public class SearchMapAddrAdapter extends BaseQuickAdapter<SearchAddrModle, BaseViewHolder> {
    public SearchMapAddrAdapter(Context context) {
        super(R.layout.item_search_address2);
        // mContext is inherited from BaseQuickAdapter and is set from the caller's context.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAddrModle item) {
        // Fills the row's three text views from the item by chaining the holder's setText calls.
        helper.setText(R.id.tv_name, item.getAddress())
                .setText(R.id.tv_address, item.getName())
                .setText(R.id.tv_distance, item.getDistance());
    }
}
