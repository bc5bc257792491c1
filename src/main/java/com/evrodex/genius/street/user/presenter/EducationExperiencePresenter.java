/*
 * Holds an EducationExperienceView between attachView and detachView, next to an injected
 * HttpEngine. Its single action asks the view to show a progress dialog.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.pview.EducationExperienceView;

import javax.inject.Inject;

public class EducationExperiencePresenter implements BasePrecenter<EducationExperienceView> {

    private EducationExperienceView mView;
    private final HttpEngine httpEngine;

    @Inject
    public EducationExperiencePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(EducationExperienceView mvpView) {
        mView = mvpView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Calls mView directly without a null check, so a view must be attached before this runs or a
     * NullPointerException is thrown.
     */
    public void getEducationExperience(String action, String id, String school, String major, String start, String end, String degree) {
        mView.showProgressDialog();
    }
}
