/*
 * Supplies DrawMoneyActivityAgent with its LgTakeCahePresenter: injectMembers takes one from the
 * Dagger provider and stores it in the activity's takeCahePresenter field, which must be set
 * before the activity calls attachView.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.LgTakeCahePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawMoneyActivityAgent_MembersInjector
    implements MembersInjector<DrawMoneyActivityAgent> {
  private final Provider<LgTakeCahePresenter> takeCahePresenterProvider;

  public DrawMoneyActivityAgent_MembersInjector(
      Provider<LgTakeCahePresenter> takeCahePresenterProvider) {
    this.takeCahePresenterProvider = takeCahePresenterProvider;
  }

  public static MembersInjector<DrawMoneyActivityAgent> create(
      Provider<LgTakeCahePresenter> takeCahePresenterProvider) {
    return new DrawMoneyActivityAgent_MembersInjector(takeCahePresenterProvider);
  }

  @Override
  public void injectMembers(DrawMoneyActivityAgent instance) {
    // Asks the provider anew on each call; sharing depends on its scope.
    injectTakeCahePresenter(instance, takeCahePresenterProvider.get());
  }

  /**
   * Static, so a presenter can be assigned directly without a provider.
   */
  public static void injectTakeCahePresenter(DrawMoneyActivityAgent instance,
      LgTakeCahePresenter takeCahePresenter) {
    instance.takeCahePresenter = takeCahePresenter;
  }
}
