/*
 * Hands an InvestMoneyFragment its InvestMoneyPresenter: create or the constructor keeps the
 * Provider, and injectMembers takes one presenter from it per call and writes it into the
 * fragment's jobCollectionPresenter field, which must stay package-visible for this assignment to
 * compile.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.InvestMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestMoneyFragment_MembersInjector implements MembersInjector<InvestMoneyFragment> {
    private final Provider<InvestMoneyPresenter> investMoneyPresenterProvider;

    public InvestMoneyFragment_MembersInjector(Provider<InvestMoneyPresenter> investMoneyPresenterProvider) {
        this.investMoneyPresenterProvider = investMoneyPresenterProvider;
    }

    public static MembersInjector<InvestMoneyFragment> create(Provider<InvestMoneyPresenter> investMoneyPresenterProvider) {
        return new InvestMoneyFragment_MembersInjector(investMoneyPresenterProvider);
    }

    @Override
    public void injectMembers(InvestMoneyFragment instance) {
        injectJobCollectionPresenter(instance, investMoneyPresenterProvider.get());
    }

    /**
     * Static, so a component can fill the field without an injector instance; the value is stored
     * as given, null included.
     */
    public static void injectJobCollectionPresenter(InvestMoneyFragment instance, InvestMoneyPresenter jobCollectionPresenter) {
        instance.jobCollectionPresenter = jobCollectionPresenter;
    }
}
