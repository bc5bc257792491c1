/*
 * Supplies the job-filter screen with its presenter: injectMembers takes one instance from the
 * stored Provider and assigns it to the activity's package-visible field.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.SelJobMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMoreActivity_MembersInjector implements MembersInjector<SelectMoreActivity> {
  private final Provider<SelJobMsgPresenter> selJobMsgPresenterProvider;

  public SelectMoreActivity_MembersInjector(Provider<SelJobMsgPresenter> selJobMsgPresenterProvider) {
    this.selJobMsgPresenterProvider = selJobMsgPresenterProvider;
  }

  /**
   * Factory that wraps the given Provider in a new injector.
   */
  public static MembersInjector<SelectMoreActivity> create(
      Provider<SelJobMsgPresenter> selJobMsgPresenterProvider) {
    return new SelectMoreActivity_MembersInjector(selJobMsgPresenterProvider);
  }

  @Override
  public void injectMembers(SelectMoreActivity instance) {
    injectSelJobMsgPresenter(instance, selJobMsgPresenterProvider.get());
  }

  /**
   * Static, so a presenter that is already in hand can be assigned without going through a
   * Provider.
   */
  public static void injectSelJobMsgPresenter(SelectMoreActivity instance,
      SelJobMsgPresenter selJobMsgPresenter) {
    instance.selJobMsgPresenter = selJobMsgPresenter;
  }
}
