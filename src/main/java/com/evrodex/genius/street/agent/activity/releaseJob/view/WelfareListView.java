/*
 * The view contract the welfare presenter uses to hand over a loaded WelfareListModle. Page-state
 * calls come from BaseView.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.view;

import com.evrodex.genius.street.agent.activity.releaseJob.modle.WelfareListModle;
import com.evrodex.genius.street.base.BaseView;

public interface WelfareListView extends BaseView {

    void getWelfareList(WelfareListModle industryListModel);
}
