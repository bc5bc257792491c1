/*
 * Dagger members injector for DeliveryListFragment. It keeps a Provider of DeliveryListPresenter,
 * and injectMembers takes a presenter from it on each call and assigns it through the static
 * injectDeliveryListPresenter.
 */
package com.evrodex.genius.street.fragment;

import com.evrodex.genius.street.presenter.DeliveryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryListFragment_MembersInjector
    implements MembersInjector<DeliveryListFragment> {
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
    // Works only while the fragment's field is not private, because this class writes it directly
    // from the same package.
    instance.deliveryListPresenter = deliveryListPresenter;
  }
}
