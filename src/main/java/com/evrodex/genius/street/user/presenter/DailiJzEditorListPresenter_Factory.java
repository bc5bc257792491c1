/*
 * Dagger factory producing DailiJzEditorListPresenter objects from a Provider of HttpEngine. get()
 * and the static provideInstance share one construction path, while newDailiJzEditorListPresenter
 * takes an engine directly.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailiJzEditorListPresenter_Factory
    implements Factory<DailiJzEditorListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public DailiJzEditorListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public DailiJzEditorListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * The provider is asked for an HttpEngine once for each presenter built. Reuse of one engine
   * across presenters depends on how that provider is scoped.
   */
  public static DailiJzEditorListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new DailiJzEditorListPresenter(httpEngineProvider.get());
  }

  public static DailiJzEditorListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new DailiJzEditorListPresenter_Factory(httpEngineProvider);
  }

  public static DailiJzEditorListPresenter newDailiJzEditorListPresenter(HttpEngine httpEngine) {
    return new DailiJzEditorListPresenter(httpEngine);
  }
}
