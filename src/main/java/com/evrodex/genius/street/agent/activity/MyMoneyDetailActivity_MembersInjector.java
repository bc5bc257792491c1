/*
 * Injects a MyMoneyPresenter into MyMoneyDetailActivity's myMoneyPresenter field, with a new
 * provider value on each injectMembers call. The static setter assigns a presenter directly and
 * does no null check.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.MyMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMoneyDetailActivity_MembersInjector implements MembersInjector<MyMoneyDetailActivity> {
    private final Provider<MyMoneyPresenter> myMoneyPresenterProvider;

    public MyMoneyDetailActivity_MembersInjector(Provider<MyMoneyPresenter> myMoneyPresenterProvider) {
        this.myMoneyPresenterProvider = myMoneyPresenterProvider;
    }

    public static MembersInjector<MyMoneyDetailActivity> create(Provider<MyMoneyPresenter> myMoneyPresenterProvider) {
        return new MyMoneyDetailActivity_MembersInjector(myMoneyPresenterProvider);
    }

    @Override
    public void injectMembers(MyMoneyDetailActivity instance) {
        injectMyMoneyPresenter(instance, myMoneyPresenterProvider.get());
    }

    public static void injectMyMoneyPresenter(MyMoneyDetailActivity instance, MyMoneyPresenter myMoneyPresenter) {
        instance.myMoneyPresenter = myMoneyPresenter;
    }
}
