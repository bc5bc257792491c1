/*
 * Sets the presenter field on a DeliveryListFragment from a Provider, so the fragment receives its
 * DeliveryListPresenter when injectMembers is called. The constructor and create only store the
 * provider, and a presenter is fetched from it on each injectMembers call. The static
 * injectDeliveryListPresenter writes the package-private field directly, which is why this class
 * sits in the fragment's package.
 */
package com.evrodex.genius.street.user.fragment;

import com.evrodex.genius.street.user.presenter.DeliveryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryListFragment_MembersInjector implements MembersInjector<DeliveryListFragment> {
  private final Provider<DeliveryListPresenter> deliveryListPresenterProvider;

  public DeliveryListFragment_MembersInjector(
      Provider<DeliveryListPresenter> deliveryListPresenterProvider) {
    this.deliveryListPresenterProvider = deliveryListPresenterProvider;
  }

  public static MembersInjector<DeliveryListFragment> create(
      Provider<DeliveryListPresenter> deliveryListPresenterProvider) {
    return new DeliveryListFragment_MembersInjector(deliveryListPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryListFragment instance) {
    injectDeliveryListPresenter(instance, deliveryListPresenterProvider.get());
  }

  public static void injectDeliveryListPresenter(DeliveryListFragment instance,
      DeliveryListPresenter deliveryListPresenter) {
    instance.deliveryListPresenter = deliveryListPresenter;
  }
}
