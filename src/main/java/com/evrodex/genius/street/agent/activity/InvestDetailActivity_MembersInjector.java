/*
 * Sets InvestDetailActivity's investDetailPresenter from the provider given at construction;
 * create and the constructor do the same thing. Each injectMembers call takes a new value from the
 * provider. The field stays null until injection, so it has to happen before the activity uses it.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.InvestDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestDetailActivity_MembersInjector implements MembersInjector<InvestDetailActivity> {
    private final Provider<InvestDetailPresenter> investDetailPresenterProvider;

    public InvestDetailActivity_MembersInjector(Provider<InvestDetailPresenter> investDetailPresenterProvider) {
        this.investDetailPresenterProvider = investDetailPresenterProvider;
    }

    public static MembersInjector<InvestDetailActivity> create(Provider<InvestDetailPresenter> investDetailPresenterProvider) {
        return new InvestDetailActivity_MembersInjector(investDetailPresenterProvider);
    }

    @Override
    public void injectMembers(InvestDetailActivity instance) {
        injectInvestDetailPresenter(instance, investDetailPresenterProvider.get());
    }

    /**
     * Plain field assignment with no null check; a null presenter is stored as given.
     */
    public static void injectInvestDetailPresenter(InvestDetailActivity instance, InvestDetailPresenter investDetailPresenter) {
        instance.investDetailPresenter = investDetailPresenter;
    }
}
