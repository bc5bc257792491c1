/*
 * Dagger member injector that puts a ResumeDetailPresenter into ServiceDetailActivity's
 * detailPresenter field. injectMembers fetches an instance from the provider each time and passes
 * it to the static injectDetailPresenter. That method is named after the field, not the presenter
 * type. The component can also call it directly with an instance it already holds.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ResumeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceDetailActivity_MembersInjector implements MembersInjector<ServiceDetailActivity> {
    private final Provider<ResumeDetailPresenter> resumeDetailPresenterProvider;

    public ServiceDetailActivity_MembersInjector(Provider<ResumeDetailPresenter> resumeDetailPresenterProvider) {
        this.resumeDetailPresenterProvider = resumeDetailPresenterProvider;
    }

    public static MembersInjector<ServiceDetailActivity> create(Provider<ResumeDetailPresenter> resumeDetailPresenterProvider) {
        return new ServiceDetailActivity_MembersInjector(resumeDetailPresenterProvider);
    }

    @Override
    public void injectMembers(ServiceDetailActivity instance) {
        // The provider is consulted here rather than in the constructor, so each injection may get
        // a new instance.
        injectDetailPresenter(instance, resumeDetailPresenterProvider.get());
    }

    public static void injectDetailPresenter(ServiceDetailActivity instance, ResumeDetailPresenter detailPresenter) {
        instance.detailPresenter = detailPresenter;
    }
}
