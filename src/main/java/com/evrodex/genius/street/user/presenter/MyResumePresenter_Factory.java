/*
 * Builds MyResumePresenter instances for Dagger. The instance method get and the static
 * provideInstance both pull an HttpEngine from the held provider on each call, while
 * newMyResumePresenter takes an engine directly.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyResumePresenter_Factory implements Factory<MyResumePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MyResumePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MyResumePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * Calls the provider's get once per presenter built, so whether presenters share one engine
   * depends on how that provider is scoped.
   */
  public static MyResumePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MyResumePresenter(httpEngineProvider.get());
  }

  public static MyResumePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MyResumePresenter_Factory(httpEngineProvider);
  }

  public static MyResumePresenter newMyResumePresenter(HttpEngine httpEngine) {
    return new MyResumePresenter(httpEngine);
  }
}
