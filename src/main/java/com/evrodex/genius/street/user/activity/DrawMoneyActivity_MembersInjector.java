/*
 * Lets Dagger fill DrawMoneyActivity's presenter: each injectMembers call asks the provider for a
 * value and writes it straight into takeCahePresenter through the static helper. That helper
 * assigns the field directly, so the field must stay non-private and in this package. create only
 * wraps the provider.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.LgTakeCahePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawMoneyActivity_MembersInjector implements MembersInjector<DrawMoneyActivity> {

    private final Provider<LgTakeCahePresenter> takeCahePresenterProvider;

    public DrawMoneyActivity_MembersInjector(Provider<LgTakeCahePresenter> takeCahePresenterProvider) {
        this.takeCahePresenterProvider = takeCahePresenterProvider;
    }

    public static MembersInjector<DrawMoneyActivity> create(Provider<LgTakeCahePresenter> takeCahePresenterProvider) {
        return new DrawMoneyActivity_MembersInjector(takeCahePresenterProvider);
    }

    @Override
    public void injectMembers(DrawMoneyActivity instance) {
        injectTakeCahePresenter(instance, takeCahePresenterProvider.get());
    }

    public static void injectTakeCahePresenter(DrawMoneyActivity instance, LgTakeCahePresenter takeCahePresenter) {
        instance.takeCahePresenter = takeCahePresenter;
    }
}
