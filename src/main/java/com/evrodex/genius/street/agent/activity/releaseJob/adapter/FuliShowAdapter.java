package com.evrodex.genius.street.agent.activity.releaseJob.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;

/**
 * Read-only chips of the welfare chosen for a job (ReleaseJobStep3Activity), one name per chip.
 */
public class FuliShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FuliShowAdapter(Context context) {
        super(R.layout.item_welfare_bg_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.iv_item_main_select, item);
    }
}
