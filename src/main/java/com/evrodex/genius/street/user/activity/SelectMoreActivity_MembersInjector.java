/*
 * Sets the SelJobMsgPresenter on a SelectMoreActivity by writing its field directly. create and
 * the constructor both wrap a provider. Each injectMembers call asks that provider for one
 * presenter and passes it to the static setter, which can also be called on its own with a
 * presenter already in hand.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.SelJobMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMoreActivity_MembersInjector implements MembersInjector<SelectMoreActivity> {
  private final Provider<SelJobMsgPresenter> selJobMsgPresenterProvider;

  public SelectMoreActivity_MembersInjector(Provider<SelJobMsgPresenter> selJobMsgPresenterProvider) {
    this.selJobMsgPresenterProvider = selJobMsgPresenterProvider;
  }

  public static MembersInjector<SelectMoreActivity> create(
      Provider<SelJobMsgPresenter> selJobMsgPresenterProvider) {
    return new SelectMoreActivity_MembersInjector(selJobMsgPresenterProvider);
  }

  @Override
  public void injectMembers(SelectMoreActivity instance) {
    injectSelJobMsgPresenter(instance, selJobMsgPresenterProvider.get());
  }

  public static void injectSelJobMsgPresenter(SelectMoreActivity instance,
      SelJobMsgPresenter selJobMsgPresenter) {
    // The field is assigned without a setter, so it must stay visible to this package and must not
    // become private.
    instance.selJobMsgPresenter = selJobMsgPresenter;
  }
}
