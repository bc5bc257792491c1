/*
 * Dagger member injector that fills SelResumeNewActivity's selResumePresenter field. injectMembers
 * takes a presenter from the provider at each call and gives it to the static
 * injectSelResumePresenter. That method can also be called on its own with an existing presenter.
 * Whether instances are shared across calls is set by the provider's scope.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.SelResumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelResumeNewActivity_MembersInjector implements MembersInjector<SelResumeNewActivity> {
    private final Provider<SelResumePresenter> selResumePresenterProvider;

    public SelResumeNewActivity_MembersInjector(Provider<SelResumePresenter> selResumePresenterProvider) {
        this.selResumePresenterProvider = selResumePresenterProvider;
    }

    public static MembersInjector<SelResumeNewActivity> create(Provider<SelResumePresenter> selResumePresenterProvider) {
        return new SelResumeNewActivity_MembersInjector(selResumePresenterProvider);
    }

    @Override
    public void injectMembers(SelResumeNewActivity instance) {
        // get runs on every injection, so injecting twice may replace the field with another
        // instance.
        injectSelResumePresenter(instance, selResumePresenterProvider.get());
    }

    public static void injectSelResumePresenter(SelResumeNewActivity instance, SelResumePresenter selResumePresenter) {
        instance.selResumePresenter = selResumePresenter;
    }
}
