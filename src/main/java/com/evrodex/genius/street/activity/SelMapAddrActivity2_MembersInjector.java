/*
 * A Dagger MembersInjector for SelMapAddrActivity2 that fills its addrPresenter field with a
 * LngLatToAddrPresenter taken from the held Provider. injectMembers fetches a value on every call.
 * The static injectAddrPresenter assigns the field directly, so that field must be reachable from
 * this package.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.LngLatToAddrPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelMapAddrActivity2_MembersInjector implements MembersInjector<SelMapAddrActivity2> {
  private final Provider<LngLatToAddrPresenter> addrPresenterProvider;

  public SelMapAddrActivity2_MembersInjector(
      Provider<LngLatToAddrPresenter> addrPresenterProvider) {
    this.addrPresenterProvider = addrPresenterProvider;
  }

  public static MembersInjector<SelMapAddrActivity2> create(
      Provider<LngLatToAddrPresenter> addrPresenterProvider) {
    return new SelMapAddrActivity2_MembersInjector(addrPresenterProvider);
  }

  @Override
  public void injectMembers(SelMapAddrActivity2 instance) {
    // get() runs on each call, so injecting the same activity twice may put a different presenter
    // in the field.
    injectAddrPresenter(instance, addrPresenterProvider.get());
  }

  public static void injectAddrPresenter(SelMapAddrActivity2 instance,
      LngLatToAddrPresenter addrPresenter) {
    instance.addrPresenter = addrPresenter;
  }
}
