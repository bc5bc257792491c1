/*
 * Callbacks beyond BaseView: a MyResumeResult through getUserResumeResult, BaseResult values
 * through three separate methods, and a plain String through printResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.MyResumeResult;

public interface CVView extends BaseView {
    void getUserResumeResult(MyResumeResult result);

    void getWorkEducationExperience(BaseResult result);

    void getDeleteEducationExperience(BaseResult result);

    void getBaseInfo(BaseResult result);
    void printResult(String result);
}
