/*
 * Dagger member injector that fills SelSchoolAgentActivity's public selSchoolPresenter field.
 * injectMembers pulls a presenter from the provider on each call and passes it to the static
 * injectSelSchoolPresenter. That method can also be called alone with a presenter already in hand.
 * It has to run before the activity calls attachView on the field.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.SelSchoolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelSchoolAgentActivity_MembersInjector implements MembersInjector<SelSchoolAgentActivity> {
    private final Provider<SelSchoolPresenter> selSchoolPresenterProvider;

    public SelSchoolAgentActivity_MembersInjector(Provider<SelSchoolPresenter> selSchoolPresenterProvider) {
        this.selSchoolPresenterProvider = selSchoolPresenterProvider;
    }

    public static MembersInjector<SelSchoolAgentActivity> create(Provider<SelSchoolPresenter> selSchoolPresenterProvider) {
        return new SelSchoolAgentActivity_MembersInjector(selSchoolPresenterProvider);
    }

    @Override
    public void injectMembers(SelSchoolAgentActivity instance) {
        // Calling this twice fetches from the provider again and overwrites the field.
        injectSelSchoolPresenter(instance, selSchoolPresenterProvider.get());
    }

    public static void injectSelSchoolPresenter(SelSchoolAgentActivity instance, SelSchoolPresenter selSchoolPresenter) {
        instance.selSchoolPresenter = selSchoolPresenter;
    }
}
