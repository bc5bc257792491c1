/*
 * Dagger members injector for ResumeMangerActivity: it keeps a provider of ResumeMangerPresenter,
 * and injectMembers takes one instance from it and stores it in the activity's
 * resumeMangerPresenter field.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ResumeMangerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeMangerActivity_MembersInjector implements MembersInjector<ResumeMangerActivity> {
    private final Provider<ResumeMangerPresenter> resumeMangerPresenterProvider;

    public ResumeMangerActivity_MembersInjector(Provider<ResumeMangerPresenter> resumeMangerPresenterProvider) {
        this.resumeMangerPresenterProvider = resumeMangerPresenterProvider;
    }

    public static MembersInjector<ResumeMangerActivity> create(Provider<ResumeMangerPresenter> resumeMangerPresenterProvider) {
        return new ResumeMangerActivity_MembersInjector(resumeMangerPresenterProvider);
    }

    @Override
    public void injectMembers(ResumeMangerActivity instance) {
        // The provider is asked on each call, so two injected activities may get one shared
        // presenter or two separate ones, depending on the binding's scope.
        injectResumeMangerPresenter(instance, resumeMangerPresenterProvider.get());
    }

    public static void injectResumeMangerPresenter(ResumeMangerActivity instance, ResumeMangerPresenter resumeMangerPresenter) {
        instance.resumeMangerPresenter = resumeMangerPresenter;
    }
}
