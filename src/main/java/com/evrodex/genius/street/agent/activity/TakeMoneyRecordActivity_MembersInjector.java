/*
 * Dagger member injector that puts a TakeMoneyRecordPresenter into TakeMoneyRecordActivity's
 * mPresenter field. injectMembers obtains a presenter from the provider at each call and passes it
 * to the static injectMPresenter. That method is named after the field. It can also be called
 * directly with an existing presenter. Whether calls share one instance depends on the provider's
 * scope.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.TakeMoneyRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeMoneyRecordActivity_MembersInjector implements MembersInjector<TakeMoneyRecordActivity> {
    private final Provider<TakeMoneyRecordPresenter> takeMoneyRecordPresenterProvider;

    public TakeMoneyRecordActivity_MembersInjector(Provider<TakeMoneyRecordPresenter> takeMoneyRecordPresenterProvider) {
        this.takeMoneyRecordPresenterProvider = takeMoneyRecordPresenterProvider;
    }

    public static MembersInjector<TakeMoneyRecordActivity> create(Provider<TakeMoneyRecordPresenter> takeMoneyRecordPresenterProvider) {
        return new TakeMoneyRecordActivity_MembersInjector(takeMoneyRecordPresenterProvider);
    }

    @Override
    public void injectMembers(TakeMoneyRecordActivity instance) {
        // A fresh get on every injection, so reinjecting can swap the field's instance.
        injectMPresenter(instance, takeMoneyRecordPresenterProvider.get());
    }

    public static void injectMPresenter(TakeMoneyRecordActivity instance, TakeMoneyRecordPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
