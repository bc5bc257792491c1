/*
 * Dagger members injector for the activity. It holds a presenter provider and, on each
 * injectMembers call, takes a presenter from it and writes it directly into the activity's
 * presenter field.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.PerfectJobIntentionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectJobIntentionAttachActivity_MembersInjector implements MembersInjector<PerfectJobIntentionAttachActivity> {
  private final Provider<PerfectJobIntentionPresenter> perfectJobIntentionPresenterProvider;

  public PerfectJobIntentionAttachActivity_MembersInjector(Provider<PerfectJobIntentionPresenter> perfectJobIntentionPresenterProvider) {
    this.perfectJobIntentionPresenterProvider = perfectJobIntentionPresenterProvider;
  }

  public static MembersInjector<PerfectJobIntentionAttachActivity> create(
      Provider<PerfectJobIntentionPresenter> perfectJobIntentionPresenterProvider) {
    return new PerfectJobIntentionAttachActivity_MembersInjector(perfectJobIntentionPresenterProvider);
  }

  @Override
  public void injectMembers(PerfectJobIntentionAttachActivity instance) {
    // A fresh get() runs on each injection; whether it returns the same presenter depends on how
    // the provider is bound.
    injectPerfectJobIntentionPresenter(instance, perfectJobIntentionPresenterProvider.get());
  }

  public static void injectPerfectJobIntentionPresenter(
      PerfectJobIntentionAttachActivity instance,
      PerfectJobIntentionPresenter perfectJobIntentionPresenter) {
    // This is a direct field write, so the activity's presenter field must not be private.
    instance.perfectJobIntentionPresenter = perfectJobIntentionPresenter;
  }
}
