/*
 * Dagger members injector for ResumeMessageListActivity: it keeps the ResumeMessagePresenter
 * provider given to create or the constructor, and injectMembers takes one presenter from it and
 * writes it into the activity's cvMessagePresenter field.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ResumeMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeMessageListActivity_MembersInjector implements MembersInjector<ResumeMessageListActivity> {
    private final Provider<ResumeMessagePresenter> resumeMessagePresenterProvider;

    public ResumeMessageListActivity_MembersInjector(Provider<ResumeMessagePresenter> resumeMessagePresenterProvider) {
        this.resumeMessagePresenterProvider = resumeMessagePresenterProvider;
    }

    public static MembersInjector<ResumeMessageListActivity> create(Provider<ResumeMessagePresenter> resumeMessagePresenterProvider) {
        return new ResumeMessageListActivity_MembersInjector(resumeMessagePresenterProvider);
    }

    @Override
    public void injectMembers(ResumeMessageListActivity instance) {
        injectCvMessagePresenter(instance, resumeMessagePresenterProvider.get());
    }

    /**
     * A plain field assignment with no null check; it needs cvMessagePresenter to be reachable
     * from this package.
     */
    public static void injectCvMessagePresenter(ResumeMessageListActivity instance, ResumeMessagePresenter cvMessagePresenter) {
        instance.cvMessagePresenter = cvMessagePresenter;
    }
}
