/*
 * Supplies DailiJzEditorListFragment2 with its presenter. create wraps a Provider, and each
 * injectMembers call asks that provider for an instance and stores it through
 * injectDeliveryListPresenter into the fragment's package-visible deliveryListPresenter field.
 * Whether repeated calls get the same presenter depends on the provider passed in.
 */
package com.evrodex.genius.street.user.fragment;

import com.evrodex.genius.street.user.presenter.DailiJzEditorListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailiJzEditorListFragment2_MembersInjector implements MembersInjector<DailiJzEditorListFragment2> {
  private final Provider<DailiJzEditorListPresenter> deliveryListPresenterProvider;

  public DailiJzEditorListFragment2_MembersInjector(Provider<DailiJzEditorListPresenter> deliveryListPresenterProvider) {
    this.deliveryListPresenterProvider = deliveryListPresenterProvider;
  }

  public static MembersInjector<DailiJzEditorListFragment2> create(Provider<DailiJzEditorListPresenter> deliveryListPresenterProvider) {
    return new DailiJzEditorListFragment2_MembersInjector(deliveryListPresenterProvider);
  }

  @Override
  public void injectMembers(DailiJzEditorListFragment2 instance) {
    // get() runs on every injection, not once in the constructor.
    injectDeliveryListPresenter(instance, deliveryListPresenterProvider.get());
  }

  public static void injectDeliveryListPresenter(DailiJzEditorListFragment2 instance,
      DailiJzEditorListPresenter deliveryListPresenter) {
    instance.deliveryListPresenter = deliveryListPresenter;
  }
}
