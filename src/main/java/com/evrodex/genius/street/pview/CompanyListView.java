/*
 * Single callback, beyond BaseView, receiving a BigCompanyListResult through getCompanyList.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.BigCompanyListResult;

public interface CompanyListView extends BaseView {
    void getCompanyList(BigCompanyListResult result);
}
