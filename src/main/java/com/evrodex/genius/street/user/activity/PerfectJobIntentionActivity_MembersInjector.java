/*
 * Fills the activity's presenter field from a provider: create wraps the provider, and
 * injectMembers fetches one presenter and assigns it through the static helper.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.PerfectJobIntentionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectJobIntentionActivity_MembersInjector
    implements MembersInjector<PerfectJobIntentionActivity> {
  private final Provider<PerfectJobIntentionPresenter> perfectJobIntentionPresenterProvider;

  public PerfectJobIntentionActivity_MembersInjector(
      Provider<PerfectJobIntentionPresenter> perfectJobIntentionPresenterProvider) {
    this.perfectJobIntentionPresenterProvider = perfectJobIntentionPresenterProvider;
  }

  public static MembersInjector<PerfectJobIntentionActivity> create(
      Provider<PerfectJobIntentionPresenter> perfectJobIntentionPresenterProvider) {
    return new PerfectJobIntentionActivity_MembersInjector(perfectJobIntentionPresenterProvider);
  }

  @Override
  public void injectMembers(PerfectJobIntentionActivity instance) {
    // The provider is asked again on each call, so whether activities share one presenter depends
    // on that provider.
    injectPerfectJobIntentionPresenter(instance, perfectJobIntentionPresenterProvider.get());
  }

  public static void injectPerfectJobIntentionPresenter(
      PerfectJobIntentionActivity instance,
      PerfectJobIntentionPresenter perfectJobIntentionPresenter) {
    // Writes the field directly, so it must stay visible within this package.
    instance.perfectJobIntentionPresenter = perfectJobIntentionPresenter;
  }
}
