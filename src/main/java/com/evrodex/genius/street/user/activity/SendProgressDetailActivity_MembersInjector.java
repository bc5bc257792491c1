/*
 * Sets the deliveryProgressPresenter field of a SendProgressDetailActivity. create and the
 * constructor only store the provider. Each injectMembers call asks that provider for a presenter
 * and passes it to the static injectDeliveryProgressPresenter, which can also be called directly
 * with a presenter at hand. Whether calls share one presenter depends on the provider.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.DeliveryProgressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendProgressDetailActivity_MembersInjector implements MembersInjector<SendProgressDetailActivity> {
  private final Provider<DeliveryProgressPresenter> deliveryProgressPresenterProvider;

  public SendProgressDetailActivity_MembersInjector(Provider<DeliveryProgressPresenter> deliveryProgressPresenterProvider) {
    this.deliveryProgressPresenterProvider = deliveryProgressPresenterProvider;
  }

  public static MembersInjector<SendProgressDetailActivity> create(Provider<DeliveryProgressPresenter> deliveryProgressPresenterProvider) {
    return new SendProgressDetailActivity_MembersInjector(deliveryProgressPresenterProvider);
  }

  @Override
  public void injectMembers(SendProgressDetailActivity instance) {
    injectDeliveryProgressPresenter(instance, deliveryProgressPresenterProvider.get());
  }

  public static void injectDeliveryProgressPresenter(SendProgressDetailActivity instance, DeliveryProgressPresenter deliveryProgressPresenter) {
    instance.deliveryProgressPresenter = deliveryProgressPresenter;
  }
}
