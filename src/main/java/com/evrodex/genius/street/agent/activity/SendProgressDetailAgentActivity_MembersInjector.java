/*
 * Supplies SendProgressDetailAgentActivity with its presenter. The dependency container builds
 * this injector around a Provider by calling create. injectMembers then takes one presenter from
 * that Provider and writes it into the activity's package-private field.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.DeliveryProgressAgentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendProgressDetailAgentActivity_MembersInjector implements MembersInjector<SendProgressDetailAgentActivity> {
  private final Provider<DeliveryProgressAgentPresenter> deliveryProgressPresenterProvider;

  public SendProgressDetailAgentActivity_MembersInjector(Provider<DeliveryProgressAgentPresenter> deliveryProgressPresenterProvider) {
    this.deliveryProgressPresenterProvider = deliveryProgressPresenterProvider;
  }

  public static MembersInjector<SendProgressDetailAgentActivity> create(Provider<DeliveryProgressAgentPresenter> deliveryProgressPresenterProvider) {
    return new SendProgressDetailAgentActivity_MembersInjector(deliveryProgressPresenterProvider);
  }

  @Override
  public void injectMembers(SendProgressDetailAgentActivity instance) {
    // Asks the Provider again on each call; whether the presenter is shared or new depends on the
    // provider's binding.
    injectDeliveryProgressPresenter(instance, deliveryProgressPresenterProvider.get());
  }

  public static void injectDeliveryProgressPresenter(SendProgressDetailAgentActivity instance,
      DeliveryProgressAgentPresenter deliveryProgressPresenter) {
    // A direct field write, which is why the activity's field cannot be private.
    instance.deliveryProgressPresenter = deliveryProgressPresenter;
  }
}
