/*
 * Single callback through which a view receives a loaded MyResumeResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.MyResumeResult;

public interface MyResumeView extends BaseView {
    void getResumeResult(MyResumeResult result);
}
