/*
 * Supplies SendProgressDetailActivity with its presenter. It holds a Provider and, each time
 * injectMembers runs, takes one instance from it and assigns it to the activity's
 * deliveryProgressPresenter field.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.DeliveryProgressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendProgressDetailActivity_MembersInjector implements MembersInjector<SendProgressDetailActivity> {
  private final Provider<DeliveryProgressPresenter> deliveryProgressPresenterProvider;

  public SendProgressDetailActivity_MembersInjector(
      Provider<DeliveryProgressPresenter> deliveryProgressPresenterProvider) {
    this.deliveryProgressPresenterProvider = deliveryProgressPresenterProvider;
  }

  public static MembersInjector<SendProgressDetailActivity> create(
      Provider<DeliveryProgressPresenter> deliveryProgressPresenterProvider) {
    return new SendProgressDetailActivity_MembersInjector(deliveryProgressPresenterProvider);
  }

  @Override
  public void injectMembers(SendProgressDetailActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // Provider's scope.
    injectDeliveryProgressPresenter(instance, deliveryProgressPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because both classes share a package and the field is
   * not private.
   */
  public static void injectDeliveryProgressPresenter(SendProgressDetailActivity instance,
      DeliveryProgressPresenter deliveryProgressPresenter) {
    instance.deliveryProgressPresenter = deliveryProgressPresenter;
  }
}
