/*
 * Provides PersonalInfoPresenter instances to Dagger. Each get goes through provideInstance, which
 * takes one HttpEngine from the provider and constructs the presenter. create wraps a provider in
 * a factory, and newPersonalInfoPresenter builds the presenter straight from an engine.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  /**
   * Held for the factory's whole life and asked again on every get.
   */
  private final Provider<HttpEngine> httpEngineProvider;

  public PersonalInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static PersonalInfoPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new PersonalInfoPresenter(httpEngineProvider.get());
  }

  public static PersonalInfoPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new PersonalInfoPresenter_Factory(httpEngineProvider);
  }

  public static PersonalInfoPresenter newPersonalInfoPresenter(HttpEngine httpEngine) {
    return new PersonalInfoPresenter(httpEngine);
  }
}
