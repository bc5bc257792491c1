/*
 * One callback that delivers the UpDataResult of an update check.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.UpDataResult;

public interface MainView extends BaseView {
    void getUpdateResult(UpDataResult updateAppResult);


}
