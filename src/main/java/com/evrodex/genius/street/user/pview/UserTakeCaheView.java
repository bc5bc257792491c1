/*
 * Callbacks that deliver BaseResults through takeCaheResult and bindMiniResult, and a
 * BindAliResult through bindAli.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.BindAliResult;

public interface UserTakeCaheView extends BaseView {
    void takeCaheResult(BaseResult baseResult);
    void bindMiniResult(BaseResult baseResult);
    void bindAli(BindAliResult baseResult);
}
