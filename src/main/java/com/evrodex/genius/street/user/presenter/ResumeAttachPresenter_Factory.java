/*
 * Supplies ResumeAttachPresenter instances from a Provider of HttpEngine. get() goes through
 * provideInstance, which asks the provider for an engine on each call, so every get() builds a new
 * presenter. newResumeAttachPresenter builds one directly from an engine already in hand.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeAttachPresenter_Factory implements Factory<ResumeAttachPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ResumeAttachPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ResumeAttachPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ResumeAttachPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ResumeAttachPresenter(httpEngineProvider.get());
  }

  public static ResumeAttachPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ResumeAttachPresenter_Factory(httpEngineProvider);
  }

  public static ResumeAttachPresenter newResumeAttachPresenter(HttpEngine httpEngine) {
    return new ResumeAttachPresenter(httpEngine);
  }
}
