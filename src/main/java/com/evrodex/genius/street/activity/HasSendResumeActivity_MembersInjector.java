/*
 * Supplies HasSendResumeActivity with its DeliveryListPresenter through the Dagger MembersInjector
 * interface. injectMembers fetches one presenter from the provider and writes it straight into the
 * activity's package-private field via the static helper.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.DeliveryListPresenter;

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
    // Provider.get() is called once per injectMembers call, so each injected activity gets
    // whatever the provider returns at that moment.
    injectDeliveryListPresenter(instance, deliveryListPresenterProvider.get());
  }

  public static void injectDeliveryListPresenter(HasSendResumeActivity instance,
      DeliveryListPresenter deliveryListPresenter) {
    instance.deliveryListPresenter = deliveryListPresenter;
  }
}
