/*
 * Gives a ResumeMangerSubFragment its ResumeMangerPresenter: the Provider from create or the
 * constructor is kept, and each injectMembers call takes one presenter from it and writes it to
 * the fragment's resumeMangerPresenter field, which the fragment needs before its initView
 * attaches to it.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.ResumeMangerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeMangerSubFragment_MembersInjector implements MembersInjector<ResumeMangerSubFragment> {
    private final Provider<ResumeMangerPresenter> resumeMangerPresenterProvider;

    public ResumeMangerSubFragment_MembersInjector(Provider<ResumeMangerPresenter> resumeMangerPresenterProvider) {
        this.resumeMangerPresenterProvider = resumeMangerPresenterProvider;
    }

    public static MembersInjector<ResumeMangerSubFragment> create(Provider<ResumeMangerPresenter> resumeMangerPresenterProvider) {
        return new ResumeMangerSubFragment_MembersInjector(resumeMangerPresenterProvider);
    }

    @Override
    public void injectMembers(ResumeMangerSubFragment instance) {
        injectResumeMangerPresenter(instance, resumeMangerPresenterProvider.get());
    }

    /**
     * Static so a component can assign the field directly; the argument is stored as given.
     */
    public static void injectResumeMangerPresenter(ResumeMangerSubFragment instance, ResumeMangerPresenter resumeMangerPresenter) {
        instance.resumeMangerPresenter = resumeMangerPresenter;
    }
}
