/*
 * Supplies MyResumePresenter instances through Dagger's Factory interface. get delegates to
 * provideInstance, which asks the provider for an HttpEngine on every call and wraps it in a new
 * presenter. create builds the factory from a provider, and newMyResumePresenter skips the
 * provider and uses a given engine.
 */
package com.evrodex.genius.street.presenter;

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
