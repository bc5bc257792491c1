/*
 * Presenter for an EducationExperienceView; attachView sets the view field and detachView sets it
 * back to null.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.pview.EducationExperienceView;

import javax.inject.Inject;

public class EducationExperiencePresenter implements BasePrecenter<EducationExperienceView> {

    private final  HttpEngine httpEngine;
    private EducationExperienceView educationExperienceView;

    @Inject
    public EducationExperiencePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(EducationExperienceView mvpView) {
        this.educationExperienceView=mvpView;
    }

    @Override
    public void detachView() {
        educationExperienceView=null;
    }


    /**
     * Shows the view's progress dialog. The field is read without a null check, so attachView must
     * have been called first; otherwise a NullPointerException is thrown. None of the seven
     * arguments are read here.
     */
    public void getEducationExperience(String action, String id, String school, String major,
                                       String start, String end, String degree){
        educationExperienceView.showProgressDialog();
    }
}
