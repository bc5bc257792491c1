/*
 * A Dagger members injector that sets the selResumePresenter field of SelectAllSubFragment. create
 * only wraps the provider. Each injectMembers call takes a value from the provider and writes it
 * through the static injectSelResumePresenter.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.SelResumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAllSubFragment_MembersInjector implements MembersInjector<SelectAllSubFragment> {
    private final Provider<SelResumePresenter> selResumePresenterProvider;

    public SelectAllSubFragment_MembersInjector(Provider<SelResumePresenter> selResumePresenterProvider) {
        this.selResumePresenterProvider = selResumePresenterProvider;
    }

    public static MembersInjector<SelectAllSubFragment> create(Provider<SelResumePresenter> selResumePresenterProvider) {
        return new SelectAllSubFragment_MembersInjector(selResumePresenterProvider);
    }

    @Override
    public void injectMembers(SelectAllSubFragment instance) {
        injectSelResumePresenter(instance, selResumePresenterProvider.get());
    }

    public static void injectSelResumePresenter(SelectAllSubFragment instance, SelResumePresenter selResumePresenter) {
        // A direct field write, so the field must not be private.
        instance.selResumePresenter = selResumePresenter;
    }
}
