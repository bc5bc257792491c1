package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for TakeMoneyRecordPresenter. get() and provideInstance create a new presenter
 * with an engine fetched from the provider on each call. create wraps a provider in a new factory,
 * and newTakeMoneyRecordPresenter builds directly from an engine.
 */
public final class TakeMoneyRecordPresenter_Factory implements Factory<TakeMoneyRecordPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public TakeMoneyRecordPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public TakeMoneyRecordPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static TakeMoneyRecordPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // Because each call builds a new presenter, view attachment is never shared between screens
    // through this factory.
    return new TakeMoneyRecordPresenter(httpEngineProvider.get());
  }

  public static TakeMoneyRecordPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new TakeMoneyRecordPresenter_Factory(httpEngineProvider);
  }

  public static TakeMoneyRecordPresenter newTakeMoneyRecordPresenter(HttpEngine httpEngine) {
    return new TakeMoneyRecordPresenter(httpEngine);
  }
}
