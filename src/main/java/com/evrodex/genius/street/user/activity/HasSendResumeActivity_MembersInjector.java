/*
 * Dagger members injector that sets HasSendResumeActivity.deliveryListPresenter. injectMembers
 * takes a presenter from the provider on each call and hands it to the static
 * injectDeliveryListPresenter, which writes the field directly. Because of that direct write, the
 * activity's field cannot be private.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.DeliveryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HasSendResumeActivity_MembersInjector implements MembersInjector<HasSendResumeActivity> {
  private final Provider<DeliveryListPresenter> deliveryListPresenterProvider;

  public HasSendResumeActivity_MembersInjector(
      Provider<DeliveryListPresenter> deliveryListPresenterProvider) {
    this.deliveryListPresenterProvider = deliveryListPresenterProvider;
  }

  public static MembersInjector<HasSendResumeActivity> create(
      Provider<DeliveryListPresenter> deliveryListPresenterProvider) {
    return new HasSendResumeActivity_MembersInjector(deliveryListPresenterProvider);
  }

  @Override
  public void injectMembers(HasSendResumeActivity instance) {
    // Calls get() on each injection. Whether callers share one presenter depends on the provider's
    // scope.
    injectDeliveryListPresenter(instance, deliveryListPresenterProvider.get());
  }

  public static void injectDeliveryListPresenter(HasSendResumeActivity instance,
      DeliveryListPresenter deliveryListPresenter) {
    instance.deliveryListPresenter = deliveryListPresenter;
  }
}
