/*
 * Callback contract through which a presenter delivers a BigCompanyListResult to its screen.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.BigCompanyListResult;

public interface CompanyListView extends BaseView {
    void getCompanyList(BigCompanyListResult result);
}
