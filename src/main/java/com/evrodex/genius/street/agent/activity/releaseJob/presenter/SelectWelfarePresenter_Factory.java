/*
 * Implements Dagger's Factory contract for SelectWelfarePresenter. get pulls an HttpEngine from
 * the wrapped provider and constructs a fresh presenter on each call, and nothing is cached. The
 * static create and newSelectWelfarePresenter methods build either the factory from a provider or
 * the presenter from an HttpEngine already in hand.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectWelfarePresenter_Factory implements Factory<SelectWelfarePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelectWelfarePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelectWelfarePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static SelectWelfarePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // A new presenter is built per call, so two injections receive separate instances with
    // separate attached views.
    return new SelectWelfarePresenter(httpEngineProvider.get());
  }

  public static SelectWelfarePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelectWelfarePresenter_Factory(httpEngineProvider);
  }

  public static SelectWelfarePresenter newSelectWelfarePresenter(HttpEngine httpEngine) {
    return new SelectWelfarePresenter(httpEngine);
  }
}
