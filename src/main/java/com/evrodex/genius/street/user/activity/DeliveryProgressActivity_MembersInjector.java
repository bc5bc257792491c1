/*
 * Gives DeliveryProgressActivity its presenter. Each injectMembers call fetches an instance from
 * the Provider and stores it in the activity's deliveryProgressPresenter field.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.DeliveryProgressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryProgressActivity_MembersInjector
    implements MembersInjector<DeliveryProgressActivity> {
  private final Provider<DeliveryProgressPresenter> deliveryProgressPresenterProvider;

  public DeliveryProgressActivity_MembersInjector(
      Provider<DeliveryProgressPresenter> deliveryProgressPresenterProvider) {
    this.deliveryProgressPresenterProvider = deliveryProgressPresenterProvider;
  }

  public static MembersInjector<DeliveryProgressActivity> create(
      Provider<DeliveryProgressPresenter> deliveryProgressPresenterProvider) {
    return new DeliveryProgressActivity_MembersInjector(deliveryProgressPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryProgressActivity instance) {
    injectDeliveryProgressPresenter(instance, deliveryProgressPresenterProvider.get());
  }

  /**
   * The static form lets a caller pass a presenter without a Provider, but it relies on the field
   * being visible from this package.
   */
  public static void injectDeliveryProgressPresenter(DeliveryProgressActivity instance,
      DeliveryProgressPresenter deliveryProgressPresenter) {
    instance.deliveryProgressPresenter = deliveryProgressPresenter;
  }
}
