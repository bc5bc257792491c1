/*
 * Two callbacks beyond BaseView: a BaseResult through takeCaheResult and a BindAliResult through
 * bindAli.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.BindAliResult;

public interface LgTakeCaheView extends BaseView {
    void  takeCaheResult(BaseResult result);
    void bindAli(BindAliResult result);
}
