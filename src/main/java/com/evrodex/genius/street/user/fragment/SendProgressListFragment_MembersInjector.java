/*
 * Fills SendProgressListFragment's presenter field from a Provider. create wraps the provider, and
 * injectMembers takes a presenter from it on each call and assigns it through the static helper.
 * The fragment calls this indirectly through its activity component in onCreate.
 */
package com.evrodex.genius.street.user.fragment;

import com.evrodex.genius.street.user.presenter.DeliveryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendProgressListFragment_MembersInjector
    implements MembersInjector<SendProgressListFragment> {
  private final Provider<DeliveryListPresenter> deliveryListPresenterProvider;

  public SendProgressListFragment_MembersInjector(
      Provider<DeliveryListPresenter> deliveryListPresenterProvider) {
    this.deliveryListPresenterProvider = deliveryListPresenterProvider;
  }

  public static MembersInjector<SendProgressListFragment> create(
      Provider<DeliveryListPresenter> deliveryListPresenterProvider) {
    return new SendProgressListFragment_MembersInjector(deliveryListPresenterProvider);
  }

  @Override
  public void injectMembers(SendProgressListFragment instance) {
    // The provider is asked again on every call, so whether instances are shared depends on how
    // that provider is scoped.
    injectDeliveryListPresenter(instance, deliveryListPresenterProvider.get());
  }

  public static void injectDeliveryListPresenter(SendProgressListFragment instance,
      DeliveryListPresenter deliveryListPresenter) {
    // Writes the package-private field directly, which is why the fragment's injected field is not
    // private.
    instance.deliveryListPresenter = deliveryListPresenter;
  }
}
