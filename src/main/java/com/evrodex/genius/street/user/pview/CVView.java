/*
 * Callback contract for a resume screen: a MyResumeResult, BaseResults for base info, experience
 * edits, deletes and template change, and a print result that arrives as a plain URL string.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.MyResumeResult;

public interface CVView extends BaseView {
    void getUserResumeResult(MyResumeResult result);
    void getBaseInfo(BaseResult result);
    void getWorkEducationExperience(BaseResult result);
    void getDeleteEducationExperience(BaseResult result);
    void changeTplResult(BaseResult result);
    void printResult(String url);
}
