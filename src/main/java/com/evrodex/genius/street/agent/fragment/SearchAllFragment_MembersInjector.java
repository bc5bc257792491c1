/*
 * Gives a SearchAllFragment its SelResumePresenter: the Provider passed in is kept, and each
 * injectMembers call fetches one presenter and assigns it to the fragment's selResumePresenter
 * field, which initView then attaches to.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.SelResumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAllFragment_MembersInjector implements MembersInjector<SearchAllFragment> {
    private final Provider<SelResumePresenter> selResumePresenterProvider;

    public SearchAllFragment_MembersInjector(Provider<SelResumePresenter> selResumePresenterProvider) {
        this.selResumePresenterProvider = selResumePresenterProvider;
    }

    public static MembersInjector<SearchAllFragment> create(Provider<SelResumePresenter> selResumePresenterProvider) {
        return new SearchAllFragment_MembersInjector(selResumePresenterProvider);
    }

    @Override
    public void injectMembers(SearchAllFragment instance) {
        injectSelResumePresenter(instance, selResumePresenterProvider.get());
    }

    /**
     * Static, so a component can set the field without an injector instance; the argument is
     * stored as given.
     */
    public static void injectSelResumePresenter(SearchAllFragment instance, SelResumePresenter selResumePresenter) {
        instance.selResumePresenter = selResumePresenter;
    }
}
