/*
 * Dagger member injector that fills SelResumeActivity's selResumePresenter field. injectMembers
 * asks the provider for a presenter on each call and passes it to the static
 * injectSelResumePresenter. A component that already holds a presenter can call that static method
 * directly. Whether repeated get calls share one instance depends on the provider's binding.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.SelResumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelResumeActivity_MembersInjector implements MembersInjector<SelResumeActivity> {
    private final Provider<SelResumePresenter> selResumePresenterProvider;

    public SelResumeActivity_MembersInjector(Provider<SelResumePresenter> selResumePresenterProvider) {
        this.selResumePresenterProvider = selResumePresenterProvider;
    }

    public static MembersInjector<SelResumeActivity> create(Provider<SelResumePresenter> selResumePresenterProvider) {
        return new SelResumeActivity_MembersInjector(selResumePresenterProvider);
    }

    @Override
    public void injectMembers(SelResumeActivity instance) {
        // The field is assigned directly, so it must not be private in SelResumeActivity.
        injectSelResumePresenter(instance, selResumePresenterProvider.get());
    }

    public static void injectSelResumePresenter(SelResumeActivity instance, SelResumePresenter selResumePresenter) {
        instance.selResumePresenter = selResumePresenter;
    }
}
