/*
 * Feeds address search results to a BaseQuickAdapter list, inflating one item_search_address2 row
 * per SearchAddrModle and filling its three text views in convert.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.SearchAddrModle;

/**
 * Function:代理人   招聘地图
 */

public class SearchMapAddrAdapter extends BaseQuickAdapter<SearchAddrModle, BaseViewHolder> {

    public SearchMapAddrAdapter (Context context) {
        super(R.layout.item_search_address2);

        mContext = context;

    }

    @Override
    protected void convert ( BaseViewHolder helper, SearchAddrModle item) {


        // The setText calls chain on the helper, so one pass fills the row from the model's
        // address, name and distance getters.
        helper.setText(R.id.tv_name, item.getAddress()) //地址标题
                .setText(R.id.tv_address, item.getName()) //地址
                .setText(R.id.tv_distance, item.getDistance()); //地址距离

    }
}
