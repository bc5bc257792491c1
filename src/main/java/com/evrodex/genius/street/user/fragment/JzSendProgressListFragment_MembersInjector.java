/*
 * Fills the presenter field of a JzSendProgressListFragment from a Provider. create wraps the
 * provider in a new injector. injectMembers takes one presenter from the provider on each call and
 * passes it to the static injectDeliveryListPresenter. That method writes the package-visible
 * field directly and can also be called on its own with a presenter already in hand.
 */
package com.evrodex.genius.street.user.fragment;

import com.evrodex.genius.street.user.presenter.JzDeliveryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JzSendProgressListFragment_MembersInjector implements MembersInjector<JzSendProgressListFragment> {
  private final Provider<JzDeliveryListPresenter> deliveryListPresenterProvider;

  public JzSendProgressListFragment_MembersInjector(
      Provider<JzDeliveryListPresenter> deliveryListPresenterProvider) {
    this.deliveryListPresenterProvider = deliveryListPresenterProvider;
  }

  public static MembersInjector<JzSendProgressListFragment> create(
      Provider<JzDeliveryListPresenter> deliveryListPresenterProvider) {
    return new JzSendProgressListFragment_MembersInjector(deliveryListPresenterProvider);
  }

  @Override
  public void injectMembers(JzSendProgressListFragment instance) {
    // get() is called on every injection; whether this returns the same presenter each time
    // depends on the provider's scope.
    injectDeliveryListPresenter(instance, deliveryListPresenterProvider.get());
  }

  public static void injectDeliveryListPresenter(
      JzSendProgressListFragment instance, JzDeliveryListPresenter deliveryListPresenter) {
    instance.deliveryListPresenter = deliveryListPresenter;
  }
}
