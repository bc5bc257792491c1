/*
 * Keyword history callbacks: loading history yields a KeywordHistoryResult from the user model
 * package, while deleting and adding entries each report a BaseResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.KeywordHistoryResult;

public interface SelectKeywordView extends BaseView {
    void getSelectKeywordHistory(KeywordHistoryResult result);
    void getDeleteSelectKeywordHistory(BaseResult result);
    void getAddSelectKeywordHistory(BaseResult result);
}
