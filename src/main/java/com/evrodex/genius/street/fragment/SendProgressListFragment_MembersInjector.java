/*
 * Injects a DeliveryListPresenter into a SendProgressListFragment for Dagger. The provider passed
 * in at construction is asked for a presenter on every injectMembers call. The static setter then
 * writes that presenter straight into the fragment's package-visible field, so the fragment must
 * already exist and the field is filled after its constructor has run.
 */
package com.evrodex.genius.street.fragment;

import com.evrodex.genius.street.presenter.DeliveryListPresenter;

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
    // A new get() runs on each injection, so whether two fragments share one presenter depends on
    // how the provider's binding is scoped.
    injectDeliveryListPresenter(instance, deliveryListPresenterProvider.get());
  }

  public static void injectDeliveryListPresenter(SendProgressListFragment instance,
      DeliveryListPresenter deliveryListPresenter) {
    instance.deliveryListPresenter = deliveryListPresenter;
  }
}
