/*
 * Dagger members injector for ResumeDetailActivity: create or the constructor keeps a
 * ResumeDetailPresenter provider, and injectMembers pulls one presenter from it and assigns it to
 * the activity's detailPresenter field.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ResumeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeDetailActivity_MembersInjector implements MembersInjector<ResumeDetailActivity> {
    private final Provider<ResumeDetailPresenter> resumeDetailPresenterProvider;

    public ResumeDetailActivity_MembersInjector(Provider<ResumeDetailPresenter> resumeDetailPresenterProvider) {
        this.resumeDetailPresenterProvider = resumeDetailPresenterProvider;
    }

    public static MembersInjector<ResumeDetailActivity> create(Provider<ResumeDetailPresenter> resumeDetailPresenterProvider) {
        return new ResumeDetailActivity_MembersInjector(resumeDetailPresenterProvider);
    }

    @Override
    public void injectMembers(ResumeDetailActivity instance) {
        injectDetailPresenter(instance, resumeDetailPresenterProvider.get());
    }

    /**
     * Static and public, so it can also be called with a presenter obtained elsewhere; the plain
     * assignment needs detailPresenter to be visible from this package.
     */
    public static void injectDetailPresenter(ResumeDetailActivity instance, ResumeDetailPresenter detailPresenter) {
        instance.detailPresenter = detailPresenter;
    }
}
