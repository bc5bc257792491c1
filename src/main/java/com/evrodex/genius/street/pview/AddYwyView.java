/*
 * Callback through which a screen receives the BaseResult of its add-Ywy request.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface AddYwyView extends BaseView {
    void addYwyResult(BaseResult baseResult);
}
