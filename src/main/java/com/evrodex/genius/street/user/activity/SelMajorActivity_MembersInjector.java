/*
 * Sets the presenter field of SelMajorActivity for Dagger: injectMembers takes one
 * SelMajorPresenter from the provider and writes it into the public field selSchoolPresenter,
 * which is why that field cannot be private. Each call invokes Provider.get once, and the
 * binding's scope decides whether that yields a new or a shared presenter.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.SelMajorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelMajorActivity_MembersInjector implements MembersInjector<SelMajorActivity> {
    private final Provider<SelMajorPresenter> selSchoolPresenterProvider;

    public SelMajorActivity_MembersInjector(Provider<SelMajorPresenter> selSchoolPresenterProvider) {
        this.selSchoolPresenterProvider = selSchoolPresenterProvider;
    }

    public static MembersInjector<SelMajorActivity> create(
            Provider<SelMajorPresenter> selSchoolPresenterProvider) {
        return new SelMajorActivity_MembersInjector(selSchoolPresenterProvider);
    }

    @Override
    public void injectMembers(SelMajorActivity instance) {
        injectSelSchoolPresenter(instance, selSchoolPresenterProvider.get());
    }

    public static void injectSelSchoolPresenter(
            SelMajorActivity instance, SelMajorPresenter selSchoolPresenter) {
        instance.selSchoolPresenter = selSchoolPresenter;
    }
}
