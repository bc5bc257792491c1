/*
 * Makes WorkExperiencePresenter instances for dependency injection. Each get call routes through
 * provideInstance, which reads the HttpEngine Provider and builds a new presenter. create returns
 * a factory holding the Provider, and newWorkExperiencePresenter constructs a presenter directly
 * from an HttpEngine.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkExperiencePresenter_Factory implements Factory<WorkExperiencePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public WorkExperiencePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public WorkExperiencePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static WorkExperiencePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new WorkExperiencePresenter(httpEngineProvider.get());
  }

  public static WorkExperiencePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new WorkExperiencePresenter_Factory(httpEngineProvider);
  }

  public static WorkExperiencePresenter newWorkExperiencePresenter(HttpEngine httpEngine) {
    return new WorkExperiencePresenter(httpEngine);
  }
}
