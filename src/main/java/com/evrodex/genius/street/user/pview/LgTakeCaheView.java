/*
 * Callback contract that receives a BaseResult from takeCahe, another BaseResult from bindMini,
 * and a BindAliResult, each through its own method.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.BindAliResult;

public interface LgTakeCaheView extends BaseView {
    void takeCaheResult(BaseResult result);
    void bindMiniResult(BaseResult result);
    void bindAli(BindAliResult bindAliResult);
}
