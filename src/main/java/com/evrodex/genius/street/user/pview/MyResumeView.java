/*
 * Single callback through which an implementer receives a MyResumeResult.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.MyResumeResult;

public interface MyResumeView extends BaseView {
    void getResumeResult(MyResumeResult myResumeResult);
}
