/*
 * Single callback, beyond BaseView, receiving an UpDataResult through getUpdateResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.UpDataResult;

public interface MainView extends BaseView{
    void getUpdateResult(UpDataResult result);
}
