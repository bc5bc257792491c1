/*
 * Injects an LgTakeCahePresenter into DrawMoneyActivity by asking the provider for one on each
 * injectMembers call and assigning it to the package-visible field.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.LgTakeCahePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawMoneyActivity_MembersInjector implements MembersInjector<DrawMoneyActivity> {
  private final Provider<LgTakeCahePresenter> takeCahePresenterProvider;

  public DrawMoneyActivity_MembersInjector(
      Provider<LgTakeCahePresenter> takeCahePresenterProvider) {
    this.takeCahePresenterProvider = takeCahePresenterProvider;
  }

  public static MembersInjector<DrawMoneyActivity> create(
      Provider<LgTakeCahePresenter> takeCahePresenterProvider) {
    return new DrawMoneyActivity_MembersInjector(takeCahePresenterProvider);
  }

  @Override
  public void injectMembers(DrawMoneyActivity instance) {
    injectTakeCahePresenter(instance, takeCahePresenterProvider.get());
  }

  /**
   * Lets callers assign a presenter they already hold without going through the provider.
   */
  public static void injectTakeCahePresenter(DrawMoneyActivity instance,
      LgTakeCahePresenter takeCahePresenter) {
    instance.takeCahePresenter = takeCahePresenter;
  }
}
