/*
 * Dagger Factory that builds a SendResumeListPresenter: get() delegates to provideInstance, which
 * obtains an HttpEngine from the stored Provider on every call and constructs a fresh presenter,
 * so nothing is cached. create wraps a Provider in a new factory, and newSendResumeListPresenter
 * builds one from a given HttpEngine.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendResumeListPresenter_Factory implements Factory<SendResumeListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SendResumeListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SendResumeListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static SendResumeListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SendResumeListPresenter(httpEngineProvider.get());
  }

  public static SendResumeListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SendResumeListPresenter_Factory(httpEngineProvider);
  }

  public static SendResumeListPresenter newSendResumeListPresenter(HttpEngine httpEngine) {
    return new SendResumeListPresenter(httpEngine);
  }
}
